/*
 * A raw List and an int kind are stored; on apply, the list goes to showCommands on a
 * DraveNorListener for kind 0 and to hideCommands for any other kind.
 */
package app.dravenor;

import java.util.List;

/**
 * Kind 1 is tagged "setObject" and other kinds "addObject". Every kind passes AddToEndSingleTagStrategy.
 */
public final class ObjectListCommand extends viewstate.ViewCommand {

    public final List data;
    public final int kind;

    public ObjectListCommand(List data, int kind) {
        super(
            kind != 1 ? "addObject" : "setObject",
            moxy.viewstate.strategy.AddToEndSingleTagStrategy.class
        );
        this.kind = kind;
        // The list is kept by reference, so any changes the caller makes before the command is
        // applied are what the view receives.
        this.data = data;
    }

    @Override
    public final void apply(mvp.BaseView viewInstance) {
        switch (kind) {
            case 0: applyObjects((DraveNorListener) viewInstance); break;
            default: applyObjects((DraveNorListener) viewInstance);
        }
    }

    public final void applyObjects(DraveNorListener view) {
        switch (kind) {
            case 0: view.showCommands(data); break;
            default: view.hideCommands(data);
        }
    }

}
