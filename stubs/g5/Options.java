package g5;

/**
 * Stand-in for the Firebase options: c is the database URL and g the project id, each null when
 * not set.
 */
public final class Options {
    public final String c;
    public final String g;

    public Options(String databaseUrl, String projectId) {
        c = databaseUrl;
        g = projectId;
    }
}
