// Stand-in for Firebase measurement's Supplier (R8-merged in the app; measurement is not in the build).
package app.config2;

public interface Supplier {
    Object get();
}
