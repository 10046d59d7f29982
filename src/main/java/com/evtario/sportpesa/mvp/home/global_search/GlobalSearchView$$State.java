/*
 * Records each call made on the search screen's view as a command object and forwards that call to
 * every view attached at the moment. A view that attaches later can then be brought up to date by
 * replaying the stored commands. Every method follows the same order. It builds a command from its
 * arguments and hands it to mViewCommands.beforeApply so the command's strategy class can place it
 * in the queue. It then calls the same method on each view in mViews and finally calls afterApply.
 * When no view is attached, the method returns right after beforeApply and leaves the command
 * queued for replay.
 */
package com.evtario.sportpesa.mvp.home.global_search;

import com.arellomobile.mvp.b.a.a_2;
import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements GlobalSearchView itself, so a presenter calls it exactly as it would call a real
 * view. The mViews set and the mViewCommands queue used by every method are inherited from
 * MvpViewState.
 */
public class GlobalSearchView$$State extends MvpViewState<GlobalSearchView> implements GlobalSearchView {

    @Override
    public void showFavoritesUpdatedMsg() {
        // The command is built on every call, even when no view is attached, because the queue
        // stores the command object and not the call.
        ShowFavoritesUpdatedMsgCommand showFavoritesUpdatedMsgCommand =
                new ShowFavoritesUpdatedMsgCommand();
        // beforeApply runs before any view is touched, so the call is recorded even if nothing is
        // attached yet. The strategy class named in the command's constructor decides what this
        // does to the queue.
        this.mViewCommands.beforeApply(showFavoritesUpdatedMsgCommand);

        // With a null or empty view set the method stops here. afterApply is then skipped and the
        // command stays as beforeApply left it, ready to be applied when a view attaches.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the same arguments, in the set's iteration order.
        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().showFavoritesUpdatedMsg();
        }

        // Runs only after every attached view has handled the call, letting the strategy adjust
        // the queue once the command has been delivered.
        this.mViewCommands.afterApply(showFavoritesUpdatedMsgCommand);
    }

    /**
     * Its command is built with c_2 rather than a_2, so it is queued under c_2's rules. Only
     * setSuggestions, showTemporalyShutdownActivity and showResetPassword use c_2.
     */
    @Override
    public void setSuggestions(List<String> suggestions, String keyword) {
        SetSuggestionsCommand setSuggestionsCommand = new SetSuggestionsCommand(suggestions, keyword);
        this.mViewCommands.beforeApply(setSuggestionsCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSuggestions(suggestions, keyword);
        }

        this.mViewCommands.afterApply(setSuggestionsCommand);
    }

    /**
     * The map and the selected name are stored by reference in the command. A replay passes the
     * same map object, including any changes made to it after this call.
     */
    @Override
    public void setSports(Map<String, List<Sport>> sports, String selectedSportName) {
        SetSportsCommand setSportsCommand = new SetSportsCommand(sports, selectedSportName);
        this.mViewCommands.beforeApply(setSportsCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSports(sports, selectedSportName);
        }

        this.mViewCommands.afterApply(setSportsCommand);
    }

    /**
     * No arguments, so the command carries only its tag and strategy, and a replay simply calls
     * clearSportsList again.
     */
    @Override
    public void clearSportsList() {
        ClearSportsListCommand clearSportsListCommand = new ClearSportsListCommand();
        this.mViewCommands.beforeApply(clearSportsListCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().clearSportsList();
        }

        this.mViewCommands.afterApply(clearSportsListCommand);
    }

    @Override
    public void setDefaultSports(List<Sport> sportsList) {
        SetDefaultSportsCommand setDefaultSportsCommand = new SetDefaultSportsCommand(sportsList);
        this.mViewCommands.beforeApply(setDefaultSportsCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().setDefaultSports(sportsList);
        }

        this.mViewCommands.afterApply(setDefaultSportsCommand);
    }

    /**
     * All four arguments travel in one command, so a replay restores the authenticated flag, both
     * Markets objects and sportId together as one set from the same call.
     */
    @Override
    public void setDefaultMarketsAndAuthenticated(boolean authenticated, Markets m, Markets cm, long sportId) {
        SetDefaultMarketsAndAuthenticatedCommand setDefaultMarketsAndAuthenticatedCommand =
                new SetDefaultMarketsAndAuthenticatedCommand(authenticated, m, cm, sportId);
        this.mViewCommands.beforeApply(setDefaultMarketsAndAuthenticatedCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().setDefaultMarketsAndAuthenticated(authenticated, m, cm, sportId);
        }

        this.mViewCommands.afterApply(setDefaultMarketsAndAuthenticatedCommand);
    }

    /**
     * The int is copied into the command, so a replay delivers the value passed at this call, not
     * a later one.
     */
    @Override
    public void setMultiPreMatchMaxGames(int maxBetNum) {
        SetMultiPreMatchMaxGamesCommand setMultiPreMatchMaxGamesCommand =
                new SetMultiPreMatchMaxGamesCommand(maxBetNum);
        this.mViewCommands.beforeApply(setMultiPreMatchMaxGamesCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().setMultiPreMatchMaxGames(maxBetNum);
        }

        this.mViewCommands.afterApply(setMultiPreMatchMaxGamesCommand);
    }

    /**
     * From here on the methods come from the interfaces GlobalSearchView extends rather than from
     * GlobalSearchView itself. They are recorded and forwarded in the same way.
     */
    @Override
    public void showRefreshingIndicator(boolean show) {
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand =
                new ShowRefreshingIndicatorCommand(show);
        this.mViewCommands.beforeApply(showRefreshingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRefreshingIndicator(show);
        }

        this.mViewCommands.afterApply(showRefreshingIndicatorCommand);
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand =
                new ShowLoadingItemIndicatorCommand(show);
        this.mViewCommands.beforeApply(showLoadingItemIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLoadingItemIndicator(show);
        }

        this.mViewCommands.afterApply(showLoadingItemIndicatorCommand);
    }

    /**
     * setObject and addObject use separate commands with separate tags. Whether a replay keeps
     * both, and in what order, depends on the a_2 strategy, not on this class.
     */
    @Override
    public void setObject(List<?> list) {
        SetObjectCommand setObjectCommand =
                new SetObjectCommand(list);
        this.mViewCommands.beforeApply(setObjectCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().setObject(list);
        }

        this.mViewCommands.afterApply(setObjectCommand);
    }

    @Override
    public void addObject(List<?> list) {
        AddObjectCommand addObjectCommand =
                new AddObjectCommand(list);
        this.mViewCommands.beforeApply(addObjectCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().addObject(list);
        }

        this.mViewCommands.afterApply(addObjectCommand);
    }

    /**
     * Recorded like any other call, so clearing happens again on replay in whatever position the
     * a_2 strategy leaves it in the queue.
     */
    @Override
    public void clearAllData() {
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        this.mViewCommands.beforeApply(clearAllDataCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().clearAllData();
        }

        this.mViewCommands.afterApply(clearAllDataCommand);
    }

    /**
     * The String and int overloads get different command classes so that apply can call the
     * matching overload. Both commands still carry the same tag.
     */
    @Override
    public void showRequestUnknownError(String message) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand =
                new ShowRequestUnknownErrorCommand(message);
        this.mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRequestUnknownError(message);
        }

        this.mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    /**
     * The int overload uses ShowRequestUnknownError1Command; the 1 only keeps its name apart from
     * the String version.
     */
    @Override
    public void showRequestUnknownError(int messageId) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command =
                new ShowRequestUnknownError1Command(messageId);
        this.mViewCommands.beforeApply(showRequestUnknownError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRequestUnknownError(messageId);
        }

        this.mViewCommands.afterApply(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int messageId) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageId);
        this.mViewCommands.beforeApply(showRequestErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRequestError(messageId);
        }

        this.mViewCommands.afterApply(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int messageId) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand =
                new ShowRequestResponseMessageCommand(messageId);
        this.mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().showRequestResponseMessage(messageId);
        }

        this.mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    /**
     * Unlike its neighbours, this call's command is built with AddToEndSingleByTagStateStrategy
     * and the tag loadingCommand; see ShowLoadingIndicatorCommand.
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand =
                new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().showLoadingIndicator(show);
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand =
                new ShowNotFoundViewCommand(show);
        this.mViewCommands.beforeApply(showNotFoundViewCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().showNotFoundView(show);
        }

        this.mViewCommands.afterApply(showNotFoundViewCommand);
    }

    /**
     * The flag and the message are kept together in one command, so a replay repeats both as given
     * here.
     */
    @Override
    public void onTokenExpired(boolean authenticated, String message) {
        OnTokenExpiredCommand onTokenExpiredCommand =
                new OnTokenExpiredCommand(authenticated, message);
        this.mViewCommands.beforeApply(onTokenExpiredCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().onTokenExpired(authenticated, message);
        }

        this.mViewCommands.afterApply(onTokenExpiredCommand);
    }

    /**
     * Like the other no-argument error calls, the command is only a marker, and what the user sees
     * is decided by each view's showSelfExcludedErr.
     */
    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand =
                new ShowSelfExcludedErrCommand();
        this.mViewCommands.beforeApply(showSelfExcludedErrCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().showSelfExcludedErr();
        }

        this.mViewCommands.afterApply(showSelfExcludedErrCommand);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.beforeApply(showUserBlockedErrCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().showUserBlockedErr();
        }

        this.mViewCommands.afterApply(showUserBlockedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand =
                new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.beforeApply(showTemporalyShutdownActivityCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().showTemporalyShutdownActivity();
        }

        this.mViewCommands.afterApply(showTemporalyShutdownActivityCommand);
    }

    /**
     * The email string and request code are held in the command's public fields for as long as the
     * queue keeps the command.
     */
    @Override
    public void showResetPassword(String email, int requestCode) {
        ShowResetPasswordCommand showResetPasswordCommand =
                new ShowResetPasswordCommand(email, requestCode);
        this.mViewCommands.beforeApply(showResetPasswordCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator<GlobalSearchView> iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            iterator.next().showResetPassword(email, requestCode);
        }

        this.mViewCommands.afterApply(showResetPasswordCommand);
    }

    /**
     * Each command's constructor passes a tag and a strategy class to ViewCommand. Here the tag is
     * the method name, and apply repeats the call on whichever view the state hands it.
     */
    public class ShowFavoritesUpdatedMsgCommand
            extends ViewCommand<GlobalSearchView> {

        ShowFavoritesUpdatedMsgCommand() {
            super("showFavoritesUpdatedMsg", a_2.class);
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showFavoritesUpdatedMsg();
        }
    }

    /**
     * Holds the suggestion list and keyword captured at call time. The fields are final, so every
     * replay repeats that call's references.
     */
    public class SetSuggestionsCommand
            extends ViewCommand<GlobalSearchView> {
        public final String keyword;
        public final List<String> list;

        SetSuggestionsCommand(List<String> list, String keyword) {
            super("setSuggestions", c_2.class);
            this.list = list;
            this.keyword = keyword;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setSuggestions(this.list, this.keyword);
        }
    }

    /**
     * The fields are public and final, so strategies or other code inspecting the queue can read
     * what was passed, but they cannot change it.
     */
    public class SetSportsCommand
            extends ViewCommand<GlobalSearchView> {
        public final String selectedSportName;
        public final Map<String, List<Sport>> sports;

        SetSportsCommand(Map<String, List<Sport>> sports, String selectedSportName) {
            super("setSports", a_2.class);
            this.sports = sports;
            this.selectedSportName = selectedSportName;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setSports(this.sports, this.selectedSportName);
        }
    }

    public class ClearSportsListCommand
            extends ViewCommand<GlobalSearchView> {

        ClearSportsListCommand() {
            super("clearSportsList", a_2.class);
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.clearSportsList();
        }
    }

    /**
     * Stores the list reference as given; it is neither copied nor checked for null.
     */
    public class SetDefaultSportsCommand
            extends ViewCommand<GlobalSearchView> {
        public final List<Sport> sportsList;

        SetDefaultSportsCommand(List<Sport> sportsList) {
            super("setDefaultSports", a_2.class);
            this.sportsList = sportsList;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setDefaultSports(this.sportsList);
        }
    }

    /**
     * The fields are declared in a different order from the constructor parameters. apply passes
     * them back in parameter order, authenticated, m, cm, sportId, and any change here must keep
     * that order.
     */
    public class SetDefaultMarketsAndAuthenticatedCommand
            extends ViewCommand<GlobalSearchView> {
        public final Markets cm;
        public final boolean authenticated;
        public final Markets m;
        public final long sportId;

        SetDefaultMarketsAndAuthenticatedCommand(boolean authenticated, Markets m, Markets cm, long sportId) {
            super("setDefaultMarketsAndAuthenticated", a_2.class);
            this.authenticated = authenticated;
            this.m = m;
            this.cm = cm;
            this.sportId = sportId;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setDefaultMarketsAndAuthenticated(this.authenticated, this.m, this.cm, this.sportId);
        }
    }

    public class SetMultiPreMatchMaxGamesCommand
            extends ViewCommand<GlobalSearchView> {
        public final int maxBetNum;

        SetMultiPreMatchMaxGamesCommand(int maxBetNum) {
            super("setMultiPreMatchMaxGames", a_2.class);
            this.maxBetNum = maxBetNum;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setMultiPreMatchMaxGames(this.maxBetNum);
        }
    }

    /**
     * Stores only the boolean, so replaying this command with true or false shows or hides the
     * indicator exactly as the original call did.
     */
    public class ShowRefreshingIndicatorCommand
            extends ViewCommand<GlobalSearchView> {
        public final boolean show;

        ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", a_2.class);
            this.show = show;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showRefreshingIndicator(this.show);
        }
    }

    public class ShowLoadingItemIndicatorCommand
            extends ViewCommand<GlobalSearchView> {
        public final boolean show;

        ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", a_2.class);
            this.show = show;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showLoadingItemIndicator(this.show);
        }
    }

    /**
     * Holds the list as List of any type, so the command stays independent of the item type the
     * view expects.
     */
    public class SetObjectCommand
            extends ViewCommand<GlobalSearchView> {
        public final List<?> list;

        SetObjectCommand(List<?> list) {
            super("setObject", a_2.class);
            this.list = list;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setObject(this.list);
        }
    }

    public class AddObjectCommand
            extends ViewCommand<GlobalSearchView> {
        public final List<?> list;

        AddObjectCommand(List<?> list) {
            super("addObject", a_2.class);
            this.list = list;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.addObject(this.list);
        }
    }

    public class ClearAllDataCommand
            extends ViewCommand<GlobalSearchView> {

        ClearAllDataCommand() {
            super("clearAllData", a_2.class);
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.clearAllData();
        }
    }

    public class ShowRequestUnknownErrorCommand
            extends ViewCommand<GlobalSearchView> {
        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", a_2.class);
            this.message = message;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showRequestUnknownError(this.message);
        }
    }

    /**
     * Its tag is still showRequestUnknownError, so a strategy keyed on tags treats this command
     * and the String-message one alike.
     */
    public class ShowRequestUnknownError1Command
            extends ViewCommand<GlobalSearchView> {
        public final int messageId;

        ShowRequestUnknownError1Command(int messageId) {
            super("showRequestUnknownError", a_2.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showRequestUnknownError(this.messageId);
        }
    }

    public class ShowRequestErrorCommand
            extends ViewCommand<GlobalSearchView> {
        public final int messageId;

        ShowRequestErrorCommand(int messageId) {
            super("showRequestError", a_2.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showRequestError(this.messageId);
        }
    }

    public class ShowRequestResponseMessageCommand
            extends ViewCommand<GlobalSearchView> {
        public final int messageId;

        ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", a_2.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showRequestResponseMessage(this.messageId);
        }
    }

    public class ShowLoadingIndicatorCommand
            extends ViewCommand<GlobalSearchView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // Tag is loadingCommand rather than the method name, and the strategy is
            // AddToEndSingleByTagStateStrategy instead of a_2. This is the only command here whose
            // queue handling depends on that class and that tag.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    public class ShowNotFoundViewCommand
            extends ViewCommand<GlobalSearchView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", a_2.class);
            this.show = show;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }

    /**
     * Replays both the authenticated flag and the message from the original call in a single
     * apply.
     */
    public class OnTokenExpiredCommand
            extends ViewCommand<GlobalSearchView> {
        public final boolean authenticated;
        public final String message;

        OnTokenExpiredCommand(boolean authenticated, String message) {
            super("onTokenExpired", a_2.class);
            this.authenticated = authenticated;
            this.message = message;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.onTokenExpired(this.authenticated, this.message);
        }
    }

    public class ShowSelfExcludedErrCommand
            extends ViewCommand<GlobalSearchView> {

        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", a_2.class);
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowUserBlockedErrCommand
            extends ViewCommand<GlobalSearchView> {

        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", a_2.class);
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand
            extends ViewCommand<GlobalSearchView> {

        ShowTemporalyShutdownActivityCommand() {
            // Built with c_2, like SetSuggestionsCommand and ShowResetPasswordCommand, so it
            // follows the same queueing rules as those two.
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * requestCode is stored unchanged and handed back to showResetPassword on every replay,
     * together with the same email reference.
     */
    public class ShowResetPasswordCommand
            extends ViewCommand<GlobalSearchView> {
        public final String email;
        public final int requestCode;

        ShowResetPasswordCommand(String email, int requestCode) {
            super("showResetPassword", c_2.class);
            this.email = email;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showResetPassword(this.email, this.requestCode);
        }
    }
}
