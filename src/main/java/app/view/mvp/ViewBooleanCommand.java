/*
 * Carries a flag for one boolean MainView call: kind 0 replays showLoading, 1 replays
 * showSkeletonView, and any other value replays showUserDormantDialog.
 */
package app.view.mvp;

import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

// Replays one of the boolean-taking view calls; kind selects which one.
public final class ViewBooleanCommand extends ViewCommand<MainView> {

    public final int kind;
    public final boolean flag;

    public ViewBooleanCommand(boolean b, int k) {
        // Kind 0 registers as "loadingCommand" with CommandReplaceStrategy, 1 as showSkeletonView
        // with ErrorScreen, and 2 as showUserDormantDialog with ActivityScreen.
        super(k == 1 ? "showSkeletonView" : k == 2 ? "showUserDormantDialog" : "loadingCommand",
                k == 1 ? ErrorScreen.class : k == 2 ? ActivityScreen.class :
                        CommandReplaceStrategy.class);
        this.kind = k;
        this.flag = b;
    }

    @Override
    public final void apply(MainView view) {
        // Every branch runs dispatchBoolean, whose switch makes the choice.
        switch (kind){
            case 0: dispatchBoolean(view); break;
            case 1: dispatchBoolean(view); break;
            default: dispatchBoolean(view);
        }
    }

    public final void dispatchBoolean(MainView view) {
        switch (kind){

            case 0:
                view.showLoading(flag);
                return;
            case 1:
                view.showSkeletonView(flag);
                return;
            default:
                view.showUserDormantDialog(flag);
        }
    }
}
