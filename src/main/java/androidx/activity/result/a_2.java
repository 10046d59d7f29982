package androidx.activity.result;

/** {@link ActivityResultCallback} under its shrunk name: a is onActivityResult. */
public interface a_2 extends ActivityResultCallback<Object> {

    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
