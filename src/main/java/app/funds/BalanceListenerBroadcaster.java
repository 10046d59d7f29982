/*
 * Relays BalanceView calls through the command log held by BaseDispatcher. Each method wraps its
 * arguments in a command object and passes it to viewCommands.beforeApply. Only when hasNotView()
 * returns false does it call the same method with the same arguments on each view in answer, then
 * pass that same command to viewCommands.afterApply. The broadcaster is itself a BalanceView, so a
 * caller drives all attached views through one object. The eight no-argument methods share
 * SimpleErrorCommand and most other methods share a command class per parameter shape, told apart
 * by a trailing integer tag.
 */
package app.funds;

import app.auth.registration.ViewActionCommand;
import app.verify.TokenExpiredCommand;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import viewstate.BaseDispatcher;

import java.util.List;

/**
 * Records each view command and forwards it to every attached view.
 */
public final class BalanceListenerBroadcaster extends BaseDispatcher<BalanceView> implements BalanceView {
    /**
     * With no view attached, SimpleErrorCommand(1) still goes to beforeApply, but no view is
     * called and afterApply is skipped; with views, afterApply runs only after every view has been
     * called.
     */
    @Override
    public final void showBalanceEmpty() {
        var command = new SimpleErrorCommand(1);
        // beforeApply sits before the hasNotView() check, so the command reaches viewCommands even
        // when nothing is forwarded.
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(BalanceView::showBalanceEmpty);

            // If a view's showBalanceEmpty throws, control leaves the block before this line and
            // afterApply is not called for this command.
            viewCommands.afterApply(command);
        }
    }

    /**
     * ViewActionCommand takes the BalanceResponse with no integer tag, and the same reference goes
     * to the command and to each view.
     */
    @Override
    public final void showBalance(BalanceResponse balance) {
        var command = new ViewActionCommand(balance);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showBalance(balance));

            viewCommands.afterApply(command);
        }
    }

    /**
     * The no-argument showLoading uses SimpleErrorCommand(3), a different class from the
     * BooleanViewCommand(retry, 2) built by the boolean overload.
     */
    @Override
    public final void showLoading() {
        var command = new SimpleErrorCommand(3);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(BalanceView::showLoading);

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showUserBlocked() {
        var command = new SimpleErrorCommand(7);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(BalanceView::showUserBlocked);

            viewCommands.afterApply(command);
        }
    }

    /**
     * Example: setRefreshing(true) builds BooleanViewCommand(true, 0), hands it to beforeApply,
     * calls setRefreshing(true) on each view in answer, and then hands that same command to
     * afterApply.
     */
    @Override
    public final void setRefreshing(boolean refreshing) {
        var command = new BooleanViewCommand(refreshing, 0);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.setRefreshing(refreshing));

            viewCommands.afterApply(command);
        }
    }

    /**
     * StringIntViewCommand takes the string first and the int second; tag 0 here and tag 1 in
     * showPasswordError are the only two tags used with it in this class.
     */
    @Override
    public final void showErrorDialog(String message, int statusCode) {
        var command = new StringIntViewCommand(message, statusCode, 0);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showErrorDialog(message, statusCode));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void setButtonEnabled(boolean enabled) {
        var command = new BooleanViewCommand(enabled, 1);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.setButtonEnabled(enabled));

            viewCommands.afterApply(command);
        }
    }

    /**
     * The raw List is forwarded as received, with its elements unchecked here; showItems uses
     * ListViewCommand tag 1 and showHistory uses tag 0.
     */
    @Override
    public final void showItems(List payBill) {
        var command = new ListViewCommand(payBill, 1);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showItems(payBill));

            viewCommands.afterApply(command);
        }
    }

    /**
     * IntViewCommand tags are 2 here, 0 in showCount and 1 in showMessageIndex, each used once.
     */
    @Override
    public final void showGenericError(int id) {
        var command = new IntViewCommand(id, 2);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showGenericError(id));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showPasswordError(String sportId, int id) {
        var command = new StringIntViewCommand(sportId, id, 1);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showPasswordError(sportId, id));

            viewCommands.afterApply(command);
        }
    }

    /**
     * BooleanViewCommand tags in this class are setRefreshing 0, setButtonEnabled 1,
     * showLoading(boolean) 2, showSkeleton 3 and showDormant 4.
     */
    @Override
    public final void showDormant(boolean retry) {
        var command = new BooleanViewCommand(retry, 4);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showDormant(retry));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showInfo(String message) {
        var command = new StringViewCommand(message, 1);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showInfo(message));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showLoading(boolean retry) {
        var command = new BooleanViewCommand(retry, 2);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showLoading(retry));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showEmptyMessage() {
        var command = new SimpleErrorCommand(2);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(BalanceView::showEmptyMessage);

            viewCommands.afterApply(command);
        }
    }

    /**
     * Unlike the tagged commands, TokenExpiredCommand also receives this broadcaster, along with
     * the three arguments in call order.
     */
    @Override
    public final void showTokenExpired(boolean invalidCredentialsError, String clearSession, String errorMessage) {
        var command = new TokenExpiredCommand(this, invalidCredentialsError, clearSession, errorMessage);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showTokenExpired(invalidCredentialsError, clearSession, errorMessage));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showShutdown() {
        var command = new SimpleErrorCommand(6);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(BalanceView::showShutdown);

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showError(String title) {
        var command = new StringViewCommand(title, 2);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showError(title));

            viewCommands.afterApply(command);
        }
    }

    /**
     * The no-argument methods use SimpleErrorCommand tags 0 through 7, each once; hideError has 0
     * and showUserBlocked has 7.
     */
    @Override
    public final void hideError() {
        var command = new SimpleErrorCommand(0);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(BalanceView::hideError);

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showHistory(List transactions) {
        var command = new ListViewCommand(transactions, 0);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showHistory(transactions));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showSkeleton(boolean retry) {
        var command = new BooleanViewCommand(retry, 3);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showSkeleton(retry));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showCount(int length) {
        var command = new IntViewCommand(length, 0);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showCount(length));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showSelfExcluded() {
        var command = new SimpleErrorCommand(5);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(BalanceView::showSelfExcluded);

            viewCommands.afterApply(command);
        }
    }

    /**
     * StringViewCommand tags are logError 0, showInfo 1 and showError 2, so logError goes through
     * beforeApply and afterApply like any visible message.
     */
    @Override
    public final void logError(String message) {
        var command = new StringViewCommand(message, 0);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.logError(message));

            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showMessageIndex(int length) {
        var command = new IntViewCommand(length, 1);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(paint -> paint.showMessageIndex(length));

            viewCommands.afterApply(command);
        }
    }

    /**
     * With tags 0 to 7 already taken by SimpleErrorCommand, 8 is the lowest one not used in this
     * class.
     */
    @Override
    public final void showRetry() {
        var command = new SimpleErrorCommand(4);
        viewCommands.beforeApply(command);

        if (!hasNotView()) {
            answer.forEach(BalanceView::showRetry);

            viewCommands.afterApply(command);
        }
    }
}
