/*
 * Replayable record of a loading, skeleton or dormant toggle on a RegistrationView. The
 * constructor turns kind into a tag and strategy class for the base command, and dispatch uses the
 * same kind to call the matching view method with the stored flag.
 */
package registration.view;

import mvp.BaseView;
import viewstate.ViewCommand;
import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class DormantDialogCommand extends ViewCommand {

    // selects the tag, the strategy and the view method that is replayed
    public final int kind;
    public final boolean flag;






    public DormantDialogCommand(final boolean flag, final int kind) {
        // Kind 1 gives showSkeletonView with ErrorScreen, 2 gives showUserDormantDialog with
        // ActivityScreen, and any other kind gives loadingCommand with CommandReplaceStrategy;
        // unlike CalrotroToggleCommand, loading is kind 0 here.
        super(kind == 1? "showSkeletonView": kind == 2? "showUserDormantDialog":
                        "loadingCommand", 
                kind == 1? ErrorScreen.class: kind == 2? ActivityScreen.class:
                        CommandReplaceStrategy.class);
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void apply(final BaseView view) {
        switch (this.kind) {
        case 0:
            dispatch((RegistrationView) view);
            break;
        case 1:
            dispatch((RegistrationView) view);
            break;
        default:
            dispatch((RegistrationView) view);
        }
    }

    public void dispatch(final RegistrationView view) {
        switch (this.kind) {
        case 0:
            view.showLoading(this.flag);
            break;
        case 1:
            view.showSkeleton(this.flag);
            break;
        // Kind 2 reaches this branch and shows the dormant state.
        default:
            view.showDormant(this.flag);
        }
    }

}
