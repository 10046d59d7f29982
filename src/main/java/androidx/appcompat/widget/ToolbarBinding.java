/*
 * Wraps a view inflated from the fragment_favorites layout and looks up three required children by
 * id: a Toolbar, a TextView and an ImageView. Every inflate overload ends in bind, which throws
 * NullPointerException naming the first child it cannot find.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.evtario.sportpesa.tz.R;

/**
 * Binding of the favourites screen's toolbar: the toolbar, its title and its action icon.
 */
public final class ToolbarBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final TextView title;
    public final ImageView actionIcon;

    private ToolbarBinding(View rootView, Toolbar toolbar, TextView title, ImageView actionIcon) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.title = title;
        this.actionIcon = actionIcon;
    }

    public View getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that on break it still holds the id that was not found;
        // for example, with the toolbar present but tv_title absent, the message names tv_title.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.img_action;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }
            return new ToolbarBinding(rootView, toolbar, title, actionIcon);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params are not generated from a container.
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true, parent must be non-null
        // or addView fails.
        View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarBinding inflate(Context context) {
        return inflate(LayoutInflater.from(context));
    }
}
