/*
 * Drives the first registration screen. The view binding fills the fields, onViewCreated shapes
 * the form for the South Africa configuration, and taps go to small handlers. onNextClicked
 * collects every field and passes them to AccountPresenter.registerStep1; results come back
 * through the AccountView error and success methods, and success is forwarded to the host's
 * RegistrationCallback. In the South Africa setup a shared Tooltip.Builder and the tpPwd field
 * connect the password watcher, which shows and refreshes the tooltip on each keystroke, to the
 * focus listener and dismissTooltip, which hide it.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.authmodule.R2;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.mvp.registration.AccountPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.AccountView;
import com.evtario.sportpesa.authmodule.ui.registration.calrotro_promo.HelpCalrotroCodeDialogFragment;
import com.evtario.sportpesa.authmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.authmodule.utils.tooltip.TooltipAnimation;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Registration step one form: phone, password and confirmation, terms checkbox, optional Calrotro
 * code and, when CommonConfig.isSouthAfrica() is true, an ID or passport number. Input goes to the
 * presenter; results come back through AccountView.
 */
public class AccountFragment extends CommonBaseFragment implements AccountView {

    /**
     * Highlight colour for the clickable middle segment of the terms checkbox label.
     */
    @BindColor(R.color.all_set)
    int clrAllSet;

    /**
     * The checkbox label joins these three strings in order, and only the second becomes a link.
     */
    @BindString(R.string.privacy_policy_age1)
    String privacyPolicyAge1Text;
    @BindString(R.string.privacy_policy_age2)
    String privacyPolicyAge2Text;
    @BindString(R.string.privacy_policy_age3)
    String privacyPolicyAge3Text;

    /**
     * Assigned by the presenter binder, which creates a new AccountPresenter for this fragment.
     */
    public AccountPresenter presenter;

    @BindView(R2.id.et_phone)
    public SettingsEditText etPhone;
    @BindView(R2.id.et_pwd)
    public SettingsEditText etPwd;
    @BindView(R2.id.et_confirm_pwd)
    public SettingsEditText etConfirmPwd;
    @BindView(R2.id.cb_remember)
    public CheckBox cbRemember;

    @BindView(R2.id.et_calrotro_number)
    SettingsEditText etCalrotroNumber;
    @BindView(R2.id.ll_calrotro_title)
    LinearLayout llCalrotroTitle;
    @BindView(R2.id.ll_calrotro_field)
    LinearLayout llCalrotroField;
    @BindView(R2.id.et_id_number)
    SettingsEditText etIdNumber;
    @BindView(R2.id.ll_id_number)
    LinearLayout llIdNumber;
    @BindView(R2.id.v_separator_id_number)
    View vSeparatorIdNumber;
    @BindView(R2.id.rb_za_id)
    RadioButton rbZaID;
    @BindView(R2.id.rb_passport)
    RadioButton rbPassport;
    @BindView(R2.id.ll_type_id_number)
    LinearLayout llTypeOfID;
    @BindView(R2.id.tv_passport_advertisement)
    TextView tvPassportAdv;

    @BindView(R2.id.tv_already_have)
    TextView tvAlreadyHave;

    /**
     * The host context cast in onAttach; it receives terms clicks and the step-one result.
     */
    private RegistrationCallback callback;
    /**
     * True when the ID number is a South African ID and false for a passport. It starts as
     * CommonConfig.isSouthAfrica(), the radio buttons change it, and it is passed to
     * registerStep1.
     */
    private boolean isZaID;

    /**
     * The latest tooltip returned by builder.show(). It stays null until the first password
     * change, which is why dismissTooltip accepts null.
     */
    private Tooltip tpPwd;
    /**
     * Created only in the South Africa setup and null otherwise; the watcher that uses it is
     * attached only in that setup.
     */
    Tooltip.Builder builder;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_rega_account;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement RegistrationCallback, so the
        // host activity must implement it.
        callback = (RegistrationCallback) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ID block, its type chooser and its separator show only in the South Africa setup.
        // There isZaID starts as true, so the number counts as an SA ID until the passport button
        // is clicked.
        llIdNumber.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        isZaID = CommonConfig.isSouthAfrica();
        llTypeOfID.setVisibility(isZaID ? View.VISIBLE : View.GONE);
        vSeparatorIdNumber.setVisibility(CommonConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);

        tvAlreadyHave.setText(getString(CommonConfig.isSouthAfrica()
                ? R.string.have_rega_code_za
                : R.string.have_rega_code));

        // Requests READ_SMS each time the view is created while the permission is missing.
        checkPermissions();

        SpannableStringBuilder b = new SpannableStringBuilder(privacyPolicyAge1Text);
        b.append(privacyPolicyAge2Text);
        b.append(privacyPolicyAge3Text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View widget) {
                callback.onTermsAndConditionsClick();
            }
        };

        // Worked example: if the first string has 10 characters and the second has 14, the link,
        // bold and colour spans all cover indices 10 to 24. Only the second string is styled and
        // tappable.
        int spanStart = privacyPolicyAge1Text.length();
        int spanEnd = privacyPolicyAge1Text.length() + privacyPolicyAge2Text.length();

        b.setSpan(clickableSpan,
                privacyPolicyAge1Text.length(),
                privacyPolicyAge1Text.length() + privacyPolicyAge2Text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        b.setSpan(new StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        b.setSpan(new ForegroundColorSpan(clrAllSet), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        cbRemember.setText(b);
        // Without LinkMovementMethod the ClickableSpan would not receive taps on the checkbox
        // text.
        cbRemember.setMovementMethod(LinkMovementMethod.getInstance());


        if (CommonConfig.isSouthAfrica()) {
            // The inflated layout is given to the tooltip as content; the null parent means it is
            // not attached to any view here.
            View v = getLayoutInflater().inflate(R.layout.custom_tooltip_layout, null);

            builder = new Tooltip.Builder(getContext())
                    .animate(new TooltipAnimation(4, 50, true))
                    .autoAdjust(true)
                    .content(v)
                    .cancelable(false)
                    .into(flParent)
                    .debug(CommonConfig.isDevBuild())
                    .anchor(etPwd, 1)
                    .withTip(new Tooltip.Tip(20, 16, Color.WHITE, 4));


            // Losing focus passes tpPwd. If tpPwd is still null, dismissTooltip finds the field
            // null too and does nothing.
            View.OnFocusChangeListener focusChangeListener = (v1, hasFocus) -> {
                if (!hasFocus) {
                    dismissTooltip(tpPwd);
                }
            };

            // The five string ids are the password requirements. They are passed on to
            // Tooltip.checkPwd in this order.
            etPwd.addTextChangedListener(new PwdRequirementWatcher(etPwd, new int[]{
                    R.string.character_long,
                    R.string.uppercase_letter,
                    R.string.lowercase_letter,
                    R.string.add_number,
                    R.string.add_symbol
            }));
            etPwd.setOnFocusChangeListener(focusChangeListener);
        }
    }

    /**
     * Dismisses the given tooltip, or falls back to the tpPwd field when given null. Does nothing
     * when both are null.
     */
    public void dismissTooltip(Tooltip tp) {
        if (tp == null) {
            if (this.tpPwd != null) {
                this.tpPwd.dismiss();
            }
        } else tp.dismiss();
    }

    @OnClick({R2.id.img_show_pwd, R2.id.img_show_confirm_pwd})
    public void showHidePassword(ImageView view) {
        // Any clicked icon other than the main password toggle is treated as the confirmation
        // toggle.
        SettingsEditText editText =
                view.getId() == R.id.img_show_pwd ? etPwd : etConfirmPwd;
        showHidePassword(editText, view);
    }

    @OnClick(R2.id.tv_already_have)
    public void alreadyHaveConfirmationCode() {
        // Skips the form and reports step one as done with null params, while the presenter path
        // supplies RegistrationParams.
        callback.onRegaFirstStepSuccess(null);
    }

    @OnClick(R2.id.img_help_rfiki_btn)
    public void onCalrotroHelpClick() {
        HelpCalrotroCodeDialogFragment dialogFragment = HelpCalrotroCodeDialogFragment.newInstance();
        dialogFragment.setCancelable(true);
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        dialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Toggles masking. A non-null transformation method means the text is hidden, so it is removed
     * and the icon becomes the hide image; otherwise masking is restored with the show image.
     */
    void showHidePassword(SettingsEditText editText, ImageView imgShowPwd) {
        if (editText.getTransformationMethod() != null) {
            editText.setTransformationMethod(null);
            imgShowPwd.setImageResource(R.drawable.ic_pwd_hide);
        } else {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            imgShowPwd.setImageResource(R.drawable.ic_pwd_show);
        }
        // Puts the cursor back at the end of the text after the transformation method is swapped.
        editText.setSelection(editText.getTxt().length());
    }

    @OnEditorAction(R2.id.et_confirm_pwd)
    boolean onPwdInputAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    private void hideKeyboard() {
        // In the South Africa setup, clearing focus also fires etPwd's focus listener, which
        // dismisses the password tooltip.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    public void onNextClicked() {
        hideKeyboard();

        // These fields are null after the views are unbound, so a late call skips the presenter.
        if (etPhone != null && etPwd != null && etConfirmPwd != null) {
            // All seven values are sent even when the Calrotro or ID blocks are hidden. The
            // outcome comes back through the AccountView methods below.
            presenter.registerStep1(etPhone.getTxt(), etPwd.getTxt(), etConfirmPwd.getTxt(),
                    cbRemember.isChecked(),
                    etCalrotroNumber.getTxt(), etIdNumber.getTxt(), isZaID);
        }
    }

    private void checkPermissions() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            // Request code 0 is sent through the activity, so the grant result goes to the
            // activity, not to this fragment.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_SMS}, 0);
        }
    }

    @OnClick({R2.id.rb_za_id, R2.id.rb_passport})
    public void onCheckboxClicked(View view) {
        if (view.getId() == R.id.rb_za_id) {
            isZaID = true;
            rbPassport.setChecked(false);
            etIdNumber.setHint(R.string.sa_id_hint);
            // setFilters replaces any earlier filters, so switching type swaps the length limit
            // instead of adding another.
            etIdNumber.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(ValidationUtils.LENGTH_ID_NUMBER),
            });
            tvPassportAdv.setVisibility(View.GONE);
            // Clears any error left from validating the other ID type.
            etIdNumber.setError(null);
            etIdNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (view.getId() == R.id.rb_passport) {
            isZaID = false;
            rbZaID.setChecked(false);
            etIdNumber.setHint(R.string.passport_hint);
            etIdNumber.setInputType(InputType.TYPE_CLASS_TEXT);
            etIdNumber.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(ValidationUtils.LENGTH_ID_NUMBER - 1),
            });
            etIdNumber.setError(null);
            tvPassportAdv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUsrError(int error) {
        // Each show…Error method receives a string resource id and shows it as the inline error on
        // its field.
        etPhone.setError(getString(error));
    }

    @Override
    public void showPwdError(int error) {
        etPwd.setError(getString(error));
    }

    @Override
    public void showConfirmPwdError(int error) {
        etConfirmPwd.setError(getString(error));
    }

    @Override
    public void showCalrotroError(int error) {
        etCalrotroNumber.setError(getString(error));
    }

    @Override
    public void onRegaFirstStepSuccess(RegistrationParams params) {
        callback.onRegaFirstStepSuccess(params);
    }

    @Override
    public void onAgreementError() {
        // Reported as a centred long toast, not as a field error.
        ToastUtils.showCenteredToast(getContext(), R.string.err_id_number_age, Toast.LENGTH_LONG);
    }

    @Override
    public void setCalrotroEnabled(boolean enabled) {
        // The title and the field are shown or hidden together.
        llCalrotroTitle.setVisibility(enabled ? View.VISIBLE : View.GONE);
        llCalrotroField.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showIdNumberError(int error) {
        etIdNumber.setError(getString(error));
    }

    /**
     * Watches the password field in the South Africa setup and refreshes the requirement tooltip
     * on every text change.
     */
    final class PwdRequirementWatcher implements TextWatcher {

        private SettingsEditText editText;
        private int[] requirementIds;

        private PwdRequirementWatcher(SettingsEditText editText, int[] requirementIds) {
            this.editText = editText;
            this.requirementIds = requirementIds;
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int p2, int p3, int p4) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int p2, int p3, int p4) {
            try {
                // Acts only when attached to the et_pwd field.
                if (editText.getId() == R.id.et_pwd) {
                    // Each change calls builder.show() and keeps the returned tooltip in tpPwd so
                    // a later focus loss can dismiss it. It then checks the current password
                    // against the requirement ids.
                    tpPwd = builder.show();
                    tpPwd.checkPwd(etPwd.getTxt(), requirementIds, CommonConfig.isSouthAfrica());
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
