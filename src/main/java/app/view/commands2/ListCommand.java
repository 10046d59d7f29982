/*
 * View command carrying a list: kind 0 replays addObject and kind 1 replays setObject, both under
 * ErrorScreen. The list reference is kept as given, so later changes to that list appear on
 * replay.
 */
package app.view.commands2;

import mvp.BaseView;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

import java.util.List;

public final class ListCommand extends ViewCommand {
    public final List items;
    public final int kind;

    public ListCommand(List items, int kind) {
        super(kind != 1 ? "addObject" : "setObject", ErrorScreen.class);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void execute(BaseView object) {
        switch (this.kind) {
            case 0: {
                this.apply((LiveView) object);
                break;
            }
            default: {
                this.apply((LiveView) object);
            }
        }
    }

    /**
     * Kind 0 appends through addObject; every other kind replaces through setObject.
     */
    public final void apply(LiveView liveView) {
        switch (this.kind) {
            case 0: {
                liveView.addObject(this.items);
                break;
            }
            default: {
                liveView.setObject(this.items);
            }
        }
    }
}
