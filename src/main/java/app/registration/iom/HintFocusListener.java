/*
 * Swaps the hint of the fragment's hintInput field between two strings as focus arrives and
 * leaves.
 */
package app.registration.iom;

import android.view.View;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public final class HintFocusListener implements View.OnFocusChangeListener {

    public final PersonalDetailsIomFragment fragment;
    public final String focusedHint;
    public final String blurHint;

    public HintFocusListener(PersonalDetailsIomFragment fragment, String focusedHint, String blurHint) {
        this.fragment = fragment;
        this.focusedHint = focusedHint;
        this.blurHint = blurHint;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The view argument is not read; the hint is always set on fragment.views.hintInput, with
        // focusedHint while focused and blurHint otherwise.
        PersonalDetailsIomFragment fragment = this.fragment;
        ((SettingsEditText) fragment.views.hintInput).setHint(hasFocus ? this.focusedHint : this.blurHint);
    }
}
