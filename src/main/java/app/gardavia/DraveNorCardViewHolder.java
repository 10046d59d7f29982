/*
 * Binds the child views of a card layout into a ConnectionComponents holder and sends a tap on the
 * card's inner linear layout to the adapter's listener. The constructor looks up each required
 * child by id in a fixed order and sets id just before each lookup, so the first lookup that
 * returns null is the one reported. If every view is found, the binding is built and the
 * constructor returns. Otherwise control falls out of the nested checks and a NullPointerException
 * naming the missing resource is thrown, so no holder is ever left half built.
 */
package app.gardavia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import views.ViewFinder;
import com.evtario.sportpesa.tz.R;
import app.connection.state.ConnectionComponents;
import adapters.BaseViewHolder;

/**
 * View holder for a jackpot bet history card that binds its child views and opens the jackpot when the
 * card is tapped.
 */
public final class DraveNorCardViewHolder extends BaseViewHolder {

    /**
     * Kept so the click handler can read adapter.listener at tap time rather than at construction;
     * a listener assigned to the adapter later is still used.
     */
    public final DraveNorDetailAdapter4 adapter;
    /**
     * Assigned only when all lookups succeed, and any failed lookup throws, so every holder that
     * finishes construction has a non-null binding.
     */
    public ConnectionComponents binding;

    public DraveNorCardViewHolder(DraveNorDetailAdapter4 adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        // Look up each required child view; the id of the first missing one is reported below
        int id = R.id.img_check1;
        ImageView imgCheck1 = (ImageView) ViewFinder.findChildViewById(itemView, R.id.img_check1);
        if (imgCheck1 != null) {
            id = R.id.img_check2;
            ImageView imgCheck2 = (ImageView) ViewFinder.findChildViewById(itemView, R.id.img_check2);
            if (imgCheck2 != null) {
                id = R.id.img_check3;
                ImageView imgCheck3 = (ImageView) ViewFinder.findChildViewById(itemView, R.id.img_check3);
                if (imgCheck3 != null) {
                    id = R.id.img_detail_arrow;
                    ImageView imgDetailArrow = (ImageView) ViewFinder.findChildViewById(itemView, R.id.img_detail_arrow);
                    if (imgDetailArrow != null) {
                        id = R.id.ll_dravenor_card;
                        LinearLayout llDravenorCard = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.ll_dravenor_card);
                        if (llDravenorCard != null) {
                            // The item view itself is cast to LinearLayout, so a layout whose root
                            // is another view type fails here with a ClassCastException rather
                            // than the missing-view message.
                            LinearLayout root = (LinearLayout) itemView;
                            id = R.id.rl_market_and_pick;
                            RelativeLayout rlMarketAndPick = (RelativeLayout) ViewFinder.findChildViewById(itemView, R.id.rl_market_and_pick);
                            if (rlMarketAndPick != null) {
                                id = R.id.rl_pick;
                                RelativeLayout rlPick = (RelativeLayout) ViewFinder.findChildViewById(itemView, R.id.rl_pick);
                                if (rlPick != null) {
                                    id = R.id.rl_title;
                                    RelativeLayout rlTitle = (RelativeLayout) ViewFinder.findChildViewById(itemView, R.id.rl_title);
                                    if (rlTitle != null) {
                                        id = R.id.tv_date;
                                        TextView tvDate = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_date);
                                        if (tvDate != null) {
                                            id = R.id.tv_num_jp;
                                            TextView tvNumJp = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_num_jp);
                                            if (tvNumJp != null) {
                                                id = R.id.tv_odds;
                                                TextView tvOdds = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_odds);
                                                if (tvOdds != null) {
                                                    id = R.id.tv_pick;
                                                    TextView tvPick = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_pick);
                                                    if (tvPick != null) {
                                                        id = R.id.tv_result;
                                                        TextView tvResult = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_result);
                                                        if (tvResult != null) {
                                                            id = R.id.tv_title;
                                                            TextView tvTitle = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_title);
                                                            if (tvTitle != null) {
                                                                id = R.id.v_space;
                                                                View vSpace = ViewFinder.findChildViewById(itemView, R.id.v_space);
                                                                if (vSpace != null) {
                                                                    id = R.id.v_union;
                                                                    View vUnion = ViewFinder.findChildViewById(itemView, R.id.v_union);
                                                                    if (vUnion != null) {
                                                                        // Reached only after all sixteen child lookups
                                                                        // returned non-null; the arguments must follow the
                                                                        // ConnectionComponents constructor order, and root
                                                                        // fills both the first and the seventh slot.
                                                                        binding = new ConnectionComponents(root, imgCheck1, imgCheck2, imgCheck3,
                                                                                imgDetailArrow, llDravenorCard, root, rlMarketAndPick, rlPick,
                                                                                rlTitle, tvDate, tvNumJp, tvOdds, tvPick,
                                                                                tvResult, tvTitle, vSpace, vUnion, 5);
                                                                        // A selectable card opens the jackpot through the
                                                                        // adapter's listener.
                                                                        llDravenorCard.setOnClickListener(v -> {
                                                                            // The listener is checked on every tap because the
                                                                            // adapter may hold none; with no listener set, the
                                                                            // tap does nothing.
                                                                            if (adapter.listener != null) {
                                                                                adapter.listener.onRefresh();
                                                                            }
                                                                        });
                                                                        // Returning here is what skips the throw below;
                                                                        // every failed lookup instead drops out of the
                                                                        // nested blocks and reaches it.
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
                            }
                        }
                    }
                }
            }
        }
        // At this point id holds the last id assigned, which is the first one whose lookup came
        // back null; for example, if tv_odds is absent, id is R.id.tv_odds and the message names
        // that resource.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
