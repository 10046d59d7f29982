/*
 * Records a jackpot view call that carries an int so it can be replayed. Kind 0 shows a message by
 * index, and any other kind shows a generic error, each with the stored value.
 */
package app.jackpot;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class IntJackpotCommand extends ViewCommand
{
public final int kind;

public final int value;

public IntJackpotCommand(int i, int kind)
{
	// Kind 1 uses the unknown-error tag with ErrorDialog; every other kind uses the request-error
	// tag with ErrorScreen.
	super(kind == 1 ? "showRequestUnknownError" : "showRequestError",
		kind == 1 ? ErrorDialog.class : ErrorScreen.class);
	this.kind = kind;
	this.value = i;
}

@Override
public final void applyToView(BaseView view)
{
	switch(kind)
	{
		case 0:
			applyTo((JackpotView)view);
			return;
		default:
			applyTo((JackpotView)view);
	}
}

public final void applyTo(JackpotView JackpotView)
{
	switch(kind)
	{
		case 0:
			JackpotView.showMessageIndex(value);
			return;
		default:
			JackpotView.showGenericError(value);
	}
}
}
