/*
 * Records and replays calls made on a PersonalDetailsView. Each override wraps its arguments in a
 * matching ViewCommand subclass and passes that command to mViewCommands.a. It then forwards the
 * same call to every view in mViews and finally passes the command to mViewCommands.b. When mViews
 * is null or empty, both the forwarding and the b call are skipped, so the command has only gone
 * through a. Each command's apply method repeats the original call on whatever view it receives,
 * using the captured arguments. Each command's constructor passes a tag string and a strategy
 * class to the ViewCommand superclass.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.b.MvpViewState;
import com.arellomobile.mvp.b.ViewCommand;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

/**
 * Implements PersonalDetailsView itself, so a presenter can call it in place of a real view. The
 * command classes below are non-static inner classes, so each command instance keeps a reference
 * to the state object that created it.
 */
public class PersonalDetailsView$$State extends MvpViewState<PersonalDetailsView> implements PersonalDetailsView {

    /**
     * The order of steps matters here. The command reaches a before any view sees the call, and
     * reaches b only after the loop has run for every attached view.
     */
    @Override
    public void showFirtNameErr(int errorRes) {
        // A fresh command is built on every call and captures errorRes by value, so two calls with
        // the same id still produce two distinct command objects.
        ShowFirtNameErrCommand showFirtNameErrCommand = new ShowFirtNameErrCommand(errorRes);
        mViewCommands.a(showFirtNameErrCommand);

        // With no attached view the method stops here, so the call reaches no view and b is never
        // called for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called in mViews iteration order. An exception thrown by one view ends the
        // loop and skips both the remaining views and the b call.
        for (PersonalDetailsView view : mViews) {
            view.showFirtNameErr(errorRes);
        }

        mViewCommands.b(showFirtNameErrCommand);
    }

    /**
     * Carries the errorRes of one showFirtNameErr call. Its tag is the method name and its
     * strategy class is b_2, the pair that most commands in this class use.
     */
    public class ShowFirtNameErrCommand extends ViewCommand<PersonalDetailsView> {
        public final int errorRes;

        ShowFirtNameErrCommand(int errorRes) {
            super("showFirtNameErr", b_2.class);
            this.errorRes = errorRes;
        }

        /**
         * Repeats the original call on mvpView with the stored id. It reads only its own field and
         * touches neither mViews nor mViewCommands.
         */
        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showFirtNameErr(errorRes);
        }
    }

    @Override
    public void showLastNameErr(int errorRes) {
        ShowLastNameErrCommand showLastNameErrCommand = new ShowLastNameErrCommand(errorRes);
        mViewCommands.a(showLastNameErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showLastNameErr(errorRes);
        }

        mViewCommands.b(showLastNameErrCommand);
    }

    /**
     * Tagged showLastNameErr with strategy b_2. The public final errorRes lets code holding a
     * stored command read the id that was passed in.
     */
    public class ShowLastNameErrCommand extends ViewCommand<PersonalDetailsView> {
        public final int errorRes;

        ShowLastNameErrCommand(int errorRes) {
            super("showLastNameErr", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showLastNameErr(errorRes);
        }
    }

    /**
     * The form is forwarded to each view as the same reference, and the command keeps that same
     * reference too.
     */
    @Override
    public void onRegaSecondStepSuccess(PersonalDetailsRegIoM form) {
        OnRegaSecondStepSuccessCommand onRegaSecondStepSuccessCommand = new OnRegaSecondStepSuccessCommand(form);
        mViewCommands.a(onRegaSecondStepSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.onRegaSecondStepSuccess(form);
        }

        mViewCommands.b(onRegaSecondStepSuccessCommand);
    }

    /**
     * Holds the PersonalDetailsRegIoM reference rather than its contents, so any change made to
     * that object elsewhere before apply runs is what the view receives.
     */
    public class OnRegaSecondStepSuccessCommand extends ViewCommand<PersonalDetailsView> {
        public final PersonalDetailsRegIoM form;

        OnRegaSecondStepSuccessCommand(PersonalDetailsRegIoM form) {
            super("onRegaSecondStepSuccess", b_2.class);
            this.form = form;
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.onRegaSecondStepSuccess(form);
        }
    }

    @Override
    public void showDoBNameErr(int errorRes) {
        ShowDoBNameErrCommand showDoBNameErrCommand = new ShowDoBNameErrCommand(errorRes);
        mViewCommands.a(showDoBNameErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showDoBNameErr(errorRes);
        }

        mViewCommands.b(showDoBNameErrCommand);
    }

    /**
     * Tagged showDoBNameErr with strategy b_2; like the other single-int error commands, it stores
     * the id unchanged.
     */
    public class ShowDoBNameErrCommand extends ViewCommand<PersonalDetailsView> {
        public final int errorRes;

        ShowDoBNameErrCommand(int errorRes) {
            super("showDoBNameErr", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showDoBNameErr(errorRes);
        }
    }

    @Override
    public void showResAddressErr(int errorRes) {
        ShowResAddressErrCommand showResAddressErrCommand = new ShowResAddressErrCommand(errorRes);
        mViewCommands.a(showResAddressErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showResAddressErr(errorRes);
        }

        mViewCommands.b(showResAddressErrCommand);
    }

    /**
     * Tagged showResAddressErr with strategy b_2; apply passes the stored errorRes straight back.
     */
    public class ShowResAddressErrCommand extends ViewCommand<PersonalDetailsView> {
        public final int errorRes;

        ShowResAddressErrCommand(int errorRes) {
            super("showResAddressErr", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showResAddressErr(errorRes);
        }
    }

    @Override
    public void showPostalCodeErr(int errorRes) {
        ShowPostalCodeErrCommand showPostalCodeErrCommand = new ShowPostalCodeErrCommand(errorRes);
        mViewCommands.a(showPostalCodeErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showPostalCodeErr(errorRes);
        }

        mViewCommands.b(showPostalCodeErrCommand);
    }

    /**
     * Tagged showPostalCodeErr with strategy b_2; the id is stored exactly as given, with no range
     * check, so zero or negative values pass through.
     */
    public class ShowPostalCodeErrCommand extends ViewCommand<PersonalDetailsView> {
        public final int errorRes;

        ShowPostalCodeErrCommand(int errorRes) {
            super("showPostalCodeErr", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showPostalCodeErr(errorRes);
        }
    }

    @Override
    public void showCountryOfResidenceErr(int errorRes) {
        ShowCountryOfResidenceErrCommand showCountryOfResidenceErrCommand = new ShowCountryOfResidenceErrCommand(errorRes);
        mViewCommands.a(showCountryOfResidenceErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showCountryOfResidenceErr(errorRes);
        }

        mViewCommands.b(showCountryOfResidenceErrCommand);
    }

    /**
     * Tagged showCountryOfResidenceErr with strategy b_2, holding the single int id.
     */
    public class ShowCountryOfResidenceErrCommand extends ViewCommand<PersonalDetailsView> {
        public final int errorRes;

        ShowCountryOfResidenceErrCommand(int errorRes) {
            super("showCountryOfResidenceErr", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showCountryOfResidenceErr(errorRes);
        }
    }

    @Override
    public void showNationalityErr(int errorRes) {
        ShowNationalityErrCommand showNationalityErrCommand = new ShowNationalityErrCommand(errorRes);
        mViewCommands.a(showNationalityErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showNationalityErr(errorRes);
        }

        mViewCommands.b(showNationalityErrCommand);
    }

    /**
     * Tagged showNationalityErr with strategy b_2, holding the single int id.
     */
    public class ShowNationalityErrCommand extends ViewCommand<PersonalDetailsView> {
        public final int errorRes;

        ShowNationalityErrCommand(int errorRes) {
            super("showNationalityErr", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showNationalityErr(errorRes);
        }
    }

    /**
     * Takes no arguments, so its command has no fields and every instance applies the same call.
     */
    @Override
    public void onAgreementError() {
        OnAgreementErrorCommand onAgreementErrorCommand = new OnAgreementErrorCommand();
        mViewCommands.a(onAgreementErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.onAgreementError();
        }

        mViewCommands.b(onAgreementErrorCommand);
    }

    /**
     * Tagged onAgreementError with strategy b_2; apply is a plain argument-free call on the view.
     */
    public class OnAgreementErrorCommand extends ViewCommand<PersonalDetailsView> {
        OnAgreementErrorCommand() {
            super("onAgreementError", b_2.class);
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.onAgreementError();
        }
    }

    @Override
    public void onPermissionsError() {
        OnPermissionsErrorCommand onPermissionsErrorCommand = new OnPermissionsErrorCommand();
        mViewCommands.a(onPermissionsErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.onPermissionsError();
        }

        mViewCommands.b(onPermissionsErrorCommand);
    }

    /**
     * Tagged onPermissionsError with strategy b_2; like OnAgreementErrorCommand, it carries no
     * data.
     */
    public class OnPermissionsErrorCommand extends ViewCommand<PersonalDetailsView> {
        OnPermissionsErrorCommand() {
            super("onPermissionsError", b_2.class);
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.onPermissionsError();
        }
    }

    /**
     * This String overload and the int overload below both use the tag showRequestUnknownError, so
     * their commands share a tag and differ only by class.
     */
    @Override
    public void showRequestUnknownError(String errorMessage) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errorMessage);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showRequestUnknownError(errorMessage);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    /**
     * The errorMessage argument is stored as message and handed back unchanged by apply; a null
     * string is stored and replayed as null, since nothing checks it.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<PersonalDetailsView> {
        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", b_2.class);
            this.message = message;
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showRequestUnknownError(message);
        }
    }

    /**
     * Builds ShowRequestUnknownError1Command, a class separate from the String overload's command,
     * although both pass the same tag string.
     */
    @Override
    public void showRequestUnknownError(int errorMessageRes) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorMessageRes);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showRequestUnknownError(errorMessageRes);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    /**
     * errorMessageRes is stored in the field errorRes and passed back to the int overload of
     * showRequestUnknownError.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<PersonalDetailsView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    @Override
    public void showRequestError(int errorRes) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorRes);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showRequestError(errorRes);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    /**
     * Tagged showRequestError with strategy b_2, holding one int id.
     */
    public class ShowRequestErrorCommand extends ViewCommand<PersonalDetailsView> {
        public final int errorRes;

        ShowRequestErrorCommand(int errorRes) {
            super("showRequestError", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showRequestError(errorRes);
        }
    }

    @Override
    public void showRequestResponseMessage(int messageRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageRes);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showRequestResponseMessage(messageRes);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    /**
     * messageRes is kept under the same name, and apply calls showRequestResponseMessage with it.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<PersonalDetailsView> {
        public final int messageRes;

        ShowRequestResponseMessageCommand(int messageRes) {
            super("showRequestResponseMessage", b_2.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showRequestResponseMessage(messageRes);
        }
    }

    @Override
    public void showLoadingIndicator(final boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    /**
     * This is the only command whose tag is not its method name: it uses loadingCommand. It is
     * also the only one using AddToEndSingleByTagStateStrategy. The boolean is stored as given, so
     * a true call and a later false call produce two commands with the same tag and opposite
     * values.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<PersonalDetailsView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    /**
     * The showNoDataLayout argument is stored in the command's field named show.
     */
    @Override
    public void showNotFoundView(final boolean showNoDataLayout) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(showNoDataLayout);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showNotFoundView(showNoDataLayout);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    /**
     * Tagged showNotFoundView with strategy b_2; apply passes the stored boolean back unchanged.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<PersonalDetailsView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Both arguments are captured together in one command, so a later apply repeats the pair
     * exactly as it was given here.
     */
    @Override
    public void onTokenExpired(final boolean shouldLogout, final String message) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(shouldLogout, message);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.onTokenExpired(shouldLogout, message);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    /**
     * shouldLogout is stored in the field withDialog, and apply passes it back in the first
     * position, so the view receives the original value. message may be null, since nothing checks
     * it.
     */
    public class OnTokenExpiredCommand extends ViewCommand<PersonalDetailsView> {
        public final boolean withDialog;
        public final String message;

        OnTokenExpiredCommand(boolean withDialog, String message) {
            super("onTokenExpired", b_2.class);
            this.withDialog = withDialog;
            this.message = message;
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.onTokenExpired(withDialog, message);
        }
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.b(showSelfExcludedErrCommand);
    }

    /**
     * Tagged showSelfExcludedErr with strategy b_2 and carries no data.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<PersonalDetailsView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.b(showUserBlockedErrCommand);
    }

    /**
     * Tagged showUserBlockedErr with strategy b_2 and carries no data.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<PersonalDetailsView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.b(showTemporalyShutdownActivityCommand);
    }

    /**
     * This command and ShowResetPasswordCommand are the only two here that use strategy c_2
     * instead of b_2.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<PersonalDetailsView> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Two arguments go into one command. title is kept in the field message and hintRes in
     * errorRes.
     */
    @Override
    public void showResetPassword(final String title, final int hintRes) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(title, hintRes);
        mViewCommands.a(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PersonalDetailsView view : mViews) {
            view.showResetPassword(title, hintRes);
        }

        mViewCommands.b(showResetPasswordCommand);
    }

    /**
     * Tagged showResetPassword with strategy c_2. apply passes message and errorRes back in that
     * order, so the view receives title first and hintRes second.
     */
    public class ShowResetPasswordCommand extends ViewCommand<PersonalDetailsView> {
        public final String message;
        public final int errorRes;

        ShowResetPasswordCommand(String message, int errorRes) {
            super("showResetPassword", c_2.class);
            this.message = message;
            this.errorRes = errorRes;
        }

        @Override
        public void apply(PersonalDetailsView mvpView) {
            mvpView.showResetPassword(message, errorRes);
        }
    }
}
