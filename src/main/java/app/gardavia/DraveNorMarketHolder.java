/*
 * Keeps the views of a market row built for DraveNorDetailAdapter3. The constructor looks up
 * twelve required children by id and throws a NullPointerException naming the first one that is
 * missing. When all twelve are found, they and the row are wrapped in a LiveStreamBinding stored
 * in marketViews. It then reads two lowercase labels from the adapter's context into marketLabel
 * and betLabel. Unlike the card and header holders, it does not keep a reference to the adapter.
 */
package app.gardavia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.tz.R;

import adapters.BaseViewHolder;
import app.binding2.LiveStreamBinding;
import views.ViewFinder;

public final class DraveNorMarketHolder extends BaseViewHolder {

    public LiveStreamBinding marketViews;

    public String marketLabel;
    public String betLabel;

    public DraveNorMarketHolder(DraveNorDetailAdapter3 adapter, View v) {
        super(v);

        // Every view of the layout must exist; otherwise the first missing id is reported.
        int id;
        // A failed lookup breaks out of this block with id still naming the view it sought. The
        // return inside the block is the only way to skip the throw that follows.
        missingView:
        {
            id = R.id.ll_market;
            LinearLayout marketLayout = (LinearLayout) ViewFinder.findChild(v, id);
            if (marketLayout == null) break missingView;
            id = R.id.rl_market;
            RelativeLayout marketRow = (RelativeLayout) ViewFinder.findChild(v, id);
            if (marketRow == null) break missingView;
            id = R.id.tv_draw_date;
            TextView drawDateText = (TextView) ViewFinder.findChild(v, id);
            if (drawDateText == null) break missingView;
            id = R.id.tv_draw_date_label;
            TextView drawDateLabelText = (TextView) ViewFinder.findChild(v, id);
            if (drawDateLabelText == null) break missingView;
            id = R.id.tv_draw_id;
            TextView drawIdText = (TextView) ViewFinder.findChild(v, id);
            if (drawIdText == null) break missingView;
            id = R.id.tv_draw_id_label;
            TextView drawIdLabelText = (TextView) ViewFinder.findChild(v, id);
            if (drawIdLabelText == null) break missingView;
            id = R.id.tv_market_name_lbl;
            TextView marketNameLabelText = (TextView) ViewFinder.findChild(v, id);
            if (marketNameLabelText == null) break missingView;
            id = R.id.tv_market_name_text;
            TextView marketNameText = (TextView) ViewFinder.findChild(v, id);
            if (marketNameText == null) break missingView;
            id = R.id.tv_odds;
            TextView oddsText = (TextView) ViewFinder.findChild(v, id);
            if (oddsText == null) break missingView;
            id = R.id.tv_odds_label;
            TextView oddsLabelText = (TextView) ViewFinder.findChild(v, id);
            if (oddsLabelText == null) break missingView;
            id = R.id.tv_pick;
            TextView pickText = (TextView) ViewFinder.findChild(v, id);
            if (pickText == null) break missingView;
            id = R.id.tv_pick_label;
            TextView pickLabelText = (TextView) ViewFinder.findChild(v, id);
            if (pickLabelText == null) break missingView;

            // The row must be a RelativeLayout or this cast throws ClassCastException. The other
            // twelve arguments are matched by position, so their order must follow the
            // LiveStreamBinding constructor parameters.
            marketViews = new LiveStreamBinding((RelativeLayout) v,
                    marketLayout,
                    marketRow,
                    drawDateText,
                    drawDateLabelText,
                    drawIdText,
                    drawIdLabelText,
                    marketNameLabelText,
                    marketNameText,
                    oddsText,
                    oddsLabelText,
                    pickText,
                    pickLabelText
            );

            // These strings are read only once every view is found, and adapter.context must be
            // non-null at that point or this line throws.
            marketLabel = adapter.context.getString(R.string.market_label_lowercase);
            betLabel = adapter.context.getString(R.string.bet_label_lowercase);
            return;
        }
        // For example, if tv_pick_label is absent, id still holds R.id.tv_pick_label, and its full
        // resource name ends the exception message.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
