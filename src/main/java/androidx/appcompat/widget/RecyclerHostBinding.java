/*
 * Binds the fragment_recycler_view layout. Its one required child is the included
 * inc_reset_odds_filter view, which is bound in turn through AvatarBinding.bind. Both inflate
 * overloads inflate the layout and then call bind, so a layout without that include fails with a
 * NullPointerException naming the id.
 */
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import app.binding2.AvatarBinding;
import com.evtario.sportpesa.tz.R;

/**
 * Binding of the plain list host, with the odds-filter bar as its header.
 */
public final class RecyclerHostBinding {
    private final View rootView;
    public final AvatarBinding avatarBinding;

    private RecyclerHostBinding(View rootView, AvatarBinding avatarBinding) {
        this.rootView = rootView;
        this.avatarBinding = avatarBinding;
    }

    public View getRoot() {
        return rootView;
    }

    public static RecyclerHostBinding bind(View rootView) {
        int id;
        // Only one id is checked here. The break leads to the error path below, where id names the
        // include that was not found.
        missingId: {
            id = R.id.inc_reset_odds_filter;
            View avatarBindingView = ViewBindings.findChildViewById(rootView, id);
            if (avatarBindingView == null) {
                break missingId;
            }
            // The include's root view is passed to the nested binding, which looks up its own
            // children.
            AvatarBinding avatarBinding = AvatarBinding.bind(avatarBindingView);
            return new RecyclerHostBinding(rootView, avatarBinding);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static RecyclerHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the returned view is the layout's root.
        // Attaching happens below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
