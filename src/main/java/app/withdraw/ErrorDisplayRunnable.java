/*
 * Puts the amount field into its error state. The two string resources become the error title and
 * description, the field gets the error background and a trailing error icon, and the error
 * container becomes visible. It changes views, so it has to run on the main thread.
 */
package app.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources3.DrawableRes;

/**
 * Shows an amount error on the FundsAmountFragment
 */
public final class ErrorDisplayRunnable implements Runnable
{
	public final FundsAmountFragment fragment;
	public final int firstMessageRes;
	public final int secondMessageRes;

	public ErrorDisplayRunnable(FundsAmountFragment fragment, int firstMessageRes, int secondMessageRes)
	{
		this.fragment = fragment;
		this.firstMessageRes = firstMessageRes;
		this.secondMessageRes = secondMessageRes;
	}

	@Override
	public final void run()
	{
		int firstMessage = firstMessageRes;
		int secondMessage = secondMessageRes;

		((TextView) fragment.binding.tvErrorTitle).setText(fragment.B7(firstMessage));
		((TextView) fragment.binding.tvErrorDescription).setText(fragment.B7(secondMessage));
		((EditText) fragment.binding.etAmount).setBackgroundResource(DrawableRes.bg_edit_text_rounded_err);
		((EditText) fragment.binding.etAmount).setCompoundDrawablesWithIntrinsicBounds(
						null, null,
						fragment.y7().getDrawable(DrawableRes.ic_odds_error),
						null);
		((ConstraintLayout) fragment.binding.clErrContainer).setVisibility(View.VISIBLE);
	}
}
