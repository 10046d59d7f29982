/*
 * Connects a bet-history game-card view holder to its inflated layout. The constructor resolves
 * eleven typed views and two plain Views by id, then reads one string resource through the source
 * view's context. unbind() releases the holder and clears every view reference it set.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class DraveNorDetailsAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind(); a null value tells unbind() the holder has
     * already been released.
     */
    private DraveNorDetailsAdapter.ItemViewHolder target;

    public DraveNorDetailsAdapter$ItemViewHolder_ViewBinding(DraveNorDetailsAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the found view is not of the
        // requested class. The quoted field name appears only in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNumJackpot = Utils.findRequiredViewAsType(source, R.id.tv_num_jp, "field 'tvNumJackpot'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvGameId = Utils.findRequiredViewAsType(source, R.id.tv_game_id, "field 'tvGameId'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvOdds = Utils.findRequiredViewAsType(source, R.id.tv_odds, "field 'tvOdds'", TextView.class);
        target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
        target.tvPick = Utils.findRequiredViewAsType(source, R.id.tv_pick, "field 'tvPick'", TextView.class);
        // vUnion and vSpace are looked up as plain Views with no cast, since the adapter only
        // toggles their visibility.
        target.vUnion = Utils.findRequiredView(source, R.id.v_union, "field 'vUnion'");
        target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
        target.rlMarketAndPick = Utils.findRequiredViewAsType(source, R.id.rl_market_and_pick, "field 'rlMarketAndPick'", RelativeLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.imgSport = Utils.findRequiredViewAsType(source, R.id.img_sport_icon, "field 'imgSport'", ImageView.class);

        // The string is read through the source view's context, so it follows that view's locale
        // configuration.
        target.fentalorText = source.getContext().getResources().getString(R.string.fentalorDetailTitle);
    }

    /**
     * Throws on a second call. fentalorText is left set after unbinding.
     */
    @Override
    public void unbind() {
        DraveNorDetailsAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the holder reference first makes every later unbind() hit the null check above.
        this.target = null;

        target.tvTitle = null;
        target.tvNumJackpot = null;
        target.tvResult = null;
        target.tvGameId = null;
        target.tvDate = null;
        target.tvOdds = null;
        target.tvMarket = null;
        target.tvPick = null;
        target.vUnion = null;
        target.vSpace = null;
        target.rlMarketAndPick = null;
        target.rlTitle = null;
        target.imgSport = null;
    }
}
