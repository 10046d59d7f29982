/*
 * Forwards every click, with its view, to WithdrawSuccessFragment.onButtonClick; the switch has
 * only a default branch, so mode changes nothing.
 */
package app.withdraw;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener
{
	public final int mode;
	public final WithdrawSuccessFragment fragment;

	public ViewClickListener(WithdrawSuccessFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		switch (this.mode)
		{
			default:
				fragment.onButtonClick(v);
		}
	}
}
