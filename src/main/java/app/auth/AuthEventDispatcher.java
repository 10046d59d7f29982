/*
 * Sends registration events to every attached view and records each call as a command. Each
 * override first builds a command object that holds its arguments and passes it to
 * commandReceiver.beforeApply. If views are attached, it then calls the same method on each entry
 * of listeners and finally passes the same command to commandReceiver.afterApply. When
 * hasNoViews() is true, the method returns right after beforeApply. So afterApply runs only for
 * calls that reached the listeners. Where several methods share a command type, the number given
 * to its constructor tells them apart.
 */
package app.auth;

import viewstate.BaseDispatcher;
import app.events.RegistrationCallRequest;
import app.events.TokenExpiredRequest;
import app.view.commands3.ValueCommand;

/**
 * commandReceiver, listeners and hasNoViews() come from BaseDispatcher. Every override is final
 * and follows the same order: before, notify, after. A new event method should keep that order so
 * the receiver sees matching calls.
 */
public final class AuthEventDispatcher extends BaseDispatcher implements RegistrationEventListener {
    @Override
    public final void showUserBlockedErr() {
        // Three methods share ExclusionStatusCommand. Here 2 marks this one, 1 marks
        // showTemporalyShutdownActivity and 0 marks showSelfExcludedErr.
        ExclusionStatusCommand cmd = new ExclusionStatusCommand(0x2);
        // beforeApply runs even when no view is attached, because it comes before the early return
        // below.
        this.commandReceiver.beforeApply(cmd);
        if (this.hasNoViews()) {
            return;
        }
        // Each entry is cast to RegistrationEventListener. An entry of another type throws
        // ClassCastException partway through the loop, after earlier listeners have already been
        // called.
        for (Object l : this.listeners) {
            ((RegistrationEventListener) l).showUserBlockedErr();
        }
        // Reached only when the loop has finished, so afterApply is paired with beforeApply only
        // for calls that were delivered.
        this.commandReceiver.afterApply(cmd);
    }

    @Override
    public final void showRequestUnknownError(String message, int code) {
        // The last argument 0 marks the error variant of ResetPasswordErrorCommand.
        // showResetPassword builds the same type with 1.
        ResetPasswordErrorCommand cmd = new ResetPasswordErrorCommand(message, code, 0);
        this.commandReceiver.beforeApply(cmd);
        if (this.hasNoViews()) {
            return;
        }
        for (Object l : this.listeners) {
            ((RegistrationEventListener) l).showRequestUnknownError(message, code);
        }
        this.commandReceiver.afterApply(cmd);
    }

    @Override
    public final void setUserFlag(String userFlag, boolean value) {
        // The flag name and value go unchanged into the command and then to each listener.
        ValueCommand cmd = new ValueCommand(userFlag, value);
        this.commandReceiver.beforeApply(cmd);
        if (this.hasNoViews()) {
            return;
        }
        for (Object l : this.listeners) {
            ((RegistrationEventListener) l).setUserFlag(userFlag, value);
        }
        this.commandReceiver.afterApply(cmd);
    }

    @Override
    public final void showRequestUnknownError(int code) {
        // Three int-code methods share ErrorCodeCommand: 0 for showStatusCode, 1 for
        // showRequestError and 2 for this overload.
        ErrorCodeCommand cmd = new ErrorCodeCommand(code, 0x2);
        this.commandReceiver.beforeApply(cmd);
        if (this.hasNoViews()) {
            return;
        }
        for (Object l : this.listeners) {
            ((RegistrationEventListener) l).showRequestUnknownError(code);
        }
        this.commandReceiver.afterApply(cmd);
    }

    @Override
    public final void showResetPassword(String message, int code) {
        ResetPasswordErrorCommand cmd = new ResetPasswordErrorCommand(message, code, 1);
        this.commandReceiver.beforeApply(cmd);
        if (this.hasNoViews()) {
            return;
        }
        for (Object l : this.listeners) {
            ((RegistrationEventListener) l).showResetPassword(message, code);
        }
        this.commandReceiver.afterApply(cmd);
    }

    @Override
    public final void showUserDormantDialog(boolean show) {
        // SkeletonViewCommand tags: 0 for showLoading, 1 for showSkeletonView, 2 for
        // showUserDormantDialog.
        SkeletonViewCommand cmd = new SkeletonViewCommand(show, 2);
        this.commandReceiver.beforeApply(cmd);
        if (this.hasNoViews()) {
            return;
        }
        for (Object l : this.listeners) {
            ((RegistrationEventListener) l).showUserDormantDialog(show);
        }
        this.commandReceiver.afterApply(cmd);
    }

    @Override
    public final void showStatusCode(int code) {
        ErrorCodeCommand cmd = new ErrorCodeCommand(code, 0);
        this.commandReceiver.beforeApply(cmd);
        if (this.hasNoViews()) {
            return;
        }
        for (Object l : this.listeners) {
            ((RegistrationEventListener) l).showStatusCode(code);
        }
        this.commandReceiver.afterApply(cmd);
    }

    @Override
    public final void showLoading(boolean show) {
        SkeletonViewCommand cmd = new SkeletonViewCommand(show, 0);
        this.commandReceiver.beforeApply(cmd);
        if (this.hasNoViews()) {
            return;
        }
        for (Object l : this.listeners) {
            ((RegistrationEventListener) l).showLoading(show);
        }
        this.commandReceiver.afterApply(cmd);
    }

    @Override
    public final void showTokenExpired(boolean expired, String param, String param2) {
        // Unlike the other methods, this one also passes the dispatcher itself into the request,
        // along with the flag and both strings.
        TokenExpiredRequest cmd = new TokenExpiredRequest(this, expired, param, param2);
        this.commandReceiver.beforeApply(cmd);
        if (this.hasNoViews()) {
            return;
        }
        for (Object l : this.listeners) {
            ((RegistrationEventListener) l).showTokenExpired(expired, param, param2);
        }
        this.commandReceiver.afterApply(cmd);
    }

    @Override
    public final void showTemporalyShutdownActivity() {
        ExclusionStatusCommand cmd = new ExclusionStatusCommand(0x1);
        this.commandReceiver.beforeApply(cmd);
        if (this.hasNoViews()) {
            return;
        }
        for (Object l : this.listeners) {
            ((RegistrationEventListener) l).showTemporalyShutdownActivity();
        }
        this.commandReceiver.afterApply(cmd);
    }

    @Override
    public final void showSkeletonView(boolean show) {
        SkeletonViewCommand cmd = new SkeletonViewCommand(show, 1);
        this.commandReceiver.beforeApply(cmd);
        if (this.hasNoViews()) {
            return;
        }
        for (Object l : this.listeners) {
            ((RegistrationEventListener) l).showSkeletonView(show);
        }
        this.commandReceiver.afterApply(cmd);
    }

    @Override
    public final void showSelfExcludedErr() {
        ExclusionStatusCommand cmd = new ExclusionStatusCommand(0x0);
        this.commandReceiver.beforeApply(cmd);
        if (this.hasNoViews()) {
            return;
        }
        for (Object l : this.listeners) {
            ((RegistrationEventListener) l).showSelfExcludedErr();
        }
        this.commandReceiver.afterApply(cmd);
    }

    @Override
    public final void handleErrForLiveChatButton(String tag) {
        // The dispatcher is passed as the first argument, and the tag is passed through unchanged.
        RegistrationCallRequest cmd = new RegistrationCallRequest(this, tag);
        this.commandReceiver.beforeApply(cmd);
        if (this.hasNoViews()) {
            return;
        }
        for (Object l : this.listeners) {
            ((RegistrationEventListener) l).handleErrForLiveChatButton(tag);
        }
        this.commandReceiver.afterApply(cmd);
    }

    @Override
    public final void showRequestError(int code) {
        ErrorCodeCommand cmd = new ErrorCodeCommand(code, 0x1);
        this.commandReceiver.beforeApply(cmd);
        if (this.hasNoViews()) {
            return;
        }
        for (Object l : this.listeners) {
            ((RegistrationEventListener) l).showRequestError(code);
        }
        this.commandReceiver.afterApply(cmd);
    }
}
