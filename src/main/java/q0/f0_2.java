package q0;

import android.view.View;

import androidx.core.view.ViewCompat;

/** {@link ViewCompat} under its shrunk name: s setImportantForAccessibility. */
public final class f0_2 {

    private f0_2() {
    }

    public static void s(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }
}
