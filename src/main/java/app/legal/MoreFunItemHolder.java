/*
 * Wraps an inflated more-screen item row. It finds the arrow, icon, new-game dot, icon container
 * and title under the given root and packs them with the root into a SharedSevenValueHolder, after
 * reading a dimension for icon padding. If any of those views is absent, construction throws
 * rather than leaving binding null.
 */
package app.legal;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSevenValueHolder;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources3.DimenResources;
import app.resources2.LayoutIds;
import resources.ViewIds;

import views.ViewFinder;

public final class MoreFunItemHolder {

    public ListenerContract contentBinding;
    public ConstraintLayout root;
    public final int iconPadding;
    public SharedSevenValueHolder binding;

    public MoreFunItemHolder(ConstraintLayout root) {
        this.root = root;
        LayoutInflater.from(root.getContext()).inflate(LayoutIds.inc_more_fun_item, null);

        // getDimension returns pixels for the current density as a float, and the cast truncates
        // it, e.g. 10 dp at density 2.625 gives 26.25 and so 26.
        iconPadding = (int)root.getContext()
                .getResources()
                .getDimension(DimenResources.dp_10);

        root.getContext().getResources().getDimension(DimenResources.dp_16);

        // Each lookup first stores its id in i. When a lookup returns null, the nesting exits with
        // i holding the first missing view's id, which the exception reports by resource name.
        int i = ViewIds.img_arrow;
        ImageView imgArrow = (ImageView) ViewFinder.find(root, i);
        if(imgArrow != null) {
            i = ViewIds.img_icon;
            ImageView imgIcon = (ImageView) ViewFinder.find(root, i);
            if(imgIcon != null) {
                i = ViewIds.img_new_game_dot;
                ImageView imgNewGameDot = (ImageView) ViewFinder.find(root, i);
                if(imgNewGameDot != null) {
                    i = ViewIds.rlIcon;
                    RelativeLayout rlIcon = (RelativeLayout) ViewFinder.find(root, i);
                    if(rlIcon != null) {
                        i = ViewIds.tv_title;
                        TextView tvTitle = (TextView) ViewFinder.find(root, i);
                        if(tvTitle != null) {
                            binding = new SharedSevenValueHolder(root, imgArrow, imgIcon, imgNewGameDot, root, rlIcon, tvTitle, 10);
                            return;
                        }
                    }
                }
            }
        }
        String s = root.getResources()
                .getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
