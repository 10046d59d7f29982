/*
 * Holds one favorites row. The constructor finds the delete icon, team label and separator inside
 * the inflated row, and bundles them into a MarketTickBinding. If any of them is absent, it throws
 * at once. On each bind the adapter fills favorite and position, then calls setStyle, which uses
 * the owning adapter's context to size margins.
 */
package app.favorites2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.MarketTickBinding;
import views.ViewFinder;

import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.tz.R;

import adapters.BaseViewHolder;

import ui.actions.ClickHandler;

import app.util3.Logger2;

public final class FavoriteViewHolder extends BaseViewHolder {

    public final FavoritesAdapter adapter;
    public MarketTickBinding views;

    /**
     * Set on every bind by FavoritesAdapter, and set to null when the list entry is null.
     */
    public Favorite favorite;
    public int position;

    public FavoriteViewHolder(FavoritesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Binds the item views; the id of the first missing one ends up in the exception.
        int missingId = R.id.img_delete_fav;
        ImageView removeView = (ImageView) ViewFinder.findChildViewById(view, R.id.img_delete_fav);
        if (removeView != null) {
            // The row root itself must be a RelativeLayout, or this cast throws
            // ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            TextView teamName = (TextView) ViewFinder.findChildViewById(view, R.id.tv_team_name);
            if (teamName != null) {
                View separator = ViewFinder.findChildViewById(view, R.id.v_separator);
                if (separator != null) {
                    views = new MarketTickBinding(removeView, root, teamName, separator);
                    removeView.setOnClickListener(new ClickHandler(this, 26));
                    return;
                }
                missingId = R.id.v_separator;
            } else {
                missingId = R.id.tv_team_name;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setStyle(int marginTop, int marginBottom, int background, boolean separator) {
        // The cast assumes the row already carries RecyclerView params. Horizontal margins stay at
        // 8 dp; top and bottom come from the caller, e.g. setStyle(16, 0, ...) gives 16 dp above
        // and none below.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) views.root.getLayoutParams();
        params.setMargins(
                Logger2.dpToPx(adapter.context, 8),
                Logger2.dpToPx(adapter.context, marginTop),
                Logger2.dpToPx(adapter.context, 8),
                Logger2.dpToPx(adapter.context, marginBottom));
        views.root.setBackgroundResource(background);
        views.separator.setVisibility(separator ? View.VISIBLE : View.GONE);
        // Setting the changed params back makes the view lay out again, so the new margins take
        // effect.
        views.root.setLayoutParams(params);
    }
}
