package o5;

import t5.l_2;
import t5.v_2;
import y5.QueryParams;

/**
 * Stand-in for a Firebase database reference: a repo, a path and the default query parameters.
 */
public final class c_2 {
    public final v_2 a;
    public final l_2 b;
    public final QueryParams c = QueryParams.DEFAULT;

    public c_2(v_2 repo, l_2 path) {
        a = repo;
        b = path;
    }
}
