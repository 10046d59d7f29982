// Stand-in for Otto's DeadEvent (R8-renamed in the app): an event that no handler took.
package ql;

public final class e_2 {
    public final Object a;
    public final Object b;

    public e_2(Object source, Object event) {
        this.a = source;
        this.b = event;
    }
}
