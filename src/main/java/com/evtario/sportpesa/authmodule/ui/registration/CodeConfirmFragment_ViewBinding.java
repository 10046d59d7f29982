/*
 * Wires CodeConfirmFragment's annotated view fields, handlers and string to views found under a
 * given root. The constructor looks up each required view by id and fails with the quoted field or
 * method description if the view is missing or has the wrong type. It then attaches listeners that
 * forward to onInputAction, onViewClick and onCustomerCareClick, and reads the register title.
 * unbind reverses this: it nulls every view field, detaches all four listeners and drops its
 * target, and a second call throws.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class CodeConfirmFragment_ViewBinding implements Unbinder {
    /**
     * ====================================================
     * Butterknife
     * ====================================================
     */
    private CodeConfirmFragment target;

    /**
     * The views that received listeners are kept here so that unbind can detach them.
     */
    private View view2131492942;
    private View view2131493323;
    private View view2131493281;
    private View view2131493280;

    @UiThread
    public CodeConfirmFragment_ViewBinding(final CodeConfirmFragment target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
        // et_code is both a field and an editor-action source, so it is looked up once, cast for
        // the field, and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.et_code,
                "field 'etCode' and method 'onInputAction'");
        target.etCode = Utils.castView(view, R.id.et_code,
                "field 'etCode'", SettingsEditText.class);
        view2131492942 = view;
        ((TextView) view).setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                        // Only the action id is passed on. The returned boolean tells the TextView
                        // whether the action was consumed.
                        return target.onInputAction(p1);
                    }
                });

        target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number,
                "field 'etIdNumber'", SettingsEditText.class);
        target.llIdNumber = Utils.findRequiredViewAsType(source, R.id.ll_id_number,
                "field 'llIdNumber'", LinearLayout.class);
        target.vSeparatorIdNumber = Utils.findRequiredView(source,
                R.id.v_separator_id_number, "field 'vSeparatorIdNumber'");
        target.tvUwillReceive = Utils.findRequiredViewAsType(source,
                R.id.tv_u_will_receive, "field 'tvUwillReceive'", TextView.class);
        target.tvForgotRegaCode = Utils.findRequiredViewAsType(source,
                R.id.tv_forgot_rega_code, "field 'tvForgotRegaCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_request_rega_code,
                "field 'tvRequestRegaCode' and method 'onViewClick'");
        target.tvRequestRegaCode = Utils.castView(view,
                R.id.tv_request_rega_code, "field 'tvRequestRegaCode'", TextView.class);
        view2131493323 = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // current one, so a quick double tap does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });

        target.llRegaCodeSent = Utils.findRequiredViewAsType(source,
                R.id.ll_rega_code_sent, "field 'llRegaCodeSent'", LinearLayout.class);
        target.vError = Utils.findRequiredViewAsType(source, R.id.v_error,
                "field 'vError'", ViewGroup.class);
        target.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tv_err_title,
                "field 'tvErrorTitle'", TextView.class);
        target.tvErrorDesc = Utils.findRequiredViewAsType(source, R.id.tv_error,
                "field 'tvErrorDesc'", TextView.class);
        target.llCustomerCareErr = Utils.findRequiredViewAsType(source,
                R.id.ll_customer_care_err, "field 'llCustomerCareErr'", LinearLayout.class);
        target.tvCustomerCareErr = Utils.findRequiredViewAsType(source,
                R.id.tv_customer_care_err, "field 'tvCustomerCareErr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_customer_phone,
                "method 'onCustomerCareClick'");
        view2131493281 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam checks that the clicked view is a TextView before handing it over.
                // Phone and email share this handler, which tells them apart by id.
                target.onCustomerCareClick(Utils.castParam(p0, "doClick", 0,
                        "onCustomerCareClick", 0, TextView.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_customer_email,
                "method 'onCustomerCareClick'");
        view2131493280 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomerCareClick(Utils.castParam(p0, "doClick", 0,
                        "onCustomerCareClick", 0, TextView.class));
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // The @BindString field is filled once here from the view's resources and is not refreshed
        // afterwards.
        target.registerTitle = res.getString(R.string.title_register);
    }

    @Override
    public void unbind() {
        CodeConfirmFragment target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, fragment methods that touch views find null fields; that is why
        // onNextClicked checks for them.
        target.etPhone = null;
        target.etCode = null;
        target.etIdNumber = null;
        target.llIdNumber = null;
        target.vSeparatorIdNumber = null;
        target.tvUwillReceive = null;
        target.tvForgotRegaCode = null;
        target.tvRequestRegaCode = null;
        target.llRegaCodeSent = null;
        target.vError = null;
        target.tvErrorTitle = null;
        target.tvErrorDesc = null;
        target.llCustomerCareErr = null;
        target.tvCustomerCareErr = null;

        ((TextView) view2131492942).setOnEditorActionListener(null);
        view2131492942 = null;
        view2131493323.setOnClickListener(null);
        view2131493323 = null;
        view2131493281.setOnClickListener(null);
        view2131493281 = null;
        view2131493280.setOnClickListener(null);
        view2131493280 = null;
    }
}
