/*
 * Wraps one AuthView action as a view-state command so it can be replayed on the view. The
 * constructor derives a command tag and replay strategy from the action code, apply casts the base
 * view to AuthView, and dispatch calls the matching view method.
 */
package app.broadcast;

public final class NavigationViewCommand extends viewstate.ViewCommand {

    public final int action;


    @Override
    public final void apply(mvp.BaseView view) {

        // Every case makes the same cast and call, so the effect depends only on dispatch.
        switch (this.action) {

            case 0:

                dispatch((AuthView) view);

                break;

            case 1:

                dispatch((AuthView) view);

                break;

            case 2:

                dispatch((AuthView) view);

                break;

            case 3:

                dispatch((AuthView) view);

                break;

            case 4:

                dispatch((AuthView) view);

                break;

            default:

                dispatch((AuthView) view);

                break;
        }
    }


    /**
     * Action 0 clears errors, 1 resets view state, 2 shows the network error, 3 the self-excluded
     * error, 4 the temporary shutdown screen, and any other value the user-blocked error.
     */
    public final void dispatch(AuthView view) {

        switch (this.action) {

            case 0:
                view.clearErrors();
                return;

            case 1:
                view.resetViewState();
                return;

            case 2:
                view.showNetworkError();
                return;

            case 3:
                view.showSelfExcludedErr();
                return;

            case 4:
                view.showTemporalyShutdownActivity();
                return;

            default:
                view.showUserBlockedErr();
                return;
        }
    }


    public NavigationViewCommand(int action) {

        // Only action 4 uses the one-execution strategy, so it is not kept for replay; the others
        // keep the latest command per tag. Action 0 and any value above 5 share the
        // openSuccessfulActivity tag.
        super(action == 1 ? "resendCalledSuccessfully" : action == 2 ? "showCustomerCareError" : action == 3 ? "showSelfExcludedErr" : action == 4 ? "showTemporalyShutdownActivity" : action == 5 ? "showUserBlockedErr" : "openSuccessfulActivity", action == 4 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.action = action;
    }
}
