/*
 * Wraps one boolean view call as a Moxy view command so the view state can queue and replay it.
 * The int type picks three things together: the command name and strategy given to the super
 * constructor, and the listener method that dispatch calls with flag. apply casts the attached
 * view to ViewEventListener, so a view of any other type throws ClassCastException.
 */
package app.matches;

import app.errors.CommandReplaceStrategy;

public final class BooleanViewCommand extends viewstate.ViewCommand {

    /**
     * Selector shared by the constructor and dispatch; 0 and any value outside 1 to 7 get the name
     * configureJpPromo, while dispatch sends every value outside 0 to 6 to showDormant.
     */
    public final int commandType;
    public final boolean flag;

    public BooleanViewCommand(boolean flag, int type) {
        // Example: type 2 is tagged loadingCommand with CommandReplaceStrategy and dispatches
        // showLoading(flag); type 7 uses OneExecutionStateStrategy; every other type uses
        // AddToEndStrategy.
        super(type == 1
                        ? "setIsUserAuthenticated"
                        : type == 2
                        ? "loadingCommand"
                        : type == 3
                        ? "showLoadingItemIndicator"
                        : type == 4
                        ? "showNotFoundView"
                        : type == 5
                        ? "showRefreshingIndicator"
                        : type == 6
                        ? "showSkeletonView"
                        : type == 7
                        ? "showUserDormantDialog"
                        : "configureJpPromo",
                type == 2 ?
                        CommandReplaceStrategy.class : type == 7 ?
                        moxy.viewstate.strategy.OneExecutionStateStrategy.class
                        : moxy.viewstate.strategy.AddToEndStrategy.class);
        this.commandType = type;
        this.flag = flag;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        dispatch((ViewEventListener) view);
    }

    public final void dispatch(ViewEventListener viewEventListener) {
        switch (commandType) {
            case 0:
                viewEventListener.setVisible(flag);
                break;
            case 1:
                viewEventListener.setSelectable(flag);
                break;
            case 2:
                viewEventListener.showLoading(flag);
                break;
            case 3:
                viewEventListener.setSkeletonVisible(flag);
                break;
            case 4:
                viewEventListener.setEnabled2(flag);
                break;
            case 5:
                viewEventListener.showRefreshingIndicator(flag);
                break;
            case 6:
                viewEventListener.showSkeleton(flag);
                break;
            default:
                viewEventListener.showDormant(flag);
                break;
        }
    }
}
