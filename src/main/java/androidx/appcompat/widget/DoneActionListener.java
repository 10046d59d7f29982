package androidx.appcompat.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import resetpassword.ResetPasswordStep2Fragment;
import views.ViewUtils;

/**
 * The keyboard's action key on a form's last field, told apart by number: 1, on the new-password
 * step of the password reset, "done" takes the focus off the form and hides the keyboard.
 */
public final class DoneActionListener implements TextView.OnEditorActionListener {

    public final Object target;
    public final int kind;

    public DoneActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (kind) {
            case 1: {
                ResetPasswordStep2Fragment fragment = (ResetPasswordStep2Fragment) target;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ViewUtils.clearFocus(fragment.rootView);
                    ViewUtils.hideKeyboard(fragment.rootView);
                    return true;
                }
                return false;
            }
            default:
                throw new IllegalStateException("No editor action of kind " + kind);
        }
    }
}
