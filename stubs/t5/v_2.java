package t5;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Firebase repo, in memory with no network: it keeps the event registrations of
 * its database and runs its tasks at once.
 */
public final class v_2 {
    public final RepoInfo repoInfo;
    public final List<j_2> registrations = new ArrayList<>();

    public v_2(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    public void h(Runnable task) {
        // Runs the task at once on the caller's thread; Firebase's repo queues it on its run loop
        // instead.
        task.run();
    }

    public synchronized void addEventRegistration(j_2 registration) {
        registrations.add(registration);
    }
}
