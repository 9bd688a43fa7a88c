package t5;

/**
 * Stand-in for the Firebase repo info: the host of a database URL and whether it is secure.
 */
public final class RepoInfo {
    public final String host;
    public final boolean secure;

    public RepoInfo(String host, boolean secure) {
        this.host = host;
        this.secure = secure;
    }

    @Override
    public String toString() {
        return (secure ? "https://" : "http://") + host;
    }
}
