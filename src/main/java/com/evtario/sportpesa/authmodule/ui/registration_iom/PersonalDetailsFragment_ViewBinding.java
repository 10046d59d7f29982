/*
 * Binds a PersonalDetailsFragment to the views of its layout through ButterKnife. The constructor
 * looks up each required view by id under source, casts it, stores it in a fragment field,
 * attaches debounced click listeners that forward to fragment methods, and copies colours and
 * strings from resources into fragment fields. Utils.findRequiredView throws when an id is absent,
 * so the layout must hold every id used here. unbind undoes the view part: it nulls the view
 * fields and detaches the four listeners, and it may run only once.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class PersonalDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here as its "already cleared"
   * flag.
   */
  private PersonalDetailsFragment target;

  /**
   * Views that received click listeners are also held here, because unbind nulls the fragment's
   * fields before it detaches the listeners.
   */
  private View viewEtDoB;

  private View viewImgArrowCountry;

  private View viewImgArrowDoB;

  private View viewImgArrowNac;

  /**
   * source is the root searched for every id, normally the fragment's inflated layout.
   */
  public PersonalDetailsFragment_ViewBinding(final PersonalDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.llFirstName = Utils.findRequiredViewAsType(source, R.id.ll_first_name, "field 'llFirstName'", LinearLayout.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", SettingsEditText.class);
    target.llLastName = Utils.findRequiredViewAsType(source, R.id.ll_last_name, "field 'llLastName'", LinearLayout.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", SettingsEditText.class);
    target.etResAddress = Utils.findRequiredViewAsType(source, R.id.et_res_address, "field 'etResAddress'", SettingsEditText.class);
    // The view is found and cast in two steps because it needs both a field and a click handler;
    // the description names both so a failed lookup reports each use.
    view = Utils.findRequiredView(source, R.id.et_dob, "field 'etDoB' and method 'showDatePicker'");
    target.etDoB = Utils.castView(view, R.id.et_dob, "field 'etDoB'", SettingsEditText.class);
    viewEtDoB = view;
    // The debouncing listener drops a quick repeat tap, so a double tap does not open the date
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatePicker();
      }
    });
    target.etCounty = Utils.findRequiredViewAsType(source, R.id.et_county, "field 'etCounty'", SettingsEditText.class);
    target.etPostalCode = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'etPostalCode'", SettingsEditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", SettingsEditText.class);
    // Same pattern as etDoB: the arrow image is stored in a field and its clicks go to
    // countryOfResClick.
    view = Utils.findRequiredView(source, R.id.img_arrow_country, "field 'imgArrowCountry' and method 'countryOfResClick'");
    target.imgArrowCountry = Utils.castView(view, R.id.img_arrow_country, "field 'imgArrowCountry'", ImageView.class);
    viewImgArrowCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.countryOfResClick();
      }
    });
    // Clicks on this arrow go to dayOfBithClick, not to showDatePicker, so the arrow and the date
    // field can act differently.
    view = Utils.findRequiredView(source, R.id.img_arrow_dob, "field 'imgArrowDoB' and method 'dayOfBithClick'");
    target.imgArrowDoB = Utils.castView(view, R.id.img_arrow_dob, "field 'imgArrowDoB'", ImageView.class);
    viewImgArrowDoB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dayOfBithClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_nac, "field 'imgArrowNac' and method 'nationalityClick'");
    target.imgArrowNac = Utils.castView(view, R.id.img_arrow_nac, "field 'imgArrowNac'", ImageView.class);
    viewImgArrowNac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nationalityClick();
      }
    });
    // Error labels and their containers are bound only as fields; the fragment decides when to
    // show them.
    target.tvFirstNameErr = Utils.findRequiredViewAsType(source, R.id.tv_firstname_err, "field 'tvFirstNameErr'", TextView.class);
    target.tvLastNameErr = Utils.findRequiredViewAsType(source, R.id.tv_lastname_err, "field 'tvLastNameErr'", TextView.class);
    target.tvDoBErr = Utils.findRequiredViewAsType(source, R.id.tv_dob_err, "field 'tvDoBErr'", TextView.class);
    target.tvNationalityErr = Utils.findRequiredViewAsType(source, R.id.tv_nationality_err, "field 'tvNationalityErr'", TextView.class);
    target.tvPostalCodeErr = Utils.findRequiredViewAsType(source, R.id.tv_postalcode_err, "field 'tvPostalCodeErr'", TextView.class);
    target.tvCountryResErr = Utils.findRequiredViewAsType(source, R.id.tv_country_res_err, "field 'tvCountryResErr'", TextView.class);
    target.tvResAddressErr = Utils.findRequiredViewAsType(source, R.id.tv_res_address_err, "field 'tvResAddressErr'", TextView.class);
    target.llFirstNameErr = Utils.findRequiredViewAsType(source, R.id.ll_firstname_err, "field 'llFirstNameErr'", LinearLayout.class);
    target.llLastNameErr = Utils.findRequiredViewAsType(source, R.id.ll_lastname_err, "field 'llLastNameErr'", LinearLayout.class);
    target.llDoBErr = Utils.findRequiredViewAsType(source, R.id.ll_dob_err, "field 'llDoBErr'", LinearLayout.class);
    target.llPostalCodeErr = Utils.findRequiredViewAsType(source, R.id.ll_postalcode_err, "field 'llPostalCodeErr'", LinearLayout.class);
    target.llResAddressErr = Utils.findRequiredViewAsType(source, R.id.ll_res_address_err, "field 'llResAddressErr'", LinearLayout.class);
    target.cbTermsConds = Utils.findRequiredViewAsType(source, R.id.cb_terms_conds, "field 'cbTermsConds'", CheckBox.class);
    // The field name and the layout id differ here; renaming either one alone breaks the lookup or
    // the binding.
    target.cbPermissions = Utils.findRequiredViewAsType(source, R.id.cb_provide_dets_bank, "field 'cbPermissions'", CheckBox.class);
    target.cbReceiveEmails = Utils.findRequiredViewAsType(source, R.id.cb_receive_emails, "field 'cbReceiveEmails'", CheckBox.class);
    // Resources are taken from the source view's context, so colours and strings follow that
    // context's configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns a resolved ARGB int, so the fragment stores plain colour
    // values, not resource ids.
    target.calendarColor = ContextCompat.getColor(context, R.color.calendar_header_light);
    target.cancelCalendarColor = ContextCompat.getColor(context, R.color.cancel_calendar_light);
    target.clrAllSet = ContextCompat.getColor(context, R.color.all_set);
    // Strings are read once here; a later configuration change does not update them unless the
    // fragment is bound again.
    target.privacyPolicyAge1Text = res.getString(R.string.privacy_policy_iom_age1);
    target.privacyPolicyAge2Text = res.getString(R.string.privacy_policy_iom_age2);
    target.privacyPolicyAge3Text = res.getString(R.string.privacy_policy_iom_age3);
    target.privacyPolicyAge4Text = res.getString(R.string.privacy_policy_iom_age4);
    target.privacyPolicyAge5Text = res.getString(R.string.privacy_policy_iom_age5);
    target.givePermissionTxt1 = res.getString(R.string.give_permission_pp1);
    target.givePermissionTxt2 = res.getString(R.string.give_permission_pp2);
    target.givePermissionTxt3 = res.getString(R.string.give_permission_pp3);
  }

  @Override
  public void unbind() {
    // A local copy is taken so this.target can be cleared before the fields are nulled.
    PersonalDetailsFragment target = this.target;
    // A second unbind fails here, which also keeps the listener fields below from being
    // dereferenced after they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFirstName = null;
    target.etFirstName = null;
    target.llLastName = null;
    target.etLastName = null;
    target.etResAddress = null;
    target.etDoB = null;
    target.etCounty = null;
    target.etPostalCode = null;
    target.etCity = null;
    target.imgArrowCountry = null;
    target.imgArrowDoB = null;
    target.imgArrowNac = null;
    target.tvFirstNameErr = null;
    target.tvLastNameErr = null;
    target.tvDoBErr = null;
    target.tvNationalityErr = null;
    target.tvPostalCodeErr = null;
    target.tvCountryResErr = null;
    target.tvResAddressErr = null;
    target.llFirstNameErr = null;
    target.llLastNameErr = null;
    target.llDoBErr = null;
    target.llPostalCodeErr = null;
    target.llResAddressErr = null;
    target.cbTermsConds = null;
    target.cbPermissions = null;
    target.cbReceiveEmails = null;

    // These four views got listeners in the constructor, so they are non-null whenever the check
    // above passed.
    viewEtDoB.setOnClickListener(null);
    viewEtDoB = null;
    viewImgArrowCountry.setOnClickListener(null);
    viewImgArrowCountry = null;
    viewImgArrowDoB.setOnClickListener(null);
    viewImgArrowDoB = null;
    viewImgArrowNac.setOnClickListener(null);
    viewImgArrowNac = null;
  }
}
