package androidx.activity.result;

/** {@link ActivityResultLauncher} under its shrunk name, handing on to the real one: a launch, b unregister. */
public class c_2 {

    public final ActivityResultLauncher<Object> launcher;

    @SuppressWarnings("unchecked")
    public c_2(ActivityResultLauncher<?> launcher) {
        this.launcher = (ActivityResultLauncher<Object>) launcher;
    }

    public final void a(Object input) {
        launcher.launch(input);
    }

    public final void b() {
        launcher.unregister();
    }
}
