// Stand-in for a library result pair (R8-renamed in the app): a value and its error, either of which may be null.
package r0;

public final class j_2 {
    public final Object a;
    public final Object b;

    public j_2(Object value, Object error) {
        this.a = value;
        this.b = error;
    }
}
