package h0;

import android.util.TypedValue;

/** ResourcesCompat's shared TypedValue holder a under its shrunk name. */
public final class p_2 {

    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private p_2() {
    }
}
