/*
 * Stands between a presenter and its views. Every view call becomes a command object that keeps
 * the call's arguments and can replay them on a view through apply. Each public method builds its
 * command and passes it to mViewCommands.a. Then, only if mViews holds at least one view, it calls
 * the same method on each attached view and passes the command to mViewCommands.b. Every command
 * gives its superclass a tag string and a class. All tags but one repeat the method name, and the
 * classes are a_2, c_2 or AddToEndSingleByTagStateStrategy.
 */
package com.evtario.sportpesa.mvp.bet_builder;

import com.arellomobile.mvp.b.MvpViewState;
import com.arellomobile.mvp.b.ViewCommand;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import java.util.Map;

/**
 * The class is not abstract, so it implements every PellaDexView method. All overrides other than
 * configureView and setSelectedOdds come from the interfaces that PellaDexView extends.
 */
public class PellaDexView$$State extends MvpViewState<com.evtario.sportpesa.mvp.bet_builder.PellaDexView> implements com.evtario.sportpesa.mvp.bet_builder.PellaDexView
{
    /**
     * Records one configureView call. apply later makes the same call on a given view, using the
     * two strings stored here exactly as they were given.
     */
    public class ConfigureViewCommand extends ViewCommand<com.evtario.sportpesa.mvp.bet_builder.PellaDexView>
    {
        public final String pellaDexUrl;
        public final String customName;

        ConfigureViewCommand(String pellaDexUrl, String customName)
        {
            // The tag matches the method name. a_2 is the class used by most commands in this
            // file; only setSelectedOdds, showTemporalyShutdownActivity and showResetPassword pass
            // c_2.
            super("configureView", com.arellomobile.mvp.b.a.a_2.class);
            this.pellaDexUrl = pellaDexUrl;
            this.customName = customName;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.bet_builder.PellaDexView mvpView)
        {
            mvpView.configureView(pellaDexUrl, customName);
        }
    }


    @Override
    public void configureView(String pellaDexUrl, String customName)
    {
        ConfigureViewCommand configureViewCommand = new ConfigureViewCommand(pellaDexUrl, customName);
        // The command reaches mViewCommands.a before any view is touched, so this happens even
        // when no view is attached.
        mViewCommands.a(configureViewCommand);

        // With mViews null or empty, the method stops here. So mViewCommands.b is reached only
        // after at least one attached view has received the call.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the same arguments, in the iteration order of mViews.
        for(com.evtario.sportpesa.mvp.bet_builder.PellaDexView view : mViews)
        {
            view.configureView(pellaDexUrl, customName);
        }

        // The same command object given to mViewCommands.a is passed here, after all views were
        // called. If any view throws, this line is not reached.
        mViewCommands.b(configureViewCommand);
    }

    public class SetSelectedOddsCommand extends ViewCommand<com.evtario.sportpesa.mvp.bet_builder.PellaDexView>
    {
        /**
         * Holds the caller's map itself, not a copy. Changes made to that map after the command is
         * built show up when apply runs.
         */
        public final Map<Long, Object> selectedOdds;
        public final boolean isChosen;
        public final long matchId;

        SetSelectedOddsCommand(Map<Long, Object> selectedOdds, boolean isChosen, long matchId)
        {
            // Unlike configureView, this command passes c_2 as its class.
            super("setSelectedOdds", c_2.class);
            this.selectedOdds = selectedOdds;
            this.isChosen = isChosen;
            this.matchId = matchId;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.bet_builder.PellaDexView mvpView)
        {
            mvpView.setSelectedOdds(selectedOdds, isChosen, matchId);
        }
    }


    @Override
    public void setSelectedOdds(Map<Long, Object> selectedOdds, boolean isChosen, long matchId)
    {
        SetSelectedOddsCommand setSelectedOddsCommand = new SetSelectedOddsCommand(selectedOdds, isChosen, matchId);
        mViewCommands.a(setSelectedOddsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.mvp.bet_builder.PellaDexView view : mViews)
        {
            // Each view gets the same map instance. If one view changes the map, the next view and
            // any later replay see that change.
            view.setSelectedOdds(selectedOdds, isChosen, matchId);
        }

        mViewCommands.b(setSelectedOddsCommand);
    }

    @Override
    public void showRequestUnknownError(String errorMsg)
    {
        // showRequestUnknownError has two overloads, one taking a String and one taking an int,
        // and each has its own command class.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errorMsg);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.mvp.bet_builder.PellaDexView view : mViews)
        {
            view.showRequestUnknownError(errorMsg);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<com.evtario.sportpesa.mvp.bet_builder.PellaDexView>
    {
        public final String arg0;

        ShowRequestUnknownErrorCommand(String errorMsg)
        {
            // Uses the same tag, "showRequestUnknownError", as ShowRequestUnknownError1Command.
            // The two classes differ only in the type of arg0.
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
            this.arg0 = errorMsg;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.bet_builder.PellaDexView mvpView)
        {
            mvpView.showRequestUnknownError(arg0);
        }
    }

    @Override
    public void showRequestUnknownError(int errorMsgRes)
    {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorMsgRes);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.mvp.bet_builder.PellaDexView view : mViews)
        {
            view.showRequestUnknownError(errorMsgRes);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    /**
     * Records the int overload of showRequestUnknownError. The 1 in the class name only separates
     * it from the String version.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<com.evtario.sportpesa.mvp.bet_builder.PellaDexView>
    {
        public final int arg0;

        ShowRequestUnknownError1Command(int errorMsgRes)
        {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
            this.arg0 = errorMsgRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.bet_builder.PellaDexView mvpView)
        {
            mvpView.showRequestUnknownError(arg0);
        }
    }

    @Override
    public void showRequestError(int code)
    {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(code);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.mvp.bet_builder.PellaDexView view : mViews)
        {
            view.showRequestError(code);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    public class ShowRequestErrorCommand extends ViewCommand<com.evtario.sportpesa.mvp.bet_builder.PellaDexView>
    {
        /**
         * arg0 holds the code parameter unchanged, and apply passes it straight back to
         * showRequestError.
         */
        public final int arg0;

        ShowRequestErrorCommand(int code)
        {
            super("showRequestError", com.arellomobile.mvp.b.a.a_2.class);
            this.arg0 = code;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.bet_builder.PellaDexView mvpView)
        {
            mvpView.showRequestError(arg0);
        }
    }

    @Override
    public void showRequestResponseMessage(int resId)
    {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(resId);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.mvp.bet_builder.PellaDexView view : mViews)
        {
            view.showRequestResponseMessage(resId);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<com.evtario.sportpesa.mvp.bet_builder.PellaDexView>
    {
        /**
         * arg0 holds the resource ID exactly as given, and apply passes it back to
         * showRequestResponseMessage.
         */
        public final int arg0;

        ShowRequestResponseMessageCommand(int resId)
        {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.a_2.class);
            this.arg0 = resId;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.bet_builder.PellaDexView mvpView)
        {
            mvpView.showRequestResponseMessage(arg0);
        }
    }

    /**
     * PellaDexPresenter.betCreated calls this with true when its market request is subscribed and
     * with false when the request terminates, so both calls pass through here in that order.
     */
    @Override
    public void showLoadingIndicator(boolean loading)
    {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(loading);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.mvp.bet_builder.PellaDexView view : mViews)
        {
            view.showLoadingIndicator(loading);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.mvp.bet_builder.PellaDexView>
    {
        public final boolean arg0;

        ShowLoadingIndicatorCommand(boolean loading)
        {
            // This is the only command whose tag differs from its method name ("loadingCommand")
            // and the only one using AddToEndSingleByTagStateStrategy instead of a_2 or c_2.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.arg0 = loading;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.bet_builder.PellaDexView mvpView)
        {
            mvpView.showLoadingIndicator(arg0);
        }
    }

    @Override
    public void showNotFoundView(boolean notFound)
    {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(notFound);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.mvp.bet_builder.PellaDexView view : mViews)
        {
            view.showNotFoundView(notFound);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<com.evtario.sportpesa.mvp.bet_builder.PellaDexView>
    {
        /**
         * arg0 keeps the notFound flag, and apply replays it unchanged.
         */
        public final boolean arg0;

        ShowNotFoundViewCommand(boolean notFound)
        {
            super("showNotFoundView", com.arellomobile.mvp.b.a.a_2.class);
            this.arg0 = notFound;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.bet_builder.PellaDexView mvpView)
        {
            mvpView.showNotFoundView(arg0);
        }
    }

    @Override
    public void onTokenExpired(boolean logout, String msg)
    {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(logout, msg);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.mvp.bet_builder.PellaDexView view : mViews)
        {
            view.onTokenExpired(logout, msg);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    public class OnTokenExpiredCommand extends ViewCommand<com.evtario.sportpesa.mvp.bet_builder.PellaDexView>
    {
        /**
         * arg0 holds logout and arg1 holds msg, in the same order as the method's parameters.
         */
        public final boolean arg0;
        public final String arg1;

        OnTokenExpiredCommand(boolean logout, String msg)
        {
            super("onTokenExpired", com.arellomobile.mvp.b.a.a_2.class);
            this.arg0 = logout;
            this.arg1 = msg;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.bet_builder.PellaDexView mvpView)
        {
            mvpView.onTokenExpired(arg0, arg1);
        }
    }

    @Override
    public void showSelfExcludedErr()
    {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.mvp.bet_builder.PellaDexView view : mViews)
        {
            view.showSelfExcludedErr();
        }

        mViewCommands.b(showSelfExcludedErrCommand);
    }

    /**
     * Carries no arguments, so every instance replays the same showSelfExcludedErr call.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<com.evtario.sportpesa.mvp.bet_builder.PellaDexView>
    {
        ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.bet_builder.PellaDexView mvpView)
        {
            mvpView.showSelfExcludedErr();
        }
    }

    @Override
    public void showUserBlockedErr()
    {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.mvp.bet_builder.PellaDexView view : mViews)
        {
            view.showUserBlockedErr();
        }

        mViewCommands.b(showUserBlockedErrCommand);
    }

    /**
     * Like ShowSelfExcludedErrCommand, this command has no fields, and apply only repeats the
     * call.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<com.evtario.sportpesa.mvp.bet_builder.PellaDexView>
    {
        ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.bet_builder.PellaDexView mvpView)
        {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void showTemporalyShutdownActivity()
    {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.mvp.bet_builder.PellaDexView view : mViews)
        {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.b(showTemporalyShutdownActivityCommand);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<com.evtario.sportpesa.mvp.bet_builder.PellaDexView>
    {
        ShowTemporalyShutdownActivityCommand()
        {
            // Passes c_2, like SetSelectedOddsCommand and ShowResetPasswordCommand.
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.bet_builder.PellaDexView mvpView)
        {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showResetPassword(String firtname, int resId)
    {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(firtname, resId);
        mViewCommands.a(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.evtario.sportpesa.mvp.bet_builder.PellaDexView view : mViews)
        {
            view.showResetPassword(firtname, resId);
        }

        mViewCommands.b(showResetPasswordCommand);
    }

    public class ShowResetPasswordCommand extends ViewCommand<com.evtario.sportpesa.mvp.bet_builder.PellaDexView>
    {
        /**
         * arg0 keeps the name string and arg1 the resource ID, both passed back in that order by
         * apply.
         */
        public final String arg0;
        public final int arg1;

        ShowResetPasswordCommand(String firtname, int resId)
        {
            super("showResetPassword", c_2.class);
            this.arg0 = firtname;
            this.arg1 = resId;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.bet_builder.PellaDexView mvpView)
        {
            mvpView.showResetPassword(arg0, arg1);
        }
    }
}
