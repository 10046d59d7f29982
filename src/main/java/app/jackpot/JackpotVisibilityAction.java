/*
 * An Rx action that enables the presenter's jackpot view when kind is 0 and disables it for any
 * other kind. The presenter passes 0 on subscribe and 1 on terminate.
 */
package app.jackpot;

import rx.functions.Action0;

public final class JackpotVisibilityAction implements Action0
{
public final int kind;

public final JackpotPresenter presenter;

public JackpotVisibilityAction(JackpotPresenter presenter, int kind)
{
	this.kind = kind;
	this.presenter = presenter;
}

@Override
public final void call()
{
	switch(kind)
	{
		case 0:
			((JackpotView)presenter.view).setJackpotEnabled(true);
			return;
		default:
			((JackpotView)presenter.view).setJackpotEnabled(false);
	}
}
}
