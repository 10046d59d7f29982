/*
 * Fans out FentalorViewListener calls to a set of listeners and wraps each call in a command whose
 * kind selects the view method the command calls when applied. Each method builds the command and
 * passes it to b.c. It returns early if e() is true. Otherwise it calls the same method on each
 * listener in h, then passes the command to b.b. The kind given to each command class must match
 * the case in that class's applyToFentalorView that calls back this same method. Otherwise,
 * applying the command reaches a different view method.
 */
package app.fentalor;

import app.obnetro.ObjectViewStateCommand;
import app.config3.TokenExpiredCommand;

import java.util.List;
import java.util.Set;

public final class FentalorView extends viewstate.BaseDispatcher implements FentalorViewListener {
    /**
     * LeaguesCommand kind 0 is applied through setLeagues, while hideCommands below uses kind 1.
     */
    @Override public final void setLeagues(List messages) {
        LeaguesCommand command = new LeaguesCommand(messages, 0);
        // b.c receives the command before the e() check, so the command is handed over even when
        // the listeners are skipped.
        b.c(command);
        if (e()) return;
        // Each listener in h receives the list exactly as it was passed in.
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.setLeagues(messages);
        // b.b receives the same instance, only after every listener has run.
        b.b(command);
    }

    @Override public final void showUserBlocked() {
        // ShowCommand kind 3 reaches the default case in its applyToFentalorView, which calls
        // showUserBlocked. Kinds 0 to 2 map to clearLeaguesFilter, showSelfExcluded and
        // showShutdown.
        ShowCommand command = new ShowCommand(3);
        b.c(command);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.showUserBlocked();
        b.b(command);
    }

    @Override public final void setFilterEnabled(boolean enabled) {
        // BooleanViewCommand kinds 0 to 7 line up with its applyToFentalorView: 0 filter, 1
        // authenticated, 2 loading, 3 skeleton flag, 4 setEnabled2, 5 loading flag, 6 skeleton,
        // and 7 dormant through the default case.
        BooleanViewCommand command = new BooleanViewCommand(enabled, 0);
        b.c(command);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.setFilterEnabled(enabled);
        b.b(command);
    }

    @Override public final void showErrorDialog(String msg, int column) {
        // ResetPasswordCommand kind 0 applies showErrorDialog, with the text and code in that
        // order. Kind 1 applies showPasswordError.
        ResetPasswordCommand newTag = new ResetPasswordCommand(msg, column, 0);
        b.c(newTag);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.showErrorDialog(msg, column);
        b.b(newTag);
    }

    @Override public final void setEnabled2(boolean visible) {
        BooleanViewCommand command = new BooleanViewCommand(visible, 4);
        b.c(command);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.setEnabled2(visible);
        b.b(command);
    }

    @Override public final void showGenericError(int code) {
        // RequestErrorCommand kind 1 applies showGenericError under SkipStrategy, while
        // showMessageIndex uses kind 0.
        RequestErrorCommand newTag = new RequestErrorCommand(code, 1);
        b.c(newTag);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.showGenericError(code);
        b.b(newTag);
    }

    @Override public final void showPasswordError(String errorText, int errorSrc) {
        ResetPasswordCommand tag = new ResetPasswordCommand(errorText, errorSrc, 1);
        b.c(tag);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.showPasswordError(errorText, errorSrc);
        b.b(tag);
    }

    @Override
    public final void showDormant(boolean success) {
        // Kind 7 is the only boolean command using OneExecutionStateStrategy.
        BooleanViewCommand command = new BooleanViewCommand(success, 7);
        b.c(command);
        if (e()) {
            return;
        }
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) {
            listener.showDormant(success);
        }
        b.b(command);
    }

    @Override public final void clearLeaguesFilter() {
        ShowCommand command = new ShowCommand(0);
        b.c(command);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.clearLeaguesFilter();
        b.b(command);
    }

    @Override public final void hideCommands(List tag) {
        LeaguesCommand command = new LeaguesCommand(tag, 1);
        b.c(command);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.hideCommands(tag);
        b.b(command);
    }

    @Override public final void showLoading(boolean success) {
        // Kind 2 is the only BooleanViewCommand kind that screenFor gives CommandReplaceStrategy.
        BooleanViewCommand command = new BooleanViewCommand(success, 2);
        b.c(command);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.showLoading(success);
        b.b(command);
    }

    @Override public final void setAuthenticated(boolean success) {
        BooleanViewCommand newTag = new BooleanViewCommand(success, 1);
        b.c(newTag);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.setAuthenticated(success);
        b.b(newTag);
    }

    @Override public final void showTokenExpired(boolean success, String buf, String string) {
        // This TokenExpiredCommand comes from app.config3 and takes this view along with the flag
        // and both strings.
        TokenExpiredCommand command = new TokenExpiredCommand(this, success, buf, string);
        b.c(command);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.showTokenExpired(success, buf, string);
        b.b(command);
    }

    @Override public final void showShutdown() {
        ShowCommand command = new ShowCommand(2);
        b.c(command);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.showShutdown();
        b.b(command);
    }

    @Override public final void showSkeleton(boolean visible) {
        BooleanViewCommand command = new BooleanViewCommand(visible, 6);
        b.c(command);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.showSkeleton(visible);
        b.b(command);
    }

    @Override public final void showSelfExcluded() {
        ShowCommand tag = new ShowCommand(1);
        b.c(tag);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.showSelfExcluded();
        b.b(tag);
    }

    @Override public final void logError(String message) {
        // logError wraps the message in ObjectViewStateCommand together with this view, and no
        // kind number is involved.
        ObjectViewStateCommand command = new ObjectViewStateCommand(this, message);
        b.c(command);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.logError(message);
        b.b(command);
    }

    @Override public final void setSkeletonVisible(boolean visible) {
        BooleanViewCommand command = new BooleanViewCommand(visible, 3);
        b.c(command);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.setSkeletonVisible(visible);
        b.b(command);
    }

    @Override public final void showMessageIndex(int index) {
        // Kind 0 makes the command call showMessageIndex when applied, under the tag
        // showRequestError.
        RequestErrorCommand command = new RequestErrorCommand(index, 0);
        b.c(command);
        if (e()) return;
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) listener.showMessageIndex(index);
        b.b(command);
    }

    @Override
    public final void setLoadingVisible(boolean success) {
        // Kind 5 is applied through setLoadingVisible, which matches this method.
        BooleanViewCommand command = new BooleanViewCommand(success, 5);
        b.c(command);
        if (e()) {
            return;
        }
        for (FentalorViewListener listener : (Set<FentalorViewListener>) h) {
            listener.setLoadingVisible(success);
        }
        b.b(command);
    }
}
