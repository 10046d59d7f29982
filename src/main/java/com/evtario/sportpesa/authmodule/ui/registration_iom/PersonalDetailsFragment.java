/*
 * Shows the personal-details registration step and, on next, hands every entered value to
 * PersonalDetailsPresenter.registerStep2. onViewCreated builds the two linked consent texts, fills
 * the nationality and country spinners from the platform locales, and wires the name tooltips and
 * text watchers. The host activity, cast to RegistrationIoMCallback in onAttach, receives the link
 * taps, hosts the tooltips and gets the success result. The presenter reports failures through the
 * show…Err and on…Error methods. Two pairs of messages share one error row each, so a row hides
 * only once neither of its messages is showing.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.R2;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView;
import com.evtario.sportpesa.authmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.authmodule.utils.tooltip.TooltipAnimation;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import org.joda.time.DateTime;

public class PersonalDetailsFragment extends CommonBaseFragment 
    implements PersonalDetailsView {

  /**
   * Written directly by PersonalDetailsFragment$$PresentersBinder, which is why it is public;
   * every presenter call here needs that binding to have run.
   */
  public PersonalDetailsPresenter presenter;

  @BindView(R2.id.et_first_name)
  public SettingsEditText etFirstName;

  @BindView(R2.id.et_last_name)
  public SettingsEditText etLastName;

  @BindView(R2.id.et_dob)
  public SettingsEditText etDoB;

  @BindView(R2.id.et_res_address)
  public SettingsEditText etResAddress;

  @BindView(R2.id.et_city)
  public SettingsEditText etCity;

  @BindView(R2.id.et_county)
  public SettingsEditText etCounty;

  @BindView(R2.id.et_postal_code)
  public SettingsEditText etPostalCode;

  @BindView(R2.id.cb_terms_cond)
  public CheckBox cbTermsConds;

  @BindView(R2.id.cb_give_permissions)
  public CheckBox cbPermissions;

  @BindView(R2.id.cb_rec_dev_updates)
  public CheckBox cbReceiveEmails;

  /**
   * Colours handed to the date picker in showDatePicker.
   */
  @BindColor(R.color.btn_confirm_bet)
  int calendarColor;

  @BindColor(R.color.btn_delete_avatar_bg_light)
  int cancelCalendarColor;

  /**
   * Colour of the link parts in both consent texts.
   */
  @BindColor(com.evtario.sportpesa.R.color.agent_bubble_pci_form_invitation_background_color)
  int clrAllSet;

  /**
   * Five pieces joined in order into the terms text; pieces 2 and 4 become links, so every span
   * offset below depends on the lengths of the earlier pieces.
   */
  @BindString(R.string.tc_privacy_age_text1)
  String privacyPolicyAge1Text;

  @BindString(R.string.tc_privacy_age_text2)
  String privacyPolicyAge2Text;

  @BindString(R.string.tc_privacy_age_text3)
  String privacyPolicyAge3Text;

  @BindString(R.string.tc_privacy_age_text4)
  String privacyPolicyAge4Text;

  @BindString(R.string.tc_privacy_age_text5)
  String privacyPolicyAge5Text;

  /**
   * Three pieces for the permissions text; piece 2 becomes the FAQ link.
   */
  @BindString(R.string.give_permis_text1)
  String givePermissionTxt1;

  @BindString(R.string.give_permis_text2)
  String givePermissionTxt2;

  @BindString(R.string.give_permis_text3)
  String givePermissionTxt3;

  @BindView(R.id.ll_first_name)
  LinearLayout llFirstName;

  @BindView(R.id.ll_first_name_err)
  LinearLayout llFirstNameErr;

  @BindView(R.id.tv_first_name_err)
  TextView tvFirstNameErr;

  @BindView(R.id.ll_last_name)
  LinearLayout llLastName;

  @BindView(R.id.ll_last_name_err)
  LinearLayout llLastNameErr;

  @BindView(R.id.tv_last_name_err)
  TextView tvLastNameErr;

  /**
   * Row shared by the date-of-birth and nationality messages.
   */
  @BindView(R.id.ll_dob_err)
  LinearLayout llDoBErr;

  @BindView(R.id.tv_doB_err)
  TextView tvDoBErr;

  @BindView(R.id.tv_res_address_err)
  TextView tvResAddressErr;

  @BindView(R.id.ll_res_address_err)
  LinearLayout llResAddressErr;

  /**
   * Row shared by the postal-code and country-of-residence messages.
   */
  @BindView(R.id.ll_postal_code_err)
  LinearLayout llPostalCodeErr;

  @BindView(R.id.tv_postal_err)
  TextView tvPostalCodeErr;

  @BindView(R.id.tv_country_res_err)
  TextView tvCountryResErr;

  @BindView(R.id.tv_nac_err)
  TextView tvNationalityErr;

  @BindView(R.id.img_arrow_dob)
  ImageView imgArrowDoB;

  @BindView(R.id.img_arrow_nac)
  ImageView imgArrowNac;

  @BindView(R.id.img_arrow_country)
  ImageView imgArrowCountry;

  /**
   * Set only in the date picker callback; onNextClicked sends the text of etDoB, not this value.
   */
  private DateTime dob;

  /**
   * Display name to country code, sorted by name. Its keys are also the spinner labels, so the
   * selected label maps straight back to its code.
   */
  private TreeMap<String, String> nationalities;
  private TreeMap<String, String> countries;

  private Spinner dropdownCountries;
  private Spinner dropdownNationalities;

  /**
   * The host activity, set in onAttach.
   */
  private RegistrationIoMCallback callback;

  /**
   * Latest tooltip shown for each name field; null until the first text change in that field.
   */
  private Tooltip tpFirstName;
  private Tooltip tpLastName;

  /**
   * Index 0 anchors the first-name tooltip and index 1 the last-name one, and NameCheckWatcher
   * depends on that order.
   */
  public List<Tooltip.Builder> tooltipBuilders = new ArrayList<>();

  public static PersonalDetailsFragment newInstance() { return new PersonalDetailsFragment(); }

  @Override public int getLayoutResourceId() { return R.layout.fragment_rega_personal_dets_iom; }

  @Override
  public boolean[] viewsVisibilities() { return new boolean[] { true, false, true, true, true }; }
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException unless the host activity implements RegistrationIoMCallback.
    callback = (RegistrationIoMCallback) context;
  }

  @SuppressLint("InflateParams") @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    SpannableStringBuilder spannableStringBuilder =
        new SpannableStringBuilder(privacyPolicyAge1Text);

    spannableStringBuilder.append(privacyPolicyAge2Text);
    spannableStringBuilder.append(privacyPolicyAge3Text);

    spannableStringBuilder.append(privacyPolicyAge4Text);
    spannableStringBuilder.append(privacyPolicyAge5Text);

    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override public void onClick(View widget) {
        callback.onTermsAndConditionsClick();
      }
    };

    ClickableSpan clickableSpan1 = new ClickableSpan() {
      @Override public void onClick(View widget) {
        callback.onPrivacyPolicyClick();
      }
    };

    // The terms link covers piece 2, starting right after piece 1 and ending exclusively. With
    // piece lengths 10 and 6, for example, the range is [10, 16).
    spannableStringBuilder.setSpan(clickableSpan, privacyPolicyAge1Text.length(),
        privacyPolicyAge1Text.length() + privacyPolicyAge2Text.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), privacyPolicyAge1Text.length(),
        privacyPolicyAge1Text.length() + privacyPolicyAge2Text.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    spannableStringBuilder.setSpan(new ForegroundColorSpan(clrAllSet),
        privacyPolicyAge1Text.length(),
        privacyPolicyAge1Text.length() + privacyPolicyAge2Text.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    // The privacy link covers piece 4, after pieces 1–3. With lengths 10, 6, 8 and 7 the range is
    // [24, 31).
    spannableStringBuilder.setSpan(clickableSpan1,
        privacyPolicyAge1Text.length() + privacyPolicyAge2Text.length() + privacyPolicyAge3Text
            .length(),
        privacyPolicyAge1Text.length()
            + privacyPolicyAge2Text.length()
            + privacyPolicyAge3Text.length()
            + privacyPolicyAge4Text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
        privacyPolicyAge1Text.length()
            + privacyPolicyAge2Text.length()
            + privacyPolicyAge3Text.length(),
        privacyPolicyAge1Text.length()
            + privacyPolicyAge2Text.length()
            + privacyPolicyAge3Text.length()
            + privacyPolicyAge4Text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    spannableStringBuilder.setSpan(new ForegroundColorSpan(clrAllSet),
        privacyPolicyAge1Text.length()
            + privacyPolicyAge2Text.length()
            + privacyPolicyAge3Text.length(),
        privacyPolicyAge1Text.length()
            + privacyPolicyAge2Text.length()
            + privacyPolicyAge3Text.length()
            + privacyPolicyAge4Text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    cbTermsConds.setText(spannableStringBuilder);
    // Without LinkMovementMethod the ClickableSpans get no taps.
    cbTermsConds.setMovementMethod(LinkMovementMethod.getInstance());

    ClickableSpan clickableSpan2 = new ClickableSpan() {
      @Override public void onClick(View widget) {
        callback.onFaqsClick();
      }
    };

    SpannableStringBuilder spannableStringBuilder2 =
        new SpannableStringBuilder(givePermissionTxt1);

    spannableStringBuilder2.append(givePermissionTxt2);
    spannableStringBuilder2.append(givePermissionTxt3);

    // The FAQ link covers piece 2 by the same offset arithmetic as the terms link.
    spannableStringBuilder2.setSpan(clickableSpan2, givePermissionTxt1.length(),
        givePermissionTxt1.length() + givePermissionTxt2.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    spannableStringBuilder2.setSpan(new StyleSpan(Typeface.BOLD), givePermissionTxt1.length(),
        givePermissionTxt1.length() + givePermissionTxt2.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    spannableStringBuilder2.setSpan(new ForegroundColorSpan(clrAllSet),
        givePermissionTxt1.length(),
        givePermissionTxt1.length() + givePermissionTxt2.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    cbPermissions.setText(spannableStringBuilder2);
    cbPermissions.setMovementMethod(LinkMovementMethod.getInstance());

    // Both spinners are looked up through the activity, not the fragment's own view.
    dropdownNationalities = (Spinner) getActivity().findViewById(R.id.s_nationality);
    dropdownCountries = (Spinner) getActivity().findViewById(R.id.s_country_res);

    setNationalitiesAndCountries();

    // The prompt label goes in at index 0, so each country sits at its sorted position plus one.
    List<String> countriesList = new ArrayList<>(countries.keySet());
    List<String> nationalitiesList = new ArrayList<>(nationalities.keySet());

    countriesList.add(0, getString(R.string.label_country_res));
    nationalitiesList.add(0, getString(R.string.label_nationality));

    // Position 0 is the prompt. It is grey in the dropdown and disabled, so it can't be picked
    // from the list, while real entries are black.
    ArrayAdapter<String> adapter_country = new ArrayAdapter<String>(getContext(),
        R.layout.inc_item_selector, countriesList.toArray(new String[countries.size()])) {
      @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);

        TextView tv = (TextView) view;
        if (position == 0) {
          tv.setTextColor(Color.GRAY);
        } else {
          tv.setTextColor(Color.BLACK);
        }

        return view;
      }

      @Override
      public boolean isEnabled(int position) {
        return position != 0;
      }
    };

    // Same prompt handling for the nationality list.
    ArrayAdapter<String> adapter_nationality = new ArrayAdapter<String>(getContext(),
        R.layout.inc_item_selector, nationalitiesList.toArray(new String[nationalities.size()])) {
      @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);

        TextView tv = (TextView) view;
        if (position == 0) {
          tv.setTextColor(Color.GRAY);
        } else {
          tv.setTextColor(Color.BLACK);
        }

        return view;
      }

      @Override
      public boolean isEnabled(int position) {
        return position != 0;
      }
    };

    dropdownCountries.setAdapter(adapter_country);
    dropdownNationalities.setAdapter(adapter_nationality);

    dropdownCountries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only a real choice clears the error. The residence error shares its row with the postal
        // code error, so the row hides only when the postal text is not shown either.
        if (position > 0) {
          ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
          imgArrowCountry.setColorFilter(Color.BLACK);

          tvCountryResErr.setVisibility(View.GONE);

          if (tvPostalCodeErr.getVisibility() != View.VISIBLE) {
            llPostalCodeErr.setVisibility(View.GONE);
          }
        }

        // Runs on every selection, the prompt included. The permissions checkbox shows only while
        // the selected label equals "Nigeria", ignoring case, and hides otherwise.
        cbPermissions.setVisibility(
            dropdownCountries.getSelectedItem().toString().equalsIgnoreCase("Nigeria") ? View
                .VISIBLE : View.GONE);
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    // Mirrors the country listener. Nationality shares llDoBErr with date of birth, so the row
    // hides only when the date message is not VISIBLE.
    dropdownNationalities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0) {
          ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
          imgArrowNac.setColorFilter(Color.BLACK);

          tvNationalityErr.setVisibility(View.GONE);

          if (tvDoBErr.getVisibility() != View.VISIBLE) {
            llDoBErr.setVisibility(View.GONE);
          }
        }
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {

      }
    });
    // One content view serves both tooltips, so a tap on it closes both through
    // dismissTooltip(null).
    View linearLayout = getLayoutInflater().inflate(
        R.layout.custom_tooltip_layout, null);

    // Cleared first so that a re-created view doesn't add a second pair and break the index order
    // NameCheckWatcher relies on.
    tooltipBuilders.clear();
    tooltipBuilders.add(
        new Tooltip.Builder(getContext()).animate(new TooltipAnimation(4, 50, true))
            .autoAdjust(true)
            .content(linearLayout)
            .cancelable(false)
            .into(callback.getParentView())
            .debug(CommonConfig.isDevBuild())
            .anchor(llFirstName, 1)
            .withTip(new Tooltip.Tip(20, 16, Color.WHITE, 4)));

    tooltipBuilders.add(
        new Tooltip.Builder(getContext()).animate(new TooltipAnimation(4, 50, true))
            .autoAdjust(true)
            .content(linearLayout)
            .cancelable(false)
            .into(callback.getParentView())
            .debug(CommonConfig.isDevBuild())
            .anchor(llLastName, 1)
            .withTip(new Tooltip.Tip(20, 16, Color.WHITE, 4)));

    linearLayout.setOnClickListener(view1 -> dismissTooltip(null));

    // Dismisses the name tooltip once its field loses focus
    View.OnFocusChangeListener onFocusChangeListener = (view1, b) -> {
      if (view1.getId() == R.id.et_first_name) {
        if (!b) {
          dismissTooltip(tpFirstName);
        }
      } else {
        if (!b) {
          dismissTooltip(tpLastName);
        }
      }
    };

    etFirstName.setOnFocusChangeListener(onFocusChangeListener);
    etLastName.setOnFocusChangeListener(onFocusChangeListener);

    // Both rule string ids are passed to Tooltip.checkName on every change.
    etFirstName.addTextChangedListener(new NameCheckWatcher(etFirstName, new int[] {
        R.string.alphanumeric_chars_name, R.string.start_letter
    }));
    etFirstName.setOnFocusChangeListener(onFocusChangeListener);

    etLastName.addTextChangedListener(new NameCheckWatcher(etLastName, new int[] {
        R.string.alphanumeric_chars_name, R.string.start_letter
    }));

    etLastName.setOnFocusChangeListener(onFocusChangeListener);

    // Checking a box removes its required-field error; unchecking it does not bring the error
    // back.
    cbTermsConds.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        cbTermsConds.setError(null);
      }
    });

    cbPermissions.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        cbPermissions.setError(null);
      }
    });

    // Watchers run in the order they were added, so on the name fields the tooltip is shown before
    // the error row is hidden.
    etFirstName.addTextChangedListener(new ErrorResetWatcher(etFirstName));
    etLastName.addTextChangedListener(new ErrorResetWatcher(etLastName));
    etResAddress.addTextChangedListener(new ErrorResetWatcher(etResAddress));
    etDoB.addTextChangedListener(new ErrorResetWatcher(etDoB));
    etPostalCode.addTextChangedListener(new ErrorResetWatcher(etPostalCode));
  }

  /**
   * With null, both name tooltips are dismissed, but only after both have been shown at least
   * once; otherwise nothing happens. A non-null tooltip is dismissed on its own.
   */
  public void dismissTooltip(Tooltip tp) {
    if (tp == null) {
      if (tpFirstName != null && tpLastName != null) {
        tpFirstName.dismiss();
        tpLastName.dismiss();
      }
    } else {
      tp.dismiss();
    }
  }

  /**
   * Null params are ignored; any other value is forwarded to the presenter, which must already be
   * bound.
   */
  public void setRegistrationParams(RegistrationIoMParams params) {
    if (params != null) {
      presenter.setRegistrationParams(params);
    }
  }

  @OnClick(2131492946)
  void showDatePicker() {
    final DatePickerDialog datePickerDialog = DatePickerDialog.a(
        (view, year, monthOfYear, dayOfMonth) -> {
          // Joda months run 1–12 while the picker's month counts from 0, so month 0 becomes
          // January (1) and month 11 becomes December (12); the time is midnight.
          dob = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
          // This formatted text, not dob, is what onNextClicked reads.
          etDoB.setText(DateUtils.getDateString(dob));
          imgArrowDoB.setColorFilter(Color.BLACK);
        });

    datePickerDialog.n();
    datePickerDialog.d(cancelCalendarColor);
    datePickerDialog.b(calendarColor);
    datePickerDialog.c(calendarColor);
    datePickerDialog.show(getActivity().getFragmentManager(), "DatePicker");
  }

  /**
   * Builds both maps from the platform's locales. Each locale with a non-empty country display
   * name adds name → country code, and the first locale seen for a name wins, so en_CA and fr_CA
   * both shown as "Canada" give one entry. Locales with only a language are skipped. Display names
   * follow the default locale, so the labels change with the device language.
   */
  private void setNationalitiesAndCountries() {
    Locale[] locales = Locale.getAvailableLocales();

    countries = new TreeMap<>();
    for (Locale l : locales) {
      if (l.getDisplayCountry().length() > 0 && !countries.containsKey(l.getDisplayCountry())) {
        countries.put(l.getDisplayCountry(), l.getCountry());
      }
    }

    // A copy of the same name → code map, so both spinners list the same entries.
    nationalities = new TreeMap<>(countries);
  }

  // Hides the error shown for a field as soon as its text changes
  final class ErrorResetWatcher implements TextWatcher {
    private SettingsEditText editText;

    private ErrorResetWatcher(SettingsEditText editText) {
      this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      if (editText.getId() == R.id.et_first_name) {
        llFirstNameErr.setVisibility(View.GONE);
      } else if (editText.getId() == R.id.et_last_name) {
        llLastNameErr.setVisibility(View.GONE);
      } else if (editText.getId() == R.id.et_dob) {
        // INVISIBLE is used instead of GONE; the nationality spinner listener treats any message
        // that is not VISIBLE as cleared.
        tvDoBErr.setVisibility(View.INVISIBLE);
        // The shared row hides only when the nationality message is GONE, the state the
        // nationality listener leaves it in.
        if (tvNationalityErr.getVisibility() == View.GONE) {
          llDoBErr.setVisibility(View.GONE);
        }
      } else if (editText.getId() == R.id.s_nationality) {
        tvNationalityErr.setVisibility(View.GONE);
        if (tvDoBErr.getVisibility() != View.VISIBLE) {
          llDoBErr.setVisibility(View.GONE);
        }
      } else if (editText.getId() == R.id.et_res_address) {
        llResAddressErr.setVisibility(View.GONE);
      } else if (editText.getId() == R.id.et_postal_code) {
        tvPostalCodeErr.setVisibility(View.INVISIBLE);
        // Same rule for the postal row: it hides only while the country message is GONE.
        if (tvCountryResErr.getVisibility() == View.GONE) {
          llPostalCodeErr.setVisibility(View.GONE);
        }
      } else if (editText.getId() == R.id.s_country_res) {
        tvCountryResErr.setVisibility(View.GONE);
        if (tvPostalCodeErr.getVisibility() != View.VISIBLE) {
          llPostalCodeErr.setVisibility(View.GONE);
        }
      }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
  }



  // Shows the name tooltip and checks the typed name against the given rules
  final class NameCheckWatcher implements TextWatcher {

    private SettingsEditText editText;
    private int[] stringIds;

    private NameCheckWatcher(SettingsEditText editText, int[] stringIds) {
      this.editText = editText;
      this.stringIds = stringIds;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      // Each change calls show() again and keeps the returned tooltip, so dismissTooltip acts on
      // the latest one, and the whole text is rechecked each time.
      if (editText.getId() == R.id.et_first_name) {
        tpFirstName = tooltipBuilders.get(0).show();
        tpFirstName.checkName(editText.getTxt(), stringIds);
      } else if (editText.getId() == R.id.et_last_name) {
        tpLastName = tooltipBuilders.get(1).show();
        tpLastName.checkName(editText.getTxt(), stringIds);
      }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
  }

  @OnClick(2131493000)
  public void nationalityClick() {
    // A tap on the nationality row opens the spinner's dropdown.
    dropdownNationalities.performClick();
  }

  @OnClick(2131492999)
  public void dayOfBithClick() {
    showDatePicker();
  }

  @OnClick(2131492997)
  public void countryOfResClick() {
    // A tap on the country row opens the spinner's dropdown.
    dropdownCountries.performClick();
  }

  private void hideKeyboard() {
    ContextUtils.clearFocusFromAllViews(flParent);
    ContextUtils.hideSoftKeyboard(flParent);
  }

  public void onNextClicked() {
    hideKeyboard();

    // The spinner labels are mapped back to codes. While a prompt is still selected, its label is
    // not a key in the map, so null is sent. Date of birth goes as the field text.
    presenter.registerStep2(etFirstName.getTxt(), etLastName.getTxt(), etDoB.getTxt(),
        nationalities.get(dropdownNationalities.getSelectedItem().toString()),
        etResAddress.getTxt(), etCity.getTxt(), etCounty.getTxt(), etPostalCode.getTxt(),
        countries.get(dropdownCountries.getSelectedItem().toString()), cbTermsConds.isChecked(),
        cbPermissions.isChecked(), cbReceiveEmails.isChecked());
  }

  /**
   * Each show…Err method makes its row visible and sets the message from the given string resource
   * id.
   */
  @Override
  public void showFirtNameErr(int error_id) {
    llFirstNameErr.setVisibility(View.VISIBLE);
    tvFirstNameErr.setText(getString(error_id));
  }

  @Override
  public void showLastNameErr(int error_id) {
    llLastNameErr.setVisibility(View.VISIBLE);
    tvLastNameErr.setText(getString(error_id));
  }

  /**
   * Sets both the shared row and the date text to VISIBLE, because an earlier edit may have left
   * the text INVISIBLE.
   */
  @Override
  public void showDoBNameErr(int error_id) {
    llDoBErr.setVisibility(View.VISIBLE);
    tvDoBErr.setVisibility(View.VISIBLE);
    tvDoBErr.setText(getString(error_id));
  }

  @Override
  public void showResAddressErr(int error_id) {
    llResAddressErr.setVisibility(View.VISIBLE);
    tvResAddressErr.setText(getString(error_id));
  }

  @Override
  public void showPostalCodeErr(int error_id) {
    llPostalCodeErr.setVisibility(View.VISIBLE);
    tvPostalCodeErr.setVisibility(View.VISIBLE);
    tvPostalCodeErr.setText(getString(error_id));
  }

  @Override
  public void showCountryOfResidenceErr(int error_id) {
    // Reuses the postal-code row, which the country listener hides only when the postal message is
    // not VISIBLE.
    llPostalCodeErr.setVisibility(View.VISIBLE);
    tvCountryResErr.setVisibility(View.VISIBLE);
    tvCountryResErr.setText(getString(error_id));
  }

  @Override
  public void showNationalityErr(int error_id) {
    // Reuses the date-of-birth row for the nationality message.
    llDoBErr.setVisibility(View.VISIBLE);
    tvNationalityErr.setVisibility(View.VISIBLE);
    tvNationalityErr.setText(getString(error_id));
  }

  @Override
  public void onAgreementError() {
    // The error stays until the box is checked.
    cbTermsConds.setError(getString(R.string.field_required));
  }

  @Override
  public void onPermissionsError() {
    cbPermissions.setError(getString(R.string.field_required));
  }

  @Override
  public void onRegaSecondStepSuccess(PersonalDetailsRegIoM data) {
    // Forwards the presenter's result to the host activity unchanged.
    callback.onRegaSecondStepSuccess(data);
  }
}
