package t5;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the Firebase manager of event registrations: each registration is filed under
 * itself (and a non-default one under its default query too).
 */
public final class u0_2 {
    public static final u0_2 b = new u0_2();

    public final HashMap<j_2, List<j_2>> a = new HashMap<>();
}
