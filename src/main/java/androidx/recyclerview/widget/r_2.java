package androidx.recyclerview.widget;

/** The merged default factory held by Logger2.defaultFactory, picked by kind; nothing reads it. */
public final class r_2 {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }
}
