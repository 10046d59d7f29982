package app.gardavia;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import jackpot.JackpotFragment;
import ml.CashoutCallback;
import app.navigation.NavHost;

/**
 * Handles cash-out dialog answers for the detail fragment. onRefresh opens a new JackpotFragment
 * rather than reloading the list, and the unused DraveNorListener callbacks are left empty.
 */
public final class CashoutListener implements DraveNorListener, CashoutCallback {
	@Override
	public final void onTabChanged(int tabPosition) {
	}
	@Override
	public final void onBetFilterChanged(Long bet_id, String bet_type, String mobile, String game_id) {
	}
	@Override
	public final void onRefresh() {
		NavHost navHost = fragment.navHost;
		JackpotFragment jackpotFragment = JackpotFragment.newInstance(true, 0);
		((BaseNavActivity) navHost).openFragment(jackpotFragment);
	}

	@Override
	public final void onDateRangeChanged(long fromDate, long toDate) {
	}

	@Override
	public final void onTimeRangeChanged(Long fromTime, long toTime) {
	}

	@Override
	public final void onCashoutNo() {
		fragment.presenter.cashOutOptions = null;
	}

	@Override
	public final void onCashoutYes() {
		// The request button asks for the offer; the offer's confirm button (shown while
		// showCashout is set) takes it.
		if (fragment.detailAdapter.showCashout) {
			fragment.presenter.cashOut("cashout");
		} else {
			fragment.presenter.getCashOutOptions("cashout");
		}
	}

	@Override
	public final void onClear() {
		// Clearing the pending action drops the queued cash-out without confirming or declining
		// it.
		fragment.presenter.cashOutOptions = null;
	}

	public CashoutListener(DraveNorDetailFragment fragment) {
		super();
		this.fragment = fragment;
	}

	public final DraveNorDetailFragment fragment;
}
