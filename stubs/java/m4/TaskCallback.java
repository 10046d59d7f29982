// Stand-in for Play services Tasks' listener entry (R8-merged into the app's Runnable): a lock or continuation, and the listener or result task it serves.
package m4;

public final class TaskCallback implements e_2, d_2, g_2.OnCanceled {
    /** The lock of a listener entry, or the SuccessContinuation (f_2) of an onSuccessTask entry. */
    public final Object lockOrContinuation;
    /** The listener of a listener entry (null once removed), or the result task (q_2) of an onSuccessTask entry. */
    public Object listenerOrTask;

    public TaskCallback(Object lockOrContinuation, Object listenerOrTask) {
        this.lockOrContinuation = lockOrContinuation;
        this.listenerOrTask = listenerOrTask;
    }

    /** Fails the result task. */
    public void reportFailure(Exception e) {
        ((q_2) listenerOrTask).r(e);
    }

    @Override
    public void a(Object result) {
        ((q_2) listenerOrTask).s(result);
    }

    @Override
    public void n(Exception e) {
        reportFailure(e);
    }

    @Override
    public void onCanceled() {
        ((q_2) listenerOrTask).cancel();
    }
}
