/*
 * Records each call made on the VerifyIDView interface as a command object and passes it to every
 * view attached at that moment. This lets a presenter call this state whether or not a view
 * exists. Each public method follows the same order: it builds the command and hands it to
 * mViewCommands.a. It then returns early when mViews is null or empty. Otherwise it calls the same
 * method on each view and finally passes the command to mViewCommands.b. Each nested command class
 * keeps the call's arguments in final fields, and its apply method repeats the original call on a
 * given view. Its constructor fixes a tag string and a strategy class.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

/**
 * Besides login, onRegisteredSuccess and onRegisteredFailed, which VerifyIDView declares itself,
 * every override here comes from its supertype BaseMvpView. All of them are recorded in the same
 * way.
 */
public class VerifyIDView$$State extends MvpViewState<VerifyIDView>
        implements VerifyIDView {

    @Override
    public void login(String usr, String pwd) {
        // The command is built and passed to mViewCommands.a before the attachment check. A call
        // made while no view is attached is therefore still recorded, even though no view receives
        // it yet.
        LoginCommand command = new LoginCommand(usr, pwd);
        mViewCommands.a(command);

        // With no attached views the method stops here. mViewCommands.b is reached only after
        // every attached view has received the call.
        if (mViews == null || mViews.isEmpty())
            return;

        // Each attached view receives the arguments directly; the command's apply method is not
        // used on this path.
        for (VerifyIDView view : mViews) {
            view.login(usr, pwd);
        }

        // Runs only after the loop finishes. If a view throws inside the loop, the exception
        // leaves the method before this step.
        mViewCommands.b(command);
    }

    /**
     * Keeps the user name and password given to login as public final fields. A later apply then
     * repeats the call with exactly the same two strings.
     */
    public class LoginCommand
            extends ViewCommand<VerifyIDView> {

        final public String usr;
        final public String pwd;

        LoginCommand(String usr, String pwd) {
            // The tag is the method name. Most commands in this class pass b_2 as the strategy
            // class. Only showLoadingIndicator, showTemporalyShutdownActivity and
            // showResetPassword pass a different one.
            super("login", b_2.class);
            this.usr = usr;
            this.pwd = pwd;
        }

        @Override
        public void apply(VerifyIDView mvpView) {
            mvpView.login(usr, pwd);
        }
    }

    @Override
    public void onRegisteredSuccess() {
        OnRegisteredSuccessCommand command = new OnRegisteredSuccessCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (VerifyIDView view : mViews) {
            view.onRegisteredSuccess();
        }

        mViewCommands.b(command);
    }

    /**
     * Takes no arguments and has no fields. Only its tag and strategy class separate it from the
     * other commands.
     */
    public class OnRegisteredSuccessCommand
            extends ViewCommand<VerifyIDView> {

        OnRegisteredSuccessCommand() {
            super("onRegisteredSuccess", b_2.class);
        }

        @Override
        public void apply(VerifyIDView mvpView) {
            mvpView.onRegisteredSuccess();
        }
    }

    @Override
    public void onRegisteredFailed() {
        OnRegisteredFailedCommand command = new OnRegisteredFailedCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (VerifyIDView view : mViews) {
            view.onRegisteredFailed();
        }

        mViewCommands.b(command);
    }

    public class OnRegisteredFailedCommand
            extends ViewCommand<VerifyIDView> {

        OnRegisteredFailedCommand() {
            super("onRegisteredFailed", b_2.class);
        }

        @Override
        public void apply(VerifyIDView mvpView) {
            mvpView.onRegisteredFailed();
        }
    }

    /**
     * Uses the same tag string as the int overload below. Both overloads are recorded under
     * showRequestUnknownError and differ only in command class and argument type.
     */
    @Override
    public void showRequestUnknownError(String message) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (VerifyIDView view : mViews) {
            view.showRequestUnknownError(message);
        }

        mViewCommands.b(command);
    }

    public class ShowRequestUnknownErrorCommand
            extends ViewCommand<VerifyIDView> {

        final public String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", b_2.class);
            this.message = message;
        }

        @Override
        public void apply(VerifyIDView mvpView) {
            mvpView.showRequestUnknownError(message);
        }
    }

    @Override
    public void showRequestUnknownError(int errorCode) {
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorCode);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (VerifyIDView view : mViews) {
            view.showRequestUnknownError(errorCode);
        }

        mViewCommands.b(command);
    }

    /**
     * The 1 suffix keeps this class name apart from the String overload's command class, but its
     * tag is still showRequestUnknownError.
     */
    public class ShowRequestUnknownError1Command
            extends ViewCommand<VerifyIDView> {

        final public int errorCode;

        ShowRequestUnknownError1Command(int errorCode) {
            super("showRequestUnknownError", b_2.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(VerifyIDView mvpView) {
            mvpView.showRequestUnknownError(errorCode);
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (VerifyIDView view : mViews) {
            view.showRequestError(errorCode);
        }

        mViewCommands.b(command);
    }

    public class ShowRequestErrorCommand
            extends ViewCommand<VerifyIDView> {

        /**
         * The error code is stored unchanged, so a value of 3 given here reaches the view as 3 on
         * both the direct path and apply.
         */
        final public int errorCode;

        ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", b_2.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(VerifyIDView mvpView) {
            mvpView.showRequestError(errorCode);
        }
    }

    @Override
    public void showRequestResponseMessage(int messageId) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(messageId);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (VerifyIDView view : mViews) {
            view.showRequestResponseMessage(messageId);
        }

        mViewCommands.b(command);
    }

    public class ShowRequestResponseMessageCommand
            extends ViewCommand<VerifyIDView> {

        final public int messageId;

        ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", b_2.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(VerifyIDView mvpView) {
            mvpView.showRequestResponseMessage(messageId);
        }
    }

    /**
     * For example, showLoadingIndicator(true) followed by showLoadingIndicator(false) builds two
     * separate commands. Both carry the same tag, loadingCommand.
     */
    @Override
    public void showLoadingIndicator(boolean isLoading) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(isLoading);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (VerifyIDView view : mViews) {
            view.showLoadingIndicator(isLoading);
        }

        mViewCommands.b(command);
    }

    public class ShowLoadingIndicatorCommand
            extends ViewCommand<VerifyIDView> {

        final public boolean isLoading;

        ShowLoadingIndicatorCommand(boolean isLoading) {
            // The tag here is loadingCommand, not the method name, and the strategy is
            // AddToEndSingleByTagStateStrategy instead of b_2. Every loading command, whether true
            // or false, is therefore recorded under that one tag.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(VerifyIDView mvpView) {
            mvpView.showLoadingIndicator(isLoading);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (VerifyIDView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(command);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<VerifyIDView> {

        final public boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(VerifyIDView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * The logout flag and the message travel together in one command, so apply repeats them as a
     * pair.
     */
    @Override
    public void onTokenExpired(boolean isLogout, String message) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isLogout, message);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (VerifyIDView view : mViews) {
            view.onTokenExpired(isLogout, message);
        }

        mViewCommands.b(command);
    }

    public class OnTokenExpiredCommand extends ViewCommand<VerifyIDView> {

        final public boolean isLogout;
        final public String message;

        OnTokenExpiredCommand(boolean isLogout, String message) {
            super("onTokenExpired", b_2.class);
            this.isLogout = isLogout;
            this.message = message;
        }

        @Override
        public void apply(VerifyIDView mvpView) {
            mvpView.onTokenExpired(isLogout, message);
        }
    }

    /**
     * Like the other calls without arguments, this one is recorded with only its tag and the b_2
     * strategy class.
     */
    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (VerifyIDView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.b(command);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<VerifyIDView> {

        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(VerifyIDView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Takes no arguments; its command is told apart only by the showUserBlockedErr tag.
     */
    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (VerifyIDView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.b(command);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<VerifyIDView> {

        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(VerifyIDView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (VerifyIDView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.b(command);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<VerifyIDView> {

        ShowTemporalyShutdownActivityCommand() {
            // Uses c_2 rather than b_2 as its strategy class, as does showResetPassword below.
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(VerifyIDView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Records the username together with the resetType number. Both are passed unchanged to each
     * attached view and again by apply.
     */
    @Override
    public void showResetPassword(String username, int resetType) {
        ShowResetPasswordCommand command =
                new ShowResetPasswordCommand(username, resetType);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty())
            return;

        for (VerifyIDView view : mViews) {
            view.showResetPassword(username, resetType);
        }

        mViewCommands.b(command);
    }

    public class ShowResetPasswordCommand
            extends ViewCommand<VerifyIDView> {

        final public String username;
        final public int resetType;

        ShowResetPasswordCommand(String username, int resetType) {
            // Shares the c_2 strategy class with showTemporalyShutdownActivity, and its tag is the
            // method name.
            super("showResetPassword", c_2.class);
            this.username = username;
            this.resetType = resetType;
        }

        @Override
        public void apply(VerifyIDView mvpView) {
            mvpView.showResetPassword(username, resetType);
        }
    }

}
