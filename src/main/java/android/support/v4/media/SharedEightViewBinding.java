package android.support.v4.media;

import android.view.View;

/**
 * A view binding that several layouts share (eight views and the layout's number): b is the
 * root, c to i the views in the order the layout's binder passes them; a() gives the root.
 */
public final class SharedEightViewBinding {

    public final int kind;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;

    public SharedEightViewBinding(Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int kind) {
        this.kind = kind;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /** The layout's root view. */
    @SuppressWarnings("unchecked")
    public final <T extends View> T a() {
        return (T) b;
    }
}
