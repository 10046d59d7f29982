/*
 * Binds the edit-account layout's views, colours and strings into the fields of an
 * EditAccountIomFragment and wires its clickable views to the fragment's single onViewClicked
 * handler. The constructor does all lookups and resource reads against the given root view, and
 * unbind later reverses them. Each clickable view is also kept in a private field here, so unbind
 * can detach the listener from exactly the view it was set on. unbind may run once per binding; a
 * second call throws.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class EditAccountIomFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private EditAccountIomFragment target;

  /**
   * The four view fields keep the clicked views only so unbind can remove their listeners; the
   * fragment's own fields may not hold all of them.
   */
  private View view2131493001;

  private View view2131493278;

  private View view2131493071;

  private View view2131493038;

  public EditAccountIomFragment_ViewBinding(final EditAccountIomFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", SettingsEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", SettingsEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", SettingsEditText.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.et_dob, "field 'etDob'", SettingsEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", SettingsEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    target.etResidentialAddress = Utils.findRequiredViewAsType(source, R.id.et_residential_address, "field 'etResidentialAddress'", SettingsEditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", SettingsEditText.class);
    target.etCounty = Utils.findRequiredViewAsType(source, R.id.et_county, "field 'etCounty'", SettingsEditText.class);
    target.etPostalCode = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'etPostalCode'", SettingsEditText.class);
    target.etResidenceCountry = Utils.findRequiredViewAsType(source, R.id.et_country_res, "field 'etResidenceCountry'", SettingsEditText.class);
    target.vAvatarSettings = Utils.findRequiredViewAsType(source, R.id.v_avatar_settings, "field 'vAvatarSettings'", ViewGroup.class);
    // Looked up once and used twice: cast into the fragment field and given a click listener; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    view2131493001 = view;
    // Butterknife's debouncing listener drops further clicks that come in quick succession, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_edit_avatar, "field 'tvCreateEditAvatar' and method 'onViewClicked'");
    target.tvCreateEditAvatar = Utils.castView(view, R.id.tv_create_edit_avatar, "field 'tvCreateEditAvatar'", TextView.class);
    view2131493278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No fragment field exists for this view; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "method 'onViewClicked'");
    view2131493071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "method 'onViewClicked'");
    view2131493038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Colours and strings are read through the root view's context, so they follow that context's
    // theme and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.clrWhite = ContextCompat.getColor(context, R.color.white);
    target.calendarColor = ContextCompat.getColor(context, R.color.calendar_header_light);
    target.cancelCalendarColor = ContextCompat.getColor(context, R.color.cancel_calendar_light);
    target.strWithoutSaving = res.getString(R.string.warn_close_without_saving);
    target.strLoseChanges = res.getString(R.string.warn_lose_changes);
    target.strYes = res.getString(R.string.label_yes);
    target.strNo = res.getString(R.string.label_no);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    EditAccountIomFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etUsername = null;
    target.etName = null;
    target.etLastName = null;
    target.etDob = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etResidentialAddress = null;
    target.etCity = null;
    target.etCounty = null;
    target.etPostalCode = null;
    target.etResidenceCountry = null;
    target.vAvatarSettings = null;
    target.imgAvatar = null;
    target.tvCreateEditAvatar = null;

    // Listeners are removed before the references are dropped, so a later click on a
    // still-attached view cannot call into the unbound fragment.
    view2131493001.setOnClickListener(null);
    view2131493001 = null;
    view2131493278.setOnClickListener(null);
    view2131493278 = null;
    view2131493071.setOnClickListener(null);
    view2131493071 = null;
    view2131493038.setOnClickListener(null);
    view2131493038 = null;
  }
}
