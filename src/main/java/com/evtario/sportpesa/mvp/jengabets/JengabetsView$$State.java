/*
 * Records each call the presenter makes on a JengabetsView as a ViewCommand and forwards it to
 * every attached view. Each interface method builds a command that holds its arguments and passes
 * it to mViewCommands.beforeApply, so the command's strategy class can queue it. It then returns
 * early if no view is attached; otherwise it calls the same method on each view in mViews and
 * finally passes the command to afterApply. Each nested command class stores its arguments in
 * final fields, names a tag and a strategy class in its super call, and in apply repeats the
 * original call on a given view, which is how queued calls reach a view that attaches later. All
 * commands use the b_2 strategy except three: the loading indicator uses
 * AddToEndSingleByTagStateStrategy, and the reset-password and shutdown commands use c_2.
 */
package com.evtario.sportpesa.mvp.jengabets;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import java.util.List;

/**
 * The state object sits between presenter and views: the presenter calls these methods, and
 * MvpViewState supplies mViews, the attached views, and mViewCommands, the command queue, which
 * every method here uses in the same four steps.
 */
public class JengabetsView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<com.evtario.sportpesa.mvp.jengabets.JengabetsView> implements com.evtario.sportpesa.mvp.jengabets.JengabetsView {
    @Override
    public void setLeaguesList(List<?> object) {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.SetLeaguesListCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.SetLeaguesListCommand(object);
        // beforeApply runs before the view check, so the call is recorded by its strategy even
        // while no view is attached and can still reach a view that attaches later.
        mViewCommands.beforeApply(command);

        // With no attached view the method returns here, and afterApply is not called for this
        // command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the same list object; a null list is passed through
        // unchanged.
        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.setLeaguesList(object);
        }

        // afterApply runs only after all views have been called, so the strategy sees the command
        // again once it has been delivered.
        mViewCommands.afterApply(command);
    }

    @Override
    public void clearLeaguesFilter() {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ClearLeaguesFilterCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ClearLeaguesFilterCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.clearLeaguesFilter();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLeaguesItemsFilter() {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowLeaguesItemsFilterCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowLeaguesItemsFilterCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showLeaguesItemsFilter();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLeaguesItemsFilter() {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.HideLeaguesItemsFilterCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.HideLeaguesItemsFilterCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.hideLeaguesItemsFilter();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowRefreshingIndicatorCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowRefreshingIndicatorCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowLoadingItemIndicatorCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowLoadingItemIndicatorCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setObject(List<?> object) {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.SetObjectCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.SetObjectCommand(object);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.setObject(object);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void addObject(List<?> object) {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.AddObjectCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.AddObjectCommand(object);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.addObject(object);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void clearAllData() {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ClearAllDataCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ClearAllDataCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestUnknownError(String message) {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowRequestUnknownErrorCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowRequestUnknownErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showRequestUnknownError(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestUnknownError(int messageId) {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowRequestUnknownError1Command command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowRequestUnknownError1Command(messageId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showRequestUnknownError(messageId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int messageId) {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowRequestErrorCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowRequestErrorCommand(messageId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showRequestError(messageId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestResponseMessage(int messageId) {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowRequestResponseMessageCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowRequestResponseMessageCommand(messageId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showRequestResponseMessage(messageId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowLoadingIndicatorCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowLoadingIndicatorCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showNotFoundView(boolean show) {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowNotFoundViewCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowNotFoundViewCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onTokenExpired(boolean skip, String title) {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.OnTokenExpiredCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.OnTokenExpiredCommand(skip, title);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.onTokenExpired(skip, title);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcludedErr() {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowSelfExcludedErrCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlockedErr() {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowUserBlockedErrCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowTemporalyShutdownActivityCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String hint, int length) {
        com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowResetPasswordCommand command = new com.evtario.sportpesa.mvp.jengabets.JengabetsView$$State.ShowResetPasswordCommand(hint, length);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showResetPassword(hint, length);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Inner, non-static classes, so each command instance holds a reference to this state object;
     * the package-private constructors mean commands are created by the methods above.
     */
    public class ClearAllDataCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        ClearAllDataCommand() {
            // The first super argument is the tag and the second is the strategy class that
            // decides how the queue handles this command.
            super("clearAllData", b_2.class);
        }

        /**
         * Called when the queue replays commands to a view, for example to one that attaches after
         * the original call was made.
         */
        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.clearAllData();
        }
    }

    public class AddObjectCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        /**
         * Public and final, so the list is readable from outside the command but the reference is
         * set once and never reassigned.
         */
        public final List<?> object;

        AddObjectCommand(List<?> object) {
            super("addObject", b_2.class);
            this.object = object;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.addObject(object);
        }
    }

    /**
     * The 1 in the name separates it from ShowRequestUnknownErrorCommand, which holds the String
     * overload of the same method.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final int messageId;

        ShowRequestUnknownError1Command(int messageId) {
            super("showRequestUnknownError", b_2.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showRequestUnknownError(messageId);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // The tag here is loadingCommand rather than the method name, and the strategy is
            // AddToEndSingleByTagStateStrategy; this is the only command in this class to use
            // either.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class SetObjectCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final List<?> object;

        /**
         * Stores the list as given; a null list is kept and replayed as null.
         */
        SetObjectCommand(List<?> object) {
            super("setObject", b_2.class);
            this.object = object;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.setObject(object);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        /**
         * text holds the hint argument and code the length argument from showResetPassword.
         */
        public final String text;

        public final int code;

        ShowResetPasswordCommand(String text, int code) {
            // The c_2 strategy here differs from the b_2 strategy of most other commands.
            super("showResetPassword", c_2.class);
            this.text = text;
            this.code = code;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            // Passes text then code, matching the hint then length order of the interface call.
            mvpView.showResetPassword(text, code);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final boolean show;

        /**
         * Each call gets its own command, so a true followed by a false gives two separate
         * commands, one per value.
         */
        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            // Uses the method name as tag and the b_2 strategy, unlike
            // ShowLoadingIndicatorCommand.
            super("showRefreshingIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }
    }

    public class ClearLeaguesFilterCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        /**
         * No fields; apply just repeats the call with nothing to pass.
         */
        ClearLeaguesFilterCommand() {
            super("clearLeaguesFilter", b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.clearLeaguesFilter();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        ShowTemporalyShutdownActivityCommand() {
            // One of the two commands in this class given the c_2 strategy.
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        /**
         * Kept as a plain int; no value, zero included, is treated specially here.
         */
        public final int messageId;

        ShowRequestErrorCommand(int messageId) {
            super("showRequestError", b_2.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showRequestError(messageId);
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        /**
         * No fields; its tag, showUserBlockedErr, is the method name as for most commands.
         */
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowLeaguesItemsFilterCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        /**
         * apply calls only showLeaguesItemsFilter; the hide call is recorded by its own command
         * below.
         */
        ShowLeaguesItemsFilterCommand() {
            super("showLeaguesItemsFilter", b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showLeaguesItemsFilter();
        }
    }

    public class HideLeaguesItemsFilterCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        /**
         * Tag hideLeaguesItemsFilter, distinct from the show command's tag.
         */
        HideLeaguesItemsFilterCommand() {
            super("hideLeaguesItemsFilter", b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.hideLeaguesItemsFilter();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        /**
         * No fields; apply repeats the bare call.
         */
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        /**
         * Holds the skip flag given to onTokenExpired.
         */
        public final boolean skip;

        /**
         * Holds the title given to onTokenExpired; apply passes it back after skip, in the
         * original order.
         */
        public final String title;

        OnTokenExpiredCommand(boolean skip, String title) {
            super("onTokenExpired", b_2.class);
            this.skip = skip;
            this.title = title;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.onTokenExpired(skip, title);
        }
    }

    public class SetLeaguesListCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final List<?> object;

        SetLeaguesListCommand(List<?> object) {
            // Uses the method name as tag and the b_2 strategy, like most commands here.
            super("setLeaguesList", b_2.class);
            this.object = object;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.setLeaguesList(object);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            // Same tag as ShowRequestUnknownError1Command, so both overloads are recorded under
            // one name.
            super("showRequestUnknownError", b_2.class);
            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showRequestUnknownError(message);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            // Tag showLoadingItemIndicator, distinct from the loadingCommand tag of the general
            // loading indicator.
            super("showLoadingItemIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final int messageId;

        ShowRequestResponseMessageCommand(int messageId) {
            // Stores the id unchanged; apply gives it back to the view exactly as received.
            super("showRequestResponseMessage", b_2.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showRequestResponseMessage(messageId);
        }
    }
}
