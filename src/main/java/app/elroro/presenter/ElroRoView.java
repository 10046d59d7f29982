/*
 * Implements ElroRoContract by recording and forwarding. Each method wraps its arguments in a
 * command and hands it to b.c. Then, only when e() returns false, it calls the same method on
 * every view in h and passes the command to b.b. The command classes in this package turn a
 * command back into a call through its kind, so each kind passed here must match what that
 * command's dispatch maps it to.
 */
package app.elroro.presenter;

import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;
import app.jalvedor.ViewUpdateEvent;
import app.luckynumbers.TokenExpiredEvent;

import java.util.Iterator;

public final class ElroRoView
    extends viewstate.BaseDispatcher
    implements ElroRoContract {

    @Override
    public final void showElroRo(SelfExclussion exclussion) {
        // The SelfExclussion is the command's only argument here, with no kind number.
        ViewUpdateEvent cmd = new ViewUpdateEvent(exclussion);
        b.c(cmd);

        // When e() returns true only b.c receives the command. No view is called and b.b is
        // skipped.
        if (!e()) {
            Iterator<ElroRoContract> it = h.iterator();
            // A view that throws ends the loop, so later views and b.b are skipped.
            while (it.hasNext())
                it.next().showElroRo(exclussion);

            b.b(cmd);
        }
    }

    @Override
    public final void showUserBlocked() {
        // Kind 2 falls to the default branch of ShowScreenCommand.dispatch, which calls
        // showUserBlocked.
        ShowScreenCommand cmd = new ShowScreenCommand(2);
        b.c(cmd);

        if (!e()) {
            Iterator<ElroRoContract> it = h.iterator();
            while (it.hasNext())
                it.next().showUserBlocked();

            b.b(cmd);
        }
    }

    @Override
    public final void showErrorDialog(String err, int code) {
        // Kind 0 takes ShowResetCommand's case 0 to showErrorDialog, with err stored in its email
        // field.
        ShowResetCommand cmd = new ShowResetCommand(err, code, 0);
        b.c(cmd);

        if (!e()) {
            Iterator<ElroRoContract> it = h.iterator();
            while (it.hasNext())
                it.next().showErrorDialog(err, code);

            b.b(cmd);
        }
    }

    @Override
    public final void showGenericError(int msg1) {
        // Kind 1 is not 0, so ShowErrorCommand.dispatch takes its default branch and calls
        // showGenericError.
        ShowErrorCommand cmd = new ShowErrorCommand(msg1, 1);
        b.c(cmd);

        if (!e()) {
            Iterator<ElroRoContract> it = h.iterator();
            while (it.hasNext())
                it.next().showGenericError(msg1);

            b.b(cmd);
        }
    }

    @Override
    public final void showPasswordError(String err, int code) {
        // Kind 1 reaches the default branch of ShowResetCommand.dispatch, which calls
        // showPasswordError.
        ShowResetCommand cmd = new ShowResetCommand(err, code, 1);
        b.c(cmd);

        if (!e()) {
            Iterator<ElroRoContract> it = h.iterator();
            while (it.hasNext())
                it.next().showPasswordError(err, code);

            b.b(cmd);
        }
    }

    @Override
    public final void showDormant(boolean show) {
        // Kind 2 hits SetFlagCommand.dispatch's default branch, which calls showDormant with the
        // flag.
        SetFlagCommand cmd = new SetFlagCommand(show, 2);
        b.c(cmd);

        if (!e()) {
            Iterator<ElroRoContract> it = h.iterator();
            while (it.hasNext())
                it.next().showDormant(show);

            b.b(cmd);
        }
    }

    @Override
    public final void showLoading(boolean show) {
        // Kind 0 maps to showLoading in SetFlagCommand.dispatch.
        SetFlagCommand cmd = new SetFlagCommand(show, 0);
        b.c(cmd);

        if (!e()) {
            Iterator<ElroRoContract> it = h.iterator();
            while (it.hasNext())
                it.next().showLoading(show);

            b.b(cmd);
        }
    }

    @Override
    public final void showTokenExpired(boolean show, String str1, String str2) {
        // TokenExpiredEvent takes this view plus the flag and both strings, with no kind number.
        TokenExpiredEvent cmd = new TokenExpiredEvent(this, show, str1, str2);
        b.c(cmd);

        if (!e()) {
            Iterator<ElroRoContract> it = h.iterator();
            while (it.hasNext())
                it.next().showTokenExpired(show, str1, str2);

            b.b(cmd);
        }
    }

    @Override
    public final void showShutdown() {
        // Kind 1 maps to showShutdown in ShowScreenCommand.dispatch.
        ShowScreenCommand cmd = new ShowScreenCommand(1);
        b.c(cmd);

        if (!e()) {
            Iterator<ElroRoContract> it = h.iterator();
            while (it.hasNext())
                it.next().showShutdown();

            b.b(cmd);
        }
    }

    @Override
    public final void showSkeleton(boolean show) {
        // Kind 1 maps to showSkeleton in SetFlagCommand.dispatch.
        SetFlagCommand cmd = new SetFlagCommand(show, 1);
        b.c(cmd);

        if (!e()) {
            Iterator<ElroRoContract> it = h.iterator();
            while (it.hasNext())
                it.next().showSkeleton(show);

            b.b(cmd);
        }
    }

    @Override
    public final void showSelfExcluded() {
        // Kind 0 maps to showSelfExcluded in ShowScreenCommand.dispatch.
        ShowScreenCommand cmd = new ShowScreenCommand(0);
        b.c(cmd);

        if (!e()) {
            Iterator<ElroRoContract> it = h.iterator();
            while (it.hasNext())
                it.next().showSelfExcluded();

            b.b(cmd);
        }
    }

    @Override
    public final void logError(String err) {
        // Uses the same event type as showElroRo but built with this view and the error
        // text.
        ViewUpdateEvent cmd = new ViewUpdateEvent(this, err);
        b.c(cmd);

        if (!e()) {
            Iterator<ElroRoContract> it = h.iterator();
            while (it.hasNext())
                it.next().logError(err);

            b.b(cmd);
        }
    }

    @Override
    public final void showMessageIndex(int msgId) {
        // Kind 0 maps to showMessageIndex in ShowErrorCommand.dispatch, with msgId kept as its
        // code.
        ShowErrorCommand cmd = new ShowErrorCommand(msgId, 0);
        b.c(cmd);

        if (!e()) {
            Iterator<ElroRoContract> it = h.iterator();
            while (it.hasNext())
                it.next().showMessageIndex(msgId);

            b.b(cmd);
        }
    }
}
