/*
 * Queues a view call that carries a string resource id, where commandType selects the tag, the
 * replay strategy and the PatternView method. Type 1 uses OneExecutionStateStrategy, type 3
 * SkipStrategy, and any other value AddToEndStrategy. apply casts the view to PatternView and
 * calls dispatch. ViewBroadcaster builds type 0 for showAuthError, 1 for showPatternError, 2 for
 * showMessageIndex and 3 for showGenericError.
 */
package app.pattern;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class ErrorCommand extends ViewCommand {

    public final int messageResId;
    public final int commandType;

    public ErrorCommand(int messageResId, int commandType) {
        // Example: type 2 gives the tag "showRequestError" with AddToEndStrategy.
        super(tagFor(commandType),
                commandType == 1 ? OneExecutionStateStrategy.class : commandType == 3 ? SkipStrategy.class : AddToEndStrategy.class);
        this.commandType = commandType;
        this.messageResId = messageResId;
    }

    // Tag of the view method replayed by this command
    private static String tagFor(int commandType) {
        switch (commandType) {
            case 1:
                return "showPatternError";
            case 2:
                return "showRequestError";
            case 3:
                return "showRequestUnknownError";
            default:
                return "showAuthError";
        }
    }

    /**
     * Any value above 2, or a negative one, lands on showGenericError.
     */
    public final void dispatch(PatternView instance) {
        switch (commandType) {
            case 0:
                instance.showAuthError(messageResId);
                return;
            case 1:
                instance.showPatternError(messageResId);
                return;
            case 2:
                instance.showMessageIndex(messageResId);
                return;
            default:
                instance.showGenericError(messageResId);
        }
    }

    @Override
    public final void apply(BaseView instance) {
        // Every branch does the same thing; a view that is not a PatternView makes the cast throw
        // ClassCastException.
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
            default:
                dispatch((PatternView) instance);
        }
    }

}
