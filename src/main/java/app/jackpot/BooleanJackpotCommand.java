/*
 * Records a boolean jackpot view call as a command that can be replayed. Its kind picks the tag
 * and strategy class passed to the base command, and it also picks the view method that applyTo
 * calls with the stored flag.
 */
package app.jackpot;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import app.errors.CommandReplaceStrategy;

public final class BooleanJackpotCommand extends ViewCommand
{
public final int kind;

public final boolean enabled;

public BooleanJackpotCommand(boolean z, int kind)
{
	// Kind 1 gives the progress-bar tag with ErrorScreen, and kind 2 the skeleton tag with
	// ErrorScreen. Kind 3 gives the dormant-dialog tag with ActivityScreen. Any other value,
	// including 0, gives the loading tag with CommandReplaceStrategy.
	super(kind == 1 ? "showProgressBarIndicator" : kind == 2 ? "showSkeletonView" :
			kind == 3 ? "showUserDormantDialog" : "loadingCommand",
		kind == 3 ? ActivityScreen.class : kind == 1 || kind == 2 ? ErrorScreen.class
		                                                 : CommandReplaceStrategy.class);
	this.kind = kind;
	this.enabled = z;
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
	// Kind 0 calls showLoading, 1 calls setJackpotEnabled, 2 calls showSkeleton, and any other
	// kind calls showDormant, each with the stored flag.
	switch(kind)
	{
		case 0:
			JackpotView.showLoading(enabled);
			return;
		case 1:
			JackpotView.setJackpotEnabled(enabled);
			return;
		case 2:
			JackpotView.showSkeleton(enabled);
			return;
		default:
			JackpotView.showDormant(enabled);
	}
}
}
