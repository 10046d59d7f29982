/*
 * Rx Action0 that switches the owner's loading indicator on or off when run.
 */
package app.chat;

import rx.functions.Action0;

public final class SetFlagTask implements Action0 {
    // 0 turns loading on, any other value turns it off
    public final int type;
    public final AppDependencyBase owner;

    public SetFlagTask(AppDependencyBase owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void call() {
        // owner.view is read and cast when call runs, so it must be a ScreenView at that moment,
        // not at construction.
        switch (type) {
            case 0:
                ((ScreenView) owner.view).showLoading(true);
                return;
            default:
                ((ScreenView) owner.view).showLoading(false);
                return;
        }
    }
}
