/*
 * A replayable view command that carries one boolean to the loading, skeleton or dormant-dialog
 * method of an AuthEventListener, chosen by kind.
 */
package app.auth;

import app.errors.CommandReplaceStrategy;
import viewstate.ViewCommand;
import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class BooleanViewCommand extends ViewCommand {


    public final int kind;
    public final boolean flag;

    /**
     * kind selects both the command name and the strategy class. 1 gives showSkeletonView with
     * ErrorScreen, 2 gives showUserDormantDialog with ActivityScreen, and any other value,
     * including 0 or a negative, gives loadingCommand with CommandReplaceStrategy.
     */
    public BooleanViewCommand(boolean flag, int kind) {
        super(
                kind == 1 ? "showSkeletonView" : kind == 2 ? "showUserDormantDialog" : "loadingCommand",
                kind == 1 ? ErrorScreen.class : kind == 2 ? ActivityScreen.class : CommandReplaceStrategy.class
        );
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void execute(BaseView view) {
        // Every branch makes the same cast, so the view must implement AuthEventListener whatever
        // the kind.
        if (this.kind == 0) {
            applyTo((AuthEventListener) view);
        } else if (this.kind == 1) {
            applyTo((AuthEventListener) view);
        } else {
            applyTo((AuthEventListener) view);
        }
    }

    /**
     * Example: kind 2 with flag true calls showUserDormantDialog(true). Any kind other than 0 or 1
     * falls into the else branch.
     */
    public final void applyTo(AuthEventListener ck) {
        if (this.kind == 0) {
            ck.showLoading(this.flag);
        } else if (this.kind == 1) {
            ck.showSkeletonView(this.flag);
        } else {
            ck.showUserDormantDialog(this.flag);
        }
    }

}
