package f3;

/**
 * Stand-in for the Firebase precondition helper.
 */
public final class l_2 {
    public static <T> T f(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
