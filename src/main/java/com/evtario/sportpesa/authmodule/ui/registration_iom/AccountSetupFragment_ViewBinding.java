/*
 * Connects an account-setup screen's views to fields on an AccountSetupFragment, wires two click
 * handlers, and reads one color, following ButterKnife's generated-binding pattern. The
 * constructor looks up each view by id in the source hierarchy, stores it on the target and
 * attaches listeners. unbind later detaches them. Create one instance per inflated hierarchy and
 * call unbind at most once.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class AccountSetupFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AccountSetupFragment target;

  /**
   * Kept only so unbind can remove the click listener later.
   */
  private View viewImgShowPwd;

  private View viewImgArrowCountryCod;

  public AccountSetupFragment_ViewBinding(final AccountSetupFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a SettingsEditText; the quoted text names the
    // field in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhone'", SettingsEditText.class);
    target.llUsername = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUsername'", LinearLayout.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", SettingsEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", SettingsEditText.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", SettingsEditText.class);
    target.tvUsernameErr = Utils.findRequiredViewAsType(source, R.id.tv_username_err, "field 'tvUsernameErr'", TextView.class);
    target.tvEmailErr = Utils.findRequiredViewAsType(source, R.id.tv_email_err, "field 'tvEmailErr'", TextView.class);
    target.tvPhoneErr = Utils.findRequiredViewAsType(source, R.id.tv_phone_err, "field 'tvPhoneErr'", TextView.class);
    target.tvPwdErr = Utils.findRequiredViewAsType(source, R.id.tv_pwd_err, "field 'tvPwdErr'", TextView.class);
    target.llUsernameErr = Utils.findRequiredViewAsType(source, R.id.ll_username_err, "field 'llUsernameErr'", LinearLayout.class);
    target.llEmailErr = Utils.findRequiredViewAsType(source, R.id.ll_email_err, "field 'llEmailErr'", LinearLayout.class);
    target.llPhoneErr = Utils.findRequiredViewAsType(source, R.id.ll_phone_err, "field 'llPhoneErr'", LinearLayout.class);
    target.llPwdErr = Utils.findRequiredViewAsType(source, R.id.ll_pwd_err, "field 'llPwdErr'", LinearLayout.class);
    // The same local is reused for both clickable views; each is also saved to its own field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_show_pwd, "method 'showHidePassword'");
    viewImgShowPwd = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap toggles the password
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        // castParam hands the clicked view over as an ImageView and throws if it is another type.
        target.showHidePassword(Utils.castParam(v, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_country_cod, "method 'nationalityClick'");
    viewImgArrowCountryCod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.nationalityClick();
      }
    });
    Context context = source.getContext();
    // Resolved once at bind time from the source view's context and stored as a plain int.
    target.clrAllSet = ContextCompat.getColor(context, R.color.all_set);
  }

  @Override
  public void unbind() {
    AccountSetupFragment target = this.target;
    // Calling unbind twice fails here instead of hitting null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.llUsername = null;
    target.etUsername = null;
    target.etEmail = null;
    target.llPwd = null;
    target.etPwd = null;
    target.tvUsernameErr = null;
    target.tvEmailErr = null;
    target.tvPhoneErr = null;
    target.tvPwdErr = null;
    target.llUsernameErr = null;
    target.llEmailErr = null;
    target.llPhoneErr = null;
    target.llPwdErr = null;

    // Removing the listeners drops the anonymous classes that still reference the fragment.
    viewImgShowPwd.setOnClickListener(null);
    viewImgShowPwd = null;
    viewImgArrowCountryCod.setOnClickListener(null);
    viewImgArrowCountryCod = null;
  }
}
