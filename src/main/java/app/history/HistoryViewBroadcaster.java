/*
 * Implements HistoryView as the view state that presenters call. Each method wraps its arguments
 * in a command and passes it to viewCommands.beforeApply, so the command's strategy can store or
 * drop it. The call then goes to every attached view, followed by afterApply. With no view
 * attached, the method returns right after beforeApply, so only a stored copy, if the strategy
 * keeps one, can reach a view later. The kind numbers used here must match the switches in the
 * command classes.
 */
package app.history;

import app.verify.TokenExpiredCommand;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public final class HistoryViewBroadcaster extends viewstate.BaseDispatcher<HistoryView> implements HistoryView {

    @Override
    public void showUserBlockedErr() {
        ViewCommand viewCommand = new ViewActionCommand(6);
        viewCommands.beforeApply(viewCommand);
        // Returning here skips afterApply as well as the loop.
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showUserBlockedErr();
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void addObject(List items) {
        ViewCommand viewCommand = new ItemsCommand(items, 0);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.addObject(items);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showFilterIconWithDot(boolean show) {
        ViewCommand viewCommand = new BooleanViewCommand(show, 0);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showFilterIconWithDot(show);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showRequestUnknownError(String message, int buttonTextId) {
        ViewCommand viewCommand = new ErrorTextCommand(message, buttonTextId, 0);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showRequestUnknownError(message, buttonTextId);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        ViewCommand viewCommand = new BooleanViewCommand(show, 3);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showNotFoundView(show);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showRequestUnknownError(int res) {
        ViewCommand viewCommand = new ErrorCodeCommand(res, 1);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showRequestUnknownError(res);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showResetPassword(String message, int id) {
        ViewCommand viewCommand = new ErrorTextCommand(message, id, 1);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showResetPassword(message, id);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showUserDormantDialog(boolean show) {
        ViewCommand viewCommand = new BooleanViewCommand(show, 6);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showUserDormantDialog(show);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void setObject(List items) {
        ViewCommand viewCommand = new ItemsCommand(items, 1);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.setObject(items);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void setToDate(String date) {
        ViewCommand viewCommand = new DateStringCommand(date, 2);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.setToDate(date);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading(boolean show) {
        ViewCommand viewCommand = new BooleanViewCommand(show, 1);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showLoading(show);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void setFromDate(String date) {
        ViewCommand viewCommand = new DateStringCommand(date, 1);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.setFromDate(date);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showTokenExpired(boolean fromCache, String from, String to) {
        ViewCommand viewCommand = new TokenExpiredCommand(this, fromCache, from, to);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showTokenExpired(fromCache, from, to);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ViewCommand viewCommand = new ViewActionCommand(4);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showTemporalyShutdownActivity();
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void disableCalendarButtons() {
        ViewCommand viewCommand = new ViewActionCommand(0);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.disableCalendarButtons();
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showSkeletonView(boolean show) {
        ViewCommand viewCommand = new BooleanViewCommand(show, 5);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showSkeletonView(show);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showTransferChipsDialog() {
        ViewCommand viewCommand = new ViewActionCommand(5);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showTransferChipsDialog();
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        ViewCommand viewCommand = new ViewActionCommand(3);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showSelfExcludedErr();
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void enableCalendarButtons() {
        ViewCommand viewCommand = new ViewActionCommand(1);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.enableCalendarButtons();
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void handleErrForLiveChatButton(String error) {
        ViewCommand viewCommand = new DateStringCommand(error, 0);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.handleErrForLiveChatButton(error);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        ViewCommand viewCommand = new BooleanViewCommand(show, 2);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showLoadingItemIndicator(show);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showRequestError(int stringId) {
        ViewCommand viewCommand = new ErrorCodeCommand(stringId, 0);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showRequestError(stringId);
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showCompleteUserProfileDialog() {
        ViewCommand viewCommand = new ViewActionCommand(2);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showCompleteUserProfileDialog();
        }
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        ViewCommand viewCommand = new BooleanViewCommand(show, 4);
        viewCommands.beforeApply(viewCommand);
        if (hasNotView()) return;
        for(HistoryView view: views){
            view.showRefreshingIndicator(show);
        }
        viewCommands.afterApply(viewCommand);
    }

}
