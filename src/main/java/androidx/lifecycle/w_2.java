package androidx.lifecycle;

/** A {@link x_2} (MutableLiveData) made with the kind number its shrunk constructor takes. */
public class w_2 extends x_2 {

    public final int kind;

    public w_2(int kind) {
        super();
        this.kind = kind;
    }
}
