package h0;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** {@link ResourcesCompat} under its shrunk name: a getFont, and its shared TypedValue holder a. */
public final class p_2 {

    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private p_2() {
    }

    public static Typeface a(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
