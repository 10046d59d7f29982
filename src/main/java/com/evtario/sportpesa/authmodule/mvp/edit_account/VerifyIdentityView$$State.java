/*
 * Implements VerifyIdentityView for the presenter and records each call as a command. Every view
 * method builds a ViewCommand holding its arguments and passes it to mViewCommands.a. If views are
 * attached in mViews, it then calls the same method on each view and finally passes the command to
 * mViewCommands.b. When no view is attached, the method returns right after the a call, so b is
 * skipped for that command. The nested command classes give the ViewCommand constructor a tag and
 * a strategy class, and replay the call on one view through apply.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

@SuppressWarnings("ALL")
public class VerifyIdentityView$$State extends MvpViewState<VerifyIdentityView> implements VerifyIdentityView {


    /**
     * Same flow as every method below: mViewCommands.a runs before the attached-views check, so it
     * runs even with no view. The loop and mViewCommands.b run only when mViews is non-null and
     * non-empty; with zero views the method ends right after a.
     */
    @Override
    public void showUpdatedSuccess() {
        ShowUpdatedSuccessCommand showUpdatedSuccessCommand =
            new ShowUpdatedSuccessCommand();
        this.mViewCommands.a(showUpdatedSuccessCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (VerifyIdentityView view : this.mViews) {
            view.showUpdatedSuccess();
        }

        this.mViewCommands.b(showUpdatedSuccessCommand);
    }

    @Override
    public void configureView(boolean profileCompleted) {
        ConfigureViewCommand configureViewCommand =
            new ConfigureViewCommand(profileCompleted);
        this.mViewCommands.a(configureViewCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (VerifyIdentityView view : this.mViews) {
            view.configureView(profileCompleted);
        }

        this.mViewCommands.b(configureViewCommand);
    }

    @Override
    public void showRequestUnknownError(String message) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand =
            new ShowRequestUnknownErrorCommand(message);
        this.mViewCommands.a(showRequestUnknownErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (VerifyIdentityView view : this.mViews) {
            view.showRequestUnknownError(message);
        }

        this.mViewCommands.b(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int res) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command =
            new ShowRequestUnknownError1Command(res);
        this.mViewCommands.a(showRequestUnknownError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (VerifyIdentityView view : this.mViews) {
            view.showRequestUnknownError(res);
        }

        this.mViewCommands.b(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int res) {
        ShowRequestErrorCommand showRequestErrorCommand =
            new ShowRequestErrorCommand(res);
        this.mViewCommands.a(showRequestErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (VerifyIdentityView view : this.mViews) {
            view.showRequestError(res);
        }

        this.mViewCommands.b(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int resId) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand =
            new ShowRequestResponseMessageCommand(resId);
        this.mViewCommands.a(showRequestResponseMessageCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (VerifyIdentityView view : this.mViews) {
            view.showRequestResponseMessage(resId);
        }

        this.mViewCommands.b(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand =
            new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (VerifyIdentityView view : this.mViews) {
            view.showLoadingIndicator(show);
        }

        this.mViewCommands.b(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand =
            new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(showNotFoundViewCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (VerifyIdentityView view : this.mViews) {
            view.showNotFoundView(show);
        }

        this.mViewCommands.b(showNotFoundViewCommand);
    }

    @Override
    public void onTokenExpired(boolean msg1, String msg2) {
        OnTokenExpiredCommand onTokenExpiredCommand =
            new OnTokenExpiredCommand(msg1, msg2);
        this.mViewCommands.a(onTokenExpiredCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (VerifyIdentityView view : this.mViews) {
            view.onTokenExpired(msg1, msg2);
        }

        this.mViewCommands.b(onTokenExpiredCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand =
            new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(showSelfExcludedErrCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (VerifyIdentityView view : this.mViews) {
            view.showSelfExcludedErr();
        }

        this.mViewCommands.b(showSelfExcludedErrCommand);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand =
            new ShowUserBlockedErrCommand();
        this.mViewCommands.a(showUserBlockedErrCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (VerifyIdentityView view : this.mViews) {
            view.showUserBlockedErr();
        }

        this.mViewCommands.b(showUserBlockedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand =
            new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (VerifyIdentityView view : this.mViews) {
            view.showTemporalyShutdownActivity();
        }

        this.mViewCommands.b(showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showResetPassword(String str, int i) {
        ShowResetPasswordCommand showResetPasswordCommand =
            new ShowResetPasswordCommand(str, i);
        this.mViewCommands.a(showResetPasswordCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (VerifyIdentityView view : this.mViews) {
            view.showResetPassword(str, i);
        }

        this.mViewCommands.b(showResetPasswordCommand);
    }

    /**
     * Argument-free command: apply only calls showUpdatedSuccess on the one view it is given,
     * using tag "showUpdatedSuccess" and strategy b_2.
     */
    public class ShowUpdatedSuccessCommand extends ViewCommand<VerifyIdentityView> {
        ShowUpdatedSuccessCommand() {
            super("showUpdatedSuccess", b_2.class);
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showUpdatedSuccess();
        }
    }

    /**
     * Holds profileCompleted in a public final field, so apply repeats configureView with the
     * value the command was built with.
     */
    public class ConfigureViewCommand extends ViewCommand<VerifyIdentityView> {
        public final boolean profileCompleted;


        ConfigureViewCommand(boolean profileCompleted) {
            super("configureView", b_2.class);
            this.profileCompleted = profileCompleted;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.configureView(profileCompleted);
        }
    }

    /**
     * Command for the String overload; message is stored without any check.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<VerifyIdentityView> {
        public final String message;


        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", b_2.class);
            this.message = message;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showRequestUnknownError(message);
        }
    }

    /**
     * Shares the "showRequestUnknownError" tag with ShowRequestUnknownErrorCommand, but keeps an
     * int res and calls the int overload in apply.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<VerifyIdentityView> {
        public final int res;


        ShowRequestUnknownError1Command(int res) {
            super("showRequestUnknownError", b_2.class);
            this.res = res;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showRequestUnknownError(res);
        }
    }

    /**
     * Keeps res for apply, so a replay passes the same int the presenter sent.
     */
    public class ShowRequestErrorCommand extends ViewCommand<VerifyIdentityView> {
        public final int res;


        ShowRequestErrorCommand(int res) {
            super("showRequestError", b_2.class);
            this.res = res;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showRequestError(res);
        }
    }

    /**
     * Keeps resId for apply, so a replay passes the same int the presenter sent.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<VerifyIdentityView> {
        public final int resId;


        ShowRequestResponseMessageCommand(int resId) {
            super("showRequestResponseMessage", b_2.class);
            this.resId = resId;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showRequestResponseMessage(resId);
        }
    }

    /**
     * Its tag "loadingCommand" differs from its method name, unlike every other command here. A
     * call with true and a later call with false make two separate commands that share this tag.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<VerifyIdentityView> {
        public final boolean show;


        ShowLoadingIndicatorCommand(boolean show) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    /**
     * Stores show in a public final field for apply and uses the b_2 strategy class.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<VerifyIdentityView> {
        public final boolean show;


        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Keeps msg1 and msg2 as public final fields and passes them back to onTokenExpired in the
     * same order.
     */
    public class OnTokenExpiredCommand extends ViewCommand<VerifyIdentityView> {
        public final boolean msg1;

        public final String msg2;


        OnTokenExpiredCommand(boolean msg1, String msg2) {
            super("onTokenExpired", b_2.class);
            this.msg1 = msg1;
            this.msg2 = msg2;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.onTokenExpired(msg1, msg2);
        }
    }

    /**
     * No arguments to store; apply repeats showSelfExcludedErr on the given view.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<VerifyIdentityView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * No arguments to store; apply repeats showUserBlockedErr on the given view.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<VerifyIdentityView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Built with c_2 rather than b_2, like ShowResetPasswordCommand.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<VerifyIdentityView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Stores str and i for apply. It is the only command carrying arguments that is built with the
     * c_2 strategy class.
     */
    public class ShowResetPasswordCommand extends ViewCommand<VerifyIdentityView> {
        public final String str;

        public final int i;


        ShowResetPasswordCommand(String str, int i) {
            super("showResetPassword", c_2.class);
            this.str = str;
            this.i = i;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showResetPassword(str, i);
        }
    }
}
