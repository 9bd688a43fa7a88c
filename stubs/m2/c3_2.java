package m2;

import f2.e_2;

/**
 * Stand-in for the ad SDK's native ad loader client: it loads from its source.
 */
public class c3_2 {
    public final d3_2 source;

    public c3_2(d3_2 source) {
        this.source = source;
    }

    public void a(e_2 request) {
        source.a();
    }
}
