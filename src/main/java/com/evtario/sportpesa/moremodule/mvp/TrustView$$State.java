/*
 * Acts as the TrustView a presenter talks to. Every method turns its call into a nested
 * ViewCommand holding the arguments, gives it to mViewCommands.a, repeats the call on each view in
 * the inherited mViews collection, and finally gives the command to mViewCommands.b. Only
 * configureTrustViews belongs to TrustView itself; the others come through BaseMvpView and follow
 * the same steps with different payloads. Each command's constructor passes a tag and a strategy
 * class to ViewCommand, and an absent or empty mViews makes a method stop after the a call.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

/**
 * Declares no fields of its own; all state lives in the inherited mViewCommands and mViews.
 */
public class TrustView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<com.evtario.sportpesa.moremodule.mvp.TrustView> implements com.evtario.sportpesa.moremodule.mvp.TrustView
{
    /**
     * Stores the four configureTrustViews arguments; because it keeps the CommonPreferences
     * reference, that object stays reachable for as long as the command itself does.
     */
    public class ConfigureTrustViewsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TrustView>
    {
        /**
         * Named nationalGambling here but gamblingUrl in TrustView; TrustPresenter fills it from
         * the config's national_gambling field.
         */
        public final CustomUrl nationalGambling;
        public final CustomUrl financialIntelligence;
        public final String cdnService;
        public final CommonPreferences pref;

        ConfigureTrustViewsCommand(CustomUrl nationalGambling, CustomUrl financialIntelligence, String cdnService, CommonPreferences pref)
        {
            super("configureTrustViews", com.arellomobile.mvp.b.a.b_2.class);
            this.nationalGambling = nationalGambling;
            this.financialIntelligence = financialIntelligence;
            this.cdnService = cdnService;
            this.pref = pref;
        }

        /**
         * Calls configureTrustViews on the given view with the four stored values in declaration
         * order, so the two CustomUrl arguments keep their positions.
         */
        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TrustView mvpView)
        {
            mvpView.configureTrustViews(nationalGambling, financialIntelligence, cdnService, pref);
        }
    }

    /**
     * TrustPresenter calls this from its constructor; the call builds one command, passes it to a,
     * forwards all four arguments to each view, then passes it to b.
     */
    @Override
    public void configureTrustViews(CustomUrl nationalGambling, CustomUrl financialIntelligence, String cdnService, CommonPreferences pref)
    {
        ConfigureTrustViewsCommand configureTrustViewsCommand = new ConfigureTrustViewsCommand(nationalGambling, financialIntelligence, cdnService, pref);
        // Placed ahead of the mViews check so the configuration reaches mViewCommands.a whether or
        // not a view is attached.
        mViewCommands.a(configureTrustViewsCommand);

        // Stops here when mViews is null or has no elements; the b call below is then skipped.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Each view receives the same CustomUrl, CDN string and preferences objects, not copies
        // made here.
        for(com.evtario.sportpesa.moremodule.mvp.TrustView mView : mViews)
        {
            mView.configureTrustViews(nationalGambling, financialIntelligence, cdnService, pref);
        }

        // Runs only after the loop finishes without an exception.
        mViewCommands.b(configureTrustViewsCommand);
    }

    /**
     * Matches TCView's command of the same name; the String message is its only payload and the
     * tag is shared with the int overload's command.
     */
    public class ShowRequestUnknownErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TrustView>
    {
        public final String message;

        ShowRequestUnknownErrorCommand(String message)
        {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TrustView mvpView)
        {
            mvpView.showRequestUnknownError(message);
        }
    }

    /**
     * A null message passes through unchecked to the command and to each view.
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

        for(com.evtario.sportpesa.moremodule.mvp.TrustView mView : mViews)
        {
            mView.showRequestUnknownError(message);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    /**
     * Serves the int overload of showRequestUnknownError; its class name carries a 1 to differ
     * from the String overload's class, while the tag stays showRequestUnknownError.
     */
    public class ShowRequestUnknownError1Command extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TrustView>
    {
        public final int code;

        ShowRequestUnknownError1Command(int code)
        {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.code = code;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TrustView mvpView)
        {
            mvpView.showRequestUnknownError(code);
        }
    }

    /**
     * Example: showRequestUnknownError(0) picks this overload, not the String one, and forwards 0
     * to each view's int overload.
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

        for(com.evtario.sportpesa.moremodule.mvp.TrustView mView : mViews)
        {
            mView.showRequestUnknownError(code);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    /**
     * Stores the code for showRequestError with the b_2 strategy; apply returns it to the given
     * view unchanged.
     */
    public class ShowRequestErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TrustView>
    {
        public final int code;

        ShowRequestErrorCommand(int code)
        {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.code = code;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TrustView mvpView)
        {
            mvpView.showRequestError(code);
        }
    }

    /**
     * Passes the int code through without range checks: negative, zero or large values reach the
     * views as given.
     */
    @Override
    public void showRequestError(int code)
    {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(code);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TrustView mView : mViews)
        {
            mView.showRequestError(code);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    /**
     * Keeps the int code for showRequestResponseMessage under a tag equal to the method name.
     */
    public class ShowRequestResponseMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TrustView>
    {
        public final int code;

        ShowRequestResponseMessageCommand(int code)
        {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.code = code;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TrustView mvpView)
        {
            mvpView.showRequestResponseMessage(code);
        }
    }

    /**
     * Example: showRequestResponseMessage(4) creates a command holding 4 and, with views attached,
     * calls showRequestResponseMessage(4) on each before the b call.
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

        for(com.evtario.sportpesa.moremodule.mvp.TrustView mView : mViews)
        {
            mView.showRequestResponseMessage(code);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    /**
     * Differs from the other commands in two ways: its tag is loadingCommand rather than the
     * method name, and its strategy is the common module's AddToEndSingleByTagStateStrategy.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TrustView>
    {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show)
        {
            super("loadingCommand", com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TrustView mvpView)
        {
            mvpView.showLoadingIndicator(show);
        }
    }

    /**
     * Every call makes a fresh command even when show repeats, so two showLoadingIndicator(true)
     * calls hand two objects to a.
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

        for(com.evtario.sportpesa.moremodule.mvp.TrustView mView : mViews)
        {
            mView.showLoadingIndicator(show);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    /**
     * Holds the showNotFoundView flag; both true and false are stored and forwarded the same way.
     */
    public class ShowNotFoundViewCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TrustView>
    {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show)
        {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TrustView mvpView)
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

        for(com.evtario.sportpesa.moremodule.mvp.TrustView mView : mViews)
        {
            mView.showNotFoundView(show);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    /**
     * Keeps show and message side by side so apply delivers the pair exactly as onTokenExpired
     * received them.
     */
    public class OnTokenExpiredCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TrustView>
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
        public void apply(com.evtario.sportpesa.moremodule.mvp.TrustView mvpView)
        {
            mvpView.onTokenExpired(show, message);
        }
    }

    /**
     * A null message does not stop the call; the flag and the null are both passed to each view.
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

        for(com.evtario.sportpesa.moremodule.mvp.TrustView mView : mViews)
        {
            mView.onTokenExpired(show, message);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    /**
     * No payload: apply just calls showSelfExcludedErr on the given view.
     */
    public class ShowSelfExcludedErrCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TrustView>
    {
        ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TrustView mvpView)
        {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Still allocates a command per call despite having nothing to store, so each call gives a
     * distinct object to a and b.
     */
    @Override
    public void showSelfExcludedErr()
    {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TrustView mView : mViews)
        {
            mView.showSelfExcludedErr();
        }

        mViewCommands.b(showSelfExcludedErrCommand);
    }

    /**
     * Payload-free command with the tag showUserBlockedErr and the b_2 strategy.
     */
    public class ShowUserBlockedErrCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TrustView>
    {
        ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TrustView mvpView)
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

        for(com.evtario.sportpesa.moremodule.mvp.TrustView mView : mViews)
        {
            mView.showUserBlockedErr();
        }

        mViewCommands.b(showUserBlockedErrCommand);
    }

    /**
     * One of the two commands in this class that pass com.arellomobile.mvp.b.a.c_2 rather than
     * b_2; the other is ShowResetPasswordCommand.
     */
    public class ShowTemporalyShutdownActivityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TrustView>
    {
        ShowTemporalyShutdownActivityCommand()
        {
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.b.a.c_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TrustView mvpView)
        {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Takes no arguments, so every view receives an identical call; with no views only the a call
     * happens.
     */
    @Override
    public void showTemporalyShutdownActivity()
    {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TrustView mView : mViews)
        {
            mView.showTemporalyShutdownActivity();
        }

        mViewCommands.b(showTemporalyShutdownActivityCommand);
    }

    /**
     * Uses c_2 like ShowTemporalyShutdownActivityCommand and keeps both the email string and the
     * int code.
     */
    public class ShowResetPasswordCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.moremodule.mvp.TrustView>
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
        public void apply(com.evtario.sportpesa.moremodule.mvp.TrustView mvpView)
        {
            mvpView.showResetPassword(email, code);
        }
    }

    /**
     * Example: showResetPassword(e, 9) stores e and 9, passes the command to a, calls
     * showResetPassword(e, 9) on each view, then passes the command to b.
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

        for(com.evtario.sportpesa.moremodule.mvp.TrustView mView : mViews)
        {
            mView.showResetPassword(email, code);
        }

        mViewCommands.b(showResetPasswordCommand);
    }

}
