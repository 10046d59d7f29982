/*
 * Every method follows one sequence. It builds a command object for the call and passes it to
 * viewCommands.beforeApply. It returns early if hasNoViews reports no attached views; otherwise it
 * calls the same method on each view in the inherited views set and then passes the command to
 * afterApply. When no view is attached, afterApply is skipped, so only beforeApply sees the
 * command. Several methods share one command class and differ only by the int passed last.
 */
package app.dravenor;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;

import java.util.List;
import java.util.Set;

/**
 * The detail counterpart of DraveNorViewBroadcaster. It records each call as a command before
 * fanning it out to every attached DraveNorDetailListener.
 */
public final class DraveNorDetailBroadcaster 
    extends viewstate.BaseDispatcher 
    implements app.dravenor.DraveNorDetailListener 
{
    @Override
    public final void showUserBlocked() {
        // ConfigureTabsCommand kinds used in this class: 0 for refreshHistory, 1 for
        // showSelfExcluded, 2 for showShutdown and 3 here.
        var command = new app.dravenor.ConfigureTabsCommand(3);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        // The unchecked cast requires every view in the set to implement DraveNorDetailListener.
        // Any other type throws ClassCastException inside the loop.
        var listeners = (Set<DraveNorDetailListener>) this.views;
        for (var listener : listeners) {
            listener.showUserBlocked();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorDialog(String message, int code) {
        // Kind 0 makes ResetPasswordCommand2 call showErrorDialog when applied, under the
        // showRequestUnknownError tag with the ErrorDialog strategy.
        var command = new app.dravenor.ResetPasswordCommand2(message, code, 0);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorDetailListener>) this.views;
        for (var listener : listeners) {
            listener.showErrorDialog(message, code);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void refreshHistory() {
        var command = new app.dravenor.ConfigureTabsCommand(0);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorDetailListener>) this.views;
        for (var listener : listeners) {
            listener.refreshHistory();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void filterHistory(DraveNorFilter filter, boolean refresh) {
        // ValueCommand also wraps the arguments of showFilteredItems, so the argument types are
        // what tell the two calls apart.
        var command = new app.view.commands3.ValueCommand(filter, refresh);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorDetailListener>) this.views;
        for (var listener : listeners) {
            listener.filterHistory(filter, refresh);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showGenericError(int code) {
        // Kind 1 makes RequestErrorCommand2 call showGenericError when applied, tagged
        // showRequestUnknownError with the ErrorDialog strategy.
        var command = new app.dravenor.RequestErrorCommand2(code, 1);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorDetailListener>) this.views;
        for (var listener : listeners) {
            listener.showGenericError(code);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showPasswordError(String message, int code) {
        // Kind 1 makes the command call showPasswordError when applied, tagged showResetPassword
        // with the ActivityScreen strategy.
        var command = new app.dravenor.ResetPasswordCommand2(message, code, 1);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorDetailListener>) this.views;
        for (var listener : listeners) {
            listener.showPasswordError(message, code);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showDormant(boolean dormant) {
        // DormantLoadingCommand kinds used here: 0 for showLoading, 1 for showSkeleton and 2 for
        // showDormant.
        var command = new app.dravenor.DormantLoadingCommand(dormant, 2);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorDetailListener>) this.views;
        for (var listener : listeners) {
            listener.showDormant(dormant);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showLoading(boolean loading) {
        var command = new app.dravenor.DormantLoadingCommand(loading, 0);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorDetailListener>) this.views;
        for (var listener : listeners) {
            listener.showLoading(loading);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showFilteredItems(boolean visible, List items) {
        var command = new app.view.commands3.ValueCommand(visible, items);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorDetailListener>) this.views;
        for (var listener : listeners) {
            listener.showFilteredItems(visible, items);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showTokenExpired(boolean show, String title, String message) {
        // TokenExpiredCommand receives this broadcaster along with the call's arguments.
        // ViewActionCommand in logError does the same.
        var command = new app.config3.TokenExpiredCommand(this, show, title, message);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorDetailListener>) this.views;
        for (var listener : listeners) {
            listener.showTokenExpired(show, title, message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showShutdown() {
        var command = new app.dravenor.ConfigureTabsCommand(2);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorDetailListener>) this.views;
        for (var listener : listeners) {
            listener.showShutdown();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showSkeleton(boolean visible) {
        var command = new app.dravenor.DormantLoadingCommand(visible, 1);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorDetailListener>) this.views;
        for (var listener : listeners) {
            listener.showSkeleton(visible);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showSelfExcluded() {
        var command = new app.dravenor.ConfigureTabsCommand(1);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorDetailListener>) this.views;
        for (var listener : listeners) {
            listener.showSelfExcluded();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void logError(String error) {
        var command = new app.auth.registration.ViewActionCommand(this, error);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorDetailListener>) this.views;
        for (var listener : listeners) {
            listener.logError(error);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessageIndex(int index) {
        // Kind 0 makes RequestErrorCommand2 call showMessageIndex when applied, tagged
        // showRequestError with the ErrorScreen strategy.
        var command = new app.dravenor.RequestErrorCommand2(index, 0);
        this.viewCommands.beforeApply(command);

        if (this.hasNoViews()) {
            return;
        }

        var listeners = (Set<DraveNorDetailListener>) this.views;
        for (var listener : listeners) {
            listener.showMessageIndex(index);
        }

        this.viewCommands.afterApply(command);
    }
}
