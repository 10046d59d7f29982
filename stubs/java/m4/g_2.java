// Stand-in for Play services Tasks' Task (R8-renamed in the app; Play services do not run on the host): an asynchronous result.
package m4;

public abstract class g_2 {

    /** isComplete */
    public abstract boolean k();

    /** isSuccessful */
    public abstract boolean l();

    /** getResult */
    public abstract Object h();

    /** getException */
    public abstract Exception g();

    /** addOnSuccessListener, under the name the app's callers use: told at once when the task has succeeded. */
    public g_2 addSuccessListener(e_2 listener) {
        if (k() && l()) {
            listener.a(h());
        }
        return this;
    }

    /** addOnFailureListener, under the name the app's callers use: told at once when the task has failed. */
    public g_2 addFailureListener(d_2 listener) {
        if (k() && !l()) {
            listener.n(g());
        }
        return this;
    }
}
