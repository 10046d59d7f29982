/*
 * Carries one boolean for a FentalorViewListener method and replays it according to its kind. The
 * constructor derives a tag and a strategy class from the kind. applyToFentalorView then passes
 * the flag to the view method chosen by that kind.
 */
package app.fentalor;

import app.errors.CommandReplaceStrategy;

public final class BooleanViewCommand extends viewstate.ViewCommand {
	public final boolean flag;
	public final int kind;

	/**
	 * The tag and strategy are computed from n inside the super call, which must run before the
	 * fields are assigned.
	 */
	public BooleanViewCommand(boolean shown, int n) {
		super(tagFor(n), screenFor(n));
		this.kind = n;
		this.flag = shown;
	}

	/**
	 * The cast is the same for every kind; the dispatch happens in applyToFentalorView.
	 */
	@Override public final void apply(mvp.BaseView view) {
		switch (this.kind) {
			case 0:
				applyToFentalorView((FentalorViewListener) view);
				return;
			case 1:
				applyToFentalorView((FentalorViewListener) view);
				return;
			case 2:
				applyToFentalorView((FentalorViewListener) view);
				return;
			case 3:
				applyToFentalorView((FentalorViewListener) view);
				return;
			case 4:
				applyToFentalorView((FentalorViewListener) view);
				return;
			case 5:
				applyToFentalorView((FentalorViewListener) view);
				return;
			case 6:
				applyToFentalorView((FentalorViewListener) view);
				return;
			default:
				applyToFentalorView((FentalorViewListener) view);
		}
	}

	/**
	 * Kinds 0 to 6 each have their own case. Kind 7 and any other value, including negatives,
	 * reach the default and call showDormant. Example: new BooleanViewCommand(true, 3) calls
	 * setSkeletonVisible(true).
	 */
	public final void applyToFentalorView(FentalorViewListener listener) {
		boolean shown = this.flag;
		switch (this.kind) {
			case 0:
				listener.setFilterEnabled(shown);
				return;
			case 1:
				listener.setAuthenticated(shown);
				return;
			case 2:
				listener.showLoading(shown);
				return;
			case 3:
				listener.setSkeletonVisible(shown);
				return;
			case 4:
				listener.setEnabled2(shown);
				return;
			case 5:
				listener.setLoadingVisible(shown);
				return;
			case 6:
				listener.showSkeleton(shown);
				return;
			default:
				listener.showDormant(shown);
		}
	}

	/**
	 * Kind 0 and any value outside 1 to 7 get "disableLeagueFilter". A new kind needs a case in
	 * tagFor, screenFor and applyToFentalorView, because each of them falls back to its own
	 * default.
	 */
	private static String tagFor(int n) {
		switch (n) {
			case 1:
				return "setAuthenticated";
			case 2:
				return "loadingCommand";
			case 3:
				return "showLoadingItemIndicator";
			case 4:
				return "showNotFoundView";
			case 5:
				return "showRefreshingIndicator";
			case 6:
				return "showSkeletonView";
			case 7:
				return "showUserDormantDialog";
			default:
				return "disableLeagueFilter";
		}
	}

	private static Class<?> screenFor(int n) {
		switch (n) {
			// Kind 2 (loading) uses CommandReplaceStrategy and kind 7 (dormant) uses OneExecutionStateStrategy; the
			// rest use AddToEndSingleTagStrategy.
			case 2:
				return CommandReplaceStrategy.class;
			case 7:
				return moxy.viewstate.strategy.OneExecutionStateStrategy.class;
		}
		return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
	}
}
