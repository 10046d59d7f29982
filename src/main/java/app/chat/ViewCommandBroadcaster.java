/*
 * Fans ScreenView calls out to every attached view while recording each call as a command in the
 * inherited commandQueue. Every method follows one pattern: build the matching command with its
 * type code, queue it, and stop if isBlocked() reports true. Otherwise it forwards the call to
 * each view in views and then drops the command. A blocked call therefore stays queued for later
 * application, while a delivered one leaves the queue as it was. The type codes must match those
 * the command classes switch on, or applying a command would invoke a different view method.
 */
package app.chat;

import viewstate.BaseDispatcher;
import app.verify.TokenExpiredCommand;

import java.util.Set;

public final class ViewCommandBroadcaster extends BaseDispatcher implements ScreenView {

    @Override
    public final void showUserBlocked() {
        // Code 2 selects showUserBlocked in ActionCommand, and the tag becomes showUserBlockedErr.
        ActionCommand command = new ActionCommand(2);
        commandQueue.add(command);
        // Returning here keeps the command queued, and no view is called now.
        if (isBlocked()) return;

        // views is cast without a check, so each element must really be a ScreenView or the loop
        // throws ClassCastException.
        for (final ScreenView view : (Set<ScreenView>) views) view.showUserBlocked();
        // Runs only after all views have returned; if one throws, the command stays in
        // commandQueue.
        commandQueue.remove(command);
    }

    @Override
    public final void showErrorDialog(String message, int errorCode) {
        StringIntCommand command = new StringIntCommand(message, errorCode, 0);
        commandQueue.add(command);
        if (isBlocked()) return;

        for (final ScreenView view : (Set<ScreenView>) views) {
            view.showErrorDialog(message, errorCode);
        }
        commandQueue.remove(command);
    }

    @Override
    public final void showGenericError(int errorCode) {
        // Type 1 makes IntCommand call showGenericError when applied; type 0 would call
        // showMessageIndex instead.
        IntCommand command = new IntCommand(errorCode, 1);
        commandQueue.add(command);
        if (isBlocked()) return;

        for (final ScreenView view : (Set<ScreenView>) views) view.showGenericError(errorCode);
        commandQueue.remove(command);
    }

    @Override
    public final void showPasswordError(String message, int errorCode) {
        StringIntCommand command = new StringIntCommand(message, errorCode, 1);
        commandQueue.add(command);
        if (isBlocked()) return;

        for (final ScreenView view : (Set<ScreenView>) views) {
            view.showPasswordError(message, errorCode);
        }
        commandQueue.remove(command);
    }

    @Override
    public final void showDormant(boolean action) {
        BooleanCommand command = new BooleanCommand(action, 2);
        commandQueue.add(command);
        if (isBlocked()) return;

        for (final ScreenView view : (Set<ScreenView>) views) view.showDormant(action);
        commandQueue.remove(command);
    }

    @Override
    public final void setHtmlContent(String htmlContent) {
        TextCommand command = new TextCommand(htmlContent, 1);
        commandQueue.add(command);
        if (isBlocked()) return;

        for (final ScreenView view : (Set<ScreenView>) views) {
            view.setHtmlContent(htmlContent);
        }
        commandQueue.remove(command);
    }

    @Override
    public final void showLoading(boolean loading) {
        // For example, showLoading(true) queues BooleanCommand(true, 0), tagged loadingCommand
        // with CommandReplaceStrategy, whose applyTo calls showLoading(true).
        BooleanCommand command = new BooleanCommand(loading, 0);
        commandQueue.add(command);
        if (isBlocked()) return;

        for (final ScreenView view : (Set<ScreenView>) views) view.showLoading(loading);
        commandQueue.remove(command);
    }

    @Override
    public final void showTokenExpired(
            boolean notLogged, String visitorId, String visitorName
    ) {
        // TokenExpiredCommand comes from app.verify and receives this broadcaster plus all three
        // arguments.
        TokenExpiredCommand command = new TokenExpiredCommand(this,
                notLogged, visitorId, visitorName);
        commandQueue.add(command);
        if (isBlocked()) return;

        for (final ScreenView view : (Set<ScreenView>) views) {
            view.showTokenExpired(notLogged, visitorId, visitorName);
        }
        commandQueue.remove(command);
    }

    @Override
    public final void showShutdown() {
        ActionCommand command = new ActionCommand(1);
        commandQueue.add(command);
        if (isBlocked()) return;

        for (final ScreenView view : (Set<ScreenView>) views) view.showShutdown();
        commandQueue.remove(command);
    }

    @Override
    public final void showSkeleton(boolean skeleton) {
        BooleanCommand command = new BooleanCommand(skeleton, 1);
        commandQueue.add(command);
        if (isBlocked()) return;

        for (final ScreenView view : (Set<ScreenView>) views) view.showSkeleton(skeleton);
        commandQueue.remove(command);
    }

    @Override
    public final void showSelfExcluded() {
        ActionCommand command = new ActionCommand(0);
        commandQueue.add(command);
        if (isBlocked()) return;

        for (final ScreenView view : (Set<ScreenView>) views) view.showSelfExcluded();
        commandQueue.remove(command);
    }

    @Override
    public final void logError(String error) {
        // Type 0 makes TextCommand call logError, not setHtmlContent, when applied.
        TextCommand command = new TextCommand(error, 0);
        commandQueue.add(command);
        if (isBlocked()) return;

        for (final ScreenView view : (Set<ScreenView>) views) {
            view.logError(error);
        }
        commandQueue.remove(command);
    }

    @Override
    public final void showMessageIndex(int messageIndex) {
        // Code 0 selects showMessageIndex, and its tag is showRequestError.
        IntCommand command = new IntCommand(messageIndex, 0);
        commandQueue.add(command);
        if (isBlocked()) return;

        for (final ScreenView view : (Set<ScreenView>) views) {
            view.showMessageIndex(messageIndex);
        }
        commandQueue.remove(command);
    }
}
