/*
 * Records a call on the UI view target that carries a text and a code. Kind 0 replays
 * showErrorDialog and any other kind replays showPasswordError, each with the stored pair.
 */
package app.view.commands;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class StringIntViewCommand extends ViewCommand
{
public final int kind;

public final String text;

public final int code;

public StringIntViewCommand(String string, int i, int kind)
{
	// Kind 1 gets the reset-password tag with ActivityScreen; other kinds get the unknown-error
	// tag with ErrorDialog.
	super(kind == 1 ? "showResetPassword" : "showRequestUnknownError",
		kind == 1 ? ActivityScreen.class : ErrorDialog.class);
	this.kind = kind;
	this.text = string;
	this.code = i;
}

@Override
public final void applyToView(BaseView view)
{
	// The switch only casts the view; the choice of method happens in applyTo.
	switch(kind)
	{
		case 1:
			applyTo((UiViewTarget)view);
			return;
		default:
			applyTo((UiViewTarget)view);
	}
}

public final void applyTo(UiViewTarget UiViewTarget)
{
	switch(kind)
	{
		case 0:
			UiViewTarget.showErrorDialog(text, code);
			return;
		default:
			UiViewTarget.showPasswordError(text, code);
	}
}
}
