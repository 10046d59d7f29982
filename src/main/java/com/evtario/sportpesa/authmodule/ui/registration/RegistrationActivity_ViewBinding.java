/*
 * Connects RegistrationActivity's view fields, two click handlers and two line colors to its
 * layout. The one-argument constructor searches from the window's decor view, so it must run after
 * the content view is set. A missing or mistyped view fails during construction with the quoted
 * description. unbind nulls the fields, detaches both listeners, and throws if it is called twice.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

public class RegistrationActivity_ViewBinding implements Unbinder {
    private RegistrationActivity target;

    private View view2131493017;
    private View view2131493094;

    @UiThread
    public RegistrationActivity_ViewBinding(RegistrationActivity target) {
        // This delegates to the two-argument constructor, using the whole window as the search
        // root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
        this.target = target;

        View view;
        target.vpRega = Utils.findRequiredViewAsType(source, R.id.vp_rega,
                "field 'vpRega'", ViewPagerNonSwipeable.class);
        target.imgOval2 = Utils.findRequiredViewAsType(source, R.id.img_oval_2,
                "field 'imgOval2'", ImageView.class);
        target.imgOval3 = Utils.findRequiredViewAsType(source, R.id.img_oval_3,
                "field 'imgOval3'", ImageView.class);
        target.tvVerifyAccount = Utils.findRequiredViewAsType(source,
                R.id.tv_verify_account, "field 'tvVerifyAccount'", TextView.class);
        target.tvVerifyIdentity = Utils.findRequiredViewAsType(source,
                R.id.tv_verify_identity, "field 'tvVerifyIdentity'", TextView.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line,
                "field 'vLine'");
        target.vLine2 = Utils.findRequiredView(source, R.id.v_line2,
                "field 'vLine2'");
        // The nav icon is both a field and a click source, so it is fetched once and kept for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.img_nav_icon,
                "field 'imgNavIcon' and method 'onBackCloseClicked'");
        target.imgNavIcon = Utils.castView(view, R.id.img_nav_icon,
                "field 'imgNavIcon'", ImageView.class);
        view2131493017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Debounced taps on the nav icon go to onBackCloseClicked.
                target.onBackCloseClicked();
            }
        });

        target.ccRegistration = Utils.findRequiredViewAsType(source,
                R.id.cc_registration, "field 'ccRegistration'", ConstraintLayout.class);
        target.svAccountSetup = Utils.findRequiredViewAsType(source,
                R.id.scrollview, "field 'svAccountSetup'", ScrollView.class);
        // ll_next has no field, only the onNextClicked click handler.
        view = Utils.findRequiredView(source, R.id.ll_next,
                "method 'onNextClicked'");
        view2131493094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClicked();
            }
        });

        Context context = source.getContext();
        // Both colors are resolved once at bind time through ContextCompat from the root view's
        // context.
        target.colorLineDefault = ContextCompat.getColor(context, R.color.rega_oval_default);
        target.colorLineActive = ContextCompat.getColor(context, R.color.rega_line_active);
    }

    @Override
    public void unbind() {
        RegistrationActivity target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpRega = null;
        target.imgOval2 = null;
        target.imgOval3 = null;
        target.tvVerifyAccount = null;
        target.tvVerifyIdentity = null;
        target.vLine = null;
        target.vLine2 = null;
        target.imgNavIcon = null;
        target.ccRegistration = null;
        target.svAccountSetup = null;

        // Detaching the listeners drops the handlers' references to the activity.
        view2131493017.setOnClickListener(null);
        view2131493017 = null;
        view2131493094.setOnClickListener(null);
        view2131493094 = null;
    }
}
