/*
 * Wraps one no-argument status screen on a GarroBexView as a view-state command.
 * GarroBexViewBroadcaster builds it with 0, 1 or 2 from showSelfExcluded, showShutdown and
 * showUserBlocked.
 */
package app.events4;

/**
 * Mode 0 shows self-excluded, mode 1 shutdown, and any other mode user-blocked. Only mode 1 uses
 * OneExecutionStateStrategy.
 */
public final class GarroBexStateCommand extends viewstate.ViewCommand {

	public final int mode;

	public GarroBexStateCommand(int i10) {
		// Tags are 1 showTemporalyShutdownActivity, 2 showUserBlockedErr, and any other value
		// showSelfExcludedErr. With AddToEndSingleTagStrategy, a repeated blocked or self-excluded
		// command replaces the queued one with the same tag.
		super(i10 == 1 ? "showTemporalyShutdownActivity" : i10 == 2 ? "showUserBlockedErr" : "showSelfExcludedErr",
				(i10 == 1) ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
		this.mode = i10;
	}

	@Override
	public final void apply(mvp.BaseView baseView) {
		// Every branch casts to GarroBexView and calls dispatch.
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
				garroBexView.showSelfExcluded();
				return;
			case 1:
				garroBexView.showShutdown();
				return;
			default:
				garroBexView.showUserBlocked();
				return;
		}
			}
}
