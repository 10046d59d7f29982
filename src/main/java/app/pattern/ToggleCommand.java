/*
 * Queues a view call carrying an on/off flag, where commandType picks the view method: 0 toggles
 * loading, 1 the skeleton view, and any other value the dormant-user dialog.
 */
package app.pattern;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import app.errors.CommandReplaceStrategy;

public final class ToggleCommand extends ViewCommand {

    public final boolean enabled;
    public final int commandType;

    public ToggleCommand(boolean enabled, int commandType) {
        // Type 1 uses AddToEndStrategy and type 2 OneExecutionStateStrategy. Type 0 or any other
        // value uses CommandReplaceStrategy under the "loadingCommand" tag. ViewBroadcaster builds
        // 0 for showLoading, 1 for showSkeleton and 2 for showDormant.
        super(tagFor(commandType),
                commandType == 1 ? AddToEndStrategy.class : commandType == 2 ? OneExecutionStateStrategy.class : CommandReplaceStrategy.class);
        this.commandType = commandType;
        this.enabled = enabled;
    }

    // Tag of the view method replayed by this command
    private static String tagFor(int commandType) {
        switch (commandType) {
            case 1:
                return "showSkeletonView";
            case 2:
                return "showUserDormantDialog";
            default:
                return "loadingCommand";
        }
    }

    public final void dispatch(PatternView instance) {
        switch (commandType) {
            case 0:
                instance.showLoading(enabled);
                return;
            case 1:
                instance.showSkeleton(enabled);
                return;
            default:
                instance.showDormant(enabled);
        }
    }

    @Override
    public final void apply(BaseView instance) {
        switch (commandType) {
            case 0:
                dispatch((PatternView) instance);
                return;
            case 1:
                dispatch((PatternView) instance);
                return;
            default:
                dispatch((PatternView) instance);
        }
    }

}
