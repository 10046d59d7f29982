/*
 * Queues a parameterless navigation or status call for a PatternView, chosen by commandType. Type
 * 0 marks the pattern as set, 1 opens the login page, 2 the self-excluded notice, 3 the shutdown
 * screen, and any other value the user-blocked notice. The tag and strategy are fixed in the
 * constructor, and apply routes through dispatch.
 */
package app.pattern;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class NavigationCommand extends ViewCommand {

    public final int commandType;

    public NavigationCommand(int commandType) {
        // Login page and shutdown use OneExecutionStateStrategy; the other types use AddToEndStrategy.
        super(tagFor(commandType), commandType == 1 || commandType == 3 ? OneExecutionStateStrategy.class : AddToEndStrategy.class);
        this.commandType = commandType;
    }

    // Tag of the view method replayed by this command
    private static String tagFor(int commandType) {
        switch (commandType) {
            case 1:
                return "showLoginPage";
            case 2:
                return "showSelfExcludedErr";
            case 3:
                return "showTemporalyShutdownActivity";
            case 4:
                return "showUserBlockedErr";
            // Type 0 and any value beyond 4 share this tag.
            default:
                return "onPatternEnabled";
        }
    }

    /**
     * Type 4 and any value beyond 4 fall to showUserBlocked, while type 0 calls onPatternSet.
     */
    public final void dispatch(PatternView instance) {
        switch (commandType) {
            case 0:
                instance.onPatternSet();
                return;
            case 1:
                instance.showLoginPage();
                return;
            case 2:
                instance.showSelfExcluded();
                return;
            case 3:
                instance.showShutdown();
                return;
            default:
                instance.showUserBlocked();
                return;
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
            case 2:
                dispatch((PatternView) instance);
                return;
            case 3:
                dispatch((PatternView) instance);
                return;
            default:
                dispatch((PatternView) instance);
                return;
        }
    }

}
