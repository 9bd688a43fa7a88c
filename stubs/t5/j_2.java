package t5;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for a Firebase event registration: a, whether it was removed; b, the manager that
 * records it; c, whether the user made it.
 */
public abstract class j_2 {
    public final AtomicBoolean a = new AtomicBoolean();
    public u0_2 b;
    public boolean c;
}
