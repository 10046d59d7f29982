/*
 * Connects AccountFragment to its inflated layout. The constructor looks up each required view and
 * stores it in the fragment's fields. It attaches listeners that forward clicks and editor actions
 * to the fragment's handlers, and loads the colour and three strings used to style the terms
 * label. Views that carry listeners are also kept in this object's own fields so unbind can detach
 * them later. unbind nulls each fragment view field and removes those listeners; it works once,
 * and a second call throws IllegalStateException.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class AccountFragment_ViewBinding implements Unbinder {

  /**
   * Cleared on unbind; its null value is how a repeated unbind is detected.
   */
  private AccountFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view. The other view fields below have
   * the same role.
   */
  private View view2131492943;

  private View view2131493187;

  private View view2131493185;

  private View view2131493272;

  private View view2131493044;

  private View view2131493042;

  private View view2131493012;

  /**
   * The find and cast helpers throw if a view is missing from the layout or has the wrong type, so
   * every listed id must exist in the fragment's layout.
   */
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", SettingsEditText.class);
    // Looked up once and used twice: cast into etConfirmPwd and given the editor action listener.
    view = Utils.findRequiredView(source, R.id.et_confirm_pwd, "field 'etConfirmPwd' and method 'onPwdInputAction'");
    target.etConfirmPwd = Utils.castView(view, R.id.et_confirm_pwd, "field 'etConfirmPwd'", SettingsEditText.class);
    view2131492943 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded. The fragment's return value decides whether the action
        // is consumed.
        return target.onPwdInputAction(p1);
      }
    });
    target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
    target.etCalrotroNumber = Utils.findRequiredViewAsType(source, R.id.et_calrotro_number, "field 'etCalrotroNumber'", SettingsEditText.class);
    target.llCalrotroTitle = Utils.findRequiredViewAsType(source, R.id.ll_calrotro_title, "field 'llCalrotroTitle'", LinearLayout.class);
    target.llCalrotroField = Utils.findRequiredViewAsType(source, R.id.ll_calrotro_field, "field 'llCalrotroField'", LinearLayout.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", SettingsEditText.class);
    target.llIdNumber = Utils.findRequiredViewAsType(source, R.id.ll_id_number, "field 'llIdNumber'", LinearLayout.class);
    target.vSeparatorIdNumber = Utils.findRequiredView(source, R.id.v_separator_id_number, "field 'vSeparatorIdNumber'");
    view = Utils.findRequiredView(source, R.id.rb_za_id, "field 'rbZaID' and method 'onCheckboxClicked'");
    target.rbZaID = Utils.castView(view, R.id.rb_za_id, "field 'rbZaID'", RadioButton.class);
    view2131493187 = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable post runs on
    // the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        // Both radio buttons go to the same handler, which tells them apart by view id.
        target.onCheckboxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_passport, "field 'rbPassport' and method 'onCheckboxClicked'");
    target.rbPassport = Utils.castView(view, R.id.rb_passport, "field 'rbPassport'", RadioButton.class);
    view2131493185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onCheckboxClicked(p0);
      }
    });
    target.llTypeOfID = Utils.findRequiredViewAsType(source, R.id.ll_type_id_number, "field 'llTypeOfID'", LinearLayout.class);
    target.tvPassportAdv = Utils.findRequiredViewAsType(source, R.id.tv_passport_advertisement, "field 'tvPassportAdv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_already_have, "field 'tvAlreadyHave' and method 'alreadyHaveConfirmationCode'");
    target.tvAlreadyHave = Utils.castView(view, R.id.tv_already_have, "field 'tvAlreadyHave'", TextView.class);
    view2131493272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.alreadyHaveConfirmationCode();
      }
    });
    // Bound only as a click source, with no fragment field. castParam throws if the clicked view
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_show_pwd, "method 'showHidePassword'");
    view2131493044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.showHidePassword(
          Utils.castParam(p0, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show_confirm_pwd, "method 'showHidePassword'");
    view2131493042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.showHidePassword(
          Utils.castParam(p0, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });
    // The help icon's click opens the Calrotro help dialog in the fragment.
    view = Utils.findRequiredView(source, R.id.img_help_rfiki_btn, "method 'onCalrotroHelpClick'");
    view2131493012 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onCalrotroHelpClick();
      }
    });
    // Resources are read through the root view's context at bind time, so the fragment's colour
    // and label strings are set when this constructor returns.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.clrAllSet = ContextCompat.getColor(context, R.color.all_set);
    target.privacyPolicyAge1Text = res.getString(R.string.privacy_policy_age1);
    target.privacyPolicyAge2Text = res.getString(R.string.privacy_policy_age2);
    target.privacyPolicyAge3Text = res.getString(R.string.privacy_policy_age3);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the null check in onNextClicked skips the presenter call.
    target.etPhone = null;
    target.etPwd = null;
    target.etConfirmPwd = null;
    target.cbRemember = null;
    target.etCalrotroNumber = null;
    target.llCalrotroTitle = null;
    target.llCalrotroField = null;
    target.etIdNumber = null;
    target.llIdNumber = null;
    target.vSeparatorIdNumber = null;
    target.rbZaID = null;
    target.rbPassport = null;
    target.llTypeOfID = null;
    target.tvPassportAdv = null;
    target.tvAlreadyHave = null;

    ((TextView) view2131492943).setOnEditorActionListener(null);
    view2131492943 = null;
    // Each view loses its click listener before its reference is cleared, so detached views stop
    // calling into the fragment.
    view2131493187.setOnClickListener(null);
    view2131493187 = null;
    view2131493185.setOnClickListener(null);
    view2131493185 = null;
    view2131493272.setOnClickListener(null);
    view2131493272 = null;
    view2131493044.setOnClickListener(null);
    view2131493044 = null;
    view2131493042.setOnClickListener(null);
    view2131493042 = null;
    view2131493012.setOnClickListener(null);
    view2131493012 = null;
  }
}
