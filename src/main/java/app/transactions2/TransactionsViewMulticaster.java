/*
 * Implements TransactionsView by sending each call to every view in h, wrapped in a command
 * object. Every method follows the same steps: build the command for the call, pass it to b.c, and
 * stop if e() returns true. Otherwise it calls the same method with the same arguments on each
 * view in h, then passes the same command to b.b. Each method uses a fixed kind, which must match
 * the switch in that command class's apply.
 */
package app.transactions2;

import app.jalvedor.ViewUpdateEvent;
import app.jackpot.JackpotDataCommand;
import app.luckynumbers.TokenExpiredEvent;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import java.util.List;

@SuppressWarnings("all")
public class TransactionsViewMulticaster extends viewstate.BaseDispatcher<TransactionsView> implements TransactionsView {

    @Override
    public void showTransactions(List list) {
        // showTransactions and showTokenExpired use ViewUpdateEvent and TokenExpiredEvent from
        // other packages instead of the command classes in this package.
        ViewUpdateEvent event = new ViewUpdateEvent(this, list);
        // b.c receives the command before the e() check, so it gets the command even on calls that
        // reach no view.
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showTransactions(list);
        }
        // b.b is reached only after the loop has called every view; when e() returned true, this
        // step is skipped for the call.
        b.b(event);
    }


    @Override
    public void showTokenExpired(boolean restarting, String username, String message) {
        TokenExpiredEvent event = new TokenExpiredEvent(this, restarting, username, message);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showTokenExpired(restarting, username, message);
        }
        b.b(event);
    }


    @Override
    public void showLoading(boolean enabled) {
        // Kind 0 gives a command named "loadingCommand" with CommandReplaceStrategy, unlike the
        // other boolean kinds.
        BooleanViewCommand event = new BooleanViewCommand(enabled, 0);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showLoading(enabled);
        }
        b.b(event);
    }


    @Override
    public void showNotFoundView(boolean enabled) {
        BooleanViewCommand event = new BooleanViewCommand(enabled, 2);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showNotFoundView(enabled);
        }
        b.b(event);
    }


    @Override
    public void showUserDormantDialog(boolean err) {
        // Kind 5 selects OneExecutionStateStrategy and the default apply branch,
        // showUserDormantDialog.
        BooleanViewCommand event = new BooleanViewCommand(err, 5);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showUserDormantDialog(err);
        }
        b.b(event);
    }


    @Override
    public void disableCalendarButtons() {
        // Kind 0 is named disableCalendarButtons, uses AddToEndSingleTagStrategy, and matches case
        // 0 in apply.
        ViewStateCommand event = new ViewStateCommand(0);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.disableCalendarButtons();
        }
        b.b(event);
    }


    @Override
    public void showTemporalyShutdownActivity() {
        ViewStateCommand event = new ViewStateCommand(4);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showTemporalyShutdownActivity();
        }
        b.b(event);
    }


    @Override
    public void showBalance(BalanceResponse response, String currency) {
        // The balance is wrapped in JackpotDataCommand from the jackpot package, which takes both
        // the response and the currency.
        JackpotDataCommand event = new JackpotDataCommand(response, currency);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showBalance(response, currency);
        }
        b.b(event);
    }


    @Override
    public void showSkeletonView(boolean enabled) {
        BooleanViewCommand event = new BooleanViewCommand(enabled, 4);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showSkeletonView(enabled);
        }
        b.b(event);
    }


    @Override
    public void showLoadingItemIndicator(boolean enabled) {
        BooleanViewCommand event = new BooleanViewCommand(enabled, 1);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showLoadingItemIndicator(enabled);
        }
        b.b(event);
    }


    @Override
    public void showRequestUnknownError(int errorCode) {
        // Kind 2 selects SkipStrategy for the int overload of showRequestUnknownError.
        IntViewCommand event = new IntViewCommand(errorCode, 2);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showRequestUnknownError(errorCode);
        }
        b.b(event);
    }


    @Override
    public void setFilterItemPos(int filterItemPos) {
        // Kind 0 is the only IntViewCommand kind the multicaster uses for setFilterItemPos.
        IntViewCommand event = new IntViewCommand(filterItemPos, 0);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.setFilterItemPos(filterItemPos);
        }
        b.b(event);
    }


    @Override
    public void showResetPassword(String message, int code) {
        // Kind 1 pairs showResetPassword with OneExecutionStateStrategy.
        StringIntViewCommand event = new StringIntViewCommand(message, code, 1);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showResetPassword(message, code);
        }
        b.b(event);
    }


    @Override
    public void showRequestUnknownError(String err, int duration) {
        // Kind 0 of StringIntViewCommand carries the string overload of showRequestUnknownError
        // with SkipStrategy; the int overload above uses IntViewCommand instead.
        StringIntViewCommand event = new StringIntViewCommand(err, duration, 0);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showRequestUnknownError(err, duration);
        }
        b.b(event);
    }


    @Override
    public void setCurrency(String currency) {
        // Kind 1 names the command "setCurrency"; kind 0 is used below for
        // handleErrForLiveChatButton.
        StringViewCommand event = new StringViewCommand(currency, 1);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.setCurrency(currency);
        }
        b.b(event);
    }


    @Override
    public void handleErrForLiveChatButton(String err) {
        StringViewCommand event = new StringViewCommand(err, 0);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.handleErrForLiveChatButton(err);
        }
        b.b(event);
    }


    @Override
    public void initFilters() {
        // Kind 2 is initFilters; ViewStateCommand kinds 0 to 5 are spread across the six
        // no-argument methods in this class.
        ViewStateCommand event = new ViewStateCommand(2);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.initFilters();
        }
        b.b(event);
    }


    @Override
    public void setFromDate(org.joda.time.DateTime dateTime) {
        // The from and to dates share DateViewCommand and differ only in kind: 0 here and 1 in
        // setToDate.
        DateViewCommand event = new DateViewCommand(dateTime, 0);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.setFromDate(dateTime);
        }
        b.b(event);
    }


    @Override
    public void enableCalendarButtons() {
        ViewStateCommand event = new ViewStateCommand(1);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.enableCalendarButtons();
        }
        b.b(event);
    }


    @Override
    public void showUserBlockedErr() {
        // Kind 5 is named showUserBlockedErr and reaches the default branch of apply.
        ViewStateCommand event = new ViewStateCommand(5);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showUserBlockedErr();
        }
        b.b(event);
    }


    @Override
    public void showRequestError(int response) {
        // Kind 1 gives showRequestError a command with AddToEndSingleTagStrategy.
        IntViewCommand event = new IntViewCommand(response, 1);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showRequestError(response);
        }
        b.b(event);
    }


    @Override
    public void showRefreshingIndicator(boolean visible) {
        BooleanViewCommand event = new BooleanViewCommand(visible, 3);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showRefreshingIndicator(visible);
        }
        b.b(event);
    }


    @Override
    public void showSelfExcludedErr() {
        ViewStateCommand event = new ViewStateCommand(3);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.showSelfExcludedErr();
        }
        b.b(event);
    }


    @Override
    public void setToDate(org.joda.time.DateTime dateTime) {
        // Kind 1 is the only DateViewCommand kind that apply routes to setToDate.
        DateViewCommand event = new DateViewCommand(dateTime, 1);
        b.c(event);
        if (e()) {
            return;
        }
        for (TransactionsView view : h) {
            view.setToDate(dateTime);
        }
        b.b(event);
    }
}
