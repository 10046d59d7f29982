/*
 * Replays a list of items on a UiViewTarget. Type 1 tags the command "setObject" and any other
 * type "addObject", both with ErrorScreen; on replay, type 0 passes the items to showCommands and
 * every other type passes them to hideCommands.
 */
package app.view.commands;

import strategy.ErrorScreen;
import mvp.BaseView;
import viewstate.ViewCommand;

import java.util.List;

final public class DividerCommand extends ViewCommand {
    public final List items;
    public final int type;

    public DividerCommand(List items, int type) {
        super(type != 1 ? "addObject" : "setObject", ErrorScreen.class);
        this.type = type;
        this.items = items;
    }

    @Override
    public final void apply(BaseView view) {
        // Both branches are the same; the choice by type is made in notifyListener.
        switch (type) {
            case 0:
                notifyListener((UiViewTarget) view);
                break;
            default:
                notifyListener((UiViewTarget) view);
                break;
        }
    }

    public final void notifyListener(final UiViewTarget listener) {
        switch (type) {
            case 0:
                listener.showCommands(items);
                break;
            default:
                listener.hideCommands(items);
                break;
        }
    }
}
