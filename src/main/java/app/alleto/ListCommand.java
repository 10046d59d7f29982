/*
 * Wraps a list-carrying view call as a command. Kind 0 ends in showCommands, and kind 1 or any
 * other non-zero kind ends in hideCommands.
 */
package app.alleto;

import java.util.List;

/**
 * Replayable view command carrying a list. Kind 1 maps to hideCommands with strategy AddToEndSingleTagStrategy; any
 * other kind maps to showCommands with OneExecutionStateStrategy.
 */
public final class ListCommand extends viewstate.ViewCommand {
    public final int kind;
    public final List items;

    /**
     * Kind 1 takes the tag "setObject"; every other kind takes "addObject".
     */
    public ListCommand(List aList, int kind) {
        super(kind != 1 ? "addObject" : "setObject", kind != 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.items = aList;
    }

    /**
     * Both branches cast to JalveDorView and call dispatch, so the kind only matters there.
     */
    @Override
    public final void apply(mvp.BaseView view) {
        JalveDorView jalveDorView;
        switch (this.kind) {
            case 0: {
                jalveDorView = (JalveDorView) view;
                this.dispatch(jalveDorView);
                return;
            }
            default: {
                jalveDorView = (JalveDorView) view;
                this.dispatch(jalveDorView);
                return;
            }
        }
    }

    /**
     * The stored list is passed on by reference, so the view receives the list object itself,
     * including changes made to it after construction.
     */
    public final void dispatch(JalveDorView jalveDorView) {
        switch(this.kind) {
            case 0: {
                jalveDorView.showCommands(items);
                return;
            }
            default: {
                jalveDorView.hideCommands(items);
                return;
            }
        }
    }
}
