/*
 * Wraps one boolean view call as a view-state command for an EventListener. The constructor picks
 * a tag and a strategy class from the mode. apply casts the view and passes it to dispatch, which
 * calls the method for that mode with the stored flag.
 */
package app.events4;

import app.errors.CommandReplaceStrategy;

/**
 * Modes 1 to 4 use AddToEndStrategy, mode 5 uses OneExecutionStateStrategy, and 0 or any value outside 0 to 5 uses
 * CommandReplaceStrategy. Dispatch sends any mode of 5 or more to showDormant, even though only
 * mode 5 has the dormant tag.
 */
public final class GarroBexBooleanCommand extends viewstate.ViewCommand {
	public final int mode;
	/**
	 * Passed unchanged to whichever view method the mode selects.
	 */
	public final boolean enabled;

	public GarroBexBooleanCommand(boolean z10, int i10) {
		// The tag and the method called come from separate switches, so a change to one must be
		// matched in the other. For example, mode 3 is tagged showRefreshingIndicator with
		// AddToEndStrategy, yet dispatch calls setLoadingVisible.
		super(i10 == 1 ? "showLoadingItemIndicator" : (i10 == 2) ? "showNotFoundView" : (i10 == 3) ? "showRefreshingIndicator" : (i10 == 4) ? "showSkeletonView" : (i10 == 5) ? "showUserDormantDialog" : "loadingCommand",
				(i10 == 5) ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : (((i10 >= 1) && (i10 <= 4)) ? moxy.viewstate.strategy.AddToEndStrategy.class : CommandReplaceStrategy.class));
		this.mode = i10;
		this.enabled = z10;
	}

	@Override
	public final void apply(mvp.BaseView baseView) {
		// Every branch calls dispatch, so the mode only matters there. A view that is not an
		// EventListener fails here with ClassCastException.
		switch (this.mode) {
			case 0:
				dispatch((EventListener) baseView);
				return;
			case 1:
				dispatch((EventListener) baseView);
				return;
			case 2:
				dispatch((EventListener) baseView);
				return;
			case 3:
				dispatch((EventListener) baseView);
				return;
			case 4:
				dispatch((EventListener) baseView);
				return;
			default:
				dispatch((EventListener) baseView);
				return;
		}
			}

	public final void dispatch(EventListener eventListener) {
		switch (this.mode) {
			case 0:
				eventListener.showLoading(this.enabled);
				return;
			case 1:
				eventListener.setSkeletonVisible(this.enabled);
				return;
			case 2:
				eventListener.setEnabled2(this.enabled);
				return;
			case 3:
				eventListener.setLoadingVisible(this.enabled);
				return;
			case 4:
				eventListener.showSkeleton(this.enabled);
				return;
			default:
				eventListener.showDormant(this.enabled);
				return;
		}
			}
}
