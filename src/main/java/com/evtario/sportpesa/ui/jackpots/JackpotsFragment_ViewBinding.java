/*
 * Connects JackpotsFragment's tab layout, tooltip overlay and pager to its fields by id, and reads
 * the quick-pick tooltip string from resources. unbind nulls the three view fields and throws if
 * called a second time.
 */
package com.evtario.sportpesa.ui.jackpots;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class JackpotsFragment_ViewBinding implements Unbinder {
    private JackpotsFragment target;

    public JackpotsFragment_ViewBinding(JackpotsFragment source, View view) {
        this.target = source;

        target.tlTop = Utils.findRequiredViewAsType(view, R.id.tl_top, "field 'tlTop'", TabLayout.class);
        target.vToast = Utils.findRequiredView(view, R.id.v_toast, "field 'vToast'");
        target.vp = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'vp'", ViewPager.class);

        Context context = view.getContext();
        Resources resources = context.getResources();

        // The string is read once from the view's context at bind time, before the fragment can
        // use it.
        target.tooltipQuickpick = resources.getString(R.string.tooltip_quickpick_text);
    }


    @Override
    public void unbind() {
        JackpotsFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes a second unbind hit the exception above.
            this.target = null;

            fragment.tlTop = null;
            fragment.vToast = null;
            fragment.vp = null;
        }
    }
}
