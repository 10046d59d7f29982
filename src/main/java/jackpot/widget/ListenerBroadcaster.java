/*
 * Each method builds a command object that carries its arguments and passes it to b.c. It returns
 * at once if e() is true. Otherwise it calls the same method, with the same arguments, on every
 * BroadcastListener in the inherited set h, and finally passes the command to b.b. When e() is
 * true, the command has gone to b.c but not to b.b, and no listener is called. Methods that share
 * a command class differ only in the trailing int they pass.
 */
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

    /**
     * PrizesViewStateCommand is built with 2 here, 1 in showShutdown and 0 in showSelfExcluded.
     */
    @Override
    public final void showUserBlocked() {
        PrizesViewStateCommand loadingCommand = new PrizesViewStateCommand(2);
        b.c(loadingCommand);
        if (e()) return;
        // h is cast unchecked to Set<BroadcastListener>, so an element of another type would throw
        // ClassCastException inside the loop.
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showUserBlocked();
        }
        b.b(loadingCommand);
    }

    /**
     * PrizesStringIntCommand is built with 0 here and with 1 in showPasswordError.
     */
    @Override
    public final void showErrorDialog(String message, int code) {
        PrizesStringIntCommand command = new PrizesStringIntCommand(message, code, 0);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showErrorDialog(message, code);
        }
        b.b(command);
    }

    /**
     * PrizesIntCommand is built with 1 here and with 0 in showMessageIndex.
     */
    @Override
    public final void showGenericError(int messageRes) {
        PrizesIntCommand command = new PrizesIntCommand(messageRes, 1);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showGenericError(messageRes);
        }
        b.b(command);
    }

    @Override
    public final void showPasswordError(String message, int code) {
        PrizesStringIntCommand command = new PrizesStringIntCommand(message, code, 1);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showPasswordError(message, code);
        }
        b.b(command);
    }

    /**
     * PrizesBooleanCommand is built with 2 here, 0 in showLoading and 1 in showSkeleton.
     */
    @Override
    public final void showDormant(boolean visible) {
        PrizesBooleanCommand command = new PrizesBooleanCommand(visible, 2);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showDormant(visible);
        }
        b.b(command);
    }

    @Override
    public final void showLoading(boolean refreshing) {
        PrizesBooleanCommand command = new PrizesBooleanCommand(refreshing, 0);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showLoading(refreshing);
        }
        b.b(command);
    }

    /**
     * The interface names these parameters theme, language and prizes. They are forwarded to
     * listeners in the same order.
     */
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

    /**
     * Unlike the Prizes commands, TokenExpiredCommand also receives this broadcaster along with
     * the arguments.
     */
    @Override
    public final void showTokenExpired(boolean forceLogout, String title, String message) {
        TokenExpiredCommand command = new TokenExpiredCommand(this, forceLogout, title, message);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showTokenExpired(forceLogout, title, message);
        }
        b.b(command);
    }

    @Override
    public final void showShutdown() {
        PrizesViewStateCommand loadingCommand = new PrizesViewStateCommand(1);
        b.c(loadingCommand);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showShutdown();
        }
        b.b(loadingCommand);
    }

    @Override
    public final void showSkeleton(boolean enabled) {
        PrizesBooleanCommand command = new PrizesBooleanCommand(enabled, 1);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showSkeleton(enabled);
        }
        b.b(command);
    }

    @Override
    public final void showSelfExcluded() {
        PrizesViewStateCommand loadingCommand = new PrizesViewStateCommand(0);
        b.c(loadingCommand);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showSelfExcluded();
        }
        b.b(loadingCommand);
    }

    /**
     * ObjectViewStateCommand is given this broadcaster as well as the message.
     */
    @Override
    public final void logError(String message) {
        ObjectViewStateCommand command = new ObjectViewStateCommand(this, message);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.logError(message);
        }
        b.b(command);
    }

    @Override
    public final void showMessageIndex(int messageRes) {
        PrizesIntCommand command = new PrizesIntCommand(messageRes, 0);
        b.c(command);
        if (e()) return;
        for (BroadcastListener l : (Set<BroadcastListener>) h) {
            l.showMessageIndex(messageRes);
        }
        b.b(command);
    }
}
