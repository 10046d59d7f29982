/*
 * Implements UpdateView by turning each call into a command object and forwarding it to the
 * attached views. Every method follows the same order: build the command with the kind that
 * matches the method, pass it to b.c, and only when e() returns false call the same method with
 * the same arguments on each element of h, then pass the command to b.b. The kind fixes the
 * command's tag and strategy, so the method-to-kind mapping here must match the switches in the
 * command classes. Elements of h are cast to UpdateView, so any other type there throws
 * ClassCastException.
 */
package app.update;

import java.util.Iterator;

import app.config3.TokenExpiredCommand;

public final class UpdateViewDispatcher extends viewstate.BaseDispatcher implements UpdateView {

    @Override
    public final void showOptionalUpdateDialog(boolean flag) {
        // Kind 2 is tagged "showOptionalUpdateDialog" with AddToEndSingleTagStrategy;
        // UpdateConfigObserver asks for this when the installed version allows an optional update.
        BooleanViewCommand command = new BooleanViewCommand(flag, 2);
        b.c(command);
        // When e() returns true, neither the views nor b.b see this call; only b.c has received
        // the command.
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.showOptionalUpdateDialog(flag);
            }

            // b.b receives the command only after each view in h has run the call.
            b.b(command);
        }
    }

    @Override
    public final void openMainActivity() {
        // Kind 1 is tagged "openMainActivity" with AddToEndSingleTagStrategy; the config check
        // ends here when no update dialog is due.
        NoArgViewCommand command = new NoArgViewCommand(1);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.openMainActivity();
            }

            b.b(command);
        }
    }

    @Override
    public final void setDownloadProgressPercentage(int percentage) {
        // Kind 0 uses OneExecutionStateStrategy and carries each progress value the presenter
        // receives.
        IntViewCommand command = new IntViewCommand(percentage, 0);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.setDownloadProgressPercentage(percentage);
            }

            b.b(command);
        }
    }

    @Override
    public final void showUserBlocked() {
        // NoArgViewCommand kind 4 is tagged "showUserBlockedErr"; BooleanViewCommand kind 4 is a
        // different call, showDormant.
        NoArgViewCommand command = new NoArgViewCommand(4);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.showUserBlocked();
            }

            b.b(command);
        }
    }

    @Override
    public final void installNewApk(String path) {
        // Kind 1 carries the APK path from installDownloadedApk under the tag "installNewApk".
        StringViewCommand command = new StringViewCommand(path, 1);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.installNewApk(path);
            }

            b.b(command);
        }
    }

    @Override
    public final void openLoadingModal() {
        // Kind 0 falls to the constructor's default tag "openLoadingModal" with
        // OneExecutionStateStrategy.
        NoArgViewCommand command = new NoArgViewCommand(0);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.openLoadingModal();
            }

            b.b(command);
        }
    }

    @Override
    public final void showErrorDialog(String error, int code) {
        // StringIntViewCommand kind 0 gets the tag "showRequestUnknownError" and SkipStrategy.
        StringIntViewCommand command = new StringIntViewCommand(error, code, 0);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.showErrorDialog(error, code);
            }

            b.b(command);
        }
    }

    @Override
    public final void showGenericError(int code) {
        // Kind 2 is tagged "showRequestUnknownError" with SkipStrategy; the config observer's
        // error path calls showGenericError with a string id.
        IntViewCommand command = new IntViewCommand(code, 2);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.showGenericError(code);
            }

            b.b(command);
        }
    }

    @Override
    public final void showPasswordError(String error, int code) {
        // Kind 1 is tagged "showResetPassword" with OneExecutionStateStrategy.
        StringIntViewCommand command = new StringIntViewCommand(error, code, 1);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.showPasswordError(error, code);
            }

            b.b(command);
        }
    }

    @Override
    public final void showDormant(boolean show) {
        // Kind 4 is the only BooleanViewCommand kind with OneExecutionStateStrategy; its tag is
        // "showUserDormantDialog".
        BooleanViewCommand command = new BooleanViewCommand(show, 4);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.showDormant(show);
            }

            b.b(command);
        }
    }

    @Override
    public final void showLoading(boolean show) {
        // Kind 1 is tagged "loadingCommand" and is the only kind that uses CommandReplaceStrategy.
        BooleanViewCommand command = new BooleanViewCommand(show, 1);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.showLoading(show);
            }

            b.b(command);
        }
    }

    @Override
    public final void showForceUpdateDialog(boolean show) {
        // Kind 0 reaches the constructor's default tag "showForceUpdateDialog" with
        // AddToEndSingleTagStrategy; the config observer passes getForceManualUpdate() as the
        // flag.
        BooleanViewCommand command = new BooleanViewCommand(show, 0);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.showForceUpdateDialog(show);
            }

            b.b(command);
        }
    }

    @Override
    public final void showShutdown() {
        // Kind 3 is tagged "showTemporalyShutdownActivity" with OneExecutionStateStrategy.
        NoArgViewCommand command = new NoArgViewCommand(3);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.showShutdown();
            }

            b.b(command);
        }
    }

    @Override
    public final void showUpdateInstructions(String url) {
        // Kind 2 sends the instructions URL built by openUpdateInstructions, under
        // AddToEndSingleTagStrategy.
        StringViewCommand command = new StringViewCommand(url, 2);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.showUpdateInstructions(url);
            }

            b.b(command);
        }
    }

    @Override
    public final void showSkeleton(boolean show) {
        // Kind 3 is tagged "showSkeletonView" with AddToEndSingleTagStrategy.
        BooleanViewCommand command = new BooleanViewCommand(show, 3);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.showSkeleton(show);
            }

            b.b(command);
        }
    }

    @Override
    public final void showSelfExcluded() {
        // Kind 2 is tagged "showSelfExcludedErr" with AddToEndSingleTagStrategy.
        NoArgViewCommand command = new NoArgViewCommand(2);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.showSelfExcluded();
            }

            b.b(command);
        }
    }

    @Override
    public final void logError(String error) {
        // Kind 0 falls to the default tag "handleErrForLiveChatButton" with
        // OneExecutionStateStrategy.
        StringViewCommand command = new StringViewCommand(error, 0);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.logError(error);
            }

            b.b(command);
        }
    }

    @Override
    public final void showMessageIndex(int messageIndex) {
        // Kind 1 is tagged "showRequestError" with AddToEndSingleTagStrategy.
        IntViewCommand command = new IntViewCommand(messageIndex, 1);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.showMessageIndex(messageIndex);
            }

            b.b(command);
        }
    }

    @Override
    public final void showTokenExpired(boolean forceLogout, String source, String token) {
        // Builds a TokenExpiredCommand from this dispatcher and all three arguments instead of one
        // of this package's command classes; the order of b.c, e(), h and b.b is unchanged.
        TokenExpiredCommand command = new TokenExpiredCommand(this, forceLogout, source, token);
        b.c(command);
        if (!e()) {
            Iterator iterator = h.iterator();

            while (iterator.hasNext()) {
                UpdateView view = (UpdateView) iterator.next();
                view.showTokenExpired(forceLogout, source, token);
            }

            b.b(command);
        }
    }
}
