/*
 * Connects ResetPasswordStep2Fragment to its layout with Butter Knife. The constructor looks up
 * each view in source, assigns it to the fragment's field, wires the editor-action and click
 * listeners to the fragment's handlers, and loads the reset_pwd_title string. unbind reverses this
 * by clearing the fields and detaching the listeners. It can succeed only once per binding; a
 * second call throws IllegalStateException.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class ResetPasswordStep2Fragment_ViewBinding implements Unbinder {
  private ResetPasswordStep2Fragment target;

  /**
   * Views that carry listeners are kept here so that unbind can detach them; views bound only to a
   * field need no such reference.
   */
  private View viewConfirmPwd;

  private View viewRequestRegaCode;

  private View viewShowPwd;

  private View viewShowConfirmPwd;

  public ResetPasswordStep2Fragment_ViewBinding(final ResetPasswordStep2Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or has another type, and the
    // quoted text names the field in the message.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", SettingsEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", SettingsEditText.class);
    // The view is looked up once and then cast, because the same view serves both the etConfirmPwd
    // field and the editor-action listener.
    view = Utils.findRequiredView(source, R.id.et_confirm_pwd, "field 'etConfirmPwd' and method 'onPwdInputAction'");
    target.etConfirmPwd = Utils.castView(view, R.id.et_confirm_pwd, "field 'etConfirmPwd'", SettingsEditText.class);
    viewConfirmPwd = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only actionId is passed on; the TextView and KeyEvent are dropped, and the fragment's
        // return value decides whether the action is consumed.
        return target.onPwdInputAction(actionId);
      }
    });
    target.vError = Utils.findRequiredViewAsType(source, R.id.v_error, "field 'vError'", ViewGroup.class);
    target.tvTitleErr = Utils.findRequiredViewAsType(source, R.id.tv_err_title, "field 'tvTitleErr'", TextView.class);
    target.tvDescErr = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvDescErr'", TextView.class);
    target.llConfirmPwd = Utils.findRequiredViewAsType(source, R.id.ll_confirm_pwd, "field 'llConfirmPwd'", LinearLayout.class);
    target.tvForgotRegaCode = Utils.findRequiredViewAsType(source, R.id.tv_forgot_rega_code, "field 'tvForgotRegaCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_request_rega_code, "field 'tvRequestRegaCode' and method 'onViewClick'");
    target.tvRequestRegaCode = Utils.castView(view, R.id.tv_request_rega_code, "field 'tvRequestRegaCode'", TextView.class);
    viewRequestRegaCode = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap calls onViewClick once and sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick();
      }
    });
    target.llRegaCodeSent = Utils.findRequiredViewAsType(source, R.id.ll_rega_code_sent, "field 'llRegaCodeSent'", LinearLayout.class);
    target.llCustomerCareErr = Utils.findRequiredViewAsType(source, R.id.ll_customer_care_err, "field 'llCustomerCareErr'", LinearLayout.class);
    // Both eye icons get listeners but no field; the fragment tells them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.img_show_pwd, "method 'showHidePassword'");
    viewShowPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam casts the clicked view to ImageView and throws, naming the method and
        // parameter, if the view has another type.
        target.showHidePassword(Utils.castParam(clickedView, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show_confirm_pwd, "method 'showHidePassword'");
    viewShowConfirmPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showHidePassword(Utils.castParam(clickedView, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read once at bind time from the resources of the source view's context.
    target.resetPwdTitle = res.getString(R.string.reset_pwd_title);
  }

  @Override
  public void unbind() {
    ResetPasswordStep2Fragment target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.etPwd = null;
    target.etConfirmPwd = null;
    target.vError = null;
    target.tvTitleErr = null;
    target.tvDescErr = null;
    target.llConfirmPwd = null;
    target.tvForgotRegaCode = null;
    target.tvRequestRegaCode = null;
    target.llRegaCodeSent = null;
    target.llCustomerCareErr = null;

    ((TextView) viewConfirmPwd).setOnEditorActionListener(null);
    viewConfirmPwd = null;
    viewRequestRegaCode.setOnClickListener(null);
    viewRequestRegaCode = null;
    viewShowPwd.setOnClickListener(null);
    viewShowPwd = null;
    viewShowConfirmPwd.setOnClickListener(null);
    viewShowConfirmPwd = null;
  }
}
