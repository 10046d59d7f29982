/*
 * Implements AuthView by wrapping each call in a command object whose kind selects the same call
 * on replay, so the kind passed in each method must match that method. Every method follows one
 * order: build the command, pass it to b.c, stop when e() is true, otherwise call the same method
 * on each listener in h and then pass the command to b.b.
 */
package app.events;

import java.util.Set;

// Records each call as a command, replays it to the attached views, then marks it applied.
public final class ViewBroadcaster extends viewstate.BaseDispatcher implements AuthView {

    @Override
    public final void logError(String message) {
        final RegistrationCallRequest command = new RegistrationCallRequest(message);
        b.c(command);
        // When e() is true the command has already gone to b.c, but no listener is called and b.b
        // is never reached for it.
        if (e()) {
            return;
        }
        // The unchecked cast means each element is checked as an AuthView only when the loop reads
        // it.
        for (final AuthView listener : (Set<AuthView>) h) {
            listener.logError(message);
        }
        b.b(command);
    }

    @Override
    public final void showUserBlocked() {
        // Kind 2 maps to showUserBlocked in ErrorViewCommand; kinds 0 and 1, used below, map to
        // showSelfExcluded and showShutdown.
        final ErrorViewCommand command = new ErrorViewCommand(2);
        b.c(command);
        if (e()) {
            return;
        }
        for (final AuthView listener : (Set<AuthView>) h) {
            listener.showUserBlocked();
        }
        b.b(command);
    }

    @Override
    public final void showErrorDialog(String text, int code) {
        // Kind 0 gives the showRequestUnknownError tag with SkipStrategy and dispatches to
        // showErrorDialog.
        final StringIntViewCommand command = new StringIntViewCommand(text, code, 0);
        b.c(command);
        if (e()) {
            return;
        }
        for (final AuthView listener : (Set<AuthView>) h) {
            listener.showErrorDialog(text, code);
        }
        b.b(command);
    }

    @Override
    public final void showGenericError(int code) {
        // Kind 1 selects showGenericError and SkipStrategy in IntViewCommand.
        final IntViewCommand command = new IntViewCommand(code, 1);
        b.c(command);
        if (e()) {
            return;
        }
        for (final AuthView listener : (Set<AuthView>) h) {
            listener.showGenericError(code);
        }
        b.b(command);
    }

    @Override
    public final void showSelfExcluded() {
        final ErrorViewCommand command = new ErrorViewCommand(0);
        b.c(command);
        if (e()) {
            return;
        }
        for (final AuthView listener : (Set<AuthView>) h) {
            listener.showSelfExcluded();
        }
        b.b(command);
    }

    @Override
    public final void setParams(String username, String password) {
        // The two-string ParamViewCommand constructor fixes kind 0, whose apply() calls
        // AuthView.setParams.
        final ParamViewCommand command = new ParamViewCommand(username, password);
        b.c(command);
        if (e()) {
            return;
        }
        for (final AuthView listener : (Set<AuthView>) h) {
            listener.setParams(username, password);
        }
        b.b(command);
    }

    @Override
    public final void showTokenExpired(boolean cash, String username, String password) {
        final TokenExpiredRequest command = new TokenExpiredRequest(cash, username, password);
        b.c(command);
        if (e()) {
            return;
        }
        for (final AuthView listener : (Set<AuthView>) h) {
            listener.showTokenExpired(cash, username, password);
        }
        b.b(command);
    }

    @Override
    public final void showShutdown() {
        final ErrorViewCommand command = new ErrorViewCommand(1);
        b.c(command);
        if (e()) {
            return;
        }
        for (final AuthView listener : (Set<AuthView>) h) {
            listener.showShutdown();
        }
        b.b(command);
    }

    @Override
    public final void showPasswordError(String error, int code) {
        // Kind 1 selects the showResetPassword tag with OneExecutionStateStrategy and dispatches
        // to showPasswordError.
        final StringIntViewCommand command = new StringIntViewCommand(error, code, 1);
        b.c(command);
        if (e()) {
            return;
        }
        for (final AuthView listener : (Set<AuthView>) h) {
            listener.showPasswordError(error, code);
        }
        b.b(command);
    }

    @Override
    public final void showDormant(boolean active) {
        // Kind 2 gives the tag showUserDormantDialog with OneExecutionStateStrategy.
        final BooleanViewCommand command = new BooleanViewCommand(active, 2);
        b.c(command);
        if (e()) {
            return;
        }
        for (final AuthView listener : (Set<AuthView>) h) {
            listener.showDormant(active);
        }
        b.b(command);
    }

    @Override
    public final void showLoading(boolean active) {
        // Kind 0 gives the tag loadingCommand with CommandReplaceStrategy.
        final BooleanViewCommand command = new BooleanViewCommand(active, 0);
        b.c(command);
        if (e()) {
            return;
        }
        for (final AuthView listener : (Set<AuthView>) h) {
            listener.showLoading(active);
        }
        b.b(command);
    }

    @Override
    public final void showMessageIndex(int code) {
        // Kind 0 keeps AddToEndSingleTagStrategy under the tag showRequestError and replays
        // showMessageIndex.
        final IntViewCommand command = new IntViewCommand(code, 0);
        b.c(command);
        if (e()) {
            return;
        }
        for (final AuthView listener : (Set<AuthView>) h) {
            listener.showMessageIndex(code);
        }
        b.b(command);
    }

    @Override
    public final void showSkeleton(boolean active) {
        // Kind 1 gives the tag showSkeletonView with AddToEndSingleTagStrategy.
        final BooleanViewCommand command = new BooleanViewCommand(active, 1);
        b.c(command);
        if (e()) {
            return;
        }
        for (final AuthView listener : (Set<AuthView>) h) {
            listener.showSkeleton(active);
        }
        b.b(command);
    }
}
