/*
 * Implements every HistoryView and inherited view method with one fixed sequence. It wraps the
 * arguments in a command object and passes it to b.c, then returns early if e() is true. Otherwise
 * it calls the same method with the same arguments on each view in h, then passes the same command
 * to b.b. Several methods share one command class and differ only by a trailing int given to its
 * constructor, so that int is what separates their commands. Nothing here checks arguments, so
 * nulls go unchanged into the command and to every view.
 */
package app.dravenor;

import com.evtario.sportpesa.data.models.bet_history.CashOutError;
import com.evtario.sportpesa.data.models.bet_history.CashOutOperation;
import com.evtario.sportpesa.data.models.bet_history.CashOutOperationResponse;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;

import app.auth.registration.ViewActionCommand;
import app.config3.TokenExpiredCommand;
import app.events.ParamViewCommand;
import app.login.ViewCommand;
import app.view.commands3.ValueCommand;
import viewstate.BaseDispatcher;

import java.util.List;
import java.util.Set;

/**
 * Records each view call as a command and forwards it to every attached view.
 */
public final class HistoryViewBroadcaster extends BaseDispatcher implements HistoryView {

    @Override
    public void onDateRangeSet(String date, boolean hasFilters) {
        // ValueCommand also takes this broadcaster as its first argument, unlike the int-tagged
        // command classes used below.
        ValueCommand c = new ValueCommand(this, date, hasFilters);
        // b.c receives the command before e() is consulted, so it gets it on both the early-return
        // path and the forwarding path.
        b.c(c);
        // When e() is true, neither the views nor b.b are reached for this call.
        if (e()) {
            return;
        }
        // h is cast to Set<HistoryView> without a check, and views are called in the set's
        // iteration order; an exception from one view skips the remaining views and b.b.
        for (HistoryView l : (Set<HistoryView>) h) {
            l.onDateRangeSet(date, hasFilters);
        }
        // b.b gets the identical instance c that was passed to b.c above.
        b.b(c);
    }

    @Override
    public void onFilterChanged(boolean x, boolean y, String filter) {
        // ShareButtonsViewCommand takes the two flags and the filter in the same order the method
        // receives them.
        ShareButtonsViewCommand c = new ShareButtonsViewCommand(x, y, filter);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.onFilterChanged(x, y, filter);
        }
        b.b(c);
    }

    @Override
    public void onCashOutFailed(CashOutError error, String msg, int code) {
        // The int code goes into the command unchanged, alongside the error and the message.
        CashOutErrorViewCommand c = new CashOutErrorViewCommand(error, msg, code);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.onCashOutFailed(error, msg, code);
        }
        b.b(c);
    }

    @Override
    public void showMessage(String message) {
        // StringViewCommand is shared with logError, which passes 0; the 1 here is the only
        // difference between their commands.
        StringViewCommand c = new StringViewCommand(message, 1);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.showMessage(message);
        }
        b.b(c);
    }

    @Override
    public void showUserBlocked() {
        // BlockedViewCommand carries no payload; 2 here, 1 in showShutdown and 0 in
        // showSelfExcluded tell the three callers apart.
        BlockedViewCommand c = new BlockedViewCommand(2);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.showUserBlocked();
        }
        b.b(c);
    }

    @Override
    public void showCommands(List commands) {
        // hideCommands builds the same class with 1; the raw List is stored and forwarded as
        // given.
        ObjectListViewCommand c = new ObjectListViewCommand(commands, 0);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.showCommands(commands);
        }
        b.b(c);
    }

    @Override
    public void onCashOutError(CashOutError error, String message) {
        // ParamViewCommand is also built by onCashOutRequested with an operation instead of an
        // error, so the type of the first argument differs between the two.
        ParamViewCommand c = new ParamViewCommand(error, message);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.onCashOutError(error, message);
        }
        b.b(c);
    }

    @Override
    public void showErrorDialog(String arg0, int arg1) {
        // MessageViewCommand tags are 0 for showSnackbar, 1 here and 2 for showPasswordError.
        MessageViewCommand c = new MessageViewCommand(arg0, arg1, 1);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.showErrorDialog(arg0, arg1);
        }
        b.b(c);
    }

    @Override
    public void setEnabled2(boolean enabled) {
        // BooleanViewCommand serves six methods: showLoading 0, setSkeletonVisible 1, this method
        // 2, setLoadingVisible 3, showSkeleton 4 and showDormant 5.
        BooleanViewCommand c = new BooleanViewCommand(enabled, 2);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.setEnabled2(enabled);
        }
        b.b(c);
    }

    @Override
    public void showGenericError(int code) {
        // TitleViewCommand tags are 0 for setTitle, 1 for showMessageIndex and 2 here.
        TitleViewCommand c = new TitleViewCommand(code, 2);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.showGenericError(code);
        }
        b.b(c);
    }

    @Override
    public void showPasswordError(String message, int code) {
        MessageViewCommand c = new MessageViewCommand(message, code, 2);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.showPasswordError(message, code);
        }
        b.b(c);
    }

    @Override
    public void onCashOutSuccess(CashOutOperationResponse response) {
        // ViewActionCommand is shared with onShareReady and takes no int tag, so only the response
        // type separates the two commands.
        ViewActionCommand c = new ViewActionCommand(response);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.onCashOutSuccess(response);
        }
        b.b(c);
    }

    @Override
    public void showDormant(boolean arg0) {
        BooleanViewCommand c = new BooleanViewCommand(arg0, 5);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.showDormant(arg0);
        }
        b.b(c);
    }

    @Override
    public void hideCommands(List commands) {
        ObjectListViewCommand c = new ObjectListViewCommand(commands, 1);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.hideCommands(commands);
        }
        b.b(c);
    }

    @Override
    public void showLoading(boolean show) {
        BooleanViewCommand c = new BooleanViewCommand(show, 0);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.showLoading(show);
        }
        b.b(c);
    }

    @Override
    public void navigateToDetails(String id, String title, String date) {
        // This ViewCommand constructor takes the broadcaster plus three strings;
        // onCashOutConfirmed uses a different overload without this.
        ViewCommand c = new ViewCommand(this, id, title, date);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.navigateToDetails(id, title, date);
        }
        b.b(c);
    }

    @Override
    public void showTokenExpired(boolean arg0, String arg1, String arg2) {
        // TokenExpiredCommand, like ValueCommand and the ViewCommand in navigateToDetails,
        // receives the broadcaster itself.
        TokenExpiredCommand c = new TokenExpiredCommand(this, arg0, arg1, arg2);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.showTokenExpired(arg0, arg1, arg2);
        }
        b.b(c);
    }

    @Override
    public void showShutdown() {
        BlockedViewCommand c = new BlockedViewCommand(1);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.showShutdown();
        }
        b.b(c);
    }

    @Override
    public void showSnackbar(String msg, int code) {
        MessageViewCommand c = new MessageViewCommand(msg, code, 0);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.showSnackbar(msg, code);
        }
        b.b(c);
    }

    @Override
    public void onCashOutRequested(CashOutOperation operation, String msg) {
        ParamViewCommand c = new ParamViewCommand(operation, msg);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.onCashOutRequested(operation, msg);
        }
        b.b(c);
    }

    @Override
    public void onCashOutConfirmed(CashOutOperation operation, String method, Integer status) {
        // status stays an Integer here, so a null reaches the command and each view without being
        // unboxed in this method.
        ViewCommand c = new ViewCommand(operation, method, status);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.onCashOutConfirmed(operation, method, status);
        }
        b.b(c);
    }

    @Override
    public void showSkeleton(boolean show) {
        BooleanViewCommand c = new BooleanViewCommand(show, 4);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.showSkeleton(show);
        }
        b.b(c);
    }

    @Override
    public void showSelfExcluded() {
        BlockedViewCommand c = new BlockedViewCommand(0);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.showSelfExcluded();
        }
        b.b(c);
    }

    @Override
    public void setTitle(int resId) {
        // This uses the same TitleViewCommand class as showGenericError and is told apart from it
        // by the 0.
        TitleViewCommand c = new TitleViewCommand(resId, 0);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.setTitle(resId);
        }
        b.b(c);
    }

    @Override
    public void onShareReady(JalveDorShareGenerateResponse response) {
        // The share response is forwarded as is; onCashOutSuccess builds the same command class.
        ViewActionCommand c = new ViewActionCommand(response);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.onShareReady(response);
        }
        b.b(c);
    }

    @Override
    public void logError(String msg) {
        // This pairs with showMessage: the same command class, with tag 0.
        StringViewCommand c = new StringViewCommand(msg, 0);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.logError(msg);
        }
        b.b(c);
    }

    @Override
    public void setSkeletonVisible(boolean visible) {
        BooleanViewCommand c = new BooleanViewCommand(visible, 1);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.setSkeletonVisible(visible);
        }
        b.b(c);
    }

    @Override
    public void showMessageIndex(int message) {
        // This is tag 1 of TitleViewCommand; the int argument is stored and forwarded without
        // change.
        TitleViewCommand c = new TitleViewCommand(message, 1);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.showMessageIndex(message);
        }
        b.b(c);
    }

    @Override
    public void setLoadingVisible(boolean show) {
        // This is tag 3 of BooleanViewCommand; the loop and b.b follow the same early-return rule
        // as every other method here.
        BooleanViewCommand c = new BooleanViewCommand(show, 3);
        b.c(c);
        if (e()) {
            return;
        }
        for (HistoryView l : (Set<HistoryView>) h) {
            l.setLoadingVisible(show);
        }
        b.b(c);
    }
}
