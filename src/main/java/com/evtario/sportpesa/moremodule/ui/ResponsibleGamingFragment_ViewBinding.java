/*
 * Binds the responsible gaming screen's toolbar and web view from a root view into the fragment's
 * fields. It clears them again in unbind, which may run only once per binding.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.moremodule.R;

public class ResponsibleGamingFragment_ViewBinding implements Unbinder {
    private ResponsibleGamingFragment target;

    @UiThread
    public ResponsibleGamingFragment_ViewBinding(ResponsibleGamingFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from source or
        // the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_responsible_gaming, "field 'toolbar'", Toolbar.class);
        target.wvResponsibleGaming = Utils.findRequiredViewAsType(source, R.id.wv_responsible_gaming, "field 'wvResponsibleGaming'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResponsibleGamingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before clearing the fields means any later unbind call fails the
        // null check above.
        this.target = null;

        target.toolbar = null;
        target.wvResponsibleGaming = null;
    }
}
