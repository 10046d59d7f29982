/*
 * Stands in front of the MainView listeners held by the dispatcher: each call is wrapped in a
 * command whose kind number selects the call to replay, pushed into commandReceiver, handed to
 * every listener, and then removed again. The isBlocked() check sits between the add and the
 * forwarding, so while it reports true the call is not delivered and its command stays in
 * commandReceiver. Commands are chosen by argument type: string calls use ViewStringCommand, int
 * calls ViewIntCommand, boolean calls ViewBooleanCommand, parameterless calls ViewSignalCommand
 * and (String, int) calls ViewStringIntCommand, while showTokenExpired is carried by a
 * TokenExpiredEvent.
 */
package app.view.mvp;

import app.luckynumbers.TokenExpiredEvent;
import viewstate.BaseDispatcher;

// Records each view call as a command and forwards it to the attached views.
public final class MainViewBroadcaster extends BaseDispatcher<MainView> implements MainView{

    @Override
    public final void setLanguage(String s) {
        // Kind 2 makes ViewStringCommand replay setLanguage; prepareView uses 1 and
        // handleErrForLiveChatButton uses 0.
        ViewStringCommand command = new ViewStringCommand(s, 2);

        // Adding before the blocked check is what keeps the call on record when forwarding is
        // skipped.
        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (MainView listener : this.listeners)
            listener.setLanguage(s);

        // Removal happens only after every listener has returned, so a listener that throws skips
        // it and the command stays in commandReceiver.
        this.commandReceiver.remove(command);
    }

    @Override
    public final void showSelfExcludedErr() {
        // Kind 0 maps to showSelfExcludedErr; 1 is showTemporalyShutdownActivity and 2 is
        // showUserBlockedErr, matching the switch in ViewSignalCommand.dispatchSignal.
        ViewSignalCommand command = new ViewSignalCommand(0);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (MainView listener : this.listeners)
            listener.showSelfExcludedErr();

        this.commandReceiver.remove(command);
    }

    @Override
    public final void handleErrForLiveChatButton(String s) {
        ViewStringCommand command = new ViewStringCommand(s, 0);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (MainView listener : this.listeners)
            listener.handleErrForLiveChatButton(s);

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showRequestError(int i) {
        // Kind 0 replays showRequestError, while the int overload of showRequestUnknownError uses
        // kind 1.
        ViewIntCommand command = new ViewIntCommand(i, 0);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (MainView listener : this.listeners)
            listener.showRequestError(i);

        this.commandReceiver.remove(command);
    }

    @Override
    public final void prepareView(String s) {
        ViewStringCommand command = new ViewStringCommand(s, 1);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (MainView listener : this.listeners)
            listener.prepareView(s);

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showRequestUnknownError(int i) {
        ViewIntCommand command = new ViewIntCommand(i, 1);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (MainView listener : this.listeners)
            listener.showRequestUnknownError(i);

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showTokenExpired(boolean show, String title, String msg) {
        // The event is built from this broadcaster and all three arguments, and it goes through
        // the same add, blocked check, forward and remove steps as the commands.
        TokenExpiredEvent event = new TokenExpiredEvent(this, show, title, msg);
        commandReceiver.add(event);
        if (isBlocked()) return;

        for (MainView listener : listeners) listener.showTokenExpired(show, title, msg);
        commandReceiver.remove(event);
    }

    @Override
    public final void showResetPassword(String s, int i) {
        // Kind 1 makes ViewStringIntCommand replay showResetPassword; the two-argument
        // showRequestUnknownError uses kind 0.
        ViewStringIntCommand command = new ViewStringIntCommand(s, i, 1);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (MainView listener : this.listeners) listener.showResetPassword(s, i);
        this.commandReceiver.remove(command);
    }

    @Override
    public final void showUserBlockedErr() {
        ViewSignalCommand command = new ViewSignalCommand(2);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (MainView listener : this.listeners)
            listener.showUserBlockedErr();

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showUserDormantDialog(boolean z) {
        // Kind 2 replays showUserDormantDialog; showLoading uses 0 and showSkeletonView uses 1,
        // each keeping the flag it was given.
        ViewBooleanCommand command = new ViewBooleanCommand(z, 2);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (MainView listener : this.listeners)
            listener.showUserDormantDialog(z);

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showLoading(boolean z) {
        ViewBooleanCommand command = new ViewBooleanCommand(z, 0);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (MainView listener : this.listeners)
            listener.showLoading(z);

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showTemporalyShutdownActivity() {
        ViewSignalCommand command = new ViewSignalCommand(1);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (MainView listener : this.listeners)
            listener.showTemporalyShutdownActivity();

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showRequestUnknownError(String s, int i) {
        ViewStringIntCommand command = new ViewStringIntCommand(s, i, 0);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (MainView listener : this.listeners)
            listener.showRequestUnknownError(s, i);

        this.commandReceiver.remove(command);
    }

    @Override
    public final void showSkeletonView(boolean z) {
        ViewBooleanCommand command = new ViewBooleanCommand(z, 1);

        this.commandReceiver.add(command);
        if (isBlocked()) return;

        for (MainView listener : this.listeners)
            listener.showSkeletonView(z);

        this.commandReceiver.remove(command);
    }
}
