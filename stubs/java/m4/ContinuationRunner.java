// Stand-in for Play services Tasks' continueWithTask runner (R8-merged into the app's Runnable): hands the outcome of the continuation's task on to its result task.
package m4;

public final class ContinuationRunner implements e_2, d_2, g_2.OnCanceled {
    /** Continuation: makes a value or the next task from a completed task. */
    public interface Continuation {
        Object then(g_2 task) throws Exception;
    }

    public final Continuation continuation;
    public final q_2 resultTask;

    public ContinuationRunner(Continuation continuation, q_2 resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void a(Object result) {
        resultTask.s(result);
    }

    @Override
    public void n(Exception e) {
        resultTask.r(e);
    }

    @Override
    public void onCanceled() {
        resultTask.cancel();
    }
}
