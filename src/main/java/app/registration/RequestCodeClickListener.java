/*
 * Forwards RequestCodeFragment clicks by action. Actions 0 and 1, set on the two input fields,
 * recompute the button state; 2 and higher go to onViewClicked, which dispatches by view id.
 */
package app.registration;

import android.view.View;

public final class RequestCodeClickListener implements View.OnClickListener {
	public final int action;
	public final RequestCodeFragment fragment;

	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0:
				fragment.updateButtonState();
				break;
			case 1:
				fragment.updateButtonState();
				break;
			case 2:
				fragment.onViewClicked(v);
				break;
			default:
				fragment.onViewClicked(v);
		}
	}

	public RequestCodeClickListener(RequestCodeFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}
}
