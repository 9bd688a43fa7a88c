package n3;

/**
 * Stand-in for the ad SDK's mediation adapter creator; it holds nothing.
 */
public final class ou {
}
