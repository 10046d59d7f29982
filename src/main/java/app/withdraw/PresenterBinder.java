/*
 * Connects one presenter of the amount fragment to the presenter framework, chosen by mode: 0 for
 * CancelWithdrawPresenter, 1 for DepositPresenter and 2 for BalancePresenter. The constructor
 * passes the field name and presenter class to mvp.PresenterField. providePresenter returns a
 * fresh instance, and bind stores the given presenter in the matching fragment field. Both methods
 * cast the target to FundsAmountFragment, so any other target throws ClassCastException.
 */
package app.withdraw;

import app.errors.ViewPresenter;
import app.funds.DepositPresenter;
import app.presenter.BalancePresenter;
import presentation.CancelWithdrawPresenter;

/**
 * Binds one of the FundsAmountFragment presenters, selected by mode
 */
public final class PresenterBinder extends mvp.PresenterField {

	public final int mode;

	public PresenterBinder(int mode)
	{
		super(
						(mode == 1)
						? "presenter"
						: ((mode == 2)
						? "userBalancePresenter"
						: "cancelWithdrawPresenter")
						,
						((mode == 1)
								? DepositPresenter.class
								: (mode == 2)
									? BalancePresenter.class
											: CancelWithdrawPresenter.class)
		);

		this.mode = mode;
	}

	@Override
	public final void bind(Object target, ViewPresenter presenter)
	{
		FundsAmountFragment viewOfTaskT = (FundsAmountFragment) target;
		setPresenter(viewOfTaskT, presenter);
	}

	@Override
	public final ViewPresenter providePresenter(Object target)
	{
		FundsAmountFragment viewT = (FundsAmountFragment)target;

		return  createPresenter();
	}

	/**
	 * The cast must match the presenter createPresenter built for the same mode.
	 */
	public final void setPresenter(FundsAmountFragment fragment, ViewPresenter presenter)
	{
		switch (mode)
		{
			case 0:
				fragment.cancelWithdrawPresenter = (CancelWithdrawPresenter)presenter;
				break;
			case 1:
				fragment.presenter = (DepositPresenter)presenter;
				break;
			default:
				fragment.balancePresenter = (BalancePresenter)presenter;
		}
	}

	public final ViewPresenter createPresenter()
	{
		switch (mode)
		{
			case 0:
				return new CancelWithdrawPresenter();
			case 1:
				return new DepositPresenter();
			default:
				return new BalancePresenter();
		}
	}
}
