/*
 * Holds a league list and replays it on a FentalorViewListener: kind 0 through setLeagues, and any
 * other kind through hideCommands.
 */
package app.fentalor;

import java.util.List;

public final class LeaguesCommand extends viewstate.ViewCommand {
	public final List leagues;
	public final int kind;

	/**
	 * Both branches make the same cast, so the kind only matters inside applyToFentalorView.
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

	public final void applyToFentalorView(FentalorViewListener listener) {
		List l = leagues;
		switch (kind) {
			case 0:
				listener.setLeagues(l);
				return;
			default:
				listener.hideCommands(l);
		}
	}

	public LeaguesCommand(List list, int n) {
		// Only kind 1 gets the "setObject" tag; every other value is "setLeaguesList". The screen
		// class is always AddToEndSingleTagStrategy.
		super(n != 1 ? "setLeaguesList" : "setObject", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
		this.kind = n;
		// The list reference is stored as given, so later changes to that list show up when the
		// command is applied.
		this.leagues = list;
	}
}
