/*
 * Queues an argument-free screen action; type sets the name and strategy in the constructor and
 * the ViewEventListener method in dispatch. Types 2 and 4 use OneExecutionStateStrategy, which in
 * Moxy runs a command once without replaying it to a newly attached view; the rest are appended
 * with AddToEndStrategy.
 */
package app.matches;

public final class ScreenActionCommand extends viewstate.ViewCommand {

    public final int commandType;

    public ScreenActionCommand(int type) {
        // Example: type 2 is named goToLogin, runs once and calls hideLoading; type 0 and types
        // above 5 are named changeBackgroundColor, yet types above 5 dispatch to showUserBlocked.
        super(type == 1
                        ? "clearAllData"
                        : type == 2
                        ? "goToLogin"
                        : type == 3
                        ? "showSelfExcludedErr"
                        : type == 4
                        ? "showTemporalyShutdownActivity"
                        : type == 5
                        ? "showUserBlockedErr"
                        : "changeBackgroundColor",
                type == 2
                        || type == 4 ?
                        moxy.viewstate.strategy.OneExecutionStateStrategy.class
                        : moxy.viewstate.strategy.AddToEndStrategy.class);
        this.commandType = type;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        dispatch((ViewEventListener) view);
    }

    public final void dispatch(ViewEventListener viewEventListener) {
        switch (commandType) {
            case 0:
                viewEventListener.changeBackgroundColor();
                break;
            case 1:
                viewEventListener.hideAll();
                break;
            case 2:
                viewEventListener.hideLoading();
                break;
            case 3:
                viewEventListener.showSelfExcluded();
                break;
            case 4:
                viewEventListener.showShutdown();
                break;
            default:
                viewEventListener.showUserBlocked();
                break;
        }
    }
}
