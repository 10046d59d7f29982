/*
 * Sits between a presenter and the FavoritesView instances in mViews. Each view call made on it is
 * wrapped in a ViewCommand subclass that holds the call's arguments, and that command is handed to
 * mViewCommands.a before anything else happens. The call is then forwarded to every view in
 * mViews, and only after that loop is the same command handed to mViewCommands.b. When mViews is
 * null or empty, the method returns right after a, so b never sees that command. Each nested
 * command keeps its arguments in final fields, and its apply method makes the same view call with
 * them, so the call can be run on a view later. mViews and mViewCommands are inherited from
 * MvpViewState and are used by every method here.
 */
package com.evtario.sportpesa.mvp.favorites;

import com.arellomobile.mvp.b.MvpViewState;
import com.arellomobile.mvp.b.ViewCommand;
import com.arellomobile.mvp.b.a.b_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.Markets;

import java.util.List;

/**
 * Besides the three calls FavoritesView declares, this class also overrides the calls it inherits
 * through BaseRecyclerMvpView or that type's supertypes, such as setObject, addObject and the
 * error and indicator calls, so the presenter can hold this object in place of a real view.
 */
public class FavoritesView$$State extends MvpViewState<FavoritesView> implements FavoritesView {

    @Override
    public void setFavoritesCount(int size) {
        // The command is built before the views check, so mViewCommands.a receives it even when no
        // view is attached.
        SetFavoritesCountCommand command =
                new SetFavoritesCountCommand(size);
        mViewCommands.a(command);
        // With no attached views, for example while mViews is empty, the method stops here and
        // mViewCommands.b is not called for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FavoritesView view : mViews) {
            view.setFavoritesCount(size);
        }
        // This is reached only after every attached view has run setFavoritesCount, so b sees the
        // command after the live views were updated.
        mViewCommands.b(command);
    }

    @Override
    public void setDefaultMarketsAndAuthenticated(boolean authenticated, Markets
            favoriteMarkets, Markets matchMarkets, long sportId) {
        // favoriteMarkets is stored in the command field m and matchMarkets in cm, and apply
        // passes them back in that order, so swapping these two arguments would swap them on
        // replay only.
        SetDefaultMarketsAndAuthenticatedCommand command =
                new SetDefaultMarketsAndAuthenticatedCommand(authenticated,
                        favoriteMarkets, matchMarkets,
                        sportId);
        mViewCommands.a(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FavoritesView view : mViews) {
            // Live views get the method's own arguments directly rather than the command's fields,
            // so this call and the command's apply must keep the same argument order.
            view.setDefaultMarketsAndAuthenticated(authenticated, favoriteMarkets, matchMarkets,
                    sportId);
        }
        mViewCommands.b(command);
    }

    @Override
    public void setMultiPreMatchMaxGames(int maxBetNum) {
        // maxBetNum is stored unchanged as an int, with no range check here.
        SetMultiPreMatchMaxGamesCommand command =
                new SetMultiPreMatchMaxGamesCommand(maxBetNum);
        mViewCommands.a(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FavoritesView view : mViews) {
            view.setMultiPreMatchMaxGames(maxBetNum);
        }
        mViewCommands.b(command);
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        ShowRefreshingIndicatorCommand
                command = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.a(command);

        // Same guard as the braced form above, written on one line: a null or empty mViews ends
        // the method before the loop and before b.
        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.showRefreshingIndicator(show);
        mViewCommands.b(command);
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        ShowLoadingItemIndicatorCommand
                command = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.showLoadingItemIndicator(show);
        mViewCommands.b(command);
    }

    @Override
    public void setObject(List<?> items) {
        // The command holds the caller's list reference, not a copy, so apply later passes that
        // same list object, including any changes made to it in the meantime.
        SetObjectCommand command =
                new SetObjectCommand(items);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.setObject(items);
        mViewCommands.b(command);
    }

    @Override
    public void addObject(List<?> items) {
        // addObject and setObject build separate command classes that hold the same kind of list,
        // so they stay distinct calls when replayed.
        AddObjectCommand command =
                new AddObjectCommand(items);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.addObject(items);
        mViewCommands.b(command);
    }

    @Override
    public void clearAllData() {
        // This command carries no fields, because clearAllData takes no arguments.
        ClearAllDataCommand command =
                new ClearAllDataCommand();
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.clearAllData();
        mViewCommands.b(command);
    }

    @Override
    public void showRequestUnknownError(String message) {
        // The String overload of showRequestUnknownError uses ShowRequestUnknownErrorCommand.
        ShowRequestUnknownErrorCommand command
                = new ShowRequestUnknownErrorCommand(message);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.showRequestUnknownError(message);
        mViewCommands.b(command);
    }

    @Override
    public void showRequestUnknownError(int messageResId) {
        // The int overload needs its own command class, ShowRequestUnknownError1Command, because
        // its stored field is an int rather than a String.
        ShowRequestUnknownError1Command command
                = new ShowRequestUnknownError1Command(messageResId);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.showRequestUnknownError(messageResId);
        mViewCommands.b(command);
    }

    @Override
    public void showRequestError(int messageResId) {
        ShowRequestErrorCommand command
                = new ShowRequestErrorCommand(messageResId);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.showRequestError(messageResId);
        mViewCommands.b(command);
    }

    @Override
    public void showRequestResponseMessage(int messageResId) {
        ShowRequestResponseMessageCommand command
                = new ShowRequestResponseMessageCommand(messageResId);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.showRequestResponseMessage(messageResId);
        mViewCommands.b(command);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Unlike the other indicator calls, this one builds a command configured with a different
        // name string and class; see ShowLoadingIndicatorCommand.
        ShowLoadingIndicatorCommand
                command = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.showLoadingIndicator(show);
        mViewCommands.b(command);
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand
                command = new ShowNotFoundViewCommand(show);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.showNotFoundView(show);
        mViewCommands.b(command);
    }

    @Override
    public void onTokenExpired(boolean authChanged, String alertMsg) {
        // Both arguments go into the command, so a later apply repeats the same authChanged flag
        // and alertMsg text.
        OnTokenExpiredCommand
                command = new OnTokenExpiredCommand(authChanged, alertMsg);
        mViewCommands.a(command);

        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.onTokenExpired(authChanged, alertMsg);
        mViewCommands.b(command);
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command =
                new ShowSelfExcludedErrCommand();
        mViewCommands.a(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.showSelfExcludedErr();
        mViewCommands.b(command);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command =
                new ShowUserBlockedErrCommand();
        mViewCommands.a(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.showUserBlockedErr();
        mViewCommands.b(command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // This command and ShowResetPasswordCommand are the two that pass c_2.class to
        // ViewCommand.
        ShowTemporalyShutdownActivityCommand command =
                new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.showTemporalyShutdownActivity();
        mViewCommands.b(command);
    }

    @Override
    public void showResetPassword(String url, int layout) {
        // url and layout are stored as given and replayed together in one call.
        ShowResetPasswordCommand command =
                new ShowResetPasswordCommand(url, layout);
        mViewCommands.a(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (FavoritesView view : mViews) view.showResetPassword(url, layout);
        mViewCommands.b(command);
    }

    /**
     * Passes c_2.class as the second constructor argument, where most commands in this class pass
     * b_2.class.
     */
    public class ShowResetPasswordCommand extends ViewCommand<FavoritesView> {

        public final String url;
        public final int layout;

        ShowResetPasswordCommand(String url, int layout) {
            super("showResetPassword", c_2.class);
            this.url = url;
            this.layout = layout;
        }

        /**
         * Runs showResetPassword on the given view with the stored url and layout.
         */
        @Override
        public void apply(FavoritesView view) {
            view.showResetPassword(url, layout);
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends
            ViewCommand<FavoritesView> {

        /**
         * It takes no arguments, so apply always makes the same call.
         */
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(FavoritesView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    /**
     * A command with no fields that passes b_2.class, the same as ShowSelfExcludedErrCommand.
     */
    public class ShowUserBlockedErrCommand
            extends ViewCommand<FavoritesView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", b_2.class);
        }

        @Override
        public void apply(FavoritesView view) {
            view.showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand
            extends ViewCommand<FavoritesView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", b_2.class);
        }

        @Override
        public void apply(FavoritesView view) {
            view.showSelfExcludedErr();
        }
    }

    public class OnTokenExpiredCommand
            extends ViewCommand<FavoritesView> {

        /**
         * Both fields are final and set once in the constructor, so every apply call sees the
         * values from the original onTokenExpired call.
         */
        public final boolean authChanged;
        public final String alertMsg;

        OnTokenExpiredCommand(boolean authChanged, String alertMsg) {
            super("onTokenExpired", b_2.class);
            this.authChanged = authChanged;
            this.alertMsg = alertMsg;
        }

        @Override
        public void apply(FavoritesView view) {
            view.onTokenExpired(authChanged, alertMsg);
        }
    }

    public class ShowNotFoundViewCommand
            extends ViewCommand<FavoritesView> {

        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(FavoritesView view) {
            view.showNotFoundView(show);
        }
    }

    public class ShowLoadingIndicatorCommand
            extends ViewCommand<FavoritesView> {

        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // It is the only command here whose first argument, "loadingCommand", differs from its
            // method name, and the only one that passes AddToEndSingleByTagStateStrategy.class.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        /**
         * Passes the stored show flag, so true shows the loading indicator again and false hides
         * it again.
         */
        @Override
        public void apply(FavoritesView view) {
            view.showLoadingIndicator(show);
        }
    }

    public class ShowRequestResponseMessageCommand
            extends ViewCommand<FavoritesView> {

        public final int messageResId;

        ShowRequestResponseMessageCommand(int messageResId) {
            // Passes the method name and b_2.class, like most commands in this class.
            super("showRequestResponseMessage", b_2.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(FavoritesView view) {
            view.showRequestResponseMessage(messageResId);
        }
    }

    public class ShowRequestErrorCommand
            extends ViewCommand<FavoritesView> {

        public final int messageResId;

        ShowRequestErrorCommand(int messageResId) {
            super("showRequestError", b_2.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(FavoritesView view) {
            view.showRequestError(messageResId);
        }
    }

    /**
     * Its first argument is the same "showRequestUnknownError" string as
     * ShowRequestUnknownErrorCommand, so the two overloads differ only in their class and in the
     * type of the field they store.
     */
    public class ShowRequestUnknownError1Command
            extends com.arellomobile.mvp.b.ViewCommand<FavoritesView> {

        public final int messageResId;

        ShowRequestUnknownError1Command(int messageResId) {
            super("showRequestUnknownError", b_2.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(FavoritesView view) {
            // apply calls the int overload, because messageResId is an int.
            view.showRequestUnknownError(messageResId);
        }
    }

    public class ShowRequestUnknownErrorCommand
            extends com.arellomobile.mvp.b.ViewCommand<FavoritesView> {

        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", b_2.class);
            this.message = message;
        }

        @Override
        public void apply(FavoritesView view) {
            // apply calls the String overload, because message is a String.
            view.showRequestUnknownError(message);
        }
    }

    /**
     * It holds no state, so every instance makes the same clearAllData call.
     */
    public class ClearAllDataCommand
            extends com.arellomobile.mvp.b.ViewCommand<FavoritesView> {
        ClearAllDataCommand() {
            super("clearAllData", b_2.class);
        }

        @Override
        public void apply(FavoritesView view) {
            view.clearAllData();
        }
    }

    /**
     * Stores the list that addObject received, so replay passes the same items again.
     */
    public class AddObjectCommand
            extends com.arellomobile.mvp.b.ViewCommand<FavoritesView> {

        public final List<?> items;

        AddObjectCommand(List<?> items) {
            super("addObject", b_2.class);
            this.items = items;
        }

        @Override
        public void apply(FavoritesView view) {
            view.addObject(items);
        }
    }

    /**
     * Stores the list that setObject received. Its first argument differs from AddObjectCommand's,
     * so the two calls are labelled separately.
     */
    public class SetObjectCommand
            extends com.arellomobile.mvp.b.ViewCommand<FavoritesView> {

        public final List<?> items;

        SetObjectCommand(List<?> items) {
            super("setObject", b_2.class);
            this.items = items;
        }

        @Override
        public void apply(FavoritesView view) {
            view.setObject(items);
        }
    }

    public class ShowLoadingItemIndicatorCommand
            extends com.arellomobile.mvp.b.ViewCommand<FavoritesView> {

        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(FavoritesView view) {
            view.showLoadingItemIndicator(show);
        }
    }

    /**
     * It has the same shape as ShowLoadingItemIndicatorCommand, but its name string is the method
     * name, not the "loadingCommand" string used by ShowLoadingIndicatorCommand.
     */
    public class ShowRefreshingIndicatorCommand
            extends com.arellomobile.mvp.b.ViewCommand<FavoritesView> {

        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", b_2.class);
            this.show = show;
        }

        @Override
        public void apply(FavoritesView view) {
            view.showRefreshingIndicator(show);
        }
    }

    /**
     * Holds the int from setMultiPreMatchMaxGames unchanged.
     */
    public class SetMultiPreMatchMaxGamesCommand extends
            ViewCommand<FavoritesView> {

        public final int maxBetNum;

        SetMultiPreMatchMaxGamesCommand(int maxBetNum) {
            super("setMultiPreMatchMaxGames", b_2.class);
            this.maxBetNum = maxBetNum;
        }

        @Override
        public void apply(FavoritesView view) {
            view.setMultiPreMatchMaxGames(maxBetNum);
        }
    }

    public class SetDefaultMarketsAndAuthenticatedCommand extends
            ViewCommand<FavoritesView> {

        public final boolean authenticated;
        /**
         * Gets favoriteMarkets from setDefaultMarketsAndAuthenticated and is passed to the view as
         * the second argument.
         */
        public final Markets m;
        /**
         * Gets matchMarkets from setDefaultMarketsAndAuthenticated and is passed to the view as
         * the third argument.
         */
        public final Markets cm;
        /**
         * Kept as a long, the same type as the interface parameter, so the id is not narrowed.
         */
        public final long sportId;

        SetDefaultMarketsAndAuthenticatedCommand(boolean authenticated,
                                                 Markets
                                                         m,
                                                 Markets cm,
                                                 long sportId) {
            super("setDefaultMarketsAndAuthenticated", b_2.class);
            this.authenticated = authenticated;
            this.m = m;
            this.cm = cm;
            this.sportId = sportId;

        }

        @Override
        public void apply(FavoritesView view) {
            // The fields are passed in the order they were stored, matching the interface:
            // authenticated, m, cm, sportId.
            view.setDefaultMarketsAndAuthenticated(authenticated, m,
                    cm, sportId);
        }
    }

    public class SetFavoritesCountCommand extends
            ViewCommand<FavoritesView> {

        /**
         * Holds the count that setFavoritesCount received and passes it back unchanged in apply.
         */
        public final int size;

        SetFavoritesCountCommand(int size) {
            super("setFavoritesCount", b_2.class);
            this.size = size;
        }

        @Override
        public void apply(FavoritesView view) {
            view.setFavoritesCount(size);
        }
    }
}
