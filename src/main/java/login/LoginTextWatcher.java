package login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of the login fields: kind 0 (username field) refreshes the fingerprint/pattern
 * shortcut, kind 1 (password field) the login button state.
 */
public final class LoginTextWatcher implements TextWatcher {
    public final LoginFragment fragment;
    public final int kind;

    public LoginTextWatcher(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (kind == 0) {
            fragment.updateFingerprintButton();
        } else {
            fragment.updatePasswordState();
        }
    }
}
