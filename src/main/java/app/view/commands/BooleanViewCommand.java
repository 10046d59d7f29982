/*
 * Records a boolean call on the generic UI view target so it can be replayed. The kind chooses
 * both the tag and strategy handed to the base command and the view method that applyTo calls with
 * the stored flag.
 */
package app.view.commands;

import mvp.BaseView;
import app.errors.CommandReplaceStrategy;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class BooleanViewCommand extends ViewCommand
{
public final int kind;

public final boolean enabled;

public BooleanViewCommand(boolean z, int kind)
{
	// Kind 5 alone gets ActivityScreen, and kinds 1 to 4 get ErrorScreen. Kind 0 or any value
	// outside 1 to 5 gets the loading tag with CommandReplaceStrategy. For example, kind 3 is
	// tagged as the refreshing indicator with ErrorScreen.
	super(kind == 1 ? "showLoadingItemIndicator" : kind == 2 ? "showNotFoundView" :
			kind == 3 ? "showRefreshingIndicator" :
					kind == 4 ? "showSkeletonView" :
							kind == 5 ? "showUserDormantDialog" : "loadingCommand",
		kind == 5 ? ActivityScreen.class :
				kind == 1 || kind == 2 || kind == 3 || kind == 4 ? ErrorScreen.class
				                                                 : CommandReplaceStrategy.class);
	this.kind = kind;
	this.enabled = z;
}

@Override
public final void applyToView(BaseView view)
{
	// Every branch casts and delegates the same way; the kind only matters inside applyTo.
	switch(kind)
	{
		case 1:
			applyTo((UiViewTarget)view);
			return;
		case 2:
			applyTo((UiViewTarget)view);
			return;
		case 3:
			applyTo((UiViewTarget)view);
			return;
		case 4:
			applyTo((UiViewTarget)view);
			return;
		case 5:
			applyTo((UiViewTarget)view);
			return;
		default:
			applyTo((UiViewTarget)view);
	}
}

public final void applyTo(UiViewTarget UiViewTarget)
{
	// Kind 1 sets skeleton visibility, 2 the not-found view, 3 loading visibility, 4 calls
	// showSkeleton, 5 calls showDormant, and any other kind calls showLoading.
	switch(kind)
	{
		case 1:
			UiViewTarget.setSkeletonVisible(enabled);
			return;
		case 2:
			UiViewTarget.showNotFoundView(enabled);
			return;
		case 3:
			UiViewTarget.setLoadingVisible(enabled);
			return;
		case 4:
			UiViewTarget.showSkeleton(enabled);
			return;
		case 5:
			UiViewTarget.showDormant(enabled);
			return;
		default:
			UiViewTarget.showLoading(enabled);

	}
}
}
