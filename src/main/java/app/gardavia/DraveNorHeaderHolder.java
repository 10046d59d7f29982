/*
 * Keeps the views of the bet header row for DraveNorDetailAdapter3. The constructor checks that
 * thirty children of the row exist, stopping at the first missing id with a NullPointerException
 * that names it. Only ten of the thirty are kept, in a DraveNorHeaderBinding; the others are
 * checked and then dropped. After the checks pass, it resolves three label strings and four state
 * background drawables from the adapter's context once for each holder. That context must already
 * be set when a holder is built, because the view checks complete first and the context is read
 * only afterwards.
 */
package app.gardavia;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.tz.R;

import adapters.BaseViewHolder;
import bindings.DraveNorHeaderBinding;
import drawables.DrawableLoader;
import views.ViewFinder;

public final class DraveNorHeaderHolder extends BaseViewHolder {

    public final DraveNorDetailAdapter3 parentAdapter;

    /**
     * Holds only the ten text views that were kept: amount, bet id, date, hits, name, state, total
     * odds and its title, and winnings and its label.
     */
    public DraveNorHeaderBinding detailViews;

    /**
     * These labels and the four backgrounds below are filled only on the success path, after every
     * view check has passed.
     */
    public String winningsLabel;
    public String possibleWinningsLabel;
    public String refundedLabel;

    /**
     * The four backgrounds match the state drawables loaded near the end of the constructor:
     * active, won, lost and refunded.
     */
    public Drawable activeBackground;
    public Drawable wonBackground;
    public Drawable lostBackground;
    public Drawable refundedBackground;


    public DraveNorHeaderHolder(DraveNorDetailAdapter3 adapter, View v) {
        super(v);
        parentAdapter = adapter;

        // Every view of the layout must exist; otherwise the first missing id is reported.
        int id;
        // Each break leaves this labelled block with id set to the failed lookup; reaching the
        // return at its end is the only way to avoid the throw.
        missingView:
        {
            id = R.id.img_lighting;
            // Casting a null result does not throw, so the null test still runs. A view with this
            // id but of another type throws ClassCastException instead.
            if ((ImageView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.ll_header;
            if ((LinearLayout) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.rl_details;
            if ((RelativeLayout) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.rl_market;
            if ((RelativeLayout) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.rl_title;
            if ((RelativeLayout) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_amount;
            TextView amountText = (TextView) ViewFinder.findChild(v, id);
            if (amountText == null) break missingView;
            id = R.id.tv_amount_label;
            if ((TextView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_bet_id;
            TextView betIdText = (TextView) ViewFinder.findChild(v, id);
            if (betIdText == null) break missingView;
            id = R.id.tv_bet_info;
            if ((TextView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_boost_label;
            if ((TextView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_date;
            TextView dateText = (TextView) ViewFinder.findChild(v, id);
            if (dateText == null) break missingView;
            id = R.id.tv_excise_tax;
            if ((TextView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_excise_tax_label;
            if ((TextView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_hits;
            TextView hitsText = (TextView) ViewFinder.findChild(v, id);
            if (hitsText == null) break missingView;
            id = R.id.tv_multiplier;
            if ((TextView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_name;
            TextView nameText = (TextView) ViewFinder.findChild(v, id);
            if (nameText == null) break missingView;
            id = R.id.tv_picks_title;
            if ((TextView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_stake;
            if ((TextView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_stake_label;
            if ((TextView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_state;
            TextView stateText = (TextView) ViewFinder.findChild(v, id);
            if (stateText == null) break missingView;
            id = R.id.tv_tax;
            if ((TextView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_tax_label;
            if ((TextView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_total_odds;
            TextView totalOddsText = (TextView) ViewFinder.findChild(v, id);
            if (totalOddsText == null) break missingView;
            id = R.id.tv_total_odds_title;
            TextView totalOddsTitleText = (TextView) ViewFinder.findChild(v, id);
            if (totalOddsTitleText == null) break missingView;
            id = R.id.tv_win;
            if ((TextView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_win_after_tax;
            if ((TextView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_win_after_tax_label;
            if ((TextView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_win_label;
            if ((TextView) ViewFinder.findChild(v, id) == null) break missingView;
            id = R.id.tv_winnings;
            TextView winningsText = (TextView) ViewFinder.findChild(v, id);
            if (winningsText == null) break missingView;
            id = R.id.tv_winnings_label;
            TextView winningsLabelText = (TextView) ViewFinder.findChild(v, id);
            if (winningsLabelText == null) break missingView;
            // The row itself must be a RelativeLayout, or this cast throws ClassCastException even
            // though every child was found.
            RelativeLayout root = (RelativeLayout) v;

            // The argument order has to follow the DraveNorHeaderBinding constructor, which takes
            // the ten views positionally.
            detailViews = new DraveNorHeaderBinding(amountText, betIdText, dateText, hitsText, nameText,
                    stateText, totalOddsText, totalOddsTitleText, winningsText, winningsLabelText);


            // parentAdapter.context is read here for the first time, so a holder built while it is
            // null fails with a NullPointerException, not the missing-view message.
            winningsLabel = parentAdapter.context.getString(R.string.winnings);
            possibleWinningsLabel = parentAdapter.context.getString(R.string.possible_winnings);
            // Looked up, but the result is not kept.
            parentAdapter.context.getString(R.string.withholding_tax_deduction_label);
            refundedLabel = parentAdapter.context.getString(R.string.label_refunded);

            // DrawableLoader is called separately for each holder and for each of the four states.
            activeBackground = DrawableLoader.load(parentAdapter.context, R.drawable.bg_bh_state_active);
            wonBackground = DrawableLoader.load(parentAdapter.context, R.drawable.bg_bh_state_won);
            refundedBackground = DrawableLoader.load(parentAdapter.context, R.drawable.bg_bh_state_refunded);
            lostBackground = DrawableLoader.load(parentAdapter.context, R.drawable.bg_bh_state_lost);
            return;
        }
        // The message ends with the full resource name of the first id whose view was not found.
        String message = "Missing required view with ID: ".concat(v.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }


}
