/*
 * Keeps a Moxy view state for the request-code screen: each RequestCodeView call is wrapped in a
 * ViewCommand subclass that holds its arguments, a tag and a strategy class. The call then goes to
 * mViewCommands.beforeApply, directly to each attached view, and finally to afterApply. Commands
 * are queued even when no view is attached, which is what lets the base MvpViewState replay them
 * to a view that attaches later, using each command's apply. Most commands use strategy b_2; the
 * shutdown and reset-password commands use c_2, and the loading command uses
 * AddToEndSingleByTagStateStrategy.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

/**
 * Implements the whole RequestCodeView contract, including the methods that reach it through
 * BaseMvpView, so a presenter can call it as if it were the view; mViews and mViewCommands are
 * inherited from MvpViewState.
 */
public class RequestCodeView$$State extends MvpViewState<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> implements com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView
{

    /**
     * Holds the phone-field error resource id so the same call can be replayed later; tag
     * showPhoneErr with strategy b_2 decides where it sits in the queue.
     */
    public class ShowPhoneErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {
        public final  int errorRes;

        ShowPhoneErrCommand(int errorRes)
        {
            // The first argument is the tag that groups commands in the queue, and here it matches
            // the view method name; the second is the strategy class the queue consults.
            super("showPhoneErr", b_2.class);
            this.errorRes = errorRes;
        }

        /**
         * Used when the queue replays this command, for example to a view attached after the call;
         * it passes the stored id, not a fresh argument.
         */
        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.showPhoneErr(this.errorRes);
        }
    }

    /**
     * The order is fixed: build the command, call beforeApply, deliver to every view, then call
     * afterApply; with no views it stops after beforeApply.
     */
    @Override
    public void showPhoneErr(int errorRes)
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowPhoneErrCommand showPhoneErrCommand = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowPhoneErrCommand(errorRes);
        // Queued before the view check, so the call is kept even when no view is attached right
        // now.
        mViewCommands.beforeApply(showPhoneErrCommand);

        // With mViews null or empty the method returns here, so afterApply is never reached for
        // this command and only the beforeApply step has run.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Delivers the raw argument directly instead of calling command.apply; both paths end in
        // the same view method with the same value.
        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.showPhoneErr(errorRes);
        }

        // Runs once, after every attached view has received the call, so the strategy can adjust
        // the queue after delivery.
        mViewCommands.afterApply(showPhoneErrCommand);
    }

    /**
     * Same shape as ShowPhoneErrCommand, but it carries the ID-number field error resource under
     * its own tag, showIdNumberErr.
     */
    public class ShowIdNumberErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {
        public final  int errorRes;

        ShowIdNumberErrCommand(int errorRes)
        {
            super("showIdNumberErr", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.showIdNumberErr(this.errorRes);
        }
    }

    /**
     * Example: with one attached view, showIdNumberErr(r) queues one command, calls that view's
     * showIdNumberErr(r) once, then runs afterApply; with zero views only the queue step runs.
     */
    @Override
    public void showIdNumberErr(int errorRes)
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowIdNumberErrCommand showIdNumberErrCommand = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowIdNumberErrCommand(errorRes);
        mViewCommands.beforeApply(showIdNumberErrCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.showIdNumberErr(errorRes);
        }

        mViewCommands.afterApply(showIdNumberErrCommand);
    }

    /**
     * Holds a free-text description rather than a resource id; the String reference is stored and
     * replayed unchanged, null included.
     */
    public class ShowErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {
        public final  String description;

        ShowErrorCommand(java.lang.String description)
        {
            super("showError", b_2.class);
            this.description = description;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.showError(this.description);
        }
    }

    /**
     * The view gets the description exactly as passed in; nothing here formats or checks it.
     */
    @Override
    public void showError(java.lang.String description)
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowErrorCommand showErrorCommand = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowErrorCommand(description);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.showError(description);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * Has no fields because the call carries no data, so replay just calls the no-argument success
     * method again.
     */
    public class RequestCodeCalledSuccessfullyCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {

        RequestCodeCalledSuccessfullyCommand()
        {
            super("requestCodeCalledSuccessfully", b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.requestCodeCalledSuccessfully();
        }
    }

    /**
     * The success notice goes through the queue like the errors, so a view attached after the
     * request finished can still receive it.
     */
    @Override
    public void requestCodeCalledSuccessfully()
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.RequestCodeCalledSuccessfullyCommand requestCodeCalledSuccessfullyCommand = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.RequestCodeCalledSuccessfullyCommand();
        mViewCommands.beforeApply(requestCodeCalledSuccessfullyCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.requestCodeCalledSuccessfully();
        }

        mViewCommands.afterApply(requestCodeCalledSuccessfullyCommand);
    }

    /**
     * Carries no arguments; tag showCustomerCareError with strategy b_2 keeps it apart from the
     * other error commands in the queue.
     */
    public class ShowCustomerCareErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {

        ShowCustomerCareErrorCommand()
        {
            super("showCustomerCareError", b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.showCustomerCareError();
        }
    }

    /**
     * A no-argument call still builds a new command each time, so two calls in a row produce two
     * queued commands.
     */
    @Override
    public void showCustomerCareError()
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowCustomerCareErrorCommand showCustomerCareErrorCommand = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowCustomerCareErrorCommand();
        mViewCommands.beforeApply(showCustomerCareErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.showCustomerCareError();
        }

        mViewCommands.afterApply(showCustomerCareErrorCommand);
    }

    /**
     * Both showRequestUnknownError overloads use the tag showRequestUnknownError; this class holds
     * the String message form.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {
        public final  String message;

        ShowRequestUnknownErrorCommand(java.lang.String message)
        {
            super("showRequestUnknownError", b_2.class);
            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.showRequestUnknownError(this.message);
        }
    }

    /**
     * Chosen by overload resolution when the argument is text; the int form below handles resource
     * ids.
     */
    @Override
    public void showRequestUnknownError(java.lang.String message)
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowRequestUnknownErrorCommand(message);
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.showRequestUnknownError(message);
        }

        mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    /**
     * The int overload needs a distinct class name, hence the suffix 1, but it keeps the same tag
     * as the String version, so tag-based handling in the queue treats both overloads alike.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {
        public final  int errorRes;

        ShowRequestUnknownError1Command(int errorRes)
        {
            super("showRequestUnknownError", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.showRequestUnknownError(this.errorRes);
        }
    }

    /**
     * Example: showRequestUnknownError(someResId) lands here and queues a
     * ShowRequestUnknownError1Command, while showRequestUnknownError("text") queues the String
     * command; both are queued under the same tag.
     */
    @Override
    public void showRequestUnknownError(int errorRes)
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowRequestUnknownError1Command showRequestUnknownError1Command = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowRequestUnknownError1Command(errorRes);
        mViewCommands.beforeApply(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.showRequestUnknownError(errorRes);
        }

        mViewCommands.afterApply(showRequestUnknownError1Command);
    }

    /**
     * Holds the error resource id for the request error and replays it through showRequestError.
     */
    public class ShowRequestErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {
        public final  int errorRes;

        ShowRequestErrorCommand(int errorRes)
        {
            super("showRequestError", b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.showRequestError(this.errorRes);
        }
    }

    /**
     * Follows the same build, queue, dispatch, afterApply order; the id is passed through
     * unchanged.
     */
    @Override
    public void showRequestError(int errorRes)
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowRequestErrorCommand showRequestErrorCommand = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowRequestErrorCommand(errorRes);
        mViewCommands.beforeApply(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.showRequestError(errorRes);
        }

        mViewCommands.afterApply(showRequestErrorCommand);
    }

    /**
     * The field is a message resource id, not text; replay passes the same id back to
     * showRequestResponseMessage.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {
        public final  int messageRes;

        ShowRequestResponseMessageCommand(int messageRes)
        {
            super("showRequestResponseMessage", b_2.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.showRequestResponseMessage(this.messageRes);
        }
    }

    /**
     * The presenter's success path calls this with a string resource, and the resulting command is
     * queued like the errors.
     */
    @Override
    public void showRequestResponseMessage(int messageRes)
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowRequestResponseMessageCommand(messageRes);
        mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.showRequestResponseMessage(messageRes);
        }

        mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    /**
     * Tagged loadingCommand rather than with the method name, and handled by
     * AddToEndSingleByTagStateStrategy, so calls with true and with false share one tag in the
     * queue.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {
        public final  boolean show;

        ShowLoadingIndicatorCommand(boolean show)
        {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    /**
     * Example: showLoadingIndicator(true) followed by showLoadingIndicator(false) creates two
     * commands, both tagged loadingCommand, each passed to beforeApply and, while views are
     * attached, to afterApply.
     */
    @Override
    public void showLoadingIndicator(boolean show)
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowLoadingIndicatorCommand(show);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.showLoadingIndicator(show);
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Stores whether the not-found view should be shown; unlike the loading command it uses b_2
     * and a tag equal to the method name.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {
        public final  boolean show;

        ShowNotFoundViewCommand(boolean show)
        {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.showNotFoundView(this.show);
        }
    }

    /**
     * The boolean goes unchanged to every attached view; false is queued just like true.
     */
    @Override
    public void showNotFoundView(boolean show)
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowNotFoundViewCommand showNotFoundViewCommand = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowNotFoundViewCommand(show);
        mViewCommands.beforeApply(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.showNotFoundView(show);
        }

        mViewCommands.afterApply(showNotFoundViewCommand);
    }

    /**
     * Holds both arguments so a replay calls onTokenExpired with the same fromServer flag and
     * message pair.
     */
    public class OnTokenExpiredCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {
        public final  boolean fromServer;
        public final  String message;

        OnTokenExpiredCommand(boolean fromServer, java.lang.String message)
        {
            super("onTokenExpired", b_2.class);
            this.fromServer = fromServer;
            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.onTokenExpired(this.fromServer, this.message);
        }
    }

    /**
     * Both values are captured in one command before dispatch, so attached views and later replays
     * get the same pair.
     */
    @Override
    public void onTokenExpired(boolean fromServer, java.lang.String message)
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.OnTokenExpiredCommand onTokenExpiredCommand = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.OnTokenExpiredCommand(fromServer, message);
        mViewCommands.beforeApply(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.onTokenExpired(fromServer, message);
        }

        mViewCommands.afterApply(onTokenExpiredCommand);
    }

    /**
     * No arguments; queued under tag showSelfExcludedErr with strategy b_2.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {

        ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Same dispatch order as the other no-argument errors; with no views only beforeApply runs.
     */
    @Override
    public void showSelfExcludedErr()
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.showSelfExcludedErr();
        }

        mViewCommands.afterApply(showSelfExcludedErrCommand);
    }

    /**
     * No arguments; queued under tag showUserBlockedErr with strategy b_2.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {

        ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Each call adds a new command and notifies all attached views once.
     */
    @Override
    public void showUserBlockedErr()
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowUserBlockedErrCommand showUserBlockedErrCommand = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.showUserBlockedErr();
        }

        mViewCommands.afterApply(showUserBlockedErrCommand);
    }

    /**
     * Uses c_2 instead of b_2, so the queue applies a different strategy to this command than to
     * the error commands.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {

        ShowTemporalyShutdownActivityCommand()
        {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Dispatch is the same as the other methods; only the strategy in the command differs.
     */
    @Override
    public void showTemporalyShutdownActivity()
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.showTemporalyShutdownActivity();
        }

        mViewCommands.afterApply(showTemporalyShutdownActivityCommand);
    }

    /**
     * Holds the username together with the message resource so replay restores both; it uses
     * strategy c_2 like the shutdown command.
     */
    public class ShowResetPasswordCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView> {
        public final  java.lang.String username;
        public final  int messageRes;

        ShowResetPasswordCommand(java.lang.String username, int messageRes)
        {
            super("showResetPassword", c_2.class);
            this.username = username;
            this.messageRes = messageRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView)
        {
            mvpView.showResetPassword(this.username, this.messageRes);
        }
    }

    /**
     * Both arguments go unchanged to each attached view; with no views attached the command is
     * only queued.
     */
    @Override
    public void showResetPassword(java.lang.String username, int messageRes)
    {
        com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowResetPasswordCommand showResetPasswordCommand = new com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView$$State.ShowResetPasswordCommand(username, messageRes);
        mViewCommands.beforeApply(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.evtario.sportpesa.authmodule.mvp.registration.RequestCodeView mvpView : mViews)
        {
            mvpView.showResetPassword(username, messageRes);
        }

        mViewCommands.afterApply(showResetPasswordCommand);
    }
}
