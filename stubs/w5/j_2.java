package w5;

import java.util.regex.Pattern;

import o5.b_2;

/**
 * Stand-in for the Firebase database path validation.
 */
public final class j_2 {
    public static final Pattern INVALID_PATH_CHARACTERS = Pattern.compile("[\\[\\]\\.#$\\x00-\\x1f\\x7f]");

    public static void b(String path) {
        if (INVALID_PATH_CHARACTERS.matcher(path).find()) {
            throw new b_2("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
