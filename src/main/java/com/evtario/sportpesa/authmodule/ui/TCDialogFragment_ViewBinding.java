/*
 * Butter Knife binding for TCDialogFragment: the constructor finds the WebView in the given root
 * and wires the OK and Cancel buttons to onBtnOkClicked and onBtnCancelClicked through debouncing
 * listeners. The two button views are held only so that unbind can remove their listeners after it
 * nulls the WebView field. A second unbind throws because target is already cleared. There is no
 * one-argument constructor, so the caller must supply the fragment's inflated view as the root.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;

public class TCDialogFragment_ViewBinding implements Unbinder {
    private TCDialogFragment target;

    private View view2131492903;
    private View view2131492897;

    @UiThread
    public TCDialogFragment_ViewBinding(final TCDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id or if that view is not a WebView.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onBtnOkClicked'");
        view2131492903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnOkClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnCancelClicked'");
        view2131492897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCancelClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TCDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;

        view2131492903.setOnClickListener(null);
        view2131492903 = null;
        view2131492897.setOnClickListener(null);
        view2131492897 = null;
    }
}
