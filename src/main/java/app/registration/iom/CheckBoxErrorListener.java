/*
 * Clears the error marker on one of the personal-details fragment's check boxes once the user
 * ticks it. Kind 0 targets the privacy check box and every other kind targets the opt-in check
 * box.
 */
package app.registration.iom;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public final class CheckBoxErrorListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final PersonalDetailsIomFragment fragment;

    public CheckBoxErrorListener(PersonalDetailsIomFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        final int kind = this.kind;
        final PersonalDetailsIomFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Unticking leaves any current error in place; only a tick removes it.
                if (isChecked) {
                    ((CheckBox) fragment.views.privacyCheckBox).setError(null);
                }
                return;
            default:
                if (isChecked) {
                    fragment.views.optInCheckBox.setError(null);
                }
                return;
        }
    }
}
