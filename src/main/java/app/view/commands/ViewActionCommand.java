/*
 * Records a call on the UI view target that takes no arguments. Kind 0 replays showSelfExcluded, 1
 * replays showShutdown, and any other kind replays showUserBlocked.
 */
package app.view.commands;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class ViewActionCommand extends ViewCommand
{
public final int kind;

public ViewActionCommand(int kind)
{
	// Kind 1 alone uses ActivityScreen. Kind 0 and any value past 2 share the self-exclusion tag,
	// although kinds past 2 replay showUserBlocked.
	super(kind == 1 ? "showTemporalyShutdownActivity" : kind == 2 ? "showUserBlockedErr" :
			"showSelfExcludedErr",
		kind == 1 ? ActivityScreen.class : ErrorScreen.class);
	this.kind = kind;
}

@Override
public final void applyToView(BaseView view)
{
	switch(kind)
	{
		case 0:
			applyTo((UiViewTarget)view);
			return;
		case 1:
			applyTo((UiViewTarget)view);
			return;
		default:
			applyTo((UiViewTarget)view);
	}
}

public final void applyTo(UiViewTarget UiViewTarget)
{
	// Any kind other than 0 or 1 lands on showUserBlocked.
	switch(kind)
	{
		case 0:
			UiViewTarget.showSelfExcluded();
			return;
		case 1:
			UiViewTarget.showShutdown();
			return;
		default:
			UiViewTarget.showUserBlocked();
	}
}
}
