package app.fentalor;

public final class ShowCommand extends viewstate.ViewCommand {

	public final int kind;

	@Override public final void apply(mvp.BaseView listener) {
		// Every branch does the same thing; the switch only narrows the cast.
		switch (kind) {
			case 0:
				applyToFentalorView((FentalorViewListener) listener);
				return;
			case 1:
				applyToFentalorView((FentalorViewListener) listener);
				return;
			case 2:
				applyToFentalorView((FentalorViewListener) listener);
				return;
			default:
				applyToFentalorView((FentalorViewListener) listener);
		}
	}

	public final void applyToFentalorView(FentalorViewListener listener) {
		switch (kind) {
			case 0:
				listener.clearLeaguesFilter();
				return;
			case 1:
				listener.showSelfExcluded();
				return;
			case 2:
				listener.showShutdown();
				return;
			default:
				listener.showUserBlocked();
		}
	}

	public ShowCommand(int kind) {
		// The tag and screen class are derived from kind: 1 is self-excluded, 2 is shutdown using
		// OneExecutionStateStrategy, 3 is user blocked, and anything else gives clearLeaguesFilter.
		super(tagFor(kind), screenFor(kind));
		this.kind = kind;
	}

	private static String tagFor(int kind) {
		if (kind != 1) {
			if (kind != 2) {
				// Kind 0 and any unknown value share this tag.
				if (kind != 3) return "clearLeaguesFilter";
				return "showUserBlockedErr";
			}
			return "showTemporalyShutdownActivity";
		}
		return "showSelfExcludedErr";
	}

	private static Class<?> screenFor(int n) {
		// Only kind 2 uses OneExecutionStateStrategy; all others use AddToEndSingleTagStrategy.
		if (n == 2) return moxy.viewstate.strategy.OneExecutionStateStrategy.class;
		return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
	}
}
