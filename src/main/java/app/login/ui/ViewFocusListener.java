package app.login.ui;

import android.view.View;

public final class ViewFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final VerifyAccountFragment owner;

    /**
     * Invoked when the focus state of a view changes.
     *
     * @param v        The view whose focus changed.
     * @param hasFocus True if the view has focus, false otherwise.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Kind 0 refreshes the code field, any other kind the phone field, whether focus is gained
        // or lost.
        switch (kind) {
            case 0:
                owner.updateCodeFieldState();
                break;
            default:
                owner.updatePhoneFieldState();
        }
    }

    public ViewFocusListener (VerifyAccountFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
