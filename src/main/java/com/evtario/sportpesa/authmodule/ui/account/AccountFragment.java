/*
 * Builds the account step of a sign-up form as a fragment: it binds every view of
 * fragment_rega_account by hand, throws if any is missing, and then sets up the fields for the
 * current country flavor. onCreate registers observers on six AccountViewModel live-data fields
 * and on one LoginViewModel field. onCreateView fills the binding, and onViewCreated and all
 * handlers read that binding, so they depend on onCreateView having finished. The id-type radio
 * buttons, password toggles and consent-text links call back into this fragment through indexed
 * listener objects, and isZaIdSelected records which id type the id field is currently set up for.
 */
package com.evtario.sportpesa.authmodule.ui.account;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SharedSixValueHolder;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import eg.TooltipBuilder;

import h0.h_2;

import hg.AppFlavor;

import i1.FragmentViewModelFactory;

import n3.e_2;

import animation.TooltipAnimation;

import rd.FragmentRegaAccountBinding;

import u9.EditorActionListener;

import ue.AuthNavigationListener;

import vd.AccountClickListener;
import vd.AccountLinkSpan;
import vd.AccountObserver;
import vd.LoginObserver;
import vd.PasswordTextWatcher;

import xf.ColorUtils;
import xf.InputValidator;

/**
 * Extends the MVVM base with AccountViewModel as its view-model type; createViewModel and
 * getLayoutResId are the overrides that supply that model and the layout.
 */
@SuppressLint("NonConstantResourceId")
public class AccountFragment extends CommonBaseFragmentMVVM<AccountViewModel> {

    /**
     * Same value as the request code passed with the SMS permission request in onViewCreated.
     */
    public static final int requestCode = 0;

    /**
     * Assigned only in onCreateView, after all nineteen required views are found; it stays null
     * before that, so no handler that reads it may run earlier.
     */
    public FragmentRegaAccountBinding binding;

    public Tooltip tooltip;
    /**
     * Configured in onViewCreated for a tooltip anchored on the password field, with custom
     * content and dismissal on outside touches.
     */
    public TooltipBuilder tooltipBuilder;
    /**
     * True while the id field is set up for a South African ID number and false for a passport;
     * onIdTypeClicked sets it and onViewCreated gives it its default.
     */
    public boolean isZaIdSelected;

    /**
     * Assigned from the host context in onAttach, so the host must implement
     * AuthNavigationListener.
     */
    public AuthNavigationListener navigationListener;

    /**
     * Second view model, used in this fragment only for observing its navigationState.
     */
    public LoginViewModel loginViewModel;

    /**
     * Built in onCreateView right after the binding, apart from the v_error holder that the
     * binding itself carries.
     */
    public SharedSixValueHolder errorView;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is cast to LoginViewModel; createViewModel builds the fragment's own model
        // the same way with a fresh FragmentViewModelFactory.
        loginViewModel = (LoginViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(LoginViewModel.class);

        // viewModel is dereferenced with no check, so it must already be set here. Each of the six
        // AccountViewModel fields gets its own AccountObserver, told apart by the indexes 0 to 5.
        viewModel.loadingState.l(this, new AccountObserver(this, 0));

        viewModel.registrationResult.l(this, new AccountObserver(this, 1));

        viewModel.errorMessage2.l(this, new AccountObserver(this, 2));

        viewModel.navigationEvent.l(this, new AccountObserver(this, 3));

        viewModel.validationState.l(this, new AccountObserver(this, 4));

        viewModel.calrotroPromoEnabled.l(this, new AccountObserver(this, 5));

        // A LoginObserver with index 0 watches the login model's navigation state.
        loginViewModel.navigationState.l(this, new LoginObserver(this, 0));
    }

    public final void onIdTypeClicked(@NonNull View view) {
        // A view whose id matches neither radio button changes nothing.
        int id = view.getId();
        if (id == R.id.rb_za_id) {
            // South African ID: the other button is unchecked by hand so only one stays checked,
            // the field allows InputValidator.ID_NUMBER_LENGTH characters on a phone keypad, and
            // the passport notice is hidden.
            isZaIdSelected = true;
            ((RadioButton) binding.rbPassport).setChecked(false);
            ((SettingsEditText) binding.etIdNumber).setHint(R.string.sa_id_hint);
            ((SettingsEditText) binding.etIdNumber).setFilters(new InputFilter[]{new InputFilter.LengthFilter(InputValidator.ID_NUMBER_LENGTH)});
            binding.tvPassportAdvertisement.setVisibility(View.GONE);
            ((SettingsEditText) binding.etIdNumber).setError(null);
            ((SettingsEditText) binding.etIdNumber).setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (id == R.id.rb_passport) {
            // Passport: a text keyboard and one character fewer than the ID length; for example, a
            // length constant of 13 would allow 12 here. Both branches clear the error so a
            // message from the previous type does not linger.
            isZaIdSelected = false;
            ((RadioButton) binding.rbZaId).setChecked(false);
            ((SettingsEditText) binding.etIdNumber).setHint(R.string.passport_hint);
            ((SettingsEditText) binding.etIdNumber).setInputType(InputType.TYPE_CLASS_TEXT);
            ((SettingsEditText) binding.etIdNumber).setFilters(new InputFilter[]{new InputFilter.LengthFilter(InputValidator.ID_NUMBER_LENGTH - 1)});
            ((SettingsEditText) binding.etIdNumber).setError(null);
            binding.tvPassportAdvertisement.setVisibility(View.VISIBLE);
        }
    }

    // Makes the given range a bold, colored link
    public final void applyLinkSpan(SpannableStringBuilder str, int start, int end, int color,
                                    ClickableSpan clickableSpan) {
        // All three spans use SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge is
        // not linked, bolded or colored. start is inclusive and end exclusive, so the range covers
        // end - start characters.
        str.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(
                new ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Inflated with no parent and without attaching; the root is later cast to FrameLayout, so
        // the layout's top element has to be one.
        View root = getLayoutInflater().inflate(R.layout.fragment_rega_account, null, false);
        // id is updated before every lookup, so when any lookup returns null the nested checks
        // fall through with id still holding the missing view's id.
        int id = R.id.cb_remember;
        CheckBox checkBox = (CheckBox) e_2.m(root, id);
        if (checkBox != null) {
            id = R.id.et_confirm_pwd;
            SettingsEditText confirmEt = (SettingsEditText) e_2.m(root, id);
            if (confirmEt != null) {
                id = R.id.et_id_number;
                SettingsEditText idEt = (SettingsEditText) e_2.m(root, id);
                if (idEt != null) {
                    id = R.id.et_phone;
                    SettingsEditText phoneEt = (SettingsEditText) e_2.m(root, id);
                    if (phoneEt != null) {
                        id = R.id.et_pwd;
                        SettingsEditText pwdEt = (SettingsEditText) e_2.m(root, id);
                        if (pwdEt != null) {
                            id = R.id.et_calrotro_number;
                            SettingsEditText rfikiEt = (SettingsEditText) e_2.m(root, id);
                            if (rfikiEt != null) {
                                // The root is passed to the binding twice, as its root view and as
                                // the main layout.
                                FrameLayout mainLayout = (FrameLayout) root;
                                id = R.id.img_help_rfiki_btn;
                                ImageView helpRfiki = (ImageView) e_2.m(root, id);
                                if (helpRfiki != null) {
                                    id = R.id.img_show_confirm_pwd;
                                    ImageView showConfirm = (ImageView) e_2.m(root, id);
                                    if (showConfirm != null) {
                                        id = R.id.img_show_pwd;
                                        ImageView showPwd = (ImageView) e_2.m(root, id);
                                        if (showPwd != null) {
                                            id = R.id.ll_id_number;
                                            LinearLayout llId = (LinearLayout) e_2.m(root, id);
                                            if (llId != null) {
                                                id = R.id.ll_calrotro_field;
                                                LinearLayout llRfiki = (LinearLayout) e_2.m(root, id);
                                                if (llRfiki != null) {
                                                    id = R.id.ll_calrotro_title;
                                                    LinearLayout llTitle = (LinearLayout) e_2.m(root, id);
                                                    if (llTitle != null) {
                                                        id = R.id.ll_type_id_number;
                                                        LinearLayout llType = (LinearLayout) e_2.m(root, id);
                                                        if (llType != null) {
                                                            id = R.id.rb_passport;
                                                            RadioButton rbPass = (RadioButton) e_2.m(root, id);
                                                            if (rbPass != null) {
                                                                id = R.id.rb_za_id;
                                                                RadioButton rbId = (RadioButton) e_2.m(root, id);
                                                                if (rbId != null) {
                                                                    id = R.id.tv_already_have;
                                                                    TextView tvHave = (TextView) e_2.m(root, id);
                                                                    if (tvHave != null) {
                                                                        id = R.id.tv_passport_advertisement;
                                                                        TextView tvPass = (TextView) e_2.m(root, id);
                                                                        if (tvPass != null) {
                                                                            id = R.id.v_error;
                                                                            View vErr = e_2.m(root, id);
                                                                            if (vErr != null) {
                                                                                SharedSixValueHolder err = SharedSixValueHolder.b(vErr);
                                                                                id = R.id.v_separator_id_number;
                                                                                View vSep = e_2.m(root, id);
                                                                                if (vSep != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // non-null.
                                                                                    binding = new FragmentRegaAccountBinding((FrameLayout) root, checkBox, confirmEt, idEt, phoneEt, pwdEt, rfikiEt, mainLayout, helpRfiki, showConfirm, showPwd, llId, llRfiki,llTitle,llType,rbPass,rbId,tvHave,tvPass,err,vSep);
                                                                                    errorView = SharedSixValueHolder.k(getLayoutInflater());
                                                                                    return (FrameLayout) binding.rootView;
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
        // Example: if et_phone is absent, id was last set to R.id.et_phone, so the exception
        // message names that resource.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    public final void togglePasswordVisibility(ImageView toggleButton) {
        // Any button other than img_show_pwd, in practice the confirm toggle, targets the confirm
        // field.
        final SettingsEditText editText = (SettingsEditText) (toggleButton.getId() == R.id.img_show_pwd
                ? binding.etPwd
                : binding.etConfirmPwd);

        // A non-null transformation means the text is masked. Removing it reveals the text and
        // switches the icon to the hide image; the other branch masks the text again and shows the
        // show image.
        if (editText.getTransformationMethod() != null) {
            editText.setTransformationMethod(null);
            toggleButton.setImageResource(R.drawable.ic_pwd_hide);
        } else {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            toggleButton.setImageResource(R.drawable.ic_pwd_show);
        }

        // Places the cursor after the last character so that typing continues at the end after a
        // toggle.
        editText.setSelection(editText.getTxt().length());
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // South Africa shows the id-number block and its separator and uses the ZA wording for the
        // already-have link; every other flavor hides the block.
        if (AppFlavor.isSouthAfrica()) {
            ((LinearLayout) binding.llIdNumber).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.llTypeIdNumber).setVisibility(View.VISIBLE);
            binding.vSeparatorIdNumber.setVisibility(View.VISIBLE);
            binding.tvAlreadyHave.setText(getString(R.string.have_rega_code_za));
        } else {
            ((LinearLayout) binding.llIdNumber).setVisibility(View.GONE);
            ((LinearLayout) binding.llTypeIdNumber).setVisibility(View.GONE);
            binding.vSeparatorIdNumber.setVisibility(View.GONE);
            // Tanzania hides the already-have link entirely; the remaining flavors show it with
            // the generic text.
            if (AppFlavor.isTanzania()) {
                binding.tvAlreadyHave.setVisibility(View.GONE);
            } else {
                binding.tvAlreadyHave.setVisibility(View.VISIBLE);
                binding.tvAlreadyHave.setText(getString(R.string.have_rega_code));
            }
        }

        //Set default id type to ID Number when South Africa
        isZaIdSelected = AppFlavor.isSouthAfrica();

        // If either SMS permission is missing, both are requested together with request code 0.
        if (
                h_2.a(b0(), Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                || h_2.a(b0(), Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED
        ) {
            f0.f_2.g(X(), new String[]{
                    Manifest.permission.READ_SMS,
                    Manifest.permission.RECEIVE_SMS
            }, 0);
        }

        // Link span with index 0, applied to the age2 range for every flavor after the flavor
        // branch.
        ClickableSpan checkBoxTextClick = new AccountLinkSpan(this, 0);

        String age1 = getString(R.string.privacy_policy_age1);
        String age2 = getString(R.string.privacy_policy_age2);
        String privacyPolicy = getString(R.string.pp_cookie);
        String and = getString(R.string.pp_space_and_space);
        String privacy = getString(R.string.label_only_privacy);
        String policy = getString(R.string.label_only_policy);
        String policyReference = getString(R.string.privacy_policies_of_sportpesa_and);
        String age3 = getString(R.string.privacy_policy_age3);
        String age4 = getString(R.string.privacy_policy_age4);
        String age5 = getString(R.string.privacy_policy_age5);

        int color = ColorUtils.resolveColor(b0(), com.evtario.sportpesa.commonmodule.R.color.all_set);

        SpannableStringBuilder str = new SpannableStringBuilder(age1);
        str.append(age2);

        int endAge = age1.length();

        // age2 starts where age1 ends; for example, an age1 of 20 characters and an age2 of 12
        // give age2 the range 20 to 32.
        int startAge2 = endAge;
        int endAge2 = startAge2 + age2.length();

        // Kenya: the text is age1, age2, age3, age4, age5, and only age4 is linked. Continuing the
        // example, an age3 of 5 characters starts age4 at 37.
        if (AppFlavor.isKenya()) {

            str.append(age3);
            str.append(age4);
            str.append(age5);

            int startAge3 = endAge2 + age3.length();
            int endAge3 = startAge3 + age4.length();

            applyLinkSpan(str, startAge3, endAge3, color, new AccountLinkSpan(this, 1));
        } else if (AppFlavor.isSouthAfrica()) {

            ClickableSpan policyClick = new AccountLinkSpan(this, 2);
            str.append(", ");
            str.append(privacyPolicy);
            str.append(and);
            str.append(privacy);
            str.append(policyReference);
            str.append(privacy);
            str.append(policy);
            str.append(".");

            // The 2 skips the ", " appended above, so the first link covers privacyPolicy. The
            // second link starts after the and text and covers the first privacy, and the third
            // starts after policyReference and covers the second privacy. With endAge2 at 32, the
            // first link starts at 34.
            int startPolicy = endAge2 + 2;
            int endPolicy = startPolicy + privacyPolicy.length();

            applyLinkSpan(str, startPolicy, endPolicy, color, policyClick);

            int startAnd = endPolicy + and.length();
            int endAnd = startAnd + privacy.length();

            applyLinkSpan(str, startAnd, endAnd, color, new AccountLinkSpan(this, 3));

            int startConditions = endAnd + policyReference.length();
            int endConditions = startConditions + privacy.length();

            applyLinkSpan(str, startConditions, endConditions, color, new AccountLinkSpan(this, 4));
        } else {
            // Other flavors get only age5 and no link beyond the age2 one.
            str.append(age5);
        }

        // Applied after the branch; the offsets still hold because text is only ever appended
        // after age2.
        applyLinkSpan(str, startAge2, endAge2, color, checkBoxTextClick);

        ((CheckBox) binding.cbRemember).setText(str);
        ((CheckBox) binding.cbRemember).setMovementMethod(LinkMovementMethod.getInstance());
        // Tooltip content is inflated with no parent and handed to the builder below.
        View tooltipLayout = getLayoutInflater().inflate(com.evtario.sportpesa.commonmodule.R.layout.custom_tooltip_layout, null);

        // The builder anchors on the password field and dismisses on outside touches but not
        // inside ones; whether an arrow shows depends on the flavor.
        tooltipBuilder = new TooltipBuilder(b0());
        tooltipBuilder.animation = new TooltipAnimation();
        tooltipBuilder.animated = true;
        tooltipBuilder.dismissOnOutsideTouch = true;
        tooltipBuilder.contentView = tooltipLayout;
        tooltipBuilder.dismissOnInsideTouch = false;
        tooltipBuilder.rootView = rootView;
        tooltipBuilder.showArrow = AppFlavor.showsTooltipArrow();
        tooltipBuilder.anchorView = (SettingsEditText) binding.etPwd;
        tooltipBuilder.gravity = 1;

        View.OnFocusChangeListener focusChangeListener = new com.google.android.material.datepicker.i_2(this, 4);

        // Starts empty, so a flavor that matches none of the checks passes an empty list to the
        // watcher. requiresMixedCasePassword is tested first, so a flavor for which it holds gets
        // the four-rule list even if it is also South Africa, whose own list adds a symbol rule.
        int[] passwordSpecString = new int[0];
        if (AppFlavor.requiresMixedCasePassword()) {
            passwordSpecString = new int[]{
                    R.string.character_long, R.string.capital_letter,
                    R.string.lowercase_letter, R.string.add_number
            };
        } else if (AppFlavor.isSouthAfrica()) {
            passwordSpecString = new int[]{
                    R.string.character_long, R.string.uppercase_letter,
                    R.string.lowercase_letter, R.string.add_number, R.string.add_symbol
            };
        } else if (AppFlavor.isTanzania()) {
            passwordSpecString = new int[]{
                    R.string.character_long_tz
            };
        } else if (AppFlavor.isKenya()) {
            passwordSpecString = new int[]{
                    R.string.character_long_ke
            };
        }

        final int[] finalPasswordSpecString = passwordSpecString;
        SettingsEditText passwordEt = (SettingsEditText) binding.etPwd;
        // The watcher receives the password field itself and the rule strings chosen for this
        // flavor; the same field also gets the focus listener built above.
        passwordEt.addTextChangedListener(new PasswordTextWatcher(this, passwordEt, finalPasswordSpecString));
        ((SettingsEditText) binding.etPwd).setOnFocusChangeListener(focusChangeListener);

        ((ImageView) binding.imgShowPwd).setOnClickListener(new AccountClickListener(this, 0));

        ((ImageView) binding.imgShowConfirmPwd).setOnClickListener(new AccountClickListener(this, 1));

        // Each clickable view gets an AccountClickListener with its own index, 0 to 5 in the order
        // set here, and the confirm field gets an editor-action listener with index 2.
        binding.tvAlreadyHave.setOnClickListener(new AccountClickListener(this, 2));

        binding.imgHelpRfikiBtn.setOnClickListener(new AccountClickListener(this, 3));

        ((RadioButton) binding.rbZaId).setOnClickListener(new AccountClickListener(this, 4));

        ((RadioButton) binding.rbPassport).setOnClickListener(new AccountClickListener(this, 5));

        ((SettingsEditText) binding.etConfirmPwd).setOnEditorActionListener(new EditorActionListener(this, 2));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement
        // AuthNavigationListener.
        navigationListener = (AuthNavigationListener) context;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Built with a fresh FragmentViewModelFactory for this fragment and cast to
        // AccountViewModel.
        j_2 provider = new j_2(this, new FragmentViewModelFactory(this));
        return (AccountViewModel) provider.v(AccountViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_rega_account;
    }

    @Override
    public final boolean[] getChatButtonStates() {
        // A new array is returned on every call; of its five entries, only the second is false.
        return new boolean[]{true, false, true, true, true};
    }

}
