/*
 * Binds the four required child views of the dialog_fragment_help layout to typed fields, either
 * from an already inflated root (bind) or by inflating the layout first (inflate). Both inflate
 * overloads end in bind, so a layout that lacks any of the four ids fails at once with a
 * NullPointerException naming that id. No field is ever left null.
 */
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.evtario.sportpesa.tz.R;

/**
 * Binding of the help dialog: a status icon and image, the message and the action button.
 */
public final class HelpDialogBinding {
    private final View rootView;
    public final Button actionButton;
    public final ImageView statusIcon;
    public final ImageView statusImage;
    public final TextView messageText;

    private HelpDialogBinding(View rootView, Button actionButton, ImageView statusIcon, ImageView statusImage, TextView messageText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.statusIcon = statusIcon;
        this.statusImage = statusImage;
        this.messageText = messageText;
    }

    public View getRoot() {
        return rootView;
    }

    public static HelpDialogBinding bind(View rootView) {
        int id;
        // The labelled block gives every failed lookup one shared error path. id always holds the
        // id tried last, so the message names the first view that is missing. For example, if
        // btn_action is found but img_status_icon is not, id is still img_status_icon when the
        // block breaks.
        missingId: {
            id = R.id.btn_action;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.img_status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }
            id = R.id.img_status;
            ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }
            id = R.id.tv_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            return new HelpDialogBinding(rootView, actionButton, statusIcon, statusImage, messageText);
        }
        // This line is reached only when a lookup returned null. getResourceName turns the numeric
        // id into its readable resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static HelpDialogBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so its root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static HelpDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root rather
        // than the parent. The view is added to the parent by hand below, and with attachToParent
        // true a null parent throws.
        View root = inflater.inflate(R.layout.dialog_fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
