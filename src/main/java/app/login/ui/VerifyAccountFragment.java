/*
 * Runs the registration step where the user confirms a phone number with an SMS code. onCreateView
 * binds the layout, and onViewCreated restores the saved registration params. With params, the
 * phone is shown read-only and only the code is asked for; without them, the phone input is shown.
 * onStart registers an SMS broadcast receiver and starts a retriever, and onDestroyView undoes
 * both. Presenter callbacks show field errors, open StartPlayingActivity, or log in through
 * formController, and the presenter field must already be set before the view is created.
 */
package app.login.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.TwoArgumentTask;

import app.velderio.fragments.BaseFragment;
import app.binding2.DraveNorItemBinding;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.conversation3.ClickDispatcher;
import app.conversation3.EditorActionDispatcher;
import util.CountryCodeProvider;
import app.login.LoginPresenter;
import app.login.ViewListener;
import app.messages.TaskDispatcher;
import com.google.gson.Gson;
import listeners.DatePickerListener;
import registration.RetryCallback;
import app.res.StringIds;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import smsretriever.SmsRetrieverHelper;
import app.ui.ValueUtils;
import app.view.RegistrationPresenter;
import app.view.VerifyAccountView;
import views.ViewFinder;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/* Fragment holding the phone number verification flow */
@SuppressLint("NonConstantResourceId")
public class VerifyAccountFragment extends BaseFragment implements VerifyAccountView, ViewListener, RetryCallback, DatePickerListener.SmsRetrieverOwner {

    /**
     * Assigned from outside this class; onViewCreated, showTitledMessage and showOptionsDialog
     * dereference it without a null check.
     */
    public RegistrationPresenter presenter;
    public LoginPresenter formController;

    /**
     * Set only in onCreateView, so any method reading it must run after the view exists.
     */
    public DraveNorItemBinding binding;
    public SmsRetrieverHelper smsRetrieverHelper;
    public SMSReceiver smsReceiver;
    public RegistrationParams registrationParams;
    /**
     * Registered in the constructor because registerForActivityResult has to be called before the
     * fragment reaches the created state; it is unregistered in onDestroyView.
     */
    public ActivityResultLauncher permissionLauncher;

    public VerifyAccountFragment() {
        this.permissionLauncher = registerForActivityResult(new StartActivityForResult(), new DatePickerListener(this, 2));
    }


    @Override
    public final void onCreate(Bundle bundle) {
        // Casting the host fails unless this fragment lives inside RegistrationKEActivity, which
        // then calls onRetry on this fragment as its retry callback.
        super.onCreate(bundle);

        ((RegistrationKEActivity) getActivity()).addRetryCallback(this);
    }

    public final void registerSmsReceiver() {
        smsReceiver = new SMSReceiver();
        smsReceiver.listener = new TaskDispatcher(this, 1);

        // Matches only the SMS retrieved broadcast, and the permission passed below limits senders
        // to holders of that send permission.
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

        // If the fragment is detached, the receiver object is still kept in smsReceiver but is not
        // registered.
        if (getActivity() != null)
            requireActivity().registerReceiver(smsReceiver,
                    intentFilter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null);
    }

    @Override
    public final void onRetry() {
        // Both fields are refreshed so their pressed and hovered states again match their error
        // labels and focus.
        updatePhoneFieldState();
        updateCodeFieldState();
    }


    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_rega_verify_account;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and attached to none; the root must be a FrameLayout because
        // it is cast as one below.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_rega_verify_account, null, false);
        // Each lookup stores its ID in id first, so when a view is missing, id names the first
        // absent view for the exception at the end.
        int id = ViewIds.btn_complete;
        Button btnComplete = (Button) ViewFinder.findChildViewById(view, id);
        if (btnComplete != null) {
            id = ViewIds.cl_input_phone;
            ConstraintLayout clInputPhone = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if (clInputPhone != null) {
                id = ViewIds.cl_rega_code;
                ConstraintLayout clRegaCode = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
                if (clRegaCode != null) {
                    id = ViewIds.cl_verify_account;
                    ConstraintLayout clVerifyAccount = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
                    if (clVerifyAccount != null) {
                        id = ViewIds.et_code;
                        SettingsEditText etCode = (SettingsEditText) ViewFinder.findChildViewById(view, id);
                        if (etCode != null) {
                            id = ViewIds.et_phone;
                            SettingsEditText etPhone = (SettingsEditText) ViewFinder.findChildViewById(view, id);
                            if (etPhone != null) {
                                FrameLayout root = (FrameLayout) view;
                                id = ViewIds.tv_code_err;
                                TextView tvCodeErr = (TextView) ViewFinder.findChildViewById(view, id);
                                if (tvCodeErr != null) {
                                    id = ViewIds.tv_country_code;
                                    TextView tvCountryCode = (TextView) ViewFinder.findChildViewById(view, id);
                                    if (tvCountryCode != null) {
                                        id = ViewIds.tv_fill_rega_code;
                                        TextView tvFillRegaCode = (TextView) ViewFinder.findChildViewById(view, id);
                                        if (tvFillRegaCode != null) {
                                            id = ViewIds.tv_input_hint_phone;
                                            TextView tvInputHintPhone = (TextView) ViewFinder.findChildViewById(view, id);
                                            if (tvInputHintPhone != null) {
                                                id = ViewIds.tv_input_hint_rega_code;
                                                TextView tvInputHintRegaCode = (TextView) ViewFinder.findChildViewById(view, id);
                                                if (tvInputHintRegaCode != null) {
                                                    id = ViewIds.tv_phone_err;
                                                    TextView tvPhoneErr = (TextView) ViewFinder.findChildViewById(view, id);
                                                    if (tvPhoneErr != null) {
                                                        id = ViewIds.tv_u_will_receive;
                                                        TextView tvUWillReceive = (TextView) ViewFinder.findChildViewById(view, id);
                                                        if (tvUWillReceive != null) {
                                                            id = ViewIds.tv_verify_account;
                                                            TextView tvVerifyAccount = (TextView) ViewFinder.findChildViewById(view, id);
                                                            if (tvVerifyAccount != null) {
                                                                // The same FrameLayout is passed both as the binding
                                                                // root and as its container view; the binding is
                                                                // kept in the field and its root returned.
                                                                return (binding = new DraveNorItemBinding(root, btnComplete, clInputPhone, clRegaCode,
                                                                        clVerifyAccount, etCode, etPhone, root, tvCodeErr, tvCountryCode,
                                                                        tvFillRegaCode, tvInputHintPhone, tvInputHintRegaCode, tvPhoneErr,
                                                                        tvUWillReceive, tvVerifyAccount)).getRoot();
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
        // Reached only when a required child view is missing; the error message carries that
        // view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration done from onStart; clearing smsReceiver lets the next
        // onStart register a new receiver.
        requireActivity().unregisterReceiver(smsReceiver);
        permissionLauncher.unregister();
        smsReceiver = null;
        smsRetrieverHelper = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Focus is re-requested on every resume, so the keyboard target follows whichever field is
        // currently editable.
        focusInputField();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Params are saved as JSON under "rinstance" only when present; onViewCreated reads the
        // same key back.
        if (registrationParams != null) {

            Gson jsonParser = new Gson();

            outState.putString("rinstance", jsonParser.toJson(registrationParams));
        }
    }


    @Override
    public final void onStart() {
        super.onStart();
        // The null check stops a second registration on a later start while the view, and its
        // receiver, still exist.
        if (smsReceiver == null)
            registerSmsReceiver();
        startSmsRetriever();
    }

    // Sets sms_retriever instance
    public final void startSmsRetriever() {
        if (getContext() != null) {
            // A new helper is built and started on each start, replacing any earlier one; nothing
            // happens without a context.
            smsRetrieverHelper = new SmsRetrieverHelper(getContext());
            smsRetrieverHelper.start();
        }
    }

    @Override
    public final void showIndex(int resId) {
        focusInputField();
        // The error label must be made visible before updateCodeFieldState runs, since that method
        // reads this visibility to decide the error state.
        binding.tvCodeErr.setVisibility(View.VISIBLE);
        String txt = getString(resId);
        binding.tvCodeErr.setText(txt);
        updateCodeFieldState();
    }

    @Override
    public final void showCount(int resId) {
        // Mirrors showIndex for the phone field: show the label, set its text, then refresh the
        // phone field state.
        focusInputField();
        ((TextView) binding.tvPhoneErr).setVisibility(View.VISIBLE);
        String txt = getString(resId);
        ((TextView) binding.tvPhoneErr).setText(txt);
        updatePhoneFieldState();
    }


    @Override
    public final void showText(String resId) {
        // Opens StartPlayingActivity with the given string and a true flag.
        startActivity(StartPlayingActivity.newIntent(getContext(), resId, true));
    }


    @Override
    public final void showPhoneError(int s) {

    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restoring here, before the branch below, lets a recreated fragment come back in
        // code-only mode.
        if (savedInstanceState != null && savedInstanceState.containsKey("rinstance")) {

            Gson jsonParser = new Gson();

            registrationParams = jsonParser.fromJson(savedInstanceState.getString("rinstance"), RegistrationParams.class);
        }

        ((SettingsEditText) binding.etPhone).setOnFocusChangeListener(new ViewFocusListener(this, 0));
        ((SettingsEditText) binding.etPhone).addTextChangedListener(new TextChangeWatcher(this, 0));
        // Shown with a leading plus only when non-blank; for example "44" becomes "+44", while a
        // blank value leaves the label's layout visibility as it is.
        String dialCode = CountryCodeProvider.getDialCode();
        if (ValueUtils.isNotBlank(dialCode)) {
            binding.tvCountryCode.setText("+" + dialCode);
            binding.tvCountryCode.setVisibility(View.VISIBLE);
        }
        // The code field gets the same focus and text listeners as the phone field, plus an
        // editor-action handler.
        binding.etCode.setOnFocusChangeListener(new ViewFocusListener(this, 1));
        binding.etCode.setOnEditorActionListener(new EditorActionDispatcher(this, 5));
        binding.etCode.addTextChangedListener(new TextChangeWatcher(this, 1));
        ((Button) binding.btnComplete).setOnClickListener(new ClickDispatcher(this, 9));

        // Known params mean the phone number is fixed: the phone input block is hidden and a
        // notice with the number is shown.
        if (registrationParams != null) {
            ((TextView) binding.tvUWillReceive).setVisibility(View.VISIBLE);
            ((SettingsEditText) binding.etPhone).setEditable(false);
            ((SettingsEditText) binding.etPhone).setText(registrationParams.getUsr());
            ((ConstraintLayout) binding.clInputPhone).setVisibility(View.GONE);
            // For user 123 this gives "[123]." with six characters; a prefix of length 10 then
            // puts the span at 10 to 16, covering the brackets and the period.
            String phoneNumber = "[" + registrationParams.getUsr() + "].";
            String prefix = getString(StringIds2.ull_receive_code);
            int hintColor = getResources().getColor(StringIds.phone_info_txt);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(prefix);
            ssb.append(phoneNumber);
            int start = prefix.length();
            int end = start + phoneNumber.length();
            // Exclusive-exclusive bounds mean text later inserted at either edge of the number
            // does not take the bold style or the color.
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(hintColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) binding.tvUWillReceive).setText(ssb);

            // Gives the presenter the same params, so later verification uses the restored phone
            // number.
            presenter.params = registrationParams;
        } else {
            ((TextView) binding.tvUWillReceive).setVisibility(View.GONE);
            ((SettingsEditText) binding.etPhone).setEditable(true);
            ((ConstraintLayout) binding.clInputPhone).setVisibility(View.VISIBLE);
        }
        ((ConstraintLayout) binding.clVerifyAccount).requestLayout();
    }

    @Override
    public final void setLoginButtonStates(boolean signIn, boolean demo, boolean fpwd) {

    }


    @Override
    public final void showInfoDialog(String title, String content) {

    }

    @Override
    public final void showTermsAndConditionsDialog(String phone_number, String terms_and_conditions, String raw_value) {


    }


    @Override
    public final void applyStatusZero(int resultCode) {

    }

    @Override
    public final void showNewLabel() {

    }


    @Override
    public final void showTitledMessage(String phone_number, String password) {
        // Reports success first, then stores the phone number and password on formController
        // before calling login, which uses those stored values.
        presenter.sendRegistrationSuccess(phone_number);
        formController.setUsername(phone_number);
        formController.setPassword(password);
        formController.login(null, "password", true);
    }


    @Override
    public final void showDialogWithFields(String val1, String val2, String val3, String val4) {

    }

    @Override
    public final boolean[] getRequiredFields() {
        // Five flags with only the second one false; callers read them by position.
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void showOptionsDialog(String title, boolean verifyRegaCode, String phoneNo, boolean isRegistrationCompleted) {
        // Needs registrationParams to be set; the flag passed on is true only when title is null,
        // and the other arguments are not used.
        startActivity(StartPlayingActivity.newIntent(getContext(), registrationParams.getUsr(), title == null));
    }


    public static final int NO_FLAGS = 0;

    public final void focusInputField() {

        // Uses the phone field while it is editable, otherwise the code field; for example,
        // restored params make the phone field read-only, so the code field is chosen.
        SettingsEditText settingsEditText = ((SettingsEditText) binding.etPhone).editable
                ? (SettingsEditText) binding.etPhone
                : binding.etCode;

        // Hiding and then showing the field in the same call leaves it visible before focus and a
        // click are requested on it.
        settingsEditText.setVisibility(View.GONE);
        settingsEditText.setVisibility(View.VISIBLE);
        settingsEditText.requestFocus();
        settingsEditText.performClick();
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hands the input method manager and the chosen field to a task that runs 200 ms later on
        // the field's message queue.
        settingsEditText.postDelayed(
                new TwoArgumentTask(this, inputMethodManager, settingsEditText, 21), 200);

    }

    public final void updatePhoneFieldState() {

        // An error exists exactly when the phone error label is visible, so callers must set that
        // label first.
        boolean isError = ((TextView) binding.tvPhoneErr).getVisibility() == View.VISIBLE;

        ((ConstraintLayout) binding.clInputPhone).setPressed(isError);
        ((ConstraintLayout) binding.clInputPhone).setHovered(!isError && ((SettingsEditText) binding.etPhone).hasFocus());
        // Error wins over both states; for example, with no error, the field unfocused and text
        // "712", the container is neither pressed nor hovered, while the hint is hovered because
        // the text is not blank.
        binding.tvInputHintPhone.setPressed(isError);
        binding.tvInputHintPhone.setHovered(
                !isError
                        && (((SettingsEditText) binding.etPhone).hasFocus()
                        || ValueUtils.isNotBlank(((SettingsEditText) binding.etPhone).getTxt())));

    }

    public final void updateCodeFieldState() {

        // Same rule as the phone field: a visible code error sets pressed and clears hovered,
        // otherwise focus, or non-blank text for the hint, sets hovered.
        boolean isError = binding.tvCodeErr.getVisibility() == View.VISIBLE;
        ((ConstraintLayout) binding.clRegaCode).setPressed(isError);
        ((ConstraintLayout) binding.clRegaCode).setHovered(!isError && binding.etCode.hasFocus());
        ((TextView) binding.tvInputHintRegaCode).setPressed(isError);
        ((TextView) binding.tvInputHintRegaCode).setHovered(
                !isError
                        && (binding.etCode.hasFocus()
                        || ValueUtils.isNotBlank(binding.etCode.getTxt())));

    }

}
