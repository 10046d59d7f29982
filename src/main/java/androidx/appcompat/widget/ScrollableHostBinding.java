/*
 * Binds the fragment_recycler_view_scrollable_host layout, whose only required child is the
 * included inc_reset_odds_filter header, bound through AvatarBinding.bind. Every inflate overload
 * ends in bind, including the one that takes a Context. If the include is missing, binding stops
 * with a NullPointerException naming its id.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import app.binding2.AvatarBinding;
import com.evtario.sportpesa.tz.R;

/**
 * Binding of the scrollable list host whose header is the odds-filter bar.
 */
public final class ScrollableHostBinding {
    private final View rootView;
    public final AvatarBinding header;

    private ScrollableHostBinding(View rootView, AvatarBinding header) {
        this.rootView = rootView;
        this.header = header;
    }

    public View getRoot() {
        return rootView;
    }

    public static ScrollableHostBinding bind(View rootView) {
        int id;
        // A lookup that returns null breaks to the shared error path, where id still names the
        // include.
        missingId: {
            id = R.id.inc_reset_odds_filter;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // The header's own child views are resolved by the nested binding from the include's
            // root.
            AvatarBinding header = AvatarBinding.bind(headerView);
            return new ScrollableHostBinding(rootView, header);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ScrollableHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollableHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the layout's root is returned. A true
        // attachToParent then adds it by hand, so parent must not be null.
        View root = inflater.inflate(R.layout.fragment_recycler_view_scrollable_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The inflater is taken from the context and the view is left unattached, since the call goes
     * through inflate(inflater, null, false).
     */
    public static ScrollableHostBinding inflate(Context context) {
        return inflate(LayoutInflater.from(context));
    }
}
