package t5;

import initialization.InitializationListener;

import y5.k_2;

/**
 * Stand-in for a Firebase value event registration: a listener on a query of a repo.
 */
public final class r0_2 extends j_2 {
    public final v_2 repo;
    public final InitializationListener listener;
    public final k_2 f;

    public r0_2(v_2 repo, InitializationListener listener, k_2 querySpec) {
        this.repo = repo;
        this.listener = listener;
        f = querySpec;
    }

    public r0_2 a(k_2 querySpec) {
        return new r0_2(repo, listener, querySpec);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof r0_2)) {
            return false;
        }
        r0_2 registration = (r0_2) other;
        return registration.listener == listener && registration.repo == repo && registration.f.equals(f);
    }

    @Override
    public int hashCode() {
        return f.hashCode();
    }
}
