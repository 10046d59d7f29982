/*
 * Fills a divider row's title field from its view with ButterKnife and clears that field again on
 * unbind. The lookup happens once, in the constructor. After unbind, target is null, so any later
 * unbind call throws.
 */
package com.evtario.sportpesa.ui.settings.language;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.settings.language.LanguageAdapter.DividerViewHolder;

public class LanguageAdapter$DividerViewHolder_ViewBinding implements Unbinder {
    private DividerViewHolder target;

    public LanguageAdapter$DividerViewHolder_ViewBinding(DividerViewHolder target, View source) {
        this.target = target;

        // The lookup fails at once if tv_title is missing or is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DividerViewHolder target = this.target;
        // A repeated unbind is rejected here rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
