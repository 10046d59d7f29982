/*
 * Wires a jackpot header row's views, click handlers and resources into a
 * JpAdapter.HeaderViewHolder, and undoes that wiring on unbind. The constructor looks up each view
 * by id in the source view and stores it on the holder. It hooks the quick-pick layout to
 * onQuickPickClick, and both the advanced-options arrow and its label to onAdvancedOptionsClick.
 * It then reads a color and two strings. unbind is meant to follow the constructor once: it nulls
 * the holder's view fields and detaches the three click listeners.
 */
package com.evtario.sportpesa.ui.jackpots;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountJPView;

public class JpAdapter$HeaderViewHolder_ViewBinding implements Unbinder {

    private JpAdapter.HeaderViewHolder target;

    /**
     * The three clickable views are kept here so that unbind can still remove their listeners
     * after it has nulled the holder's own fields.
     */
    private View llQuickPickView;
    private View imgArrowAdvancedOptionsView;
    private View tvAdvancedOptionsView;

    public JpAdapter$HeaderViewHolder_ViewBinding(final JpAdapter.HeaderViewHolder target, View
            source) {
        this.target = target;

        target.llAdvancedOptions = Utils.findRequiredViewAsType(source, R.id.ll_advanced_options, "field 'llAdvancedOptions'", LinearLayout.class);
        View view;

        // The lookup and the cast are split so the same view can receive both the field and a
        // click listener. The description string names both for the exception raised when the id
        // is missing from the layout.
        view = Utils.findRequiredView(source, R.id.ll_quick_pick, "field 'llQuickPick' and method 'onQuickPickClick'");
        target.llQuickPick = Utils.castView(view, R.id.ll_quick_pick, "field 'llQuickPick'", LinearLayout.class);
        llQuickPickView = view;
        // ButterKnife's debouncing listener ignores a further click that arrives before the first
        // one has been handled, so a quick double tap runs onQuickPickClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuickPickClick();
            }
        });

        // The arrow and the label below share onAdvancedOptionsClick, so tapping either one runs
        // the same handler.
        view = Utils.findRequiredView(source, R.id.img_arrow_advanced_options, "field 'imgArrowAdvancedOptions' and method 'onAdvancedOptionsClick'");
        target.imgArrowAdvancedOptions = Utils.castView(view, R.id.img_arrow_advanced_options, "field 'imgArrowAdvancedOptions'", ImageView.class);
        imgArrowAdvancedOptionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdvancedOptionsClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_advanced_options, "field 'tvAdvancedOptions' and method 'onAdvancedOptionsClick'");
        target.tvAdvancedOptions = Utils.castView(view, R.id.tv_advanced_options, "field 'tvAdvancedOptions'", TextView.class);
        tvAdvancedOptionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdvancedOptionsClick();
            }
        });

        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_bet_amount_jp, "field 'tvAmount'", TextView.class);
        target.plusMinusCountView = Utils.findRequiredViewAsType(source, R.id.pm_number_doubles, "field 'plusMinusCountView'", PlusMinusCountJPView.class);

        // Resources.
        Context ctx = source.getContext();
        Resources res = ctx.getResources();
        // Stores a resolved color value rather than a resource id; ContextCompat covers API levels
        // that lack Context.getColor.
        target.bgTooltip = ContextCompat.getColor(ctx, R.color.bg_tooltip_dark);
        target.advancedOptionDoublesTxt = res.getString(R.string.advanced_options_doubles);
        target.advancedOptionsTxt = res.getString(R.string.advanced_options);
    }

    @Override
    public void unbind() {
        JpAdapter.HeaderViewHolder target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAdvancedOptions = null;
        target.llQuickPick = null;
        target.imgArrowAdvancedOptions = null;
        target.tvAdvancedOptions = null;
        target.tvAmount = null;
        target.plusMinusCountView = null;

        // The kept view references are used here because the holder fields were nulled just above.
        llQuickPickView.setOnClickListener(null);
        llQuickPickView = null;
        imgArrowAdvancedOptionsView.setOnClickListener(null);
        imgArrowAdvancedOptionsView = null;
        tvAdvancedOptionsView.setOnClickListener(null);
        tvAdvancedOptionsView = null;
    }
}
