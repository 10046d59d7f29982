// Stand-in for Play services Tasks' OnSuccessListener (R8-renamed in the app): told the result of a successful task.
package m4;

public interface e_2 {
    /** onSuccess */
    void a(Object result);
}
