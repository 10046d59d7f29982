/*
 * Records each call made on the more-markets view as a command object and forwards it to every
 * attached view. It is built on Moxy's MvpViewState. Each override wraps its arguments in a nested
 * ViewCommand subclass and hands it to mViewCommands.beforeApply. It then calls the same method on
 * each view in mViews and finally hands the command to afterApply. A command's constructor fixes
 * its tag and strategy class, and its apply method sends the stored arguments to any view later.
 * Every command is tagged with its method name except the loading-indicator one, which uses
 * 'loadingCommand'.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.b.a.a_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

/**
 * View state for {@link MoreMarketsView}
 */

public class MoreMarketsView$$State
        extends MvpViewState<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView>
        implements com.evtario.sportpesa.mvp.more_markets.MoreMarketsView {

    @Override
    public void setSectionTitles(List<String> sectionTitles) {
        // The command captures the titles list by reference and makes no copy, so
        // SetSectionTitlesCommand.apply later sends the same list object, including any changes
        // the caller made to it afterwards.
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.SetSectionTitlesCommand
                setSectionTitlesCommand =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.SetSectionTitlesCommand(
                        sectionTitles);
        // beforeApply runs ahead of the attachment check, so the command reaches its strategy even
        // when no view is attached at the moment of the call.
        mViewCommands.beforeApply(setSectionTitlesCommand);

        // With no attached view there is nothing to deliver. Returning here also skips afterApply,
        // so the strategy only gets afterApply for a command that actually reached the attached
        // views.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the call directly with the original arguments, not through the
        // command's apply method. Both paths end in the same view method with the same values.
        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.setSectionTitles(sectionTitles);
        }

        // afterApply is the strategy's second hook, run only after every view in mViews has been
        // updated.
        mViewCommands.afterApply(setSectionTitlesCommand);
    }

    /**
     * Same flow as setSectionTitles. The favorites list is held by reference in
     * SetFavoritesCommand, tagged with the method name and using a_2.
     */
    @Override
    public void setFavorites(List<Favorite> favs) {
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.SetFavoritesCommand
                setFavoritesCommand =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.SetFavoritesCommand(
                        favs);
        mViewCommands.beforeApply(setFavoritesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.setFavorites(favs);
        }

        mViewCommands.afterApply(setFavoritesCommand);
    }

    /**
     * The boolean is copied into the command when it is built, so a later apply delivers the value
     * from the time of this call.
     */
    @Override
    public void setUserAuthenticated(boolean isAuthenticated) {
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.SetUserAuthenticatedCommand
                setUserAuthenticatedCommand =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.SetUserAuthenticatedCommand(
                        isAuthenticated);
        mViewCommands.beforeApply(setUserAuthenticatedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.setUserAuthenticated(isAuthenticated);
        }

        mViewCommands.afterApply(setUserAuthenticatedCommand);
    }

    /**
     * No-argument call. Its command is built with c_2 instead of a_2, as are the commands for
     * showTemporalyShutdownActivity and showResetPassword.
     */
    @Override
    public void showMaxFavoritesMsg() {
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowMaxFavoritesMsgCommand
                showMaxFavoritesMsgCommand =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowMaxFavoritesMsgCommand();
        mViewCommands.beforeApply(showMaxFavoritesMsgCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.showMaxFavoritesMsg();
        }

        mViewCommands.afterApply(showMaxFavoritesMsgCommand);
    }

    /**
     * The Match is stored as given and passed unchanged to every view. Neither this method nor the
     * command's apply checks it for null.
     */
    @Override
    public void setMatchEvent(Match match) {
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.SetMatchEventCommand
                setMatchEventCommand =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.SetMatchEventCommand(
                        match);
        mViewCommands.beforeApply(setMatchEventCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.setMatchEvent(match);
        }

        mViewCommands.afterApply(setMatchEventCommand);
    }

    /**
     * String overload. Its command shares the tag 'showRequestUnknownError' and the a_2 strategy
     * with ShowRequestUnknownError1Command, which is built by the int overload.
     */
    @Override
    public void showRequestUnknownError(String message) {
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowRequestUnknownErrorCommand
                showRequestUnknownErrorCommand =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowRequestUnknownErrorCommand(
                        message);
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.showRequestUnknownError(message);
        }

        mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    /**
     * The int arrives as errRes and is stored as errorCode. Because apply passes an int back, Java
     * overload resolution picks this int version again rather than the String one.
     */
    @Override
    public void showRequestUnknownError(int errRes) {
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowRequestUnknownError1Command
                showRequestUnknownError1Command =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowRequestUnknownError1Command(
                        errRes);
        mViewCommands.beforeApply(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.showRequestUnknownError(errRes);
        }

        mViewCommands.afterApply(showRequestUnknownError1Command);
    }

    /**
     * resError is kept as errorCode in ShowRequestErrorCommand. Otherwise the flow matches
     * setSectionTitles.
     */
    @Override
    public void showRequestError(int resError) {
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowRequestErrorCommand
                showRequestErrorCommand =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowRequestErrorCommand(
                        resError);
        mViewCommands.beforeApply(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.showRequestError(resError);
        }

        mViewCommands.afterApply(showRequestErrorCommand);
    }

    /**
     * The int is stored as messageId and delivered back through showRequestResponseMessage when
     * the command is applied.
     */
    @Override
    public void showRequestResponseMessage(int messageRes) {
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowRequestResponseMessageCommand
                showRequestResponseMessageCommand =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowRequestResponseMessageCommand(
                        messageRes);
        mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.showRequestResponseMessage(messageRes);
        }

        mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    /**
     * Unlike every other override, its command uses the tag 'loadingCommand' and
     * AddToEndSingleByTagStateStrategy. Both true and false calls are built under that one tag.
     */
    @Override
    public void showLoadingIndicator(boolean isShow) {
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowLoadingIndicatorCommand
                showLoadingIndicatorCommand =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowLoadingIndicatorCommand(
                        isShow);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.showLoadingIndicator(isShow);
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * The flag is fixed in ShowNotFoundViewCommand. Calls with true and with false both use a_2
     * and the tag 'showNotFoundView'.
     */
    @Override
    public void showNotFoundView(boolean isShow) {
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowNotFoundViewCommand
                showNotFoundViewCommand =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowNotFoundViewCommand(
                        isShow);
        mViewCommands.beforeApply(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.showNotFoundView(isShow);
        }

        mViewCommands.afterApply(showNotFoundViewCommand);
    }

    /**
     * Both arguments are kept in one OnTokenExpiredCommand, so applying it always delivers the
     * flag together with the message from the same call.
     */
    @Override
    public void onTokenExpired(boolean isTokenExpired, String message) {
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.OnTokenExpiredCommand
                onTokenExpiredCommand =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.OnTokenExpiredCommand(
                        isTokenExpired, message);
        mViewCommands.beforeApply(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.onTokenExpired(isTokenExpired, message);
        }

        mViewCommands.afterApply(onTokenExpiredCommand);
    }

    /**
     * No-argument command using a_2. This differs from showMaxFavoritesMsg, whose command uses
     * c_2.
     */
    @Override
    public void showSelfExcludedErr() {
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowSelfExcludedErrCommand
                showSelfExcludedErrCommand =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.afterApply(showSelfExcludedErrCommand);
    }

    /**
     * Same no-argument pattern and a_2 strategy as showSelfExcludedErr.
     */
    @Override
    public void showUserBlockedErr() {
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowUserBlockedErrCommand
                showUserBlockedErrCommand =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.afterApply(showUserBlockedErrCommand);
    }

    /**
     * No-argument command built with c_2, like those of showMaxFavoritesMsg and showResetPassword.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowTemporalyShutdownActivityCommand
                showTemporalyShutdownActivityCommand =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.afterApply(showTemporalyShutdownActivityCommand);
    }

    /**
     * what is stored in the command's token field and hours beside it. apply passes them back in
     * the same order.
     */
    @Override
    public void showResetPassword(String what, int hours) {
        com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowResetPasswordCommand
                showResetPasswordCommand =
                new com.evtario.sportpesa.mvp.more_markets.MoreMarketsView$$State.ShowResetPasswordCommand(
                        what,
                        hours);
        mViewCommands.beforeApply(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
            view.showResetPassword(what, hours);
        }

        mViewCommands.afterApply(showResetPasswordCommand);
    }

    /**
     * Command for setSectionTitles. Its final field keeps the list from the time of the call, and
     * apply sends it to whichever view it is applied to.
     */
    public class SetSectionTitlesCommand
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {
        public final List<String> sections;

        SetSectionTitlesCommand(List<String> sections) {
            // Passes the method name as tag and a_2 as strategy class to ViewCommand, which holds
            // both for mViewCommands.
            super("setSectionTitles", a_2.class);
            this.sections = sections;
        }

        /**
         * Lets the view state deliver this call to a view later, without going back through the
         * override that created the command.
         */
        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            mvpView.setSectionTitles(sections);
        }
    }

    /**
     * Holds the list for setFavorites. The field is named favoriteList while the override's
     * parameter is favs, but both refer to the same list object.
     */
    public class SetFavoritesCommand
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {
        public final List<Favorite> favoriteList;

        SetFavoritesCommand(List<Favorite> favoriteList) {
            super("setFavorites", a_2.class);
            this.favoriteList = favoriteList;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            mvpView.setFavorites(favoriteList);
        }
    }

    /**
     * Stores the sign-in flag given to setUserAuthenticated. It is a primitive, so later changes
     * by the caller cannot affect it.
     */
    public class SetUserAuthenticatedCommand
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {
        public final boolean isAuthenticated;

        SetUserAuthenticatedCommand(boolean isAuthenticated) {
            super("setUserAuthenticated", a_2.class);
            this.isAuthenticated = isAuthenticated;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            mvpView.setUserAuthenticated(isAuthenticated);
        }
    }

    public class ShowMaxFavoritesMsgCommand
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {
        /**
         * No fields, since showMaxFavoritesMsg takes no arguments. c_2 is passed as the strategy
         * class.
         */
        ShowMaxFavoritesMsgCommand() {
            super("showMaxFavoritesMsg", c_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            mvpView.showMaxFavoritesMsg();
        }
    }

    public class SetMatchEventCommand
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {
        /**
         * m is the Match given to setMatchEvent, sent back unchanged by apply.
         */
        public final Match m;

        SetMatchEventCommand(Match m) {
            super("setMatchEvent", a_2.class);
            this.m = m;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            mvpView.setMatchEvent(m);
        }
    }

    public class ShowRequestUnknownErrorCommand
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {
        /**
         * The message string is stored exactly as received, including null.
         */
        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", a_2.class);
            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            mvpView.showRequestUnknownError(message);
        }
    }

    /**
     * Carries the int overload of showRequestUnknownError. The 1 in the class name only keeps it
     * apart from ShowRequestUnknownErrorCommand.
     */
    public class ShowRequestUnknownError1Command
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {
        public final int errorCode;

        ShowRequestUnknownError1Command(int errorCode) {
            // Reuses the tag 'showRequestUnknownError', the same tag as the String overload's
            // command, so the two overloads share one tag.
            super("showRequestUnknownError", a_2.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            mvpView.showRequestUnknownError(errorCode);
        }
    }

    public class ShowRequestErrorCommand
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {
        /**
         * Holds the int given to showRequestError as resError.
         */
        public final int errorCode;

        ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", a_2.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            mvpView.showRequestError(errorCode);
        }
    }

    public class ShowRequestResponseMessageCommand
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {
        /**
         * Holds the int given to showRequestResponseMessage as messageRes.
         */
        public final int messageId;

        ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", a_2.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            mvpView.showRequestResponseMessage(messageId);
        }
    }

    public class ShowLoadingIndicatorCommand
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {

        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // The tag is 'loadingCommand', not the method name, and this is the tag
            // AddToEndSingleByTagStateStrategy receives through ViewCommand. Renaming
            // showLoadingIndicator would leave this tag unchanged.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class ShowNotFoundViewCommand
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {

        /**
         * Same flag for both showing and hiding; apply passes it straight to showNotFoundView.
         */
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", a_2.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    public class OnTokenExpiredCommand
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {
        /**
         * isExpired and message are stored together so they can only be applied as a pair.
         */
        public final boolean isExpired;
        public final String message;

        OnTokenExpiredCommand(boolean isExpired, String message) {
            super("onTokenExpired", a_2.class);
            this.isExpired = isExpired;
            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            mvpView.onTokenExpired(isExpired, message);
        }
    }

    public class ShowSelfExcludedErrCommand
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {
        /**
         * No fields. The command uses a_2 and the method name as tag.
         */
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", a_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowUserBlockedErrCommand
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {
        /**
         * Same no-argument shape as ShowSelfExcludedErrCommand, also using a_2.
         */
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", a_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {
        ShowTemporalyShutdownActivityCommand() {
            // No fields. The command uses c_2, like ShowMaxFavoritesMsgCommand and
            // ShowResetPasswordCommand.
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowResetPasswordCommand
            extends ViewCommand<com.evtario.sportpesa.mvp.more_markets.MoreMarketsView> {
        /**
         * token holds the value showResetPassword received as what, and hours is kept beside it.
         */
        public final String token;
        public final int hours;

        ShowResetPasswordCommand(String token, int hours) {
            super("showResetPassword", c_2.class);
            this.token = token;
            this.hours = hours;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.more_markets.MoreMarketsView mvpView) {
            // Arguments go back in the order token, hours, matching the parameter order of
            // showResetPassword.
            mvpView.showResetPassword(token, hours);
        }
    }
}
