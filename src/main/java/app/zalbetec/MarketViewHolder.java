/*
 * Row holder for one market. The constructor requires three views in the inflated row, stores them
 * in an AboutBetSpinnerBinding and makes the whole row clickable through a DispatchClickListener
 * with code 11. The adapter sets market and selected on every bind.
 */
package app.zalbetec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.matches.ui.DispatchClickListener;

import bindings.AboutBetSpinnerBinding;

import views.ViewFinder;

import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.tz.R;

import adapters.BaseViewHolder;

public final class MarketViewHolder extends BaseViewHolder {
    public final FentaLorDetailAdapter adapter;
    public AboutBetSpinnerBinding binding;
    /**
     * market and selected are rewritten by the adapter on each bind, so they describe the row's
     * current position, not the one it was first bound to.
     */
    public PellaDexMarket market;
    public boolean selected;

    public MarketViewHolder(FentaLorDetailAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        View view1 = view;
        int j = R.id.ll_detail_item;
        LinearLayout ll = (LinearLayout)ViewFinder.w(view, R.id.ll_detail_item);
        if(ll != null)
        {
            // The root is cast only after the first check passes; the row layout's root must be a
            // RelativeLayout.
            RelativeLayout root = (RelativeLayout)view1;
            j = R.id.tv_content;
            TextView tv1 = (TextView)ViewFinder.w(view, R.id.tv_content);
            if(tv1 != null)
            {
                j = R.id.tv_odds;
                TextView tv2 = (TextView)ViewFinder.w(view, R.id.tv_odds);
                if(tv2 != null)
                {
                    binding = new AboutBetSpinnerBinding(root, ll, root, tv1, tv2, 15);
                    root.setOnClickListener(new DispatchClickListener(this, 11));
                    return;
                }
            }
        }
        String s = view.getResources().getResourceName(j);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
