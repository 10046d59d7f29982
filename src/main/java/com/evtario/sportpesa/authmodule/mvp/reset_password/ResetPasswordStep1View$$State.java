/*
 * Implements ResetPasswordStep1View by turning each call into a ViewCommand subclass that captures
 * the call's arguments. Each method hands that command to mViewCommands and then calls the same
 * method on every view in mViews. The command is passed to mViewCommands before the view check, so
 * a call made while no view is attached still reaches mViewCommands. Each nested command class
 * pairs a tag string and a strategy class with an apply method that replays its stored arguments
 * on one given view. Most tags equal the method name; the loading command is the exception.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

public class ResetPasswordStep1View$$State extends MvpViewState<ResetPasswordStep1View> implements ResetPasswordStep1View {
    /**
     * Every method in this class follows the sequence shown here: build the command, register it,
     * return early if no view is attached, call each view, then pass the same command to
     * mViewCommands.b.
     */
    @Override
    public void onResetPwdStep1Success(ResetPasswordParams form) {
        // The command stores the form reference itself, so later changes made to that same
        // ResetPasswordParams object are visible whenever the command's apply runs.
        OnResetPwdStep1SuccessCommand onResetPwdStep1SuccessCommand = new OnResetPwdStep1SuccessCommand(form);
        // Registration runs first and unconditionally, so it still happens when the early return
        // below fires.
        this.mViewCommands.a(onResetPwdStep1SuccessCommand);
        // A null or empty mViews returns here, which skips both the direct view calls and the
        // matching mViewCommands.b call.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        // Each attached view receives the call directly, in the iteration order of mViews.
        for (ResetPasswordStep1View view : this.mViews) {
            view.onResetPwdStep1Success(form);
        }
        // The same command instance goes to mViewCommands.b only after all attached views were
        // called; if any view throws, this step never runs.
        this.mViewCommands.b(onResetPwdStep1SuccessCommand);
    }

    /**
     * The resId argument ends up in the command's errorRes field under a different name; both hold
     * the same int.
     */
    @Override
    public void showPhoneErr(int resId) {
        ShowPhoneErrCommand showPhoneErrCommand = new ShowPhoneErrCommand(resId);
        this.mViewCommands.a(showPhoneErrCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.showPhoneErr(resId);
        }
        this.mViewCommands.b(showPhoneErrCommand);
    }

    /**
     * The int resource id is captured by value, so any later apply passes exactly the id given
     * here.
     */
    @Override
    public void showIdNumberErr(int resId) {
        ShowIdNumberErrCommand showIdNumberErrCommand = new ShowIdNumberErrCommand(resId);
        this.mViewCommands.a(showIdNumberErrCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.showIdNumberErr(resId);
        }
        this.mViewCommands.b(showIdNumberErrCommand);
    }

    /**
     * Takes no arguments, so its command carries nothing beyond its tag and strategy class.
     */
    @Override
    public void openSuccessfulActivity() {
        OpenSuccessfulActivityCommand openSuccessfulActivityCommand = new OpenSuccessfulActivityCommand();
        this.mViewCommands.a(openSuccessfulActivityCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.openSuccessfulActivity();
        }
        this.mViewCommands.b(openSuccessfulActivityCommand);
    }

    /**
     * Also argument-free; the command exists only so the call can be registered and replayed.
     */
    @Override
    public void showDoesntExistUserError() {
        ShowDoesntExistUserErrorCommand showDoesntExistUserErrorCommand = new ShowDoesntExistUserErrorCommand();
        this.mViewCommands.a(showDoesntExistUserErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.showDoesntExistUserError();
        }
        this.mViewCommands.b(showDoesntExistUserErrorCommand);
    }

    /**
     * The flag is kept in ConfigureViewCommand, so a view that receives the command through apply
     * gets the same isResetPasswordWithPin value as the views called directly here.
     */
    @Override
    public void configureView(boolean isResetPasswordWithPin) {
        ConfigureViewCommand configureViewCommand = new ConfigureViewCommand(isResetPasswordWithPin);
        this.mViewCommands.a(configureViewCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.configureView(isResetPasswordWithPin);
        }
        this.mViewCommands.b(configureViewCommand);
    }

    /**
     * Argument-free, like openSuccessfulActivity; it follows the same register, check and
     * broadcast steps.
     */
    @Override
    public void resendCalledSuccessfully() {
        ResendCalledSuccessfullyCommand resendCalledSuccessfullyCommand = new ResendCalledSuccessfullyCommand();
        this.mViewCommands.a(resendCalledSuccessfullyCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.resendCalledSuccessfully();
        }
        this.mViewCommands.b(resendCalledSuccessfullyCommand);
    }

    /**
     * Argument-free; registered and broadcast exactly like the other no-argument methods.
     */
    @Override
    public void showCustomerCareError() {
        ShowCustomerCareErrorCommand showCustomerCareErrorCommand = new ShowCustomerCareErrorCommand();
        this.mViewCommands.a(showCustomerCareErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.showCustomerCareError();
        }
        this.mViewCommands.b(showCustomerCareErrorCommand);
    }

    /**
     * Both resource ids travel in one ShowErrCommand, and its apply hands them back in title, desc
     * order.
     */
    @Override
    public void showErr(int title, int desc) {
        ShowErrCommand showErrCommand = new ShowErrCommand(title, desc);
        this.mViewCommands.a(showErrCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.showErr(title, desc);
        }
        this.mViewCommands.b(showErrCommand);
    }

    /**
     * The String overload; its command has the tag showRequestUnknownError, the same tag the int
     * overload's ShowRequestUnknownError1Command uses, so only the class tells the two apart.
     */
    @Override
    public void showRequestUnknownError(String msg) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(msg);
        this.mViewCommands.a(showRequestUnknownErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.showRequestUnknownError(msg);
        }
        this.mViewCommands.b(showRequestUnknownErrorCommand);
    }

    /**
     * Not declared in ResetPasswordStep1View itself; this and the methods after it come through
     * the BaseMvpView hierarchy, since the loop calls them on ResetPasswordStep1View references.
     */
    @Override
    public void showRequestUnknownError(int resError) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(resError);
        this.mViewCommands.a(showRequestUnknownError1Command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.showRequestUnknownError(resError);
        }
        this.mViewCommands.b(showRequestUnknownError1Command);
    }

    /**
     * One int resource id is stored in ShowRequestErrorCommand and passed on unchanged.
     */
    @Override
    public void showRequestError(int resError) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(resError);
        this.mViewCommands.a(showRequestErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.showRequestError(resError);
        }
        this.mViewCommands.b(showRequestErrorCommand);
    }

    /**
     * Same pattern, with the message resource id kept in the command's resMsg field.
     */
    @Override
    public void showRequestResponseMessage(int resMsg) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(resMsg);
        this.mViewCommands.a(showRequestResponseMessageCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.showRequestResponseMessage(resMsg);
        }
        this.mViewCommands.b(showRequestResponseMessageCommand);
    }

    /**
     * Unlike the others, this command is built with the tag loadingCommand and
     * AddToEndSingleByTagStateStrategy rather than the method name and b_2.
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(showLoadingIndicatorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.showLoadingIndicator(show);
        }
        this.mViewCommands.b(showLoadingIndicatorCommand);
    }

    /**
     * The boolean is stored as show, so both true and false calls are registered as separate
     * command instances.
     */
    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(showNotFoundViewCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.showNotFoundView(show);
        }
        this.mViewCommands.b(showNotFoundViewCommand);
    }

    /**
     * Both values are stored as given; a null initativeFrom is kept as null and passed unchanged
     * to every view.
     */
    @Override
    public void onTokenExpired(boolean shouldShow, String initativeFrom) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(shouldShow, initativeFrom);
        this.mViewCommands.a(onTokenExpiredCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.onTokenExpired(shouldShow, initativeFrom);
        }
        this.mViewCommands.b(onTokenExpiredCommand);
    }

    /**
     * Argument-free; registered and broadcast like the other no-argument methods.
     */
    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(showSelfExcludedErrCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.showSelfExcludedErr();
        }
        this.mViewCommands.b(showSelfExcludedErrCommand);
    }

    /**
     * Argument-free as well; its command uses the b_2 strategy class.
     */
    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(showUserBlockedErrCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.showUserBlockedErr();
        }
        this.mViewCommands.b(showUserBlockedErrCommand);
    }

    /**
     * Its command is the first one here built with c_2 as its strategy class instead of b_2.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(showTemporalyShutdownActivityCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.showTemporalyShutdownActivity();
        }
        this.mViewCommands.b(showTemporalyShutdownActivityCommand);
    }

    /**
     * Like showTemporalyShutdownActivity, its command uses c_2; both the text and the int are
     * stored for replay.
     */
    @Override
    public void showResetPassword(String shortDesc, int permanentDeact) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(shortDesc, permanentDeact);
        this.mViewCommands.a(showResetPasswordCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (ResetPasswordStep1View view : this.mViews) {
            view.showResetPassword(shortDesc, permanentDeact);
        }
        this.mViewCommands.b(showResetPasswordCommand);
    }

    /**
     * Holds the form from onResetPwdStep1Success. As a non-static inner class, each instance also
     * keeps a reference to the enclosing state object.
     */
    public class OnResetPwdStep1SuccessCommand extends ViewCommand<ResetPasswordStep1View> {
        public final ResetPasswordParams form;

        OnResetPwdStep1SuccessCommand(ResetPasswordParams form) {
            // The first super argument is the tag, here equal to the method name; the second is
            // the strategy class.
            super("onResetPwdStep1Success", b_2.class);
            this.form = form;
        }

        /**
         * apply touches neither mViews nor mViewCommands; it only calls one view method with the
         * stored fields.
         */
        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.onResetPwdStep1Success(this.form);
        }
    }

    /**
     * errorRes is public and final, so it is fixed once the command is built.
     */
    public class ShowPhoneErrCommand extends ViewCommand<ResetPasswordStep1View> {
        public final int errorRes;

        ShowPhoneErrCommand(int errorRes) {
            super("showPhoneErr", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showPhoneErr(this.errorRes);
        }
    }

    /**
     * Same shape as ShowPhoneErrCommand but tagged showIdNumberErr, so the two field errors keep
     * distinct tags.
     */
    public class ShowIdNumberErrCommand extends ViewCommand<ResetPasswordStep1View> {
        public final int errorRes;

        ShowIdNumberErrCommand(int errorRes) {
            super("showIdNumberErr", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showIdNumberErr(this.errorRes);
        }
    }

    /**
     * No fields; the constructor only supplies the tag and strategy class.
     */
    public class OpenSuccessfulActivityCommand extends ViewCommand<ResetPasswordStep1View> {
        OpenSuccessfulActivityCommand() {
            super("openSuccessfulActivity", b_2.class);
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.openSuccessfulActivity();
        }
    }

    public class ShowDoesntExistUserErrorCommand extends ViewCommand<ResetPasswordStep1View> {
        ShowDoesntExistUserErrorCommand() {
            super("showDoesntExistUserError", b_2.class);
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showDoesntExistUserError();
        }
    }

    /**
     * Keeps the mode flag so that replaying the command reconfigures a view exactly as the
     * original call did.
     */
    public class ConfigureViewCommand extends ViewCommand<ResetPasswordStep1View> {
        public final boolean isResetPasswordWithPin;

        ConfigureViewCommand(boolean isResetPasswordWithPin) {
            super("configureView", b_2.class);
            this.isResetPasswordWithPin = isResetPasswordWithPin;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.configureView(this.isResetPasswordWithPin);
        }
    }

    public class ResendCalledSuccessfullyCommand extends ViewCommand<ResetPasswordStep1View> {
        ResendCalledSuccessfullyCommand() {
            super("resendCalledSuccessfully", b_2.class);
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.resendCalledSuccessfully();
        }
    }

    public class ShowCustomerCareErrorCommand extends ViewCommand<ResetPasswordStep1View> {
        ShowCustomerCareErrorCommand() {
            super("showCustomerCareError", b_2.class);
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showCustomerCareError();
        }
    }

    /**
     * The fields are declared desc first, but the constructor assigns them by name, so the title
     * and desc order is preserved.
     */
    public class ShowErrCommand extends ViewCommand<ResetPasswordStep1View> {
        public final int desc;
        public final int title;

        ShowErrCommand(int title, int desc) {
            super("showErr", b_2.class);
            this.title = title;
            this.desc = desc;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showErr(this.title, this.desc);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<ResetPasswordStep1View> {
        public final String msg;

        ShowRequestUnknownErrorCommand(String msg) {
            super("showRequestUnknownError", b_2.class);
            this.msg = msg;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showRequestUnknownError(this.msg);
        }
    }

    /**
     * The 1 in the class name only separates it from the String variant; its tag is still
     * showRequestUnknownError.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<ResetPasswordStep1View> {
        public final int resError;

        ShowRequestUnknownError1Command(int resError) {
            super("showRequestUnknownError", b_2.class);
            this.resError = resError;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showRequestUnknownError(this.resError);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<ResetPasswordStep1View> {
        public final int resError;

        ShowRequestErrorCommand(int resError) {
            super("showRequestError", b_2.class);
            this.resError = resError;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showRequestError(this.resError);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<ResetPasswordStep1View> {
        public final int resMsg;

        ShowRequestResponseMessageCommand(int resMsg) {
            super("showRequestResponseMessage", b_2.class);
            this.resMsg = resMsg;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showRequestResponseMessage(this.resMsg);
        }
    }

    /**
     * Carries the on/off flag for the loading indicator.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<ResetPasswordStep1View> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // The tag loadingCommand does not match the method name, unlike every other command in
            // this class.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<ResetPasswordStep1View> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }

    /**
     * Carries both the flag and the initiator string that onTokenExpired received.
     */
    public class OnTokenExpiredCommand extends ViewCommand<ResetPasswordStep1View> {
        public final boolean shouldShow;
        public final String initativeFrom;

        OnTokenExpiredCommand(boolean shouldShow, String initativeFrom) {
            super("onTokenExpired", b_2.class);
            this.shouldShow = shouldShow;
            this.initativeFrom = initativeFrom;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.onTokenExpired(this.shouldShow, this.initativeFrom);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<ResetPasswordStep1View> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<ResetPasswordStep1View> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * No fields; paired with the c_2 strategy class rather than b_2.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<ResetPasswordStep1View> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<ResetPasswordStep1View> {
        public final String shortDesc;
        public final int permanentDeact;

        ShowResetPasswordCommand(String shortDesc, int permanentDeact) {
            // Uses the c_2 strategy class, like ShowTemporalyShutdownActivityCommand.
            super("showResetPassword", c_2.class);
            this.shortDesc = shortDesc;
            this.permanentDeact = permanentDeact;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showResetPassword(this.shortDesc, this.permanentDeact);
        }
    }
}
