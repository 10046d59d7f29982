package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import app.binding2.SettingsItemBinding;
import app.binding3.ToggleLayout;

/**
 * Holds the views of FragmentHowToPlayBinding so that callers look each one up only once.
 */
public final class FragmentHowToPlayBinding {
    public final View root;
    /** Which of the layouts sharing this class the fields come from. */
    public final int kind;
    public final Object separatorJp;
    public final Object separatorJp2020;
    public final Object toolbar;

    public FragmentHowToPlayBinding(FrameLayout a0, FrameLayout a1, Toolbar a2, SettingsItemBinding a3, SettingsItemBinding a4, SettingsItemBinding a5, SettingsItemBinding a6, SettingsItemBinding a7, SettingsItemBinding a8, SettingsItemBinding a9, ToggleLayout a10, ToggleLayout a11, int kind) {
        this.root = a0;
        this.kind = kind;
        this.separatorJp = a10;
        this.separatorJp2020 = a11;
        this.toolbar = a2;
    }

    public View getRoot() {
        return root;
    }
}
