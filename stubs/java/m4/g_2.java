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
}
