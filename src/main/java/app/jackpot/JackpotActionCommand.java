/*
 * Records a jackpot view call that takes no arguments so it can be replayed, with the kind
 * choosing which view method runs.
 */
package app.jackpot;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class JackpotActionCommand extends ViewCommand
{
public final int kind;

public JackpotActionCommand(int kind)
{
	// Kind 2 is the only kind routed to ActivityScreen. Kinds 1 to 3 get their own tags, and every
	// other kind, including 0, gets the free-jackpot check tag.
	super(kind == 1 ? "showSelfExcludedErr" : kind == 2 ? "showTemporalyShutdownActivity" :
			kind == 3 ? "showUserBlockedErr" : "checkFreeJp",
		kind == 2 ? ActivityScreen.class : ErrorScreen.class);
	this.kind = kind;
}

@Override
public final void applyToView(BaseView view)
{
	switch(kind)
	{
		case 0:
			applyTo((JackpotView)view);
			return;
		case 1:
			applyTo((JackpotView)view);
			return;
		case 2:
			applyTo((JackpotView)view);
			return;
		default:
			applyTo((JackpotView)view);
	}
}

public final void applyTo(JackpotView JackpotView)
{
	// Kind 0 clears the jackpot, 1 shows self-exclusion, 2 shows the shutdown screen, and any
	// other kind shows the blocked-user state.
	switch(kind)
	{
		case 0:
			JackpotView.clearJackpot();
			return;
		case 1:
			JackpotView.showSelfExcluded();
			return;
		case 2:
			JackpotView.showShutdown();
			return;
		default:
			JackpotView.showUserBlocked();
	}
}
}
