package t5;

import g5.c_2;

/**
 * Stand-in for the Firebase repo manager: makes the repo of a database.
 */
public final class x {
    public static v_2 a(c_2 app, RepoInfo repoInfo) {
        return new v_2(repoInfo);
    }
}
