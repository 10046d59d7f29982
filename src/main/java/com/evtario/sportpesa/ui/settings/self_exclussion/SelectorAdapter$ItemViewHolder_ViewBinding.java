/*
 * Binds a selector row's views, click handler and style resources with ButterKnife. The
 * constructor fills four view fields and one click-bound container. It also resolves a color and
 * two rounded background drawables from the row view's context, so the holder can restyle rows
 * without further lookups. unbind clears only the view fields and the click listener. The color
 * and the drawables stay set on the holder.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.settings.self_exclussion.SelectorAdapter.ItemViewHolder;

public class SelectorAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private ItemViewHolder target;

    private View rlItemView;

    public SelectorAdapter$ItemViewHolder_ViewBinding(final ItemViewHolder target, View source) {
        this.target = target;

        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
        View view;
        // One lookup of rl_item serves two purposes: it fills the rlItem field and it receives the
        // click handler.
        view = Utils.findRequiredView(source, R.id.rl_item, "field 'rlItem' and method 'onItemClick'");
        // The cast fails at once if rl_item is not a RelativeLayout.
        target.rlItem = Utils.castView(view, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        rlItemView = view;
        // Debouncing drops rapid repeat taps, so a fast double tap calls onItemClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
        target.imgTick = Utils.findRequiredViewAsType(source, R.id.img_tick, "field 'imgTick'", ImageView.class);
        target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);

        // Resources are read from the row view's own context, so they follow that view's theme.
        Context context = source.getContext();
        // The white color is resolved once here and stored as a plain int on the holder.
        target.clrWhite = ContextCompat.getColor(context, R.color.white);
        target.roundedTopBg = ContextCompat.getDrawable(context, R.drawable.btn_logged_menu_top_light);
        target.roundedBottomBg = ContextCompat.getDrawable(context, R.drawable.btn_logged_menu_bottom_light);
    }

    @Override
    public void unbind() {
        ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLabel = null;
        target.vSeparator = null;
        target.rlItem = null;
        target.imgTick = null;
        target.imgArrow = null;

        // Removing the listener stops a late tap from reaching the holder after its fields have
        // been cleared.
        rlItemView.setOnClickListener(null);
        rlItemView = null;
    }
}
