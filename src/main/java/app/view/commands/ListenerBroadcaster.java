/*
 * Implements UiEventListener by fanning each call out to the attached views while keeping a
 * replayable command for it. Every method builds the matching command, hands it to
 * viewCommands.beforeApply, then returns early if hasNoView, otherwise calls the same method on
 * each view and finally afterApply. Because beforeApply comes first, the command is kept even when
 * no view is attached, while afterApply runs only after every view received the call. ErrorCommand
 * covers the three blocking screens, BooleanCommand the loading, skeleton and dormant flags, and
 * IntCommand and StringIntCommand the error messages.
 */
package app.view.commands;

import app.auth.registration.ViewActionCommand;
import app.verify.TokenExpiredCommand;

import viewstate.BaseDispatcher;

import java.util.Set;

// Records each command for replay and forwards the call to every attached view.
final public class ListenerBroadcaster extends BaseDispatcher implements UiEventListener {

    @Override
    public final void showUserBlocked() {
        // Type 2 replays through showUserBlocked under the "showUserBlockedErr" tag.
        ErrorCommand command = new ErrorCommand(2);
        viewCommands.beforeApply(command);

        if (hasNoView()) {
            return;
        }

        // The unchecked cast expects every attached view to implement UiEventListener; a view that
        // does not fails with ClassCastException during this loop.
        for (UiEventListener listener : (Set<UiEventListener>) views) {
            listener.showUserBlocked();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorDialog(String message, int code) {
        // Type 0 replays through showErrorDialog; showPasswordError below uses type 1 of the same
        // class.
        StringIntCommand command = new StringIntCommand(message, code, 0);
        viewCommands.beforeApply(command);

        if (hasNoView()) {
            return;
        }

        for (UiEventListener listener : (Set<UiEventListener>) views) {
            listener.showErrorDialog(message, code);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showGenericError(int index) {
        // Type 1 replays through showGenericError with the dialog strategy; showMessageIndex uses
        // type 0.
        IntCommand command = new IntCommand(index, 1);
        viewCommands.beforeApply(command);

        if (hasNoView()) {
            return;
        }

        for (UiEventListener listener : (Set<UiEventListener>) views) {
            listener.showGenericError(index);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showPasswordError(String message, int code) {
        StringIntCommand command = new StringIntCommand(message, code, 1);
        viewCommands.beforeApply(command);

        if (hasNoView()) {
            return;
        }

        for (UiEventListener listener : (Set<UiEventListener>) views) {
            listener.showPasswordError(message, code);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showDormant(boolean flag) {
        // BooleanCommand types here are 0 for loading, 1 for skeleton and 2 for dormant, each
        // replaying the flag that was broadcast.
        BooleanCommand command = new BooleanCommand(flag, 2);
        viewCommands.beforeApply(command);

        if (hasNoView()) {
            return;
        }

        for (UiEventListener listener : (Set<UiEventListener>) views) {
            listener.showDormant(flag);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showLoading(boolean flag) {
        BooleanCommand command = new BooleanCommand(flag, 0);
        viewCommands.beforeApply(command);

        if (hasNoView()) {
            return;
        }

        for (UiEventListener listener : (Set<UiEventListener>) views) {
            listener.showLoading(flag);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showTokenExpired(boolean verifyOtp, String msisdn, String uuid) {
        // This command receives the dispatcher itself along with the arguments, unlike the
        // commands from this package.
        TokenExpiredCommand command = new TokenExpiredCommand(this, verifyOtp, msisdn, uuid);
        viewCommands.beforeApply(command);

        if (hasNoView()) {
            return;
        }

        for (UiEventListener listener : (Set<UiEventListener>) views) {
            listener.showTokenExpired(verifyOtp, msisdn, uuid);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showShutdown() {
        // Type 1 is the only ErrorCommand using the ActivityScreen strategy.
        ErrorCommand command = new ErrorCommand(1);
        viewCommands.beforeApply(command);

        if (hasNoView()) {
            return;
        }

        for (UiEventListener listener : (Set<UiEventListener>) views) {
            listener.showShutdown();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showSkeleton(boolean flag) {
        BooleanCommand command = new BooleanCommand(flag, 1);
        viewCommands.beforeApply(command);

        if (hasNoView()) {
            return;
        }

        for (UiEventListener listener : (Set<UiEventListener>) views) {
            listener.showSkeleton(flag);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showSelfExcluded() {
        ErrorCommand command = new ErrorCommand(0);
        viewCommands.beforeApply(command);

        if (hasNoView()) {
            return;
        }

        for (UiEventListener listener : (Set<UiEventListener>) views) {
            listener.showSelfExcluded();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void logError(String message) {
        // ViewActionCommand also receives the dispatcher together with the message.
        ViewActionCommand actionCommand = new ViewActionCommand(this, message);
        viewCommands.beforeApply(actionCommand);

        if (hasNoView()) {
            return;
        }

        for (UiEventListener listener : (Set<UiEventListener>) views) {
            listener.logError(message);
        }
        viewCommands.afterApply(actionCommand);
    }

    @Override
    public final void showMessageIndex(int index) {
        IntCommand command = new IntCommand(index, 0);
        viewCommands.beforeApply(command);

        if (hasNoView()) {
            return;
        }

        for (UiEventListener listener : (Set<UiEventListener>) views) {
            listener.showMessageIndex(index);
        }
        viewCommands.afterApply(command);
    }
}
