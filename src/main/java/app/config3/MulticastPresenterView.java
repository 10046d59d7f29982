/*
 * Acts as an ExtendedView placed in front of a set of listeners kept by BaseDispatcher. Each call
 * builds a command whose mode maps back to the same method and pushes it onto history. If
 * isBlocked() is true, it stops there; otherwise it invokes the method on every listener and then
 * pops the command. A blocked call therefore leaves its command pushed without the matching pop,
 * while an unblocked one is popped only after every listener has run.
 */
package app.config3;

import viewstate.BaseDispatcher;
import viewstate.ViewCommand;
import java.util.Set;

/** Fans out view calls to every registered target while recording each
 * command in history. */
public final class MulticastPresenterView extends BaseDispatcher implements ExtendedView {
    @Override
    public void showLoading(boolean isLoading) {
        // Mode 0 is the LoadingStateCommand mode whose dispatch calls showLoading, so a replay
        // repeats this call.
        ViewCommand cmd = new LoadingStateCommand(isLoading, 0);
        history.push(cmd);

        // Returning here skips both the listener loop and the pop for this command.
        if (isBlocked()) return;

        // Each element of listeners is cast to ExtendedView as the loop assigns it, and a listener
        // of another type throws ClassCastException before the pop is reached.
        for (ExtendedView l : (Set<ExtendedView>) listeners) l.showLoading(isLoading);

        history.pop(cmd);
    }

    @Override
    public void showSkeleton(boolean isLoading) {
        ViewCommand cmd = new LoadingStateCommand(isLoading, 1);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedView l : (Set<ExtendedView>) listeners) l.showSkeleton(isLoading);

        history.pop(cmd);
    }

    @Override
    public void showDormant(boolean isDormant) {
        ViewCommand cmd = new LoadingStateCommand(isDormant, 2);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedView l : (Set<ExtendedView>) listeners) l.showDormant(isDormant);

        history.pop(cmd);
    }

    @Override
    public void showSelfExcluded() {
        // ShowErrorCommand modes 0, 1 and 2 replay as showSelfExcluded, showShutdown and
        // showUserBlocked, matching this method and the two further down.
        ViewCommand cmd = new ShowErrorCommand(0);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedView l : (Set<ExtendedView>) listeners) l.showSelfExcluded();

        history.pop(cmd);
    }

    @Override
    public void showLiveChatError(String message) {
        ViewCommand cmd = new WebUrlCommand(message, 1);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedView l : (Set<ExtendedView>) listeners) l.showLiveChatError(message);

        history.pop(cmd);
    }

    @Override
    public void logError(String message) {
        ViewCommand cmd = new WebUrlCommand(message, 0);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedView l : (Set<ExtendedView>) listeners) l.logError(message);

        history.pop(cmd);
    }

    @Override
    public void showShutdown() {
        ViewCommand cmd = new ShowErrorCommand(1);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedView l : (Set<ExtendedView>) listeners) l.showShutdown();

        history.pop(cmd);
    }

    @Override
    public void showUserBlocked() {
        ViewCommand cmd = new ShowErrorCommand(2);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedView l : (Set<ExtendedView>) listeners) l.showUserBlocked();

        history.pop(cmd);
    }

    @Override
    public void showMessageIndex(int code) {
        // RequestErrorCommand mode 0 replays as showMessageIndex with the same code; mode 1, used
        // below, replays as showGenericError.
        ViewCommand cmd = new RequestErrorCommand(code, 0);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedView l : (Set<ExtendedView>) listeners) l.showMessageIndex(code);

        history.pop(cmd);
    }

    @Override
    public void showGenericError(int code) {
        ViewCommand cmd = new RequestErrorCommand(code, 1);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedView l : (Set<ExtendedView>) listeners) l.showGenericError(code);

        history.pop(cmd);
    }

    @Override
    public void showPasswordError(String message, int errorCode) {
        // ResetPasswordCommand mode 0 stores message in its email field and replays
        // showPasswordError(message, errorCode); mode 1 below replays showErrorDialog.
        ViewCommand cmd = new ResetPasswordCommand(message, errorCode, 0);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedView l : (Set<ExtendedView>) listeners) l.showPasswordError(message, errorCode);

        history.pop(cmd);
    }

    @Override
    public void showErrorDialog(String message, int errorCode) {
        ViewCommand cmd = new ResetPasswordCommand(message, errorCode, 1);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedView l : (Set<ExtendedView>) listeners) l.showErrorDialog(message, errorCode);

        history.pop(cmd);
    }

    @Override
    public void showTokenExpired(boolean fromEvent, String message, String presenterName) {
        // The command is given this dispatcher as well as the three arguments.
        ViewCommand cmd = new TokenExpiredCommand(this, fromEvent, message, presenterName);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedView l : (Set<ExtendedView>) listeners) l.showTokenExpired(fromEvent, message, presenterName);

        history.pop(cmd);
    }
}
