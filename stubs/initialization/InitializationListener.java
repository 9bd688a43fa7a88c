package initialization;

/**
 * Stand-in for the ad SDK's initialization listener, which the splash also hands to the database as
 * its value listener; it has no methods.
 */
public interface InitializationListener {
}
