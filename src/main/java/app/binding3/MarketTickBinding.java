/*
 * Binds a RelativeLayout row to its icon, label and separator children by resource-id lookup; the
 * constructor on its own just stores four given views.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import views.ViewFinder;

import app.resources3.ViewIds;

public final class MarketTickBinding {
    public final ImageView icon;
    public final RelativeLayout root;
    public final TextView label;
    public final View separator;

    public MarketTickBinding(ImageView icon, RelativeLayout root,
                             TextView label, View separator) {
        this.icon = icon;
        this.root = root;
        this.label = label;
        this.separator = separator;
    }


    /**
     * Children are looked up in order icon, label, separator, and id is reassigned before each
     * lookup so the NullPointerException names the first one not found; e.g. a missing label after
     * a found icon reports the tv_label resource.
     */
    public static MarketTickBinding bind(View rootView) {

        int id = ViewIds.img_tick;

        ImageView icon = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // rootView must itself be a RelativeLayout, or this cast throws ClassCastException before
        // the label lookup.
        RelativeLayout root = (RelativeLayout) rootView;
        id = ViewIds.tv_label;
        TextView label = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.v_separator;
        View separator = ViewFinder.findChildViewById(rootView, id);
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new MarketTickBinding(icon, root, label, separator);
    }
}
