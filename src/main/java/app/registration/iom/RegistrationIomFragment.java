/*
 * Runs the account step of the registration form. onCreateView inflates the layout and builds the
 * view binding, and onViewCreated wires tooltips, text watchers and listeners onto those views;
 * the RegistrationView callbacks reveal per-field error texts. showRegistrationParams hands the
 * entered parameters and chosen country to the activity's second fragment, reshapes that
 * fragment's fields and consent text for the country, and moves the pager to page 1. Calls must
 * follow the fragment lifecycle: host comes from onAttach and binding from onCreateView, and both
 * are read later without null checks.
 */
package app.registration.iom;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.velderio.fragments.BaseFragment;
import app.connection.state.ConnectionComponents;
import app.callbacks.TaskCallbacks;
import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.utils.MaskedEditText;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;
import app.resources3.ResourceIds2;
import common.CommonLayoutIds;
import app.features.RegionFlags;
import constants.Countries;
import app.conversation3.EditorActionDispatcher;
import uilisteners.EditTextFocusListener;
import java.util.ArrayList;
import java.util.List;
import listeners.PasswordWatcher;
import app.util3.Logger2;
import app.messages.TaskDispatcher;
import app.auth.registration.PersonalDetailsPresenter;
import app.auth.registration.RegistrationPresenter;
import app.auth.registration.RegistrationView;
import app.push2.PushManager;
import registration.RegistrationTextWatcher;
import tooltip.TooltipBuilder;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import views.ViewFinder;
import app.ui.ValueUtils;

/*
* Class representing the Account screen of the registration form
*/
@SuppressLint("NonConstantResourceId")
public class RegistrationIomFragment extends BaseFragment
        implements RegistrationView {
    public static final int DEFAULT_INDEX;
    /**
     * Phone number utility instance fetched in onViewCreated; it is null before that call.
     */
    public PhoneNumberUtil tracker;
    /**
     * Attached context, cast to CsdsTaskHost in onAttach. The tooltip setup and
     * showRegistrationParams cast it further to RegistrationIoMActivity, so attaching to any other
     * host makes those casts throw.
     */
    public CsdsTaskHost host;
    /**
     * dismissTooltip(null) closes these two tooltips only when both fields are set.
     */
    public Tooltip firstTooltip;
    public Tooltip secondTooltip;
    public RegistrationPresenter presenter;
    /**
     * Country items read by index in showRegistrationParams. The country spinner's selected
     * position is used as the index, so this list's order must match the spinner's items.
     */
    public List countries;
    /**
     * View holder built in onCreateView. The listener wiring, the error methods and
     * showRegistrationParams all reach views through it, so none of them may run before
     * onCreateView has returned.
     */
    public ConnectionComponents binding;
    /**
     * Tooltip builders added in onViewCreated, the username one first and the password one second.
     */
    public final ArrayList tooltips = new ArrayList<>();

    /**
     * Holds the username field's PasswordWatcher. The password field's PasswordWatcher is created
     * in onViewCreated but not kept.
     */
    public PasswordWatcher textWatcher;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override()
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (CsdsTaskHost) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The layout is inflated with no parent and not attached; the framework adds the returned
        // root to the container. Each required view is then looked up in turn, and missingId
        // always holds the id of the latest lookup, so a failure names the first view that was not
        // found.
        final View rootView = getLayoutInflater().inflate(LayoutIds.fragment_rega_account_iom, null, false);
        int missingId = ViewIds.et_email;
        final SettingsEditText emailInput = (SettingsEditText) ViewFinder.find(rootView, missingId);

        if (emailInput != null) {
            missingId = ViewIds.et_phonenumber;
            final SettingsEditText phoneInput = (SettingsEditText) ViewFinder.find(rootView, missingId);

            if (phoneInput != null) {
                missingId = ViewIds.et_pwd;
                final SettingsEditText passwordInput = (SettingsEditText) ViewFinder.find(rootView, missingId);

                if (passwordInput != null) {
                    missingId = ViewIds.et_username;
                    final SettingsEditText usernameInput = (SettingsEditText) ViewFinder.find(rootView, missingId);

                    if (usernameInput != null) {
                        // The inflated root itself must be a FrameLayout, and it is passed twice
                        // to ConnectionComponents.
                        final FrameLayout frame = (FrameLayout) rootView;
                        missingId = ViewIds.img_arrow_country;
                        final ImageView countryArrow = (ImageView) ViewFinder.find(rootView, missingId);

                        if (countryArrow != null) {
                            missingId = ViewIds.img_arrow_country_code;
                            final ImageView countryCodeArrow = (ImageView) ViewFinder.find(rootView, missingId);

                            if (countryCodeArrow != null) {
                                missingId = ViewIds.img_show_pwd;
                                final ImageView showPasswordIcon = (ImageView) ViewFinder.find(rootView, missingId);

                                if (showPasswordIcon != null) {
                                    missingId = ViewIds.ll_pwd;
                                    final LinearLayout passwordLayout = (LinearLayout) ViewFinder.find(rootView, missingId);

                                    if (passwordLayout != null) {
                                        missingId = ViewIds.s_prefixnumber;
                                        final Spinner prefixSpinner = (Spinner) ViewFinder.find(rootView, missingId);

                                        if (prefixSpinner != null) {
                                            missingId = ViewIds.sp_country_res;
                                            final Spinner countrySpinner = (Spinner) ViewFinder.find(rootView, missingId);

                                            if (countrySpinner != null) {
                                                missingId = ViewIds.tv_country_res_err;
                                                final TextView countryError = (TextView) ViewFinder.find(rootView, missingId);

                                                if (countryError != null) {
                                                    missingId = ViewIds.tv_email_err;
                                                    final TextView emailError = (TextView) ViewFinder.find(rootView, missingId);

                                                    if (emailError != null) {
                                                        missingId = ViewIds.tv_ensure_match_mobile;
                                                        final TextView ensureMatchMobile = (TextView) ViewFinder.find(rootView, missingId);

                                                        if (ensureMatchMobile != null) {
                                                            missingId = ViewIds.tv_phone_err;
                                                            final TextView phoneError = (TextView) ViewFinder.find(rootView, missingId);

                                                            if (phoneError != null) {
                                                                missingId = ViewIds.tv_pwd_err;
                                                                final TextView passwordError = (TextView) ViewFinder.find(rootView, missingId);

                                                                if (passwordError != null) {
                                                                    missingId = ViewIds.tv_username_err;
                                                                    final TextView usernameError = (TextView) ViewFinder.find(rootView, missingId);

                                                                    if (usernameError != null) {
                                                                        // Every lookup succeeded, so the binding is built
                                                                        // once and its container becomes the fragment's
                                                                        // view.
                                                                        this.binding = new ConnectionComponents(frame, emailInput, phoneInput, passwordInput, usernameInput, frame, countryArrow, countryCodeArrow, showPasswordIcon, passwordLayout, prefixSpinner, countrySpinner, countryError, emailError, ensureMatchMobile, phoneError, passwordError, usernameError, 2);
                                                                        return this.binding.getContainer();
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
        // Reached only when a lookup returned null. getResourceName turns the failed id into its
        // full resource name, so a missing email field reports its et_email entry in the exception
        // message.
        String missingName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_rega_account_iom;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If either SMS permission is missing, both are requested together under request code 0.
        // The request is asynchronous, so the setup below runs without waiting for the user's
        // answer.
        if (androidx.core.content.ContextCompat.checkSelfPermission(o7(),
                Manifest.permission.READ_SMS)
                != PackageManager.PERMISSION_GRANTED
                || androidx.core.content.ContextCompat.checkSelfPermission(o7(),
                        Manifest.permission.RECEIVE_SMS)
                        != PackageManager.PERMISSION_GRANTED) {

            androidx.core.app.ActivityCompat.requestPermissions(u6(),
                    new String[] { Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS }, 0);
        }

        tracker = PhoneNumberUtil.getInstance();
        Logger2.fetchAsync(new TaskCallbacks(this,
                5));
        // Content shared by the username and password tooltips
        View content = getLayoutInflater().inflate(CommonLayoutIds.custom_tooltip_layout,
                null);

        // The two builders differ only in their anchor: the username input here and the password
        // layout below. Both share the same content view, and their order in tooltips is username
        // then password.
        TooltipBuilder usernameTooltip = new TooltipBuilder(o7());
        usernameTooltip.binding = new PushManager();
        usernameTooltip.showing = true;
        usernameTooltip.dismissOnOutside = true;
        usernameTooltip.content = content;
        usernameTooltip.dismissOnTouch = false;
        usernameTooltip.root = ((RegistrationIoMActivity) host).getRootLayout();
        usernameTooltip.debug = RegionFlags.isSiteTypeThree();
        usernameTooltip.anchor = (SettingsEditText) binding.usernameInput;
        usernameTooltip.gravity = Gravity.CENTER_HORIZONTAL;
        tooltips.add(usernameTooltip);

        TooltipBuilder passwordTooltip = new TooltipBuilder(o7());
        passwordTooltip.binding = new PushManager();
        passwordTooltip.showing = true;
        passwordTooltip.dismissOnOutside = true;
        passwordTooltip.content = content;
        passwordTooltip.dismissOnTouch = false;
        passwordTooltip.root = ((RegistrationIoMActivity) host).getRootLayout();
        passwordTooltip.debug = RegionFlags.isSiteTypeThree();
        passwordTooltip.anchor = (LinearLayout) binding.passwordLayout;
        passwordTooltip.gravity = Gravity.CENTER_HORIZONTAL;
        tooltips.add(passwordTooltip);

        // A single focus listener instance with kind 7 is shared by the username and password
        // fields.
        final EditTextFocusListener focusListener = new EditTextFocusListener(this, 7);
        // Three rule labels for the username watcher, passed in this order.
        final int[] usernameLabel = new int[] { StringIds2.alphabetic_chars,
                StringIds2.start_letter,
                StringIds2.no_spaces };
        final SettingsEditText usernameInput = (SettingsEditText) binding.usernameInput;

        // The assignment inside the call keeps this username watcher in textWatcher.
        usernameInput.addTextChangedListener(textWatcher = new PasswordWatcher(this, usernameInput, usernameLabel));

        ((SettingsEditText) binding.usernameInput).setOnFocusChangeListener(focusListener);

        // Four rule labels for the password watcher, passed in this order.
        final int[] passwordHint = new int[] { StringIds2.character_long,
                StringIds2.uppercase_letter,
                StringIds2.lowercase_letter,
                StringIds2.add_number };
        final SettingsEditText passwordInput = (SettingsEditText) binding.passwordInput;

        passwordInput.addTextChangedListener(new PasswordWatcher(this, passwordInput, passwordHint));
        ((SettingsEditText) binding.passwordInput).setOnFocusChangeListener(focusListener);
        // Kind 0 makes a tap on the shared tooltip content dismiss both tooltips through
        // dismissTooltip(null).
        content.setOnClickListener(new IomFragmentClickListener(this,
                0));

        // Username and password end up with two text watchers each, a PasswordWatcher added above
        // and a RegistrationTextWatcher. Email and phone get only a RegistrationTextWatcher.
        final SettingsEditText usernameWatcher = (SettingsEditText) binding.usernameInput;

        usernameWatcher.addTextChangedListener(new RegistrationTextWatcher(this,
                usernameWatcher));

        final SettingsEditText emailInput = (SettingsEditText) binding.emailInput;

        emailInput.addTextChangedListener(new RegistrationTextWatcher(this,
                emailInput));

        final SettingsEditText phoneInput = (SettingsEditText) binding.phoneInput;

        phoneInput.addTextChangedListener(new RegistrationTextWatcher(this,
                phoneInput));

        final SettingsEditText passwordX1 = (SettingsEditText) binding.passwordInput;

        passwordX1.addTextChangedListener(new RegistrationTextWatcher(this,
                passwordX1));

        Logger2.fetchAsync(new TaskDispatcher(this, 2));

        // One editor action dispatcher with kind 11 handles keyboard actions for both the username
        // and password fields. The show-password icon then gets a kind 1 click listener, which
        // dispatches by view id to the visibility toggle.
        final EditorActionDispatcher editTextListener = new EditorActionDispatcher(this,
                11);

        ((SettingsEditText) binding.usernameInput).setOnEditorActionListener(editTextListener);
        ((SettingsEditText) binding.passwordInput).setOnEditorActionListener(editTextListener);
        ((ImageView) binding.showPasswordIcon).setOnClickListener(new IomFragmentClickListener(this,
                1));
    }

    @Override
    public boolean[] getEnabledFields() {
        // Returns a new five-entry array on every call; only the second entry is false.
        return new boolean[] { true, false, true, true, true };
    }

    @Override
    public void showUsrError(int messageId) {
        ((TextView) binding.usernameError).setVisibility(View.VISIBLE);
        ((TextView) binding.usernameError).setText(getString(messageId));
    }

    @Override
    public void showPwdError(int messageId) {
        ((TextView) binding.passwordError).setVisibility(View.VISIBLE);
        ((TextView) binding.passwordError).setText(getString(messageId));
    }

    @Override
    public void showPhoneError() {
        ((TextView) binding.phoneError).setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmailError(int messageId) {
        ((TextView) binding.emailError).setVisibility(View.VISIBLE);
        ((TextView) binding.emailError).setText(getString(messageId));
    }

    @Override
    public void showCountryOfResidenceErr() {
        ((TextView) binding.countryError).setVisibility(View.VISIBLE);
    }

    @Override
    public void showRegistrationParams(RegistrationIoMParams registrationIoMParams) {
        CsdsTaskHost currentHost = host;
        String countryName = ((CountryItem) countries.get(((Spinner) binding.countrySpinner).getSelectedItemPosition()))
                .name;
        final RegistrationIoMActivity activity = (RegistrationIoMActivity) currentHost;
        final PersonalDetailsIomFragment details = activity.secondFragment;

        // Nothing in the second fragment changes unless the params are non-null and the country
        // name is non-empty. The pager still moves to page 1 in either case.
        if (registrationIoMParams != null && ValueUtils.isNotEmpty(countryName)) {
            // This branch gives the second fragment and its presenter the country, and the
            // presenter the params. It then sets the opt-in box, the consent text and the id
            // fields. The document-id field gets its hint from getDocumentIdLabel and is shown
            // only when that label is non-empty. Exactly one of fieldLayout and fieldInput is
            // visible, depending on isBrazil, and the Chile id input appears only for "Chile",
            // compared case-insensitively.
            details.country = countryName;
            PersonalDetailsPresenter detailsPresenter = details.presenter;
            detailsPresenter.params = registrationIoMParams;
            detailsPresenter.country = countryName;

            View optInBox = details.views.optInCheckBox;
            String[] optInCountries = Countries.OPT_IN_COUNTRIES;
            boolean listed = false;
            // Only the first five entries of OPT_IN_COUNTRIES are compared, case-insensitively, so
            // the array must hold at least five. The opt-in box is shown on a match and removed
            // from layout otherwise.
            for (int i = 0; i < 5; i++) {
                if (countryName.equalsIgnoreCase(optInCountries[i])) {
                    listed = true;
                    break;
                }
            }
            optInBox.setVisibility(listed ? View.VISIBLE : View.GONE);

            int minimumAge;
            // Unlike the opt-in check, this switch is case-sensitive. "Estonia" yields 25, "India"
            // yields 21, and "estonia" or any unlisted name yields 18. Spanish spellings of some
            // names share the case of their English form.
            switch (countryName) {
                case "Uganda":
                case "Estonia":
                    minimumAge = 25;
                    break;
                case "Egypt":
                case "India":
                case "Kazajist\u00e1n":
                case "Kazakhstan":
                case "Egipto":
                case "Vietnam":
                    minimumAge = 21;
                    break;
                default:
                    minimumAge = 18;
                    break;
            }

            int color = details.y7().getColor(ResourceIds2.all_set);
            String ageText1 = details.getString(StringIds2.privacy_policy_iom_age1);
            String ageText2 = details.getString(StringIds2.privacy_policy_iom_age2);
            String ageText3 = details.getString(StringIds2.privacy_policy_iom_age3);
            String ageText4 = details.getString(StringIds2.privacy_policy_iom_age4);
            // Only the fifth piece is formatted, and it receives minimumAge, so the displayed age
            // limit follows the switch above.
            String ageText5 = details.getString(StringIds2.privacy_policy_iom_age5, minimumAge);
            // The five pieces are joined in order into one spannable text that becomes the privacy
            // check box label. LinkMovementMethod is then set on the check box so that taps reach
            // the link spans.
            SpannableStringBuilder builder = new SpannableStringBuilder(ageText1);
            builder.append(ageText2);
            builder.append(ageText3);
            builder.append(ageText4);
            builder.append(ageText5);

            // Kind 1 opens the terms page, and kind 2 falls to LinkSpan's default branch and opens
            // the privacy policy.
            LinkSpan termsSpan = new LinkSpan(details, 1);
            LinkSpan privacySpan = new LinkSpan(details, 2);
            // Span offsets index into the joined text. With piece lengths 10 and 5, the terms link
            // covers [10, 15), exactly over ageText2.
            int termsStart = ageText1.length();
            int termsEnd = ageText1.length() + ageText2.length();
            // Each link range gets a click span, bold style and the all_set colour over the same
            // bounds. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
            // span.
            builder.setSpan(termsSpan, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(color), termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Continuing the example with ageText3 of length 4 and ageText4 of length 6, the
            // privacy link covers [19, 25), exactly over ageText4.
            int privacyStart = ageText1.length() + ageText2.length() + ageText3.length();
            int privacyEnd = privacyStart + ageText4.length();
            builder.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(color), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ((CheckBox) details.views.privacyCheckBox).setText(builder);
            ((CheckBox) details.views.privacyCheckBox).setMovementMethod(LinkMovementMethod.getInstance());
            ((SettingsEditText) details.views.extraFieldInput).setHint(details.getDocumentIdLabel());
            ((SettingsEditText) details.views.extraFieldInput).setVisibility(
                    ValueUtils.isNotEmpty(details.getDocumentIdLabel()) ? View.VISIBLE : View.GONE);
            ((LinearLayout) details.views.fieldLayout).setVisibility(details.isBrazil() ? View.VISIBLE : View.GONE);
            ((SettingsEditText) details.views.fieldInput).setVisibility(!details.isBrazil() ? View.VISIBLE : View.GONE);
            ((MaskedEditText) details.views.chileIdInput).setVisibility(
                    countryName.equalsIgnoreCase("Chile") ? View.VISIBLE : View.GONE);
        }
        ((ViewPagerNonSwipeable) activity.views.viewPager).setCurrentItem(1);
    }

    /**
     * With null, closes firstTooltip and secondTooltip together, but only when both are set; if
     * either is null, nothing is dismissed. With a non-null argument, dismisses just that tooltip.
     */
    public void dismissTooltip(Tooltip tooltip) {
        if (tooltip == null) {
            if (firstTooltip != null) {
                if (secondTooltip != null) {
                    firstTooltip.dismiss();
                    secondTooltip.dismiss();
                }
            }
        } else {
            tooltip.dismiss();
        }
    }
}
