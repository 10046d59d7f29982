package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * A view binding that R8 merged for several layouts; kind selects the layout. Kind 9 is
 * bottom_sheet_dialog_single_selector: j = cancel text, k = done button, l = guideline,
 * m = number picker, n = title, i = separator.
 */
public final class SharedSevenViewBinding {
    public final ViewGroup h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final int kind;

    public SharedSevenViewBinding(ViewGroup root, Object btnDone, Object guideline, Object numberPicker, Object tvCancelBtn,
                Object tvTitle, Object vSeparator, int kind) {
        this.h = root;
        this.kind = kind;
        this.i = vSeparator;
        this.j = tvCancelBtn;
        this.k = btnDone;
        this.l = guideline;
        this.m = numberPicker;
        this.n = tvTitle;
    }

    /** The root view of the bound layout. */
    public View g() {
        return h;
    }
}
