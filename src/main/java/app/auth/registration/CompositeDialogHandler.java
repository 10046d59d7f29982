/*
 * Fans each DialogListener call out to every listener held in h, after first wrapping the call's
 * arguments in a command object. Every method keeps one order: build the command, pass it to b.c,
 * return early if e() is true, call the same method with the same arguments on each listener, then
 * pass that same command instance to b.b. Loading, skeleton and dormant calls share
 * LoadingStateCommand. The three account states share AccountStatusCommand. The error calls split
 * between RequestErrorCommand and RequestErrorWithCodeCommand by opcode.
 */
package app.auth.registration;

import app.verify.TokenExpiredCommand;

import java.util.Set;

public final class CompositeDialogHandler
        extends viewstate.BaseDispatcher
        implements DialogListener
{
    @Override
    public void showTokenExpired(boolean flag, String title, String message) {
        // Only this command takes the handler itself as its first argument; the others built here
        // take just the call's values.
        var command = new TokenExpiredCommand(this, flag, title, message);
        // b.c receives the command before the e() check, so it runs even when the listeners are
        // then skipped.
        b.c(command);
        // When e() is true the method stops here, so neither the listeners nor b.b see this call.
        if (e()) {
            return;
        }
        // h is cast to a Set of DialogListener and every element gets the same arguments, in
        // whatever order that set iterates.
        for (DialogListener listener : (Set<DialogListener>) h) {
            listener.showTokenExpired(flag, title, message);
        }
        // Reached only after every listener has returned; an exception thrown by a listener
        // propagates and skips this call.
        b.b(command);
    }

    @Override
    public void showMessageIndex(int errorCode) {
        // Opcode 0 makes RequestErrorCommand.apply call showMessageIndex; showGenericError below
        // uses the same class with opcode 1.
        var command = new RequestErrorCommand(errorCode, 0);
        b.c(command);
        if (e()) {
            return;
        }
        for (DialogListener listener : (Set<DialogListener>) h) {
            listener.showMessageIndex(errorCode);
        }
        b.b(command);
    }

    @Override
    public void showGenericError(int errId) {
        var command = new RequestErrorCommand(errId, 1);
        b.c(command);
        if (e()) {
            return;
        }
        for (DialogListener listener : (Set<DialogListener>) h) {
            listener.showGenericError(errId);
        }
        b.b(command);
    }

    @Override
    public void showPasswordError(String message, int code) {
        // Opcode 1 routes RequestErrorWithCodeCommand.apply to showPasswordError, while
        // showErrorDialog below passes 0.
        var command = new RequestErrorWithCodeCommand(message, code, 1);
        b.c(command);
        if (e()) {
            return;
        }
        for (DialogListener listener : (Set<DialogListener>) h) {
            listener.showPasswordError(message, code);
        }
        b.b(command);
    }

    @Override
    public void showErrorDialog(String message, int code) {
        var command = new RequestErrorWithCodeCommand(message, code, 0);
        b.c(command);
        if (e()) {
            return;
        }
        for (DialogListener listener : (Set<DialogListener>) h) {
            listener.showErrorDialog(message, code);
        }
        b.b(command);
    }

    @Override
    public void showDormant(boolean dormant) {
        // LoadingStateCommand opcodes here are 2 for dormant, 1 for skeleton and 0 for loading,
        // matching the branches of its applyToListener.
        var command = new LoadingStateCommand(dormant, 2);
        b.c(command);
        if (e()) {
            return;
        }
        for (DialogListener listener : (Set<DialogListener>) h) {
            listener.showDormant(dormant);
        }
        b.b(command);
    }

    @Override
    public void showShutdown() {
        // AccountStatusCommand opcodes 1, 2 and 0 stand for shutdown, blocked and self-excluded,
        // the same values its applyToListener checks.
        var command = new AccountStatusCommand(1);
        b.c(command);
        if (e()) {
            return;
        }
        for (DialogListener listener : (Set<DialogListener>) h) {
            listener.showShutdown();
        }
        b.b(command);
    }

    @Override
    public void showUserBlocked() {
        var command = new AccountStatusCommand(2);
        b.c(command);
        if (e()) {
            return;
        }
        for (DialogListener listener : (Set<DialogListener>) h) {
            listener.showUserBlocked();
        }
        b.b(command);
    }

    @Override
    public void showSelfExcluded() {
        var command = new AccountStatusCommand(0);
        b.c(command);
        if (e()) {
            return;
        }
        for (DialogListener listener : (Set<DialogListener>) h) {
            listener.showSelfExcluded();
        }
        b.b(command);
    }

    @Override
    public void showSkeleton(boolean show) {
        var command = new LoadingStateCommand(show, 1);
        b.c(command);
        if (e()) {
            return;
        }
        for (DialogListener listener : (Set<DialogListener>) h) {
            listener.showSkeleton(show);
        }
        b.b(command);
    }

    @Override
    public void showLoading(boolean show) {
        var command = new LoadingStateCommand(show, 0);
        b.c(command);
        if (e()) {
            return;
        }
        for (DialogListener listener : (Set<DialogListener>) h) {
            listener.showLoading(show);
        }
        b.b(command);
    }

    @Override
    public void logError(String s) {
        // The single String argument selects the ViewActionCommand constructor that sets opcode 0,
        // with no dispatcher passed along.
        var command = new ViewActionCommand(s);
        b.c(command);
        if (e()) {
            return;
        }
        for (DialogListener listener : (Set<DialogListener>) h) {
            listener.logError(s);
        }
        b.b(command);
    }
}
