/*
 * Fans out each AmountListener call to every registered listener while recording it with a
 * tracker. Each method wraps its arguments in a command object and passes it to
 * tracker.beforeApply. If any listeners are registered, it repeats the same call on each one and
 * then passes the same command to tracker.afterApply. The tracker and the listener set are
 * inherited from BaseDispatcher and shared by all methods, and the command type plus its integer
 * tag record which call was made.
 */
package app.deposit.events;

import app.auth.registration.ViewActionCommand;
import app.verify.TokenExpiredCommand;

import viewstate.BaseDispatcher;

import java.math.BigDecimal;
import java.util.Set;

public final class EventDispatcher extends BaseDispatcher implements AmountListener {
    @Override
    public final void onAmountsChanged(BigDecimal bigDecimal, boolean z, boolean z2, boolean z3, boolean z4, BigDecimal bigDecimal2) {
        // The command holds all six arguments, so the tracker sees exactly the values the
        // listeners receive.
        SetBalanceCommand setBalanceCommand = new SetBalanceCommand(bigDecimal, z, z2, z3, z4, bigDecimal2);
        this.tracker.beforeApply(setBalanceCommand);
        // With no listeners the method returns right after beforeApply, so afterApply runs only
        // when the call has been delivered; every method below has this same early exit.
        if (hasNoListeners()) {
            return;
        }
        // The cast to Set<AmountListener> is unchecked; an element that is not an AmountListener
        // fails with ClassCastException when the loop assigns it to the typed variable.
        for (AmountListener listener : (Set<AmountListener>) this.listeners) {
            listener.onAmountsChanged(bigDecimal, z, z2, z3, z4, bigDecimal2);
        }
        // afterApply receives the same command instance as beforeApply, pairing the two tracker
        // calls.
        this.tracker.afterApply(setBalanceCommand);
    }

    @Override
    public final void showUserBlocked() {
        // One ShowRestrictionCommand type serves showUserBlocked, showShutdown and
        // showSelfExcluded, told apart by the tags 2, 1 and 0.
        ShowRestrictionCommand showRestrictionCommand = new ShowRestrictionCommand(2);
        this.tracker.beforeApply(showRestrictionCommand);
        if (hasNoListeners()) {
            return;
        }
        for (AmountListener listener : (Set<AmountListener>) this.listeners) {
            listener.showUserBlocked();
        }
        this.tracker.afterApply(showRestrictionCommand);
    }

    @Override
    public final void showErrorDialog(String str, int i) {
        // ShowMessageCommand keeps the text and code; its last argument is 0 here and 1 in
        // showPasswordError, separating the two message calls.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(str, i, 0);
        this.tracker.beforeApply(showMessageCommand);
        if (hasNoListeners()) {
            return;
        }
        for (AmountListener listener : (Set<AmountListener>) this.listeners) {
            listener.showErrorDialog(str, i);
        }
        this.tracker.afterApply(showMessageCommand);
    }

    @Override
    public final void showGenericError(int i) {
        // ShowErrorCommand with tag 1 marks this call; showMessageIndex builds the same type with
        // tag 0.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(i, 1);
        this.tracker.beforeApply(showErrorCommand);
        if (hasNoListeners()) {
            return;
        }
        for (AmountListener listener : (Set<AmountListener>) this.listeners) {
            listener.showGenericError(i);
        }
        this.tracker.afterApply(showErrorCommand);
    }

    @Override
    public final void showPasswordError(String str, int i) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(str, i, 1);
        this.tracker.beforeApply(showMessageCommand);
        if (hasNoListeners()) {
            return;
        }
        for (AmountListener listener : (Set<AmountListener>) this.listeners) {
            listener.showPasswordError(str, i);
        }
        this.tracker.afterApply(showMessageCommand);
    }

    @Override
    public final void showDormant(boolean z) {
        // ToggleViewCommand is shared by the three on/off view calls: tag 2 here, 0 in showLoading
        // and 1 in showSkeleton.
        ToggleViewCommand toggleViewCommand = new ToggleViewCommand(z, 2);
        this.tracker.beforeApply(toggleViewCommand);
        if (hasNoListeners()) {
            return;
        }
        for (AmountListener listener : (Set<AmountListener>) this.listeners) {
            listener.showDormant(z);
        }
        this.tracker.afterApply(toggleViewCommand);
    }

    @Override
    public final void showLoading(boolean z) {
        ToggleViewCommand toggleViewCommand = new ToggleViewCommand(z, 0);
        this.tracker.beforeApply(toggleViewCommand);
        if (hasNoListeners()) {
            return;
        }
        for (AmountListener listener : (Set<AmountListener>) this.listeners) {
            listener.showLoading(z);
        }
        this.tracker.afterApply(toggleViewCommand);
    }

    @Override
    public final void showTokenExpired(boolean z, String str, String str2) {
        // TokenExpiredCommand, like the ViewActionCommand in logError, is given this dispatcher as
        // well as the call's arguments; the other commands get only the arguments.
        TokenExpiredCommand tokenExpiredCommand = new TokenExpiredCommand(this, z, str, str2);
        this.tracker.beforeApply(tokenExpiredCommand);
        if (hasNoListeners()) {
            return;
        }
        for (AmountListener listener : (Set<AmountListener>) this.listeners) {
            listener.showTokenExpired(z, str, str2);
        }
        this.tracker.afterApply(tokenExpiredCommand);
    }

    @Override
    public final void showShutdown() {
        ShowRestrictionCommand showRestrictionCommand = new ShowRestrictionCommand(1);
        this.tracker.beforeApply(showRestrictionCommand);
        if (hasNoListeners()) {
            return;
        }
        for (AmountListener listener : (Set<AmountListener>) this.listeners) {
            listener.showShutdown();
        }
        this.tracker.afterApply(showRestrictionCommand);
    }

    @Override
    public final void showSkeleton(boolean z) {
        ToggleViewCommand toggleViewCommand = new ToggleViewCommand(z, 1);
        this.tracker.beforeApply(toggleViewCommand);
        if (hasNoListeners()) {
            return;
        }
        for (AmountListener listener : (Set<AmountListener>) this.listeners) {
            listener.showSkeleton(z);
        }
        this.tracker.afterApply(toggleViewCommand);
    }

    @Override
    public final void showSelfExcluded() {
        ShowRestrictionCommand showRestrictionCommand = new ShowRestrictionCommand(0);
        this.tracker.beforeApply(showRestrictionCommand);
        if (hasNoListeners()) {
            return;
        }
        for (AmountListener listener : (Set<AmountListener>) this.listeners) {
            listener.showSelfExcluded();
        }
        this.tracker.afterApply(showRestrictionCommand);
    }

    @Override
    public final void logError(String str) {
        // The log text is tracked and forwarded like any display call, so listeners receive
        // logError only when at least one is registered.
        ViewActionCommand viewActionCommand = new ViewActionCommand(this, str);
        this.tracker.beforeApply(viewActionCommand);
        if (hasNoListeners()) {
            return;
        }
        for (AmountListener listener : (Set<AmountListener>) this.listeners) {
            listener.logError(str);
        }
        this.tracker.afterApply(viewActionCommand);
    }

    @Override
    public final void showMessageIndex(int i) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(i, 0);
        this.tracker.beforeApply(showErrorCommand);
        if (hasNoListeners()) {
            return;
        }
        for (AmountListener listener : (Set<AmountListener>) this.listeners) {
            listener.showMessageIndex(i);
        }
        this.tracker.afterApply(showErrorCommand);
    }
}
