/*
 * Drives the personal-details step of a registration flow. onAttach keeps the hosting activity,
 * onCreateView inflates the layout and requires every widget to be found before it builds the
 * binding, and onViewCreated wires up the spans, the state spinner, tooltips, focus listeners and
 * text watchers through that binding. The EventListener callbacks that follow reveal or fill in
 * error views, so they depend on the view having been created. Several callbacks switch on the
 * country field, which must be set before they run. When registration succeeds, the host activity
 * receives the credentials and starts a login.
 */
package app.registration.iom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import androidx.appcompat.widget.SpinnerSelectionListener;

import forgotusername.CountryCodeAdapter;

import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.StringIds2;

import app.velderio.fragments.BaseFragment;

import binding.PersonalDetailsIomBinding;

import app.resources3.ResourceIds2;
import commonres.CommonLayouts;

import app.features.RegionFlags;

import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.utils.MaskedEditText;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import uilisteners.EditTextFocusListener;

import listeners.PasswordWatcher;

import app.auth.registration.EventListener;
import app.auth.registration.PersonalDetailsPresenter;

import registration.RegistrationTextWatcher;

import regions.BrazilStateMap;

import tooltip.TooltipBuilder;

import app.push2.PushManager;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.Collection;

@SuppressLint("NonConstantResourceId")
public class PersonalDetailsIomFragment extends BaseFragment implements EventListener {

    /**
     * Zero; used both as a listener mode and as the list index at which the state prompt is
     * inserted.
     */
    public static final int DEFAULT_MODE = 0;
    public PersonalDetailsPresenter presenter;
    public String country;
    /**
     * Set in onAttach from the attaching context; later cast to RegistrationIoMActivity for the
     * login and the tooltip roots.
     */
    public CsdsTaskHost host;
    public BrazilStateMap stateMap;
    /**
     * Receives the three TooltipBuilder instances created in onViewCreated.
     */
    public ArrayList<Object> tooltips;
    /**
     * Any of these may be null; dismissTooltip checks them before calling dismiss.
     */
    public Tooltip firstNameTooltip, lastNameTooltip, stateTooltip;
    /**
     * Built in onCreateView; onViewCreated and the error callbacks reach every widget through it.
     */
    public PersonalDetailsIomBinding views;

    public PersonalDetailsIomFragment() {
        tooltips = new ArrayList<>();
    }

    /**
     * A null argument means dismiss the known tooltips; otherwise only the given one is dismissed.
     */
    public final void dismissTooltip(Tooltip tooltip) {
        if (tooltip == null) {
            // The two name tooltips are dismissed only as a pair: if either one is null, neither
            // is dismissed.
            if (firstNameTooltip != null && lastNameTooltip != null) {
                firstNameTooltip.dismiss();
                lastNameTooltip.dismiss();
            }

            if (stateTooltip != null) {
                stateTooltip.dismiss();
            }
        } else {
            tooltip.dismiss();
        }
    }

    @Override
    public final void showValidDocumentIdErr() {
        final String document;
        // A switch on a null String throws NullPointerException, so country must be set first;
        // accented and plain spellings map to the same document names.
        switch (country) {
            case "Mexico":
            case "M\u00e9xico":
                document = "CURP/RFC/IFE";
                break;
            case "Panama":
            case "Panam\u00e1":
            case "Uruguay":
                document = "CI";
                break;
            case "Colombia":
                document = "CC/NIT/PASS/CE";
                break;
            case "Argentina":
                document = "CUIT/CUIL/DNI";
                break;
            case "Peru":
            case "Per\u00fa":
                document = "DNI/CE/PSP/RUC";
                break;
            case "Chile":
                document = "RUT";
                break;
            case "Brasil":
            case "Brazil":
                document = "CPF";
                break;
            default:
                document = "document id";
                break;
        }
        // The document name is formatted into the localized message, and the hidden error view is
        // then shown.
        views.numberIdError.setText(getString(StringIds2.valid_document_id_err, document));
        views.numberIdError.setVisibility(View.VISIBLE);
    }

    public final String getDocumentIdLabel() {
        final String document;
        // Chile and any unlisted country fall to the default case and receive an empty label; like
        // the method above, a null country throws.
        switch (country) {
            case "M\u00e9xico":
            case "Mexico":
                document = getString(StringIds2.document_id_label_mx);
                break;
            case "Argentina":
                document = getString(StringIds2.document_id_label_ar);
                break;
            case "Brasil":
            case "Brazil":
                document = getString(StringIds2.document_id_label_br);
                break;
            case "Peru":
            case "Per\u00fa":
                document = getString(StringIds2.document_id_label_pe);
                break;
            case "Uruguay":
                document = getString(StringIds2.document_id_label_ur);
                break;
            case "Colombia":
                document = getString(StringIds2.document_id_label_co);
                break;
            case "Panama":
            case "Panam\u00e1":
                document = getString(StringIds2.document_id_label_pa);
                break;
            default:
                document = "";
                break;
        }
        return document;
    }

    @Override
    public final boolean[] getRequiredFieldFlags() {
        // A new array is returned on each call; the second entry is the only false flag.
        return new boolean[]{
                true, false, true, true, true
        };
    }

    public final boolean isBrazil() {
        // Throws NullPointerException if country has not been set; both spellings count.
        return country.equals("Brazil") || country.equals("Brasil");
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_rega_personal_dets_iom;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void showReferralErr() {
        views.referralError.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBankTransferRestrictErr() {
        // Marks the checkbox itself with the required-field message, without showing a separate
        // error view.
        views.bankTransferCheckBox.setError(getString(StringIds2.field_required));
    }

    @Override
    public final void showFirstNameErr() {
        views.firstNameError.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTermsAndCondsErr() {
        views.termsCheckBox.setError(getString(StringIds2.field_required));
    }

    @Override
    public final void showResAddressErr() {
        views.residentialAddressError.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showLastNameErr() {
        views.lastNameError.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showStateErr() {
        views.stateError.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPersonalDetailsRegistered(PersonalDetailsRegIoM params) {
        // Throws ClassCastException unless the host is a RegistrationIoMActivity; the username and
        // password from the result are placed on its binding before login is called.
        RegistrationIoMActivity mActivity = (RegistrationIoMActivity) host;
        mActivity.binding.setUsername(params.getUsr());
        mActivity.binding.setPassword(params.getPwd());
        mActivity.binding.login(null, "password", true);
    }

    @Override
    public final void showDoBNameErr(int messageId, int value) {
        // The container and the text are both made visible; the message resource is formatted with
        // the numeric value, for example a minimum age.
        views.dobErrorContainer.setVisibility(View.VISIBLE);
        views.dobError.setVisibility(View.VISIBLE);
        views.dobError.setText(getString(messageId, value));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context must implement CsdsTaskHost, or a ClassCastException is thrown
        // here.
        host = (CsdsTaskHost) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the fragment's own inflater with no parent, so the inflater and
        // container arguments go unused.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_rega_personal_dets_iom, null, false);
        // id is updated before each lookup, so when a lookup fails it still holds the missing
        // widget's ID for the exception below.
        int id = ViewIds.cb_bank_transfer_restrictions;
        CheckBox bankTransferCheckBox = (CheckBox) ViewFinder.find(view, id);
        if (bankTransferCheckBox != null) {
            id = ViewIds.cb_receive_emails;
            CheckBox receiveEmailsCheckBox = (CheckBox) ViewFinder.find(view, id);
            if (receiveEmailsCheckBox != null) {
                id = ViewIds.cb_terms_conds;
                CheckBox termsCheckBox = (CheckBox) ViewFinder.find(view, id);
                if (termsCheckBox != null) {
                    id = ViewIds.et_city;
                    SettingsEditText city = (SettingsEditText) ViewFinder.find(view, id);
                    if (city != null) {
                        id = ViewIds.et_county;
                        SettingsEditText county = (SettingsEditText) ViewFinder.find(view, id);
                        if (county != null) {
                            id = ViewIds.et_dob;
                            SettingsEditText dob = (SettingsEditText) ViewFinder.find(view, id);
                            if (dob != null) {
                                id = ViewIds.et_first_name;
                                SettingsEditText firstName = (SettingsEditText) ViewFinder.find(view, id);
                                if (firstName != null) {
                                    id = ViewIds.et_last_name;
                                    SettingsEditText lastName = (SettingsEditText) ViewFinder.find(view, id);
                                    if (lastName != null) {
                                        id = ViewIds.et_number_id;
                                        SettingsEditText idNumber = (SettingsEditText) ViewFinder.find(view, id);
                                        if (idNumber != null) {
                                            id = ViewIds.et_number_id_chile;
                                            MaskedEditText chileIdNumber = (MaskedEditText) ViewFinder.find(view, id);
                                            if (chileIdNumber != null) {
                                                id = ViewIds.et_referral;
                                                SettingsEditText referral = (SettingsEditText) ViewFinder.find(view, id);
                                                if (referral != null) {
                                                    id = ViewIds.et_res_address;
                                                    SettingsEditText residentialAddress = (SettingsEditText) ViewFinder.find(view, id);
                                                    if (residentialAddress != null) {
                                                        // The root of this layout must be a FrameLayout; the
                                                        // binding stores it as its root.
                                                        FrameLayout rootView = (FrameLayout) view;
                                                        id = ViewIds.img_arrow_state;
                                                        ImageView imgArrowState = (ImageView) ViewFinder.find(view, id);
                                                        if (imgArrowState != null) {
                                                            id = ViewIds.ll_dob_err;
                                                            LinearLayout llDobErr = (LinearLayout) ViewFinder.find(view, id);
                                                            if (llDobErr != null) {
                                                                id = ViewIds.ll_states_br;
                                                                LinearLayout llStates = (LinearLayout) ViewFinder.find(view, id);
                                                                if (llStates != null) {
                                                                    id = ViewIds.s_state;
                                                                    Spinner stateSpinner = (Spinner) ViewFinder.find(view, id);
                                                                    if (stateSpinner != null) {
                                                                        id = ViewIds.tv_dob_err;
                                                                        TextView tvDobErr = (TextView) ViewFinder.find(view, id);
                                                                        if (tvDobErr != null) {
                                                                            id = ViewIds.tv_firstname_err;
                                                                            TextView firstNameError = (TextView) ViewFinder.find(view, id);
                                                                            if (firstNameError != null) {
                                                                                id = ViewIds.tv_lastname_err;
                                                                                TextView lastNameError = (TextView) ViewFinder.find(view, id);
                                                                                if (lastNameError != null) {
                                                                                    id = ViewIds.tv_number_id_err;
                                                                                    TextView numberIdError = (TextView) ViewFinder.find(view, id);
                                                                                    if (numberIdError != null) {
                                                                                        id = ViewIds.tv_referral_err;
                                                                                        TextView referralError = (TextView) ViewFinder.find(view, id);
                                                                                        if (referralError != null) {
                                                                                            id = ViewIds.tv_res_address_err;
                                                                                            TextView resAddressError = (TextView) ViewFinder.find(view, id);
                                                                                            if (resAddressError != null) {
                                                                                                id = ViewIds.tv_state_err;
                                                                                                TextView stateError = (TextView) ViewFinder.find(view, id);
                                                                                                if (stateError != null) {
                                                                                                    // Reached only when all twenty-three widgets were
                                                                                                    // found.
                                                                                                    views = new PersonalDetailsIomBinding(rootView, bankTransferCheckBox, receiveEmailsCheckBox, termsCheckBox, city, county, dob, firstName, lastName, idNumber, chileIdNumber, referral, residentialAddress, imgArrowState, llDobErr, llStates, stateSpinner, tvDobErr, firstNameError, lastNameError, numberIdError, referralError, resAddressError, stateError);
                                                                                                    // The state arrow gets the tap listener in mode 0;
                                                                                                    // the tooltip content receives mode 1 later.
                                                                                                    imgArrowState.setOnClickListener(new IomFragmentTapListener(this, DEFAULT_MODE));
                                                                                                    return views.getRoot();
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
        // Only reached when a lookup returns null; the resource name of that ID is put into the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Assumes onCreateView has already set views; every widget access below goes through it.
        super.onViewCreated(view, savedInstanceState);

        // Color used for the highlighted middle part of the bank-transfer checkbox text.
        int all_set = getResources().getColor(ResourceIds2.all_set);

        // get the strings
        String spannableString1 = getString(StringIds2.give_permission_pp1);
        String spannableString2 = getString(StringIds2.give_permission_pp2);
        String spannableString3 = getString(StringIds2.give_permission_pp3);
        // Click handler applied to the middle text segment below.
        LinkSpan onClicked = new LinkSpan(this, DEFAULT_MODE);

        stateMap = new BrazilStateMap();

        // spannable string that will be set to the text view
        SpannableStringBuilder builder = new SpannableStringBuilder(spannableString1);
        builder.append(spannableString2);
        builder.append(spannableString3);

        // The span covers exactly the second string: if the first has 10 characters and the second
        // 5, the range is [10, 15).
        int start = spannableString1.length();
        int startPos = spannableString1.length();
        int stop = startPos + spannableString2.length();
        // Exclusive at both ends, so text inserted at either edge does not inherit the styling.
        int flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

        // The click span, bold style and color all share the same range.
        builder.setSpan(onClicked, start, stop, flags);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, stop, flags);
        builder.setSpan(new ForegroundColorSpan(all_set), start, stop, flags);

        views.bankTransferCheckBox.setText(builder);
        // Without LinkMovementMethod, taps on the click span would not reach it.
        views.bankTransferCheckBox.setMovementMethod(LinkMovementMethod.getInstance());

        Collection<?> values = stateMap.values();
        ArrayList<Object> states = new ArrayList<>(values);

        // Inserting the prompt at index 0 makes it the spinner's first entry, ahead of all the
        // states.
        states.add(DEFAULT_MODE, getString(StringIds2.label_state));
        Context ctx = getContext();
        int layout = CommonLayouts.inc_item_selector;
        // Copying into a String array throws ArrayStoreException if any map value is not a String.
        String[] _p = states.toArray(new String[states.size()]);

        CountryCodeAdapter mStateAdapter = new CountryCodeAdapter(this, ctx, layout, _p, 2);

        // The spinner's adapter and selection listener are both tied back to this fragment.
        views.stateSpinner.setAdapter(mStateAdapter);
        views.stateSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 3));

        // custom layout.
        View customLayout = getLayoutInflater().inflate(CommonLayouts.custom_tooltip_layout, null);

        // All three builders share the same customLayout instance as content and differ only in
        // their anchor field; each one closes on an outside touch but not on a touch inside it.
        TooltipBuilder firstNameBuilder = new TooltipBuilder(getContext());
        firstNameBuilder.binding = new PushManager();
        firstNameBuilder.showing = true;
        firstNameBuilder.dismissOnOutside = true;
        firstNameBuilder.content = customLayout;
        firstNameBuilder.dismissOnTouch = false;
        // Casts the host again, so it must be a RegistrationIoMActivity here too.
        firstNameBuilder.root = ((RegistrationIoMActivity) host).getRootLayout();
        firstNameBuilder.debug = RegionFlags.isSiteTypeThree();
        firstNameBuilder.anchor = views.firstName;
        firstNameBuilder.gravity = 1;
        // Builders are kept in the list instead of being assigned to the Tooltip fields.
        tooltips.add(firstNameBuilder);

        TooltipBuilder lastNameBuilder = new TooltipBuilder(getContext());
        lastNameBuilder.binding = new PushManager();
        lastNameBuilder.showing = true;
        lastNameBuilder.dismissOnOutside = true;
        lastNameBuilder.content = customLayout;
        lastNameBuilder.dismissOnTouch = false;
        lastNameBuilder.root = ((RegistrationIoMActivity) host).getRootLayout();
        lastNameBuilder.debug = RegionFlags.isSiteTypeThree();
        lastNameBuilder.anchor = views.lastName;
        lastNameBuilder.gravity = 1;
        tooltips.add(lastNameBuilder);

        TooltipBuilder referralBuilder = new TooltipBuilder(getContext());
        referralBuilder.binding = new PushManager();
        referralBuilder.showing = true;
        referralBuilder.dismissOnOutside = true;
        referralBuilder.content = customLayout;
        referralBuilder.dismissOnTouch = false;
        referralBuilder.root = ((RegistrationIoMActivity) host).getRootLayout();
        referralBuilder.debug = RegionFlags.isSiteTypeThree();
        referralBuilder.anchor = views.referral;
        referralBuilder.gravity = 1;
        tooltips.add(referralBuilder);

        // add click listener to tooltip's contentView
        customLayout.setOnClickListener(new IomFragmentTapListener(this, 1));

        // One listener instance is shared by the first-name, last-name and referral fields.
        EditTextFocusListener editTextFocusListener = new EditTextFocusListener(this, 8);

        views.firstName.setOnFocusChangeListener(editTextFocusListener);
        // Each name field gets this watcher with two message IDs, one for alphabetic characters
        // and one for the starting letter.
        views.firstName.addTextChangedListener(new PasswordWatcher(this, views.firstName, new int[]{
                StringIds2.alphabetic_chars_name,
                StringIds2.start_letter
        }));

        views.lastName.setOnFocusChangeListener(editTextFocusListener);
        views.lastName.addTextChangedListener(new PasswordWatcher(this, views.lastName, new int[]{
                StringIds2.alphabetic_chars_name,
                StringIds2.start_letter
        }));

        views.referral.setOnFocusChangeListener(editTextFocusListener);

        CheckBox termsCheckbox = views.termsCheckBox;
        // The two checkboxes use separate modes of the same listener class, 0 for terms and 1 for
        // bank transfer.
        termsCheckbox.setOnCheckedChangeListener(new CheckBoxErrorListener(this, DEFAULT_MODE));
        CheckBox bankTransferCheckbox = views.bankTransferCheckBox;
        bankTransferCheckbox.setOnCheckedChangeListener(new CheckBoxErrorListener(this, 1));

        // added a text watcher for the date of birth and it will format the entered text accordingly ...
        String err_dob = getString(StringIds2.label_dob_mandatory_dd_mm_yyyy);
        // Both messages are handed to the date-of-birth focus listener.
        String warn_dob = getString(StringIds2.label_dob_mandatory);

        // Every validated field gets its own RegistrationTextWatcher bound to that field.
        views.firstName.addTextChangedListener(new RegistrationTextWatcher(this, views.firstName));
        views.lastName.addTextChangedListener(new RegistrationTextWatcher(this, views.lastName));
        views.residentialAddress.addTextChangedListener(new RegistrationTextWatcher(this, views.residentialAddress));
        // Watchers run in the order they were added, so this watcher sees each edit before the
        // DobTextWatcher reformats it.
        views.dob.addTextChangedListener(new RegistrationTextWatcher(this, views.dob));

        // Added after the general watcher; its setText call causes a second round of callbacks for
        // both watchers.
        views.dob.addTextChangedListener(new DobTextWatcher(this, views.dob));
        views.dob.setOnFocusChangeListener(new HintFocusListener(this, err_dob, warn_dob));

        // The Chile ID field is watched as well, even though it is a MaskedEditText rather than a
        // SettingsEditText.
        views.idNumber.addTextChangedListener(new RegistrationTextWatcher(this, views.idNumber));
        views.referral.addTextChangedListener(new RegistrationTextWatcher(this, views.referral));
        views.chileIdNumber.addTextChangedListener(new RegistrationTextWatcher(this, views.chileIdNumber));
    }
}
