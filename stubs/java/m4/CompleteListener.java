// Stand-in for Play services Tasks' OnCompleteListener (R8-merged into the app's Runnable): told when a task completes, successfully or not.
package m4;

public interface CompleteListener {
    /** onComplete */
    void handleComplete(g_2 task);
}
