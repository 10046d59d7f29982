// Stand-in for Play services Tasks' SuccessContinuation: turns a task's result into the next task.
package tasks;

public interface SuccessListener {
    TaskHandle onSuccessTask(Object result) throws Exception;
}
