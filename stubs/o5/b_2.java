package o5;

/**
 * Stand-in for the Firebase database exception.
 */
public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
