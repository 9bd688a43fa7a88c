package androidx.activity.result;

/**
 * Stand-in for the ad SDK's full-screen content callback: b() runs when a shown ad is closed.
 */
public abstract class d_2 {
    public abstract void b();
}
