/*
 * Fans out each DialogListener call to the observers held by BaseDispatcher while recording it as
 * a command. Every method follows one order: build a command from the arguments, pass it to
 * commandLog.begin, return if isEmpty() reports no observers, call the same method with the same
 * arguments on each observer, then pass the command to commandLog.finish. Because the early return
 * lies between begin and finish, a call made with no observers is begun but never finished. The
 * command classes built here differ from those WalletBroadcaster builds for the same calls.
 */
package app.funds.wallet;

import app.login.ViewCommand;
import viewstate.BaseDispatcher;
import app.verify.TokenExpiredCommand;

import java.util.Set;

/**
 * Dispatcher implementation that forwards calls to all registered {@link DialogListener}s.
 * <p>
 * Implements {@link DialogListener} so callers can invoke methods exactly as on a single
 * listener; the broadcaster iterates over the registered observers and delegates the call.
 */
public final class DialogBroadcaster extends BaseDispatcher implements DialogListener {

    @Override
    public final void showThreeStringDialog(final String errorTitle,
                                            final String errorDetails,
                                            final String chatWithAgent) {
        // ViewCommand is app.login.ViewCommand through the import, not the viewstate base the
        // other command files extend; it takes this broadcaster plus the three strings.
        final ViewCommand _command = new ViewCommand(this,
                errorTitle,  errorDetails,
                chatWithAgent);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        // The unchecked cast is checked per element at run time, so a non-DialogListener in
        // observers throws ClassCastException mid-loop, after begin and before finish; the same
        // holds in every method below.
        for (DialogListener item : (Set<DialogListener>) observers) {
            item.showThreeStringDialog(
                    errorTitle,
                    errorDetails,
                    chatWithAgent
            );
        }
        // Reached only when every observer returned normally; an exception from one observer skips
        // the remaining observers and this call.
        commandLog.finish(_command);
    }

    @Override
    public final void showErrorDialog(String errorMessage,
                                      int errorCode) {
        // The trailing 0 is the only difference from the command showPasswordError builds, which
        // passes 1.
        final ResetPasswordCommand _command = new ResetPasswordCommand(errorMessage,  errorCode, 0);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (DialogListener item : (Set<DialogListener>) observers) {
            item.showErrorDialog(
                    errorMessage,
                    errorCode
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showDormant(boolean show) {
        // showDormant, showLoading and showSkeleton share LoadingCommand with kinds 2, 0 and 1,
        // the same numbers WalletBroadcaster gives BooleanDialogCommand for these calls.
        final LoadingCommand _command = new LoadingCommand(show, 2);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (DialogListener item : (Set<DialogListener>) observers) {
            item.showDormant(
                    show
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showLoading(boolean show) {
        final LoadingCommand _command = new LoadingCommand(show, 0);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (DialogListener item : (Set<DialogListener>) observers) {
            item.showLoading(
                    show
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void displayError(String error) {
        // displayError passes kind 1 and logError kind 0 to the same ErrorCommand constructor.
        final ErrorCommand _command = new ErrorCommand(error, 1);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (DialogListener item : (Set<DialogListener>) observers) {
            item.displayError(
                    error
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showTokenExpired(boolean listenForLoginResponse,
                                       String username,
                                       String password) {
        // The command receives this broadcaster and all three arguments, the password string
        // included.
        final TokenExpiredCommand _command = new TokenExpiredCommand(this, 
                listenForLoginResponse, username,  password);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (DialogListener item : (Set<DialogListener>) observers) {
            item.showTokenExpired(
                    listenForLoginResponse,
                    username,
                    password
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showSkeleton(boolean show) {
        final LoadingCommand _command = new LoadingCommand(show, 1);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (DialogListener item : (Set<DialogListener>) observers) {
            item.showSkeleton(
                    show
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void logError(String error) {
        final ErrorCommand _command = new ErrorCommand(error, 0);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (DialogListener item : (Set<DialogListener>) observers) {
            item.logError(
                    error
            );
        }
        commandLog.finish(_command);
    }


    @Override
    public final void showMessageIndex(int resMessage) {
        // showMessageIndex uses RequestErrorCommand kind 0 and showGenericError kind 1.
        final RequestErrorCommand _command = new RequestErrorCommand(resMessage, 0);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (DialogListener item : (Set<DialogListener>) observers) {
            item.showMessageIndex(
                    resMessage
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showPasswordError(String errorMessage,
                                        int errorCode) {
        // Kind 1, against 0 in showErrorDialog, with the message and code passed through
        // unchanged.
        final ResetPasswordCommand _command = new ResetPasswordCommand(errorMessage,  errorCode, 1);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (DialogListener item : (Set<DialogListener>) observers) {
            item.showPasswordError(
                    errorMessage,
                    errorCode
            );
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showUserBlocked() {
        // ExclusionCommand is numbered 2 for user blocked, 0 for self-excluded and 1 for shutdown,
        // unlike SimpleDialogCommand in WalletBroadcaster, which uses 3, 1 and 2; the two sets of
        // codes are not interchangeable.
        final ExclusionCommand _command = new ExclusionCommand(2);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (DialogListener item : (Set<DialogListener>) observers) {
            item.showUserBlocked();
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showSelfExcluded() {
        // Kind 0 here; see showUserBlocked for how ExclusionCommand kinds are spread across the
        // three calls.
        final ExclusionCommand _command = new ExclusionCommand(0);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (DialogListener item : (Set<DialogListener>) observers) {
            item.showSelfExcluded();
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showShutdown() {
        // Kind 1, the last of the three ExclusionCommand codes used in this class.
        final ExclusionCommand _command = new ExclusionCommand(1);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (DialogListener item : (Set<DialogListener>) observers) {
            item.showShutdown();
        }
        commandLog.finish(_command);
    }

    @Override
    public final void showGenericError(int errCode) {
        // Kind 1; showMessageIndex passes the same class kind 0.
        final RequestErrorCommand _command = new RequestErrorCommand(errCode, 1);
        commandLog.begin(_command);

        if (isEmpty()) {
            return;
        }
        for (DialogListener item : (Set<DialogListener>) observers) {
            item.showGenericError(
                    errCode
            );
        }
        commandLog.finish(_command);
    }
}
