/*
 * Records each call made on ResetPasswordStep2View as a ViewCommand object and repeats it on
 * whatever views are attached in mViews. Every overriding method follows the same order: it builds
 * the command from its arguments, passes it to mViewCommands.a, returns early if no view is
 * attached, calls the same method on each attached view, and finally passes the command to
 * mViewCommands.b. Each nested command class holds the call's arguments, along with a tag string
 * and a strategy class that it gives to the ViewCommand constructor. Its apply method re-issues
 * the original call on one view.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

/**
 * Also implements the methods that ResetPasswordStep2View inherits through BaseMvpView, which is
 * why it overrides more than the eight methods the interface itself declares.
 */
public class ResetPasswordStep2View$$State extends MvpViewState<ResetPasswordStep2View> implements ResetPasswordStep2View
{
    @Override
    public void showCodeConfirmErr(int errRes)
    {
        // The command is built before the view check, so mViewCommands.a receives it even when no
        // view is attached; the later call to mViewCommands.b is reached only after the loop.
        ShowCodeConfirmErrCommand command = new ShowCodeConfirmErrCommand(errRes);
        mViewCommands.a(command);

        // With mViews null or empty the method returns right after mViewCommands.a, so
        // mViewCommands.b is skipped for this command. For example, showCodeConfirmErr(5) with no
        // views builds one command, hands it to a, and stops.
        if (mViews == null || mViews.isEmpty())
            return;

        // The loop walks mViews directly, so each attached view gets the call in the collection's
        // iteration order before mViewCommands.b runs.
        for(ResetPasswordStep2View view : mViews)
        {
            view.showCodeConfirmErr(errRes);
        }

        // Reached only after every attached view has taken the call; if a view throws inside the
        // loop, the exception propagates and this line is not reached.
        mViewCommands.b(command);
    }

    @Override
    public void login(String phoneCode, String newPassword)
    {
        // phoneCode is stored in the command's usr field and newPassword in pwd, so a replay
        // through LoginCommand.apply calls login with the same two values in the same order.
        LoginCommand command = new LoginCommand(phoneCode, newPassword);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.login(phoneCode, newPassword);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showPhoneErr(int errRes)
    {
        ShowPhoneErrCommand command = new ShowPhoneErrCommand(errRes);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.showPhoneErr(errRes);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showPwdError(int errRes)
    {
        ShowPwdErrorCommand command = new ShowPwdErrorCommand(errRes);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.showPwdError(errRes);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showConfirmPwdError(int errRes)
    {
        ShowConfirmPwdErrorCommand command = new ShowConfirmPwdErrorCommand(errRes);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.showConfirmPwdError(errRes);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestError(String errorMessage)
    {
        // The String overload of showRequestError builds ShowRequestErrorCommand, while the int
        // overload further down builds ShowRequestError1Command; both commands use the tag
        // "showRequestError".
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorMessage);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.showRequestError(errorMessage);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showCustomerCareError()
    {
        // showCustomerCareError, startAgain and the other methods without arguments still create a
        // fresh command object on every call.
        ShowCustomerCareErrorCommand command = new ShowCustomerCareErrorCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.showCustomerCareError();
        }

        mViewCommands.b(command);
    }

    @Override
    public void startAgain()
    {
        StartAgainCommand command = new StartAgainCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.startAgain();
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestUnknownError(String url)
    {
        // The String overload stores the url in ShowRequestUnknownErrorCommand, whose tag
        // "showRequestUnknownError" is also used by the command built for the int overload.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(url);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.showRequestUnknownError(url);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestUnknownError(int errRes)
    {
        // The int overload builds ShowRequestUnknownError1Command rather than
        // ShowRequestUnknownErrorCommand, so its replay calls the int overload of
        // showRequestUnknownError.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errRes);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.showRequestUnknownError(errRes);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestError(int errRes)
    {
        ShowRequestError1Command command = new ShowRequestError1Command(errRes);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.showRequestError(errRes);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestResponseMessage(int errRes)
    {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(errRes);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.showRequestResponseMessage(errRes);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showLoadingIndicator(boolean isVisible)
    {
        // Unlike the other methods, this command is created with the tag "loadingCommand" rather
        // than its method name, and with AddToEndSingleByTagStateStrategy instead of b_2.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(isVisible);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.showLoadingIndicator(isVisible);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showNotFoundView(boolean isVisible)
    {
        // Follows the same order as showLoadingIndicator, but its command uses the method name as
        // its tag and b_2 as its strategy class.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(isVisible);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.showNotFoundView(isVisible);
        }

        mViewCommands.b(command);
    }

    @Override
    public void onTokenExpired(boolean logout, String message)
    {
        // Both arguments are kept in one command, so a replay passes the same logout flag and
        // message together.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(logout, message);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.onTokenExpired(logout, message);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showSelfExcludedErr()
    {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.showSelfExcludedErr();
        }

        mViewCommands.b(command);
    }

    @Override
    public void showUserBlockedErr()
    {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.showUserBlockedErr();
        }

        mViewCommands.b(command);
    }

    @Override
    public void showTemporalyShutdownActivity()
    {
        // This command and ShowResetPasswordCommand are the only ones built with c_2 as their
        // strategy class; all the others use b_2, except the loading command.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.b(command);
    }

    @Override
    public void showResetPassword(String baseUrl, int configId)
    {
        // baseUrl and configId are captured together, so the replayed call receives the same pair.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(baseUrl, configId);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(ResetPasswordStep2View view : mViews)
        {
            view.showResetPassword(baseUrl, configId);
        }

        mViewCommands.b(command);
    }

    /**
     * Captures the login arguments; the first argument to super is the tag and the second is the
     * strategy class handed to ViewCommand.
     */
    public class LoginCommand extends ViewCommand<ResetPasswordStep2View>
    {
        public final String usr;
        public final String pwd;

        LoginCommand(String usr, String pwd)
        {
            super("login", b_2.class);
            this.usr = usr;
            this.pwd = pwd;
        }

        /**
         * apply is the replay path: it repeats the recorded call on one view using the stored
         * fields, without touching mViewCommands.
         */
        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.login(usr, pwd);
        }
    }

    /**
     * Stores the int passed to showCodeConfirmErr, so a later apply shows the same error resource.
     */
    public class ShowCodeConfirmErrCommand extends ViewCommand<ResetPasswordStep2View>
    {
        public final int errorRes;

        ShowCodeConfirmErrCommand(int errorRes)
        {
            super("showCodeConfirmErr", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showCodeConfirmErr(errorRes);
        }
    }

    public class ShowPhoneErrCommand extends ViewCommand<ResetPasswordStep2View>
    {
        /**
         * Each error command keeps only the int it was given and passes it to the view unchanged.
         */
        public final int errorRes;

        ShowPhoneErrCommand(int errorRes)
        {
            super("showPhoneErr", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showPhoneErr(errorRes);
        }
    }

    public class ShowPwdErrorCommand extends ViewCommand<ResetPasswordStep2View>
    {
        public final int errorRes;

        ShowPwdErrorCommand(int errorRes)
        {
            super("showPwdError", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showPwdError(errorRes);
        }
    }

    public class ShowConfirmPwdErrorCommand extends ViewCommand<ResetPasswordStep2View>
    {
        public final int errorRes;

        ShowConfirmPwdErrorCommand(int errorRes)
        {
            super("showConfirmPwdError", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showConfirmPwdError(errorRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<ResetPasswordStep2View>
    {
        /**
         * The message is stored and passed to the view exactly as given, including null; nothing
         * here checks it.
         */
        public final String message;

        ShowRequestErrorCommand(String message)
        {
            super("showRequestError", b_2.class);
            this.message = message;
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showRequestError(message);
        }
    }

    /**
     * Commands without arguments carry only a tag and a strategy class; apply simply repeats the
     * call.
     */
    public class ShowCustomerCareErrorCommand extends ViewCommand<ResetPasswordStep2View>
    {
        ShowCustomerCareErrorCommand()
        {
            super("showCustomerCareError", b_2.class);
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showCustomerCareError();
        }
    }

    public class StartAgainCommand extends ViewCommand<ResetPasswordStep2View>
    {
        StartAgainCommand()
        {
            super("startAgain", b_2.class);
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.startAgain();
        }
    }

    /**
     * Shares its tag with ShowRequestUnknownError1Command; the two differ only in whether they
     * store a String url or an int resource, and in which overload apply calls.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<ResetPasswordStep2View>
    {
        public final String url;

        ShowRequestUnknownErrorCommand(String url)
        {
            super("showRequestUnknownError", b_2.class);
            this.url = url;
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showRequestUnknownError(url);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<ResetPasswordStep2View>
    {
        public final int errRes;

        ShowRequestUnknownError1Command(int errRes)
        {
            super("showRequestUnknownError", b_2.class);
            this.errRes = errRes;
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showRequestUnknownError(errRes);
        }
    }

    /**
     * Shares the tag "showRequestError" with ShowRequestErrorCommand, but stores an int and calls
     * the int overload in apply.
     */
    public class ShowRequestError1Command extends ViewCommand<ResetPasswordStep2View>
    {
        public final int errRes;

        ShowRequestError1Command(int errRes)
        {
            super("showRequestError", b_2.class);
            this.errRes = errRes;
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showRequestError(errRes);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<ResetPasswordStep2View>
    {
        public final int errRes;

        ShowRequestResponseMessageCommand(int errRes)
        {
            super("showRequestResponseMessage", b_2.class);
            this.errRes = errRes;
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showRequestResponseMessage(errRes);
        }
    }

    /**
     * The only command whose tag, "loadingCommand", differs from the name of the method it
     * replays, and the only one that uses AddToEndSingleByTagStateStrategy.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<ResetPasswordStep2View>
    {
        /**
         * Both true and false are recorded under the same tag, so showing and hiding the indicator
         * produce commands that share "loadingCommand".
         */
        public final boolean isVisible;

        ShowLoadingIndicatorCommand(boolean isVisible)
        {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showLoadingIndicator(isVisible);
        }
    }

    /**
     * Stores the visibility flag so that apply passes the same true or false to showNotFoundView.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<ResetPasswordStep2View>
    {
        public final boolean isVisible;

        ShowNotFoundViewCommand(boolean isVisible)
        {
            super("showNotFoundView", b_2.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showNotFoundView(isVisible);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<ResetPasswordStep2View>
    {
        public final boolean logout;
        public final String message;

        OnTokenExpiredCommand(boolean logout, String message)
        {
            super("onTokenExpired", b_2.class);
            this.logout = logout;
            this.message = message;
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            // Replays with the stored flag first and the message second, matching the parameter
            // order of onTokenExpired.
            mvpView.onTokenExpired(logout, message);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<ResetPasswordStep2View>
    {
        ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<ResetPasswordStep2View>
    {
        ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<ResetPasswordStep2View>
    {
        ShowTemporalyShutdownActivityCommand()
        {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Carries the two values passed to showResetPassword; apply hands them back in the same order.
     */
    public class ShowResetPasswordCommand extends ViewCommand<ResetPasswordStep2View>
    {
        public final String baseUrl;
        public final int configId;

        ShowResetPasswordCommand(String baseUrl, int configId)
        {
            super("showResetPassword", c_2.class);
            this.baseUrl = baseUrl;
            this.configId = configId;
        }

        @Override
        public void apply(ResetPasswordStep2View mvpView)
        {
            mvpView.showResetPassword(baseUrl, configId);
        }
    }
}
