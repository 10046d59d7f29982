/*
 * Sends a list to a PellaDexView. Type 0 calls showCommands under tag addObject, and type 1 calls
 * hideCommands under setObject. Both use AddToEndSingleTagStrategy, so the separate tags let each
 * keep its own latest list.
 */
package app.pelladex;

import java.util.List;

public final class ObjectListCommand extends viewstate.ViewCommand {
    public final int type;
    public final List list;

    @Override
    public final void apply(mvp.BaseView view) {
        applyTo((PellaDexView) view);
    }

    public final void applyTo(PellaDexView pellaDexView) {
        switch (this.type) {
            case 0:
                pellaDexView.showCommands(this.list);
                return;
            default:
                pellaDexView.hideCommands(this.list);
                return;
        }
    }

    public ObjectListCommand(List list, int type) {
        super(type != 1 ? "addObject" : "setObject", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.type = type;
        this.list = list;
    }
}
