/*
 * An Rx action that forwards a progress state to a quick-pick presenter. Kind 0 calls setProgress
 * with true and any other kind with false, passing flagOne, which the constructor sets to false,
 * and the given flagTwo.
 */
package app.jackpot;

import rx.functions.Action0;

public final class JackpotFlagsAction implements Action0
{
public final int kind;

public final QuickPickPresenter handler;
public final boolean flagOne;

public final boolean flagTwo;

public JackpotFlagsAction(QuickPickPresenter handler, boolean flagTwo, int kind)
{
	this.kind = kind;
	this.handler = handler;
	this.flagOne = false;
	this.flagTwo = flagTwo;
}

@Override
public final void call()
{
	switch(kind)
	{
		case 0:
			handler.setProgress(true, flagOne, flagTwo);
			return;
		default:
			handler.setProgress(false, flagOne, flagTwo);
	}
}
}
