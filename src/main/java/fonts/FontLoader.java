/*
 * Static helpers that load a typeface from a font resource id; getFont only forwards to load.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads a font resource through {@link ResourcesCompat#getFont}. */
public final class FontLoader {

    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private FontLoader() {
    }

    public static Typeface load(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }

    public static Typeface getFont(Context context, int fontRes) {
        return load(context, fontRes);
    }
}
