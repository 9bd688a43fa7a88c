package o5;

import java.util.HashMap;
import java.util.Map;

import g5.c_2;
import t5.RepoInfo;

/**
 * Stand-in for the Firebase database component of an app: one database instance per database URL.
 */
public final class f_2 {
    public final c_2 app;
    public final Map<String, e_2> instances = new HashMap<>();

    public f_2(c_2 app) {
        this.app = app;
    }

    public synchronized e_2 a(RepoInfo repoInfo) {
        e_2 database = instances.get(repoInfo.toString());
        if (database == null) {
            database = new e_2(repoInfo, app);
            instances.put(repoInfo.toString(), database);
        }
        return database;
    }
}
