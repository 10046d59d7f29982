/*
 * Drives the account step of registration. onCreateView inflates the layout and collects every
 * required child into a WheelPickerBinding. onViewCreated then adapts panels to the region flags,
 * requests the SMS permissions and builds the linked terms text on the checkbox, and it attaches
 * the password tooltip, the password watcher, and the focus, click and editor listeners.
 * onIdTypeChanged and togglePasswordVisibility rework the id and password fields for a clicked
 * view, while the RegistrationView callbacks route presenter results to field errors, the error
 * panel, a toast, the host activity, a success screen or an automatic login.
 */
package app.registration;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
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
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.velderio.fragments.BaseFragment;
import app.binding2.WheelPickerBinding;
import app.conversation3.EditorActionDispatcher;
import app.features.RegionFlags;
import uilisteners.EditTextFocusListener;
import app.login.LoginPresenter;
import app.login.ViewListener;
import app.push2.PushManager;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.resources3.ResourceIds;
import tooltip.TooltipBuilder;
import app.ui.ThemeUtils;
import app.ui.ValidationConfig;
import app.verify.RegistrationPresenter;
import app.verify.RegistrationView;
import jalvedor.JalveDorErrorBinding;
import listeners.PasswordWatcher;

/**
 * All view access goes through binding, so every method that runs after onCreateView depends on
 * that method having returned normally; the listeners installed in onViewCreated keep references
 * to this fragment.
 */
@SuppressLint("NonConstantResourceId")
public class RegistrationAccountFragment extends BaseFragment
        implements RegistrationView, ViewListener {

    public RegistrationPresenter presenter;
    /**
     * Must be set before showCredentials runs, since that method calls it without a null check.
     */
    public LoginPresenter loginPresenter;
    public static final int DEFAULT_INPUT_TYPE = 0;

    /**
     * Assigned only after every required view is found; it stays unassigned if onCreateView
     * throws.
     */
    public WheelPickerBinding binding;
    /**
     * Wraps the v_error child; showIdNumberError writes its messages here rather than on an input
     * field.
     */
    public JalveDorErrorBinding errorBinding;

    /**
     * Cast from the context in onAttach, so attaching to a context that is not a
     * RegistrationMarker throws ClassCastException.
     */
    public RegistrationMarker host;
    /**
     * Starts equal to RegionFlags.isZa() in onViewCreated; onIdTypeChanged then sets it by which
     * id-type button was clicked.
     */
    public boolean zaIdSelected;
    public Tooltip tooltip;
    /**
     * Built and configured in onViewCreated around the password field.
     */
    public TooltipBuilder tooltipPopup;

    @Override public int getLayoutId() {
        return LayoutIds.fragment_rega_account;
    }


    @Override public boolean[] getRequiredFlags() {
        return new boolean[]{
                true,
                false,
                true,
                true,
                true
        };
    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        host = (RegistrationMarker) context;
    }

    @Override public View onCreateView(LayoutInflater inflater,
                                       ViewGroup container,
                                       Bundle savedInstanceState) {
        // Uses the fragment's own inflater and a null parent without attaching, so the returned
        // view is added to container by the fragment framework rather than here.
        View layout = getLayoutInflater().inflate(
                LayoutIds.fragment_rega_account,
                null,
                false);

        // every required child has to be present, otherwise the missing id is reported
        int id;
        // Each lookup first stores its resource id in id, so a break leaves id holding the first
        // missing view, which the code after the block names in the exception. Example: if
        // et_phone is absent, the three earlier views are found, id equals ViewIds.et_phone, and
        // the message ends with that id's resource name.
        bind:
        {
            id = ViewIds.cb_remember;
            CheckBox rememberBox = (CheckBox) views.ViewFinder.w(layout, id);
            if (rememberBox == null) break bind;
            id = ViewIds.et_confirm_pwd;
            SettingsEditText confirmPwdField = (SettingsEditText) views.ViewFinder.w(layout, id);
            if (confirmPwdField == null) break bind;
            id = ViewIds.et_id_number;
            SettingsEditText idNumberField = (SettingsEditText) views.ViewFinder.w(layout, id);
            if (idNumberField == null) break bind;
            id = ViewIds.et_phone;
            SettingsEditText phoneField = (SettingsEditText) views.ViewFinder.w(layout, id);
            if (phoneField == null) break bind;
            id = ViewIds.et_pwd;
            SettingsEditText pwdField = (SettingsEditText) views.ViewFinder.w(layout, id);
            if (pwdField == null) break bind;
            id = ViewIds.et_calrotro_number;
            SettingsEditText calrotroNumberField = (SettingsEditText) views.ViewFinder.w(layout, id);
            if (calrotroNumberField == null) break bind;
            // The inflated root itself must be a FrameLayout; it is passed twice to the binding
            // constructor.
            FrameLayout root = (FrameLayout) layout;
            id = ViewIds.img_help_rfiki_btn;
            ImageView helpCalrotroButton = (ImageView) views.ViewFinder.w(layout, id);
            if (helpCalrotroButton == null) break bind;
            id = ViewIds.img_show_confirm_pwd;
            ImageView showConfirmPwdButton = (ImageView) views.ViewFinder.w(layout, id);
            if (showConfirmPwdButton == null) break bind;
            id = ViewIds.img_show_pwd;
            ImageView showPwdButton = (ImageView) views.ViewFinder.w(layout, id);
            if (showPwdButton == null) break bind;
            id = ViewIds.ll_id_number;
            LinearLayout idNumberLayout = (LinearLayout) views.ViewFinder.w(layout, id);
            if (idNumberLayout == null) break bind;
            id = ViewIds.ll_calrotro_field;
            LinearLayout calrotroFieldLayout = (LinearLayout) views.ViewFinder.w(layout, id);
            if (calrotroFieldLayout == null) break bind;
            id = ViewIds.ll_calrotro_title;
            LinearLayout calrotroTitleLayout = (LinearLayout) views.ViewFinder.w(layout, id);
            if (calrotroTitleLayout == null) break bind;
            id = ViewIds.ll_type_id_number;
            LinearLayout idTypeLayout = (LinearLayout) views.ViewFinder.w(layout, id);
            if (idTypeLayout == null) break bind;
            id = ViewIds.rb_passport;
            RadioButton passportButton = (RadioButton) views.ViewFinder.w(layout, id);
            if (passportButton == null) break bind;
            id = ViewIds.rb_za_id;
            RadioButton zaIdButton = (RadioButton) views.ViewFinder.w(layout, id);
            if (zaIdButton == null) break bind;
            id = ViewIds.tv_already_have;
            TextView alreadyHaveText = (TextView) views.ViewFinder.w(layout, id);
            if (alreadyHaveText == null) break bind;
            id = ViewIds.tv_passport_advertisement;
            TextView passportAdvertisementText = (TextView) views.ViewFinder.w(layout, id);
            if (passportAdvertisementText == null) break bind;
            id = ViewIds.v_error;
            View errorView = views.ViewFinder.w(layout, id);
            if (errorView == null) break bind;
            JalveDorErrorBinding errorViewBinding = JalveDorErrorBinding.bind(errorView);
            id = ViewIds.v_separator_id_number;
            View idSeparator = views.ViewFinder.w(layout, id);
            if (idSeparator == null) break bind;

            // Reached only when every lookup above succeeded, so binding is never built from
            // partial views.
            this.binding = new WheelPickerBinding(root, rememberBox, confirmPwdField,
                    idNumberField, phoneField, pwdField, calrotroNumberField, root,
                    helpCalrotroButton, showConfirmPwdButton, showPwdButton, idNumberLayout,
                    calrotroFieldLayout, calrotroTitleLayout, idTypeLayout, passportButton,
                    zaIdButton, alreadyHaveText, passportAdvertisementText, errorViewBinding,
                    idSeparator);

            // showIdNumberError writes to the same error binding that was built from v_error.
            errorBinding = errorViewBinding;

            return (FrameLayout) binding.rootGroup;
        }
        // Only reached through a break; getResourceName throws Resources.NotFoundException if the
        // id has no resource name.
        String resourceName = layout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Must run after onCreateView has returned, since every step below dereferences binding.
     */
    @Override public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Toogle all views for ZA
        if (RegionFlags.isZa()) {
            ((LinearLayout) binding.leftPanel).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.bottomPanel).setVisibility(View.VISIBLE);
            binding.overlay.setVisibility(View.VISIBLE);
            binding.titleText.setText(getString(StringIds2.have_rega_code_za));
        } else {
            ((LinearLayout) binding.leftPanel).setVisibility(View.GONE);
            ((LinearLayout) binding.bottomPanel).setVisibility(View.GONE);
            binding.overlay.setVisibility(View.GONE);
            // Outside isZa, only isTz hides the title; any other region shows it with the
            // have_rega_code text instead of the ZA variant.
            if (RegionFlags.isTz()) {
                binding.titleText.setVisibility(View.GONE);
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(getString(StringIds2.have_rega_code));
            }
        }

        // The id type starts on the ZA id option only when isZa is true.
        zaIdSelected = RegionFlags.isZa();

        // request the SMS permissions when either of them is not granted
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                o7(), Manifest.permission.READ_SMS)
            != PackageManager.PERMISSION_GRANTED ||
                androidx.core.content.ContextCompat.checkSelfPermission(
                        o7(), Manifest.permission.RECEIVE_SMS)
                != PackageManager.PERMISSION_GRANTED){

            // Both permissions are requested together with request code 0, even when only one of
            // them is missing.
            androidx.core.app.ActivityCompat.requestPermissions(
                    u6(),
                    new String[] {
                            Manifest.permission.READ_SMS,
                            Manifest.permission.RECEIVE_SMS
                    },
                    0
            );
        }

        // This is the link for the noteStr2 part of the checkbox text, and it is applied in every
        // region at the end.
        TermsLinkSpan clickSpan = new TermsLinkSpan(this, 0);

        String noteStr = getString(StringIds2.privacy_policy_age1);
        String noteStr2 = getString(StringIds2.privacy_policy_age2);

        String statusStr0 = getString(StringIds2.privacy_policy_age3);
        String statusStr1 = getString(StringIds2.privacy_policy_age4);
        String statusStr2 = getString(StringIds2.privacy_policy_age5);

        String privacyCookies     = getString(StringIds2.pp_cookie);
        String privacyCookies1    = getString(StringIds2.pp_space_and_space);
        String privacyCookies2    = getString(StringIds2.label_only_privacy);
        String privacyCookies3    = getString(StringIds2.label_only_policy);
        String privacyCookies4    = getString(StringIds2.privacy_policies_of_sportpesa_and);
        @ColorInt int clickTextColor =
                ThemeUtils.resolveAttrData(o7(), ResourceIds.all_set);

        SpannableStringBuilder sb = new SpannableStringBuilder(noteStr);
        sb.append(noteStr2);

        int terms1Start = 0;
        int terms1End = 0;
        int kenyaStart = 0;
        int kenyaEnd = 0;
        int privStart = 0;
        int privEnd = 0;

        // The first link covers noteStr2, which begins right after noteStr. Example: with a
        // noteStr of 20 characters and a noteStr2 of 15, the link covers offsets 20 to 35.
        terms1Start = noteStr.length();
        terms1End = terms1Start + noteStr2.length();
        // Kenyan
        if (RegionFlags.isKe()) {
            sb.append(statusStr0);
            sb.append(statusStr1);
            sb.append(statusStr2);
            // Under isKe the link covers only statusStr1, which follows statusStr0. Example: a
            // terms1End of 35 and a statusStr0 of 6 characters put kenyaStart at 41, and a
            // statusStr1 of 14 characters gives a kenyaEnd of 55.
            kenyaStart = terms1End + statusStr0.length();
            kenyaEnd = kenyaStart + statusStr1.length();
            applyClickSpan(sb, kenyaStart, kenyaEnd, clickTextColor,
                    new TermsLinkSpan(this, 1));
        } else if (RegionFlags.isZa()) {
            TermsLinkSpan cookies = new TermsLinkSpan(this, 2);
            TermsLinkSpan privacy = new TermsLinkSpan(this, 3);
            TermsLinkSpan policy  = new TermsLinkSpan(this, 4);

            // Under isZa the text continues as ", ", privacyCookies, privacyCookies1,
            // privacyCookies2, privacyCookies4, privacyCookies2 again, privacyCookies3 and a
            // period; the offsets below walk through that order.
            sb.append(", ");
            sb.append(privacyCookies);
            // The two characters of ", " put the cookies link two places after terms1End;
            // privStart starts at 0, so += acts as a plain assignment.
            privStart += terms1End + 2;
            privEnd = privStart + privacyCookies.length();
            sb.append(privacyCookies1);
            sb.append(privacyCookies2);
            sb.append(privacyCookies4);
            sb.append(privacyCookies2);
            sb.append(privacyCookies3);
            sb.append(".");
            applyClickSpan(sb, privStart, privEnd, clickTextColor, cookies);

            // The privacy link covers the first privacyCookies2, which comes after the cookies
            // text and privacyCookies1. Example: with privStart at 37, a privacyCookies of 7 and a
            // privacyCookies1 of 5, privacyStart is 49; a privacyCookies2 of 7 makes privacyEnd
            // 56.
            int privacyStart = privStart + privacyCookies.length()
                    + privacyCookies1.length();
            int privacyEnd = privacyStart + privacyCookies2.length();
            applyClickSpan(sb, privacyStart, privacyEnd, clickTextColor, privacy);

            // This span starts after privacyCookies4 and takes privacyCookies2's length, so it
            // falls on the second copy of privacyCookies2. Continuing the example, a
            // privacyCookies4 of 20 characters places it from 76 to 83.
            int policyStart = privacyEnd + privacyCookies4.length();
            int policyEnd = policyStart + privacyCookies2.length();
            applyClickSpan(sb, policyStart, policyEnd, clickTextColor, policy);
        } else {
            // Regions matching none of the flags get statusStr2 as plain text with no extra link.
            sb.append(statusStr2);
        }


        // Applied in every region; the LinkMovementMethod set on the checkbox next is what lets
        // the ClickableSpans respond to taps.
        applyClickSpan(sb, terms1Start, terms1End, clickTextColor, clickSpan);

        ((CheckBox) binding.topRow).setText(sb);
        ((CheckBox) binding.topRow).setMovementMethod(LinkMovementMethod.getInstance());

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, so it serves only as the tooltip content and is not attached to
        // any layout here.
        @SuppressLint("InflateParams") View view =
                inflater.inflate(app.resources3.LayoutIds.custom_tooltip_layout,
                        null);

        // The local variable shadows the field of the same name, and only the assignment at the
        // end makes this builder reachable from other methods.
        TooltipBuilder tooltipPopup = new TooltipBuilder(o7());
        tooltipPopup.binding = new PushManager();
        tooltipPopup.showing = true;
        tooltipPopup.dismissOnOutside = true;
        tooltipPopup.content = view;
        tooltipPopup.dismissOnTouch = false;
        tooltipPopup.root = (ViewGroup) rootView;
        tooltipPopup.debug = RegionFlags.isSiteTypeThree();
        // The tooltip is anchored to the same password field that receives the watcher and the
        // focus listener below.
        tooltipPopup.anchor = (SettingsEditText) binding.actionButton;
        tooltipPopup.gravity = 1;
        this.tooltipPopup = tooltipPopup;

        EditTextFocusListener l = new EditTextFocusListener(this, 6);

        // Stays empty when none of the four region flags holds, so PasswordWatcher then receives
        // no rule messages.
        int[] errorsFilter = new int[] {};

        // The checks run in order, so the first matching flag chooses the list. isIom gets four
        // rule messages, isZa gets the same four plus add_symbol, and isTz and isKe each get a
        // single length message.
        if (RegionFlags.isIom()) {
            errorsFilter = new int[]{StringIds2.character_long, StringIds2.uppercase_letter,
                    StringIds2.lowercase_letter, StringIds2.add_number};
        } else if (RegionFlags.isZa()) {
            errorsFilter = new int[]{StringIds2.character_long, StringIds2.uppercase_letter,
                    StringIds2.lowercase_letter, StringIds2.add_number, StringIds2.add_symbol};
        } else if (RegionFlags.isTz()) {
            errorsFilter = new int[]{ StringIds2.character_long_tz};
        } else if (RegionFlags.isKe()) {
            errorsFilter = new int[]{ StringIds2.character_long_ke};
        }

        SettingsEditText passwordField = (SettingsEditText) binding.actionButton;
        // The watcher gets this fragment, the field and the region's message ids, and the focus
        // listener of mode 6 is set on the same field.
        passwordField.addTextChangedListener(
                new PasswordWatcher(this,
                        passwordField,
                        errorsFilter)
        );
        ((SettingsEditText) binding.actionButton).setOnFocusChangeListener(l);

        ((ImageView) binding.hintText).setOnClickListener(new RegistrationClickListener(this, 0));
        ((ImageView) binding.labelText).setOnClickListener(new RegistrationClickListener(this, 1));
        binding.titleText.setOnClickListener(new RegistrationClickListener(this, 2));
        binding.background.setOnClickListener(new RegistrationClickListener(this, 3));

        ((RadioButton) binding.footerText).setOnClickListener(new RegistrationClickListener(this, 4));
        ((RadioButton) binding.extraText).setOnClickListener(new RegistrationClickListener(this, 5));

        ((SettingsEditText) binding.firstWheel).setOnEditorActionListener(new EditorActionDispatcher(this, 9));
    }

    /**
     * Puts three spans over the same range: the clickable link, bold style and the given color.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the spans, and a range
     * beyond the builder's length makes setSpan throw.
     */
    public final void applyClickSpan(SpannableStringBuilder sb,
                                      int start, int end,
                                      int color, ClickableSpan span) {
        int flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        sb.setSpan(span, start, end, flag);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
        sb.setSpan(new ForegroundColorSpan(color), start, end, flag);
    }

    /**
     * Only clicks on rb_za_id or rb_passport change anything. Each branch clears the id field's
     * error and replaces its input filters; the ZA branch unchecks extraText and the passport
     * branch unchecks footerText. The ZA id gets a phone keypad, ID_NUMBER_LENGTH characters and a
     * hidden subtitle, while the passport gets text input, one character fewer and a visible
     * subtitle.
     */
    public final void onIdTypeChanged(View clickedView) {
        if (clickedView.getId() == ViewIds.rb_za_id) {
            zaIdSelected = true;
            ((RadioButton) binding.extraText).setChecked(false);
            ((SettingsEditText) binding.secondWheel).setHint(StringIds2.sa_id_hint);
            ((SettingsEditText) binding.secondWheel).setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(ValidationConfig.ID_NUMBER_LENGTH)
            });
            binding.subtitleText.setVisibility(View.GONE);
            ((SettingsEditText) binding.secondWheel).setError(null);
            ((SettingsEditText) binding.secondWheel).setInputType(
                    InputType.TYPE_CLASS_PHONE
            );
        } else if (clickedView.getId() == ViewIds.rb_passport) {
            zaIdSelected = false;
            ((RadioButton) binding.footerText).setChecked(false);
            ((SettingsEditText) binding.secondWheel).setHint(StringIds2.passport_hint);
            ((SettingsEditText) binding.secondWheel).setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL
            );
            ((SettingsEditText) binding.secondWheel).setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(ValidationConfig.ID_NUMBER_LENGTH - 1)
            });
            ((SettingsEditText) binding.secondWheel).setError(null);
            binding.subtitleText.setVisibility(View.VISIBLE);
        }
    }

    @Override public void showNewLabel() {
    }

    /**
     * Chooses actionButton for img_show_pwd and firstWheel for any other view. A non-null
     * transformation means the text is masked, so the mask is removed and the hide icon shown;
     * otherwise masking is restored along with the show icon.
     */
    public final void togglePasswordVisibility(ImageView clickedView) {
        SettingsEditText field = (SettingsEditText) (clickedView.getId() == ViewIds.img_show_pwd
                ? binding.actionButton
                : binding.firstWheel);
        if (field.getTransformationMethod() != null) {
            field.setTransformationMethod(null);
            clickedView.setImageResource(DrawableIds.ic_pwd_hide);
        } else {
            field.setTransformationMethod(new PasswordTransformationMethod());
            clickedView.setImageResource(DrawableIds.ic_pwd_show);
        }
        // Changing the transformation can move the caret, so it is placed back after the last
        // character.
        field.setSelection(field.getTxt().length());
    }

    /**
     * Errors are routed by kind: step errors go to secondWheel, step messages to amountText, code
     * errors to firstWheel and phone errors to thirdWheel.
     */
    @Override public void showStepError(int errorId) {
        ((SettingsEditText) binding.secondWheel).setError(getString(errorId));
    }

    @Override public void showStepMessage(int errorId) {
        ((SettingsEditText) binding.amountText).setError(getString(errorId));
    }

    @Override public void showCodeError(int errorId) {
        ((SettingsEditText) binding.firstWheel).setError(getString(errorId));
    }

    @Override public void showPhoneError(int errorId) {
        ((SettingsEditText) binding.thirdWheel).setError(getString(errorId));
    }

    /**
     * Unlike the other error callbacks, this fills the separate error panel with a fixed title and
     * the message for errorId, then shows the container.
     */
    @Override public void showIdNumberError(int errorId) {
        ((TextView) errorBinding.errorTitle).setVisibility(View.VISIBLE);
        ((TextView) errorBinding.errorTitle).setText(getString(
                StringIds2.please_review_the_following_err));
        ((TextView) errorBinding.errorText).setText(errorId);
        ((LinearLayout) errorBinding.errorContainer).setVisibility(View.VISIBLE);
    }

    /**
     * Shows the fixed err_id_number_age message as a long toast centred on the screen.
     */
    @Override public void showSkeleton() {
        Toast toast = Toast.makeText(
                o7(),
                StringIds2.err_id_number_age,
                Toast.LENGTH_LONG
        );
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Calls finish() on the object returned by u6().
     */
    @Override public void showLoading() {
        u6().finish();
    }

    /**
     * Shows or hides rightPanel and middlePanel together.
     */
    @Override public void setLoadingVisible(boolean visible) {
        ((LinearLayout) binding.rightPanel).setVisibility(visible ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.middlePanel).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override public void setLoginButtonStates(boolean active, boolean loading, boolean success) {
    }

    /**
     * The host must be a RegistrationActivity here; otherwise the cast throws ClassCastException.
     */
    @Override public void showRegistrationParams(RegistrationParams params) {
        ((RegistrationActivity) host).applyRegistrationParams(params);
    }

    @Override public void showOptionsDialog(String message,
                                            boolean msgCentered,
                                            String positiveButtonTitle,
                                            boolean finishOk) {
        // All four arguments are ignored, and the success screen always gets the title_register
        // title and the now_u_can_start text.
        startActivity(SuccessfullySetActivity.newIntent(
                o7(),
                StringIds2.title_register,
                StringIds2.now_u_can_start));
    }

    @Override public void showCredentials(String username, String password) {
        // Username and password are both set before login is called, so login runs with both
        // values in place.
        loginPresenter.setUsername(username);
        loginPresenter.setPassword(password);
        loginPresenter.login(
                null,
                "password",
                true);
    }

    @Override public void showDialogWithFields(String message,
                                               String negativeButton,
                                               String neutralButton,
                                               String positiveButton) {

    }

    @Override public void showInfoDialog(String message, String positiveButtonTitle) {

    }

    @Override public void showTermsAndConditionsDialog(String url,
                                                       String message,
                                                       String positiveButtonTitle) {

    }

    @Override public void applyStatusZero(int country) {

    }
}
