package w5;

import t5.RepoInfo;
import t5.l_2;

/**
 * Stand-in for a parsed Firebase database URL: its repo info (a) and its path (b).
 */
public final class e_2 {
    public final RepoInfo a;
    public final l_2 b;

    public e_2(RepoInfo repoInfo, l_2 path) {
        a = repoInfo;
        b = path;
    }
}
