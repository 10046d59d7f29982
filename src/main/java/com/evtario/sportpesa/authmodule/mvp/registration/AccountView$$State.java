/*
 * Stands between the account presenter and its attached views. Each AccountView call is wrapped in
 * a ViewCommand that captures its arguments, then forwarded to every view in mViews. Every method
 * has one shape: build the command, pass it to mViewCommands.a, return early when no view is
 * attached, otherwise call each view and then pass the same command to mViewCommands.b. Each
 * command carries a tag string and a strategy class for MvpViewState, and its apply method repeats
 * the original call on a given view with the captured values.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

public class AccountView$$State extends MvpViewState<AccountView> implements AccountView {
    @Override
    public void showUsrError(int resultCode) {
        // The command captures resultCode, so apply can later repeat the same call on another
        // view.
        ShowUsrErrorCommand command = new ShowUsrErrorCommand(resultCode);
        // This runs before the view check, so it happens even when no view is attached.
        mViewCommands.a(command);

        // A null mViews and an empty mViews both end the call here, and mViewCommands.b is then
        // skipped for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view gets the call directly, in the iteration order of mViews.
        for(AccountView v : mViews) {
            v.showUsrError(resultCode);
        }

        // Reached only after all views were called.
        mViewCommands.b(command);
    }

    @Override
    public void showPwdError(int resultCode) {
        // Same pattern as showUsrError; the presenter's validatePwd calls this only with a
        // non-zero code.
        ShowPwdErrorCommand command = new ShowPwdErrorCommand(resultCode);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.showPwdError(resultCode);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showConfirmPwdError(int resultCode) {
        // Carries the non-zero code from validateConfirmPwd, in the same order of steps.
        ShowConfirmPwdErrorCommand command = new ShowConfirmPwdErrorCommand(resultCode);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.showConfirmPwdError(resultCode);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showCalrotroError(int resultCode) {
        // Carries the non-zero code from validateCalrotroNumber.
        ShowCalrotroErrorCommand command = new ShowCalrotroErrorCommand(resultCode);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.showCalrotroError(resultCode);
        }

        mViewCommands.b(command);
    }

    @Override
    public void onRegaFirstStepSuccess(RegistrationParams form) {
        // The command keeps the presenter's own RegistrationParams reference, not a copy, so a
        // later registerStep1 that overwrites the form also changes what this command holds.
        OnRegaFirstStepSuccessCommand command = new OnRegaFirstStepSuccessCommand(form);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.onRegaFirstStepSuccess(form);
        }

        mViewCommands.b(command);
    }

    @Override
    public void onAgreementError() {
        // Takes no arguments, so its command has no fields; the presenter calls it when all fields
        // are valid but the box is unticked.
        OnAgreementErrorCommand command = new OnAgreementErrorCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.onAgreementError();
        }

        mViewCommands.b(command);
    }

    @Override
    public void setCalrotroEnabled(boolean isCalrotroEnabled) {
        // The presenter's constructor issues this, passing false when the app config is missing.
        SetCalrotroEnabledCommand command = new SetCalrotroEnabledCommand(isCalrotroEnabled);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.setCalrotroEnabled(isCalrotroEnabled);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showLoadingIndicator(boolean isLoading) {
        // The presenter passes true and false from the two lambdas on its registration request.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(isLoading);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.showLoadingIndicator(isLoading);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showNotFoundView(boolean show) {
        // Declared by BaseMvpView rather than AccountView, but forwarded the same way.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.showNotFoundView(show);
        }

        mViewCommands.b(command);
    }

    @Override
    public void onTokenExpired(boolean forceLoginAgain, String message) {
        // Both arguments are captured, so a repeated call passes the same flag and message.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(forceLoginAgain,
                message);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.onTokenExpired(forceLoginAgain, message);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestUnknownError(String message) {
        // String overload of showRequestUnknownError, also inherited from BaseMvpView.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(
                message);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.showRequestUnknownError(message);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestUnknownError(int statusCode) {
        // int overload; its command class takes a 1 suffix to keep it apart from the String
        // version's class.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(
                statusCode);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.showRequestUnknownError(statusCode);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestError(int errorCode) {
        // Receives the index from APIError.getIndexOfErrorMessage when registration returns a code
        // other than 52.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(
                errorCode);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.showRequestError(errorCode);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestResponseMessage(int messageCode) {
        // Forwards an int message code; the presenter shown here never calls it.
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(
                messageCode);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.showRequestResponseMessage(messageCode);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showSelfExcludedErr() {
        // No arguments, so only the call itself is captured.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.showSelfExcludedErr();
        }

        mViewCommands.b(command);
    }

    @Override
    public void showUserBlockedErr() {
        // No arguments; same steps as showSelfExcludedErr.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.showUserBlockedErr();
        }

        mViewCommands.b(command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // Same forwarding steps as the rest, though its command uses c_2 rather than b_2.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.showTemporalyShutdownActivity();
        }

        mViewCommands.b(command);
    }

    @Override
    public void showResetPassword(String id, int loginType) {
        // Captures both id and loginType; its command also uses c_2.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(id,
                loginType);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.showResetPassword(id, loginType);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showIdNumberError(int err) {
        // The presenter sends both ID-number and passport failures here.
        ShowIdNumberErrorCommand command = new ShowIdNumberErrorCommand(err);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AccountView v : mViews) {
            v.showIdNumberError(err);
        }

        mViewCommands.b(command);
    }

    /**
     * The tag equals the method name and the strategy is b_2, as for most commands here; errorRes
     * holds the code given to showUsrError.
     */
    public class ShowUsrErrorCommand extends ViewCommand<AccountView> {
        public final int errorRes;

        ShowUsrErrorCommand(int errorRes) {
            super("showUsrError", b_2.class);
            this.errorRes = errorRes;
        }

        /**
         * Repeats showUsrError on the given view with the captured code.
         */
        public void apply(AccountView mvpView) {
            mvpView.showUsrError(this.errorRes);
        }
    }

    /**
     * Holds the password error code for apply.
     */
    public class ShowPwdErrorCommand extends ViewCommand<AccountView> {
        public final int errorRes;

        ShowPwdErrorCommand(int errorRes) {
            super("showPwdError", b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(AccountView mvpView) {
            mvpView.showPwdError(this.errorRes);
        }
    }

    /**
     * Holds the confirmation error code for apply.
     */
    public class ShowConfirmPwdErrorCommand extends ViewCommand<AccountView> {
        public final int errorRes;

        ShowConfirmPwdErrorCommand(int errorRes) {
            super("showConfirmPwdError", b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(AccountView mvpView) {
            mvpView.showConfirmPwdError(this.errorRes);
        }
    }

    /**
     * Holds the calrotro error code for apply.
     */
    public class ShowCalrotroErrorCommand extends ViewCommand<AccountView> {
        public final int errorRes;

        ShowCalrotroErrorCommand(int errorRes) {
            super("showCalrotroError", b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(AccountView mvpView) {
            mvpView.showCalrotroError(this.errorRes);
        }
    }

    /**
     * Holds the shared form reference, so apply passes the form's current contents.
     */
    public class OnRegaFirstStepSuccessCommand extends ViewCommand<AccountView> {
        public final RegistrationParams form;

        OnRegaFirstStepSuccessCommand(RegistrationParams form) {
            super("onRegaFirstStepSuccess", b_2.class);
            this.form = form;
        }

        public void apply(AccountView mvpView) {
            mvpView.onRegaFirstStepSuccess(this.form);
        }
    }

    /**
     * Has no state; apply only repeats onAgreementError.
     */
    public class OnAgreementErrorCommand extends ViewCommand<AccountView> {
        OnAgreementErrorCommand() {
            super("onAgreementError", b_2.class);
        }

        public void apply(AccountView mvpView) {
            mvpView.onAgreementError();
        }
    }

    /**
     * Holds the flag that apply passes back to setCalrotroEnabled.
     */
    public class SetCalrotroEnabledCommand extends ViewCommand<AccountView> {
        public final boolean isCalrotroEnabled;

        SetCalrotroEnabledCommand(boolean isCalrotroEnabled) {
            super("setCalrotroEnabled", b_2.class);
            this.isCalrotroEnabled = isCalrotroEnabled;
        }

        public void apply(AccountView mvpView) {
            mvpView.setCalrotroEnabled(this.isCalrotroEnabled);
        }
    }

    /**
     * Tagged loadingCommand instead of the method name and uses AddToEndSingleByTagStateStrategy;
     * no other command here uses either.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<AccountView> {
        public final boolean isLoading;

        ShowLoadingIndicatorCommand(boolean isLoading) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.isLoading = isLoading;
        }

        public void apply(AccountView mvpView) {
            mvpView.showLoadingIndicator(this.isLoading);
        }
    }

    /**
     * Holds the show flag for apply.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<AccountView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        public void apply(AccountView mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }

    /**
     * Holds both the flag and the message for apply.
     */
    public class OnTokenExpiredCommand extends ViewCommand<AccountView> {
        public final boolean forceLoginAgain;
        public final String message;

        OnTokenExpiredCommand(boolean forceLoginAgain, String message) {
            super("onTokenExpired", b_2.class);
            this.forceLoginAgain = forceLoginAgain;
            this.message = message;
        }

        public void apply(AccountView mvpView) {
            mvpView.onTokenExpired(this.forceLoginAgain, this.message);
        }
    }

    /**
     * Holds the message for the String overload.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<AccountView> {
        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", b_2.class);
            this.message = message;
        }

        public void apply(AccountView mvpView) {
            mvpView.showRequestUnknownError(this.message);
        }
    }

    /**
     * Uses the same tag, showRequestUnknownError, as the String variant, so the two overloads
     * share one tag.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<AccountView> {
        public final int statusCode;

        ShowRequestUnknownError1Command(int statusCode) {
            super("showRequestUnknownError", b_2.class);
            this.statusCode = statusCode;
        }

        public void apply(AccountView mvpView) {
            mvpView.showRequestUnknownError(this.statusCode);
        }
    }

    /**
     * Holds the APIError message index for apply.
     */
    public class ShowRequestErrorCommand extends ViewCommand<AccountView> {
        public final int errorCode;

        ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", b_2.class);
            this.errorCode = errorCode;
        }

        public void apply(AccountView mvpView) {
            mvpView.showRequestError(this.errorCode);
        }
    }

    /**
     * Holds the message code for apply.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<AccountView> {
        public final int messageCode;

        ShowRequestResponseMessageCommand(int messageCode) {
            super("showRequestResponseMessage", b_2.class);
            this.messageCode = messageCode;
        }

        public void apply(AccountView mvpView) {
            mvpView.showRequestResponseMessage(this.messageCode);
        }
    }

    /**
     * Has no state; apply repeats the call.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<AccountView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        public void apply(AccountView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Has no state; apply repeats the call.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<AccountView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        public void apply(AccountView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Uses c_2, which only this command and ShowResetPasswordCommand use.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<AccountView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        public void apply(AccountView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Keeps id and loginType for apply.
     */
    public class ShowResetPasswordCommand extends ViewCommand<AccountView> {
        public final String id;
        public final int loginType;

        ShowResetPasswordCommand(String id, int loginType) {
            super("showResetPassword", c_2.class);
            this.id = id;
            this.loginType = loginType;
        }

        public void apply(AccountView mvpView) {
            mvpView.showResetPassword(this.id, this.loginType);
        }
    }

    /**
     * One tag, showIdNumberError, covers both ID and passport errors.
     */
    public class ShowIdNumberErrorCommand extends ViewCommand<AccountView> {
        public final int errorRes;

        ShowIdNumberErrorCommand(int errorRes) {
            super("showIdNumberError", b_2.class);
            this.errorRes = errorRes;
        }

        public void apply(AccountView mvpView) {
            mvpView.showIdNumberError(this.errorRes);
        }
    }
}
