/*
 * Replayable record of one of four boolean toggles on a CalrotroView. Kind picks both the tag and
 * strategy class handed to the base command and the view method that dispatch calls with the
 * stored flag.
 */
package registration.view;

import mvp.BaseView;
import viewstate.ViewCommand;
import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class CalrotroToggleCommand extends ViewCommand {

    // selects the tag, the strategy and the view method that is replayed
    public final int kind;
    public final boolean flag;




    public CalrotroToggleCommand(final boolean flag, final int kind) {
        // Kind 1 maps to loadingCommand with CommandReplaceStrategy, 2 to showSkeletonView with
        // ErrorScreen, 3 to showUserDormantDialog with ActivityScreen, and any other kind,
        // including 0, to setCalrotroEnabled with ErrorScreen.
        super(kind == 1? "loadingCommand": kind == 2? "showSkeletonView": kind == 3?
                        "showUserDormantDialog": "setCalrotroEnabled",
                kind == 1? CommandReplaceStrategy.class: kind == 2? ErrorScreen.class: kind ==
                        3? ActivityScreen.class: ErrorScreen.class);
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void apply(final BaseView view) {
        // Every branch does the same cast and call, so the real choice is made in dispatch.
        switch (this.kind) {
        case 0:
            dispatch((CalrotroView) view);
            break;
        case 1:
            dispatch((CalrotroView) view);
            break;
        case 2:
            dispatch((CalrotroView) view);
            break;
        default:
            dispatch((CalrotroView) view);
        }
    }

    public void dispatch(final CalrotroView view) {
        switch (this.kind) {
        case 0:
            view.setCalrotroPromoEnabled(this.flag);
            break;
        case 1:
            view.showLoading(this.flag);
            break;
        case 2:
            view.showSkeleton(this.flag);
            break;
        // Kind 3 lands here, as does any value other than 0, 1 or 2.
        default:
            view.showDormant(this.flag);
        }
    }

}
