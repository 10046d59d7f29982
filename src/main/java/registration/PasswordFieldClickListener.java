/*
 * Handles two kinds of click on the registration password screen. Kind 0 toggles whether the
 * password field is masked and updates the toggle label. Any other kind closes the keyboard and
 * validates the entered password through the presenter, then either shows the error or records the
 * step and shows the username and password.
 */
package registration;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.auth.presenter.AuthScreen;
import app.auth.presenter.RegistrationState;
import app.features.RegionFlags;
import app.res.StringIds;
import app.res.StringIds2;
import app.resources3.ResourceIds2;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import java.util.Objects;

import views.ViewUtils;

public final class PasswordFieldClickListener implements View.OnClickListener {
    public final RegistrationPasswordFragment owner;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:  {
            RegistrationPasswordFragment fragment = this.owner;
            int defaultArg = RegistrationPasswordFragment.DEFAULT_ARG;
            RegistrationPasswordFragment frag = fragment;
            Objects.requireNonNull(frag);
            TextView textView = (TextView) view;
            SettingsEditText editText = (SettingsEditText) frag.binding.passwordField;
            // A non-null transformation means the text is masked; removing it shows plain text and
            // switches the label to hide, while the else branch restores masking with the show
            // label.
            if (editText.getTransformationMethod() != null) {
                editText.setTransformationMethod(null);
                textView.setText(StringIds2.hide);
                textView.setTextColor(frag.y7().getColor(ResourceIds2.black));
            } else {
                editText.setTransformationMethod(new PasswordTransformationMethod());
                textView.setText(StringIds2.show);
                textView.setTextColor(frag.y7().getColor(StringIds.pwd_strength));
            }

            // Moves the cursor to the end of the text after the toggle.
            editText.setSelection(editText.getTxt().length());
            break;
        }
        default: {
                RegistrationPasswordFragment fragment = this.owner;
                int defaultArg = RegistrationPasswordFragment.DEFAULT_ARG;
                // Keyboard and focus are dropped before the text is read.
                ViewUtils.hideKeyboard(fragment.rootView);
                ((SettingsEditText) (fragment).binding.passwordField).clearFocus();
                ViewUtils.restoreFocus(fragment.rootView);
                SettingsEditText view2 = (SettingsEditText) fragment.binding.passwordField;
                if (view2 != null) {
                    RegistrationState presenter = fragment.presenter;
                    String currentUsername = fragment.username;
                    String password = view2.getTxt();
                    // The password is stored in the registration params first because validatePwd
                    // checks what was stored; 0 means valid, and any other value is an error code.
                    presenter.registrationParams.setPwd(password);
                    int errorCode = presenter.registrationParams.validatePwd();
                    if (errorCode != 0) {
                        ((AuthScreen) presenter.view).showErrorCode(errorCode);
                    }

                    boolean validated = errorCode == 0;
                    // A failed check both shows the error code and logs the simple class name
                    // RegistrationState.
                    if (!validated) {
                        ((AuthScreen) presenter.view).logError(RegistrationState.class.getSimpleName());
                    } else {
                        String trackStep = "";
                        // Ke, Tz and Finix track step2_password, Za tracks step4_password, and any
                        // other region tracks the initial empty name.
                        if (!RegionFlags.isKe() && !RegionFlags.isTz() && !RegionFlags.isFinix()) {
                            if (RegionFlags.isZa()) {
                                trackStep = "step4_password";
                            }
                        } else {
                            trackStep = "step2_password";
                        }

                        presenter.userService.trackStep(trackStep);


                       
                        AuthScreen screen = (AuthScreen) presenter.view;
                        // Shown only after a successful check, with the username held by the
                        // fragment.
                        screen.showTitledMessage(currentUsername, password);
                    }
                }
            }
        }
    }

    public PasswordFieldClickListener(RegistrationPasswordFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }
}
