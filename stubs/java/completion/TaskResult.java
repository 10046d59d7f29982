// Stand-in for Play services Tasks' finished task as an OnCompleteListener sees it (renamed in the app; Play services do not run on the host).
package completion;

public interface TaskResult {
    boolean isSuccessful();
}
