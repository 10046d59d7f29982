// Stand-in for Firebase measurement's instance supplier (R8-merged in the app): hands out the instance it was made with.
package app.config2;

public final class LazySupplier implements Supplier {
    public final Object instance;

    public LazySupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
