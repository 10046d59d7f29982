/*
 * Stands in for SplashView: each method wraps its arguments in a ViewCommand subclass and hands it
 * to mViewCommands.a. It then forwards the call to every attached view and passes the same command
 * to mViewCommands.b. When mViews is null or empty, the forwarding and the second hand-off are
 * skipped, so only the first hand-off happens. Each nested command keeps the call's arguments in
 * final fields, along with a string tag and a strategy class, and its apply replays the original
 * call on a given view. All methods share the mViewCommands and mViews fields inherited from
 * MvpViewState.
 */
package com.evtario.sportpesa.mvp.splash;

import com.arellomobile.mvp.b.MvpViewState;
import com.arellomobile.mvp.b.ViewCommand;
import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

/**
 * Records each view call as a command and forwards it to the attached views.
 */
public class SplashView$$State extends MvpViewState<SplashView> implements SplashView {

    /**
     * Show main page
     */
    @Override
    public void openMainActivity() {
        // The command is built and handed to mViewCommands.a before any view check, so this step
        // happens whether or not a view is attached; every method below follows the same pattern.
        OpenMainActivityCommand openMainActivityCommand = new OpenMainActivityCommand();
        mViewCommands.a(openMainActivityCommand);

        // Null and empty are treated alike: with no views, both the loop and mViewCommands.b are
        // skipped, so a call made before any view attaches reaches no view directly here.
        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.openMainActivity();
            }

            // Runs once after all views have received the call, not once per view, and gets the
            // same command instance that was passed to mViewCommands.a.
            mViewCommands.b(openMainActivityCommand);
        }
    }

    /**
     * Show hard update dialog
     */
    @Override
    public void showForceUpdateDialog() {
        ShowForceUpdateDialogCommand showForceUpdateDialogCommand = new ShowForceUpdateDialogCommand();
        mViewCommands.a(showForceUpdateDialogCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.showForceUpdateDialog();
            }

            mViewCommands.b(showForceUpdateDialogCommand);
        }
    }

    /**
     * Show soft update dialog
     */
    @Override
    public void showOptionUpdateDialog() {
        ShowOptionUpdateDialogCommand showOptionUpdateDialogCommand = new ShowOptionUpdateDialogCommand();
        mViewCommands.a(showOptionUpdateDialogCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.showOptionUpdateDialog();
            }

            mViewCommands.b(showOptionUpdateDialogCommand);
        }
    }

    /**
     * Install new apk
     *
     * @param apkPath apk file path
     */
    @Override
    public void installNewApk(String apkPath) {
        // apkPath is captured unchanged in the command so apply can later replay the call with the
        // same value; null is not checked here.
        InstallNewApkCommand installNewApkCommand = new InstallNewApkCommand(apkPath);
        mViewCommands.a(installNewApkCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.installNewApk(apkPath);
            }

            mViewCommands.b(installNewApkCommand);
        }
    }

    /**
     * Set download progress
     *
     * @param percentage percentage downloaded
     */
    @Override
    public void setDownloadProgressPercentage(int percentage) {
        // The percentage is stored as given with no range check, so a value such as 150 or -1
        // passes through unchanged to the command and to the views.
        SetDownloadProgressPercentageCommand setDownloadProgressPercentageCommand = new SetDownloadProgressPercentageCommand(percentage);
        mViewCommands.a(setDownloadProgressPercentageCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.setDownloadProgressPercentage(percentage);
            }

            mViewCommands.b(setDownloadProgressPercentageCommand);
        }
    }

    /**
     * Show loading modal
     */
    @Override
    public void openLoadingModal() {
        OpenLoadingModalCommand openLoadingModalCommand = new OpenLoadingModalCommand();
        mViewCommands.a(openLoadingModalCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.openLoadingModal();
            }

            mViewCommands.b(openLoadingModalCommand);
        }
    }

    /**
     * Two overloads share this name: this String one builds ShowRequestUnknownErrorCommand, while
     * the int one builds ShowRequestUnknownError1Command, and both commands use the same tag.
     */
    @Override
    public void showRequestUnknownError(String errorMessage) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errorMessage);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.showRequestUnknownError(errorMessage);
            }

            mViewCommands.b(showRequestUnknownErrorCommand);
        }
    }

    @Override
    public void showRequestUnknownError(int errorNumDebugStr) {
        // The int argument is stored in the command field errorCode and replayed from there.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorNumDebugStr);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.showRequestUnknownError(errorNumDebugStr);
            }

            mViewCommands.b(showRequestUnknownError1Command);
        }
    }

    /**
     * Show request error based on code
     */
    @Override
    public void showRequestError(int errorStringResource) {
        // errorStringResource is stored under the command field errorCode and is not validated
        // here.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorStringResource);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.showRequestError(errorStringResource);
            }

            mViewCommands.b(showRequestErrorCommand);
        }
    }

    @Override
    public void showRequestResponseMessage(int successStringResource) {
        // successStringResource is stored in the command's messageCode field and replayed from
        // there.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(successStringResource);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.showRequestResponseMessage(successStringResource);
            }

            mViewCommands.b(showRequestResponseMessageCommand);
        }
    }

    /**
     * Show/hide progress indicator
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        // Unlike the other commands, this one is tagged "loadingCommand" and uses
        // AddToEndSingleByTagStateStrategy, so calls with true and with false produce commands
        // carrying the same tag.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.showLoadingIndicator(show);
            }

            mViewCommands.b(showLoadingIndicatorCommand);
        }
    }

    @Override
    public void showNotFoundView(boolean requestFailed) {
        // requestFailed is stored in the command field named visible, and apply passes it back
        // unchanged as the single argument.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(requestFailed);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.showNotFoundView(requestFailed);
            }

            mViewCommands.b(showNotFoundViewCommand);
        }
    }

    @Override
    public void onTokenExpired(boolean bypass, String sessionExpiredMx) {
        // Argument order is kept: bypass becomes forceLogout and sessionExpiredMx becomes reason,
        // and apply passes them back in that same order.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(bypass, sessionExpiredMx);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.onTokenExpired(bypass, sessionExpiredMx);
            }

            mViewCommands.b(onTokenExpiredCommand);
        }
    }

    @Override
    public void showSelfExcludedErr() {
        // The command has no fields, so every instance built here replays an identical call.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.showSelfExcludedErr();
            }

            mViewCommands.b(showSelfExcludedErrCommand);
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.showUserBlockedErr();
            }

            mViewCommands.b(showUserBlockedErrCommand);
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.showTemporalyShutdownActivity();
            }

            mViewCommands.b(showTemporalyShutdownActivityCommand);
        }
    }

    @Override
    public void showResetPassword(String email, int resetCode) {
        // Both email and resetCode are captured so that the replayed call matches this one
        // exactly.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(email, resetCode);
        mViewCommands.a(showResetPasswordCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (SplashView splashView : mViews) {
                splashView.showResetPassword(email, resetCode);
            }

            mViewCommands.b(showResetPasswordCommand);
        }
    }

    /**
     * Each command below passes a tag and a strategy class to the ViewCommand constructor; the tag
     * equals the view method name for every command except the loading indicator one.
     */
    public class ShowResetPasswordCommand extends ViewCommand<SplashView> {
        public final String email;
        public final int resetCode;

        ShowResetPasswordCommand(String email, int resetCode) {
            super("showResetPassword", c_2.class);
            this.email = email;
            this.resetCode = resetCode;
        }

        @Override
        public void apply(SplashView mvpView) {
            // apply only replays the stored call on the given view and has no other side effect
            // here.
            mvpView.showResetPassword(email, resetCode);
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<SplashView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<SplashView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<SplashView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<SplashView> {
        /**
         * Holds the value passed as bypass to onTokenExpired.
         */
        public final boolean forceLogout;
        public final String reason;

        OnTokenExpiredCommand(boolean forceLogout, String reason) {
            super("onTokenExpired", b_2.class);
            this.forceLogout = forceLogout;
            this.reason = reason;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.onTokenExpired(forceLogout, reason);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<SplashView> {
        public final boolean visible;

        ShowNotFoundViewCommand(boolean visible) {
            super("showNotFoundView", b_2.class);
            this.visible = visible;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showNotFoundView(visible);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<SplashView> {
        public final boolean visible;

        ShowLoadingIndicatorCommand(boolean visible) {
            // The tag here is "loadingCommand", not the method name that every other command in
            // this class uses.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showLoadingIndicator(visible);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<SplashView> {
        public final int messageCode;

        ShowRequestResponseMessageCommand(int messageCode) {
            super("showRequestResponseMessage", b_2.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showRequestResponseMessage(messageCode);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<SplashView> {
        public final int errorCode;

        ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", b_2.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showRequestError(errorCode);
        }
    }

    /**
     * The 1 suffix distinguishes this class from the String overload's command; the tag string is
     * identical for both.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<SplashView> {
        public final int errorCode;

        ShowRequestUnknownError1Command(int errorCode) {
            super("showRequestUnknownError", b_2.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showRequestUnknownError(errorCode);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<SplashView> {
        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", b_2.class);
            this.message = message;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showRequestUnknownError(message);
        }
    }

    public class OpenLoadingModalCommand extends ViewCommand<SplashView> {
        OpenLoadingModalCommand() {
            super("openLoadingModal", c_2.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.openLoadingModal();
        }
    }

    /**
     * Strategy class c_2 is shared with openLoadingModal, showTemporalyShutdownActivity and
     * showResetPassword; the remaining commands use b_2, apart from the loading indicator command.
     */
    public class SetDownloadProgressPercentageCommand extends ViewCommand<SplashView> {
        public final int percentage;

        SetDownloadProgressPercentageCommand(int percentage) {
            super("setDownloadProgressPercentage", c_2.class);
            this.percentage = percentage;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.setDownloadProgressPercentage(percentage);
        }
    }

    /**
     * apkPath is public and final, so its value is fixed once the command is built.
     */
    public class InstallNewApkCommand extends ViewCommand<SplashView> {
        public final String apkPath;

        InstallNewApkCommand(String apkPath) {
            super("installNewApk", b_2.class);
            this.apkPath = apkPath;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.installNewApk(apkPath);
        }
    }

    public class ShowOptionUpdateDialogCommand extends ViewCommand<SplashView> {
        ShowOptionUpdateDialogCommand() {
            super("showOptionUpdateDialog", b_2.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showOptionUpdateDialog();
        }
    }

    public class ShowForceUpdateDialogCommand extends ViewCommand<SplashView> {
        ShowForceUpdateDialogCommand() {
            super("showForceUpdateDialog", b_2.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showForceUpdateDialog();
        }
    }

    /**
     * The command takes no arguments, so every instance replays the identical call.
     */
    public class OpenMainActivityCommand extends ViewCommand<SplashView> {
        OpenMainActivityCommand() {
            super("openMainActivity", b_2.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.openMainActivity();
        }
    }
}
