/*
 * Stands between presenters and JackpotsView so that each call is recorded as a command as well as
 * delivered to views. Each method wraps its arguments in a ViewCommand subclass and passes it to
 * mViewCommands. It then forwards the call to every attached view and passes the same command to
 * mViewCommands a second time. With no view attached, it returns after the first step. Each
 * command carries a tag and a strategy class, and its apply method repeats the original call on
 * the view it is given. The methods cover JackpotsView and the methods it inherits from
 * BaseMvpView.
 */
package com.evtario.sportpesa.mvp.jackpots;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;

/**
 * Implements JackpotsView itself, so a presenter can call getViewState() like a view even while no
 * real view is attached.
 */
public class JackpotsView$$State extends MvpViewState<JackpotsView> implements JackpotsView {
    public void setJackpotSummary(JackpotSummary response, String currency)
    {
        SetJackpotSummaryCommand command = new SetJackpotSummaryCommand(response, currency);
        // Handed over before the null or empty check, so the command is recorded even when no view
        // can receive it.
        mViewCommands.a(command);

        // mViews is null or empty when nothing is attached; returning here skips both the
        // forwarding and the second mViewCommands call.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotsView view : mViews) {
            view.setJackpotSummary(response, currency);
        }

        // Reached only after every attached view has handled the call.
        mViewCommands.b(command);
    }

    /**
     * JackpotsPresenter's request hooks call this with true and then false, and each call builds
     * its own command.
     */
    public void showProgressBarIndicator(boolean isLoading)
    {
        ShowProgressBarIndicatorCommand command = new ShowProgressBarIndicatorCommand(isLoading);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotsView view : mViews) {
            view.showProgressBarIndicator(isLoading);
        }

        mViewCommands.b(command);
    }

    /**
     * Both flags travel in one command, so a view always receives them together.
     */
    public void setIsMegaJackpotActive(boolean isJackpotActive, boolean isMegaJackpotActive)
    {
        SetIsMegaJackpotActiveCommand command = new SetIsMegaJackpotActiveCommand(isJackpotActive, isMegaJackpotActive);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotsView view : mViews) {
            view.setIsMegaJackpotActive(isJackpotActive, isMegaJackpotActive);
        }

        mViewCommands.b(command);
    }

    /**
     * Takes no arguments; JackpotsPresenter calls it from its constructor, when a view may not yet
     * be attached, and the command is still recorded in that case.
     */
    public void checkFreeJp()
    {
        CheckFreeJpCommand command = new CheckFreeJpCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotsView view : mViews) {
            view.checkFreeJp();
        }

        mViewCommands.b(command);
    }

    /**
     * Overload taking a message string; its command uses the same tag, showRequestUnknownError, as
     * the int overload below.
     */
    public void showRequestUnknownError(String throwableMessage)
    {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(throwableMessage);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotsView view : mViews) {
            view.showRequestUnknownError(throwableMessage);
        }

        mViewCommands.b(command);
    }

    /**
     * Uses ShowRequestUnknownError1Command, whose numbered name keeps it apart from the string
     * overload's class.
     */
    public void showRequestUnknownError(int resId)
    {
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(resId);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotsView view : mViews) {
            view.showRequestUnknownError(resId);
        }

        mViewCommands.b(command);
    }

    public void showRequestError(int resId)
    {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(resId);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotsView view : mViews) {
            view.showRequestError(resId);
        }

        mViewCommands.b(command);
    }

    public void showRequestResponseMessage(int resId)
    {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(resId);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotsView view : mViews) {
            view.showRequestResponseMessage(resId);
        }

        mViewCommands.b(command);
    }

    public void showLoadingIndicator(boolean show)
    {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotsView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(command);
    }

    public void showNotFoundView(boolean show)
    {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotsView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(command);
    }

    /**
     * The expiry flag and the message are both kept in the command, so a later apply passes the
     * same pair.
     */
    public void onTokenExpired(boolean tokenExpired, String errorMessage)
    {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(tokenExpired, errorMessage);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotsView view : mViews) {
            view.onTokenExpired(tokenExpired, errorMessage);
        }

        mViewCommands.b(command);
    }

    public void showSelfExcludedErr()
    {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotsView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.b(command);
    }

    public void showUserBlockedErr()
    {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotsView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.b(command);
    }

    public void showTemporalyShutdownActivity()
    {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotsView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.b(command);
    }

    /**
     * The int code is stored in the command field named resId.
     */
    public void showResetPassword(String email, int code)
    {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, code);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JackpotsView view : mViews) {
            view.showResetPassword(email, code);
        }

        mViewCommands.b(command);
    }

    /**
     * Uses strategy class c_2, as ShowTemporalyShutdownActivityCommand does.
     * ShowLoadingIndicatorCommand uses its own strategy, and every other command here uses b_2.
     */
    public class ShowResetPasswordCommand extends ViewCommand<JackpotsView> {
        public final String email;
        public final int resId;

        ShowResetPasswordCommand(String email, int resId) {
            super("showResetPassword", c_2.class);
            this.email = email;
            this.resId = resId;
        }

        /**
         * Passes the stored code back as the second argument, unchanged.
         */
        public void apply(JackpotsView mvpView) {
            mvpView.showResetPassword(email, resId);
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<JackpotsView> {

        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        public void apply(JackpotsView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<JackpotsView> {

        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        public void apply(JackpotsView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<JackpotsView> {

        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        public void apply(JackpotsView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * The fields are public final, so a command's arguments are fixed once it is built.
     */
    public class OnTokenExpiredCommand extends ViewCommand<JackpotsView> {
        public final boolean tokenExpired;
        public final String errorMessage;

        OnTokenExpiredCommand(boolean tokenExpired, String errorMessage) {
            super("onTokenExpired", b_2.class);
            this.tokenExpired = tokenExpired;
            this.errorMessage = errorMessage;
        }

        public void apply(JackpotsView mvpView) {
            mvpView.onTokenExpired(tokenExpired, errorMessage);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<JackpotsView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        public void apply(JackpotsView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<JackpotsView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // Tagged loadingCommand instead of its method name, and the only command here using
            // AddToEndSingleByTagStateStrategy.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        public void apply(JackpotsView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<JackpotsView> {
        public final int resId;

        ShowRequestResponseMessageCommand(int resId) {
            super("showRequestResponseMessage", b_2.class);
            this.resId = resId;
        }

        public void apply(JackpotsView mvpView) {
            mvpView.showRequestResponseMessage(resId);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<JackpotsView> {
        public final int resId;

        ShowRequestErrorCommand(int resId) {
            super("showRequestError", b_2.class);
            this.resId = resId;
        }

        public void apply(JackpotsView mvpView) {
            mvpView.showRequestError(resId);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<JackpotsView> {
        public final int resId;

        ShowRequestUnknownError1Command(int resId) {
            // Shares its tag with ShowRequestUnknownErrorCommand, so both overloads are identified
            // by one tag while keeping different argument types.
            super("showRequestUnknownError", b_2.class);
            this.resId = resId;
        }

        public void apply(JackpotsView mvpView) {
            mvpView.showRequestUnknownError(resId);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<JackpotsView> {
        public final String throwableMessage;

        ShowRequestUnknownErrorCommand(String throwableMessage) {
            // Same tag as the int variant above; only the stored argument type differs.
            super("showRequestUnknownError", b_2.class);
            this.throwableMessage = throwableMessage;
        }

        public void apply(JackpotsView mvpView) {
            mvpView.showRequestUnknownError(throwableMessage);
        }
    }

    public class CheckFreeJpCommand extends ViewCommand<JackpotsView> {

        CheckFreeJpCommand() {
            // Built with no arguments, so every instance applies the same call.
            super("checkFreeJp", b_2.class);
        }

        public void apply(JackpotsView mvpView) {
            mvpView.checkFreeJp();
        }
    }

    public class SetIsMegaJackpotActiveCommand extends ViewCommand<JackpotsView> {
        public final boolean isJackpotActive;
        public final boolean isMegaJackpotActive;

        SetIsMegaJackpotActiveCommand(boolean isJackpotActive, boolean isMegaJackpotActive) {
            // Both flags are fixed at construction, and apply replays them as a pair.
            super("setIsMegaJackpotActive", b_2.class);
            this.isJackpotActive = isJackpotActive;
            this.isMegaJackpotActive = isMegaJackpotActive;
        }

        public void apply(JackpotsView mvpView) {
            mvpView.setIsMegaJackpotActive(isJackpotActive, isMegaJackpotActive);
        }
    }

    public class ShowProgressBarIndicatorCommand extends ViewCommand<JackpotsView> {
        public final boolean show;

        ShowProgressBarIndicatorCommand(boolean show) {
            // Each true or false value becomes its own command instance.
            super("showProgressBarIndicator", b_2.class);
            this.show = show;
        }

        public void apply(JackpotsView mvpView) {
            mvpView.showProgressBarIndicator(show);
        }
    }

    public class SetJackpotSummaryCommand extends ViewCommand<JackpotsView> {
        /**
         * Holds the JackpotSummary reference rather than a copy, so later changes to that object
         * show up if the command is applied again.
         */
        public final JackpotSummary response;
        public final String currency;

        SetJackpotSummaryCommand(JackpotSummary response, String currency) {
            super("setJackpotSummary", b_2.class);
            this.response = response;
            this.currency = currency;
        }

        /**
         * Replays the same summary and currency that setJackpotSummary received.
         */
        public void apply(JackpotsView mvpView) {
            mvpView.setJackpotSummary(response, currency);
        }
    }
}
