/*
 * Binds the title view and the home-page button of SuccessfullyResetActivity. The one-argument
 * constructor uses the window's decor view as the search root. A click on the button reaches
 * onHomePageClicked through a debouncing listener, and registerTitle is read from title_register
 * at bind time. unbind clears the title field and the button listener, and throws
 * IllegalStateException on a second call.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;

public class SuccessfullyResetActivity_ViewBinding implements Unbinder {

    private SuccessfullyResetActivity target;
    private View viewGoHomePage;

    public SuccessfullyResetActivity_ViewBinding(SuccessfullyResetActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's
        // content are found.
        this(target, target.getWindow().getDecorView());
    }

    public SuccessfullyResetActivity_ViewBinding(final SuccessfullyResetActivity target, View source) {
        this.target = target;

        View view;
        target.tvModalTitle = Utils.findRequiredViewAsType(source, R.id.tv_modal_title, "field 'tvModalTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_go_home_page, "method 'onHomePageClicked'");
        viewGoHomePage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onHomePageClicked();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.registerTitle = res.getString(R.string.title_register);
    }

    @Override
    public void unbind() {
        SuccessfullyResetActivity target = this.target;
        // A second unbind fails because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvModalTitle = null;

        viewGoHomePage.setOnClickListener(null);
        viewGoHomePage = null;
    }
}
