package o5;

import t5.j_2;

/**
 * Stand-in for the Firebase task that adds an event registration to a reference's repo.
 */
public final class i_2 implements Runnable {
    public final c_2 reference;
    public final j_2 registration;

    public i_2(c_2 reference, j_2 registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        reference.a.addEventRegistration(registration);
    }
}
