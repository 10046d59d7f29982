/*
 * Carries a list to the view under AddToEndStrategy: kind 0 sets the favorites and kind 1 the
 * market titles, each tagged with its method name.
 */
package app.alleto;

import java.util.List;

public final class ListViewCommand extends viewstate.ViewCommand<MatchView> {

    public final List items;
    public final int kind; // 0=setFavorites, 1=setMarketTitles

    public ListViewCommand(List list, int kind) {
        super(kind != 1 ? "setFavorites" : "setMarketTitles", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.kind = kind;
        items = list;
    }

    @Override
    public void apply(MatchView view) {
        if (kind == 0) view.setFavorites(items);
        else view.setMarketTitles(items);
    }
}
