/*
 * Fans each view call out to every attached view and passes a matching ViewCommand through
 * commandQueue. Each method builds a command that captures its arguments and hands it to
 * beginCommand. If no view is attached it returns early; otherwise it calls the same method on
 * each view and closes with endCommand. Several command classes choose their target method from an
 * integer kind, so the kind passed here must match the method being called. Every member of views
 * is cast to GamesView, so a view of another type throws ClassCastException during the loop.
 */
package app.live;

import account.profile.ViewCallAction;
import app.belvevel.SetOddsCommand;
import app.obnetro.ObjectViewStateCommand;
import app.config3.TokenExpiredCommand;
import app.view.commands3.ValueCommand;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import viewstate.BaseDispatcher;
import viewstate.ViewCommand;

public final class GamesViewBroadcaster extends BaseDispatcher implements GamesView {
    @Override
    public final void showProgressBar(boolean visible) {
        // Kind 3 maps back to showProgressBar in ShowIndicatorCommand.applyTo, tagged
        // showProgressBarIndicator.
        ViewCommand command = new ShowIndicatorCommand(visible, 3);
        // The command reaches beginCommand before the empty check, so the queue sees it even with
        // no view attached. endCommand is reached only after every attached view was called.
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showProgressBar(visible);
        commandQueue.endCommand(command);
    }

    @Override
    public final void showQuareVikToken(QuareVikToken watch, BigDecimal liability, String userId, boolean remember) {
        // The command is built from all four arguments, in the same order as the view call.
        ViewCommand command = new ViewCallAction(watch, liability, userId, remember);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showQuareVikToken(watch, liability, userId, remember);
        commandQueue.endCommand(command);
    }

    @Override
    public final void showUserBlocked() {
        // ShowStateCommand kind 2 falls to its default branch, which calls showUserBlocked under
        // the showUserBlockedErr tag.
        ViewCommand command = new ShowStateCommand(2);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showUserBlocked();
        commandQueue.endCommand(command);
    }

    @Override
    public final void setMultiLiveMaxGames(long count) {
        // The command keeps the count, and its apply passes the same value to
        // setMultiLiveMaxGames.
        ViewCommand command = new SetMultiLiveMaxGamesCommand(count);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.setMultiLiveMaxGames(count);
        commandQueue.endCommand(command);
    }

    @Override
    public final void showStatusMessage(String message, boolean visible) {
        // This dispatcher is passed in along with the message and the flag.
        ViewCommand command = new ValueCommand(this, message, visible);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showStatusMessage(message, visible);
        commandQueue.endCommand(command);
    }

    @Override
    public final void showErrorDialog(String message, int code) {
        // Kind 0 selects showErrorDialog, with the showRequestUnknownError tag and the ErrorDialog
        // strategy class.
        ViewCommand command = new ShowErrorMessageCommand(message, code, 0);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showErrorDialog(message, code);
        commandQueue.endCommand(command);
    }

    @Override
    public final void setEnabled2(boolean enabled) {
        // Kind 2 maps to setEnabled2, with the showNotFoundView tag.
        ViewCommand command = new ShowIndicatorCommand(enabled, 2);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.setEnabled2(enabled);
        commandQueue.endCommand(command);
    }

    @Override
    public final void showGenericError(int code) {
        // Kind 1 is the ErrorDialog branch of ShowErrorCommand, which ends in showGenericError.
        ViewCommand command = new ShowErrorCommand(code, 1);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showGenericError(code);
        commandQueue.endCommand(command);
    }

    @Override
    public final void showPasswordError(String message, int errorCode) {
        // Kind 1 selects showPasswordError, tagged showResetPassword with the ActivityScreen
        // strategy class.
        ViewCommand command = new ShowErrorMessageCommand(message, errorCode, 1);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showPasswordError(message, errorCode);
        commandQueue.endCommand(command);
    }

    @Override
    public final void showDormant(boolean error) {
        // Kind 6 is the only indicator kind that uses ActivityScreen; it maps to showDormant.
        ViewCommand command = new ShowIndicatorCommand(error, 6);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showDormant(error);
        commandQueue.endCommand(command);
    }

    @Override
    public final void hideCommands(List flags) {
        // Same command class as showLiveEvent, but built with this dispatcher and the flag list.
        ViewCommand command = new ObjectViewStateCommand(this, flags);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.hideCommands(flags);
        commandQueue.endCommand(command);
    }

    @Override
    public final void showLoading(boolean visible) {
        // Kind 0 maps to showLoading and is the indicator kind tagged loadingCommand with
        // CommandReplaceStrategy.
        ViewCommand command = new ShowIndicatorCommand(visible, 0);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showLoading(visible);
        commandQueue.endCommand(command);
    }

    @Override
    public final void showTokenExpired(boolean silent, String action, String message) {
        // The command takes this dispatcher plus all three arguments in call order.
        ViewCommand command = new TokenExpiredCommand(this, silent, action, message);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showTokenExpired(silent, action, message);
        commandQueue.endCommand(command);
    }

    @Override
    public final void showShutdown() {
        // Kind 1 is the only ShowStateCommand kind that uses ActivityScreen; it maps to
        // showShutdown.
        ViewCommand command = new ShowStateCommand(1);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showShutdown();
        commandQueue.endCommand(command);
    }

    @Override
    public final void showSkeleton(boolean visible) {
        // Kind 5 maps to showSkeleton, tagged showSkeletonView.
        ViewCommand command = new ShowIndicatorCommand(visible, 5);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showSkeleton(visible);
        commandQueue.endCommand(command);
    }

    @Override
    public final void showSelfExcluded() {
        // Kind 0 maps to showSelfExcluded, tagged showSelfExcludedErr with ErrorScreen.
        ViewCommand command = new ShowStateCommand(0);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showSelfExcluded();
        commandQueue.endCommand(command);
    }

    @Override
    public final void showTitledAlert(String message) {
        // LiveChatHelpAction with kind 1 here and kind 0 in logError; both carry only the message.
        ViewCommand command = new LiveChatHelpAction(message, 1);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showTitledAlert(message);
        commandQueue.endCommand(command);
    }

    @Override
    public final void showLiveEvent(LiveEvent event) {
        // Built from the event alone, unlike the hideCommands use of this command class.
        ViewCommand command = new ObjectViewStateCommand(event);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showLiveEvent(event);
        commandQueue.endCommand(command);
    }

    @Override
    public final void logError(String message) {
        ViewCommand command = new LiveChatHelpAction(message, 0);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.logError(message);
        commandQueue.endCommand(command);
    }

    @Override
    public final void setSkeletonVisible(boolean enabled) {
        // Kind 1 maps to setSkeletonVisible, tagged showLoadingItemIndicator.
        ViewCommand command = new ShowIndicatorCommand(enabled, 1);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.setSkeletonVisible(enabled);
        commandQueue.endCommand(command);
    }

    @Override
    public final void showMessageIndex(int messageRes) {
        // ShowErrorCommand kind 0 calls showMessageIndex, tagged showRequestError with
        // ErrorScreen.
        ViewCommand command = new ShowErrorCommand(messageRes, 0);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showMessageIndex(messageRes);
        commandQueue.endCommand(command);
    }

    @Override
    public final void showLiveTimer(long kickoffTs, boolean running, String period) {
        // SetOddsCommand is given the timer arguments in the same order.
        ViewCommand command = new SetOddsCommand(kickoffTs, running, period);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.showLiveTimer(kickoffTs, running, period);
        commandQueue.endCommand(command);
    }

    @Override
    public final void setLoadingVisible(boolean show) {
        // Kind 4 maps to setLoadingVisible, tagged showRefreshingIndicator.
        ViewCommand command = new ShowIndicatorCommand(show, 4);
        commandQueue.beginCommand(command);
        if (isEmpty())
            return;
        for (GamesView parent : (Set<GamesView>) views)
            parent.setLoadingVisible(show);
        commandQueue.endCommand(command);
    }
}
