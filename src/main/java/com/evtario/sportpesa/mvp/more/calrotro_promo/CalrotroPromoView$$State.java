/*
 * Records each call made through the Calrotro promo screen contract so it reaches the views
 * attached now and can be replayed to views attached later. Each interface method wraps its
 * arguments in a matching nested ViewCommand, passes it to the inherited mViewCommands queue with
 * beforeApply, forwards the call to each view in mViews, then calls afterApply. Each command keeps
 * its arguments in final fields, and its apply method repeats the original call on a given view,
 * which is what the Moxy MvpViewState base uses to restore a view on attach. Each command also
 * gives ViewCommand a tag and a strategy class that govern how it joins the queued commands.
 */
package com.evtario.sportpesa.mvp.more.calrotro_promo;

import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.calrotro.CalrotroSummary;

import java.util.List;

/**
 * Holds no state of its own beyond what MvpViewState provides: the mViewCommands queue and the
 * mViews collection are inherited, and every method here reads both in the same order.
 */
public class CalrotroPromoView$$State extends MvpViewState<CalrotroPromoView> implements CalrotroPromoView {
    /**
     * The currency, username and cdnService strings are neither checked nor changed here; a null
     * is stored in the command and forwarded to the views exactly as given.
     */
    @Override public void setParameters(String currency, String username, String cdnService) {
        SetParametersCommand setParametersCommand = new SetParametersCommand(currency, username, cdnService);
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached yet, and that queued copy is what a later view receives.
        mViewCommands.beforeApply(setParametersCommand);

        // This guard covers both a null and an empty view collection; returning here means
        // afterApply is skipped, so with zero views only beforeApply has run for this command.
        if (mViews == null || mViews.isEmpty()) return;

        // Each attached view gets the same arguments in the iteration order of mViews; if one view
        // throws, the loop stops and afterApply at the end is not reached.
        for(CalrotroPromoView view : mViews) {
            view.setParameters(currency, username, cdnService);
        }

        // afterApply runs once after all views have been called, not once per view.
        mViewCommands.afterApply(setParametersCommand);
    }

    /**
     * The command keeps the caller's CalrotroSummary reference rather than a copy, so changes made
     * to that same object after this call are what a replay delivers.
     */
    @Override public void setCalrotroSummary(CalrotroSummary summary) {
        SetCalrotroSummaryCommand setCalrotroSummaryCommand = new SetCalrotroSummaryCommand(summary);
        mViewCommands.beforeApply(setCalrotroSummaryCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.setCalrotroSummary(summary);
        }

        mViewCommands.afterApply(setCalrotroSummaryCommand);
    }

    /**
     * The list and error methods below come from BaseRecyclerMvpView and follow the same
     * record-then-forward order as the two Calrotro methods.
     */
    @Override public void showRefreshingIndicator(boolean show) {
        // A call of showRefreshingIndicator(true) followed by showRefreshingIndicator(false)
        // creates two separate commands, both tagged "showRefreshingIndicator".
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.beforeApply(showRefreshingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.afterApply(showRefreshingIndicatorCommand);
    }

    @Override public void showLoadingItemIndicator(boolean show) {
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.beforeApply(showLoadingItemIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.afterApply(showLoadingItemIndicatorCommand);
    }

    /**
     * The caller's List is stored by reference, not copied; a list changed after this call is
     * replayed in its changed form, and a null list is forwarded as null.
     */
    @Override public void setObject(List<?> object) {
        SetObjectCommand setObjectCommand = new SetObjectCommand(object);
        mViewCommands.beforeApply(setObjectCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.setObject(object);
        }

        mViewCommands.afterApply(setObjectCommand);
    }

    /**
     * Uses the same by-reference storage as setObject, but under its own tag "addObject", so the
     * two calls stay distinct commands in the queue.
     */
    @Override public void addObject(List<?> object) {
        AddObjectCommand addObjectCommand = new AddObjectCommand(object);
        mViewCommands.beforeApply(addObjectCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.addObject(object);
        }

        mViewCommands.afterApply(addObjectCommand);
    }

    /**
     * Carries no arguments; the command records only that the call happened, under the tag
     * "clearAllData".
     */
    @Override public void clearAllData() {
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        mViewCommands.beforeApply(clearAllDataCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.afterApply(clearAllDataCommand);
    }

    /**
     * This String overload and the int overload below build different command classes but give
     * ViewCommand the same tag, "showRequestUnknownError".
     */
    @Override public void showRequestUnknownError(String errorMessage) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errorMessage);
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.showRequestUnknownError(errorMessage);
        }

        mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    /**
     * The int value is stored as given with no range check; for example,
     * showRequestUnknownError(0) queues a command whose errorMessage field is 0.
     */
    @Override public void showRequestUnknownError(int errorMessage) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorMessage);
        mViewCommands.beforeApply(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.showRequestUnknownError(errorMessage);
        }

        mViewCommands.afterApply(showRequestUnknownError1Command);
    }

    /**
     * The int parameter named errorMessage is forwarded unchanged to each view's showRequestError.
     */
    @Override public void showRequestError(int errorMessage) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorMessage);
        mViewCommands.beforeApply(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.showRequestError(errorMessage);
        }

        mViewCommands.afterApply(showRequestErrorCommand);
    }

    /**
     * Despite the parameter name, the value is simply forwarded to showRequestResponseMessage;
     * nothing here reads or interprets it.
     */
    @Override public void showRequestResponseMessage(int errorMessage) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorMessage);
        mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.showRequestResponseMessage(errorMessage);
        }

        mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    /**
     * Unlike its neighbours, this command is queued under the tag "loadingCommand", not its method
     * name, with AddToEndSingleByTagStateStrategy; showLoadingIndicator(true) then
     * showLoadingIndicator(false) yields two commands both tagged "loadingCommand".
     */
    @Override public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * The boolean is captured at call time, so a replay shows the value from the most recent
     * queued command, not the view's current state.
     */
    @Override public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.beforeApply(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.afterApply(showNotFoundViewCommand);
    }

    /**
     * tokenExpired and msg are captured together in one command, so a replay always repeats the
     * pair exactly as it was passed.
     */
    @Override public void onTokenExpired(boolean tokenExpired, String msg) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(tokenExpired, msg);
        mViewCommands.beforeApply(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.onTokenExpired(tokenExpired, msg);
        }

        mViewCommands.afterApply(onTokenExpiredCommand);
    }

    /**
     * Has no arguments; the command records only the call itself, under the tag
     * "showSelfExcludedErr".
     */
    @Override public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.afterApply(showSelfExcludedErrCommand);
    }

    @Override public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.afterApply(showUserBlockedErrCommand);
    }

    /**
     * This method and showResetPassword are the only ones whose commands use c_2 as the strategy
     * class instead of b_2.
     */
    @Override public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.afterApply(showTemporalyShutdownActivityCommand);
    }

    /**
     * id and type are stored as given; neither is validated here, so a null id reaches the views
     * unchanged.
     */
    @Override public void showResetPassword(String id, int type) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(id, type);
        mViewCommands.beforeApply(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for(CalrotroPromoView view : mViews) {
            view.showResetPassword(id, type);
        }

        mViewCommands.afterApply(showResetPasswordCommand);
    }

    /**
     * The nested commands are inner, non-static classes, so each instance also holds a reference
     * to the enclosing CalrotroPromoView$$State.
     */
    public class SetParametersCommand extends ViewCommand<CalrotroPromoView> {
        public final String currency;
        public final String username;
        public final String cdnService;

        SetParametersCommand(String currency, String username, String cdnService) {
            // The first argument is the tag and the second the strategy class handed to
            // ViewCommand; here the tag equals the method name.
            super("setParameters", b_2.class);
            this.currency = currency;
            this.username = username;
            this.cdnService = cdnService;
        }

        /**
         * apply replays from the stored fields, so a view attached later receives the values from
         * the time of the original call.
         */
        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.setParameters(currency, username, cdnService);
        }
    }

    public class SetCalrotroSummaryCommand extends ViewCommand<CalrotroPromoView> {
        /**
         * Holds the summary that setCalrotroSummary received, under the field name r.
         */
        public final CalrotroSummary r;

        SetCalrotroSummaryCommand(CalrotroSummary r) {
            super("setCalrotroSummary", b_2.class);
            this.r = r;
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.setCalrotroSummary(r);
        }
    }

    /**
     * Stores only the boolean; apply passes it straight back to showRefreshingIndicator.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<CalrotroPromoView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", b_2.class);
            this.show = show;
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<CalrotroPromoView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", b_2.class);
            this.show = show;
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    /**
     * Stores the List given to setObject; apply passes that same reference to the view.
     */
    public class SetObjectCommand extends ViewCommand<CalrotroPromoView> {
        public final List<?> object;

        SetObjectCommand(List<?> object) {
            super("setObject", b_2.class);
            this.object = object;
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.setObject(object);
        }
    }

    /**
     * Same shape as SetObjectCommand, but apply calls addObject, so replaying it appends instead
     * of replacing.
     */
    public class AddObjectCommand extends ViewCommand<CalrotroPromoView> {
        public final List<?> object;

        AddObjectCommand(List<?> object) {
            super("addObject", b_2.class);
            this.object = object;
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.addObject(object);
        }
    }

    /**
     * A command with no fields; its identity in the queue rests only on its tag and strategy
     * class.
     */
    public class ClearAllDataCommand extends ViewCommand<CalrotroPromoView> {
        ClearAllDataCommand() {
            super("clearAllData", b_2.class);
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.clearAllData();
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<CalrotroPromoView> {
        public final String errorMessage;

        ShowRequestUnknownErrorCommand(String errorMessage) {
            super("showRequestUnknownError", b_2.class);
            this.errorMessage = errorMessage;
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.showRequestUnknownError(errorMessage);
        }
    }

    /**
     * Wraps the int overload of showRequestUnknownError; the separate class keeps the int and
     * String values apart while sharing one tag.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<CalrotroPromoView> {
        public final int errorMessage;

        ShowRequestUnknownError1Command(int errorMessage) {
            super("showRequestUnknownError", b_2.class);
            this.errorMessage = errorMessage;
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.showRequestUnknownError(errorMessage);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<CalrotroPromoView> {
        public final int errorMessage;

        ShowRequestErrorCommand(int errorMessage) {
            super("showRequestError", b_2.class);
            this.errorMessage = errorMessage;
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.showRequestError(errorMessage);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<CalrotroPromoView> {
        public final int errorMessage;

        ShowRequestResponseMessageCommand(int errorMessage) {
            super("showRequestResponseMessage", b_2.class);
            this.errorMessage = errorMessage;
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.showRequestResponseMessage(errorMessage);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<CalrotroPromoView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // The tag "loadingCommand" is not this method's name; any other command built with the
            // same tag would share it under this strategy class.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    /**
     * Captures the boolean passed to showNotFoundView and repeats it on replay.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<CalrotroPromoView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Keeps both values of onTokenExpired so apply can rebuild the exact two-argument call.
     */
    public class OnTokenExpiredCommand extends ViewCommand<CalrotroPromoView> {
        public final boolean tokenExpired;
        public final String msg;

        OnTokenExpiredCommand(boolean tokenExpired, String msg) {
            super("onTokenExpired", b_2.class);
            this.tokenExpired = tokenExpired;
            this.msg = msg;
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.onTokenExpired(tokenExpired, msg);
        }
    }

    /**
     * Has no fields; apply only repeats the argument-free call.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<CalrotroPromoView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Has no fields; apply only repeats the argument-free call.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<CalrotroPromoView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<CalrotroPromoView> {
        ShowTemporalyShutdownActivityCommand() {
            // Uses c_2 rather than b_2, the strategy class most commands here use.
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<CalrotroPromoView> {
        public final String id;
        public final int type;

        ShowResetPasswordCommand(String id, int type) {
            // Also uses c_2, matching ShowTemporalyShutdownActivityCommand rather than the other
            // commands.
            super("showResetPassword", c_2.class);
            this.id = id;
            this.type = type;
        }

        /**
         * Replays both stored values in their original order, id then type.
         */
        @Override public void apply(CalrotroPromoView mvpView) {
            mvpView.showResetPassword(id, type);
        }
    }
}
