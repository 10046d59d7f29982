/*
 * Hands one list to one of three Listener calls as a command appended with AddToEndStrategy, with
 * commandType choosing the call and the tag.
 */
package app.search2;

import java.util.List;

public final class SetSportsCommand extends viewstate.ViewCommand {
    public final int commandType;
    public final List sports;

    public SetSportsCommand(List sports, int commandType) {
        super(commandType == 1 ? "setLiveData" : (commandType == 2
                ? "setObject" : "setDefaultSports"), moxy.viewstate.strategy.AddToEndStrategy.class);
        this.commandType = commandType;
        this.sports = sports;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (commandType) {
            case 0:
                dispatchToView((Listener) view);
                return;
            case 1:
                dispatchToView((Listener) view);
                return;
            default:
                dispatchToView((Listener) view);
        }
    }

    public final void dispatchToView(Listener listener) {
        // Type 0 calls onItemsCleared, 1 calls onItemsLoaded and 2 calls hideCommands. Any other
        // value also reaches hideCommands, although its tag is "setDefaultSports".
        switch (commandType) {
            case 0:
                listener.onItemsCleared(sports);
                return;
            case 1:
                listener.onItemsLoaded(sports);
                return;
            default:
                listener.hideCommands(sports);
        }
    }
}
