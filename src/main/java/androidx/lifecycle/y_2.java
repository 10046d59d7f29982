package androidx.lifecycle;

/** {@link Observer} under its shrunk name: a is onChanged. */
public interface y_2 extends Observer<Object> {

    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
