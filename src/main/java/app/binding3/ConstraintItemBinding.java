/*
 * Holds the views of one item laid out in a ConstraintLayout: the root, an icon and a text label,
 * each set once by the constructor.
 */
package app.binding3;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintItemBinding {
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout root;

    public ConstraintItemBinding(ConstraintLayout root,
                                 ImageView icon,
                                 TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }
}
