/*
 * Binds TrustFragment's toolbar and payments image from the root view, and nulls them on unbind; a
 * second unbind throws.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.moremodule.R;

public class TrustFragment_ViewBinding implements Unbinder {
    private TrustFragment target;

    @UiThread
    public TrustFragment_ViewBinding(TrustFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_support, "field 'toolbar'", Toolbar.class);
        // img_payments must exist in the layout as an ImageView, or binding fails with an
        // exception naming the field; configureTrustViews later loads the logo into it.
        target.imgPayments = Utils.findRequiredViewAsType(source, R.id.img_payments, "field 'imgPayments'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrustFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.imgPayments = null;
    }
}
