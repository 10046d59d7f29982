/*
 * Wires a language row for ButterKnife. It fills the row's title field and routes taps on the
 * ll_item container to the holder's languageClicked. The clicked view is kept in llItem so that
 * unbind can detach its listener after target has been cleared.
 */
package com.evtario.sportpesa.ui.settings.language;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.settings.language.LanguageAdapter.ItemViewHolder;

public class LanguageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private ItemViewHolder target;

    private View llItem;

    public LanguageAdapter$ItemViewHolder_ViewBinding(final ItemViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // The row container has no field in the holder. It is needed only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.ll_item, "method 'languageClicked'");
        llItem = view;
        // A debouncing listener ignores rapid repeat taps, so one quick double tap triggers
        // languageClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.languageClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        // The listener is removed so that the view no longer holds a reference to the unbound
        // holder.
        llItem.setOnClickListener(null);
        llItem = null;
    }
}
