/*
 * Records one boolean OptionsView call for later replay: kind 0 is configView, 1 is showLoading, 2
 * is showSkeletonView, and any other value is showUserDormantDialog.
 */
package app.view.mvp;

import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

// Replays one of the boolean-taking view calls; kind selects which one.
public final class OptionsBooleanCommand extends ViewCommand<OptionsView> {

    public final int kind;
    public final boolean value;

    public OptionsBooleanCommand(boolean b, int k) {
        // The name and strategy class passed to the base command follow the kind: 1 gives
        // "loadingCommand" with CommandReplaceStrategy, 3 gives showUserDormantDialog with
        // ActivityScreen, and 2 and 0 give showSkeletonView and configView, both with ErrorScreen.
        super(k == 2 ? "showSkeletonView" : k == 1 ? "loadingCommand" :
                k == 3 ? "showUserDormantDialog" : "configView",
                k == 1 ? CommandReplaceStrategy.class :
                        k == 3 ? ActivityScreen.class : ErrorScreen.class);
        this.kind = k;
        this.value = b;
    }

    @Override
    public final void apply(OptionsView view) {
        // Every branch calls dispatchOptionsBoolean, so the choice of call rests on that method's
        // switch.
        switch (kind){
            case 0: dispatchOptionsBoolean(view); break;
            case 1: dispatchOptionsBoolean(view); break;
            case 2: dispatchOptionsBoolean(view); break;
            default: dispatchOptionsBoolean(view);
        }
    }

    public final void dispatchOptionsBoolean(OptionsView view) {
        switch (kind) {
            case 0:
                view.configView(value);
                return;
            case 1:
                view.showLoading(value);
                return;
            case 2:
                view.showSkeletonView(value);
                return;
            default:
                view.showUserDormantDialog(value);
        }
    }
}
