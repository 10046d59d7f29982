// Stand-in for Play services Tasks' SuccessContinuation (R8-renamed in the app): makes the next task from a result.
package m4;

public interface f_2 {
    /** then */
    g_2 i(Object result);
}
