// Stand-in for the Play services messaging continuations: the one that hands on the task it is given.
package continuations;

import tasks.FailureListener;

public final class Continuations {
    public static final FailureListener defaultContinuation = task -> task;

    private Continuations() {
    }
}
