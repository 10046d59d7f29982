/*
 * Fills a JpAdapter.ItemViewHolder's nine view fields from a match row layout, plus its three-way
 * market title string, and clears those views on unbind. Each lookup uses findRequiredViewAsType.
 * A row layout missing any of these ids therefore fails at bind time with an exception naming the
 * field.
 */
package com.evtario.sportpesa.ui.jackpots;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class JpAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    private JpAdapter.ItemViewHolder target;

    public JpAdapter$ItemViewHolder_ViewBinding(JpAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_team1, "field 'tvTeam1'", TextView.class);
        target.tvTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_team2, "field 'tvTeam2'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvPublicResult = Utils.findRequiredViewAsType(source, R.id.tv_public_result, "field 'tvPublicResult'", TextView.class);
        target.tvResultTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_result_team1, "field 'tvResultTeam1'", TextView.class);
        target.tvResultTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_result_team2, "field 'tvResultTeam2'", TextView.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);

        // Read through the row view's own context, so the text matches that view's resources.
        // unbind leaves this field set because it holds no view.
        target.strMarketTitle = source.getContext().getResources().getString(R.string.three_way);
    }

    @Override
    public void unbind() {
        JpAdapter.ItemViewHolder target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.tvTeam1 = null;
        target.tvTeam2 = null;
        target.tvNumber = null;
        target.tvPublicResult = null;
        target.tvResultTeam1 = null;
        target.tvResultTeam2 = null;
        target.tvCountry = null;
        target.ll1 = null;
    }
}
