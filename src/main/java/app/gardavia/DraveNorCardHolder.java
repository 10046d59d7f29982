/*
 * Keeps the views of one card row shown by DraveNorDetailAdapter3. The constructor looks up eleven
 * required children of the inflated row by id and stops at the first one that is absent, throwing
 * a NullPointerException that names that resource. When every lookup succeeds, it wraps the row
 * and its children in a LiveStreamBinding stored in cardViews. The owning adapter is kept in
 * parentAdapter.
 */
package app.gardavia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.tz.R;

import adapters.BaseViewHolder;
import app.binding2.LiveStreamBinding;
import views.ViewFinder;

public final class DraveNorCardHolder extends BaseViewHolder {

    public final DraveNorDetailAdapter3 parentAdapter;

    public LiveStreamBinding cardViews;

    public DraveNorCardHolder(DraveNorDetailAdapter3 adapter, View v) {
        super(v);
        parentAdapter = adapter;

        // Every view of the layout must exist; otherwise the first missing id is reported.
        int id;
        // A break from this labelled block jumps to the throw below while id still holds the id of
        // the lookup that failed; the return at the end of the block is the only way to skip the
        // throw.
        missingView:
        {
            id = R.id.img_check;
            ImageView imgCheck = (ImageView) ViewFinder.findChild(v, id);
            if (imgCheck == null) break missingView;
            id = R.id.ll_dravenor_card;
            LinearLayout cardLayout = (LinearLayout) ViewFinder.findChild(v, id);
            if (cardLayout == null) break missingView;
            // The row itself must be a LinearLayout, or this cast throws ClassCastException before
            // any later lookup runs.
            LinearLayout root = (LinearLayout) v;
            id = R.id.rl_market_and_pick;
            RelativeLayout marketAndPickLayout = (RelativeLayout) ViewFinder.findChild(v, id);
            if (marketAndPickLayout == null) break missingView;
            id = R.id.rl_pick;
            RelativeLayout pickLayout = (RelativeLayout) ViewFinder.findChild(v, id);
            if (pickLayout == null) break missingView;
            id = R.id.rl_title;
            RelativeLayout titleLayout = (RelativeLayout) ViewFinder.findChild(v, id);
            if (titleLayout == null) break missingView;
            id = R.id.tv_dash;
            TextView dashText = (TextView) ViewFinder.findChild(v, id);
            if (dashText == null) break missingView;
            id = R.id.tv_date;
            TextView dateText = (TextView) ViewFinder.findChild(v, id);
            if (dateText == null) break missingView;
            id = R.id.tv_descr;
            TextView descrText = (TextView) ViewFinder.findChild(v, id);
            if (descrText == null) break missingView;
            id = R.id.tv_odds;
            TextView oddsText = (TextView) ViewFinder.findChild(v, id);
            if (oddsText == null) break missingView;
            id = R.id.tv_title;
            TextView titleText = (TextView) ViewFinder.findChild(v, id);
            if (titleText == null) break missingView;
            id = R.id.v_union;
            View unionView = ViewFinder.findChild(v, id);
            if (unionView == null) break missingView;

            // Arguments are matched to the binding by position, so their order must follow the
            // LiveStreamBinding constructor; the root row is passed twice, as the first and the
            // fourth argument.
            cardViews = new LiveStreamBinding(root,
                    imgCheck,
                    cardLayout,
                    root,
                    marketAndPickLayout,
                    pickLayout,
                    titleLayout,
                    dashText,
                    dateText,
                    descrText,
                    oddsText,
                    titleText,
                    unionView
            );
            return;
        }
        // For example, if tv_dash is absent, id is R.id.tv_dash here, and the message ends with
        // that id's full resource name.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
