/*
 * Carries an int code to a GarroBexView. Mode 1 is tagged showRequestUnknownError with
 * SkipStrategy and calls showGenericError. Mode 0 is tagged showRequestError with
 * AddToEndSingleTagStrategy and calls showMessageIndex.
 */
package app.events4;

public final class GarroBexErrorCommand extends viewstate.ViewCommand {
	public final int mode;
	public final int code;

	/**
	 * The code comes first and the mode second; the broadcaster passes 1 for generic errors and 0
	 * for message indexes.
	 */
	public GarroBexErrorCommand(int i10, int i11) {
		super(i11 == 1 ? "showRequestUnknownError" : "showRequestError",
				(i11 == 1) ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
		this.mode = i11;
		this.code = i10;
	}

	@Override
	public final void apply(mvp.BaseView baseView) {
		switch (this.mode) {
			case 0:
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
				garroBexView.showMessageIndex(this.code);
				return;
			default:
				garroBexView.showGenericError(this.code);
				return;
		}
			}
}
