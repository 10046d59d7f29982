package jackpot.widget;

import app.obnetro.ObjectViewStateCommand;
import app.config3.TokenExpiredCommand;
import app.login.ViewCommand;
import viewstate.BaseDispatcher;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import java.util.List;
import java.util.Set;

/**
 * Records every call as a command and forwards it to each attached listener.
 */
public final class ListenerBroadcaster extends BaseDispatcher implements BroadcastListener {

    @Override
    public final void showEmptyState() {
        // Each call is built into a command first, so the same command object can be handed to b.c
        // before any listener runs and to b.b after all of them have run.
        PrizesViewStateCommand loadingCommand = new PrizesViewStateCommand(2);
        b.c(loadingCommand);
        // When e() is true the method returns after b.c, so listeners are never called and b.b is
        // skipped for this command.
        if (e()) return;
        // Listeners are called in the iteration order of the set held in h; an empty set still
        // passes the command to both b.c and b.b.
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showEmptyState();
        }
        b.b(loadingCommand);
    }

    @Override
    public final void showError(String message, int code) {
        // The trailing 0 keeps this command apart from the showWarning one, which uses the same
        // class with 1.
        PrizesStringIntCommand command = new PrizesStringIntCommand(message, code, 0);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showError(message, code);
        }
        b.b(command);
    }

    @Override
    public final void showErrorRes(int messageRes) {
        // The trailing 1 keeps this command apart from showMessageRes, which uses the same class
        // with 0.
        PrizesIntCommand command = new PrizesIntCommand(messageRes, 1);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showErrorRes(messageRes);
        }
        b.b(command);
    }

    @Override
    public final void showWarning(String message, int code) {
        PrizesStringIntCommand command = new PrizesStringIntCommand(message, code, 1);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showWarning(message, code);
        }
        b.b(command);
    }

    @Override
    public final void setContentVisible(boolean visible) {
        // The booleans share one command class, told apart by the last argument: 0 for refreshing,
        // 1 for the button, 2 for content visibility.
        PrizesBooleanCommand command = new PrizesBooleanCommand(visible, 2);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.setContentVisible(visible);
        }
        b.b(command);
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        PrizesBooleanCommand command = new PrizesBooleanCommand(refreshing, 0);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.setRefreshing(refreshing);
        }
        b.b(command);
    }

    @Override
    public final void onDataLoaded(String title, String subtitle, List<JpPrize> items) {
        ViewCommand command = new ViewCommand(title, subtitle, items);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.onDataLoaded(title, subtitle, items);
        }
        b.b(command);
    }

    @Override
    public final void onTokenExpired(boolean forceLogout, String title, String message) {
        TokenExpiredCommand command = new TokenExpiredCommand(this, forceLogout, title, message);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.onTokenExpired(forceLogout, title, message);
        }
        b.b(command);
    }

    @Override
    public final void hideLoading() {
        // The view-state commands are told apart by their argument: 0 for showing loading, 1 for
        // hiding it, 2 for the empty state.
        PrizesViewStateCommand loadingCommand = new PrizesViewStateCommand(1);
        b.c(loadingCommand);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.hideLoading();
        }
        b.b(loadingCommand);
    }

    @Override
    public final void setButtonEnabled(boolean enabled) {
        PrizesBooleanCommand command = new PrizesBooleanCommand(enabled, 1);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.setButtonEnabled(enabled);
        }
        b.b(command);
    }

    @Override
    public final void showLoading() {
        PrizesViewStateCommand loadingCommand = new PrizesViewStateCommand(0);
        b.c(loadingCommand);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showLoading();
        }
        b.b(loadingCommand);
    }

    @Override
    public final void showToast(String message) {
        ObjectViewStateCommand command = new ObjectViewStateCommand(this, message);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showToast(message);
        }
        b.b(command);
    }

    @Override
    public final void showMessageRes(int messageRes) {
        PrizesIntCommand command = new PrizesIntCommand(messageRes, 0);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showMessageRes(messageRes);
        }
        b.b(command);
    }
}
