/*
 * Wraps showLoading, showSkeleton or showDormant for a GarroBexView as a view-state command.
 * GarroBexViewBroadcaster builds it with modes 0, 1 and 2.
 */
package app.events4;

import app.errors.CommandReplaceStrategy;

public final class GarroBexLoadingCommand extends viewstate.ViewCommand {
	public final int mode;
	public final boolean enabled;

	public GarroBexLoadingCommand(boolean z10, int i10) {
		// Mode 1 is tagged showSkeletonView with AddToEndSingleTagStrategy, and mode 2 is tagged
		// showUserDormantDialog with OneExecutionStateStrategy. Any other mode is tagged
		// loadingCommand with CommandReplaceStrategy. Dispatch sends every mode other than 0 and 1
		// to showDormant.
		super(i10 == 1 ? "showSkeletonView" : i10 == 2 ? "showUserDormantDialog" : "loadingCommand",
				(i10 == 1) ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : ((i10 == 2) ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class));
		this.mode = i10;
		this.enabled = z10;
	}

	@Override
	public final void apply(mvp.BaseView baseView) {
		// All branches cast to GarroBexView and call dispatch.
		switch (this.mode) {
			case 0:
				dispatch((GarroBexView) baseView);
				return;
			case 1:
				dispatch((GarroBexView) baseView);
				return;
			default:
				dispatch((GarroBexView) baseView);
				return;
		}
			}

	public final void dispatch(GarroBexView garroBexView) {
		switch (this.mode) {
			case 0:
				garroBexView.showLoading(this.enabled);
				return;
			case 1:
				garroBexView.showSkeleton(this.enabled);
				return;
			default:
				garroBexView.showDormant(this.enabled);
				return;
		}
			}
}
