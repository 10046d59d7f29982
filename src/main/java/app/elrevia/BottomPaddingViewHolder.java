/*
 * Holds the bottom padding row of the slip list, failing with the missing resource name when
 * v_bottom_padding is absent and wrapping the root and padding views.
 */
package app.elrevia;

import android.view.View;
import android.widget.LinearLayout;

import adapters.BaseViewHolder;
import com.evtario.sportpesa.tz.R;
import app.di.WebViewHolder;
import views.ViewFinder;

/**
 * Padding at the bottom of the slip
 */

public final class BottomPaddingViewHolder extends BaseViewHolder {

    public WebViewHolder paddingBinding;
    public final JalveDorAdapter host;

    public BottomPaddingViewHolder(JalveDorAdapter host, View parent) {
        super(parent);
        this.host = host;
        LinearLayout layout = (LinearLayout) parent;
        View bottomPadding = ViewFinder.findChildViewById(parent, R.id.v_bottom_padding);
        if (bottomPadding == null) {
            String resourceName = parent.getResources().getResourceName(R.id.v_bottom_padding);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root layout is passed twice, together with the padding view and kind 1.
        paddingBinding = new WebViewHolder(layout, layout, bottomPadding, 1);
    }
}
