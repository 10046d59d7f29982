/*
 * The password page of registration. onCreateView inflates the layout, checks each required view
 * and builds the binding. onViewCreated then restores the username, user id and flag from saved
 * state, and installs the character filter, the instructions text and the field listeners. Results
 * arrive through the AuthScreen methods: showErrorCode shows a message and refreshes the
 * highlights, while showTitledMessage hands the result to the host, choosing the next step by the
 * activity's type. The host is the attaching context cast to PagerCallback, and retries from the
 * activity reach onRetry, which only refreshes the highlights.
 */
package registration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.auth.presenter.AuthScreen;
import app.auth.presenter.RegistrationState;
import app.conversation3.EditorActionDispatcher;
import app.features.RegionFlags;
import app.motion.DelayedPost;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.ui.ValueUtils;
import app.velderio.fragments.BaseFragment;
import pager.PagerCallback;
import uilisteners.EditTextFocusListener;
import views.ViewFinder;

/**
 * Password step of the KE, TZ and ZA registration flows. The phone step hands it the username, the
 * session id and the OTP flag; a valid password goes to the host activity, which opens the next page.
 */
@SuppressLint("NonConstantResourceId")
public class RegistrationPasswordFragment extends BaseFragment implements AuthScreen, RetryCallback {

    public static final int DEFAULT_ARG = 0;
    public static final int DEFAULT_FLAG = 0;

    public RegistrationPasswordBinding binding;
    public RegistrationState presenter;
    public PagerCallback host;
    public View rootView;
    public String username;
    public String userId;
    public boolean anyBool;

    /** enabled: the flow has the promo-code page after this one (TZ). */
    public static RegistrationPasswordFragment newInstance(boolean enabled) {
        RegistrationPasswordFragment fragment = new RegistrationPasswordFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", enabled);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean[] getValidityFlags() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.fragment_rega_password;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the activity does not implement PagerCallback, so
        // only such hosts can show this page.
        host = (PagerCallback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come from newInstance; without them, anyBool keeps false unless saved
        // state restores it.
        if (getArguments() != null) {
            anyBool = getArguments().getBoolean("any_bool");
        }
        // Registers with whichever of the three registration activities hosts the page; any other
        // host sends no retries.
        if (getActivity() instanceof RegistrationKEActivity) {
            ((RegistrationKEActivity) getActivity()).addRetryCallback(this);
        } else if (getActivity() instanceof RegistrationZAActivity) {
            ((RegistrationZAActivity) getActivity()).addRetryCallback(this);
        } else if (getActivity() instanceof RegistrationTZActivity) {
            ((RegistrationTZActivity) getActivity()).addRetryCallback(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflated = getLayoutInflater().inflate(LayoutIds.fragment_rega_password, null, false);
        int id = ViewIds.btn_next_step;
        // Each required view is looked up in turn, and id is updated first so that a failed lookup
        // can name the missing view below.
        Button btnNext = (Button) ViewFinder.findById(inflated, id);
        if (btnNext != null) {
            id = ViewIds.cl_input_pwd;
            ConstraintLayout inputLayout = (ConstraintLayout) ViewFinder.findById(inflated, id);
            if (inputLayout != null) {
                id = ViewIds.et_pwd;
                SettingsEditText passwordField = (SettingsEditText) ViewFinder.findById(inflated, id);
                if (passwordField != null) {
                    id = ViewIds.tv_input_hint_pwd;
                    TextView hintText = (TextView) ViewFinder.findById(inflated, id);
                    if (hintText != null) {
                        id = ViewIds.tv_pwd_err;
                        TextView errorText = (TextView) ViewFinder.findById(inflated, id);
                        if (errorText != null) {
                            id = ViewIds.tv_pwd_instructions;
                            TextView instructionsText = (TextView) ViewFinder.findById(inflated, id);
                            if (instructionsText != null) {
                                id = ViewIds.tv_show_hide_pwd;
                                TextView showHideText = (TextView) ViewFinder.findById(inflated, id);
                                if (showHideText != null) {
                                    // Reached only when all seven views were found.
                                    binding = new RegistrationPasswordBinding((FrameLayout) inflated, btnNext, inputLayout,
                                            passwordField, hintText, errorText, instructionsText, showHideText);
                                    rootView = inflated;
                                    // The next button uses listener kind 1 and the show/hide text
                                    // kind 0, both bound to this fragment.
                                    btnNext.setOnClickListener(new PasswordFieldClickListener(this, 1));
                                    return inflated;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, while id still holds that view's id; e.g. a
        // missing tv_pwd_err gives "Missing required view with ID: " followed by its resource
        // name.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreate, so a saved any_bool overrides the argument value. Each key is read
        // only when present, and otherwise the earlier value is kept.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("kusername")) {
                username = savedInstanceState.getString("kusername");
            }
            if (savedInstanceState.containsKey("id")) {
                userId = savedInstanceState.getString("id");
            }
            if (savedInstanceState.containsKey("any_bool")) {
                anyBool = savedInstanceState.getBoolean("any_bool");
            }
        }
        SettingsEditText passwordField = (SettingsEditText) binding.passwordField;
        // setFilters replaces the field's existing filter list, so this filter is the only one
        // active.
        passwordField.setFilters(new InputFilter[]{PasswordCharFilter.INSTANCE});
        // The rules line is shown for Kenya and Tanzania only, each with its own wording.
        binding.instructionsText.setVisibility(RegionFlags.isKe() || RegionFlags.isTz() ? View.VISIBLE : View.GONE);
        if (RegionFlags.isKe()) {
            binding.instructionsText.setText(StringIds2.pwd_instructions_ke);
        } else if (RegionFlags.isTz()) {
            binding.instructionsText.setText(StringIds2.pwd_instructions_tz);
        }
        // Focus changes go to listener kind 2 and editor actions to dispatcher kind 3, both bound
        // to this fragment.
        passwordField.setOnFocusChangeListener(new EditTextFocusListener(this, 2));
        passwordField.setOnEditorActionListener(new EditorActionDispatcher(this, 3));
        binding.showHideText.setOnClickListener(new PasswordFieldClickListener(this, 0));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null username or id is still stored, so on restore containsKey is true and the field
        // is set back to null.
        outState.putString("kusername", username);
        outState.putString("id", userId);
        outState.putBoolean("any_bool", anyBool);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus and the keyboard return each time the page resumes, e.g. after coming back from
        // the background.
        focusPasswordField();
    }

    @Override
    public void onRetry() {
        updateHighlights();
    }

    /**
     * The password is valid: the host opens the next page with the username and the password (ZA
     * also with the session id and the OTP flag; TZ goes to the promo-code page when it has one).
     */
    @Override
    public void showTitledMessage(String title, String message) {
        // The error is hidden first, so a later updateHighlights sees no error.
        binding.errorText.setVisibility(View.GONE);
        // host is null before onAttach; in that case the valid result is dropped.
        if (host == null) {
            return;
        }
        // ZA is checked first. For TZ, a present tzView leads to the OTP step and a missing one to
        // a message dialog; every other host, such as KE, goes to the terms step.
        if (getActivity() instanceof RegistrationZAActivity) {
            host.openTermsStepWithIdNumber(title, message, userId, anyBool);
        } else if (getActivity() instanceof RegistrationTZActivity && ((RegistrationTZActivity) getActivity()).tzView != null) {
            host.openOtpStep(title, message);
        } else if (getActivity() instanceof RegistrationTZActivity) {
            host.onMessageDialogRequested(title, message, null);
        } else {
            host.openTermsStep(title, message);
        }
    }

    @Override
    public void showErrorCode(int message_id) {
        // Focus is requested before the error is shown, so the user can retype straight away.
        focusPasswordField();
        binding.errorText.setVisibility(View.VISIBLE);
        // getString throws Resources.NotFoundException for an id that is not a string resource.
        binding.errorText.setText(getString(message_id));
        updateHighlights();
    }

    /**
     * A visible error marks the field and its hint as pressed; otherwise hover follows focus (and,
     * for the hint, a non-blank text).
     */
    public void updateHighlights() {
        // Example: with the error visible, both views are pressed and not hovered; with no error
        // and the field focused, both are hovered; with no error, no focus and the text "ab", only
        // the hint is hovered.
        boolean error = binding.errorText.getVisibility() == View.VISIBLE;
        SettingsEditText passwordField = (SettingsEditText) binding.passwordField;
        binding.inputLayout.setPressed(error);
        binding.inputLayout.setHovered(!error && passwordField.hasFocus());
        binding.hintText.setPressed(error);
        binding.hintText.setHovered(!error && (passwordField.hasFocus() || ValueUtils.isNotBlank(passwordField.getTxt())));
    }

    /** Focuses the field and opens the keyboard 200 ms later, once focus has been taken. */
    public void focusPasswordField() {
        SettingsEditText passwordField = (SettingsEditText) binding.passwordField;
        passwordField.requestFocus();
        passwordField.performClick();
        // requireActivity throws if the fragment is detached, so this is only called from attached
        // states such as onResume or a presenter result.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        passwordField.postDelayed(new DelayedPost(this, imm, 27), 200);
    }
}
