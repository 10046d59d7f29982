/*
 * Records every ForgotUserView call made through the presenter and forwards it to the attached
 * views. Each method wraps its arguments in a matching command object and hands it to
 * mViewCommands. It then calls the same method on every view in mViews and makes a second call on
 * mViewCommands. Each command stores its arguments in final fields, together with a tag string and
 * a strategy class. Its apply method repeats the original call with those stored arguments on
 * whatever view it is given.
 */
package com.evtario.sportpesa.authmodule.mvp.forgot_user;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

/**
 * Implementing ForgotUserView makes this class cover the three methods declared there plus those
 * inherited through BaseMvpView.
 */
public class ForgotUserView$$State extends MvpViewState<ForgotUserView> implements ForgotUserView {
    @Override
    public void showError(int arg0, int arg1) {
        // The command is built and handed to mViewCommands before the view check, so this step
        // runs even when no view is attached.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(arg0, arg1);
        mViewCommands.a(showErrorCommand);

        // When mViews is null or empty the method returns here, which skips both the loop and the
        // second mViewCommands call.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForgotUserView view : mViews) {
            view.showError(arg0, arg1);
        }

        // This call is reached only after every attached view has received showError.
        mViewCommands.b(showErrorCommand);
    }

    @Override
    public void onSuccess() {
        // onSuccess takes no arguments, so its command holds nothing but its tag and strategy
        // class.
        OnSuccessCommand onSuccessCommand = new OnSuccessCommand();
        mViewCommands.a(onSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForgotUserView view : mViews) {
            view.onSuccess();
        }

        mViewCommands.b(onSuccessCommand);
    }

    @Override
    public void showManyAttendsError(int arg0, int arg1, int arg2) {
        // All three ints are captured, including the minutes value that the presenter reads from a
        // 429 body, so apply repeats the exact call.
        ShowManyAttendsErrorCommand showManyAttendsErrorCommand = new ShowManyAttendsErrorCommand(arg0, arg1, arg2);
        mViewCommands.a(showManyAttendsErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForgotUserView view : mViews) {
            view.showManyAttendsError(arg0, arg1, arg2);
        }

        mViewCommands.b(showManyAttendsErrorCommand);
    }

    @Override
    public void showRequestUnknownError(String arg0) {
        // The String overload uses ShowRequestUnknownErrorCommand, while the int overload below
        // uses ShowRequestUnknownError1Command; both commands carry the tag
        // showRequestUnknownError.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(arg0);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForgotUserView view : mViews) {
            view.showRequestUnknownError(arg0);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int arg0) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(arg0);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForgotUserView view : mViews) {
            view.showRequestUnknownError(arg0);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int arg0) {
        // From ForgotUserPresenter this receives the index that APIError computes from a non-zero
        // return code.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(arg0);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForgotUserView view : mViews) {
            view.showRequestError(arg0);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int arg0) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(arg0);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForgotUserView view : mViews) {
            view.showRequestResponseMessage(arg0);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean arg0) {
        // This is the only command whose tag differs from its method name, and the only one built
        // with AddToEndSingleByTagStateStrategy.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(arg0);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForgotUserView view : mViews) {
            view.showLoadingIndicator(arg0);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean arg0) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(arg0);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForgotUserView view : mViews) {
            view.showNotFoundView(arg0);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    @Override
    public void onTokenExpired(boolean arg0, String arg1) {
        // Both the flag and the message are stored, so apply passes them on unchanged.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(arg0, arg1);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForgotUserView view : mViews) {
            view.onTokenExpired(arg0, arg1);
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

        for (ForgotUserView view : mViews) {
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

        for (ForgotUserView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.b(showUserBlockedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // This method and showResetPassword are the only ones whose commands are built with c_2
        // rather than b_2.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForgotUserView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.b(showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showResetPassword(String arg0, int arg1) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(arg0, arg1);
        mViewCommands.a(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ForgotUserView view : mViews) {
            view.showResetPassword(arg0, arg1);
        }

        mViewCommands.b(showResetPasswordCommand);
    }

    /**
     * Keeps the title and description resource ids in call order, and apply passes them back in
     * the same order.
     */
    public class ShowErrorCommand extends ViewCommand<ForgotUserView> {
        public final int errorRes;
        public final int errorResDesc;

        ShowErrorCommand(int errorRes, int errorResDesc) {
            super("showError", b_2.class);

            this.errorRes = errorRes;
            this.errorResDesc = errorResDesc;
        }

        @Override
        public void apply(ForgotUserView mvpView) {
            mvpView.showError(errorRes, errorResDesc);
        }
    }

    /**
     * Has no fields, so every OnSuccessCommand applies identically.
     */
    public class OnSuccessCommand extends ViewCommand<ForgotUserView> {
        OnSuccessCommand() {
            super("onSuccess", b_2.class);
        }

        @Override
        public void apply(ForgotUserView mvpView) {
            mvpView.onSuccess();
        }
    }

    /**
     * The minutes field is a plain int count that is passed through without conversion.
     */
    public class ShowManyAttendsErrorCommand extends ViewCommand<ForgotUserView> {
        public final int errorRes;
        public final int description;
        public final int minutes;

        ShowManyAttendsErrorCommand(int errorRes, int description, int minutes) {
            super("showManyAttendsError", b_2.class);

            this.errorRes = errorRes;
            this.description = description;
            this.minutes = minutes;
        }

        @Override
        public void apply(ForgotUserView mvpView) {
            mvpView.showManyAttendsError(errorRes, description, minutes);
        }
    }

    /**
     * message may be any String the caller supplies, and it is stored as given.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<ForgotUserView> {
        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", b_2.class);

            this.message = message;
        }

        @Override
        public void apply(ForgotUserView mvpView) {
            mvpView.showRequestUnknownError(message);
        }
    }

    /**
     * The 1 suffix keeps this class apart from the String version; the tag string is the same, so
     * only the class and the field type tell them apart.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<ForgotUserView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", b_2.class);

            this.errorRes = errorRes;
        }

        @Override
        public void apply(ForgotUserView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    /**
     * errorRes is the value passed to showRequestError, stored unchanged.
     */
    public class ShowRequestErrorCommand extends ViewCommand<ForgotUserView> {
        public final int errorRes;

        ShowRequestErrorCommand(int errorRes) {
            super("showRequestError", b_2.class);

            this.errorRes = errorRes;
        }

        @Override
        public void apply(ForgotUserView mvpView) {
            mvpView.showRequestError(errorRes);
        }
    }

    /**
     * Stores one int, messageRes, which apply passes to showRequestResponseMessage.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<ForgotUserView> {
        public final int messageRes;

        ShowRequestResponseMessageCommand(int messageRes) {
            super("showRequestResponseMessage", b_2.class);

            this.messageRes = messageRes;
        }

        @Override
        public void apply(ForgotUserView mvpView) {
            mvpView.showRequestResponseMessage(messageRes);
        }
    }

    /**
     * Calls with true and with false both use the tag loadingCommand, so the commands differ only
     * in the show field.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<ForgotUserView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(ForgotUserView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    /**
     * Follows the same pattern as ShowLoadingIndicatorCommand, but its tag is its own method name
     * and its strategy is b_2.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<ForgotUserView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);

            this.show = show;
        }

        @Override
        public void apply(ForgotUserView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * flag and message are stored in parameter order, so apply calls onTokenExpired(flag,
     * message).
     */
    public class OnTokenExpiredCommand extends ViewCommand<ForgotUserView> {
        public final boolean flag;
        public final String message;

        OnTokenExpiredCommand(boolean flag, String message) {
            super("onTokenExpired", b_2.class);

            this.flag = flag;
            this.message = message;
        }

        @Override
        public void apply(ForgotUserView mvpView) {
            mvpView.onTokenExpired(flag, message);
        }
    }

    /**
     * Has no arguments, so apply always makes the same call.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<ForgotUserView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(ForgotUserView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Like ShowSelfExcludedErrCommand, this command has no fields and uses b_2.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<ForgotUserView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(ForgotUserView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Uses c_2, unlike the argument-free commands above, which use b_2.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<ForgotUserView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(ForgotUserView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Holds the String first and the int second, in the same order as the showResetPassword
     * parameters.
     */
    public class ShowResetPasswordCommand extends ViewCommand<ForgotUserView> {
        public final String message;
        public final int errorRes;

        ShowResetPasswordCommand(String message, int errorRes) {
            super("showResetPassword", c_2.class);

            this.message = message;
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ForgotUserView mvpView) {
            mvpView.showResetPassword(message, errorRes);
        }
    }
}
