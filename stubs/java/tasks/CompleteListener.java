// Stand-in for Play services Tasks' OnCompleteListener: told when a task completes, successfully or not.
package tasks;

public interface CompleteListener {
    void onComplete(TaskHandle task);
}
