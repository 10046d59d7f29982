package androidx.lifecycle;

/** {@link LifecycleOwner} under its shrunk name. */
public interface q_2 extends LifecycleOwner {
}
