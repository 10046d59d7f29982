/*
 * Sits between the presenter and every attached UserBalanceView. Each interface method wraps its
 * arguments in a matching ViewCommand and hands it to mViewCommands. It then forwards the call to
 * each view in mViews and hands the same command to mViewCommands again. Each command class keeps
 * its arguments in final fields and replays them through apply, so the call can be re-run on a
 * given view. Commands are tagged by method name, except the loading indicator, and each carries a
 * strategy class chosen per command.
 */
package com.evtario.sportpesa.fundsmodule.mvp.user_balance;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

/**
 * Implements UserBalanceView so the presenter can call it just like a view; mViews and
 * mViewCommands come from MvpViewState.
 */
public class UserBalanceView$$State extends MvpViewState<UserBalanceView> implements UserBalanceView {

    /**
     * setBalance shows the pattern shared by all twelve methods here: the command is built and
     * passed to mViewCommands.a before the view check, so that step happens even with no view
     * attached.
     */
    @Override
    public void setBalance(String balance, String currency) {
        SetBalanceCommand setBalanceCommand = new SetBalanceCommand(balance, currency);
        this.mViewCommands.a(setBalanceCommand);

        // With mViews null or empty the method returns here, so mViewCommands.b is never reached
        // for this command; only the first hand-off happens.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view gets the same arguments, in the iteration order of mViews.
        for(UserBalanceView view : mViews) {
            view.setBalance(balance, currency);
        }

        // Runs only after all views were called; if a view throws, this step is skipped.
        this.mViewCommands.b(setBalanceCommand);
    }


    /**
     * This overload and the int one below share the tag "showRequestUnknownError" and the b_2
     * strategy, though they build different command classes.
     */
    @Override
    public void showRequestUnknownError(String response) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(response);
        this.mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(UserBalanceView view : mViews) {
            view.showRequestUnknownError(response);
        }

        this.mViewCommands.b(showRequestUnknownErrorCommand);
    }


    /**
     * The int overload uses ShowRequestUnknownError1Command; the suffix 1 only keeps its class
     * name apart from the String version.
     */
    @Override
    public void showRequestUnknownError(int responseRes) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(responseRes);
        this.mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(UserBalanceView view : mViews) {
            view.showRequestUnknownError(responseRes);
        }

        this.mViewCommands.b(showRequestUnknownError1Command);
    }


    @Override
    public void showRequestError(int responseRes) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(responseRes);
        this.mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(UserBalanceView view : mViews) {
            view.showRequestError(responseRes);
        }

        this.mViewCommands.b(showRequestErrorCommand);
    }


    @Override
    public void showRequestResponseMessage(int responseRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(responseRes);
        this.mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(UserBalanceView view : mViews) {
            view.showRequestResponseMessage(responseRes);
        }

        this.mViewCommands.b(showRequestResponseMessageCommand);
    }


    /**
     * The presenter calls this twice per balance request, once with true and once with false,
     * through the lambdas it passes to a and b.
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(UserBalanceView view : mViews) {
            view.showLoadingIndicator(show);
        }

        this.mViewCommands.b(showLoadingIndicatorCommand);
    }


    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(UserBalanceView view : mViews) {
            view.showNotFoundView(show);
        }

        this.mViewCommands.b(showNotFoundViewCommand);
    }


    /**
     * The expired flag and message travel together in one command, so they replay as a pair.
     */
    @Override
    public void onTokenExpired(boolean expired, String message) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(expired, message);
        this.mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(UserBalanceView view : mViews) {
            view.onTokenExpired(expired, message);
        }

        this.mViewCommands.b(onTokenExpiredCommand);
    }


    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(UserBalanceView view : mViews) {
            view.showSelfExcludedErr();
        }

        this.mViewCommands.b(showSelfExcludedErrCommand);
    }


    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(UserBalanceView view : mViews) {
            view.showUserBlockedErr();
        }

        this.mViewCommands.b(showUserBlockedErrCommand);
    }


    /**
     * Same pattern as above, but its command uses the c_2 strategy, as does showResetPassword.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(UserBalanceView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        this.mViewCommands.b(showTemporalyShutdownActivityCommand);
    }


    /**
     * message and screenId are stored unchanged in the command and passed straight to each view.
     */
    @Override
    public void showResetPassword(String message, int screenId) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, screenId);
        this.mViewCommands.a(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(UserBalanceView view : mViews) {
            view.showResetPassword(message, screenId);
        }

        this.mViewCommands.b(showResetPasswordCommand);
    }

    /**
     * Command classes are inner, not static, so each instance holds a reference to this view
     * state.
     */
    public class SetBalanceCommand extends ViewCommand<UserBalanceView> {
        /**
         * Named moneyFormat but holds the balance string handed to setBalance, already formatted
         * by the presenter.
         */
        public final String moneyFormat;
        public final String currency;

        SetBalanceCommand(String moneyFormat, String currency) {
            // ViewCommand receives a tag plus a strategy class; most commands here pair their own
            // method name with b_2.
            super("setBalance", b_2.class);
            this.moneyFormat = moneyFormat;
            this.currency = currency;
        }

        @Override
        public void apply(UserBalanceView mvpView) {
            mvpView.setBalance(moneyFormat, currency);
        }
    }


    public class ShowRequestUnknownErrorCommand extends ViewCommand<UserBalanceView> {
        public final String response;

        ShowRequestUnknownErrorCommand(String response) {
            super("showRequestUnknownError", b_2.class);
            this.response = response;
        }

        @Override
        public void apply(UserBalanceView mvpView) {
            mvpView.showRequestUnknownError(response);
        }
    }


    public class ShowRequestUnknownError1Command extends ViewCommand<UserBalanceView> {
        public final int responseRes;

        ShowRequestUnknownError1Command(int responseRes) {
            // Reuses the String overload's tag; the two commands differ only by class and argument
            // type.
            super("showRequestUnknownError", b_2.class);
            this.responseRes = responseRes;
        }

        @Override
        public void apply(UserBalanceView mvpView) {
            mvpView.showRequestUnknownError(responseRes);
        }
    }


    public class ShowRequestErrorCommand extends ViewCommand<UserBalanceView> {
        public final int responseRes;

        ShowRequestErrorCommand(int responseRes) {
            super("showRequestError", b_2.class);
            this.responseRes = responseRes;
        }

        @Override
        public void apply(UserBalanceView mvpView) {
            mvpView.showRequestError(responseRes);
        }
    }


    public class ShowRequestResponseMessageCommand extends ViewCommand<UserBalanceView> {
        public final int responseRes;

        ShowRequestResponseMessageCommand(int responseRes) {
            super("showRequestResponseMessage", b_2.class);
            this.responseRes = responseRes;
        }

        @Override
        public void apply(UserBalanceView mvpView) {
            mvpView.showRequestResponseMessage(responseRes);
        }
    }


    public class ShowLoadingIndicatorCommand extends ViewCommand<UserBalanceView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // The only command whose tag is not its method name: "loadingCommand" with
            // AddToEndSingleByTagStateStrategy, so true and false calls carry one shared tag.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(UserBalanceView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }


    public class ShowNotFoundViewCommand extends ViewCommand<UserBalanceView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            // Like the loading command it carries a boolean, but it keeps the method name as its
            // tag and uses b_2.
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(UserBalanceView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }


    public class OnTokenExpiredCommand extends ViewCommand<UserBalanceView> {
        public final boolean expired;
        public final String message;

        OnTokenExpiredCommand(boolean expired, String message) {
            // expired and message are stored as given; a null message reaches the view unchanged.
            super("onTokenExpired", b_2.class);
            this.expired = expired;
            this.message = message;
        }

        @Override
        public void apply(UserBalanceView mvpView) {
            mvpView.onTokenExpired(expired, message);
        }
    }


    public class ShowSelfExcludedErrCommand extends ViewCommand<UserBalanceView> {
        /**
         * Argument-free commands have no fields; apply only calls the method.
         */
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(UserBalanceView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }


    public class ShowUserBlockedErrCommand extends ViewCommand<UserBalanceView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(UserBalanceView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }


    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<UserBalanceView> {
        ShowTemporalyShutdownActivityCommand() {
            // c_2 here and in ShowResetPasswordCommand are the only uses of that strategy in this
            // class.
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(UserBalanceView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }


    public class ShowResetPasswordCommand extends ViewCommand<UserBalanceView> {
        public final String message;
        public final int screenId;

        ShowResetPasswordCommand(String message, int screenId) {
            super("showResetPassword", c_2.class);
            this.message = message;
            this.screenId = screenId;
        }

        @Override
        public void apply(UserBalanceView mvpView) {
            // screenId is forwarded as is; the view decides what it means.
            mvpView.showResetPassword(message, screenId);
        }
    }
}
