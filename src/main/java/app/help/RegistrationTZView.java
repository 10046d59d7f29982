/*
 * Fragment screen for an optional calrotro number in a registration flow. It builds its view
 * binding by hand, restores a saved username and title, wires input and click listeners, and hands
 * the result to a RegistrationListener supplied by the host context. Clicks go to onNextClicked,
 * which writes the input onto presenter.registrationParams and asks it to validate. On failure it
 * shows an error through the presenter's view reference; on success it records a session key and
 * forwards the number. Error state lives only in the visibility of binding.tailView, which
 * updateButtonStates and setTailText read to set pressed and hovered states. O7 must run before a8
 * and any listener, since they all use the binding it creates, and presenter must be set before
 * the first click.
 */
package app.help;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.PickerRowBinding;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.velderio.fragments.BaseFragment;
import app.ui.ValidationConfig;
import app.ui.ValueUtils;
import app.util3.Logger2;
import app.conversation3.EditorActionDispatcher;
import views.ViewFinder;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import registration.RegistrationListener;
import registration.RetryCallback;
import registration.view.RegistrationPresenter;
import registration.view.RegistrationView;

import uilisteners.EditTextFocusListener;

import util.CountryCodeProvider;

/**
 * Registration step that collects an optional calrotro number. Only the next-step button validates
 * and forwards the number. Every other view wired to HelpClickListener takes the skip path with no
 * number.
 */
@SuppressLint("NonConstantResourceId")
public class RegistrationTZView extends BaseFragment implements RegistrationView, RetryCallback {

    /**
     * Saved in X7 and restored in a8 under the keys kusername and title, then passed unchanged to
     * showEngagement on both the next and skip paths.
     */
    public String username;
    public String title;

    public static final int BASE_INDEX = 0;

    /**
     * Set only by O7, after every required view has been found; every later method dereferences it
     * without a null check.
     */
    public PickerRowBinding binding;

    /**
     * Both are set by setConsumer, where only the exact string t_dark makes isDarkTheme true and a
     * null settings argument throws.
     */
    public String themeName;
    public boolean isDarkTheme;

    /**
     * Read in onNextClicked for registrationParams, view and storeSession with no null check, so
     * it must be assigned before the first click.
     */
    public RegistrationPresenter presenter;

    public RegistrationListener listener;


    @Override
    public void L7(Context context) {
        super.L7(context);
        // The host context must implement RegistrationListener or this cast throws
        // ClassCastException; showEngagement relies on this reference.
        listener = (RegistrationListener) context;
    }

    @Override public int getLayoutRes() {
        return LayoutIds.fragment_rega_calrotro_tz;
    }

    @Override
    public boolean[] getSelectionStates() {
        // A new five-element array is built on each call, so a caller that changes it does not
        // affect later calls.
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public void setConsumer(String theme, String settings) {
        themeName = theme;
        isDarkTheme = settings.equals("t_dark");
    }

    @Override
    public void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        // Registers for retries only when u6() is non-null, and the cast then requires that object
        // to be a RegistrationTZActivity; each retry arrives at onRetry.
        if (u6() != null) {
            ((RegistrationTZActivity) u6()).addRetryCallback(this);
        }
    }

    @Override
    public View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = r7().inflate(LayoutIds.fragment_rega_calrotro_tz, null, false);
        // missingId is updated before each lookup, so if a view is absent the exception at the end
        // names the first one not found. The lookups run in a fixed order and all of them must
        // succeed.
        int missingId = ViewIds.btn_next_step;
        Button nextButton = (Button) ViewFinder.findView(rootView, missingId);
        if (nextButton != null) {
            missingId = ViewIds.cl_input_calrotro;
            ConstraintLayout inputLayout = (ConstraintLayout) ViewFinder.findView(rootView, missingId);
            if (inputLayout != null) {
                missingId = ViewIds.et_calrotro_number;
                SettingsEditText calrotroInput = (SettingsEditText) ViewFinder.findView(rootView, missingId);
                if (calrotroInput != null) {
                    // The root is cast to FrameLayout without a check and passed to the binding
                    // twice, once as the root and once as a separate field.
                    FrameLayout rootLayout = (FrameLayout) rootView;
                    missingId = ViewIds.img_help_rfiki_btn;
                    ImageView helpButton = (ImageView) ViewFinder.findView(rootView, missingId);
                    if (helpButton != null) {
                        missingId = ViewIds.tv_country_code;
                        TextView countryCodeView = (TextView) ViewFinder.findView(rootView, missingId);
                        if (countryCodeView != null) {
                            missingId = ViewIds.tv_input_hint_calrotro;
                            TextView inputHintView = (TextView) ViewFinder.findView(rootView, missingId);
                            if (inputHintView != null) {
                                missingId = ViewIds.tv_calrotro;
                                TextView calrotroView = (TextView) ViewFinder.findView(rootView, missingId);
                                if (calrotroView != null) {
                                    missingId = ViewIds.tv_calrotro_err;
                                    TextView errorView = (TextView) ViewFinder.findView(rootView, missingId);
                                    if (errorView != null) {
                                        missingId = ViewIds.tv_skip_step;
                                        TextView skipView = (TextView) ViewFinder.findView(rootView, missingId);
                                        if (skipView != null) {
                                            binding = new PickerRowBinding(rootLayout, nextButton, inputLayout, calrotroInput,
                                                    rootLayout, helpButton, countryCodeView, inputHintView, calrotroView,
                                                    errorView, skipView, 1);

                                            return binding.getContainer();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void X7(Bundle outState) {
        super.X7(outState);

        // These keys must match the ones read in a8; a null username or title is stored as null.
        outState.putString("kusername", username);
        outState.putString("title", title);
    }

    @Override
    public void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);

        // Each field is restored only when its key exists, so otherwise the current value is kept;
        // a null bundle keeps both.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("kusername")) {
                username = savedInstanceState.getString("kusername");
            }

            if (savedInstanceState.containsKey("title")) {
                title = savedInstanceState.getString("title");
            }
        }

        // The code label is shown with a leading plus only for a non-blank provider value, so 12
        // becomes +12; otherwise the label keeps the visibility the layout gave it.
        String code = CountryCodeProvider.getCountryCode();
        if (ValueUtils.isNotBlank(code)) {
            binding.titleText.setText("+"+code);

            binding.titleText.setVisibility(View.VISIBLE);
        }

        binding.editor.setOnFocusChangeListener(new EditTextFocusListener(this, 4));
        ((SettingsEditText) binding.editor).setOnEditorActionListener(new EditorActionDispatcher(this, 6));

        ((SettingsEditText) binding.editor).addTextChangedListener(new TextWatcherAdapter(this));
        // All three views reach onNextClicked through separate listener instances; the branch is
        // chosen later from the clicked view's ID, not from the listener.
        binding.button.setOnClickListener(new HelpClickListener(this));
        ((View) binding.extra).setOnClickListener(new HelpClickListener(this));
        binding.listView.setOnClickListener(new HelpClickListener(this));
    }

    @Override
    public void showCalrotroError(int errorCode) {
        // Opens the keyboard on the input so the user can correct it, then shows tailView as the
        // error text. updateButtonStates and setTailText treat that visibility as the error state.
        Logger2.showSoftInput((SettingsEditText) binding.editor);
        binding.tailView.setVisibility(View.VISIBLE);
        ((TextView) binding.tailView).setText(B7(errorCode));

        updateButtonStates();
    }


    @Override
    public void showEngagement(String username, String title, String calrotroNumber) {
        // A null calrotroNumber means the step was skipped.
        listener.onMessageDialogRequested(username, title, calrotroNumber);
    }

    @Override
    public void onRetry() {
        // A retry only refreshes the pressed and hovered states from the current error visibility
        // and focus; it does not hide an error that is showing.
        updateButtonStates();
    }


    public void onNextClicked(View view) {
        // Focus moves to the container first. The keyboard is then hidden using the window token
        // of the currently focused view, or of the clicked view if nothing has focus.
        Logger2.requestFocusSafely((ViewGroup) binding.getContainer());
        Context context = o7();
        if (context != null) {
            InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (mgr != null) {
                View focused = ((Activity) context).getCurrentFocus();
                mgr.hideSoftInputFromWindow((focused != null ? focused : view).getWindowToken(), 0);
            }
        }

        // Without an editor the keyboard is still hidden, but neither the next path nor the skip
        // path runs.
        if (binding.editor == null) return;

        if (view.getId() == ViewIds.btn_next_step) {
            String code = ((SettingsEditText) binding.editor).getTxt();

            // The input is stored on the request before validation, because validateCalrotroNumber
            // takes no argument and checks the stored referral. A non-zero result is an error
            // code.
            presenter.registrationParams.setReferral(code);
            int errorCode = presenter.registrationParams.validateCalrotroNumber();
            // The error goes through the presenter's view reference rather than being shown
            // directly on this fragment.
            if (errorCode != 0) {
                ((RegistrationView) presenter.view).showCalrotroError(errorCode);
            }

            // Any non-zero code logs an error tagged with the presenter's simple class name and
            // stops here, so nothing is forwarded.
            boolean allFieldsValid = errorCode == 0;

            if (!allFieldsValid) {
                ((RegistrationView) presenter.view).logError(RegistrationPresenter.class.getSimpleName());
            }
            else {
                // Validation passed, so blank input can still reach this point. It records the
                // skip session key but, unlike the skip path, forwards the text, possibly empty,
                // instead of null.
                if (ValueUtils.isNotBlank(code)) {
                    presenter.storeSession("step3_rafikinumber");
                }
                else {
                    presenter.storeSession("step3_skip_rafikinumber");
                }

                // A local number without country code gets the country code prepended
                if (code.length() == ValidationConfig.LOCAL_NUMBER_LENGTH.intValue()) {
                    // The provider value is prepended with no plus sign. With a country code of 12
                    // and a local length of 4, input 3456 becomes 123456; input of any other
                    // length passes unchanged.
                    code = CountryCodeProvider.getCountryCode() + code;
                }

                // The referral is written again so that the stored value matches the possibly
                // prefixed number passed to showEngagement.
                presenter.registrationParams.setReferral(code);
                ((RegistrationView) presenter.view).showEngagement(username, title, code);
            }
        }
        else {
            // Any clicked view without the next-step ID records the skip key and calls
            // showEngagement directly on this fragment, not through presenter.view. It skips
            // validation and stores no referral.
            presenter.storeSession("step3_skip_rafikinumber");
            showEngagement(username, title, null);
        }
    }

    public void updateButtonStates() {
        // Pressed marks the error state and hovered marks focus without an error, so the two are
        // never both true. A visible error gives pressed true and hovered false; a hidden error
        // with focus gives pressed false and hovered true.
        boolean showTail = binding.tailView.getVisibility() == View.VISIBLE;

        binding.frame.setPressed(showTail);
        binding.frame.setHovered(!showTail && binding.editor.hasFocus());
        setTailText();
    }

    private void setTailText() {
        // The label is hovered when there is no error and the input is focused or holds non-blank
        // text, so it stays raised after focus leaves a filled field. It runs on every text change
        // as well as from updateButtonStates.
        binding.subtitleText.setPressed(binding.tailView.getVisibility() == View.VISIBLE);
        binding.subtitleText.setHovered(
                binding.tailView.getVisibility() != View.VISIBLE
                        && (binding.editor.hasFocus() || ValueUtils.isNotBlank(((SettingsEditText) binding.editor).getTxt())));
    }


    /**
     * Only onTextChanged reacts, refreshing the label state on each keystroke; it does not touch
     * the frame state and does not hide an error.
     */
    private static class TextWatcherAdapter implements TextWatcher {
        private final RegistrationTZView consumer;


        public TextWatcherAdapter(RegistrationTZView consumer) {
            this.consumer = consumer;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            consumer.setTailText();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Passes the clicked view itself to onNextClicked, because that view's ID decides between
     * validating and skipping.
     */
    private static class HelpClickListener implements View.OnClickListener {
        private final RegistrationTZView consumer;

        public HelpClickListener(RegistrationTZView consumer) {
            this.consumer = consumer;
        }

        @Override
        public void onClick(View v) {
            consumer.onNextClicked(v);
        }
    }
}
