// Stand-in for Play services Tasks' OnCompleteListener (renamed in the app; Play services do not run on the host): told when a task has finished.
package completion;

public interface CompletionListener {
    void onComplete(TaskResult task);
}
