/*
 * Records a call on the UI view target that carries an int. Kind 0 replays showMessageIndex and
 * any other kind replays showGenericError, each with the stored value.
 */
package app.view.commands;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class IntViewCommand extends ViewCommand
{
public final int kind;

public final int value;

public IntViewCommand(int i, int kind)
{
	// Kind 1 pairs the unknown-error tag with ErrorDialog; other kinds use the request-error tag
	// with ErrorScreen.
	super(kind == 1 ? "showRequestUnknownError" : "showRequestError",
		kind == 1 ? ErrorDialog.class : ErrorScreen.class);
	this.kind = kind;
	this.value = i;
}

@Override
public final void applyToView(BaseView view)
{
	// Both branches cast and delegate identically; the kind is only tested again inside applyTo.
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
			UiViewTarget.showMessageIndex(value);
			return;
		default:
			UiViewTarget.showGenericError(value);
	}
}
}
