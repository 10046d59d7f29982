/*
 * Butter Knife binding for SuccessfullySetActivity that fills the title text view, wires the
 * go-home button to onHomePageClicked, and loads the register title string into a field. unbind
 * clears the view field and removes the click listener. The button view is kept in a field only so
 * that its listener can be detached later.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;

public class SuccessfullySetActivity_ViewBinding implements Unbinder {
    private SuccessfullySetActivity target;

    private View view2131492899;

    @UiThread
    public SuccessfullySetActivity_ViewBinding(SuccessfullySetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuccessfullySetActivity_ViewBinding(final SuccessfullySetActivity target, View source) {
        this.target = target;

        View view;
        target.tvModalTitle = Utils.findRequiredViewAsType(source, R.id.tv_modal_title, "field 'tvModalTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_go_home_page, "method 'onHomePageClicked'");
        view2131492899 = view;
        // The debouncing listener filters rapid repeat taps before it forwards a click to
        // onHomePageClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomePageClicked();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // The string is resolved through the source view's context, so it follows that context's
        // configuration, such as its locale.
        target.registerTitle = res.getString(R.string.title_register);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuccessfullySetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvModalTitle = null;

        // Detaching the listener drops the anonymous listener's captured reference to the
        // activity.
        view2131492899.setOnClickListener(null);
        view2131492899 = null;
    }
}
