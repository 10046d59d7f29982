/*
 * Queues a view call that takes one boolean, chosen by an integer type: 0 toggles loading, 1
 * toggles the skeleton view and any other number drives the user dormant dialog. The constructor
 * fixes the name and target class through static switches. Then execute casts the view to
 * ViewListener, and dispatchToView forwards isVisible to the chosen method.
 */
package app.jalvedor;

import viewstate.ViewCommand;
import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ProviderP;
import mvp.BaseView;

public final class BooleanActionCommand extends ViewCommand {

    public final int commandType;
    /**
     * Forwarded unchanged as the only argument of whichever call dispatchToView makes.
     */
    public final boolean isVisible;

    public BooleanActionCommand(boolean isVisible, int commandType) {
        super(commandName(commandType), commandTarget(commandType));
        this.commandType = commandType;
        this.isVisible = isVisible;
    }

    private static String commandName(int tag) {
        switch (tag) {
            case 1:
                return "showSkeletonView";
            case 2:
                return "showUserDormantDialog";
            default:
                return "loadingCommand";
        }
    }

    /**
     * A type of 3 or more gets the loadingCommand name and CommandReplaceStrategy here, but
     * dispatchToView sends it to showUserDormantDialog.
     */
    private static Class<?> commandTarget(int tag) {
        switch (tag) {
            case 1:
                return ProviderP.class;
            case 2:
                return ActivityScreen.class;
            default:
                return CommandReplaceStrategy.class;
        }
    }

    @Override
    public final void execute(BaseView view) {
        switch (commandType) {
            case 0:
                dispatchToView((ViewListener) view);
                return;
            case 1:
                dispatchToView((ViewListener) view);
                return;
            default:
                dispatchToView((ViewListener) view);
        }
    }

    public final void dispatchToView(ViewListener view) {

        switch (commandType) {

            case 0:
                view.showLoading(isVisible);
                break;

            case 1:
                view.showSkeletonView(isVisible);
                break;

            default:
                view.showUserDormantDialog(isVisible);
                break;
        }
    }
}
