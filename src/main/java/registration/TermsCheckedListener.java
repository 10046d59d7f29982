/*
 * Keeps TermsFragment's two action buttons in step with the terms checkbox and logs each change
 * under the event name given at construction.
 */
package registration;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CompoundButton;

import app.auth.presenter.RegistrationPresenter2;

public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final TermsFragment fragment;
    public final String name;

    public TermsCheckedListener(TermsFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((Button) fragment.binding.i).setEnabled(!isChecked);
        // Checking disables one button and enables the other, and unchecking reverses both, so
        // exactly one is enabled. The event carries "enable" as "true" or "false".
        // fragment.presenter must already be set, and the name is empty when no region flag
        // matched.
        RegistrationPresenter2 presenter = fragment.presenter;
        Bundle bundle = new Bundle();
        bundle.putString("enable", String.valueOf(isChecked));
        presenter.analytics.logEvent(name, bundle);
        ((Button) fragment.binding.j).setEnabled(isChecked);
    }
}
