package f2;

import android.content.Context;

import m2.c3_2;

/**
 * Stand-in for the ad SDK's native ad loader: a(request) asks its loader for one ad.
 */
public final class d_2 {
    public final c3_2 loader;

    public d_2(Context context, c3_2 loader) {
        this.loader = loader;
    }

    public void a(e_2 request) {
        loader.a(request);
    }
}
