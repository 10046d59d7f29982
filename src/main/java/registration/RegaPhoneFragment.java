/*
 * Runs the phone-number step of registration. It inflates its layout by hand into a
 * PickerRowBinding, shows the dialing code, wires the input listeners and reflects validation
 * state on the field. Reports from the presenter arrive through showProgress and
 * showUserAlreadyExist, which reveal the error text and then recompute the field's pressed and
 * hovered states from it. showError passes its string to the host's RegistrationListener, choosing
 * the callback by region. The host context must implement RegistrationListener, and phoneId and
 * anyFlag survive recreation through the saved-state Bundle.
 */
package registration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedTextWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.auth.presenter.RegistrationHolder;
import app.auth.presenter.UiListener;
import app.binding2.PickerRowBinding;
import app.features.RegionFlags;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.ui.ValueUtils;
import views.ViewFinder;
import app.velderio.fragments.BaseFragment;
import uilisteners.EditTextFocusListener;
import util.CountryCodeProvider;
import app.conversation3.EditorActionDispatcher;
import app.motion.DelayedPost;

@SuppressLint("NonConstantResourceId")
public class RegaPhoneFragment extends BaseFragment implements UiListener, RetryCallback {

    /**
     * Built in onCreateView. Every method that touches a view relies on it, so they must run only
     * after the view exists.
     */
    public PickerRowBinding binding;
    public RegistrationHolder presenter;
    /**
     * Assigned in onAttach from the host context. showError checks it for null before using it.
     */
    public RegistrationListener listener;
    /**
     * Saved under "id" and restored in onViewCreated, then passed with anyFlag to
     * onPhoneRegistered outside the KE region.
     */
    public String phoneId;
    /**
     * Saved and restored under "any_bool".
     */
    public boolean anyFlag;

    public static final int NONE = 0;

    @Override
    public boolean[] getValidityFlags() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.fragment_rega_phone;
    }

    /**
     * Restores phoneId and anyFlag only when their keys are present, so a first start keeps the
     * defaults. It shows the dialing code with a leading "+", for example "12" becomes "+12", and
     * a blank code leaves that view as laid out. It then attaches focus, editor-action and
     * text-change listeners to the editor, each built with this fragment and its own selector. It
     * also attaches an ActionClickListener with selector 0 to the login-link view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("id")) {
                phoneId = savedInstanceState.getString("id");
            }
            if (savedInstanceState.containsKey("any_bool")) {
                anyFlag = savedInstanceState.getBoolean("any_bool");
            }
        }

        String code = CountryCodeProvider.getDialingCode();
        if (ValueUtils.isNotBlank(code)) {
            binding.titleText.setText("+" + code);
            binding.titleText.setVisibility(View.VISIBLE);
        }

        ((SettingsEditText) binding.editor).setOnFocusChangeListener(new EditTextFocusListener(this, 3));
        ((SettingsEditText) binding.editor).setOnEditorActionListener(new EditorActionDispatcher(this, 4));
        ((SettingsEditText) binding.editor).addTextChangedListener(new SharedTextWatcher(this, 5));
        ((TextView) binding.divider).setOnClickListener(new ActionClickListener(this, 0));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement RegistrationListener.
        listener = (RegistrationListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retry callback is registered only with the three registration activity types. Under
        // any other host none is registered.
        if (getActivity() instanceof RegistrationKEActivity) {
            ((RegistrationKEActivity) getActivity())
                    .addRetryCallback(this);
        } else if (getActivity() instanceof RegistrationZAActivity) {
            ((RegistrationZAActivity) getActivity())
                    .addRetryCallback(this);
        } else if (getActivity() instanceof RegistrationTZActivity) {
            ((RegistrationTZActivity) getActivity())
                    .addRetryCallback(this);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root becomes the fragment's view as it is.
        View inflated = getLayoutInflater().inflate(LayoutIds.fragment_rega_phone, null, false);
        // id always holds the resource last looked up, so when a lookup returns null the exception
        // at the end names that exact view.
        int id = ViewIds.btn_next_step;
        Button saveButton = (Button) ViewFinder.findById(inflated, id);
        if (saveButton != null) {
            id = ViewIds.cl_input_phone;
            ConstraintLayout editorWrapper = (ConstraintLayout) ViewFinder.findById(inflated, id);
            if (editorWrapper != null) {
                id = ViewIds.et_phone;
                SettingsEditText editor = (SettingsEditText) ViewFinder.findById(inflated, id);
                if (editor != null) {
                    // This cast is unchecked, so the layout root must be a FrameLayout. The root
                    // is passed in two of the binding's constructor positions.
                    FrameLayout root = (FrameLayout) inflated;
                    id = ViewIds.ll_login;
                    LinearLayout loginRow = (LinearLayout) ViewFinder.findById(inflated, id);
                    if (loginRow != null) {
                        id = ViewIds.tv_country_code;
                        TextView titleText = (TextView) ViewFinder.findById(inflated, id);
                        if (titleText != null) {
                            id = ViewIds.tv_input_hint_phone;
                            TextView hintText = (TextView) ViewFinder.findById(inflated, id);
                            if (hintText != null) {
                                id = ViewIds.tv_login_link;
                                TextView divider = (TextView) ViewFinder.findById(inflated, id);
                                if (divider != null) {
                                    id = ViewIds.tv_phone;
                                    TextView phoneText = (TextView) ViewFinder.findById(inflated, id);
                                    if (phoneText != null) {
                                        id = ViewIds.tv_phone_err;
                                        TextView clientCode = (TextView) ViewFinder.findById(inflated, id);
                                        if (clientCode != null) {
                                            binding = new PickerRowBinding(root, saveButton, editorWrapper,
                                                    editor, root, loginRow, titleText, hintText, divider,
                                                    phoneText, clientCode, 0);

                                            // Selector 1 routes the next-step button through
                                            // ActionClickListener. The login link gets selector 0
                                            // in onViewCreated.
                                            saveButton.setOnClickListener(new ActionClickListener(this, 1));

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
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys match those read back in onViewCreated. A null phoneId is stored and restored
        // as null.
        outState.putString("id", phoneId);
        outState.putBoolean("any_bool", anyFlag);
    }

    @Override
    public void showProgress(int messageIndex) {
        // Focuses the field first and then shows the string resource messageIndex in the error
        // view. updateButtonStates must run after the view becomes visible, because it reads that
        // visibility.
        focusPhoneField();

        binding.clientCode.setVisibility(View.VISIBLE);
        binding.clientCode.setText(getString(messageIndex));
        updateButtonStates();
    }

    @Override
    public void showError(String err) {
        if (listener != null) {
            // In the KE region the string goes to onPhoneSubmitted alone. In every other region it
            // goes to onPhoneRegistered together with phoneId and anyFlag.
            if (RegionFlags.isKe()) {
                listener.onPhoneSubmitted(err);
            } else {
                listener.onPhoneRegistered(err, phoneId, anyFlag);
            }
        }
    }

    @Override
    public void showMessageIndex(int msgID) {
        super.showMessageIndex(msgID);
        // Refreshes the field states after the base class shows the message.
        updateButtonStates();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focuses the phone field and schedules the delayed keyboard step on every resume.
        focusPhoneField();
    }

    @Override
    public void showUserAlreadyExist() {
        ((LinearLayout) binding.loginRow).setVisibility(View.VISIBLE);
        // Clears the error text but leaves it visible, so updateButtonStates still marks the field
        // as pressed. The save button stays disabled after this call.
        binding.clientCode.setText("");
        binding.clientCode.setVisibility(View.VISIBLE);
        binding.saveButton.setEnabled(false);
        updateButtonStates();
    }

    @Override
    public void onRetry() {
        updateButtonStates();
    }

    /**
     * Derives the visual state from whether the error text is visible. With the error shown, the
     * wrapper and the hint are pressed and not hovered. Without it, the wrapper is hovered only
     * while the editor has focus. The hint is hovered while the editor is focused or its text is
     * not blank, so an unfocused field that holds text keeps its hint hovered.
     */
    public void updateButtonStates() {
        boolean isVisible = binding.clientCode.getVisibility() == View.VISIBLE;
        binding.editorWrapper.setPressed(isVisible);
        binding.editorWrapper.setHovered(!isVisible
                && ((SettingsEditText) binding.editor).hasFocus());

        binding.hintText.setPressed(isVisible);
        binding.hintText.setHovered(!isVisible && (((SettingsEditText) binding.editor).hasFocus() ||
                ValueUtils.isNotBlank(((SettingsEditText) binding.editor).getTxt())));
    }

    /**
     * Cycles the editor through GONE and VISIBLE, requests focus and clicks it, then after 200 ms
     * runs a DelayedPost built with the input method manager. getActivity() is dereferenced, so
     * this must run while the fragment is attached.
     */
    public void focusPhoneField() {
        ((SettingsEditText) binding.editor).setVisibility(View.GONE);
        ((SettingsEditText) binding.editor).setVisibility(View.VISIBLE);
        ((SettingsEditText) binding.editor).requestFocus();
        ((SettingsEditText) binding.editor).performClick();
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        ((SettingsEditText) binding.editor).postDelayed(
                new DelayedPost(this, imm, 28),
                200);
    }
}
