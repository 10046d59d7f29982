/*
 * Shows a personal-details registration form. onCreateView inflates the layout, looks up every
 * required child view and builds the binding, and it throws if any view is missing. onViewCreated
 * then fills in the consent checkbox text with a clickable middle segment, fills the state spinner
 * from StateCodeMap behind a placeholder item, builds three tooltips and attaches the focus, text
 * and checked listeners. onAttach captures the host activity, which onViewCreated uses, and
 * onCreate observes two of the view model's event streams. onDestroyView clears the binding and
 * the tooltip builders, and the next onViewCreated rebuilds both.
 */
package com.evtario.sportpesa.authmodule.ui.personaldetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.v1_2;

import com.google.android.material.datepicker.i_2;
import com.evtario.sportpesa.authmodule.utils.MaskedEditText;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import spans.HelpLinkListener;

import tooltips.TooltipBuilder;

import states.StateCodeMap;

import flavors.AppFlavor;

import listeners.CheckedHandler;
import listeners.ClickHandler;
import listeners.DateTextWatcher;
import listeners.EventObserver;
import listeners.FocusHandler;

import java.util.ArrayList;
import java.util.Collection;

import commonresources.ColorIds2;
import commonresources.LayoutIds2;

import bindingutils.ViewBindings;

import authresources.LayoutIds;
import authresources.StringIds;
import authresources.ViewIds;

import animation.TooltipAnimation;

import bindings.PersonalDetailsFragmentBinding;

import textwatchers.NameTextWatcher;

import hosts.PersonalDetailsHost;

import formwidgets.StateSpinnerAdapter;
import formwidgets.ValidationWatcher;

@SuppressLint("NonConstantResourceId")
public class PersonalDetailsFragment
    extends CommonBaseFragmentMVVM<PersonalDetailsViewModel> {

  /**
   * Set only in onCreateView and nulled in onDestroyView, so using it outside the view's lifetime
   * throws a NullPointerException.
   */
  public PersonalDetailsFragmentBinding binding;
  /**
   * dismissTooltips(null) dismisses whichever of these three fields is non-null.
   */
  public Tooltip primaryTooltip;
  public Tooltip secondaryTooltip;
  public Tooltip tertiaryTooltip;
  /**
   * Filled in onViewCreated with exactly three builders, in this order: first name, last name,
   * referral. Both onViewCreated and onDestroyView clear it.
   */
  public ArrayList<TooltipBuilder> tooltips = new ArrayList<>();
  /**
   * Assigned in onAttach from the attaching context, and read in onViewCreated for every tooltip's
   * arrow drawable.
   */
  public PersonalDetailsHost host;
  public StateCodeMap stateCodes;

  public static final int DEFAULT_VALUE = 0;

  /**
   * The same layout id is inflated directly in onCreateView.
   */
  @Override public final int getLayoutResId() {
    return LayoutIds.fragment_rega_personal_dets_iom;
  }

  /**
   * Returns five flags whose meaning is set by the base class: positions 0, 2, 3 and 4 are true
   * and position 1 is false.
   */
  @Override public final boolean[] getChatButtonStates() {
    boolean visible = true;
    boolean gone = false;
    return new boolean[] {
        visible, gone, visible, visible, visible
    };
  }

  @Override public final void onAttach(Context context) {
    super.onAttach(context);

    // The cast throws a ClassCastException if the activity does not implement PersonalDetailsHost.
    // It must succeed before onViewCreated, which calls host.onLoginSuccess().
    host = (PersonalDetailsHost) context;
  }

  @Override public final BaseViewModel createViewModel() {
    // The object that v returns for PersonalDetailsViewModel.class is cast and used as this
    // fragment's view model.
    j_2 vmp = new j_2(a1());
    return (PersonalDetailsViewModel) vmp.v(PersonalDetailsViewModel.class);
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    // After the base setup, primaryEvent and secondaryEvent are observed with this fragment as
    // owner, through EventObserver indexes 0 and 1. tertiaryEvent is not observed here.
    super.onCreate(savedInstanceState);
    ((PersonalDetailsViewModel) viewModel).primaryEvent.l(this,
        new EventObserver(this, 0));
    ((PersonalDetailsViewModel) viewModel).secondaryEvent.l(this,
        new EventObserver(this, 1));
  }

  /**
   * A null argument means dismiss all of them. Each one is checked and dismissed on its own.
   */
  public final void dismissTooltips(Tooltip selectedTooltip) {
    if (selectedTooltip == null) {
      if (primaryTooltip != null) {
        primaryTooltip.dismiss();
      }
      if (secondaryTooltip != null) {
        secondaryTooltip.dismiss();
      }
      if (tertiaryTooltip != null) {
        tertiaryTooltip.dismiss();
      }
    } else {
      // With a non-null argument, only that tooltip is dismissed, whether or not it is one of the
      // three fields.
      selectedTooltip.dismiss();
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // The inflater and container passed in are ignored. The layout is inflated with no parent, so
    // no layout params from the container are applied.
    LayoutInflater layoutInflater = getLayoutInflater();
    View inflate =
        layoutInflater.inflate(LayoutIds.fragment_rega_personal_dets_iom, null, false);
    // i always holds the id being looked up. The nested checks stop at the first missing view, so
    // when control reaches the throw, i names that view.
    int i = ViewIds.cb_bank_transfer_restrictions;
    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, i);
    if (checkBox != null) {
      i = ViewIds.cb_receive_emails;
      CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, i);
      if (checkBox2 != null) {
        i = ViewIds.cb_terms_conds;
        CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(inflate, i);
        if (checkBox3 != null) {
          i = ViewIds.et_city;
          SettingsEditText settingsEditText = (SettingsEditText) ViewBindings.findChildViewById(inflate, i);
          if (settingsEditText != null) {
            i = ViewIds.et_county;
            SettingsEditText settingsEditText2 =
                (SettingsEditText) ViewBindings.findChildViewById(inflate, i);
            if (settingsEditText2 != null) {
              i = ViewIds.et_dob;
              SettingsEditText settingsEditText3 =
                  (SettingsEditText) ViewBindings.findChildViewById(inflate, i);
              if (settingsEditText3 != null) {
                i = ViewIds.et_first_name;
                SettingsEditText settingsEditText4 =
                    (SettingsEditText) ViewBindings.findChildViewById(inflate, i);
                if (settingsEditText4 != null) {
                  i = ViewIds.et_last_name;
                  SettingsEditText settingsEditText5 =
                      (SettingsEditText) ViewBindings.findChildViewById(inflate, i);
                  if (settingsEditText5 != null) {
                    i = ViewIds.et_number_id;
                    SettingsEditText settingsEditText6 =
                        (SettingsEditText) ViewBindings.findChildViewById(inflate, i);
                    if (settingsEditText6 != null) {
                      i = ViewIds.et_number_id_chile;
                      MaskedEditText maskedEditText =
                          (MaskedEditText) ViewBindings.findChildViewById(inflate, i);
                      if (maskedEditText != null) {
                        i = ViewIds.et_referral;
                        SettingsEditText settingsEditText7 =
                            (SettingsEditText) ViewBindings.findChildViewById(inflate, i);
                        if (settingsEditText7 != null) {
                          i = ViewIds.et_res_address;
                          SettingsEditText settingsEditText8 =
                              (SettingsEditText) ViewBindings.findChildViewById(inflate, i);
                          if (settingsEditText8 != null) {
                            // The root is cast directly, which throws a ClassCastException if the
                            // layout root is not a FrameLayout. This step does not change i.
                            FrameLayout frameLayout = (FrameLayout) inflate;
                            i = ViewIds.img_arrow_state;
                            ImageView imageView =
                                (ImageView) ViewBindings.findChildViewById(inflate, i);
                            if (imageView != null) {
                              i = ViewIds.ll_dob_err;
                              LinearLayout linearLayout =
                                  (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                              if (linearLayout != null) {
                                i = ViewIds.ll_states_br;
                                LinearLayout linearLayout2 =
                                    (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                if (linearLayout2 != null) {
                                  i = ViewIds.s_state;
                                  Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, i);
                                  if (spinner != null) {
                                    i = ViewIds.tv_dob_err;
                                    TextView textView =
                                        (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView != null) {
                                      i = ViewIds.tv_firstname_err;
                                      TextView textView2 =
                                          (TextView) ViewBindings.findChildViewById(inflate, i);
                                      if (textView2 != null) {
                                        i = ViewIds.tv_lastname_err;
                                        TextView textView3 =
                                            (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView3 != null) {
                                          i = ViewIds.tv_number_id_err;
                                          TextView textView4 =
                                              (TextView) ViewBindings.findChildViewById(inflate, i);
                                          if (textView4 != null) {
                                            i = ViewIds.tv_referral_err;
                                            TextView textView5 =
                                                (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView5 != null) {
                                              i = ViewIds.tv_res_address_err;
                                              TextView textView6 =
                                                  (TextView) ViewBindings.findChildViewById(inflate, i);
                                              if (textView6 != null) {
                                                i = ViewIds.tv_state_err;
                                                TextView textView7 =
                                                    (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView7 != null) {
                                                  // The binding is built only after all 23 child views
                                                  // are found, with the root passed as the first of
                                                  // its 24 arguments.
                                                  this.binding =
                                                      new PersonalDetailsFragmentBinding(
                                                          frameLayout, checkBox,
                                                          checkBox2,
                                                          checkBox3,
                                                          settingsEditText,
                                                          settingsEditText2,
                                                          settingsEditText3,
                                                          settingsEditText4,
                                                          settingsEditText5,
                                                          settingsEditText6,
                                                          maskedEditText,
                                                          settingsEditText7,
                                                          settingsEditText8,
                                                          imageView, linearLayout,
                                                          linearLayout2,
                                                          spinner, textView,
                                                          textView2, textView3,
                                                          textView4,
                                                          textView5, textView6,
                                                          textView7);
                                                  // The state arrow gets ClickHandler index 1, while
                                                  // the shared tooltip content view gets index 0.
                                                  imageView.setOnClickListener(
                                                      new ClickHandler(this, 1));
                                                  return binding.getRoot();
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
    // For example, if only tv_state_err is absent, every earlier lookup succeeds, i still holds
    // that id, and the message ends with its resource name.
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override public final void onViewCreated(View view,
      Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // This colour is used for the clickable middle segment of the consent text.
    int BLUE = l0().getColor(ColorIds2.all_set);

    String privacyPolicyP1 = getString(StringIds.give_permission_pp1);
    String privacyPolicyP2 = getString(StringIds.give_permission_pp2);
    String privacyPolicyP3 = getString(StringIds.give_permission_pp3);

    // HelpLinkListener index 2 is attached as a span, so tapping the middle segment reaches it.
    HelpLinkListener helpLinkListener = new HelpLinkListener(this, 2);

    // A new map is created on each onViewCreated, so the spinner always reflects a fresh copy.
    stateCodes = new StateCodeMap();

    // Permission text with the middle part as a bold, coloured link
    SpannableStringBuilder builder = new SpannableStringBuilder(privacyPolicyP1);
    builder.append(privacyPolicyP2);
    builder.append(privacyPolicyP3);

    // With a first part 11 characters long and a second part 10 long, the spans cover positions 11
    // up to 21, leaving the third part unstyled.
    int pp1Length = privacyPolicyP1.length();
    int pp1AndPp2Length = pp1Length + privacyPolicyP2.length();

    builder.setSpan(helpLinkListener, pp1Length, pp1AndPp2Length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    StyleSpan bss = new StyleSpan(Typeface.BOLD);
    builder.setSpan(bss, pp1Length, pp1AndPp2Length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ForegroundColorSpan foregroundColorSpan =
        new ForegroundColorSpan(BLUE);
    // All three spans share one range with EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is
    // not styled. The LinkMovementMethod set on the checkbox next is what lets the clickable span
    // receive taps.
    builder.setSpan(foregroundColorSpan, pp1Length, pp1AndPp2Length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    ((CheckBox) binding.cbBankTransferRestrictions).setText(builder);
    ((CheckBox) binding.cbBankTransferRestrictions).setMovementMethod(LinkMovementMethod.getInstance());

    // Items follow the iteration order of StateCodeMap.values(). The values are copied into a list
    // so the label can be inserted at position 0, which means spinner position p matches value
    // index p - 1; for example, position 3 is the third value.
    Collection<String> states = stateCodes.values();
    ArrayList<String> states2 = new ArrayList<>(states);
    states2.add(0, getString(StringIds.label_state));

    StateSpinnerAdapter stateSpinnerAdapter = new StateSpinnerAdapter(this,
        b0(), LayoutIds2.inc_item_selector,
        states2.toArray(new String[states2.size()]), 1);
    ((Spinner) binding.sState).setAdapter(stateSpinnerAdapter);
    ((Spinner) binding.sState).setOnItemSelectedListener(new v1_2(this, 3));

    // One content view is inflated and shared by all three tooltips, and its click listener is set
    // after the builders.
    View view1 = getLayoutInflater().inflate(LayoutIds2.custom_tooltip_layout, null);

    // Tooltips for the first name, last name and referral fields
    TooltipBuilder firstNameTooltip = new TooltipBuilder(b0());
    firstNameTooltip.animation = new TooltipAnimation();
    firstNameTooltip.animated = true;
    firstNameTooltip.dismissOnOutsideTouch = true;
    firstNameTooltip.contentView = view1;
    firstNameTooltip.dismissOnInsideTouch = false;
    // Each builder asks the host for its arrow drawable, so onAttach must already have set host.
    firstNameTooltip.arrowDrawable = host.onLoginSuccess();
    firstNameTooltip.style = AppFlavor.getTooltipStyle();
    firstNameTooltip.anchorView = (SettingsEditText) binding.etFirstName;
    // The same settings are repeated for each builder; only the anchor field differs.
    firstNameTooltip.gravity = 1;
    // Clearing first stops a recreated view from keeping builders anchored to the old view's
    // fields, so the list ends with exactly three.
    tooltips.clear();
    tooltips.add(firstNameTooltip);

    TooltipBuilder lastNameTooltip = new TooltipBuilder(b0());
    lastNameTooltip.animation = new TooltipAnimation();
    lastNameTooltip.animated = true;
    lastNameTooltip.dismissOnOutsideTouch = true;
    lastNameTooltip.contentView = view1;
    lastNameTooltip.dismissOnInsideTouch = false;
    lastNameTooltip.arrowDrawable = host.onLoginSuccess();
    lastNameTooltip.style = AppFlavor.getTooltipStyle();
    lastNameTooltip.anchorView = (SettingsEditText) binding.etLastName;
    lastNameTooltip.gravity = 1;
    tooltips.add(lastNameTooltip);

    TooltipBuilder referralTooltip = new TooltipBuilder(b0());
    referralTooltip.animation = new TooltipAnimation();
    referralTooltip.animated = true;
    referralTooltip.dismissOnOutsideTouch = true;
    referralTooltip.contentView = view1;
    referralTooltip.dismissOnInsideTouch = false;
    referralTooltip.arrowDrawable = host.onLoginSuccess();
    referralTooltip.style = AppFlavor.getTooltipStyle();
    referralTooltip.anchorView = (SettingsEditText) binding.etReferral;
    referralTooltip.gravity = 1;
    tooltips.add(referralTooltip);

    view1.setOnClickListener(new ClickHandler(this, 0));

    // One listener instance is shared as the focus listener for first name, last name and
    // referral. Both name fields also get a NameTextWatcher with two message ids; referral gets
    // none.
    i_2 focusChangeListener =
        new i_2(this, 7);

    ((SettingsEditText) binding.etFirstName).setOnFocusChangeListener(focusChangeListener);

    ((SettingsEditText) binding.etFirstName).addTextChangedListener(new NameTextWatcher(this, (SettingsEditText) binding.etFirstName,
        new int[] {
            StringIds.alphabetic_chars_name, StringIds.start_letter
        }));
    ((SettingsEditText) binding.etLastName).setOnFocusChangeListener(focusChangeListener);
    ((SettingsEditText) binding.etLastName).addTextChangedListener(new NameTextWatcher(this, (SettingsEditText) binding.etLastName,
        new int[] {
            StringIds.alphabetic_chars_name, StringIds.start_letter
        }));
    ((SettingsEditText) binding.etReferral).setOnFocusChangeListener(focusChangeListener);

    ((CheckBox) binding.cbTermsConds).setOnCheckedChangeListener(new CheckedHandler(this, 0));
    ((CheckBox) binding.cbBankTransferRestrictions).setOnCheckedChangeListener(new CheckedHandler(this, 1));

    // These two strings go to the date-of-birth FocusHandler. The name, address, date, id and
    // referral fields each get a ValidationWatcher as well. On the date field, the
    // ValidationWatcher is added before the DateTextWatcher, and TextView calls watchers in the
    // order they were added.
    String dateFormat = getString(StringIds.label_dob_mandatory_dd_mm_yyyy);
    String error = getString(StringIds.label_dob_mandatory);
    ((SettingsEditText) binding.etFirstName).addTextChangedListener(new ValidationWatcher(this, (SettingsEditText) binding.etFirstName));
    ((SettingsEditText) binding.etLastName).addTextChangedListener(new ValidationWatcher(this, (SettingsEditText) binding.etLastName));
    ((SettingsEditText) binding.etResAddress).addTextChangedListener(new ValidationWatcher(this, (SettingsEditText) binding.etResAddress));
    ((SettingsEditText) binding.etDob).addTextChangedListener(new ValidationWatcher(this, (SettingsEditText) binding.etDob));
    ((SettingsEditText) binding.etDob).addTextChangedListener(new DateTextWatcher(this, (SettingsEditText) binding.etDob));
    ((SettingsEditText) binding.etDob).setOnFocusChangeListener(new FocusHandler(this, dateFormat, error, 0));
    ((SettingsEditText) binding.etNumberId).addTextChangedListener(new ValidationWatcher(this, (SettingsEditText) binding.etNumberId));
    ((SettingsEditText) binding.etReferral).addTextChangedListener(new ValidationWatcher(this, (SettingsEditText) binding.etReferral));
    ((MaskedEditText) binding.etNumberIdChile).addTextChangedListener(
        new ValidationWatcher(this, (MaskedEditText) binding.etNumberIdChile));
  }

  /**
   * The builders hold anchor views from the destroyed view, so they are dropped along with the
   * binding; the three Tooltip fields are left as they are.
   */
  @Override public final void onDestroyView() {
    super.onDestroyView();
    tooltips.clear();
    binding = null;
  }
}
