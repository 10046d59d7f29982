package androidx.lifecycle;

/**
 * {@link MutableLiveData} under its shrunk name: d observe, h postValue, j setValue; {@link #e}
 * keeps the value last set ({@link #k_3} until one is), as the callers read it directly.
 */
public class x_2 extends MutableLiveData<Object> {

    /** The marker of a live data that holds no value yet. */
    public static final Object k_3 = new Object();

    public volatile Object e = k_3;

    public x_2() {
        super();
    }

    public x_2(Object value) {
        super(value);
        e = value;
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
        e = value;
    }

    public final void d(LifecycleOwner owner, Observer<? super Object> observer) {
        observe(owner, observer);
    }

    public final void h(Object value) {
        postValue(value);
    }

    public final void j(Object value) {
        setValue(value);
    }
}
