/*
 * Reacts to each edit of the amount field by enabling or fading the proceed button and hiding any
 * warning. Only when RegionFlags.isZa() is true does it also rewrite the info line under the
 * field. Two specific method keywords get a fixed notice there; for any other keyword, showMax
 * picks a min-and-max message or a min-only one. beforeTextChanged and afterTextChanged are empty,
 * so all the work happens in onTextChanged.
 */
package app.withdraw;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.features.RegionFlags;
import app.funds.ids.StringResources;
import app.util3.Logger2;
import app.ui.ValueUtils;

/**
 * Text watcher for the FundsAmountFragment's amount input
 * showMax == true means the maximum amount is shown next to the minimum
 */
public final class AmountTextWatcher implements TextWatcher
{
	public final FundsAmountFragment fragment;
	public final boolean showMax;

	public AmountTextWatcher(FundsAmountFragment fragment, boolean showMax) {
		this.fragment = fragment;
		this.showMax = showMax;
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
	{
		// The button state comes from the field's current text, not from charSequence. Text that
		// ValueUtils.isNotBlank rejects disables the button and drops its alpha to 0.4; any other
		// text restores 1.
		fragment.binding.btnProceed.setEnabled(ValueUtils.isNotBlank(((EditText) fragment.binding.etAmount).getText().toString()));
		fragment.binding.btnProceed.setAlpha(ValueUtils.isNotBlank(((EditText) fragment.binding.etAmount).getText().toString()) ? 1f : 0.4f);
		fragment.setWarningVisible(false);

		if (RegionFlags.isZa())
		{
			// Keyword matches ignore case and the first match wins, so those two keywords never
			// show the limit text, even when showMax is true.
			if (fragment.methodKeyword.equalsIgnoreCase("easyload")) {
				((TextView) fragment.binding.tvAmountInfo).setText(StringResources.easyvoucher_only);
			} else if (fragment.methodKeyword.equalsIgnoreCase("1voucher")) {
				((TextView) fragment.binding.tvAmountInfo).setText(StringResources.flash_1voucher_only);
			} else if (showMax)
			{
				((TextView) fragment.binding.tvAmountInfo).setText(fragment.C7(
								StringResources.min_max_amount_dot
								,fragment.currency + " " + Logger2.formatAmount(fragment.minAmount)
								,fragment.currency + " " + Logger2.formatAmount(fragment.maxAmount)
								));
			} else {
				((TextView) fragment.binding.tvAmountInfo).setText(fragment.C7(StringResources.min_amount,
								fragment.currency, Logger2.formatShortAmount(fragment.minAmount)));
			}
		}
	}

	@Override
	public final void afterTextChanged(Editable editable) {}
}
