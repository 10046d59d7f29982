/*
 * Records a jackpot view call that carries a title and an int so it can be replayed. Kind 0 shows
 * an error dialog, and any other kind shows a password error, each with the stored name and code.
 */
package app.jackpot;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class StringIntJackpotCommand extends ViewCommand
{
public final int kind;

public final String name;

public final int code;

public StringIntJackpotCommand(String name, int code, int kind)
{
	// Kind 1 gets the reset-password tag with ActivityScreen; other kinds get the unknown-error
	// tag with ErrorDialog.
	super(kind == 1 ? "showResetPassword" : "showRequestUnknownError",
		kind == 1 ? ActivityScreen.class : ErrorDialog.class);
	this.kind = kind;
	this.name = name;
	this.code = code;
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
			JackpotView.showErrorDialog(name, code);
			return;
		default:
			JackpotView.showPasswordError(name, code);
	}
}
}
