/*
 * Fans OptionsView calls out to the listeners held by the dispatcher: each call becomes a command
 * that is added to commandReceiver, left undelivered when isBlocked() reports true, and otherwise
 * passed to every listener and then removed. While blocked the command is left in commandReceiver,
 * and a listener that throws also leaves it there because removal is the last step. Boolean calls
 * use OptionsBooleanCommand, int calls OptionsIntCommand, parameterless calls OptionsSignalCommand
 * and (String, int) calls OptionsStringIntCommand; showTokenExpired uses a TokenExpiredEvent and
 * handleErrForLiveChatButton uses a ViewUpdateEvent built from its string.
 */
package app.view.mvp;

import app.jalvedor.ViewUpdateEvent;
import app.luckynumbers.TokenExpiredEvent;
import viewstate.BaseDispatcher;

// Records each view call as a command and forwards it to the attached views.
public final class OptionsViewBroadcaster extends BaseDispatcher<OptionsView> implements OptionsView{

    @Override
    public final void configView(boolean z) {
        // Kind 0 makes OptionsBooleanCommand replay configView; showLoading uses 1,
        // showSkeletonView uses 2 and showUserDormantDialog uses 3.
        OptionsBooleanCommand command = new OptionsBooleanCommand(z, 0);

        // Adding before checking isBlocked() keeps the call recorded when it cannot be forwarded
        // now.
        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (OptionsView listener : this.listeners)
            listener.configView(z);

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showUserBlockedErr() {
        // Kind 2 selects showUserBlockedErr; showSelfExcludedErr is 0 and
        // showTemporalyShutdownActivity is 1.
        OptionsSignalCommand command = new OptionsSignalCommand(2);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (OptionsView listener : this.listeners)
            listener.showUserBlockedErr();

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showResetPassword(String s, int i) {
        // Kind 1 replays showResetPassword, and kind 0 replays the two-argument
        // showRequestUnknownError.
        OptionsStringIntCommand command = new OptionsStringIntCommand(s, i, 1);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (OptionsView listener : this.listeners) listener.showResetPassword(s, i);
        this.commandReceiver.remove(command);
    }

    @Override
    public final void showRequestUnknownError(int i) {
        // Kind 1 selects the int showRequestUnknownError, while showRequestError uses 0.
        OptionsIntCommand command = new OptionsIntCommand(i, 1);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (OptionsView listener : this.listeners)
            listener.showRequestUnknownError(i);

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showTokenExpired(boolean show, String title, String msg) {
        // The event carries this broadcaster and all three arguments through the same add, check,
        // forward and remove order.
        TokenExpiredEvent event = new TokenExpiredEvent(this, show, title, msg);
        commandReceiver.add(event);
        if (isBlocked()) return;

        for (OptionsView listener : listeners) listener.showTokenExpired(show, title, msg);
        commandReceiver.remove(event);
    }

    @Override
    public final void showUserDormantDialog(boolean z) {
        OptionsBooleanCommand command = new OptionsBooleanCommand(z, 3);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (OptionsView listener : this.listeners)
            listener.showUserDormantDialog(z);

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showSkeletonView(boolean z) {
        OptionsBooleanCommand command = new OptionsBooleanCommand(z, 2);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (OptionsView listener : this.listeners)
            listener.showSkeletonView(z);

        this.commandReceiver.remove(command);
    }

    @Override
    public final void handleErrForLiveChatButton(String s) {
        // The event holds just the string and follows the same add, check, forward and remove
        // order as the commands.
        ViewUpdateEvent event = new ViewUpdateEvent(s);
        commandReceiver.add(event);
        if (isBlocked()) return;

        for (OptionsView listener : listeners) listener.handleErrForLiveChatButton(s);
        commandReceiver.remove(event);
    }

    @Override
    public final void showRequestUnknownError(String s, int i) {
        OptionsStringIntCommand command = new OptionsStringIntCommand(s, i, 0);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (OptionsView listener : this.listeners)
            listener.showRequestUnknownError(s, i);

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showTemporalyShutdownActivity() {
        OptionsSignalCommand command = new OptionsSignalCommand(1);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (OptionsView listener : this.listeners)
            listener.showTemporalyShutdownActivity();

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showSelfExcludedErr() {
        OptionsSignalCommand command = new OptionsSignalCommand(0);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (OptionsView listener : this.listeners)
            listener.showSelfExcludedErr();

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showLoading(boolean z) {
        OptionsBooleanCommand command = new OptionsBooleanCommand(z, 1);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (OptionsView listener : this.listeners)
            listener.showLoading(z);

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showRequestError(int i) {
        OptionsIntCommand command = new OptionsIntCommand(i, 0);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (OptionsView listener : this.listeners)
            listener.showRequestError(i);

        // Removing only after the loop means the command stays recorded until every listener has
        // handled it.
        this.commandReceiver.remove(command);
    }
}
