/*
 * Same tag, strategy and mode mapping as GarroBexResetCommand, but the target is a GarroBexView.
 * GarroBexViewBroadcaster builds it with mode 0 from showErrorDialog and mode 1 from
 * showPasswordError.
 */
package app.events4;

public final class GarroBexResetPasswordCommand extends viewstate.ViewCommand {

	public final int mode;

	public final String text;

	public final int code;

	public GarroBexResetPasswordCommand(String text, int code, int mode) {
		// Mode 2 or higher would call showPasswordError while tagged showRequestUnknownError.
		super(mode == 1 ? "showResetPassword" : "showRequestUnknownError",
				(mode == 1) ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
		this.mode = mode;
		this.text = text;
		this.code = code;
	}

	@Override
	public final void apply(mvp.BaseView baseView) {
		// A view that is not a GarroBexView throws ClassCastException here.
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
				garroBexView.showErrorDialog(this.text, this.code);
				return;
			default:
				garroBexView.showPasswordError(this.text, this.code);
				return;
		}
			}
}
