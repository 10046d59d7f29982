/*
 * Binds a support row's title text and two icons from its container view into SupportItemHolder,
 * and nulls them on unbind so the holder stops referring to the views; unbind works once and
 * throws on a repeat call.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.moremodule.R;

public class SupportFragment$SupportItemHolder_ViewBinding implements Unbinder {
    private SupportFragment.SupportItemHolder target;

    @UiThread
    public SupportFragment$SupportItemHolder_ViewBinding(SupportFragment.SupportItemHolder target,
                                                         View source) {
        this.target = target;

        // Ids are looked up inside source, so each container row must hold its own tv_title,
        // img_type_data and img_type_link; a missing or wrongly typed view raises an exception
        // naming the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
                "field 'tvTitle'", TextView.class);
        target.imgTypeData = Utils.findRequiredViewAsType(source,
                R.id.img_type_data, "field 'imgTypeData'", ImageView.class);
        target.imgTypeLink = Utils.findRequiredViewAsType(source,
                R.id.img_type_link, "field 'imgTypeLink'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupportFragment.SupportItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgTypeData = null;
        target.imgTypeLink = null;
    }
}
