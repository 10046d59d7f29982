package q0;

import android.view.View;

import androidx.core.view.ViewCompat;

/** {@link ViewCompat} under its shrunk name: f enableAccessibleClickableSpanSupport. */
public final class x0_2 {

    private x0_2() {
    }

    public static void f(View view) {
        ViewCompat.enableAccessibleClickableSpanSupport(view);
    }
}
