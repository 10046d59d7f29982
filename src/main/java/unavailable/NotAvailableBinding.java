/*
 * Binds the views of the inc_not_available layout: inflate() builds the layout and bind() finds
 * its icon and three text views, failing at once if any is missing.
 */
package unavailable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.evtario.sportpesa.tz.R;

/**
 * Holds the views of NotAvailableBinding so that callers look each one up only once.
 */
public final class NotAvailableBinding {
    public final View root;
    public final ImageView imgIcon;
    public final TextView tvClickable;
    public final TextView tvErrDesc;
    public final TextView tvErrTitle;

    /**
     * The array order fixed by bind() decides which view each field gets: icon, clickable text,
     * description, title.
     */
    private NotAvailableBinding(View root, Object[] views) {
        this.root = root;
        this.imgIcon = (ImageView) views[0];
        this.tvClickable = (TextView) views[1];
        this.tvErrDesc = (TextView) views[2];
        this.tvErrTitle = (TextView) views[3];
    }

    public LinearLayout getRoot() {
        return (LinearLayout) root;
    }

    public static NotAvailableBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so on the first missing view the block is left and the
        // message below names that view's resource.
        missingId: {
            Object[] views = new Object[4];
            id = R.id.img_icon;
            views[0] = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (views[0] == null) {
                break missingId;
            }
            id = R.id.tv_clickable;
            views[1] = ViewBindings.<TextView>findChildViewById(rootView, id);
            if (views[1] == null) {
                break missingId;
            }
            id = R.id.tv_err_desc;
            views[2] = ViewBindings.<TextView>findChildViewById(rootView, id);
            if (views[2] == null) {
                break missingId;
            }
            id = R.id.tv_err_title;
            views[3] = ViewBindings.<TextView>findChildViewById(rootView, id);
            if (views[3] == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type fails this cast.
            LinearLayout root = (LinearLayout) rootView;
            return new NotAvailableBinding(root, views);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static NotAvailableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotAvailableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself, which is what bind()
        // needs; it is added to the parent by hand afterwards, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.inc_not_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
