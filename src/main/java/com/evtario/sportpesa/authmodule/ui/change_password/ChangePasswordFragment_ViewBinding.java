/*
 * Butter Knife binding for ChangePasswordFragment: the constructor looks up nine views in the
 * given root and stores them in the fragment's fields. It then attaches debouncing click listeners
 * to the save icon and to the three password eye icons. Save calls onViewClicked, and all three
 * eye icons call showHidePassword with the tapped view cast to ImageView; that method picks the
 * field by the view's id. unbind nulls the fields and detaches each listener, and the four
 * clickable views are held in fields only for that purpose.
 */
package com.evtario.sportpesa.authmodule.ui.change_password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    private ChangePasswordFragment target;

    private View view2131493038;
    private View view2131493044;
    private View view2131493043;
    private View view2131493045;

    @UiThread
    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // a layout change that drops or retypes one of these views fails at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", SettingsEditText.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", SettingsEditText.class);
        target.etRepeatNewPassword = Utils.findRequiredViewAsType(source, R.id.et_repeat_new_password, "field 'etRepeatNewPassword'", SettingsEditText.class);
        target.llRepeatNewPassword = Utils.findRequiredViewAsType(source, R.id.ll_repeat_pwd, "field 'llRepeatNewPassword'", LinearLayout.class);
        target.llErr = Utils.findRequiredViewAsType(source, R.id.ll_err, "field 'llErr'", LinearLayout.class);
        target.tvErrTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_err, "field 'tvErrTitle'", TextView.class);
        target.tvErrDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc_err, "field 'tvErrDesc'", TextView.class);
        // The save icon is looked up without a type, since only its click is used.
        view = Utils.findRequiredView(source, R.id.img_save, "method 'onViewClicked'");
        view2131493038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_show_pwd, "method 'showHidePassword'");
        view2131493044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to ImageView for showHidePassword and fails
                // with a descriptive exception if it is not an ImageView.
                target.showHidePassword(Utils.castParam(p0, "doClick", 0, "showHidePassword", 0, android.widget.ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.img_show_new_pwd, "method 'showHidePassword'");
        view2131493043 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showHidePassword(Utils.castParam(p0, "doClick", 0, "showHidePassword", 0, android.widget.ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.img_show_repeat_new_pwd, "method 'showHidePassword'");
        view2131493045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showHidePassword(Utils.castParam(p0, "doClick", 0, "showHidePassword", 0, android.widget.ImageView.class));
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // Guards against a second unbind; target is cleared before the fields, so a repeat call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvPhone = null;
        target.etOldPassword = null;
        target.etNewPassword = null;
        target.etRepeatNewPassword = null;
        target.llRepeatNewPassword = null;
        target.llErr = null;
        target.tvErrTitle = null;
        target.tvErrDesc = null;

        // Removing the listeners lets the views drop the fragment reference that each anonymous
        // listener captured.
        view2131493038.setOnClickListener(null);
        view2131493038 = null;
        view2131493044.setOnClickListener(null);
        view2131493044 = null;
        view2131493043.setOnClickListener(null);
        view2131493043 = null;
        view2131493045.setOnClickListener(null);
        view2131493045 = null;
    }
}
