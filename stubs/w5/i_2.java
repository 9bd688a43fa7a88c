package w5;

import java.net.URI;
import java.net.URISyntaxException;

import o5.b_2;
import t5.RepoInfo;
import t5.l_2;

/**
 * Stand-in for the Firebase database utilities: URL parsing and hard assertions.
 */
public final class i_2 {
    public static e_2 d(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            if (uri.getHost() == null || !("https".equals(scheme) || "http".equals(scheme))) {
                throw new b_2("Invalid Firebase Database url specified: " + url);
            }
            String path = uri.getPath() == null ? "" : uri.getPath();
            return new e_2(new RepoInfo(uri.getAuthority(), "https".equals(scheme)), new l_2(path));
        } catch (URISyntaxException e) {
            throw new b_2("Invalid Firebase Database url specified: " + url);
        }
    }

    public static void c(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
