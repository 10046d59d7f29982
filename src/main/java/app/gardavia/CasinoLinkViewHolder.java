/*
 * Binds one DraveNorAdapter row. It checks that the row view contains an info image, a casino link
 * text and a title, then wraps the first two with the root in a ConstraintItemBinding. If any of
 * the three is absent, construction ends with an exception.
 */
package app.gardavia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding3.ConstraintItemBinding;
import adapters.BaseViewHolder;
import app.resources3.ViewIds;
import views.ViewFinder;

public final class CasinoLinkViewHolder extends BaseViewHolder {

    public final DraveNorAdapter adapter;
    public ConstraintItemBinding binding;

    public CasinoLinkViewHolder(DraveNorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The row view must itself be a ConstraintLayout, or this cast throws.
        ConstraintLayout root = (ConstraintLayout) view;
        // id is reassigned before each lookup, so the exception names the first absent child; e.g.
        // if img_info is found but tv_casino_bh_link is not, the message names tv_casino_bh_link.
        int id = ViewIds.img_info;
        ImageView infoImage = (ImageView) ViewFinder.findChildViewById(view, id);
        if (infoImage != null) {
            id = ViewIds.tv_casino_bh_link;
            TextView casinoLink = (TextView) ViewFinder.findChildViewById(view, id);
            if (casinoLink != null) {
                id = ViewIds.tv_title;
                if (ViewFinder.findChildViewById(view, id) != null) {
                    this.binding = new ConstraintItemBinding(root, infoImage, casinoLink);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
