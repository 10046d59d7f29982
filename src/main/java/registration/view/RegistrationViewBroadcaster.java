/*
 * Relays each RegistrationView call to every attached view and reports it to the base dispatcher's
 * queue around the fan-out. A command describing the call goes to queue.beforeApply, and the
 * method returns if no views are attached. Otherwise each view in views gets the same call, and
 * the command then goes to queue.afterApply. Commands come from this package's error-code,
 * dormant-dialog, password-reset and shutdown classes, with app-level request types for consumer
 * details, engagements, logging and token expiry.
 */
package registration.view;

import viewstate.BaseDispatcher;
import app.events.ParamViewCommand;
import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;
import app.login.ViewCommand;

import java.util.Set;

public final class RegistrationViewBroadcaster extends BaseDispatcher implements RegistrationView {

    @Override
    public void setConsumer(final String consumerId, final String issuer) {
        final ParamViewCommand cmd = new ParamViewCommand(this, consumerId, issuer);
        // Reported before the no-view check, so the queue sees the call even with no views;
        // afterApply is then skipped.
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        // The cast is unchecked; every element of views must be a RegistrationView or the loop
        // throws ClassCastException.
        for (final RegistrationView view : (Set<RegistrationView>) views) {
            view.setConsumer(consumerId, issuer);
        }
        // Reached only when every view returned normally.
        queue.afterApply(cmd);
    }

    @Override
    public void showCalrotroError(final int code) {
        // ErrorCodeCommand kind 0 uses the Calrotro tag and replays showCalrotroError.
        final ErrorCodeCommand cmd = new ErrorCodeCommand(code, 0);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final RegistrationView view : (Set<RegistrationView>) views) {
            view.showCalrotroError(code);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showEngagement(final String entry, final String connectorId,
            final String status) {
        // This ViewCommand comes from app.login and is built with this broadcaster and all three
        // values.
        final ViewCommand cmd = new ViewCommand(this, entry, connectorId, status);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final RegistrationView view : (Set<RegistrationView>) views) {
            view.showEngagement(entry, connectorId, status);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void logError(final String message) {
        // RegistrationCallRequest is built with this broadcaster and the message.
        final RegistrationCallRequest cmd = new RegistrationCallRequest(this, message);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final RegistrationView view : (Set<RegistrationView>) views) {
            view.logError(message);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showLoading(final boolean show) {
        // Loading is kind 0 in DormantDialogCommand: loadingCommand with CommandReplaceStrategy.
        final DormantDialogCommand cmd = new DormantDialogCommand(show, 0);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final RegistrationView view : (Set<RegistrationView>) views) {
            view.showLoading(show);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showDormant(final boolean show) {
        // Kind 2 gives showUserDormantDialog with ActivityScreen and replays through dispatch's
        // default branch.
        DormantDialogCommand cmd = new DormantDialogCommand(show, 2);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final RegistrationView view : (Set<RegistrationView>) views) {
            view.showDormant(show);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showSkeleton(final boolean show) {
        // Kind 1 gives showSkeletonView with ErrorScreen.
        final DormantDialogCommand cmd = new DormantDialogCommand(show, 1);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final RegistrationView view : (Set<RegistrationView>) views) {
            view.showSkeleton(show);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showMessageIndex(final int code) {
        // Kind 1 tags showRequestError and replays showMessageIndex.
        final ErrorCodeCommand cmd = new ErrorCodeCommand(code, 1);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final RegistrationView view : (Set<RegistrationView>) views) {
            view.showMessageIndex(code);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showErrorDialog(final String message, final int code) {
        // PasswordResetCommand kind 0 pairs showRequestUnknownError with ErrorDialog and replays
        // showErrorDialog.
        final PasswordResetCommand cmd = new PasswordResetCommand(message, code, 0);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final RegistrationView view : (Set<RegistrationView>) views) {
            view.showErrorDialog(message, code);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showGenericError(final int code) {
        // Kind 2 is the only ErrorCodeCommand kind given ErrorDialog; it replays showGenericError.
        final ErrorCodeCommand cmd = new ErrorCodeCommand(code, 2);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final RegistrationView view : (Set<RegistrationView>) views) {
            view.showGenericError(code);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showUserBlocked() {
        // ShutdownCommand kind 2 gives showUserBlockedErr with ErrorScreen.
        ShutdownCommand cmd = new ShutdownCommand(2);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final RegistrationView view : (Set<RegistrationView>) views) {
            view.showUserBlocked();
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showShutdown() {
        // Kind 1 is the only ShutdownCommand kind given ActivityScreen.
        final ShutdownCommand cmd = new ShutdownCommand(1);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final RegistrationView view : (Set<RegistrationView>) views) {
            view.showShutdown();
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showSelfExcluded() {
        // Kind 0 reaches showSelfExcludedErr, the constructor's last branch.
        ShutdownCommand cmd = new ShutdownCommand(0);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final RegistrationView view : (Set<RegistrationView>) views) {
            view.showSelfExcluded();
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showPasswordError(final String message, final int code) {
        // Kind 1 is the only PasswordResetCommand kind tagged showResetPassword.
        final PasswordResetCommand cmd = new PasswordResetCommand(message, code, 1);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final RegistrationView view : (Set<RegistrationView>) views) {
            view.showPasswordError(message, code);
        }
        queue.afterApply(cmd);
    }

    @Override
    public void showTokenExpired(final boolean flag, final String text,
            final String details) {
        // The flag and both strings go unchanged to the request and to each view.
        final TokenExpiredRequest cmd = new TokenExpiredRequest(this, flag, text, details);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (final RegistrationView view : (Set<RegistrationView>) views) {
            view.showTokenExpired(flag, text, details);
        }
        queue.afterApply(cmd);
    }
}
