package o5;

import g5.c_2;
import t5.RepoInfo;
import t5.v_2;

/**
 * Stand-in for a Firebase database instance: its URL (a), its app (b) and its repo (c), which the
 * caller creates once.
 */
public final class e_2 {
    public final RepoInfo a;
    public final c_2 b;
    public v_2 c;

    public e_2(RepoInfo repoInfo, c_2 app) {
        a = repoInfo;
        b = app;
    }
}
