/*
 * Screen where the user types an identification number during ZA registration. It builds its view
 * binding by hand and wires the input to focus, editor-action and text listeners and the next
 * button to a click dispatcher. It puts focus and the keyboard on the input from W7 and whenever a
 * status code is shown. All error and highlight display goes through updateHintState, which reads
 * whether the h view is visible: the text watcher hides that view on each edit, and onRetry
 * re-runs the same update. One boolean survives recreation under the key "any_bool".
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.support.v4.media.SharedEightViewBinding;

import app.velderio.fragments.BaseFragment;
import registration.RegistrationListener;
import registration.RetryCallback;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import app.auth.RegistrationEventListener;
import app.auth.RegistrationViewState;
import uilisteners.EditTextFocusListener;
import app.conversation3.ClickDispatcher;
import app.conversation3.EditorActionDispatcher;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.help.UiUpdateTask;
import app.ui.ValueUtils;
import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class IdentificationNumberFragment extends BaseFragment implements RegistrationEventListener, RetryCallback {

    /**
     * Set only once O7 has found every required view. The methods below dereference it without a
     * null check, so they rely on O7 having run first.
     */
    public SharedEightViewBinding binding;
    public static final int INITIAL_STATE;

    public RegistrationViewState presenter;
    /**
     * Assigned from the host context in L7 and null until then, which setUserFlag checks for.
     */
    public RegistrationListener listener;
    public boolean isFlagSet;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void setUserFlag(String key, boolean isTrue) {
        // Forwards the key and flag to the host as an entered ID number. With no listener attached
        // yet, the call is dropped.
        RegistrationListener listener = this.listener;
        if (listener != null) {
            listener.onIdNumberEntered(key, isTrue);
        }
    }


    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_rega_identification_number;
    }

    @Override
    public final boolean[] getRequiredFlags() {
        // A fresh five-element array is built on each call, so no caller shares another's copy.
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void X7(Bundle outState) {
        super.X7(outState);
        outState.putBoolean("any_bool", isFlagSet);
    }

    @Override
    public final void a8(View view, Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);

        // The flag is overwritten only when the bundle exists and holds the key, so a first start
        // keeps the field default of false.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("any_bool")) {
                isFlagSet = savedInstanceState.getBoolean("any_bool");
            }
        }

        ((SettingsEditText) binding.e).setOnFocusChangeListener(new EditTextFocusListener(this, 5));
        ((SettingsEditText) binding.e).setOnEditorActionListener(new EditorActionDispatcher(this, 7));

        ((SettingsEditText) binding.e).addTextChangedListener(
                new InputTextWatcher(this, 3)
        );
    }

    @Override
    public final void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        // If u6() is null, no retry callback is registered. Otherwise it must be a
        // RegistrationZAActivity, or the cast throws ClassCastException.
        if (u6() != null) {
            RegistrationZAActivity registrationZAActivity = (RegistrationZAActivity) u6();
            registrationZAActivity.addRetryCallback(this);
        }
    }

    @Override
    public final View O7(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated through r7() with no parent and no attach, ignoring the inflater
        // and container passed in.
        View view = r7().inflate(LayoutIds.fragment_rega_identification_number, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = ViewIds.btn_next_step;
        // Each successful lookup moves missingId on to the next view, so when one fails, missingId
        // still names it for the exception below.
        Button nextButton = (Button) ViewFinder.findChildViewById(view, missingId);
        if (nextButton != null) {
            missingId = ViewIds.cl_input;
            ConstraintLayout inputLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, missingId);
            if (inputLayout != null) {
                missingId = ViewIds.et_input;
                SettingsEditText inputEdit = (SettingsEditText) ViewFinder.findChildViewById(view, missingId);
                if (inputEdit != null) {
                    // The root view must itself be a FrameLayout. It is passed to the binding
                    // twice.
                    FrameLayout root = (FrameLayout) view;
                    missingId = ViewIds.tv_identification_number;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(view, missingId);
                    if (titleText != null) {
                        missingId = ViewIds.tv_input_err;
                        TextView errorText = (TextView) ViewFinder.findChildViewById(view, missingId);
                        if (errorText != null) {
                            missingId = ViewIds.tv_input_hint;
                            TextView hintText = (TextView) ViewFinder.findChildViewById(view, missingId);
                            if (hintText != null) {
                                // The binding is built, and the c view given its click dispatcher,
                                // only after all six child lookups have succeeded.
                                binding = new SharedEightViewBinding(root, nextButton, inputLayout, inputEdit, root,
                                        titleText, errorText, hintText, 3);
                                ((Button) binding.c).setOnClickListener(new ClickDispatcher(this, 12));
                                return binding.a();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without et_input throws
        // with that view's resource name appended.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void W7() {
        super.W7();
        // Runs after the superclass step, so focus and keyboard are set up again each time W7
        // runs.
        requestInputFocus();

    }

    public final void requestInputFocus() {
        // Without a host from u6() there is no system service to get, so the method returns
        // without touching the input.
        if (u6() == null) {
            return;
        }
        ((SettingsEditText) binding.e).setVisibility(View.GONE);
        ((SettingsEditText) binding.e).setVisibility(View.VISIBLE);
        ((SettingsEditText) binding.e).requestFocus();
        ((SettingsEditText) binding.e).performClick();
        // The input's visibility is cycled GONE then VISIBLE before focus is requested and a click
        // performed. The keyboard manager is then handed to a UiUpdateTask posted on the input 200
        // ms later rather than used at once.
        InputMethodManager imm = (InputMethodManager) u6().getSystemService(Context.INPUT_METHOD_SERVICE);

        ((SettingsEditText) binding.e).postDelayed(
                new UiUpdateTask(this, imm, 1),
                200
        );
    }

    @Override
    public final void onRetry() {
        // A retry only recomputes the highlight from the current error visibility, focus and text.
        // It does not hide an error already shown.
        updateHintState();
    }

    @Override
    public final void showStatusCode(int code) {
        // Focus comes first, then the text from B7 is shown in the h view. updateHintState runs
        // last, so it sees that view as visible and sets both highlighted views pressed.
        requestInputFocus();

        ((TextView) binding.h).setVisibility(View.VISIBLE);
        ((TextView) binding.h).setText(B7(code));
        updateHintState();
    }

    /**
     * For example, with no error, no focus and the text "8001", the d view is neither pressed nor
     * hovered while the i view is hovered. With an error shown, both are pressed and neither is
     * hovered.
     */
    public final void updateHintState() {
        // The error state comes purely from the h view's visibility, so hiding that view is what
        // clears it.
        boolean isErrState = ((TextView) binding.h).getVisibility() == View.VISIBLE;
        //the input is only highlighted as focused if there's no err state
        ((ConstraintLayout) binding.d).setPressed(isErrState);
        ((ConstraintLayout) binding.d).setHovered(!isErrState && ((SettingsEditText) binding.e).hasFocus());

        ((TextView) binding.i).setPressed(isErrState);
        ((TextView) binding.i).setHovered(!isErrState &&
                (((SettingsEditText) binding.e).hasFocus()
                        || ValueUtils.isNotBlank(((SettingsEditText) binding.e).getTxt()))
        );
    }

    @Override
    public final void L7(Context context) {
        super.L7(context);
        // The host context must implement RegistrationListener, or this cast throws
        // ClassCastException.
        listener = (RegistrationListener) context;
    }
}
