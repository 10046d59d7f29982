/*
 * Fans each BalanceView call out to the views held in h while also handing a matching command
 * object to b. Each method builds the command from its arguments and passes it to b.c. Only when
 * e() returns false does it call the same method on each view in h and then pass the command to
 * b.b. When e() is true, no view is called and b.b is skipped.
 */
package app.presenter;

import app.auth.registration.ViewActionCommand;

import app.events.ParamViewCommand;

import app.verify.TokenExpiredCommand;

import viewstate.BaseDispatcher;

import java.util.Set;

public final class ViewBroadcaster extends BaseDispatcher implements BalanceView {
    @Override
    public final void logError(String message) {
        ViewActionCommand viewActionCommand = new ViewActionCommand(this, message);
        // b.c gets the command before the e() check, so it runs for every call, including those
        // where no view is reached.
        b.c(viewActionCommand);
        if (!e()) {
            // h is cast unchecked to Set<BalanceView>; an element of another type fails with
            // ClassCastException inside the loop, and views are reached in the set's iteration
            // order.
            for (BalanceView logError : (Set<BalanceView>) h) {
                logError.logError(message);
            }
            // b.b runs only after all views have returned; an exception thrown by a view skips it.
            b.b(viewActionCommand);
        }
    }

    @Override
    public final void showBalance(String balance, String currency) {
        // ParamViewCommand and the commands in logError and showTokenExpired are built with this
        // plus the arguments, unlike the app.presenter commands, which take a kind.
        ParamViewCommand paramViewCommand = new ParamViewCommand(this, balance, currency);
        b.c(paramViewCommand);
        if (!e()) {
            for (BalanceView showBalance : (Set<BalanceView>) h) {
                showBalance.showBalance(balance, currency);
            }
            b.b(paramViewCommand);
        }
    }

    @Override
    public final void showDormant(boolean show) {
        // Kind 2 makes the command call showDormant when applied; the kind passed in each method
        // must match the method name or the applied command would reach a different view call.
        BooleanViewCommand booleanViewCommand = new BooleanViewCommand(show, 2);
        b.c(booleanViewCommand);
        if (!e()) {
            for (BalanceView showDormant : (Set<BalanceView>) h) {
                showDormant.showDormant(show);
            }
            b.b(booleanViewCommand);
        }
    }

    @Override
    public final void showErrorDialog(String message, int code) {
        StringIntViewCommand stringIntViewCommand = new StringIntViewCommand(message, code, 0);
        b.c(stringIntViewCommand);
        if (!e()) {
            for (BalanceView showErrorDialog : (Set<BalanceView>) h) {
                showErrorDialog.showErrorDialog(message, code);
            }
            b.b(stringIntViewCommand);
        }
    }

    @Override
    public final void showGenericError(int code) {
        // Kind 1 pairs with showGenericError and kind 0 in showMessageIndex with showMessageIndex;
        // swapping them would also swap the command's tag and strategy.
        IntViewCommand intViewCommand = new IntViewCommand(code, 1);
        b.c(intViewCommand);
        if (!e()) {
            for (BalanceView showGenericError : (Set<BalanceView>) h) {
                showGenericError.showGenericError(code);
            }
            b.b(intViewCommand);
        }
    }

    @Override
    public final void showLoading(boolean show) {
        BooleanViewCommand booleanViewCommand = new BooleanViewCommand(show, 0);
        b.c(booleanViewCommand);
        if (!e()) {
            for (BalanceView showLoading : (Set<BalanceView>) h) {
                showLoading.showLoading(show);
            }
            b.b(booleanViewCommand);
        }
    }

    @Override
    public final void showMessageIndex(int index) {
        IntViewCommand intViewCommand = new IntViewCommand(index, 0);
        b.c(intViewCommand);
        if (!e()) {
            for (BalanceView showMessageIndex : (Set<BalanceView>) h) {
                showMessageIndex.showMessageIndex(index);
            }
            b.b(intViewCommand);
        }
    }

    @Override
    public final void showPasswordError(String message, int code) {
        StringIntViewCommand stringIntViewCommand = new StringIntViewCommand(message, code, 1);
        b.c(stringIntViewCommand);
        if (!e()) {
            for (BalanceView showPasswordError : (Set<BalanceView>) h) {
                showPasswordError.showPasswordError(message, code);
            }
            b.b(stringIntViewCommand);
        }
    }

    @Override
    public final void showSelfExcluded() {
        // Kinds 0, 1 and 2 of NoArgViewCommand are used by showSelfExcluded, showShutdown and
        // showUserBlocked respectively.
        NoArgViewCommand noArgViewCommand = new NoArgViewCommand(0);
        b.c(noArgViewCommand);
        if (!e()) {
            for (BalanceView showSelfExcluded : (Set<BalanceView>) h) {
                showSelfExcluded.showSelfExcluded();
            }
            b.b(noArgViewCommand);
        }
    }

    @Override
    public final void showShutdown() {
        NoArgViewCommand noArgViewCommand = new NoArgViewCommand(1);
        b.c(noArgViewCommand);
        if (!e()) {
            for (BalanceView showShutdown : (Set<BalanceView>) h) {
                showShutdown.showShutdown();
            }
            b.b(noArgViewCommand);
        }
    }

    @Override
    public final void showSkeleton(boolean show) {
        BooleanViewCommand booleanViewCommand = new BooleanViewCommand(show, 1);
        b.c(booleanViewCommand);
        if (!e()) {
            for (BalanceView showSkeleton : (Set<BalanceView>) h) {
                showSkeleton.showSkeleton(show);
            }
            b.b(booleanViewCommand);
        }
    }

    @Override
    public final void showTokenExpired(boolean show, String title, String message) {
        TokenExpiredCommand tokenExpiredCommand = new TokenExpiredCommand(this, show, title, message);
        b.c(tokenExpiredCommand);
        if (!e()) {
            for (BalanceView showTokenExpired : (Set<BalanceView>) h) {
                showTokenExpired.showTokenExpired(show, title, message);
            }
            b.b(tokenExpiredCommand);
        }
    }

    @Override
    public final void showUserBlocked() {
        NoArgViewCommand noArgViewCommand = new NoArgViewCommand(2);
        b.c(noArgViewCommand);
        if (!e()) {
            for (BalanceView showUserBlocked : (Set<BalanceView>) h) {
                showUserBlocked.showUserBlocked();
            }
            b.b(noArgViewCommand);
        }
    }
}
