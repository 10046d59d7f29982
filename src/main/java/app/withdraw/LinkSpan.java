/*
 * Builds a VIEW intent when a span on the amount screen is tapped and passes it to the fragment's
 * y8. Mode 0 uses a fixed terms address; any other mode parses fragment.paymentReference as the
 * URI.
 */
package app.withdraw;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Link span for the TextViews in the FundsAmountFragment
 */
public final class LinkSpan extends ClickableSpan
{
	public final int mode;
	public final FundsAmountFragment fragment;

	public LinkSpan(FundsAmountFragment fragment, int mode)
	{
		super();
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view)
	{
		switch (mode)
		{
			case 0:
				((TextView) fragment.binding.tvTerms).setEnabled(false);
				fragment.y8(new Intent(
						"android.intent.action.VIEW",
						Uri.parse("https://wallet.masterpass.com/Wallet/masterpass/en-ae/terms.html")));
				((TextView) fragment.binding.tvTerms).setEnabled(true);
				break;
			default:
				fragment.y8(new Intent("android.intent.action.VIEW", Uri.parse(fragment.paymentReference)));
		}
	}
}
