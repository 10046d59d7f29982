/*
 * Fills the tvTitle field of a divider row holder with the TextView found under the row's view,
 * and sets it back to null on unbind.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class GlobalSearchAdapter$DividerViewHolder_ViewBinding implements Unbinder {
    private GlobalSearchAdapter.DividerViewHolder target;

    public GlobalSearchAdapter$DividerViewHolder_ViewBinding(GlobalSearchAdapter.DividerViewHolder target, View source) {
        this.target = target;

        // This throws when tv_title is missing or is not a TextView, so the divider layout must
        // contain one.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        GlobalSearchAdapter.DividerViewHolder target = this.target;
        // A second unbind throws, since the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
