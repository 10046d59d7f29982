// Stand-in for Otto's EventWithHandler (R8-renamed in the app): an event queued for one handler.
package ql;

public final class c_2 {
    public final Object a;
    public final f_2 b;

    public c_2(Object event, f_2 handler) {
        this.a = event;
        this.b = handler;
    }
}
