/*
 * View command holding a raw List, which apply forwards to showCommands for mode 0 or hideCommands
 * for any other mode on a ViewListener.
 */
package app.ui.commands;

import java.util.List;

public final class ObjectListCommand extends viewstate.ViewCommand {
    public final int mode;
    public final List objects;

    public ObjectListCommand(List _objects, int mode) {
        // Both modes use strategy AddToEndSingleTagStrategy and differ only in the target name.
        super(mode == 1 ? "setObject" : "addObject", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);

        this.mode = mode;
        // The list reference is stored as given, so changes made to the list after construction
        // are seen when the command is applied.
        this.objects = _objects;
    }

    @Override
    public final void apply(mvp.BaseView _view) {
        // Both branches are identical; mode matters only in dispatchToTarget.
        switch (mode) {
            case 0:
                dispatchToTarget((ViewListener) _view);
                break;
            default:
                dispatchToTarget((ViewListener) _view);
                break;
        }
    }

    public final void dispatchToTarget(ViewListener _view) {
        switch (mode) {
            case 0:
                _view.showCommands(objects);
                break;
            default:
                _view.hideCommands(objects);
                break;
        }
    }
}
