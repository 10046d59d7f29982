/*
 * Implements ExtendedMulticastView by recording each call as a command and forwarding it to the
 * listeners held by BaseDispatcher. Every method follows the same order: build the command, push
 * it onto history, return at once if isBlocked() is true, call the method on each listener, then
 * pop the command. The modes are picked so that replaying a command calls the same method again;
 * for example, ViewStateCommand mode 3 from showUserBlocked dispatches showUserBlocked. Calls made
 * while blocked stop after the push and never reach the pop.
 */
package app.config3;

import viewstate.BaseDispatcher;
import viewstate.ViewCommand;
import app.view.commands3.ValueCommand;
import app.verify.TokenExpiredCommand;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import java.util.Set;

/** Fans out view calls to every registered target while recording each
 * command in history. */
public final class MulticastView extends BaseDispatcher implements ExtendedMulticastView {
    @Override
    public void showLoading(boolean isLoading) {
        // Mode 0 of MulticastLoadingStateCommand replays as showLoading(isLoading); showSkeleton
        // and showDormant below use modes 1 and 2.
        ViewCommand cmd = new MulticastLoadingStateCommand(isLoading, 0);
        history.push(cmd);

        // When blocked, no listener sees this call and the pop below is skipped, so the pushed
        // command is not popped here.
        if (isBlocked()) return;

        // Each listener is cast to ExtendedMulticastView as the loop assigns it; one of another
        // type throws ClassCastException and stops the loop before the pop.
        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.showLoading(isLoading);

        history.pop(cmd);
    }

    @Override
    public void showSkeleton(boolean isLoading) {
        ViewCommand cmd = new MulticastLoadingStateCommand(isLoading, 1);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.showSkeleton(isLoading);

        history.pop(cmd);
    }

    @Override
    public void showDormant(boolean isDormant) {
        ViewCommand cmd = new MulticastLoadingStateCommand(isDormant, 2);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.showDormant(isDormant);

        history.pop(cmd);
    }

    @Override
    public void showLoading() {
        // The no-argument showLoading is mode 0 of ViewStateCommand, tagged
        // showAlreadySelectedLanguage, and is distinct from the boolean overload above, which uses
        // MulticastLoadingStateCommand.
        ViewCommand cmd = new ViewStateCommand(0);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.showLoading();

        history.pop(cmd);
    }

    @Override
    public void showSelfExcluded() {
        ViewCommand cmd = new ViewStateCommand(1);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.showSelfExcluded();

        history.pop(cmd);
    }

    @Override
    public void showLoginResult(boolean success, String userId) {
        ViewCommand cmd = new ValueCommand(this, success, userId);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.showLoginResult(success, userId);

        history.pop(cmd);
    }

    @Override
    public void showLanguageUpdate(String message) {
        // LanguageCommand mode 1 replays showLanguageUpdate; logError below reuses the same class
        // with mode 0.
        ViewCommand cmd = new LanguageCommand(message, 1);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.showLanguageUpdate(message);

        history.pop(cmd);
    }

    @Override
    public void logError(String message) {
        ViewCommand cmd = new LanguageCommand(message, 0);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.logError(message);

        history.pop(cmd);
    }

    @Override
    public void showShutdown() {
        // ViewStateCommand mode 2 replays showShutdown; showSelfExcluded above uses mode 1 and
        // showUserBlocked below uses mode 3.
        ViewCommand cmd = new ViewStateCommand(2);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.showShutdown();

        history.pop(cmd);
    }

    @Override
    public void showUserBlocked() {
        ViewCommand cmd = new ViewStateCommand(3);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.showUserBlocked();

        history.pop(cmd);
    }

    @Override
    public void showMessageIndex(int code) {
        // MulticastRequestErrorCommand mode 0 replays showMessageIndex(code); showGenericError
        // uses mode 1.
        ViewCommand cmd = new MulticastRequestErrorCommand(code, 0);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.showMessageIndex(code);

        history.pop(cmd);
    }

    @Override
    public void showGenericError(int code) {
        ViewCommand cmd = new MulticastRequestErrorCommand(code, 1);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.showGenericError(code);

        history.pop(cmd);
    }

    @Override
    public void showPasswordError(String message, int errorCode) {
        // MulticastResetPasswordCommand stores message under its email field; mode 0 replays
        // showPasswordError, and mode 1 in showErrorDialog replays showErrorDialog.
        ViewCommand cmd = new MulticastResetPasswordCommand(message, errorCode, 0);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.showPasswordError(message, errorCode);

        history.pop(cmd);
    }

    @Override
    public void showErrorDialog(String message, int errorCode) {
        ViewCommand cmd = new MulticastResetPasswordCommand(message, errorCode, 1);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.showErrorDialog(message, errorCode);

        history.pop(cmd);
    }

    @Override
    public void configureView(boolean flag, String value, String label, boolean enabled, PreferencesStore preferences) {
        // All five arguments, including the preferences reference, are kept on the command so that
        // a replay passes them in the same order.
        ViewCommand cmd = new ConfigureViewCommand(flag, value, label, enabled, preferences);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.configureView(flag, value, label, enabled, preferences);

        history.pop(cmd);
    }

    @Override
    public void showTokenExpired(boolean fromEvent, String message, String presenterName) {
        // TokenExpiredCommand is built with this dispatcher as its first argument, as ValueCommand
        // is in showLoginResult.
        ViewCommand cmd = new TokenExpiredCommand(this, fromEvent, message, presenterName);
        history.push(cmd);

        if (isBlocked()) return;

        for (ExtendedMulticastView l : (Set<ExtendedMulticastView>) listeners) l.showTokenExpired(fromEvent, message, presenterName);

        history.pop(cmd);
    }
}
