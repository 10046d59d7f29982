// Stand-in for Otto's ThreadEnforcer (R8-renamed in the app): checks the thread a bus is used on.
package ql;

public interface i_2 {
    /** enforce */
    void c(d_2 bus);

    /** ANY: no check. */
    i_2 ANY = bus -> {
    };
}
