package interstitial;

/**
 * Stand-in for the ad SDK's loaded interstitial ad.
 */
public final class InterstitialAdHandle extends p2.a_2 {
}
