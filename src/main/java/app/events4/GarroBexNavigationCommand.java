/*
 * Wraps one no-argument screen action for an EventListener. dispatch maps modes 0 to 4 to hideAll,
 * onStart, onDismiss, showSelfExcluded and showShutdown, and any other mode to showUserBlocked.
 */
package app.events4;

/**
 * Modes: 0 clears all, 1 login, 2 scroll to top, 3 self-excluded, 4 shutdown, any other value
 * blocked. Only modes 1 and 4 use OneExecutionStateStrategy.
 */
public final class GarroBexNavigationCommand extends viewstate.ViewCommand {

	public final int mode;

	public GarroBexNavigationCommand(int i10) {
		// Only mode 5 gets the showUserBlockedErr tag. For example, mode 7 is tagged clearAllData
		// with AddToEndStrategy, yet dispatch still calls showUserBlocked.
		super(i10 == 1 ? "goToLogin" : i10 == 2 ? "scrollToTop" : i10 == 3 ? "showSelfExcludedErr"
				: i10 == 4 ? "showTemporalyShutdownActivity" : i10 == 5 ? "showUserBlockedErr" : "clearAllData",
				i10 == 1 || i10 == 4 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndStrategy.class);
				this.mode = i10;
	}

	@Override
	public final void apply(mvp.BaseView baseView) {
		// Every branch calls dispatch; a view that is not an EventListener throws
		// ClassCastException.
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
				eventListener.hideAll();
				return;
			case 1:
				eventListener.onStart();
				return;
			case 2:
				eventListener.onDismiss();
				return;
			case 3:
				eventListener.showSelfExcluded();
				return;
			case 4:
				eventListener.showShutdown();
				return;
			default:
				eventListener.showUserBlocked();
				return;
		}
			}
}
