/*
 * Stands in for DepositLimitView on the presenter side. Each call is wrapped in a command object
 * whose kind selects the matching branch of that command's apply, so apply can repeat the call.
 * Every method keeps the same order: the command goes to b.c, then, only when e() returns false,
 * each element of h gets the call directly and the same command goes to b.b. showTokenExpired
 * differs only in using a TokenExpiredEvent instead of a command.
 */
package app.depositlimit;

import app.luckynumbers.TokenExpiredEvent;

import java.util.Set;

public final class DepositLimitViewBroadcaster extends viewstate.BaseDispatcher
    implements DepositLimitView {

    @Override
    public final void setDepositLimitData(double amount, boolean active, boolean timeExpired, int hours, int minutes) {
        // All five values are stored so that the command's apply can repeat the exact call.
        SetDepositLimitDataCommand command = new SetDepositLimitDataCommand(amount, active, timeExpired, hours, minutes);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.setDepositLimitData(amount, active, timeExpired, hours, minutes);
            }
            b.b(command);
        }
    }

    @Override
    public final void logError(String text) {
        // Kind 0 maps to logError in StringViewCommand.apply, and setCurrency uses kind 1. The
        // kind passed here must match that switch, or applying the command would call a different
        // method.
        StringViewCommand command = new StringViewCommand(text, 0);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.logError(text);
            }
            b.b(command);
        }
    }

    @Override
    public final void onDepositLimitUpdated() {
        // MessageViewCommand kinds: 0 for the update notice, 1 for the amount error, 2 for
        // self-excluded, 3 for shutdown and 4 for user blocked.
        MessageViewCommand command = new MessageViewCommand(0);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.onDepositLimitUpdated();
            }
            b.b(command);
        }
    }

    @Override
    public final void showCloseWithoutSavingDialog(boolean flag) {
        // BooleanViewCommand kinds: 0 for the close-without-saving dialog, 1 for loading, 2 for
        // the skeleton and 3 for dormant. Each kind also fixes the tag and the strategy class.
        BooleanViewCommand command = new BooleanViewCommand(flag, 0);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.showCloseWithoutSavingDialog(flag);
            }
            b.b(command);
        }
    }

    @Override
    public final void showDormant(boolean flag) {
        // Kind 3 uses OneExecutionStateStrategy and the showUserDormantDialog tag.
        BooleanViewCommand command = new BooleanViewCommand(flag, 3);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.showDormant(flag);
            }
            b.b(command);
        }
    }

    @Override
    public final void showErrorDialog(String text, int code) {
        // StringIntViewCommand kind 0 replays showErrorDialog, and kind 1 replays
        // showPasswordError.
        StringIntViewCommand command = new StringIntViewCommand(text, code, 0);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.showErrorDialog(text, code);
            }
            b.b(command);
        }
    }

    @Override
    public final void showGenericError(int code) {
        // IntViewCommand kind 1 replays showGenericError, while showMessageIndex uses kind 0.
        IntViewCommand command = new IntViewCommand(code, 1);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.showGenericError(code);
            }
            b.b(command);
        }
    }

    @Override
    public final void showLoading(boolean flag) {
        // Kind 1 is the only BooleanViewCommand built with CommandReplaceStrategy.
        BooleanViewCommand command = new BooleanViewCommand(flag, 1);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.showLoading(flag);
            }
            b.b(command);
        }
    }

    @Override
    public final void showMessageIndex(int index) {
        // Kind 0 gives the showRequestError tag with AddToEndSingleTagStrategy.
        IntViewCommand command = new IntViewCommand(index, 0);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.showMessageIndex(index);
            }
            b.b(command);
        }
    }

    @Override
    public final void showPasswordError(String text, int code) {
        StringIntViewCommand command = new StringIntViewCommand(text, code, 1);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.showPasswordError(text, code);
            }
            b.b(command);
        }
    }

    @Override
    public final void showShutdown() {
        // Kind 3 is the only MessageViewCommand built with OneExecutionStateStrategy.
        MessageViewCommand command = new MessageViewCommand(3);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.showShutdown();
            }
            b.b(command);
        }
    }

    @Override
    public final void showSkeleton(boolean flag) {
        BooleanViewCommand command = new BooleanViewCommand(flag, 2);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.showSkeleton(flag);
            }
            b.b(command);
        }
    }

    @Override
    public final void showTokenExpired(boolean flag, String first, String second) {
        // This call passes this broadcaster and all three arguments into a TokenExpiredEvent
        // instead of a command from this package.
        TokenExpiredEvent event = new TokenExpiredEvent(this, flag, first, second);
        b.c(event);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.showTokenExpired(flag, first, second);
            }
            b.b(event);
        }
    }

    @Override
    public final void setCurrency(String currency) {
        // Kind 1 gives the setCurrency tag with AddToEndSingleTagStrategy.
        StringViewCommand command = new StringViewCommand(currency, 1);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.setCurrency(currency);
            }
            b.b(command);
        }
    }

    @Override
    public final void showEnterAmountError() {
        MessageViewCommand command = new MessageViewCommand(1);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.showEnterAmountError();
            }
            b.b(command);
        }
    }

    @Override
    public final void showSelfExcluded() {
        MessageViewCommand command = new MessageViewCommand(2);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.showSelfExcluded();
            }
            b.b(command);
        }
    }

    @Override
    public final void showUserBlocked() {
        MessageViewCommand command = new MessageViewCommand(4);
        b.c(command);
        if (!e()) {
            for (DepositLimitView view : (Set<DepositLimitView>) h) {
                view.showUserBlocked();
            }
            b.b(command);
        }
    }
}
