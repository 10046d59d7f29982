/*
 * Holds a string and an int and replays them in that order: kind 0 calls showErrorDialog, and any
 * other kind calls showPasswordError.
 */
package app.fentalor;

public final class ResetPasswordCommand extends viewstate.ViewCommand {
	public final int code;
	public final String text;
	public final int kind;

	@Override public final void apply(mvp.BaseView listener) {
		switch (kind) {
			case 0:
				applyToFentalorView((FentalorViewListener) listener);
				return;
			default:
				applyToFentalorView((FentalorViewListener) listener);
		}
	}

	/**
	 * Example: type 0 with text "x" and code 3 calls showErrorDialog("x", 3).
	 */
	public final void applyToFentalorView(FentalorViewListener listener) {
		String str = this.text;
		int i = this.code;
		switch (kind) {
			case 0:
				listener.showErrorDialog(str, i);
				return;
			default:
				listener.showPasswordError(str, i);
		}
	}

	/**
	 * Type 0 shares the tag "showRequestUnknownError" and SkipStrategy with RequestErrorCommand
	 * kind 1.
	 */
	public ResetPasswordCommand(String text, int err, int type) {
		// Type 1 maps to "showResetPassword" with OneExecutionStateStrategy, yet applies showPasswordError. Every
		// other type maps to "showRequestUnknownError" with SkipStrategy.
		super(type != 1 ? "showRequestUnknownError" : "showResetPassword", type != 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
		this.text = text;
		this.code = err;
		this.kind = type;
	}
}
