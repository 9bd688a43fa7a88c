package y5;

import t5.l_2;

/**
 * Stand-in for a Firebase query spec: a path (a) and its query parameters.
 */
public final class k_2 {
    public final l_2 a;
    public final QueryParams params;

    public k_2(l_2 path, QueryParams params) {
        a = path;
        this.params = params;
    }

    public static k_2 a(l_2 path) {
        return new k_2(path, QueryParams.DEFAULT);
    }

    public boolean b() {
        return params == QueryParams.DEFAULT;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a.equals(a) && ((k_2) other).params == params;
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
