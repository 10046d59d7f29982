/*
 * Every method sends its call out two ways. It wraps the arguments in a command object, often with
 * a small kind number, and hands that command to b.c. Then, only when e() returns false, it calls
 * the same method on each listener in h and hands the same command to b.b. The kind numbers match
 * the ones ElroRoView passes for the matching methods, so one command type can stand for several
 * screens. The class declares no fields; b, e and h are reached unqualified from outside it.
 */
package app.belvevel;

import app.auth.registration.ViewActionCommand;
import app.config3.TokenExpiredCommand;
import app.events.ParamViewCommand;

import java.util.Iterator;
import java.util.Map;

public final class ExclusionViewBroadcaster
    extends viewstate.BaseDispatcher
    implements ExclusionViewListener {

    @Override
    public final void showUserBlocked() {
        // Kind 2 marks the user-blocked case. showShutdown passes 1 and showSelfExcluded passes 0
        // to the same command type.
        ShutdownViewCommand cmd = new ShutdownViewCommand(2);
        b.c(cmd);

        // When e() returns true the method stops after b.c. No listener is called and b.b never
        // receives this command; every method here follows the same rule.
        if (!e()) {
            // Listeners get the unchanged arguments in h's iteration order. If one throws, the
            // loop ends, so later listeners and b.b are skipped.
            Iterator<ExclusionViewListener> it = h.iterator();
            while (it.hasNext())
                it.next().showUserBlocked();

            b.b(cmd);
        }
    }

    @Override
    public final void showErrorDialog(String msg2, int msg1) {
        // Kind 0 marks the error dialog. showPasswordError builds the same command type with kind
        // 1 and the same two arguments.
        MessageViewCommand cmd = new MessageViewCommand(msg2, msg1, 0);
        b.c(cmd);

        if (!e()) {
            Iterator<ExclusionViewListener> it = h.iterator();
            while (it.hasNext())
                it.next().showErrorDialog(msg2, msg1);

            b.b(cmd);
        }
    }

    @Override
    public final void showGenericError(int msg1) {
        // Kind 1 marks the generic error. showMessageIndex builds the same type with kind 0, so
        // only the kind tells the two apart.
        ErrorViewCommand cmd = new ErrorViewCommand(msg1, 1);
        b.c(cmd);

        if (!e()) {
            Iterator<ExclusionViewListener> it = h.iterator();
            while (it.hasNext())
                it.next().showGenericError(msg1);

            b.b(cmd);
        }
    }

    @Override
    public final void showPasswordError(String msg2, int msg1) {
        MessageViewCommand cmd = new MessageViewCommand(msg2, msg1, 1);
        b.c(cmd);

        if (!e()) {
            Iterator<ExclusionViewListener> it = h.iterator();
            while (it.hasNext())
                it.next().showPasswordError(msg2, msg1);

            b.b(cmd);
        }
    }

    @Override
    public final void showDormant(boolean show) {
        // Loading-type commands use kind 0 for showLoading, 1 for showSkeleton and 2 for
        // showDormant, and pass the flag as given.
        LoadingViewCommand cmd = new LoadingViewCommand(show, 2);
        b.c(cmd);

        if (!e()) {
            Iterator<ExclusionViewListener> it = h.iterator();
            while (it.hasNext())
                it.next().showDormant(show);

            b.b(cmd);
        }
    }

    @Override
    public final void showLoading(boolean show) {
        LoadingViewCommand cmd = new LoadingViewCommand(show, 0);
        b.c(cmd);

        if (!e()) {
            Iterator<ExclusionViewListener> it = h.iterator();
            while (it.hasNext())
                it.next().showLoading(show);

            b.b(cmd);
        }
    }

    @Override
    public final void showTokenExpired(boolean show, String str1, String str2) {
        // This command gets the broadcaster itself plus the flag and both strings, and no kind
        // number.
        TokenExpiredCommand cmd = new TokenExpiredCommand(this, show, str1, str2);
        b.c(cmd);

        if (!e()) {
            Iterator<ExclusionViewListener> it = h.iterator();
            while (it.hasNext())
                it.next().showTokenExpired(show, str1, str2);

            b.b(cmd);
        }
    }

    @Override
    public final void showShutdown() {
        ShutdownViewCommand cmd = new ShutdownViewCommand(1);
        b.c(cmd);

        if (!e()) {
            Iterator<ExclusionViewListener> it = h.iterator();
            while (it.hasNext())
                it.next().showShutdown();

            b.b(cmd);
        }
    }

    @Override
    public final void showSkeleton(boolean show) {
        LoadingViewCommand cmd = new LoadingViewCommand(show, 1);
        b.c(cmd);

        if (!e()) {
            Iterator<ExclusionViewListener> it = h.iterator();
            while (it.hasNext())
                it.next().showSkeleton(show);

            b.b(cmd);
        }
    }

    @Override
    public final void showSelfExcluded() {
        ShutdownViewCommand cmd = new ShutdownViewCommand(0);
        b.c(cmd);

        if (!e()) {
            Iterator<ExclusionViewListener> it = h.iterator();
            while (it.hasNext())
                it.next().showSelfExcluded();

            b.b(cmd);
        }
    }

    @Override
    public final void logError(String err) {
        // Built from this broadcaster and the error text, with no kind number.
        ViewActionCommand cmd = new ViewActionCommand(this, err);
        b.c(cmd);

        if (!e()) {
            Iterator<ExclusionViewListener> it = h.iterator();
            while (it.hasNext())
                it.next().logError(err);

            b.b(cmd);
        }
    }

    @Override
    public final void showMessageIndex(int resId) {
        ErrorViewCommand cmd = new ErrorViewCommand(resId, 0);
        b.c(cmd);

        if (!e()) {
            Iterator<ExclusionViewListener> it = h.iterator();
            while (it.hasNext())
                it.next().showMessageIndex(resId);

            b.b(cmd);
        }
    }

    @Override
    public final void displayError(String err, String str) {
        // displayError is one of the two calls ExclusionViewListener adds. Its command takes this
        // broadcaster, the error and the second string.
        ParamViewCommand cmd = new ParamViewCommand(this, err, str);
        b.c(cmd);

        if (!e()) {
            Iterator<ExclusionViewListener> it = h.iterator();
            while (it.hasNext())
                it.next().displayError(err, str);

            b.b(cmd);
        }
    }

    @Override
    public final void showCustomDialog(Map map, boolean bool, long lng) {
        // The map, flag and long go unchanged into SetOddsCommand and then to each listener's
        // showCustomDialog.
        SetOddsCommand cmd = new SetOddsCommand(map, bool, lng);
        b.c(cmd);

        if (!e()) {
            Iterator<ExclusionViewListener> it = h.iterator();
            while (it.hasNext())
                it.next().showCustomDialog(map, bool, lng);

            b.b(cmd);
        }
    }
}
