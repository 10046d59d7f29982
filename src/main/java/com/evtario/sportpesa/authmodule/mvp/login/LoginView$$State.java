/*
 * Keeps a record of every call a presenter makes on the login screen and passes each call on to
 * the LoginView instances currently attached. Each interface method wraps its arguments in a
 * matching ViewCommand subclass and hands that command to mViewCommands.a. It then calls the same
 * method on every view in mViews and finally hands the same command to mViewCommands.b. Each
 * command class stores its arguments, a tag string and a strategy class, and its apply method
 * repeats the original call on whatever view it is given. The mViews and mViewCommands fields come
 * from MvpViewState and are shared by all methods.
 */
package com.evtario.sportpesa.authmodule.mvp.login;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

public class LoginView$$State extends MvpViewState<com.evtario.sportpesa.authmodule.mvp.login.LoginView> implements com.evtario.sportpesa.authmodule.mvp.login.LoginView
{
    @Override
    public void showUsrError(int errorRes)
    {
        // The command is built first so that one instance goes to both mViewCommands calls below;
        // calling apply on it later repeats this exact call with the same errorRes.
        LoginView$$State.ShowUsrErrorCommand showUsrErrorCommand = new LoginView$$State.ShowUsrErrorCommand(errorRes);
        // This runs before the view check, so the command is handed over even when no view is
        // attached at all.
        mViewCommands.a(showUsrErrorCommand);

        // When mViews is null or empty there is no view to call. Returning here also skips
        // mViewCommands.b, so a screen with no views gets only the first hand-over.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the call directly, in the iteration order of mViews. A view that
        // throws stops the loop and also skips the b call below.
        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.showUsrError(errorRes);
        }

        // Reached only when at least one view was called, so calls to b line up with calls that
        // were actually delivered.
        mViewCommands.b(showUsrErrorCommand);
    }

    /**
     * Same record-then-forward sequence as showUsrError. ShowPwdErrorCommand carries the tag
     * showPwdError, so the two field errors stay under different tags.
     */
    @Override
    public void showPwdError(int errorRes)
    {
        LoginView$$State.ShowPwdErrorCommand showPwdErrorCommand = new LoginView$$State.ShowPwdErrorCommand(errorRes);
        mViewCommands.a(showPwdErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.showPwdError(errorRes);
        }

        mViewCommands.b(showPwdErrorCommand);
    }

    @Override
    public void setRememberedUsername(String rememberedUsername)
    {
        LoginView$$State.SetRememberedUsernameCommand setRememberedUsernameCommand = new LoginView$$State.SetRememberedUsernameCommand(rememberedUsername);
        mViewCommands.a(setRememberedUsernameCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.setRememberedUsername(rememberedUsername);
        }

        mViewCommands.b(setRememberedUsernameCommand);
    }

    @Override
    public void onAuthorizedSuccess(String pwd, boolean enableFingerprintFromSettingsPage, String marketLayout, boolean isFreeJackpotEnabled)
    {
        // All four arguments, including the password string, are captured in the command, so a
        // later apply passes the same values to the view.
        LoginView$$State.OnAuthorizedSuccessCommand onAuthorizedSuccessCommand = new LoginView$$State.OnAuthorizedSuccessCommand(pwd, enableFingerprintFromSettingsPage, marketLayout, isFreeJackpotEnabled);
        mViewCommands.a(onAuthorizedSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.onAuthorizedSuccess(pwd, enableFingerprintFromSettingsPage, marketLayout, isFreeJackpotEnabled);
        }

        mViewCommands.b(onAuthorizedSuccessCommand);
    }

    @Override
    public void clearPassword()
    {
        LoginView$$State.ClearPasswordCommand clearPasswordCommand = new LoginView$$State.ClearPasswordCommand();
        mViewCommands.a(clearPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.clearPassword();
        }

        mViewCommands.b(clearPasswordCommand);
    }

    @Override
    public void setLoginButtonStates(boolean fingerPrintAvailable, boolean isFingerPrintConfigured, boolean patternConfigured)
    {
        // The three flags travel together in one command, so replaying it sets every button state
        // at once rather than one flag at a time.
        LoginView$$State.SetLoginButtonStatesCommand setLoginButtonStatesCommand = new LoginView$$State.SetLoginButtonStatesCommand(fingerPrintAvailable, isFingerPrintConfigured, patternConfigured);
        mViewCommands.a(setLoginButtonStatesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.setLoginButtonStates(fingerPrintAvailable, isFingerPrintConfigured, patternConfigured);
        }

        mViewCommands.b(setLoginButtonStatesCommand);
    }

    @Override
    public void showTermsAndConditionsDialog(String content, String tcVersion, String ppVersion)
    {
        LoginView$$State.ShowTermsAndConditionsDialogCommand showTermsAndConditionsDialogCommand = new LoginView$$State.ShowTermsAndConditionsDialogCommand(content, tcVersion, ppVersion);
        mViewCommands.a(showTermsAndConditionsDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.showTermsAndConditionsDialog(content, tcVersion, ppVersion);
        }

        mViewCommands.b(showTermsAndConditionsDialogCommand);
    }

    @Override
    public void showRequestUnknownError(String message)
    {
        // The String overload uses ShowRequestUnknownErrorCommand and the int overload below uses
        // ShowRequestUnknownError1Command. Both carry the same tag, showRequestUnknownError.
        LoginView$$State.ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new LoginView$$State.ShowRequestUnknownErrorCommand(message);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.showRequestUnknownError(message);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int errorMessage)
    {
        // Same sequence as the String overload. Only the command class and the int argument
        // differ, and the compiler picks between the two by argument type.
        LoginView$$State.ShowRequestUnknownError1Command showRequestUnknownError1Command = new LoginView$$State.ShowRequestUnknownError1Command(errorMessage);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.showRequestUnknownError(errorMessage);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int errorMessage)
    {
        LoginView$$State.ShowRequestErrorCommand showRequestErrorCommand = new LoginView$$State.ShowRequestErrorCommand(errorMessage);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.showRequestError(errorMessage);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int errorMessage)
    {
        LoginView$$State.ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new LoginView$$State.ShowRequestResponseMessageCommand(errorMessage);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.showRequestResponseMessage(errorMessage);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean show)
    {
        // Unlike the other commands, this one is tagged loadingCommand and uses
        // AddToEndSingleByTagStateStrategy. Calling with true and then with false builds two
        // separate commands under that same tag.
        LoginView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new LoginView$$State.ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean flag)
    {
        LoginView$$State.ShowNotFoundViewCommand showNotFoundViewCommand = new LoginView$$State.ShowNotFoundViewCommand(flag);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.showNotFoundView(flag);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    @Override
    public void onTokenExpired(boolean tokenExpired, String username)
    {
        // The username is stored in the command field named message, and
        // OnTokenExpiredCommand.apply passes it back as the second argument.
        LoginView$$State.OnTokenExpiredCommand onTokenExpiredCommand = new LoginView$$State.OnTokenExpiredCommand(tokenExpired, username);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.onTokenExpired(tokenExpired, username);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    @Override
    public void showSelfExcludedErr()
    {
        LoginView$$State.ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new LoginView$$State.ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.b(showSelfExcludedErrCommand);
    }

    @Override
    public void showUserBlockedErr()
    {
        LoginView$$State.ShowUserBlockedErrCommand showUserBlockedErrCommand = new LoginView$$State.ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.b(showUserBlockedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity()
    {
        LoginView$$State.ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new LoginView$$State.ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.b(showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showResetPassword(String username, int passwordReset)
    {
        // The username ends up in the command's message field and passwordReset in messageRes.
        // apply puts them back in the original argument order.
        LoginView$$State.ShowResetPasswordCommand showResetPasswordCommand = new LoginView$$State.ShowResetPasswordCommand(username, passwordReset);
        mViewCommands.a(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.login.LoginView view : mViews) {
            view.showResetPassword(username, passwordReset);
        }

        mViewCommands.b(showResetPasswordCommand);
    }

    /**
     * This is one of only two commands built with c_2.class as the strategy instead of b_2.class.
     * The other is ShowTemporalyShutdownActivityCommand.
     */
    public class ShowResetPasswordCommand extends ViewCommand<LoginView> {
        public final String message;
        public final int messageRes;

        ShowResetPasswordCommand(String message, int messageRes)
        {
            // The first super argument is the tag, here the method name, and the second is the
            // strategy class handed to ViewCommand.
            super("showResetPassword", c_2.class);

            this.message = message;
            this.messageRes = messageRes;
        }

        /**
         * Replays showResetPassword with the stored values. It is called with whatever view it is
         * given, not with the views in mViews.
         */
        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.showResetPassword(this.message, this.messageRes);
        }
    }


    /**
     * Holds no data. apply just calls showTemporalyShutdownActivity again, under the c_2 strategy
     * shared with ShowResetPasswordCommand.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<LoginView> {
        ShowTemporalyShutdownActivityCommand()
        {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.showTemporalyShutdownActivity();
        }
    }


    /**
     * Holds no data, like ShowSelfExcludedErrCommand below. The two differ only in tag and in the
     * view method they call.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<LoginView> {
        ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.showUserBlockedErr();
        }
    }


    public class ShowSelfExcludedErrCommand extends ViewCommand<LoginView> {
        ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.showSelfExcludedErr();
        }
    }


    public class OnTokenExpiredCommand extends ViewCommand<LoginView> {
        public final String message;
        public final boolean tokenExpired;

        /**
         * Parameters come in the order (tokenExpired, username), matching the view method, even
         * though the fields are declared the other way round.
         */
        OnTokenExpiredCommand(boolean tokenExpired, String username)
        {
            super("onTokenExpired", b_2.class);

            this.tokenExpired = tokenExpired;
            this.message = username;
        }

        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.onTokenExpired(this.tokenExpired, this.message);
        }
    }


    /**
     * The field is named show while the outer method's parameter is flag. The value passes through
     * unchanged.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<LoginView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean flag)
        {
            super("showNotFoundView", b_2.class);

            this.show = flag;
        }

        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.showNotFoundView(this.show);
        }
    }


    public class ShowLoadingIndicatorCommand extends ViewCommand<LoginView> {
        public final boolean show;

        /**
         * Every showLoadingIndicator call, whether true or false, builds a command with this same
         * tag. The boolean is the only thing that tells them apart.
         */
        ShowLoadingIndicatorCommand(boolean show)
        {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.showLoadingIndicator(this.show);
        }
    }


    public class ShowRequestResponseMessageCommand extends ViewCommand<LoginView> {
        public final int messageRes;

        /**
         * errorMessage is an int resource value here, stored as messageRes. apply hands it back
         * unchanged.
         */
        ShowRequestResponseMessageCommand(int errorMessage)
        {
            super("showRequestResponseMessage", b_2.class);

            messageRes = errorMessage;
        }

        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.showRequestResponseMessage(this.messageRes);
        }
    }


    public class ShowRequestErrorCommand extends ViewCommand<LoginView> {
        public final int errorRes;

        /**
         * The int is stored as errorRes and replayed as-is to showRequestError.
         */
        ShowRequestErrorCommand(int errorMessage)
        {
            super("showRequestError", b_2.class);

            this.errorRes = errorMessage;
        }

        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.showRequestError(this.errorRes);
        }
    }


    /**
     * The 1 suffix only keeps this int-carrying class apart from the String one below. Both share
     * a tag, so they differ in field type alone.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<LoginView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorMessage)
        {
            super("showRequestUnknownError", b_2.class);

            errorRes = errorMessage;
        }

        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.showRequestUnknownError(this.errorRes);
        }
    }


    /**
     * Carries the String form of the unknown-error message. It has the same tag as
     * ShowRequestUnknownError1Command.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<LoginView> {
        public final String message;

        ShowRequestUnknownErrorCommand(String message)
        {
            super("showRequestUnknownError", b_2.class);

            this.message = message;
        }

        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.showRequestUnknownError(this.message);
        }
    }


    public class ShowTermsAndConditionsDialogCommand extends ViewCommand<LoginView> {
        public final String content;
        public final String ppVersion;
        public final String tcVersion;

        /**
         * The constructor takes tcVersion before ppVersion, matching the view method. The field
         * declarations list ppVersion first, but apply uses the call order.
         */
        ShowTermsAndConditionsDialogCommand(String content, String tcVersion, String ppVersion)
        {
            super("showTermsAndConditionsDialog", b_2.class);

            this.content = content;
            this.tcVersion = tcVersion;
            this.ppVersion = ppVersion;
        }

        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.showTermsAndConditionsDialog(this.content, this.tcVersion, this.ppVersion);
        }
    }


    public class SetLoginButtonStatesCommand extends ViewCommand<LoginView> {
        public final boolean fingerPrintAvailable;
        public final boolean isFingerPrintConfigured;
        public final boolean patternConfigured;

        /**
         * The three booleans must stay in the same order here, in the outer method and in apply. A
         * swap would still compile and would set the wrong buttons.
         */
        SetLoginButtonStatesCommand(boolean fingerPrintAvailable, boolean isFingerPrintConfigured, boolean patternConfigured)
        {
            super("setLoginButtonStates", b_2.class);

            this.fingerPrintAvailable = fingerPrintAvailable;
            this.isFingerPrintConfigured = isFingerPrintConfigured;
            this.patternConfigured = patternConfigured;
        }

        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.setLoginButtonStates(this.fingerPrintAvailable, this.isFingerPrintConfigured, this.patternConfigured);
        }
    }


    /**
     * Holds no data. apply simply calls clearPassword on the given view.
     */
    public class ClearPasswordCommand extends ViewCommand<LoginView> {
        ClearPasswordCommand()
        {
            super("clearPassword", b_2.class);
        }

        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.clearPassword();
        }
    }


    public class OnAuthorizedSuccessCommand extends ViewCommand<LoginView> {
        public final boolean enableFingerprintFromSettingsPage;
        public final String marketLayout;
        public final String pwd;
        public final boolean isFreeJackpotEnabled;

        /**
         * The parameter order must match the call in onAuthorizedSuccess above. Two Strings and
         * two booleans alternate, so swapping pwd with marketLayout would still compile.
         */
        OnAuthorizedSuccessCommand(String pwd, boolean enableFingerprintFromSettingsPage, String marketLayout, boolean isFreeJackpotEnabled)
        {
            super("onAuthorizedSuccess", b_2.class);

            this.pwd = pwd;
            this.enableFingerprintFromSettingsPage = enableFingerprintFromSettingsPage;
            this.marketLayout = marketLayout;
            this.isFreeJackpotEnabled = isFreeJackpotEnabled;
        }

        /**
         * Replays the success call with the captured password, flags and layout string, in the
         * same order the presenter used.
         */
        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.onAuthorizedSuccess(this.pwd, this.enableFingerprintFromSettingsPage, this.marketLayout, this.isFreeJackpotEnabled);
        }
    }


    public class SetRememberedUsernameCommand extends ViewCommand<LoginView> {
        public final String rememberedUsername;

        /**
         * The remembered username is kept as given, including null, and handed back by apply.
         */
        SetRememberedUsernameCommand(String rememberedUsername)
        {
            super("setRememberedUsername", b_2.class);

            this.rememberedUsername = rememberedUsername;
        }

        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.setRememberedUsername(this.rememberedUsername);
        }
    }


    /**
     * Same shape as ShowUsrErrorCommand below. Only the tag and the view method called differ.
     */
    public class ShowPwdErrorCommand extends ViewCommand<LoginView> {
        public final int errorRes;

        ShowPwdErrorCommand(int errorRes)
        {
            super("showPwdError", b_2.class);

            this.errorRes = errorRes;
        }

        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.showPwdError(this.errorRes);
        }
    }


    /**
     * Like every command here, this is a non-static inner class, so each instance keeps a
     * reference to its enclosing LoginView$$State.
     */
    public class ShowUsrErrorCommand extends ViewCommand<LoginView> {
        public final int errorRes;

        ShowUsrErrorCommand(int errorRes)
        {
            super("showUsrError", b_2.class);

            this.errorRes = errorRes;
        }

        /**
         * Calls showUsrError with the stored errorRes, giving the same result as the original call
         * to the outer method.
         */
        @Override
        public void apply(LoginView mvpView)
        {
            mvpView.showUsrError(this.errorRes);
        }
    }
}
