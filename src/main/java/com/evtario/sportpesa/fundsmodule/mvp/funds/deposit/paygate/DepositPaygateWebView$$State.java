/*
 * Stands in for DepositPaygateWebView, so the presenter can call view methods whether or not a
 * view is attached. Each interface method builds a command object holding its arguments and passes
 * it to mViewCommands.a. It then forwards the call to every view in mViews and finally passes the
 * same command to mViewCommands.b. Every nested command class gives its superclass a tag string
 * and a strategy class, and its apply method repeats the original call with the stored arguments
 * on whichever view it receives.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate;

import com.arellomobile.mvp.b.ViewCommand;
import com.arellomobile.mvp.b.MvpViewState;
import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

public class DepositPaygateWebView$$State extends MvpViewState<DepositPaygateWebView> implements DepositPaygateWebView {

    @Override
    public void setHtmlContent(String htmlContent) {
        // The command keeps htmlContent so that apply can repeat this call on a view with the same
        // page text.
        SetHtmlContentCommand command = new SetHtmlContentCommand(htmlContent);
        // The command reaches mViewCommands.a before mViews is checked, so this step runs even
        // when no view is attached.
        mViewCommands.a(command);

        // With a null or empty mViews the method returns here, and mViewCommands.b is never called
        // for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the call directly, in the iteration order of mViews.
        for (DepositPaygateWebView view : mViews) {
            view.setHtmlContent(htmlContent);
        }

        // This runs only after every attached view has been called; if a view throws, the
        // exception skips this step.
        mViewCommands.b(command);
    }

    @Override
    public void showRequestUnknownError(String msg) {
        // This is the String overload. The int overload below uses
        // ShowRequestUnknownError1Command, and both commands carry the tag
        // "showRequestUnknownError".
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(msg);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositPaygateWebView view : mViews) {
            view.showRequestUnknownError(msg);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestUnknownError(int msg) {
        // The tag matches the String overload, so the two commands differ only in class and
        // argument type.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(msg);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositPaygateWebView view : mViews) {
            view.showRequestUnknownError(msg);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestError(int code) {
        // The int code is stored unchanged and passed as-is to each view and to apply.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositPaygateWebView view : mViews) {
            view.showRequestError(code);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestResponseMessage(int msg) {
        // Here msg is an int, unlike the String taken by one of the showRequestUnknownError
        // overloads.
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(msg);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositPaygateWebView view : mViews) {
            view.showRequestResponseMessage(msg);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // This is the only command in the class tagged "loadingCommand" with
        // AddToEndSingleByTagStateStrategy. The presenter's two observable callbacks reach it with
        // true and with false.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositPaygateWebView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showNotFoundView(boolean show) {
        // Both true and false build a new command; the method does no comparison with earlier
        // calls.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositPaygateWebView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(command);
    }

    @Override
    public void onTokenExpired(boolean isOnline, String fragmentTag) {
        // Both arguments go into one command, so apply passes the same isOnline flag and
        // fragmentTag together.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isOnline, fragmentTag);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositPaygateWebView view : mViews) {
            view.onTokenExpired(isOnline, fragmentTag);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showSelfExcludedErr() {
        // A command with no arguments still follows the same sequence: mViewCommands.a, forward to
        // views, mViewCommands.b.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositPaygateWebView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.b(command);
    }

    @Override
    public void showUserBlockedErr() {
        // Follows the same argument-free sequence as showSelfExcludedErr; only the command class
        // and tag differ.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositPaygateWebView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.b(command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // Its command uses strategy c_2 rather than b_2, like the setHtmlContent and
        // showResetPassword commands.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositPaygateWebView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.b(command);
    }

    @Override
    public void showResetPassword(String msg, int title) {
        // msg and title are stored in that order and forwarded to views in that order.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(msg, title);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (DepositPaygateWebView view : mViews) {
            view.showResetPassword(msg, title);
        }

        mViewCommands.b(command);
    }

    /**
     * Holds the page text under tag "setHtmlContent" with strategy c_2. The full string is kept in
     * the command as long as the command object lives.
     */
    public class SetHtmlContentCommand extends ViewCommand<DepositPaygateWebView> {
        public final String htmlContent;

        SetHtmlContentCommand(String htmlContent) {
            super("setHtmlContent", c_2.class);
            this.htmlContent = htmlContent;
        }

        @Override
        public void apply(DepositPaygateWebView mvpView) {
            mvpView.setHtmlContent(htmlContent);
        }
    }

    /**
     * Tagged with strategy b_2, like most commands in this class; only the loading command and the
     * three c_2 commands differ.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<DepositPaygateWebView> {
        public final String msg;

        ShowRequestUnknownErrorCommand(String msg) {
            super("showRequestUnknownError", b_2.class);
            this.msg = msg;
        }

        @Override
        public void apply(DepositPaygateWebView mvpView) {
            mvpView.showRequestUnknownError(msg);
        }
    }

    /**
     * The "1" in the class name only separates it from the String variant; its tag string is the
     * same.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<DepositPaygateWebView> {
        public final int msg;

        ShowRequestUnknownError1Command(int msg) {
            super("showRequestUnknownError", b_2.class);
            this.msg = msg;
        }

        @Override
        public void apply(DepositPaygateWebView mvpView) {
            mvpView.showRequestUnknownError(msg);
        }
    }

    /**
     * Replays showRequestError with the stored int code.
     */
    public class ShowRequestErrorCommand extends ViewCommand<DepositPaygateWebView> {
        public final int code;

        ShowRequestErrorCommand(int code) {
            super("showRequestError", b_2.class);
            this.code = code;
        }

        @Override
        public void apply(DepositPaygateWebView mvpView) {
            mvpView.showRequestError(code);
        }
    }

    /**
     * Replays showRequestResponseMessage with the stored int message.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<DepositPaygateWebView> {
        public final int msg;

        ShowRequestResponseMessageCommand(int msg) {
            super("showRequestResponseMessage", b_2.class);
            this.msg = msg;
        }

        @Override
        public void apply(DepositPaygateWebView mvpView) {
            mvpView.showRequestResponseMessage(msg);
        }
    }

    /**
     * The tag "loadingCommand" differs from the method name, unlike every other command here,
     * which uses its method name as its tag.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<DepositPaygateWebView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DepositPaygateWebView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    /**
     * Replays showNotFoundView with the stored flag.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<DepositPaygateWebView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(DepositPaygateWebView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Has two final fields, so one command replays both values of a single onTokenExpired call.
     */
    public class OnTokenExpiredCommand extends ViewCommand<DepositPaygateWebView> {
        public final boolean isOnline;
        public final String fragmentTag;

        OnTokenExpiredCommand(boolean isOnline, String fragmentTag) {
            super("onTokenExpired", b_2.class);
            this.isOnline = isOnline;
            this.fragmentTag = fragmentTag;
        }

        @Override
        public void apply(DepositPaygateWebView mvpView) {
            mvpView.onTokenExpired(isOnline, fragmentTag);
        }
    }

    /**
     * Has no fields; every instance replays the same call.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<DepositPaygateWebView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(DepositPaygateWebView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Has no fields, like ShowSelfExcludedErrCommand, and uses strategy b_2.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<DepositPaygateWebView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(DepositPaygateWebView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Has no fields and uses strategy c_2 under the tag "showTemporalyShutdownActivity".
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<DepositPaygateWebView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(DepositPaygateWebView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Stores a String message and an int title, tagged "showResetPassword" with strategy c_2.
     */
    public class ShowResetPasswordCommand extends ViewCommand<DepositPaygateWebView> {
        public final String msg;
        public final int title;

        ShowResetPasswordCommand(String msg, int title) {
            super("showResetPassword", c_2.class);
            this.msg = msg;
            this.title = title;
        }

        @Override
        public void apply(DepositPaygateWebView mvpView) {
            // Passes msg and title to the view in the same order as the interface method.
            mvpView.showResetPassword(msg, title);
        }
    }
}
