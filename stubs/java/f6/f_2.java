// Stand-in for Firebase components' ComponentFactory (R8-renamed in the app; Firebase components are not in the build): makes a component from the container.
package f6;

public interface f_2 {
    /** create */
    Object h(d_2 container);
}
