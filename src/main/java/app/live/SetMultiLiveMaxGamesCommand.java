/*
 * Captures a maximum-games count in a ViewCommand tagged setMultiLiveMaxGames with the ErrorScreen
 * strategy, and passes it to the view's setMultiLiveMaxGames when applied.
 */
package app.live;

import mvp.BaseView;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class SetMultiLiveMaxGamesCommand extends ViewCommand {

    public final long maxGames;

    public SetMultiLiveMaxGamesCommand(long maxGames) {
        super("setMultiLiveMaxGames", ErrorScreen.class);
        this.maxGames = maxGames;
    }

    @Override
    public final void apply(BaseView view) {
        ((GamesView) view).setMultiLiveMaxGames(maxGames);
    }
}
