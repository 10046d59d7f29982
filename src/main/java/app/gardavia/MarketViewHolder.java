/*
 * Builds a PickerRowBinding for a market row after checking that ten child views are present in
 * the given view. If all are, binding is set and the constructor returns; otherwise it throws, so
 * no holder is left with a null binding.
 */
package app.gardavia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapters.BaseViewHolder;
import app.binding2.PickerRowBinding;
import com.evtario.sportpesa.tz.R;

public final class MarketViewHolder extends BaseViewHolder {
    /**
     * Assigned only at the end of a fully successful lookup chain.
     */
    public PickerRowBinding binding;

    public MarketViewHolder(View view) {
        super(view);
        // i always holds the ID of the view being checked, so the exception names the first one
        // missing: if tv_draw_id gives null, i is R.id.tv_draw_id when the chain stops.
        int i = R.id.ll_market;
        LinearLayout llMarket = (LinearLayout) views.ViewFinder.w(view, R.id.ll_market);
        if (llMarket != null) {
            i = R.id.rl_market;
            RelativeLayout rlMarket = (RelativeLayout) views.ViewFinder.w(view, R.id.rl_market);
            if (rlMarket != null) {
                i = R.id.tv_draw_date;
                TextView tvDrawDate = (TextView) views.ViewFinder.w(view, R.id.tv_draw_date);
                if (tvDrawDate != null) {
                    i = R.id.tv_draw_date_label;
                    TextView tvDrawDateLabel = (TextView) views.ViewFinder.w(view, R.id.tv_draw_date_label);
                    if (tvDrawDateLabel != null) {
                        i = R.id.tv_draw_id;
                        TextView tvDrawId = (TextView) views.ViewFinder.w(view, R.id.tv_draw_id);
                        if (tvDrawId != null) {
                            i = R.id.tv_draw_id_label;
                            TextView tvDrawIdLabel = (TextView) views.ViewFinder.w(view, R.id.tv_draw_id_label);
                            if (tvDrawIdLabel != null) {
                                i = R.id.tv_market_name;
                                TextView tvMarketName = (TextView) views.ViewFinder.w(view, R.id.tv_market_name);
                                if (tvMarketName != null) {
                                    i = R.id.tv_market_name_text;
                                    TextView tvMarketNameText = (TextView) views.ViewFinder.w(view, R.id.tv_market_name_text);
                                    if (tvMarketNameText != null) {
                                        i = R.id.tv_odds;
                                        TextView tvOdds = (TextView) views.ViewFinder.w(view, R.id.tv_odds);
                                        if (tvOdds != null) {
                                            i = R.id.tv_odds_label;
                                            TextView tvOddsLabel = (TextView) views.ViewFinder.w(view, R.id.tv_odds_label);
                                            if (tvOddsLabel != null) {
                                                // The root view is cast to RelativeLayout, so a
                                                // layout with any other root type fails here with
                                                // ClassCastException even when every child is
                                                // present.
                                                this.binding = new PickerRowBinding((RelativeLayout) view, llMarket, rlMarket, tvDrawDate, tvDrawDateLabel, tvDrawId, tvDrawIdLabel, tvMarketName, tvMarketNameText, tvOdds, tvOddsLabel);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID in i into its full resource name, which includes
        // tv_odds_label when that view is the one absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
