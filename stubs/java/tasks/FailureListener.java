// Stand-in for Play services Tasks' Continuation: turns a completed task into the next value or task.
package tasks;

public interface FailureListener {
    Object handleFetchResult(TaskHandle task) throws Exception;
}
