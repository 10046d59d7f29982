/*
 * Stands in for every attached MatchesView, so a presenter can call view methods whether or not a
 * screen is attached. Each method wraps its arguments in a command object and hands it to the
 * inherited mViewCommands queue through beforeApply. It then calls the same method directly on
 * each view in mViews and finishes with afterApply. The command classes keep the arguments in
 * final fields so that apply can replay the call on a view later. The tag string and strategy
 * class each constructor passes to ViewCommand govern how the queue keeps that command. The only
 * state shared between methods is the inherited mViews set and mViewCommands queue.
 */
package com.evtario.sportpesa.mvp.home.matches;

import com.arellomobile.mvp.b.a.a_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.Country;

import java.util.List;

/**
 * Implements MatchesView, so callers use it exactly as they would a view, while MvpViewState
 * supplies the attached views and the command queue.
 */
public class MatchesView$$State extends MvpViewState<MatchesView> implements MatchesView {

    /**
     * Every method below follows these same four steps; only the command class, its fields, tag
     * and strategy change.
     */
    @Override
    public void setCountriesList(List<Country> countries) {
        SetCountriesListCommand command =
                new SetCountriesListCommand(countries);

        // beforeApply runs first, so the command is handed to its strategy even when no view is
        // attached, and a view attached afterwards can still receive it from the queue.
        mViewCommands.beforeApply(command);

        // With mViews null or empty the method ends here, so both the direct call and afterApply
        // are skipped and only what beforeApply recorded remains.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views get the original arguments by a direct call rather than through command.apply;
        // both paths end in the same view method with the same values.
        for (MatchesView view : mViews) {
            view.setCountriesList(countries);
        }

        // afterApply runs only once each attached view has had the call, letting the command's
        // strategy update the queue after delivery.
        mViewCommands.afterApply(command);
    }

    /**
     * Records one setCountriesList call; as a non-static inner class, each instance also holds a
     * reference to the enclosing state object.
     */
    public class SetCountriesListCommand
            extends ViewCommand<MatchesView> {
        public final List<Country> countries;

        SetCountriesListCommand(List<Country> countries) {
            // Passes the tag "setCountriesList" and strategy class a_2 to ViewCommand; every
            // command except ShowLoadingIndicatorCommand uses its method name as the tag.
            super("setCountriesList", a_2.class);

            // Keeps the caller's list object itself rather than a copy, so a later replay passes
            // whatever that list holds at replay time.
            this.countries = countries;
        }

        @Override
        public void apply(MatchesView view) {
            view.setCountriesList(countries);
        }
    }

    @Override
    public void setIsUserAuthenticated(boolean authenticated) {
        // A boolean needs no null handling; both true and false are recorded and forwarded the
        // same way.
        SetIsUserAuthenticatedCommand command =
                new SetIsUserAuthenticatedCommand(authenticated);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.setIsUserAuthenticated(authenticated);
        }

        mViewCommands.afterApply(command);
    }

    public class SetIsUserAuthenticatedCommand
            extends ViewCommand<MatchesView> {
        public final boolean authenticated;

        SetIsUserAuthenticatedCommand(boolean authenticated) {
            super("setIsUserAuthenticated", a_2.class);

            this.authenticated = authenticated;
        }

        @Override
        public void apply(MatchesView view) {
            view.setIsUserAuthenticated(authenticated);
        }
    }

    @Override
    public void setMultiPreMatchMaxGames(int maxBetNum) {
        // The int passes through unchanged, with no range check, so 0 or a negative count reaches
        // the views as given.
        SetMultiPreMatchMaxGamesCommand command =
                new SetMultiPreMatchMaxGamesCommand(maxBetNum);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.setMultiPreMatchMaxGames(maxBetNum);
        }

        mViewCommands.afterApply(command);
    }

    public class SetMultiPreMatchMaxGamesCommand
            extends ViewCommand<MatchesView> {
        public final int maxBetNum;

        SetMultiPreMatchMaxGamesCommand(int maxBetNum) {
            super("setMultiPreMatchMaxGames", a_2.class);

            this.maxBetNum = maxBetNum;
        }

        @Override
        public void apply(MatchesView view) {
            view.setMultiPreMatchMaxGames(maxBetNum);
        }
    }

    @Override
    public void openWebView(String url) {
        // Same flow as above, but this command is built with c_2 instead of a_2 as its strategy
        // class.
        OpenWebViewCommand command = new OpenWebViewCommand(url);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.openWebView(url);
        }

        mViewCommands.afterApply(command);
    }

    public class OpenWebViewCommand
            extends ViewCommand<MatchesView> {
        public final String url;

        OpenWebViewCommand(String url) {
            // c_2 here, as in GoToLoginCommand, ShowTemporalyShutdownActivityCommand and
            // ShowResetPasswordCommand; every other command uses a_2 or
            // AddToEndSingleByTagStateStrategy.
            super("openWebView", c_2.class);

            this.url = url;
        }

        @Override
        public void apply(MatchesView view) {
            view.openWebView(url);
        }
    }

    @Override
    public void goToLogin() {
        // A command with no arguments is still a new instance on each call, so each call reaches
        // the queue as its own object.
        GoToLoginCommand command = new GoToLoginCommand();

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.goToLogin();
        }

        mViewCommands.afterApply(command);
    }

    public class GoToLoginCommand
            extends ViewCommand<MatchesView> {

        GoToLoginCommand() {
            super("goToLogin", c_2.class);

        }

        @Override
        public void apply(MatchesView view) {
            view.goToLogin();
        }
    }

    @Override
    public void configureJpPromo(boolean enable) {
        ConfigureJpPromoCommand command = new ConfigureJpPromoCommand(enable);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.configureJpPromo(enable);
        }

        mViewCommands.afterApply(command);
    }

    public class ConfigureJpPromoCommand
            extends ViewCommand<MatchesView> {
        /**
         * Holds the value the interface calls enable; apply passes it back unchanged.
         */
        public final boolean promoEnabled;

        ConfigureJpPromoCommand(boolean promoEnabled) {
            super("configureJpPromo", a_2.class);

            this.promoEnabled = promoEnabled;
        }

        @Override
        public void apply(MatchesView view) {
            view.configureJpPromo(promoEnabled);
        }
    }

    /**
     * From here on, the overridden methods are not declared in MatchesView itself but come through
     * its BaseRecyclerMvpView supertype.
     */
    @Override
    public void showRefreshingIndicator(boolean show) {
        ShowRefreshingIndicatorCommand command =
                new ShowRefreshingIndicatorCommand(show);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowRefreshingIndicatorCommand
            extends ViewCommand<MatchesView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", a_2.class);

            this.show = show;
        }

        @Override
        public void apply(MatchesView view) {
            view.showRefreshingIndicator(show);
        }
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        ShowLoadingItemIndicatorCommand command =
                new ShowLoadingItemIndicatorCommand(show);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowLoadingItemIndicatorCommand
            extends ViewCommand<MatchesView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", a_2.class);

            this.show = show;
        }

        @Override
        public void apply(MatchesView view) {
            view.showLoadingItemIndicator(show);
        }
    }

    /**
     * The list is typed List<?>, so any element type is accepted and forwarded without inspection.
     */
    @Override
    public void setObject(List<?> items) {
        SetObjectCommand command =
                new SetObjectCommand(items);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.setObject(items);
        }

        mViewCommands.afterApply(command);
    }

    public class SetObjectCommand
            extends ViewCommand<MatchesView> {
        public final List<?> items;

        SetObjectCommand(List<?> items) {
            super("setObject", a_2.class);

            this.items = items;
        }

        @Override
        public void apply(MatchesView view) {
            view.setObject(items);
        }
    }

    /**
     * Shares the flow of setObject but has its own tag, "addObject", so the two calls reach the
     * queue as separate kinds of command.
     */
    @Override
    public void addObject(List<?> items) {
        AddObjectCommand command =
                new AddObjectCommand(items);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.addObject(items);
        }

        mViewCommands.afterApply(command);
    }

    public class AddObjectCommand
            extends ViewCommand<MatchesView> {
        public final List<?> items;

        AddObjectCommand(List<?> items) {
            super("addObject", a_2.class);

            this.items = items;
        }

        @Override
        public void apply(MatchesView view) {
            view.addObject(items);
        }
    }

    @Override
    public void clearAllData() {
        // No arguments to capture; the command only names which view method apply will call.
        ClearAllDataCommand command =
                new ClearAllDataCommand();

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.afterApply(command);
    }

    public class ClearAllDataCommand
            extends ViewCommand<MatchesView> {

        ClearAllDataCommand() {
            super("clearAllData", a_2.class);

        }

        @Override
        public void apply(MatchesView view) {
            view.clearAllData();
        }
    }

    @Override
    public void showRequestUnknownError(String message) {
        ShowRequestUnknownErrorCommand command =
                new ShowRequestUnknownErrorCommand(message);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showRequestUnknownError(message);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestUnknownErrorCommand
            extends ViewCommand<MatchesView> {
        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", a_2.class);

            this.message = message;
        }

        @Override
        public void apply(MatchesView view) {
            view.showRequestUnknownError(message);
        }
    }

    @Override
    public void showRequestUnknownError(int messageId) {
        // The int overload needs a command class name distinct from the String overload's, hence
        // the 1 suffix.
        ShowRequestUnknownError1Command command =
                new ShowRequestUnknownError1Command(messageId);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showRequestUnknownError(messageId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestUnknownError1Command
            extends ViewCommand<MatchesView> {
        public final int messageId;

        ShowRequestUnknownError1Command(int messageId) {
            // Uses the same tag as ShowRequestUnknownErrorCommand, so both overloads reach the
            // queue under one tag value even though their arguments differ.
            super("showRequestUnknownError", a_2.class);

            this.messageId = messageId;
        }

        @Override
        public void apply(MatchesView view) {
            view.showRequestUnknownError(messageId);
        }
    }

    @Override
    public void showRequestError(int errorId) {
        ShowRequestErrorCommand command =
                new ShowRequestErrorCommand(errorId);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showRequestError(errorId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestErrorCommand
            extends ViewCommand<MatchesView> {
        public final int errorId;

        ShowRequestErrorCommand(int errorId) {
            super("showRequestError", a_2.class);

            this.errorId = errorId;
        }

        @Override
        public void apply(MatchesView view) {
            view.showRequestError(errorId);
        }
    }

    @Override
    public void showRequestResponseMessage(int messageId) {
        ShowRequestResponseMessageCommand command =
                new ShowRequestResponseMessageCommand(messageId);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showRequestResponseMessage(messageId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowRequestResponseMessageCommand
            extends ViewCommand<MatchesView> {
        public final int messageId;

        ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", a_2.class);

            this.messageId = messageId;
        }

        @Override
        public void apply(MatchesView view) {
            view.showRequestResponseMessage(messageId);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand command =
                new ShowLoadingIndicatorCommand(show);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowLoadingIndicatorCommand
            extends ViewCommand<MatchesView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // Unlike every other command here, the tag is "loadingCommand" rather than the method
            // name, and the strategy is AddToEndSingleByTagStateStrategy; renaming the method
            // leaves this tag unchanged.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(MatchesView view) {
            view.showLoadingIndicator(show);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command =
                new ShowNotFoundViewCommand(show);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowNotFoundViewCommand
            extends ViewCommand<MatchesView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", a_2.class);

            this.show = show;
        }

        @Override
        public void apply(MatchesView view) {
            view.showNotFoundView(show);
        }
    }

    @Override
    public void onTokenExpired(boolean showError, String message) {
        // Both arguments travel together in one command, so a replay restores the pair exactly as
        // given, e.g. (true, "expired").
        OnTokenExpiredCommand command =
                new OnTokenExpiredCommand(showError, message);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.onTokenExpired(showError, message);
        }

        mViewCommands.afterApply(command);
    }

    public class OnTokenExpiredCommand
            extends ViewCommand<MatchesView> {
        /**
         * Stores the value the caller passed as showError under the name force; apply returns it
         * in the same first position, so the view receives the same boolean.
         */
        public final boolean force;
        public final String message;

        OnTokenExpiredCommand(boolean force, String message) {
            super("onTokenExpired", a_2.class);

            this.force = force;
            this.message = message;
        }

        @Override
        public void apply(MatchesView view) {
            view.onTokenExpired(force, message);
        }
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command =
                new ShowSelfExcludedErrCommand();

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowSelfExcludedErrCommand
            extends ViewCommand<MatchesView> {

        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", a_2.class);

        }

        @Override
        public void apply(MatchesView view) {
            view.showSelfExcludedErr();
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command =
                new ShowUserBlockedErrCommand();

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowUserBlockedErrCommand
            extends ViewCommand<MatchesView> {

        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", a_2.class);

        }

        @Override
        public void apply(MatchesView view) {
            view.showUserBlockedErr();
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand command =
                new ShowTemporalyShutdownActivityCommand();

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowTemporalyShutdownActivityCommand
            extends ViewCommand<MatchesView> {

        ShowTemporalyShutdownActivityCommand() {
            // Built with c_2 like the other navigation-style commands, with no fields to store.
            super("showTemporalyShutdownActivity", c_2.class);

        }

        @Override
        public void apply(MatchesView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showResetPassword(String msg, int reason) {
        // Two arguments, a message and an int reason, are captured together and forwarded in the
        // same order.
        ShowResetPasswordCommand command =
                new ShowResetPasswordCommand(msg, reason);

        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showResetPassword(msg, reason);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowResetPasswordCommand
            extends ViewCommand<MatchesView> {
        public final String text;
        public final int code;

        ShowResetPasswordCommand(String msg, int reason) {
            super("showResetPassword", c_2.class);

            // msg is kept as text and reason as code; apply passes text first and code second,
            // matching the original call.
            this.text = msg;
            this.code = reason;
        }

        @Override
        public void apply(MatchesView view) {
            view.showResetPassword(text, code);
        }
    }
}
