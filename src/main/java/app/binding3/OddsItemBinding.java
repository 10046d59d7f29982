/*
 * Binds a LinearLayout odds row to its arrow icon, coefficient text and label by resource-id
 * lookup, and keeps an integer selector beside the layout. bind always gives the result selector
 * 2, and getLayout hands back the root.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

public final class OddsItemBinding {
    public final LinearLayout layout;
    public final ImageView arrowIcon;
    public final TextView coefficient;
    public final TextView label;

    /**
     * All four branches return layout, so any selector value, including the 2 that bind uses,
     * yields the same root.
     */
    public final LinearLayout getLayout() {
        switch (this.selector) {
            case 0:
                return layout;
            case 1:
                return layout;
            case 2:
                return layout;
            default:
                return layout;
        }
    }

    public final int selector;

    public OddsItemBinding(LinearLayout layout, ImageView arrowIcon, TextView coefficient, TextView label, int selector) {
        // Both arms of the conditional yield selector, so the value is stored unchanged whether or
        // not layout is null.
        this.selector = layout == null ? selector : selector;

        this.layout = layout;

        this.arrowIcon = arrowIcon;

        this.coefficient = coefficient;

        this.label = label;

    }

    /**
     * The three children are checked in turn, and the first missing one raises a
     * NullPointerException naming its resource; rootView is cast to LinearLayout only after all
     * three are found.
     */
    public static OddsItemBinding bind(View rootView) {
        ImageView arrowIcon = (ImageView) ViewFinder.findChildViewById(rootView, R.id.img_arrow_odd);
        if (arrowIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_arrow_odd)));
        }
        TextView coefficient = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_coefficient);
        if (coefficient == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_coefficient)));
        }
        TextView label = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_label)));
        }
        return new OddsItemBinding((LinearLayout) rootView, arrowIcon, coefficient, label, 2);
    }
}
