/*
 * Carries an int value to an EventListener. Mode 0 calls onErrorCode under openSocialNetworkPage
 * with OneExecutionStateStrategy. Mode 1 calls showMessageIndex under showRequestError with
 * AddToEndStrategy. Mode 2 calls showGenericError under showRequestUnknownError with SkipStrategy.
 */
package app.events4;

public final class GarroBexSocialCommand extends viewstate.ViewCommand {

	public final int mode;
	public final int value;

	/**
	 * Value first, mode second. A mode above 2 also calls showGenericError, but gets the
	 * openSocialNetworkPage tag and OneExecutionStateStrategy.
	 */
	public GarroBexSocialCommand(int i10, int i11) {
		super(i11 == 1 ? "showRequestError" : i11 == 2 ? "showRequestUnknownError" : "openSocialNetworkPage",
				(i11 == 1) ? moxy.viewstate.strategy.AddToEndStrategy.class : ((i11 == 2) ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class));
		this.mode = i11;
		this.value = i10;
	}

	@Override
	public final void apply(mvp.BaseView baseView) {
		switch (this.mode) {
			case 0:
				dispatch((EventListener) baseView);
				return;
			case 1:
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
				eventListener.onErrorCode(this.value);
				return;
			case 1:
				eventListener.showMessageIndex(this.value);
				return;
			default:
				eventListener.showGenericError(this.value);
				return;
		}
			}
}
