/*
 * The constructor derives the tag and replay strategy from the action, and dispatch passes value
 * to the matching AuthView method.
 */
package app.broadcast;

import app.errors.CommandReplaceStrategy;

/**
 * View command for boolean toggles: action 0 the loading view's visibility (tagged configureView),
 * 1 loading, 2 skeleton, any other value the dormant-user dialog.
 */
public final class ToggleViewCommand extends viewstate.ViewCommand {

    public final int action;

    public final boolean value;


    public ToggleViewCommand(boolean value, int action) {

        // Action 1 uses CommandReplaceStrategy, action 3 runs once without being kept, and the
        // rest keep the latest command per tag. Action 0 and any value above 3 share the
        // configureView tag, while dispatch still sends values above 3 to the dormant-user dialog.
        super((action == 1) ? "loadingCommand" : (action == 2) ? "showSkeletonView" : (action == 3) ? "showUserDormantDialog" : "configureView", (action == 1) ? CommandReplaceStrategy.class : (action == 3) ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.action = action;
        this.value = value;
    }


    @Override
    public final void apply(mvp.BaseView view) {

        // Every case makes the same call, so only dispatch decides the effect.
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

            default:

                dispatch((AuthView) view);

                break;
        }
    }


    public final void dispatch(AuthView view) {

        switch (this.action) {

            case 0:
                view.setLoadingVisible(this.value);
                break;

            case 1:
                view.showLoading(this.value);
                break;

            case 2:
                view.showSkeletonView(this.value);
                break;

            default:
                view.showUserDormantDialog(this.value);
                break;
        }
    }
}
