/*
 * Holds the views of one error row in a list owned by a GarroBexAdapter. The constructor looks up
 * the close image, error icon, description and title in that order, wraps them with the root in a
 * SharedSixValueHolder, and sets a DispatchClickListener with kind 7 on the ImageView in the
 * binding's i field. If any lookup returns null, the constructor throws and names the view it was
 * looking for.
 */
package app.telvaro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSixValueHolder;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

import app.matches.ui.DispatchClickListener;

import adapters.BaseViewHolder;

public final class ErrorViewHolder extends BaseViewHolder {

    public final GarroBexAdapter parent;

    /**
     * Not set by the constructor, so it stays 0 until assigned elsewhere.
     */
    public int index;

    public SharedSixValueHolder binding;

    public ErrorViewHolder(GarroBexAdapter parent, View itemView) {
        super(itemView);
        this.parent = parent;
        // id of the view being looked up, reported if it is missing
        int id = R.id.img_close;
        ImageView close = (ImageView) ViewFinder.findView(itemView, R.id.img_close);
        if (close != null) {
            id = R.id.img_error_icon;
            ImageView errorIcon = (ImageView) ViewFinder.findView(itemView, R.id.img_error_icon);
            if (errorIcon != null) {
                // The root is cast only after two lookups succeed, so a row missing img_close
                // reports that view before any cast can fail.
                LinearLayout root = (LinearLayout) itemView;
                id = R.id.tv_error_desc;
                TextView errorDesc = (TextView) ViewFinder.findView(itemView, R.id.tv_error_desc);
                if (errorDesc != null) {
                    id = R.id.tv_error_title;
                    TextView errorTitle = (TextView) ViewFinder.findView(itemView, R.id.tv_error_title);
                    if (errorTitle != null) {
                        this.binding = new SharedSixValueHolder(root, close, errorIcon, root, errorDesc, errorTitle, 9);
                        ((ImageView) this.binding.i).setOnClickListener(new DispatchClickListener(this, 7));
                        return;
                    }
                }
            }
        }
        // id holds the last lookup tried; for example, a row lacking tv_error_desc reports that
        // id, resolved to its full name by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}
