package login;

import android.view.View;

/**
 * Focus listener of the login fields: kind 1 (username field) refreshes the fingerprint/pattern
 * shortcut, the others (password field) refresh the login button state.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final LoginFragment fragment;
    public final int kind;

    public FocusChangeListener(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (kind == 1) {
            fragment.updateFingerprintButton();
        } else {
            fragment.updatePasswordState();
        }
    }
}
