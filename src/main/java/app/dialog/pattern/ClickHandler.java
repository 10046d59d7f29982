/*
 * Routes clicks from the pattern dialog's views back to PatternDialogFragment, choosing the action
 * by the mode fixed at construction. Modes 0 and 1 pass the clicked Button to onButtonClick. Any
 * other mode toggles whether the password field masks its text and swaps the eye icon to match.
 */
package app.dialog.pattern;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.res.DrawableIds;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final PatternDialogFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // requireNonNull throws NullPointerException at click time if owner was null. The casts
        // assume modes 0 and 1 are set only on Buttons and the other mode only on an ImageView.
        switch (this.mode) {
            case 0:
                PatternDialogFragment patternDialogFragment = this.owner;
                int i = PatternDialogFragment.DEFAULT_KEY;
                Objects.requireNonNull(patternDialogFragment);
                patternDialogFragment.onButtonClick((Button) view);
                return;
            case 1:
                PatternDialogFragment patternDialogFragment2 = this.owner;
                int i2 = PatternDialogFragment.DEFAULT_KEY;
                Objects.requireNonNull(patternDialogFragment2);
                patternDialogFragment2.onButtonClick((Button) view);
                return;
            default:
                PatternDialogFragment patternDialogFragment3 = this.owner;
                int i3 = PatternDialogFragment.DEFAULT_KEY;
                Objects.requireNonNull(patternDialogFragment3);
                ImageView imageView = (ImageView) view;
                // A non-null transformation method means the text is masked, so removing it shows
                // plain text and sets the hide icon. Otherwise a new PasswordTransformationMethod
                // masks the text and the show icon is set.
                if (((SettingsEditText) patternDialogFragment3.binding.liveBackground).getTransformationMethod() != null) {
                    ((SettingsEditText) patternDialogFragment3.binding.liveBackground).setTransformationMethod(null);
                    imageView.setImageResource(DrawableIds.ic_pwd_hide);
                } else {
                    ((SettingsEditText) patternDialogFragment3.binding.liveBackground).setTransformationMethod(new PasswordTransformationMethod());
                    imageView.setImageResource(DrawableIds.ic_pwd_show);
                }
                SettingsEditText settingsEditText = (SettingsEditText) patternDialogFragment3.binding.liveBackground;
                // After the swap the cursor is placed after the last character, for example at
                // index 6 for a six-character password.
                settingsEditText.setSelection(settingsEditText.getTxt().length());
                return;
        }
    }

    /**
     * PatternDialogFragment uses mode 0 for the later button, 1 for pinText and 2 for the
     * show-password icon.
     */
    public ClickHandler(PatternDialogFragment patternDialogFragment, int i) {
        this.mode = i;
        this.owner = patternDialogFragment;
    }
}
