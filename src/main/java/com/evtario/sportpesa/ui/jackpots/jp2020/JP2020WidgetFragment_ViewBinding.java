/*
 * ButterKnife binding for JP2020WidgetFragment. The constructor finds each annotated view in the
 * inflated layout and writes it into the fragment's fields. It also wires the see-all-prizes
 * button to onClickSeeAllPrizes and loads the widget-supports string. unbind undoes this and may
 * run only once; after it the view fields are null.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class JP2020WidgetFragment_ViewBinding implements Unbinder {
    private JP2020WidgetFragment target;

    /**
     * Kept so that unbind can detach the click listener from the button.
     */
    private View viewSeeAllPrizes;

    public JP2020WidgetFragment_ViewBinding(final JP2020WidgetFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is of
        // another type; the quoted text names the field in that error.
        target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_web_view, "field 'flWebView'", FrameLayout.class);
        target.vNotAvailable = Utils.findRequiredViewAsType(source, R.id.v_not_available, "field 'vNotAvailable'", ViewGroup.class);
        target.imgNotAvailable = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgNotAvailable'", ImageView.class);
        target.tvNotAvailableTitle = Utils.findRequiredViewAsType(source, R.id.tv_err_title, "field 'tvNotAvailableTitle'", TextView.class);
        target.tvNotAvailableDesc = Utils.findRequiredViewAsType(source, R.id.tv_err_desc, "field 'tvNotAvailableDesc'", TextView.class);
        target.rlCurrJp = Utils.findRequiredViewAsType(source, R.id.rl_curr_jp, "field 'rlCurrJp'", RelativeLayout.class);
        target.rlPrize = Utils.findRequiredViewAsType(source, R.id.rl_prize, "field 'rlPrize'", RelativeLayout.class);
        target.tvCurrentJp = Utils.findRequiredViewAsType(source, R.id.tv_current_jp, "field 'tvCurrentJp'", TextView.class);
        target.tvCurrentPrize = Utils.findRequiredViewAsType(source, R.id.tv_current_prize, "field 'tvCurrentPrize'", TextView.class);
        // vDivider is declared as a plain View, so no type check is needed.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.tvAddMore = Utils.findRequiredViewAsType(source, R.id.tv_add_more, "field 'tvAddMore'", TextView.class);
        target.tvAddMorePrize = Utils.findRequiredViewAsType(source, R.id.tv_add_more_prize, "field 'tvAddMorePrize'", TextView.class);
        target.tvJpAmount = Utils.findRequiredViewAsType(source, R.id.tv_jp_amount, "field 'tvJpAmount'", TextView.class);
        target.tvJpMoney = Utils.findRequiredViewAsType(source, R.id.tv_jp_money, "field 'tvJpMoney'", TextView.class);
        target.rlJpPrize = Utils.findRequiredViewAsType(source, R.id.rl_jp_prize, "field 'rlJpPrize'", RelativeLayout.class);
        viewSeeAllPrizes = Utils.findRequiredView(source, R.id.btn_see_all_prizes, "method 'onClickSeeAllPrizes'");
        // DebouncingOnClickListener ignores a click that follows another before the main thread
        // has handled the first, so a double tap opens the prize dialog once.
        viewSeeAllPrizes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSeeAllPrizes();
            }
        });

        Context context = source.getContext();
        // The string is resolved once at bind time, and unbind leaves it in place.
        target.sWidgetSupports = context.getResources().getString(R.string.widget_supports);
    }

    @Override
    public void unbind() {
        JP2020WidgetFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding is released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flWebView = null;
        target.vNotAvailable = null;
        target.imgNotAvailable = null;
        target.tvNotAvailableTitle = null;
        target.tvNotAvailableDesc = null;
        target.rlCurrJp = null;
        target.rlPrize = null;
        target.tvCurrentJp = null;
        target.tvCurrentPrize = null;
        target.vDivider = null;
        target.tvAddMore = null;
        target.tvAddMorePrize = null;
        target.tvJpAmount = null;
        target.tvJpMoney = null;
        target.rlJpPrize = null;

        // Removing the listener drops the button's reference to this binding and through it to the
        // fragment.
        viewSeeAllPrizes.setOnClickListener(null);
        viewSeeAllPrizes = null;
    }
}
