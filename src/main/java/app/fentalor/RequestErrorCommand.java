package app.fentalor;

public final class RequestErrorCommand extends c2.b_2 {
	public final int code;
	public final int kind;

	@Override public final void a(mvp.BaseView listener) {
		switch (kind) {
			case 0:
				applyToFentalorView((FentalorViewListener) listener);
				return;
			default:
				applyToFentalorView((FentalorViewListener) listener);
		}
	}

	/**
	 * Kind 0 shows the message index and any other kind shows a generic error with the same code.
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
		// Kind 1 uses the unknown-error tag with d2.c_2. Every other value uses "showRequestError"
		// with d2.b_2.
		super(n != 1 ? "showRequestError" : "showRequestUnknownError", n != 1 ? d2.b_2.class : d2.c_2.class);
		this.kind = n;
		this.code = code;
	}
}
