/*
 * Wraps an inflated view and its required tooltip text child, found by resource id under the given
 * root; bind either returns a binding holding both or throws when the child is absent.
 */
package android.support.v4.media.session;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.evtario.sportpesa.tz.R;

/**
 * Binding of the live-chat tooltip shown above the chat bubble on the main screen.
 */
public final class TooltipBinding {
    private final View rootView;
    public final TextView tooltipText;

    private TooltipBinding(View rootView, TextView tooltipText) {
        this.rootView = rootView;
        this.tooltipText = tooltipText;
    }

    public View getRoot() {
        return rootView;
    }

    public static TooltipBinding bind(View rootView) {
        int id;
        // Leaving this block by break skips the return and reaches the error path with id still
        // set to the looked-up resource.
        missingId: {
            id = R.id.tv_tooltip;
            TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
            if (tooltipText == null) {
                break missingId;
            }
            return new TooltipBinding(rootView, tooltipText);
        }
        // The full resource name is put in the message so the missing child can be identified.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
