/*
 * Wires SupportFragment's toolbar, the long-pressable country label and the live chat header from
 * the inflated view. It releases them in unbind, which throws if called a second time.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.moremodule.R;

public class SupportFragment_ViewBinding implements Unbinder {
    private SupportFragment target;

    @UiThread
    public SupportFragment_ViewBinding(SupportFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_support, "field 'toolbar'", Toolbar.class);
        target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
        // tvLiveChat must be bound before showItems runs, because that method sets its visibility
        // together with the live chat row's.
        target.tvLiveChat = Utils.findRequiredViewAsType(source, R.id.tv_live_chat, "field 'tvLiveChat'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupportFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvLong = null;
        target.tvLiveChat = null;
    }
}
