/*
 * Keeps the three ID-type radio buttons of RegaVerifyIdFragment mutually exclusive by setting all
 * three on every click. Action 0 checks idRadio, 1 checks passportRadio, and any other value
 * checks phoneRadio. The checked button decides which text field RegistrationClickListener2
 * submits on the last registration page.
 */
package app.registration;

import android.view.View;
import android.widget.RadioButton;

public final class RadioSelectionClickListener implements View.OnClickListener {
	public final int action;
	public final RegaVerifyIdFragment fragment;

	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0:
				((RadioButton) fragment.binding.idRadio).setChecked(true);
				((RadioButton) fragment.binding.passportRadio).setChecked(false);
				((RadioButton) fragment.binding.phoneRadio).setChecked(false);
				break;
			case 1:
				((RadioButton) fragment.binding.idRadio).setChecked(false);
				((RadioButton) fragment.binding.passportRadio).setChecked(true);
				((RadioButton) fragment.binding.phoneRadio).setChecked(false);
				break;
			default:
				((RadioButton) fragment.binding.idRadio).setChecked(false);
				((RadioButton) fragment.binding.passportRadio).setChecked(false);
				((RadioButton) fragment.binding.phoneRadio).setChecked(true);
		}
	}

	public RadioSelectionClickListener(RegaVerifyIdFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}
}
