/*
 * Holds an int code and replays it: kind 0 calls showMessageIndex, and any other kind calls
 * showGenericError.
 */
package app.fentalor;

public final class RequestErrorCommand extends viewstate.ViewCommand {
	public final int code;
	public final int kind;

	/**
	 * Both branches make the same cast to FentalorViewListener.
	 */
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
	 * Example: new RequestErrorCommand(5, 1) is tagged showRequestUnknownError under SkipStrategy
	 * and, when applied, calls showGenericError(5).
	 */
	public final void applyToFentalorView(FentalorViewListener listener) {
		int i = this.code;
		switch (kind) {
			case 0:
				listener.showMessageIndex(i);
				return;
			default:
				listener.showGenericError(i);
		}
	}

	public RequestErrorCommand(int code, int n) {
		// Kind 1 uses the unknown-error tag with SkipStrategy. Every other value uses "showRequestError"
		// with AddToEndSingleTagStrategy.
		super(n != 1 ? "showRequestError" : "showRequestUnknownError", n != 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
		this.kind = n;
		this.code = code;
	}
}
