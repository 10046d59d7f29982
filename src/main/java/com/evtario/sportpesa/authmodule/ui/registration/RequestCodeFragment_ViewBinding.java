/*
 * Connects RequestCodeFragment to its layout: looks up each required view by id, stores it in the
 * fragment's fields, and wires listeners. Text watchers on both edit fields call onTextChanged on
 * every change. Debounced click listeners on the action button and the close icon call
 * onViewClicked. The views that carry listeners are also kept here so unbind can detach them.
 * unbind may run once per instance and clears both the fragment's fields and the listeners.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;

public class RequestCodeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the already-cleared marker.
   */
  private RequestCodeFragment target;

  /**
   * Close icon view; it has no fragment field, so this reference is what unbind uses to detach its
   * click listener.
   */
  private View view2131493002;

  /**
   * Action button, kept so unbind can clear its click listener.
   */
  private View view2131492896;

  /**
   * Watcher for the ID field, paired with the view below so unbind removes exactly the watcher
   * that was added.
   */
  private TextWatcher view2131492950TextWatcher;

  private View view2131492950;

  /**
   * Same watcher and view pair for the phone field.
   */
  private TextWatcher view2131492958TextWatcher;

  private View view2131492958;

  public RequestCodeFragment_ViewBinding(final RequestCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, putting the description string
    // in its error.
    view = Utils.findRequiredView(source, R.id.et_id_or_passport, "field 'etIdOrPassport' and method 'onTextChanged'");
    target.etIdOrPassport = Utils.castView(view, R.id.et_id_or_passport, "field 'etIdOrPassport'", EditText.class);
    view2131492950 = view;
    // Only onTextChanged forwards to the fragment; the other two callbacks are empty, so the
    // button state updates on every change.
    view2131492950TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131492950TextWatcher);
    // findRequiredViewAsType both locates and casts, failing if the view is missing or of another
    // type.
    target.tvIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.tv_identification_number, "field 'tvIdentificationNumber'", TextView.class);
    target.vError = Utils.findRequiredViewAsType(source, R.id.v_error, "field 'vError'", ViewGroup.class);
    target.tvErrTitle = Utils.findRequiredViewAsType(source, R.id.tv_err_title, "field 'tvErrTitle'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tvIdPassportErr = Utils.findRequiredViewAsType(source, R.id.tv_id_passport_err, "field 'tvIdPassportErr'", TextView.class);
    target.tvPhoneErr = Utils.findRequiredViewAsType(source, R.id.tv_phone_err, "field 'tvPhoneErr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onTextChanged'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    view2131492958 = view;
    view2131492958TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131492958TextWatcher);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    view2131492896 = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so a double tap does not send
    // requestCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon is only listened to, not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view2131493002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RequestCodeFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding a destroyed view tree.
    target.etIdOrPassport = null;
    target.tvIdentificationNumber = null;
    target.vError = null;
    target.tvErrTitle = null;
    target.tvError = null;
    target.tvIdPassportErr = null;
    target.tvPhoneErr = null;
    target.etPhone = null;
    target.tvPhone = null;
    target.btnAction = null;

    ((TextView) view2131492950).removeTextChangedListener(view2131492950TextWatcher);
    // Each watcher is removed before its fields are nulled, since removal needs both the view and
    // the watcher reference.
    view2131492950TextWatcher = null;
    view2131492950 = null;
    ((TextView) view2131492958).removeTextChangedListener(view2131492958TextWatcher);
    view2131492958TextWatcher = null;
    view2131492958 = null;
    // Clearing click listeners releases the anonymous listeners that hold target.
    view2131492896.setOnClickListener(null);
    view2131492896 = null;
    view2131493002.setOnClickListener(null);
    view2131493002 = null;
  }
}
