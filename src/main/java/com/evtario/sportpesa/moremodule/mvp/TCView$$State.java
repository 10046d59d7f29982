/*
 * Mirrors TCView so a presenter can call one object instead of its views. Each method wraps its
 * arguments in a nested ViewCommand subclass and hands the command to mViewCommands.a. It then
 * calls the same method on every view in mViews and hands the same command to mViewCommands.b. The
 * command classes keep the arguments in final fields, pass a tag string and a strategy class to
 * the ViewCommand constructor, and re-invoke the matching view method with the kept values in
 * apply. mViewCommands and mViews come from MvpViewState and are shared by all methods, and when
 * mViews is null or empty a method returns right after the a call, so b is not reached.
 */
package com.evtario.sportpesa.moremodule.mvp;

/**
 * The methods other than setWebURL are inherited through BaseMvpView, so each one declared there
 * needs a command class and a method here in the same pattern for this class to compile.
 */
public class TCView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<com.evtario.sportpesa.moremodule.mvp.TCView> implements com.evtario.sportpesa.moremodule.mvp.TCView
{
    /**
     * Records a setWebURL call; its tag matches the method name and, like most commands here, it
     * passes com.arellomobile.mvp.b.a.b_2 as the strategy.
     */
    public class SetWebURLCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView>
    {
        /**
         * Final, so the URL fixed at construction is the one apply hands over every time it runs.
         */
        public final String webUrl;

        SetWebURLCommand(String webUrl)
        {
            super("setWebURL", com.arellomobile.mvp.b.a.b_2.class);
            this.webUrl = webUrl;
        }

        /**
         * Targets the single view passed in, not mViews, so it can be applied to any one view with
         * the URL captured earlier.
         */
        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.setWebURL(webUrl);
        }
    }

    /**
     * Example: setWebURL(u) builds a SetWebURLCommand holding u, passes it to mViewCommands.a,
     * calls setWebURL(u) on each view in mViews, then passes the same command object to
     * mViewCommands.b.
     */
    @Override
    public void setWebURL(String url)
    {
        SetWebURLCommand setWebURLCommand = new SetWebURLCommand(url);
        // Comes before the view check, so the command reaches mViewCommands.a even when no view is
        // attached.
        mViewCommands.a(setWebURLCommand);

        // Null or empty mViews ends the call here: no view is called and mViewCommands.b is
        // skipped for this command.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Views are called in mViews' iteration order; if one throws, the rest are not called and
        // mViewCommands.b is not reached.
        for(com.evtario.sportpesa.moremodule.mvp.TCView mView : mViews)
        {
            mView.setWebURL(url);
        }

        // Receives the very object that went to mViewCommands.a, after all views have been called.
        mViewCommands.b(setWebURLCommand);
    }

    /**
     * Captures the String overload of showRequestUnknownError; it shares the tag
     * showRequestUnknownError with ShowRequestUnknownError1Command, which serves the int overload.
     */
    public class ShowRequestUnknownErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView>
    {
        public final String message;

        ShowRequestUnknownErrorCommand(String message)
        {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showRequestUnknownError(message);
        }
    }

    /**
     * A null message is neither checked nor replaced: it is stored in the command and forwarded to
     * each view as null.
     */
    @Override
    public void showRequestUnknownError(String message)
    {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView mView : mViews)
        {
            mView.showRequestUnknownError(message);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    /**
     * Separate class for the int overload, since nested classes need distinct names; it keeps an
     * int code where its sibling keeps a message.
     */
    public class ShowRequestUnknownError1Command extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView>
    {
        public final int code;

        ShowRequestUnknownError1Command(int code)
        {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.code = code;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showRequestUnknownError(code);
        }
    }

    /**
     * Chosen by overload resolution for an int argument: showRequestUnknownError(7) stores code 7
     * and calls each view's int overload with 7, never the String one.
     */
    @Override
    public void showRequestUnknownError(int code)
    {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(code);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView mView : mViews)
        {
            mView.showRequestUnknownError(code);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    /**
     * Keeps the int code given to showRequestError; apply hands that same code back to the view it
     * receives.
     */
    public class ShowRequestErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView>
    {
        public final int code;

        ShowRequestErrorCommand(int code)
        {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.code = code;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showRequestError(code);
        }
    }

    @Override
    public void showRequestError(int code)
    {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(code);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView mView : mViews)
        {
            mView.showRequestError(code);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    /**
     * Tag showRequestResponseMessage with the b_2 strategy; the only payload is an int code.
     */
    public class ShowRequestResponseMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView>
    {
        public final int code;

        ShowRequestResponseMessageCommand(int code)
        {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.code = code;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showRequestResponseMessage(code);
        }
    }

    /**
     * Example: showRequestResponseMessage(3) then showRequestResponseMessage(5) create two
     * distinct commands, each handed to a and forwarded to the views in call order.
     */
    @Override
    public void showRequestResponseMessage(int code)
    {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(code);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView mView : mViews)
        {
            mView.showRequestResponseMessage(code);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    /**
     * The one command here whose tag, loadingCommand, differs from its method name, and whose
     * strategy is AddToEndSingleByTagStateStrategy from the common module rather than a
     * com.arellomobile.mvp.b.a class.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView>
    {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show)
        {
            super("loadingCommand", com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showLoadingIndicator(show);
        }
    }

    /**
     * Both true and false go through the same path: each call creates a new
     * ShowLoadingIndicatorCommand tagged loadingCommand and forwards the flag to every view.
     */
    @Override
    public void showLoadingIndicator(boolean show)
    {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView mView : mViews)
        {
            mView.showLoadingIndicator(show);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    /**
     * Holds the boolean for showNotFoundView; apply passes it back unchanged, so false is
     * forwarded as false rather than dropped.
     */
    public class ShowNotFoundViewCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView>
    {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show)
        {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showNotFoundView(show);
        }
    }

    @Override
    public void showNotFoundView(boolean show)
    {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView mView : mViews)
        {
            mView.showNotFoundView(show);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    /**
     * Carries two values, show and message, which apply passes back in the order onTokenExpired
     * declares them.
     */
    public class OnTokenExpiredCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView>
    {
        public final boolean show;
        public final String message;

        OnTokenExpiredCommand(boolean show, String message)
        {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.onTokenExpired(show, message);
        }
    }

    /**
     * Forwards both arguments together, so every view receives the same show flag paired with the
     * same message.
     */
    @Override
    public void onTokenExpired(boolean show, String message)
    {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(show, message);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView mView : mViews)
        {
            mView.onTokenExpired(show, message);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    /**
     * Has no fields, yet showSelfExcludedErr still builds a new instance on each call, so every
     * call hands a distinct object to mViewCommands.a.
     */
    public class ShowSelfExcludedErrCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView>
    {
        ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showSelfExcludedErr();
        }
    }

    @Override
    public void showSelfExcludedErr()
    {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView mView : mViews)
        {
            mView.showSelfExcludedErr();
        }

        mViewCommands.b(showSelfExcludedErrCommand);
    }

    /**
     * Payload-free like ShowSelfExcludedErrCommand, with its own tag showUserBlockedErr and the
     * b_2 strategy.
     */
    public class ShowUserBlockedErrCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView>
    {
        ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void showUserBlockedErr()
    {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView mView : mViews)
        {
            mView.showUserBlockedErr();
        }

        mViewCommands.b(showUserBlockedErrCommand);
    }

    /**
     * Passes com.arellomobile.mvp.b.a.c_2 instead of b_2; it and ShowResetPasswordCommand are the
     * only commands here using c_2.
     */
    public class ShowTemporalyShutdownActivityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView>
    {
        ShowTemporalyShutdownActivityCommand()
        {
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.b.a.c_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showTemporalyShutdownActivity()
    {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView mView : mViews)
        {
            mView.showTemporalyShutdownActivity();
        }

        mViewCommands.b(showTemporalyShutdownActivityCommand);
    }

    /**
     * Uses the c_2 strategy and keeps both the email and the int code, in that order.
     */
    public class ShowResetPasswordCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView>
    {
        public final String email;
        public final int code;

        ShowResetPasswordCommand(String email, int code)
        {
            super("showResetPassword", com.arellomobile.mvp.b.a.c_2.class);
            this.email = email;
            this.code = code;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showResetPassword(email, code);
        }
    }

    /**
     * Example: showResetPassword(e, 2) stores e and 2 in one command, passes it to a, calls
     * showResetPassword(e, 2) on each view, then passes the command to b.
     */
    @Override
    public void showResetPassword(String email, int code)
    {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(email, code);
        mViewCommands.a(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView mView : mViews)
        {
            mView.showResetPassword(email, code);
        }

        mViewCommands.b(showResetPasswordCommand);
    }

}
