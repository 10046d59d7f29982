package androidx.lifecycle;

/** {@link ViewModel} under its shrunk name. */
public abstract class i0_2 extends ViewModel {
}
