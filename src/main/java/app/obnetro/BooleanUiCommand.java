/*
 * Wraps a boolean and an action number into a ViewCommand. The constructor picks the command's tag
 * and strategy class from the action. When applied, the command casts the view to JalveDorView and
 * calls one boolean setter, chosen by the same action number. apply sends every action to show, so
 * only the switch in show decides which method runs.
 */
package app.obnetro;

import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;
import viewstate.ViewCommand;

/**
 * Replays one JalveDorView call taking a boolean, chosen by action.
 */
public final class BooleanUiCommand extends ViewCommand {
    public final int action;
    public final boolean value;

    public BooleanUiCommand(boolean value, int action) {
        // Actions 1 through 7 get their own tag, and any other value, 0 included, gets
        // showCommonTopSuccessMsg. The strategy is CommandReplaceStrategy for 1, ActivityScreen
        // for 7 and ErrorScreen otherwise. For example, action 3 is tagged showNotFoundView, while
        // show calls setEnabled2 for it.
        super(action == 1
                        ? "loadingCommand"
                        : (action == 2
                        ? "showLoadingItemIndicator"
                        : (action == 3
                        ? "showNotFoundView"
                        : (action == 4
                        ? "showRefreshingIndicator"
                        : (action == 5
                        ? "showSkeletonView"
                        : (action == 6
                        ? "showTotalBetAmount"
                        : (action == 7 ? "showUserDormantDialog" : "showCommonTopSuccessMsg")))))),
                action == 1 ? CommandReplaceStrategy.class : (action == 7 ? ActivityScreen.class : ErrorScreen.class));
        this.action = action;
        this.value = value;
    }

    @Override
    public void apply(BaseView view) {
        // Every branch makes the same call, so the value of action has no effect at this level.
        switch (this.action) {
            default:
                show((JalveDorView) view); break;
            case 0:
                show((JalveDorView) view); break;
            case 1:
                show((JalveDorView) view); break;
            case 2:
                show((JalveDorView) view); break;
            case 3:
                show((JalveDorView) view); break;
            case 4:
                show((JalveDorView) view); break;
            case 5:
                show((JalveDorView) view); break;
            case 6:
                show((JalveDorView) view); break;
        }
    }

    public final void show(JalveDorView view) {
        // Actions 0 to 6 map to one setter each, and every other value, such as 7, calls
        // showDormant with the stored value.
        switch (this.action) {
            default:
                view.showDormant(value); break;
            case 0:
                view.setLoading(value); break;
            case 1:
                view.showLoading(value); break;
            case 2:
                view.showLoadingItemIndicator(value); break;
            case 3:
                view.setEnabled2(value); break;
            case 4:
                view.setLoadingVisible(value); break;
            case 5:
                view.showSkeleton(value); break;
            case 6:
                view.setBankerMode(value); break;
        }
    }
}
