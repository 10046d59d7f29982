/*
 * Connects the step-one fragment to its inflated layout. The constructor finds each required view
 * by id, casts it and stores it in the fragment's fields. It attaches an editor-action listener to
 * the PIN field and a debounced click listener to the already-reset link, then loads the reset
 * title string. unbind reverses this once, nulling the fields and removing both listeners, and
 * calling it twice throws.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class ResetPasswordStep1Fragment_ViewBinding implements Unbinder {
    private ResetPasswordStep1Fragment target;

    /**
     * These views are held only so unbind can remove their listeners after the fragment's fields
     * are cleared.
     */
    private View viewEtPin;
    private View viewTvAlreadyResetPass;

    /**
     * source must be the fragment's root view; a missing id or a wrong view type makes the finder
     * throw with the quoted field description.
     */
    public ResetPasswordStep1Fragment_ViewBinding(final ResetPasswordStep1Fragment target, View source) {
        this.target = target;

        View view;
        target.llErr = Utils.findRequiredViewAsType(source, R.id.ll_err, "field 'llErr'", LinearLayout.class);
        target.tvTitleErr = Utils.findRequiredViewAsType(source, R.id.tv_title_err, "field 'tvTitleErr'", TextView.class);
        target.tvDescErr = Utils.findRequiredViewAsType(source, R.id.tv_desc_err, "field 'tvDescErr'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
        view = Utils.findRequiredView(source, R.id.et_pin, "field 'etPin' and method 'onInputAction'");
        target.etPin = Utils.castView(view, R.id.et_pin, "field 'etPin'", SettingsEditText.class);
        viewEtPin = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The raw action id is passed on, and the fragment's return value decides whether
                // the event is consumed.
                return target.onInputAction(actionId);
            }
        });
        target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_za_id, "field 'etIdNumber'", SettingsEditText.class);
        target.tvSmsWillSend = Utils.findRequiredViewAsType(source, R.id.tv_sms_will_send, "field 'tvSmsWillSend'", TextView.class);
        target.tvIntroduceText = Utils.findRequiredViewAsType(source, R.id.tv_introduce_text, "field 'tvIntroduceText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_already_reset_pass, "field 'tvAlreadyResetPass' and method 'onAlreadyResetPassClick'");
        target.tvAlreadyResetPass = Utils.castView(view, R.id.tv_already_reset_pass, "field 'tvAlreadyResetPass'", TextView.class);
        viewTvAlreadyResetPass = view;
        // The debouncing listener suppresses rapid repeat taps before forwarding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAlreadyResetPassClick();
            }
        });
        target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
        target.llPin = Utils.findRequiredViewAsType(source, R.id.ll_pin, "field 'llPin'", LinearLayout.class);
        target.llZaId = Utils.findRequiredViewAsType(source, R.id.ll_za_id, "field 'llZaId'", LinearLayout.class);
        target.vSeparatorZaID = Utils.findRequiredView(source, R.id.v_separator_za_id, "field 'vSeparatorZaID'");
        Context context = source.getContext();
        Resources res = context.getResources();
        // The title is read once here from the source view's resources.
        target.resetTitle = res.getString(R.string.reset_pwd_title);
    }

    @Override
    public void unbind() {
        ResetPasswordStep1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the guard above fire on any later call.
        this.target = null;

        // The fragment fields are released first, and the listener views this object kept are
        // cleaned up after.
        target.llErr = null;
        target.tvTitleErr = null;
        target.tvDescErr = null;
        target.etPhone = null;
        target.etPin = null;
        target.etIdNumber = null;
        target.tvSmsWillSend = null;
        target.tvIntroduceText = null;
        target.tvAlreadyResetPass = null;
        target.vSeparator = null;
        target.llPin = null;
        target.llZaId = null;
        target.vSeparatorZaID = null;

        ((TextView) viewEtPin).setOnEditorActionListener(null);
        viewEtPin = null;
        viewTvAlreadyResetPass.setOnClickListener(null);
        viewTvAlreadyResetPass = null;
    }
}
