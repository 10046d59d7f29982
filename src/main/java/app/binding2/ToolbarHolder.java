/*
 * Keeps one Toolbar, given at construction, in a final field.
 */
package app.binding2;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarHolder {
    public final Toolbar toolbar;

    public ToolbarHolder(FrameLayout parent, Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
