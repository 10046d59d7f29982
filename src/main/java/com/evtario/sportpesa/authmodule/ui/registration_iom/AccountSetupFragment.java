/*
 * Runs the first registration step: it collects username, email, phone and password, then passes
 * them with a phone-validity flag to AccountSetupPresenter. A country-prefix spinner is filled
 * from the platform locales and libphonenumber, with a fixed group of countries at the top above a
 * separator. Typing in the username or password fields shows rule-checking tooltips. The presenter
 * reports back through the show*Error methods, whose error rows ErrorClearingWatcher hides on the
 * next edit, and through onRegaFirstStepSuccess, which is forwarded to the host. The host activity
 * must implement RegistrationIoMCallback and hold the s_prefixnumber spinner.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.R2;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupView;
import com.evtario.sportpesa.authmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.authmodule.utils.tooltip.TooltipAnimation;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AccountSetupFragment extends CommonBaseFragment implements AccountSetupView {

    /**
     * These four names, together with WORLD and CANARY_ISLANDS, are removed from the country list
     * by getCountryCodes.
     */
    public static final String XA = "XA";
    public static final String XB = "XB";
    public static final String WORLD = "World";
    public static final String CANARY_ISLANDS = "Canary Islands";

    /**
     * The presenter is assigned by AccountSetupFragment$$PresentersBinder, not in this class.
     */
    public AccountSetupPresenter presenter;

    @BindView(R2.id.et_username)
    public SettingsEditText etUsername;
    @BindView(R2.id.et_email)
    public SettingsEditText etEmail;
    @BindView(R2.id.et_phonenumber)
    public SettingsEditText etPhone;
    @BindView(R2.id.et_pwd)
    public SettingsEditText etPwd;

    @BindView(R2.id.ll_username_field)
    LinearLayout llUsername;
    @BindView(R2.id.ll_email_field)
    LinearLayout llEmailErr;
    @BindView(R2.id.ll_phonenumber_error)
    LinearLayout llPhoneErr;
    @BindView(R2.id.ll_pwd_field)
    LinearLayout llPwd;
    @BindView(R2.id.ll_pwd_error)
    LinearLayout llPwdErr;
    @BindView(R2.id.ll_username_error)
    LinearLayout llUsernameErr;

    @BindView(R2.id.tv_phonenumber_error)
    TextView tvPhoneErr;
    @BindView(R2.id.tv_pwd_error)
    TextView tvPwdErr;
    @BindView(R2.id.tv_email_error)
    TextView tvEmailErr;
    @BindView(R2.id.tv_username_error)
    TextView tvUsernameErr;

    @BindColor(com.evtario.sportpesa.R.color.agent_bubble_pci_form_invitation_background_color)
    int clrAllSet;

    private Spinner dropdown;
    private List<String> countryCodes;
    private PhoneNumberUtil phoneUtil;
    private RegistrationIoMCallback callback;

    /**
     * These names are moved to the head of the spinner in this order. The separator is then
     * inserted at index specialCountries.length, which is 7.
     */
    private String[] specialCountries = {"Ghana", "Nigeria", "Uganda", "Ireland", "Rwanda", "Isle of Man", "New Zealand"};
    private Tooltip tpUsername, tpPwd;

    /**
     * Index 0 holds the username tooltip builder and index 1 the password one. ValidationWatcher
     * depends on these positions, so the order of the adds in onViewCreated matters.
     */
    private List<Tooltip.Builder> tooltipBuilders = new ArrayList<>();

    public static AccountSetupFragment newInstance() {
        return new AccountSetupFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_rega_account_iom;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement RegistrationIoMCallback fails here with a
        // ClassCastException.
        callback = (RegistrationIoMCallback) context;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // READ_SMS is requested only when it is not already granted.
        checkPermissions();

        // getting country codes
        phoneUtil = PhoneNumberUtil.getInstance();
        countryCodes = new ArrayList<>();

        // The spinner is looked up in the activity's views, not in this fragment's layout.
        dropdown = getActivity().findViewById(R.id.s_prefixnumber);
        getCountryCodes();

        String[] items = countryCodes.toArray(new String[countryCodes.size()]);
        ArrayAdapter<String> adapter = new
                ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, items) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;

                        // Position 7 is the separator line, which is drawn grey and is disabled by
                        // isEnabled below.
                        if (position == specialCountries.length) {
                            tv.setTextColor(Color.GRAY);
                        } else {
                            tv.setTextColor(Color.BLACK);
                        }
                        return view;
                    }

                    @Override
                    public boolean isEnabled(int position) {
                        // the separator line cannot be selected
                        return position != specialCountries.length;
                    }
                };
        dropdown.setAdapter(adapter);

        // Both tooltips share this single content view. A click on it dismisses every tooltip that
        // has been shown.
        View tooltipView = getLayoutInflater().inflate(R.layout.custom_tooltip_layout, null);
        tooltipBuilders.add(new Tooltip.Builder(getContext())
                .animate(new TooltipAnimation(4, 50, true))
                .autoAdjust(true)
                .content(tooltipView)
                .cancelable(false)
                .into(callback.getParentView())
                .debug(CommonConfig.isDevBuild())
                .anchor(llUsername, 1)
                .withTip(new Tooltip.Tip(20, 16, -1, 4)));

        tooltipBuilders.add(new Tooltip.Builder(getContext())
                .animate(new TooltipAnimation(4, 50, true))
                .autoAdjust(true)
                .content(tooltipView)
                .cancelable(false)
                .into(callback.getParentView())
                .debug(CommonConfig.isDevBuild())
                .anchor(llPwd, 1)
                .withTip(new Tooltip.Tip(20, 16, -1, 4)));


        // When the username field loses focus, its tooltip is dismissed. When any other field
        // using this listener loses focus (only the password field does), the password tooltip is
        // dismissed.
        View.OnFocusChangeListener ofcl = (v, hasFocus) -> {
            if (v.getId() == R.id.et_username && !hasFocus)
                dismissTooltip(tpUsername);
            else if (!hasFocus) dismissTooltip(tpPwd);
        };

        // The username and password fields each get two watchers: one for the rule tooltip and one
        // that clears the error row.
        etUsername.addTextChangedListener(new ValidationWatcher(etUsername,
                new int[]{R.string.alphanumeric_chars, R.string.start_letter}));
        etUsername.setOnFocusChangeListener(ofcl);

        etPwd.addTextChangedListener(new ValidationWatcher(etPwd,
                new int[]{R.string.character_long, R.string.uppercase_letter, R.string.lowercase_letter, R.string.add_number}));
        etPwd.setOnFocusChangeListener(ofcl);

        // clear tooltip focus
        tooltipView.setOnClickListener(v -> dismissTooltip(null));

        //clear the error message once the text start changing
        etUsername.addTextChangedListener(new ErrorClearingWatcher(etUsername));
        etEmail.addTextChangedListener(new ErrorClearingWatcher(etEmail));
        etPhone.addTextChangedListener(new ErrorClearingWatcher(etPhone));
        etPwd.addTextChangedListener(new ErrorClearingWatcher(etPwd));
    }

    // allow to dismiss all tooltips, to be used onFocusChange,
    // provide null to dismiss all
    public void dismissTooltip(Tooltip tooltip) {
        // With null, each tooltip that has been shown is dismissed.
        if (tooltip == null) {
            // The null checks are needed because a tooltip exists only after its field has been
            // edited once.
            if (tpUsername != null) tpUsername.dismiss();
            if (tpPwd != null) tpPwd.dismiss();
        } else tooltip.dismiss();
    }

    private void getCountryCodes() {
        // Builds entries such as "Kenya (+254)", one per country. Locales with an empty display
        // country are skipped. Several locales for the same country produce the same string, and
        // containsName keeps only the first. A region unknown to libphonenumber gets code 0.
        for (Locale locale : Locale.getAvailableLocales()) {
            StringBuilder country = new StringBuilder();
            country.append(locale.getDisplayCountry()).append(" ").append("(+").append(phoneUtil.getCountryCodeForRegion(locale.getCountry().toUpperCase())).append(")");
            boolean isContain = false;
            if (locale.getDisplayCountry().length() > 0) {
                isContain = containsName(countryCodes, country.toString());
                if (!isContain) {
                    countryCodes.add(country.toString());
                }
            }
        }

        // The list is sorted alphabetically before the special countries are lifted out, so the
        // remainder stays in order.
        Collections.sort(countryCodes);

        // The loop iterates over a copy, because removing from countryCodes while iterating it
        // would throw ConcurrentModificationException.
        List<String> temp = new ArrayList<>(countryCodes);
        for (int i = 0; i < specialCountries.length; i++) {
            for (String s : temp) {
                //split out only country name
                String[] countries = s.split(" \\(");
                // Moving each special country to index i builds the top block in the order of
                // specialCountries.
                if (countries[0].equalsIgnoreCase(specialCountries[i])) {
                    countryCodes.remove(s);
                    countryCodes.add(i, s);
                } else if (countries[0].equalsIgnoreCase(WORLD) || countries[0].equalsIgnoreCase(XA)
                        || countries[0].equalsIgnoreCase(XB) || countries[0].equalsIgnoreCase(CANARY_ISLANDS)) {
                    countryCodes.remove(s);
                }
            }
        }
        // Inserting at index 7 places the separator directly below the special countries.
        countryCodes.add(specialCountries.length, "---------------------------------");

    }

    /**
     * The match is exact and case-sensitive, and it scans the whole list each time.
     */
    public boolean containsName(final List<String> list, final String name) {
        for (String s : list) {
            if (s.equals(name)) return true;
        }
        return false;
    }

    @OnClick(R2.id.cb_show_pwd)
    public void showHidePassword(ImageView imageView) {
        showHidePassword(etPwd, imageView);
    }

    @OnClick(R2.id.ll_prefix)
    public void nationalityClick() {
        dropdown.performClick();
    }

    /**
     * A non-null transformation means the text is masked. The toggle removes the mask and shows
     * the hide icon, or puts the mask back and shows the show icon.
     */
    void showHidePassword(SettingsEditText pwd, ImageView imageView) {
        //show or hide password from the EditText
        if (pwd.getTransformationMethod() != null) {
            pwd.setTransformationMethod(null);
            imageView.setImageResource(R.drawable.ic_pwd_hide);
        } else {
            pwd.setTransformationMethod(new PasswordTransformationMethod());
            imageView.setImageResource(R.drawable.ic_pwd_show);
        }
        // This keeps the cursor at the end of the text after the transformation changes.
        pwd.setSelection(pwd.getTxt().length());
    }

    private void hideKeyboard() {
        // flParent comes from the base fragment. Focus is cleared from every view before the soft
        // keyboard is hidden.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    /**
     * Hides the error row of the watched field on any change. Editors with other ids are ignored.
     */
    final class ErrorClearingWatcher implements TextWatcher {
        private SettingsEditText editText;

        private ErrorClearingWatcher(SettingsEditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no op
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //clear the error message once the text start changing
            if (editText.getId() == R.id.et_username) llUsernameErr.setVisibility(View.GONE);
            else if (editText.getId() == R.id.et_email) llEmailErr.setVisibility(View.GONE);
            else if (editText.getId() == R.id.et_phonenumber) llPhoneErr.setVisibility(View.GONE);
            else if (editText.getId() == R.id.et_pwd) llPwdErr.setVisibility(View.GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // no op
        }
    }

    public void onNextClicked() {
        hideKeyboard();
        // remove + in phone number
        String countryCodes = dropdown.getSelectedItem().toString().split("\\(")[1].replace(")", "");
        // This gives, for example, "+254" + "712345678" = "+254712345678". The leading "+" is what
        // allows parsing with an empty default region.
        String phone = countryCodes + etPhone.getTxt();
        try {
            // An empty local part counts as invalid even when the prefix on its own parses. A
            // parse failure is logged, and the phone is then passed as invalid.
            boolean isValidPhone = PrimitiveTypeUtils.isStringOk(etPhone.getTxt()) && phoneUtil.a(phoneUtil.a(phone, ""));
            // The presenter receives the number without "+", for example "254712345678", together
            // with the validity flag.
            presenter.registerStep1(etUsername.getTxt(), etEmail.getTxt(),
                    phone.replace("+", ""), etPwd.getTxt(), isValidPhone);
        } catch (NumberParseException e) {
            TLog.e("AccountSetupFragment Error parsing phone number" + e.getMessage());
            presenter.registerStep1(etUsername.getTxt(), etEmail.getTxt(),
                    phone.replace("+", ""), etPwd.getTxt(), false);
        }
    }

    private void checkPermissions() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_SMS}, 0);
        }
    }

    /**
     * On each edit, shows the field's tooltip and checks the text against the given rule string
     * ids.
     */
    final class ValidationWatcher implements TextWatcher {

        private SettingsEditText editText;
        private int[] ruleIds;

        private ValidationWatcher(SettingsEditText editText, int[] ruleIds) {
            this.editText = editText;
            this.ruleIds = ruleIds;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no op
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                if (editText.getId() == R.id.et_username) {
                    // show() runs on every keystroke, and tpUsername keeps the most recently shown
                    // tooltip.
                    tpUsername = tooltipBuilders.get(0).show();
                    tpUsername.checkUsername(editText.getTxt(), ruleIds);
                } else if (editText.getId() == R.id.et_pwd) {
                    tpPwd = tooltipBuilders.get(1).show();
                    // Reading etPwd here is the same as reading editText, because only the
                    // password field is registered with this id.
                    tpPwd.checkPwd(etPwd.getTxt(), ruleIds, false);
                }
            } catch (Exception e) {
                // tooltip failures are ignored
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // no op
        }
    }

    @Override
    public void showUsrError(int msgResource) {
        // The presenter calls the show*Error methods to reveal a field's error row with the
        // message resource. The row stays visible until the field is edited.
        llUsernameErr.setVisibility(View.VISIBLE);
        tvUsernameErr.setText(getString(msgResource));
    }

    @Override
    public void showEmailError(int msgResource) {
        llEmailErr.setVisibility(View.VISIBLE);
        tvEmailErr.setText(getString(msgResource));
    }

    @Override
    public void showPhoneError(int msgResource) {
        llPhoneErr.setVisibility(View.VISIBLE);
        tvPhoneErr.setText(getString(msgResource));
    }

    @Override
    public void showPwdError(int msgResource) {
        llPwdErr.setVisibility(View.VISIBLE);
        tvPwdErr.setText(getString(msgResource));
    }

    @Override
    public void onRegaFirstStepSuccess(RegistrationIoMParams params) {
        // Passes the first step's parameters on to the host activity.
        callback.onRegaFirstStepSuccess(params);
    }
}
