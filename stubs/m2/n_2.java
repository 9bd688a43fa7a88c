package m2;

/**
 * Stand-in for the ad SDK's client factory; it holds nothing.
 */
public final class n_2 {
}
