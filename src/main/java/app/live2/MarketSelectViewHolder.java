/*
 * Sets up the header row that shows the selected market and labels its odds columns. The
 * constructor looks up six required child views and packs them with the root into a
 * SharedEightViewBinding. It also reads the home, draw and away labels and puts a
 * DispatchClickListener with code 14 on the binding's field i.
 * LiveMatchesAdapter2.onBindViewHolder fills the binding's fields g, f, e and i on every bind.
 */
package app.live2;

import android.support.v4.media.SharedEightViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import app.matches.ui.DispatchClickListener;
import com.evtario.sportpesa.tz.R;
import adapters.BaseViewHolder;

public final class MarketSelectViewHolder extends BaseViewHolder {

    public final LiveMatchesAdapter2 adapter;
    public String labelHome;
    public String labelDraw;
    public String labelAway;
    public SharedEightViewBinding binding;

    public MarketSelectViewHolder(LiveMatchesAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The row's root view must be a ConstraintLayout, or this cast throws.
        ConstraintLayout root = (ConstraintLayout) itemView;
        // Tracks the id of the view being looked up, for the error message below
        int id = R.id.ll_live;
        // Each lookup records its id before searching, so the first missing view is the one named
        // in the exception. Example: if tv_draw is missing, id holds R.id.tv_draw when the loop
        // falls through.
        LinearLayout llLive = (LinearLayout) ViewFinder.find(itemView, R.id.ll_live);
        if (llLive != null) {
            id = R.id.tv_away;
            TextView tvAway = (TextView) ViewFinder.find(itemView, R.id.tv_away);
            if (tvAway != null) {
                id = R.id.tv_draw;
                TextView tvDraw = (TextView) ViewFinder.find(itemView, R.id.tv_draw);
                if (tvDraw != null) {
                    id = R.id.tv_home;
                    TextView tvHome = (TextView) ViewFinder.find(itemView, R.id.tv_home);
                    if (tvHome != null) {
                        id = R.id.tv_selected_market;
                        TextView tvSelectedMarket = (TextView) ViewFinder.find(itemView, R.id.tv_selected_market);
                        if (tvSelectedMarket != null) {
                            id = R.id.tv_selected_market_name;
                            TextView tvSelectedMarketName = (TextView) ViewFinder.find(itemView, R.id.tv_selected_market_name);
                            if (tvSelectedMarketName != null) {
                                binding = new SharedEightViewBinding(root, root, llLive, tvAway, tvDraw, tvHome,
                                        tvSelectedMarket, tvSelectedMarketName, 6);

                                // The labels are read once per holder, so adapter.context must
                                // already be set when the row is created.
                                labelHome = adapter.context.getString(R.string.label_home);
                                labelDraw = adapter.context.getString(R.string.label_draw);
                                labelAway = adapter.context.getString(R.string.label_away);

                                ((TextView) binding.i).setOnClickListener(new DispatchClickListener(this, 14));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups returned null.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
