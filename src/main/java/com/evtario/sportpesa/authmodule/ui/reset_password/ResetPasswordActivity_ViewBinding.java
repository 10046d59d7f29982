/*
 * Wires the reset-password activity to its views. The constructor looks up the pager and the
 * navigation icon by id and stores them on the activity. It also attaches debounced click
 * listeners that forward to the activity's navigation and next handlers. unbind undoes all of this
 * once, nulling the fields and detaching the listeners, and a second call throws.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    private ResetPasswordActivity target;

    /**
     * These views are kept only so unbind can detach their listeners; the next button has no field
     * on the activity.
     */
    private View viewImgNavIcon;
    private View viewLlNext;

    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        // The view root defaults to the window's decor view, so the activity's content view must
        // already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.vpResetPwd = Utils.findRequiredViewAsType(source, R.id.vp_reset_pass, "field 'vpResetPwd'", ViewPagerNonSwipeable.class);
        view = Utils.findRequiredView(source, R.id.img_nav_icon, "field 'imgNavIcon' and method 'onNavigationClick'");
        target.imgNavIcon = Utils.castView(view, R.id.img_nav_icon, "field 'imgNavIcon'", ImageView.class);
        viewImgNavIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_next, "method 'onNextClicked'");
        viewLlNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // A second call throws here before it can reach the listener views, which the first call
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpResetPwd = null;
        target.imgNavIcon = null;

        viewImgNavIcon.setOnClickListener(null);
        viewImgNavIcon = null;
        viewLlNext.setOnClickListener(null);
        viewLlNext = null;
    }
}
