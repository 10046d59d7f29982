/*
 * Replays a list of items on a MatchesView. Kind 0 calls showCommands under the "addObject" tag
 * and kind 1 calls hideCommands under "setObject", both with AddToEndSingleTagStrategy.
 */
package app.matches.presenter;

import java.util.List;

public final class ObjectListCommand extends viewstate.ViewCommand
{
    public final List items;
    public final int kind;

    public ObjectListCommand(List items, int kind)
    {
        super(kind != 1 ? "addObject" : "setObject", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void apply(mvp.BaseView view)
    {
        switch (kind) {
            // Any other kind falls into case 0, and dispatch's default then sends it to
            // hideCommands, while the constructor gives it the "addObject" tag.
            default:
            case 0:
                this.dispatch((MatchesView) view);
                break;
            case 1:
                this.dispatch((MatchesView) view);

        }
    }

    public final void dispatch(MatchesView view)
    {
        switch (kind) {
            case 0:
                view.showCommands(items);
                break;
            default:
                view.hideCommands(items);
                break;
        }
    }
}
