package androidx.recyclerview.widget;

/** The merged default factory held by Logger2.defaultFactory, picked by kind; nothing reads it. */
public final class DefaultFactory {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }
}
