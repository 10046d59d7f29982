/*
 * Holds the header row above the match list that shows the chosen market and its outcome labels.
 * The constructor looks up five required text views and fails fast with a NullPointerException
 * naming the first one that is absent. It then builds the binding, caches the localized home, draw
 * and away labels from the adapter's context, and attaches a click listener. The adapter's
 * bindViewHolder later fills this holder using those cached labels and the adapter's
 * selectedMarket.
 */
package app.matches.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSevenValueHolder;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BaseViewHolder;
import views.ViewFinder;

import com.evtario.sportpesa.tz.R;

public final class MarketSelectViewHolder extends BaseViewHolder {
    public final MatchesAdapter2 adapter;
    public SharedSevenValueHolder binding;
    public String homeLabel;
    public String drawLabel;
    public String awayLabel;

    public MarketSelectViewHolder(MatchesAdapter2 matchesAdapter2, final View view) {
        super(view);
        adapter = matchesAdapter2;
        ConstraintLayout root = (ConstraintLayout) view;
        // missingId is advanced before each lookup, so when a lookup returns null the message
        // built below names exactly that view; the lookups run away, draw, home, then the two
        // market views.
        int missingId = R.id.tv_away;
        TextView tvAway = (TextView) ViewFinder.find(view, R.id.tv_away);
        if (tvAway != null) {
            missingId = R.id.tv_draw;
            TextView tvDraw = (TextView) ViewFinder.find(view, R.id.tv_draw);
            if (tvDraw != null) {
                missingId = R.id.tv_home;
                TextView tvHome = (TextView) ViewFinder.find(view, R.id.tv_home);
                if (tvHome != null) {
                    missingId = R.id.tv_selected_market;
                    TextView tvSelectedMarket = (TextView) ViewFinder.find(view, R.id.tv_selected_market);
                    if (tvSelectedMarket != null) {
                        missingId = R.id.tv_selected_market_name;
                        TextView tvSelectedMarketName = (TextView) ViewFinder.find(view, R.id.tv_selected_market_name);
                        if (tvSelectedMarketName != null) {
                            binding = new SharedSevenValueHolder(root, root, tvAway, tvDraw, tvHome, tvSelectedMarket,
                                    tvSelectedMarketName, 14);
                            // The labels are read once here rather than on every bind, and
                            // bindViewHolder writes them into the row whenever a selection is
                            // named 1, X or 2.
                            homeLabel = matchesAdapter2.context.getString(R.string.label_home);
                            drawLabel = matchesAdapter2.context.getString(R.string.label_draw);
                            awayLabel = matchesAdapter2.context.getString(R.string.label_away);
                            ((TextView) binding.n).setOnClickListener(new DispatchClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null, because the successful path
        // returns above.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
