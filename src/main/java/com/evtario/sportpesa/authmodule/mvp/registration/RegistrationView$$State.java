/*
 * Buffers and fans out RegistrationView calls. Each interface method wraps its arguments in a
 * ViewCommand and hands it to mViewCommands.a. It then forwards the same call to each view in
 * mViews and finally hands the command to mViewCommands.b. If no view is attached, the method
 * returns after the a call, so b is never reached for that command. Each nested command keeps the
 * call's arguments in final fields, and its apply repeats that call on whatever view it is given.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

public class RegistrationView$$State extends MvpViewState<RegistrationView> implements RegistrationView {


    /**
     * Every method below keeps the same order: a, the early return, the loop over views, then b.
     * So b only sees commands that were delivered to at least one view.
     */
    @Override
    public void showRequestUnknownError(String errorMessage) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errorMessage);
        mViewCommands.a(showRequestUnknownErrorCommand);

        // A null or empty mViews means nothing is attached. The command has already gone to
        // mViewCommands.a, and the method stops before b.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.showRequestUnknownError(errorMessage);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    /**
     * This int overload gets its own command class, but that class is built with the same tag
     * string as the String overload, "showRequestUnknownError".
     */
    @Override
    public void showRequestUnknownError(int resErrRes) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(resErrRes);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.showRequestUnknownError(resErrRes);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int resErrRes) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(resErrRes);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.showRequestError(resErrRes);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int resMsgRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(resMsgRes);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.showRequestResponseMessage(resMsgRes);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    /**
     * Unlike the other commands, this command is built with the tag "loadingCommand" and
     * AddToEndSingleByTagStateStrategy rather than b_2.
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    /**
     * Both arguments are captured together, so a later replay passes the same show flag and
     * message pair.
     */
    @Override
    public void onTokenExpired(boolean show, String errorMsg) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(show, errorMsg);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.onTokenExpired(show, errorMsg);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.b(showSelfExcludedErrCommand);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.b(showUserBlockedErrCommand);
    }

    /**
     * This command and ShowResetPasswordCommand are the only ones constructed with c_2 as their
     * strategy class; the rest use b_2 or, for loading, AddToEndSingleByTagStateStrategy.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.b(showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showResetPassword(String msg, int retStatus) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(msg, retStatus);
        mViewCommands.a(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.showResetPassword(msg, retStatus);
        }

        mViewCommands.b(showResetPasswordCommand);
    }

    /**
     * The message is stored in a final field at call time, so apply always repeats
     * showRequestUnknownError(String) with the original argument, whenever it runs.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<RegistrationView> {
        public final String errorMessage;

        ShowRequestUnknownErrorCommand(String errorMessage) {
            // The first constructor argument is the tag string and the second is the strategy
            // class handed to ViewCommand.
            super("showRequestUnknownError", b_2.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showRequestUnknownError(errorMessage);
        }
    }

    /**
     * The 1 suffix only separates this int variant's class from the String variant; apply
     * dispatches to the int overload.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<RegistrationView> {
        public final int resErrRes;

        ShowRequestUnknownError1Command(int resErrRes) {
            super("showRequestUnknownError", b_2.class);
            this.resErrRes = resErrRes;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showRequestUnknownError(resErrRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<RegistrationView> {
        public final int resErrRes;

        ShowRequestErrorCommand(int resErrRes) {
            super("showRequestError", b_2.class);
            this.resErrRes = resErrRes;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showRequestError(resErrRes);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<RegistrationView> {
        public final int resMsgRes;

        ShowRequestResponseMessageCommand(int resMsgRes) {
            super("showRequestResponseMessage", b_2.class);
            this.resMsgRes = resMsgRes;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showRequestResponseMessage(resMsgRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<RegistrationView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // The tag here is not the method name, so this command is the only one carrying
            // "loadingCommand".
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<RegistrationView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<RegistrationView> {
        public final boolean show;
        public final String errorMsg;

        OnTokenExpiredCommand(boolean show, String errorMsg) {
            super("onTokenExpired", b_2.class);
            this.show = show;
            this.errorMsg = errorMsg;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.onTokenExpired(show, errorMsg);
        }
    }

    /**
     * Commands for no-argument methods hold no fields, and apply simply repeats the call.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<RegistrationView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<RegistrationView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<RegistrationView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Both msg and retStatus are kept, so apply passes the same pair to showResetPassword.
     */
    public class ShowResetPasswordCommand extends ViewCommand<RegistrationView> {
        public final String msg;
        public final int retStatus;

        ShowResetPasswordCommand(String msg, int retStatus) {
            super("showResetPassword", c_2.class);
            this.msg = msg;
            this.retStatus = retStatus;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showResetPassword(msg, retStatus);
        }
    }
}
