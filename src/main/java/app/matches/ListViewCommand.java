/*
 * Carries a raw List to one of four list methods on ViewEventListener, chosen by type in dispatch.
 * Types 1 to 3 are appended with AddToEndStrategy. Every other type, including 0, is tagged
 * addObject2 and uses AddToEndSingleTagStrategy, which in Moxy drops earlier commands with the
 * same tag before appending.
 */
package app.matches;

import java.util.List;

public final class ListViewCommand extends viewstate.ViewCommand {

    public final int type;
    /**
     * Stored as the reference passed in, so whatever that list holds when apply runs is what the
     * view receives.
     */
    public final List values;

    public ListViewCommand(List items, int type) {
        super(type == 1
                        ? "setCountriesList"
                        : type == 2
                        ? "setObject"
                        : type == 3
                        ? "setOddsFilterToAdapter"
                        : "addObject2",
                type == 1
                        || type == 2
                        || type == 3
                        ? moxy.viewstate.strategy.AddToEndStrategy.class
                        : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.type = type;
        this.values = items;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        dispatch((ViewEventListener) view);
    }

    public final void dispatch(ViewEventListener viewEventListener) {
        switch (type) {
            case 0:
                viewEventListener.hideCommands(values);
                break;
            case 1:
                viewEventListener.showMarkets(values);
                break;
            case 2:
                viewEventListener.showOutcomes(values);
                break;
            default:
                viewEventListener.showItems(values);
                break;
        }
    }
}
