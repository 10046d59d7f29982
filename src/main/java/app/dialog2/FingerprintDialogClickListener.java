/*
 * Routes clicks from the fingerprint dialog's views back to its FingerprintDialogFragment: type 0
 * toggles password masking, and the other types forward the clicked Button to onButtonClick.
 */
package app.dialog2;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.res.DrawableIds;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public final class FingerprintDialogClickListener implements View.OnClickListener {

    public final int type;
    public final FingerprintDialogFragment fragment;

    public FingerprintDialogClickListener(FingerprintDialogFragment fragment, int id) {
        this.type = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The type is fixed at construction, so one listener instance is needed for each role.
        switch (type) {
            case 0: {
                // Toggles the password field between hidden and plain text
                ImageView icon = (ImageView) v;
                // A non-null transformation means the text is currently masked. Clearing it shows
                // plain text and the icon becomes ic_pwd_hide; restoring it masks the text again
                // and the icon becomes ic_pwd_show.
                if (((SettingsEditText) fragment.binding.etPwd).getTransformationMethod() != null) {
                    ((SettingsEditText) fragment.binding.etPwd).setTransformationMethod(null);
                    icon.setImageResource(DrawableIds.ic_pwd_hide);
                } else {
                    ((SettingsEditText) fragment.binding.etPwd).setTransformationMethod(new PasswordTransformationMethod());
                    icon.setImageResource(DrawableIds.ic_pwd_show);
                }
                SettingsEditText passwordField = (SettingsEditText) fragment.binding.etPwd;
                // After the masking changes, the cursor is placed after the last character so
                // typing continues at the end.
                passwordField.setSelection(passwordField.getTxt().length());
                break;
            }
            case 1:
                fragment.onButtonClick((Button) v);
                break;
            // Any type other than 0 or 1 falls through to this case, so v must be a Button or the
            // cast throws.
            default:
            case 2:
                fragment.onButtonClick((Button) v);
        }
    }
}
