/*
 * Carries a text and an int code to one of two EventListener dialogs. Mode 0 calls showErrorDialog
 * under showRequestUnknownError with SkipStrategy. Every other mode calls showPasswordError, but
 * only mode 1 is tagged showResetPassword with OneExecutionStateStrategy.
 */
package app.events4;

/**
 * Mode 1 shows the password error and any other mode shows an error dialog on EventListener; its
 * tags match GarroBexResetPasswordCommand.
 */
public final class GarroBexResetCommand extends viewstate.ViewCommand {
	public final int mode;
	public final String text;
	public final int code;

	/**
	 * Arguments arrive as text, code and then mode.
	 */
	public GarroBexResetCommand(String str, int i10, int i11) {
		super(i11 == 1 ? "showResetPassword" : "showRequestUnknownError",
				(i11 == 1) ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
		this.mode = i11;
		this.text = str;
		this.code = i10;
	}

	@Override
	public final void apply(mvp.BaseView baseView) {
		// Every branch casts to EventListener and calls dispatch.
		switch (this.mode) {
			case 0:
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
				eventListener.showErrorDialog(this.text, this.code);
				return;
			default:
				eventListener.showPasswordError(this.text, this.code);
				return;
		}
			}
}
