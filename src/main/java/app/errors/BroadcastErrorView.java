/*
 * Fans each ErrorView call out to every attached view and records most of them as view-state
 * commands. A recording method builds a command whose type number picks its tag and the call it
 * replays. It hands that command to viewCommands.beforeApply, stops if hasNoViews is true, calls
 * the same method on each view in the inherited views set, and then hands the same command to
 * afterApply. setEnabled2 and showStringRes build no command and only forward.
 */
package app.errors;

import app.verify.TokenExpiredCommand;

import app.auth.registration.ViewActionCommand;

import viewstate.BaseDispatcher;

import java.util.Set;

/**
 * Each method casts views to Set<ErrorView>, so every attached view must implement ErrorView;
 * otherwise the for-each loop throws ClassCastException at that element.
 */
public final class BroadcastErrorView extends BaseDispatcher implements ErrorView {
    @Override // app.errors.ErrorView
    public final void showErrorDialog(String description, int returnCode) {
        // Type 0 tags the command showRequestUnknownError and makes it replay showErrorDialog;
        // showPasswordError below uses type 1 of the same class.
        ErrorDialogCommand errorDialogCommand = new ErrorDialogCommand(description, returnCode, 0);
        this.viewCommands.beforeApply(errorDialogCommand);
        // When hasNoViews is true the method returns here, so afterApply is reached only after the
        // loop has run over the attached views.
        if (hasNoViews()) {
            return;
        }
        for (ErrorView errorView : (Set<ErrorView>) this.views) {
            errorView.showErrorDialog(description, returnCode);
        }
        this.viewCommands.afterApply(errorDialogCommand);
    }

    @Override // app.errors.ErrorView
    public final void showGenericError(int messageRes) {
        // Type 1 gives the tag showRequestUnknownError, the same tag string ErrorDialogCommand
        // type 0 uses, and makes replay call showGenericError with the stored int.
        ErrorMessageCommand errorMessageCommand = new ErrorMessageCommand(messageRes, 1);
        this.viewCommands.beforeApply(errorMessageCommand);
        if (hasNoViews()) {
            return;
        }
        for (ErrorView errorView : (Set<ErrorView>) this.views) {
            errorView.showGenericError(messageRes);
        }
        this.viewCommands.afterApply(errorMessageCommand);
    }

    @Override // app.errors.ErrorView
    public final void showPasswordError(String title, int message) {
        ErrorDialogCommand errorDialogCommand = new ErrorDialogCommand(title, message, 1);
        this.viewCommands.beforeApply(errorDialogCommand);
        if (hasNoViews()) {
            return;
        }
        for (ErrorView errorView : (Set<ErrorView>) this.views) {
            errorView.showPasswordError(title, message);
        }
        this.viewCommands.afterApply(errorDialogCommand);
    }

    @Override // app.errors.ErrorView
    public final void showTokenExpired(boolean invalidId, String description, String extra) {
        // The token command is built with this dispatcher plus all three arguments, including the
        // flag that presenters set to true for an invalid-id error.
        TokenExpiredCommand tokenExpiredCommand = new TokenExpiredCommand(this, invalidId, description, extra);
        this.viewCommands.beforeApply(tokenExpiredCommand);
        if (hasNoViews()) {
            return;
        }
        for (ErrorView errorView : (Set<ErrorView>) this.views) {
            errorView.showTokenExpired(invalidId, description, extra);
        }
        this.viewCommands.afterApply(tokenExpiredCommand);
    }

    @Override // app.errors.ErrorView
    public final void logError(String className) {
        ViewActionCommand viewActionCommand = new ViewActionCommand(this, className);
        this.viewCommands.beforeApply(viewActionCommand);
        if (hasNoViews()) {
            return;
        }
        for (ErrorView errorView : (Set<ErrorView>) this.views) {
            errorView.logError(className);
        }
        this.viewCommands.afterApply(viewActionCommand);
    }

    @Override // app.errors.ErrorView
    public final void setEnabled2(boolean enabled) {
        // No command is built, so an enabled change reaches only the views attached at this moment
        // and leaves nothing for viewCommands to hold.
        if (hasNoViews()) {
            return;
        }
        for (ErrorView errorView : (Set<ErrorView>) this.views) {
            errorView.setEnabled2(enabled);
        }
    }

    @Override // app.errors.ErrorView
    public final void showSelfExcluded() {
        // ErrorScreenCommand types 0, 1 and 2, used here and in the next two methods, pick the
        // self-excluded, shutdown and user-blocked calls and their tags.
        ErrorScreenCommand errorScreenCommand = new ErrorScreenCommand(0);
        this.viewCommands.beforeApply(errorScreenCommand);
        if (hasNoViews()) {
            return;
        }
        for (ErrorView errorView : (Set<ErrorView>) this.views) {
            errorView.showSelfExcluded();
        }
        this.viewCommands.afterApply(errorScreenCommand);
    }

    @Override // app.errors.ErrorView
    public final void showShutdown() {
        ErrorScreenCommand errorScreenCommand = new ErrorScreenCommand(1);
        this.viewCommands.beforeApply(errorScreenCommand);
        if (hasNoViews()) {
            return;
        }
        for (ErrorView errorView : (Set<ErrorView>) this.views) {
            errorView.showShutdown();
        }
        this.viewCommands.afterApply(errorScreenCommand);
    }

    @Override // app.errors.ErrorView
    public final void showUserBlocked() {
        ErrorScreenCommand errorScreenCommand = new ErrorScreenCommand(2);
        this.viewCommands.beforeApply(errorScreenCommand);
        if (hasNoViews()) {
            return;
        }
        for (ErrorView errorView : (Set<ErrorView>) this.views) {
            errorView.showUserBlocked();
        }
        this.viewCommands.afterApply(errorScreenCommand);
    }

    @Override // app.errors.ErrorView
    public final void showMessageIndex(int messageIndex) {
        // Type 0 of ErrorMessageCommand gives the showRequestError tag and replays
        // showMessageIndex; showGenericError above uses type 1 of the same class.
        ErrorMessageCommand errorMessageCommand = new ErrorMessageCommand(messageIndex, 0);
        this.viewCommands.beforeApply(errorMessageCommand);
        if (hasNoViews()) {
            return;
        }
        for (ErrorView errorView : (Set<ErrorView>) this.views) {
            errorView.showMessageIndex(messageIndex);
        }
        this.viewCommands.afterApply(errorMessageCommand);
    }

    @Override // app.errors.ErrorView
    public final void showLoading(boolean visible) {
        // Type 0 is the only LoadingStateCommand paired with CommandReplaceStrategy; showSkeleton
        // below uses type 1 and showDormant type 2.
        LoadingStateCommand loadingStateCommand = new LoadingStateCommand(visible, 0);
        this.viewCommands.beforeApply(loadingStateCommand);
        if (hasNoViews()) {
            return;
        }
        for (ErrorView errorView : (Set<ErrorView>) this.views) {
            errorView.showLoading(visible);
        }
        this.viewCommands.afterApply(loadingStateCommand);
    }

    @Override // app.errors.ErrorView
    public final void showSkeleton(boolean visible) {
        LoadingStateCommand loadingStateCommand = new LoadingStateCommand(visible, 1);
        this.viewCommands.beforeApply(loadingStateCommand);
        if (hasNoViews()) {
            return;
        }
        for (ErrorView errorView : (Set<ErrorView>) this.views) {
            errorView.showSkeleton(visible);
        }
        this.viewCommands.afterApply(loadingStateCommand);
    }

    @Override // app.errors.ErrorView
    public final void showDormant(boolean dormantMoreThan150Days) {
        // The dormant flag rides in the same boolean field as the loading flags, and type 2 makes
        // replay call showDormant with it.
        LoadingStateCommand loadingStateCommand = new LoadingStateCommand(dormantMoreThan150Days, 2);
        this.viewCommands.beforeApply(loadingStateCommand);
        if (hasNoViews()) {
            return;
        }
        for (ErrorView errorView : (Set<ErrorView>) this.views) {
            errorView.showDormant(dormantMoreThan150Days);
        }
        this.viewCommands.afterApply(loadingStateCommand);
    }

    @Override // app.errors.ErrorView
    public final void showStringRes(int resId) {
        // Like setEnabled2, this only forwards the resource id and records nothing.
        if (hasNoViews()) {
            return;
        }
        for (ErrorView errorView : (Set<ErrorView>) this.views) {
            errorView.showStringRes(resId);
        }
    }
}
