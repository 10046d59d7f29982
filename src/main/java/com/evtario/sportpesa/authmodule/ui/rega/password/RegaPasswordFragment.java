/*
 * Runs the password step of registration. A0 registers the fragment with its host registration
 * activity and subscribes to the view model's hints and error data. onCreateView checks and binds
 * the layout, and onViewCreated restores saved state, installs the input filter and the focus,
 * editor and text listeners, and draws the rule checklist. Each market flavor picks which rule
 * texts are shown, and showPasswordHints marks each row as met or not from the current text.
 * updateValidationState drives the field's pressed and hovered looks from the error label and
 * focus, while L0 focuses the field and schedules keyboard handling.
 */
package com.evtario.sportpesa.authmodule.ui.rega.password;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.i_2;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import compat.ColorStateUtils;

import flavor.AppFlavor;

import factory.FragmentViewModelFactory;

import callbacks.ActivityCallback;
import callbacks.RegaPhoneView;

import commonresources.ColorIds2;
import commonresources.DrawableRes;

import passwordinput.PasswordFilter;
import passwordinput.PasswordObserver;
import passwordinput.RegaPasswordClickListener;
import passwordinput.PasswordTextWatcher;

import authresources.ColorIds;
import authresources.LayoutIds;
import authresources.StringIds;
import authresources.ViewIds;

import regabinding.RegaPasswordBinding;

import editor.EditorActionListener;

import keyboard.KeyboardRunnable;

import watchers.PasswordHintWatcher;

import app.text.StringUtils;

import images.ImageLoader;

import views.ViewBindings;

@SuppressLint("NonConstantResourceId")
public class RegaPasswordFragment extends CommonBaseFragmentMVVM<RegaPasswordViewModel>
    implements RegaPhoneView {

  /**
   * One key serves both the creation argument read into requireSymbol and the saved-state entry
   * for savedAnyBool.
   */
  private static final String MANDATORY_SYMBOLS_ARG = "any_bool";
  public RegaPasswordBinding binding;
  public String userName, userId;
  public ActivityCallback navigationListener;

  /**
   * A single shared filter instance is installed on the password field.
   */
  public final PasswordFilter passwordFilter = PasswordFilter.INSTANCE;

  /**
   * Resolved from resources in onViewCreated, so they hold 0 until then.
   */
  public int acceptableColor, strongColor, tooWeakColor;
  /**
   * Read in A0 from m under MANDATORY_SYMBOLS_ARG when m is not null; otherwise it stays false.
   */
  public boolean requireSymbol;
  /**
   * Written to saved state in M0 and read back in onViewCreated, separately from requireSymbol.
   */
  public boolean savedAnyBool;

  public RegaPasswordFragment() { }

  /**
   * Stores the flag under MANDATORY_SYMBOLS_ARG in a new Bundle handed to i1, and A0 later reads
   * it into requireSymbol.
   */
  public static RegaPasswordFragment newInstance(boolean isRequireSymbol) {
    RegaPasswordFragment fragment = new RegaPasswordFragment();
    Bundle args = new Bundle();
    args.putBoolean(MANDATORY_SYMBOLS_ARG, isRequireSymbol);
    fragment.i1(args);
    return fragment;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated with no parent; the root must be a FrameLayout for the cast below.
    View view = e0().inflate(LayoutIds.fragment_rega_password, null, false);
    // Required views are looked up in turn; the first missing one is reported after the checks.
    int id = ViewIds.btn_next_step;
    Button btnNextStep = (Button) ViewBindings.findChildViewById(view, id);
    if (btnNextStep != null) {
      id = ViewIds.cl_input_pwd;
      ConstraintLayout clInputPwd = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (clInputPwd != null) {
        id = ViewIds.et_pwd;
        SettingsEditText etPwd = (SettingsEditText) ViewBindings.findChildViewById(view, id);
        if (etPwd != null) {
          FrameLayout rootLayout = (FrameLayout) view;
          id = ViewIds.ll_pwd_rules;
          LinearLayout llPwdRules = (LinearLayout) ViewBindings.findChildViewById(view, id);
          if (llPwdRules != null) {
            id = ViewIds.pb_horizontal;
            ProgressBar pbHorizontal = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (pbHorizontal != null) {
              id = ViewIds.tv_input_hint_pwd;
              TextView tvInputHintPwd = (TextView) ViewBindings.findChildViewById(view, id);
              if (tvInputHintPwd != null) {
                id = ViewIds.tv_pwd;
                TextView tvPwd = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvPwd != null) {
                  id = ViewIds.tv_pwd_err;
                  TextView tvPwdErr = (TextView) ViewBindings.findChildViewById(view, id);
                  if (tvPwdErr != null) {
                    id = ViewIds.tv_pwd_instructions;
                    TextView tvPwdInstructions = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvPwdInstructions != null) {
                      id = ViewIds.tv_pwd_strength;
                      TextView tvPwdStrength = (TextView) ViewBindings.findChildViewById(view, id);
                      if (tvPwdStrength != null) {
                        id = ViewIds.tv_pwd_strength_value;
                        TextView tvPwdStrengthValue = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvPwdStrengthValue != null) {
                          id = ViewIds.tv_show_hide_pwd;
                          TextView tvShowHidePwd = (TextView) ViewBindings.findChildViewById(view, id);
                          if (tvShowHidePwd != null) {
                            id = ViewIds.v_separator;
                            // v_separator must exist but is not kept in the binding.
                            if (ViewBindings.findChildViewById(view, id) != null) {
                              binding = new RegaPasswordBinding(rootLayout, btnNextStep, clInputPwd, etPwd,
                                  rootLayout, llPwdRules, pbHorizontal, tvInputHintPwd, tvPwd, tvPwdErr,
                                  tvPwdInstructions, tvPwdStrength, tvPwdStrengthValue, tvShowHidePwd);
                              // Only the next-step button is wired here; the show/hide label gets
                              // its listener in onViewCreated.
                              btnNextStep.setOnClickListener(new RegaPasswordClickListener(this, 0));
                              // Every layout variant of the binding shares the same root view.
                              FrameLayout root;
                              switch (binding.variant) {
                                case 0:
                                  root = binding.root;
                                  break;
                                default:
                                  root = binding.root;
                                  break;
                              }
                              return root;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup came back null; id names that view, so a missing tv_pwd_err would
    // appear in the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void M0(Bundle outState) {
    // A null name or ID is stored as null and comes back as null, because containsKey still finds
    // the key on restore.
    outState.putString("kusername", userName);
    outState.putString("id", userId);
    outState.putBoolean(MANDATORY_SYMBOLS_ARG, savedAnyBool);
  }

  @Override
  public final boolean[] getChatButtonStates() {
    return new boolean[]{true, false, true, true, true};
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Each value is restored only if its key was saved, so a field keeps its current value
    // otherwise.
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey("kusername")) {
        userName = savedInstanceState.getString("kusername");
      }

      if (savedInstanceState.containsKey("id")) {
        userId = savedInstanceState.getString("id");
      }

      if (savedInstanceState.containsKey(MANDATORY_SYMBOLS_ARG)) {
        savedAnyBool = savedInstanceState.getBoolean(MANDATORY_SYMBOLS_ARG);
      }
    }

    acceptableColor = l0().getColor(ColorIds.pwd_strength_acceptable);
    tooWeakColor = l0().getColor(ColorIds.pwd_strength_too_weak);
    strongColor = l0().getColor(ColorIds.pwd_strength_strong);

    ((SettingsEditText) binding.etPwd).setFilters(new InputFilter[]{passwordFilter});
    // The instructions are visible only for Kenya and Tanzania; Kenya swaps in its own text, while
    // Tanzania keeps the layout's.
    binding.tvPwdInstructions.setVisibility(AppFlavor.isKenya() || AppFlavor.isTanzania() ? View.VISIBLE : View.GONE);

    if (AppFlavor.isKenya())
      binding.tvPwdInstructions.setText(StringIds.pwd_instructions_ke);

    ((SettingsEditText) binding.etPwd).setOnFocusChangeListener(new i_2(this, 8));
    ((SettingsEditText) binding.etPwd).setOnEditorActionListener(new EditorActionListener(this, 6));

    // Hint order matters: showPasswordHints checks row 0 for length, 1 for an upper-case letter, 2
    // for lower-case, 3 for a digit and 4 for a symbol. Capital-letter markets are tested first,
    // so they win if a flavor matches more than one check; a market matching none gets an empty
    // array and no rows.
    int[] hints = new int[0];

    if (AppFlavor.isCapitalLetterMarket())
      hints = new int[]{StringIds.character_long, StringIds.capital_letter, StringIds.lowercase_letter, StringIds.add_number};
    else if (AppFlavor.isSymbolMarket())
      hints = new int[]{StringIds.character_long, StringIds.uppercase_letter, StringIds.lowercase_letter, StringIds.add_number, StringIds.add_symbol};
    else if (AppFlavor.isTanzania()) {
      // Tanzania and Kenya show one row, so only the length check at index 0 ever applies there.
      hints = new int[]{StringIds.character_long_tz};
    } else if (AppFlavor.isKenya()) {
      hints = new int[]{StringIds.character_long_ke};
    }
    ((SettingsEditText) binding.etPwd).addTextChangedListener(new PasswordHintWatcher(this, hints, 3));
    ((SettingsEditText) binding.etPwd).addTextChangedListener(new PasswordTextWatcher(0));
    ((TextView) binding.tvShowHidePwd).setOnClickListener(new RegaPasswordClickListener(this, 1));
    // Draws the checklist once for the text already in the field, before any typing; the symbol
    // row is judged by isSymbolMarket here.
    showPasswordHints(((SettingsEditText) binding.etPwd).getTxt(), hints, AppFlavor.isSymbolMarket());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement ActivityCallback, or this cast throws ClassCastException.
    navigationListener = (ActivityCallback) context;
  }

  @Override
  public final void A0(Bundle savedInstanceState) {
    super.A0(savedInstanceState);
    // The fragment registers itself as the RegaPhoneView of whichever of the three registration
    // activities hosts it; any other host gets no registration.
    if (X() instanceof RegistrationKEActivity)
      ((RegistrationKEActivity) X()).setRegaPhoneView(this);
    else if (X() instanceof RegistrationZAActivity)
      ((RegistrationZAActivity) X()).setRegaPhoneView(this);
    else if (X() instanceof RegistrationTZActivity)
      ((RegistrationTZActivity) X()).setRegaPhoneView(this);

    if (m != null) {
      requireSymbol = m.getBoolean(MANDATORY_SYMBOLS_ARG);
    }

    ((RegaPasswordViewModel) viewModel).hintsLiveData.l(this, new PasswordObserver(this, 0));

    ((RegaPasswordViewModel) viewModel).errorLiveData.l(this, new PasswordObserver(this, 1));
  }

  @Override
  public final BaseViewModel createViewModel() {
    return (RegaPasswordViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(RegaPasswordViewModel.class);
  }

  @Override
  public final void onPasswordChanged() {
    // Password changes reported through RegaPhoneView only refresh the field's visual state.
    updateValidationState();
  }

  /**
   * isHide is true while the error label is visible: then the box and the hint are pressed and
   * never hovered. With no error, the box is hovered while focused, and the hint label while
   * focused or holding text; for example, an unfocused field containing "abc" leaves the hint
   * hovered but not the box.
   */
  public final void updateValidationState() {
    boolean isHide = binding.tvPwdErr.getVisibility() == View.VISIBLE;
    ((ConstraintLayout) binding.clInputPwd).setPressed(isHide);
    ((ConstraintLayout) binding.clInputPwd).setHovered(!isHide && ((SettingsEditText) binding.etPwd).hasFocus());
    binding.tvInputHintPwd.setPressed(isHide);
    binding.tvInputHintPwd.setHovered(!isHide && (((SettingsEditText) binding.etPwd).hasFocus()
        || StringUtils.isNotEmpty(((SettingsEditText) binding.etPwd).getTxt())));
  }

  @Override
  public final void L0() {
    super.L0();
    ((SettingsEditText) binding.etPwd).requestFocus();
    ((SettingsEditText) binding.etPwd).performClick();
    // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
    InputMethodManager imm = (InputMethodManager) X().getSystemService("input_method");
    ((SettingsEditText) binding.etPwd).postDelayed(new KeyboardRunnable(this, imm, 1), 200L);
  }

  @Override
  public final int getLayoutResId() {
    return LayoutIds.fragment_rega_password;
  }

  /**
   * Show Password hints.
   *
   * @param pwd - password checked against each hint rule.
   */
  public final void showPasswordHints(String pwd, int[] hintsRes, boolean isMandatorySymbol) {
    if (binding.llPwdRules.getChildCount() > 0) {
      binding.llPwdRules.removeAllViews();
    }

    for (int i = 0; i < hintsRes.length; i++) {
      View itemView = LayoutInflater.from(b0()).inflate(LayoutIds.custom_password_hint_item, null);
      ImageView imgValid = (ImageView) itemView.findViewById(ViewIds.img_valid);
      TextView tvTitle = (TextView) itemView.findViewById(ViewIds.tv_title);

      // Row 0 passes at 4 or more characters in Tanzania and Kenya and at 8 or more elsewhere, so
      // "abc12" passes there but not in other markets. Row 4 passes only when isMandatorySymbol is
      // true and pwd contains one of _ * $ % @ ! ? or -. In a capital-letter market, "Pass1" fails
      // row 0 but passes rows 1 to 3.
      if ((AppFlavor.isTanzania() && i == 0 && pwd.length() >= 4)
          || (AppFlavor.isKenya() && i == 0 && pwd.length() >= 4)
          || (i == 0 && pwd.length() >= 8)
          || (i == 1 && pwd.matches(".*[A-Z].*"))
          || (i == 2 && pwd.matches(".*[a-z].*"))
          || (i == 3 && pwd.matches(".*[0-9].*"))
          || (isMandatorySymbol && i == 4 && pwd.matches(".*[_*$%@!?\\-].*"))) {
        imgValid.setImageResource(DrawableRes.ic_valid);
        ImageLoader.setImageTintList(imgValid,
            ColorStateList.valueOf(ColorStateUtils.getColor(b0(), ColorIds2.pb_horizontal_active)));
        // A met rule gets a check icon tinted with the active progress colour and struck-through
        // text.
        tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      } else {
        imgValid.setImageResource(DrawableRes.ic_alert_tooltip);
        // An unmet rule gets the alert icon and has the strike-through bit cleared.
        tvTitle.setPaintFlags(tvTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
      }

      tvTitle.setText(hintsRes[i]);
      binding.llPwdRules.addView(itemView);
    }
  }
}
