/*
 * Relays every view call to all attached DraveNorListener views. Each method builds a command for
 * the call and hands it to viewCommands.beforeApply, then returns early if hasNoViews reports no
 * views. Otherwise it invokes the same method on each view and afterwards hands the command to
 * afterApply. Commands of one class are told apart by the int passed last. LoadingIndicatorCommand
 * uses kinds 0 to 6 and CalendarButtonCommand 0 to 5. ObjectListCommand, CurrencyCommand,
 * ResetPasswordDialogCommand and ErrorDisplayCommand each use 0 and 1.
 */
package app.dravenor;

import java.util.List;
import java.util.Set;

public final class DraveNorViewBroadcaster 
    extends viewstate.BaseDispatcher 
    implements app.dravenor.DraveNorListener 
{
    @Override
    public final void showUserBlocked() {
        // CalendarButtonCommand kind 5 is used only here. hideLoading, showContent, showError,
        // showSelfExcluded and showShutdown take kinds 0, 1, 2, 3 and 4.
        var command = new app.dravenor.CalendarButtonCommand(5);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        // The unchecked cast assumes every view in the set implements DraveNorListener; any
        // other type fails with a ClassCastException inside the loop.
        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.showUserBlocked();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showCommands(java.util.List items) {
        // showCommands and hideCommands share ObjectListCommand as kinds 0 and 1. Each view
        // receives the caller's list object itself.
        var command = new app.dravenor.ObjectListCommand(items, 0);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.showCommands(items);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void setBusy(boolean busy) {
        // setBusy is kind 0 of LoadingIndicatorCommand. The other six boolean calls in this class
        // use kinds 1 to 6.
        var command = new app.dravenor.LoadingIndicatorCommand(busy, 0);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.setBusy(busy);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void hideLoading() {
        var command = new app.dravenor.CalendarButtonCommand(0);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorDialog(String message, int code) {
        // Kind 0 here and kind 1 in showPasswordError are what separate the two message-and-code
        // calls inside ResetPasswordDialogCommand.
        var command = new app.dravenor.ResetPasswordDialogCommand(message, code, 0);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.showErrorDialog(message, code);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void setEnabled2(boolean enabled) {
        // Kind 3. BetDetailsSubscriber reaches this call through HistoryView.setEnabled2 when a
        // response has no rows to show.
        var command = new app.dravenor.LoadingIndicatorCommand(enabled, 3);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.setEnabled2(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showGenericError(int code) {
        // ErrorDisplayCommand kind 1 stands for this call and kind 0 for showMessageIndex.
        var command = new app.dravenor.ErrorDisplayCommand(code, 1);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.showGenericError(code);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showPasswordError(String message, int code) {
        var command = new app.dravenor.ResetPasswordDialogCommand(message, code, 1);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.showPasswordError(message, code);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showDormant(boolean dormant) {
        var command = new app.dravenor.LoadingIndicatorCommand(dormant, 6);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.showDormant(dormant);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void hideCommands(List items) {
        // Kind 1 of ObjectListCommand. BetDetailsSubscriber sends the one-element summary list
        // through this call before any detail rows.
        var command = new app.dravenor.ObjectListCommand(items, 1);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.hideCommands(items);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showLoading(boolean loading) {
        var command = new app.dravenor.LoadingIndicatorCommand(loading, 1);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.showLoading(loading);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showTokenExpired(boolean show, String title, String message) {
        // TokenExpiredCommand is the only command in this class that also receives the broadcaster
        // itself.
        var command = new app.config3.TokenExpiredCommand(this, show, title, message);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.showTokenExpired(show, title, message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showShutdown() {
        var command = new app.dravenor.CalendarButtonCommand(4);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.showShutdown();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(String message) {
        // CurrencyCommand carries the string for both showMessage (kind 1) and logError (kind 0).
        var command = new app.dravenor.CurrencyCommand(message, 1);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showContent() {
        var command = new app.dravenor.CalendarButtonCommand(1);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.showContent();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showSkeleton(boolean visible) {
        var command = new app.dravenor.LoadingIndicatorCommand(visible, 5);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.showSkeleton(visible);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showSelfExcluded() {
        var command = new app.dravenor.CalendarButtonCommand(3);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.showSelfExcluded();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showError() {
        var command = new app.dravenor.CalendarButtonCommand(2);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.showError();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void logError(String error) {
        var command = new app.dravenor.CurrencyCommand(error, 0);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.logError(error);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void setSkeletonVisible(boolean visible) {
        var command = new app.dravenor.LoadingIndicatorCommand(visible, 2);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.setSkeletonVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessageIndex(int index) {
        var command = new app.dravenor.ErrorDisplayCommand(index, 0);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        for (var listener : listeners) {
            listener.showMessageIndex(index);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void setLoadingVisible(boolean visible) {
        var command = new app.dravenor.LoadingIndicatorCommand(visible, 4);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorListener>) this.views;
        // Views are called in the set's iteration order. If one view throws, the rest of the views
        // and afterApply are skipped.
        for (var listener : listeners) {
            listener.setLoadingVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }
}
