/*
 * Binds JpFragment's skeleton, prize and game-count views and two strings from the inflated
 * layout, and clears the views on unbind. A missing id throws during binding with a message naming
 * the field. The two strings stay set after unbind because they hold no view references.
 */
package com.evtario.sportpesa.ui.jackpots;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class JpFragment_ViewBinding implements Unbinder {

    private JpFragment target;

    public JpFragment_ViewBinding(JpFragment target, View source) {
        this.target = target;
        target.vSkeleton = Utils.findRequiredViewAsType(source, R.id.v_skeleton, "field 'vSkeleton'", ViewGroup.class);
        target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
        target.tvNumGames = Utils.findRequiredViewAsType(source, R.id.tv_num_games, "field 'tvNumGames'", TextView.class);
        target.llPrize = Utils.findRequiredViewAsType(source, R.id.ll_prize, "field 'llPrize'", LinearLayout.class);

        // Resources.
        Context ctx = source.getContext();
        Resources res = ctx.getResources();
        // Both strings are read through the layout view's context.
        target.sFootball = res.getString(R.string.sp_football);
        target.strMarketTitle = res.getString(R.string.three_way);
    }

    @Override
    public void unbind() {
        JpFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vSkeleton = null;
        target.tvPrize = null;
        target.tvNumGames = null;
        target.llPrize = null;
    }
}
