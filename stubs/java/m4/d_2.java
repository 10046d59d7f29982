// Stand-in for Play services Tasks' OnFailureListener (R8-renamed in the app): told the exception of a failed task.
package m4;

public interface d_2 {
    /** onFailure */
    void n(Exception e);
}
