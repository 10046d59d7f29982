/*
 * Delivers a max-games count and an authentication flag to one of two view interfaces, picked by
 * the constructor used. The (int, boolean) form stores variant 0 with AddToEndStrategy and calls
 * setTabSelected; the (boolean, int) form stores variant 1 with AddToEndSingleTagStrategy and
 * calls onStateChanged.
 */
package app.matches;

import live.events.LiveEventListener;

public final class MultiGamesViewCommand extends viewstate.ViewCommand {
    public final boolean authenticated;
    public final int maxGames;
    public final int variant;

    public MultiGamesViewCommand(int games, boolean authenticated) {
        super("setMultiPreMatchMaxGamesAndAuthenticated", moxy.viewstate.strategy.AddToEndStrategy.class);
        variant = 0;
        this.maxGames = games;
        this.authenticated = authenticated;
    }

    public MultiGamesViewCommand(boolean authenticated, int games) {
        super("setIsUserAuthenticatedAndMaxMultiGames", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        variant = 1;
        this.authenticated = authenticated;
        maxGames = games;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // The cast follows the variant, so the view must implement that interface or apply throws
        // ClassCastException.
        switch (variant) {
            case 0:
                ((ViewEventListener) view).setTabSelected(maxGames, authenticated);
                break;
            default:
                ((LiveEventListener) view).onStateChanged(authenticated, maxGames);
                break;
        }
    }
}
