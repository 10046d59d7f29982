/*
 * Wires an EditAccountFragment to its inflated layout. The constructor looks up every required
 * view under source and casts it into the fragment's fields. It attaches debounced click listeners
 * that forward to selectorClick, onViewClicked or onCheckboxClicked, and finally resolves colours
 * and strings from the source context. Views that carry a listener are also kept in the numbered
 * fields so unbind can detach them later. The constructor runs once per created view and unbind
 * once when that view is torn down; a second unbind throws.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Implements Unbinder so the owner can hold one handle and release every binding made here with a
 * single unbind call.
 */
public class EditAccountFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings: set in the constructor and nulled by unbind, which treats a
   * null value as a repeated call.
   */
  private EditAccountFragment target;

  /**
   * Each numbered View field keeps one view that was given a click listener, so unbind can remove
   * that listener. Each is assigned only in the constructor, right after its view is found.
   */
  private View view2131493073;

  private View view2131493102;

  private View view2131493093;

  private View view2131492946;

  private View view2131492944;

  private View view2131492963;

  private View view2131492954;

  private View view2131493183;

  private View view2131493184;

  private View view2131493001;

  private View view2131493278;

  private View view2131493071;

  private View view2131493076;

  private View view2131493038;

  /**
   * Every lookup is required. If an id is missing from source, or the view has the wrong type, the
   * Butter Knife helper throws IllegalStateException naming the field, so the fragment fails at
   * bind time rather than holding a null. The quoted descriptions appear only in those error
   * messages.
   */
  public EditAccountFragment_ViewBinding(final EditAccountFragment target, View source) {
    this.target = target;

    // Reused for each view that also needs a listener: the view is found once, cast into the
    // fragment field, saved for unbind, then given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llNoteModifyAccount = Utils.findRequiredViewAsType(source, R.id.ll_note_modify_account, "field 'llNoteModifyAccount'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llIdNumber = Utils.findRequiredViewAsType(source, R.id.ll_id_number, "field 'llIdNumber'", LinearLayout.class);
    // Both the ll_country_res row and, further down, the et_country_res edit text route to
    // selectorClick. That handler receives the clicked view and so can branch on its id.
    view = Utils.findRequiredView(source, R.id.ll_country_res, "field 'llCountryRes' and method 'selectorClick'");
    target.llCountryRes = Utils.castView(view, R.id.ll_country_res, "field 'llCountryRes'", LinearLayout.class);
    view2131493073 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click from any such
    // listener is still pending, so a fast double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself; this one handler serves eight views bound in this
        // constructor.
        target.selectorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_province, "field 'llProvince' and method 'selectorClick'");
    target.llProvince = Utils.castView(view, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
    view2131493102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nationality, "field 'llNationality' and method 'selectorClick'");
    target.llNationality = Utils.castView(view, R.id.ll_nationality, "field 'llNationality'", LinearLayout.class);
    view2131493093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectorClick(v);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    // The separators are plain View fields, so findRequiredView is used without a cast.
    target.vSeparatorIdNumber = Utils.findRequiredView(source, R.id.v_separator_id_number, "field 'vSeparatorIdNumber'");
    target.vSeparatorTitle = Utils.findRequiredView(source, R.id.v_separator_title, "field 'vSeparatorTitle'");
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    target.imgPwd = Utils.findRequiredViewAsType(source, R.id.img_pwd, "field 'imgPwd'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", SettingsEditText.class);
    target.etMiddleName = Utils.findRequiredViewAsType(source, R.id.et_middle_name, "field 'etMiddleName'", SettingsEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", SettingsEditText.class);
    // etDob is both a field and a click target. It shares onViewClicked with ll_change_pwd, ll_dob
    // and img_save below, so that handler sees four different view ids.
    view = Utils.findRequiredView(source, R.id.et_dob, "field 'etDob' and method 'onViewClicked'");
    target.etDob = Utils.castView(view, R.id.et_dob, "field 'etDob'", SettingsEditText.class);
    view2131492946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", SettingsEditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", SettingsEditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_or_passport, "field 'etIdNumber'", SettingsEditText.class);
    target.imgPenName = Utils.findRequiredViewAsType(source, R.id.img_pen_name, "field 'imgPenName'", ImageView.class);
    target.imgPenMiddleName = Utils.findRequiredViewAsType(source, R.id.img_pen_middle_name, "field 'imgPenMiddleName'", ImageView.class);
    target.imgPenLastName = Utils.findRequiredViewAsType(source, R.id.img_pen_last_name, "field 'imgPenLastName'", ImageView.class);
    target.imgPenDob = Utils.findRequiredViewAsType(source, R.id.img_pen_dob, "field 'imgPenDob'", ImageView.class);
    target.imgPenIdNumber = Utils.findRequiredViewAsType(source, R.id.img_pen_id_number, "field 'imgPenIdNumber'", ImageView.class);
    target.imgPenNationality = Utils.findRequiredViewAsType(source, R.id.img_pen_nationality, "field 'imgPenNationality'", ImageView.class);
    target.imgPenProvince = Utils.findRequiredViewAsType(source, R.id.img_pen_province, "field 'imgPenProvince'", ImageView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", SettingsEditText.class);
    view = Utils.findRequiredView(source, R.id.et_country_res, "field 'etCountry' and method 'selectorClick'");
    target.etCountry = Utils.castView(view, R.id.et_country_res, "field 'etCountry'", EditText.class);
    view2131492944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_province, "field 'etProvince' and method 'selectorClick'");
    target.etProvince = Utils.castView(view, R.id.et_province, "field 'etProvince'", EditText.class);
    view2131492963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_nationality, "field 'etNationality' and method 'selectorClick'");
    target.etNationality = Utils.castView(view, R.id.et_nationality, "field 'etNationality'", EditText.class);
    view2131492954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectorClick(v);
      }
    });
    // The radio buttons forward to onCheckboxClicked, which takes a RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_mr, "field 'rbMr' and method 'onCheckboxClicked'");
    target.rbMr = Utils.castView(view, R.id.rb_mr, "field 'rbMr'", RadioButton.class);
    view2131493183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam converts the listener's View argument to RadioButton and throws
        // IllegalStateException naming the method and parameter if the view has another type.
        target.onCheckboxClicked(Utils.castParam(v, "doClick", 0, "onCheckboxClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mrs, "field 'rbMrs' and method 'onCheckboxClicked'");
    target.rbMrs = Utils.castView(view, R.id.rb_mrs, "field 'rbMrs'", RadioButton.class);
    view2131493184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(Utils.castParam(v, "doClick", 0, "onCheckboxClicked", 0, RadioButton.class));
      }
    });
    // vAvatarSettings is bound only as a ViewGroup, so any layout container in the XML satisfies
    // the cast.
    target.vAvatarSettings = Utils.findRequiredViewAsType(source, R.id.v_avatar_settings, "field 'vAvatarSettings'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'selectorClick'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    view2131493001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectorClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_edit_avatar, "field 'tvCreateEditAvatar' and method 'selectorClick'");
    target.tvCreateEditAvatar = Utils.castView(view, R.id.tv_create_edit_avatar, "field 'tvCreateEditAvatar'", TextView.class);
    view2131493278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectorClick(v);
      }
    });
    // These three views get a handler but no fragment field, so the numbered fields are their only
    // reference, kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "method 'onViewClicked'");
    view2131493071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dob, "method 'onViewClicked'");
    view2131493076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "method 'onViewClicked'");
    view2131493038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // Colours and strings are read from the context of source after all views are bound, so they
    // follow that view tree's configuration, such as locale and night mode.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns a packed ARGB int rather than a resource id, so these fields
    // can go straight to colour setters.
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
    // Copying target into a local and nulling the field before clearing anything makes a second
    // call see null and throw, instead of touching views twice.
    EditAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared. The colour and string fields set by the constructor stay on
    // the fragment, because they hold no reference to the view tree.
    target.toolbar = null;
    target.llNoteModifyAccount = null;
    target.llTitle = null;
    target.llIdNumber = null;
    target.llCountryRes = null;
    target.llProvince = null;
    target.llNationality = null;
    target.llAddress = null;
    target.vSeparatorIdNumber = null;
    target.vSeparatorTitle = null;
    target.imgPhone = null;
    target.etPhone = null;
    target.imgPwd = null;
    target.etName = null;
    target.etMiddleName = null;
    target.etLastName = null;
    target.etDob = null;
    target.etEmail = null;
    target.etCity = null;
    target.etIdNumber = null;
    target.imgPenName = null;
    target.imgPenMiddleName = null;
    target.imgPenLastName = null;
    target.imgPenDob = null;
    target.imgPenIdNumber = null;
    target.imgPenNationality = null;
    target.imgPenProvince = null;
    target.etAddress = null;
    target.etCountry = null;
    target.etProvince = null;
    target.etNationality = null;
    target.rbMr = null;
    target.rbMrs = null;
    target.vAvatarSettings = null;
    target.imgAvatar = null;
    target.tvCreateEditAvatar = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment, so a
    // view that outlives the binding no longer calls into it. Every numbered field is dereferenced
    // here, so this requires that the constructor finished.
    view2131493073.setOnClickListener(null);
    view2131493073 = null;
    view2131493102.setOnClickListener(null);
    view2131493102 = null;
    view2131493093.setOnClickListener(null);
    view2131493093 = null;
    view2131492946.setOnClickListener(null);
    view2131492946 = null;
    view2131492944.setOnClickListener(null);
    view2131492944 = null;
    view2131492963.setOnClickListener(null);
    view2131492963 = null;
    view2131492954.setOnClickListener(null);
    view2131492954 = null;
    view2131493183.setOnClickListener(null);
    view2131493183 = null;
    view2131493184.setOnClickListener(null);
    view2131493184 = null;
    view2131493001.setOnClickListener(null);
    view2131493001 = null;
    view2131493278.setOnClickListener(null);
    view2131493278 = null;
    view2131493071.setOnClickListener(null);
    view2131493071 = null;
    view2131493076.setOnClickListener(null);
    view2131493076 = null;
    view2131493038.setOnClickListener(null);
    view2131493038 = null;
  }
}
