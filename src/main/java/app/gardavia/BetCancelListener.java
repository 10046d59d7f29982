/*
 * Answers the cancel dialog for a DraveNorDetailFragment: yes asks the presenter to cash out with
 * the "cancel" tag, and confirm drops the stored cash-out options and switches the detail adapter
 * to show only the refund section.
 */
package app.gardavia;

import app.dialog3.DialogCallback;
import app.dialog3.YesNoCallback;

public final class BetCancelListener implements YesNoCallback, DialogCallback {
	@Override
	public final void onYes() {
		fragment.presenter.cashOut("cancel");
	}

	@Override
	public final void onCancel() {
	}

	@Override
	public final void onAction() {
	}

	@Override
	public final void onNo() {
	}

	@Override
	public final void onConfirm() {
		fragment.presenter.cashOutOptions = null;
		DraveNorDetailAdapter2 adapter = fragment.detailAdapter;
		adapter.showRefund = true;
		adapter.showCashout = false;
		adapter.showExciseTax = false;
		adapter.showWithholding = false;
		adapter.showDraw = false;
		adapter.notifyChanged();
	}

	public BetCancelListener(DraveNorDetailFragment fragment) {
		super();
		this.fragment = fragment;
	}

	public final DraveNorDetailFragment fragment;
}
