/*
 * Holds direct references to the password page's views. It is built only after the fragment has
 * found every required view, so later code needs no further lookups.
 */
package registration;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Views of fragment_rega_password: the password field (named passwordField and passwordInput by its
 * users), its frame, hint, error and instructions texts, the show/hide toggle and the next button.
 */
public final class RegistrationPasswordBinding {
    public final FrameLayout root;
    /**
     * Typed as View although a Button is passed, so callers that need Button methods cast it back.
     */
    public final View btnNext;
    public final ConstraintLayout inputLayout;
    /**
     * Typed as View although a SettingsEditText is passed, so users cast it back before calling
     * its text methods.
     */
    public final View passwordField;
    public final View passwordInput;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView instructionsText;
    public final TextView showHideText;

    public RegistrationPasswordBinding(FrameLayout root, Button btnNext, ConstraintLayout inputLayout, SettingsEditText passwordField,
                                       TextView hintText, TextView errorText, TextView instructionsText, TextView showHideText) {
        this.root = root;
        this.btnNext = btnNext;
        this.inputLayout = inputLayout;
        this.passwordField = passwordField;
        // Both fields hold the same object, so either name reaches the same field and its state.
        this.passwordInput = passwordField;
        this.hintText = hintText;
        this.errorText = errorText;
        this.instructionsText = instructionsText;
        this.showHideText = showHideText;
    }
}
