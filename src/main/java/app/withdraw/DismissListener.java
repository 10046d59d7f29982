/*
 * Offers four shared listeners, one for each mode from 0 to 3. In onDismiss, every branch only
 * reads a static constant from another class into a local, and none of them touches the dialog. A
 * listener built with any other mode takes the default branch, the same one as DEFAULT_DISMISS.
 */
package app.withdraw;

import android.content.DialogInterface;

import app.gardavia.DraveNorDetailFragment;
import app.elrevia.JalveDorDialog;
import app.elrevia.QuickDepositFragment;

/**
 * Dismiss listener whose handlers take no action
 */
public final class DismissListener implements DialogInterface.OnDismissListener
{
	public static final DismissListener ACTIVITY_DISMISS = new DismissListener(0);
	public static final DismissListener TERMS_DISMISS = new DismissListener(1);
	public static final DismissListener CONFIRM_DISMISS = new DismissListener(2);
	public static final DismissListener DEFAULT_DISMISS = new DismissListener( 3);

	public final int mode;

	public DismissListener(int mode)
	{
		this.mode = mode;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		switch (mode) {
			case 0:
				int initMarker = FundsAmountFragment.DEFAULT_VALUE;
				break;
			case 1:
				int d = DraveNorDetailFragment.DEFAULT_TYPE;
				break;
			case 2:
				int no_action = JalveDorDialog.NO_ACTION;
				break;
			default:
				int request_code = QuickDepositFragment.REQUEST_CODE;
		}
	}
}
