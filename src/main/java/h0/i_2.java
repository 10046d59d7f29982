package h0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** {@link ResourcesCompat} under its shrunk name: a getDrawable. */
public final class i_2 {

    private i_2() {
    }

    public static Drawable a(Resources resources, int drawableRes, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, drawableRes, theme);
    }
}
