package app.withdraw;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span for the sign up label, containing a link to sign up for neteller or skrill
 */
public final class SignUpSpan extends ClickableSpan
{
	public final FundsAmountFragment fragment;
	public final boolean isNeteller;

	public SignUpSpan(FundsAmountFragment fragment, boolean isNeteller)
	{
		super();
		this.fragment = fragment;
		this.isNeteller = isNeteller;
	}

	@Override
	public final void onClick(View view) {
        // isNeteller selects which of the two sign-up pages an external viewer opens.
        fragment.y8(new Intent(
                "android.intent.action.VIEW",
                Uri.parse(
                        isNeteller
                                ? "https://member.neteller.com/signUp"
                                : "https://account.skrill.com/wallet/account/sign-up")));
    }
}
