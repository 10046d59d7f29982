/*
 * Turns each MainView call into a command object that holds the call's arguments, so the call can
 * be delivered now and run again later through apply. Each method builds its command and passes it
 * to mViewCommands.a. It then forwards the call to every view in mViews, if any are attached, and
 * only after that passes the same command to mViewCommands.b. Each nested command class keeps the
 * arguments in final fields, and its apply calls the matching MainView method with them. Each
 * command constructor gives its parent a tag string and a strategy class, which is a_2, c_2 or
 * AddToEndSingleByTagStateStrategy.
 */
package com.evtario.sportpesa.mvp.main;

import com.arellomobile.mvp.b.ViewCommand;
import com.arellomobile.mvp.b.MvpViewState;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;

import java.util.List;

/**
 * The class is not abstract, so it must implement every method of MainView and of the interfaces
 * MainView extends. Adding a method to MainView without a forwarding method here stops the build.
 */
public class MainView$$State extends MvpViewState<MainView> implements MainView {

    @Override
    public void openLoginFragment() {
        // A fresh command is built on every call, even when nothing has changed since the previous
        // call, so two identical calls hand two distinct objects to mViewCommands.a.
        OpenLoginFragmentCommand openLoginFragmentCommand = new OpenLoginFragmentCommand();
        // This runs before the attached-view check, so the command reaches mViewCommands.a even
        // when no view is attached and the method returns early below.
        mViewCommands.a(openLoginFragmentCommand);

        // Null and empty are treated the same: the method returns here, so mViewCommands.b is
        // skipped for any call made while no view is attached.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the live call directly, not through the command's apply.
        for (MainView view : mViews) {
            view.openLoginFragment();
        }

        // This is reached only after every attached view has handled the call. If a view throws
        // inside the loop, the exception leaves the method and this step is skipped.
        mViewCommands.b(openLoginFragmentCommand);
    }

    @Override
    public void openLoggedMenuFragment() {
        OpenLoggedMenuFragmentCommand openLoggedMenuFragmentCommand = new OpenLoggedMenuFragmentCommand();
        mViewCommands.a(openLoggedMenuFragmentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.openLoggedMenuFragment();
        }

        mViewCommands.b(openLoggedMenuFragmentCommand);
    }

    @Override
    public void setSportsList(List<Sport> list) {
        // The command stores the caller's List reference, not a copy. Later changes the caller
        // makes to that list are therefore seen whenever apply runs again.
        SetSportsListCommand setSportsListCommand = new SetSportsListCommand(list);
        mViewCommands.a(setSportsListCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.setSportsList(list);
        }

        mViewCommands.b(setSportsListCommand);
    }

    @Override
    public void setLiveSports(List<Sport> list) {
        // This follows the same flow as setSportsList with the same argument type, but its command
        // passes c_2 instead of a_2, so the two list setters carry different strategy classes.
        SetLiveSportsCommand setLiveSportsCommand = new SetLiveSportsCommand(list);
        mViewCommands.a(setLiveSportsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.setLiveSports(list);
        }

        mViewCommands.b(setLiveSportsCommand);
    }

    @Override
    public void setBalance(String currency, double balance) {
        // Neither argument is checked. A null currency is stored in the command and forwarded to
        // each view unchanged.
        SetBalanceCommand setBalanceCommand = new SetBalanceCommand(currency, balance);
        mViewCommands.a(setBalanceCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.setBalance(currency, balance);
        }

        mViewCommands.b(setBalanceCommand);
    }

    @Override
    public void setDefaultMarkets(Markets m, Markets cm, long sportId) {
        // m and cm have the same type, so swapping them at a call site still compiles. They are
        // stored and forwarded in the order received.
        SetDefaultMarketsCommand setDefaultMarketsCommand = new SetDefaultMarketsCommand(m, cm, sportId);
        mViewCommands.a(setDefaultMarketsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.setDefaultMarkets(m, cm, sportId);
        }

        mViewCommands.b(setDefaultMarketsCommand);
    }

    @Override
    public void setSport(long sportId) {
        // sportId is a primitive long, so the command holds its own copy of the value, and nothing
        // the caller does afterwards can change what apply passes.
        SetSportCommand setSportCommand = new SetSportCommand(sportId);
        mViewCommands.a(setSportCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.setSport(sportId);
        }

        mViewCommands.b(setSportCommand);
    }

    @Override
    public void setJalveDorData(int size, String totalOdds, boolean onlyOneKindOfBet, boolean isPrematch, boolean isLive, String otherKindOfBet) {
        // The six arguments go into the constructor, the fields and each view in the same order.
        SetJalveDorDataCommand setJalveDorDataCommand = new SetJalveDorDataCommand(size, totalOdds, onlyOneKindOfBet, isPrematch, isLive, otherKindOfBet);
        mViewCommands.a(setJalveDorDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.setJalveDorData(size, totalOdds, onlyOneKindOfBet, isPrematch, isLive, otherKindOfBet);
        }

        mViewCommands.b(setJalveDorDataCommand);
    }

    @Override
    public void clearAllSelectedOdds() {
        // This command carries no arguments, so every run of its apply makes exactly the same
        // call.
        ClearAllSelectedOddsCommand clearAllSelectedOddsCommand = new ClearAllSelectedOddsCommand();
        mViewCommands.a(clearAllSelectedOddsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.clearAllSelectedOdds();
        }

        mViewCommands.b(clearAllSelectedOddsCommand);
    }

    @Override
    public void notifyPreMatchAdapter() {
        // Like clearAllSelectedOdds, this has no arguments and uses a_2; only the tag and the
        // called method differ.
        NotifyPreMatchAdapterCommand notifyPreMatchAdapterCommand = new NotifyPreMatchAdapterCommand();
        mViewCommands.a(notifyPreMatchAdapterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.notifyPreMatchAdapter();
        }

        mViewCommands.b(notifyPreMatchAdapterCommand);
    }

    @Override
    public void notifyJackpotAdapter(int megaSum, int jkptSum) {
        // Both sums are int and share a type, so a swap in the constructor, the fields or apply
        // would compile silently. All three keep megaSum first.
        NotifyJackpotAdapterCommand notifyJackpotAdapterCommand = new NotifyJackpotAdapterCommand(megaSum, jkptSum);
        mViewCommands.a(notifyJackpotAdapterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.notifyJackpotAdapter(megaSum, jkptSum);
        }

        mViewCommands.b(notifyJackpotAdapterCommand);
    }

    @Override
    public void setGlobalSearchEnabled(boolean globalSearchEnabled) {
        // The flag is captured by value in a final field. A later call with the opposite value
        // builds a separate command instead of changing this one.
        SetGlobalSearchEnabledCommand setGlobalSearchEnabledCommand = new SetGlobalSearchEnabledCommand(globalSearchEnabled);
        mViewCommands.a(setGlobalSearchEnabledCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.setGlobalSearchEnabled(globalSearchEnabled);
        }

        mViewCommands.b(setGlobalSearchEnabledCommand);
    }

    @Override
    public void setSportsScrolled(boolean alreadyScrolled) {
        // Same single-boolean flow as setGlobalSearchEnabled, with its own tag and command class.
        SetSportsScrolledCommand setSportsScrolledCommand = new SetSportsScrolledCommand(alreadyScrolled);
        mViewCommands.a(setSportsScrolledCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.setSportsScrolled(alreadyScrolled);
        }

        mViewCommands.b(setSportsScrolledCommand);
    }

    @Override
    public void setImages(String cdnUrl, String freeJPStatus, Boolean jpShared) {
        // jpShared is a boxed Boolean, so null can arrive. It is stored and forwarded without
        // unboxing, so no step here throws on a null value.
        SetImagesCommand setImagesCommand = new SetImagesCommand(cdnUrl, freeJPStatus, jpShared);
        mViewCommands.a(setImagesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.setImages(cdnUrl, freeJPStatus, jpShared);
        }

        mViewCommands.b(setImagesCommand);
    }

    @Override
    public void setLanguage(String language) {
        // The language string is passed through unchecked, as received.
        SetLanguageCommand setLanguageCommand = new SetLanguageCommand(language);
        mViewCommands.a(setLanguageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.setLanguage(language);
        }

        mViewCommands.b(setLanguageCommand);
    }

    @Override
    public void onAppConfigChanged() {
        // This is one of seven commands built with c_2 instead of a_2. The others are
        // setLiveSports, openFingerprintDialog, openPatternDialog, wipeOutFromCurrentSession,
        // showTemporalyShutdownActivity and showResetPassword.
        OnAppConfigChangedCommand onAppConfigChangedCommand = new OnAppConfigChangedCommand();
        mViewCommands.a(onAppConfigChangedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.onAppConfigChanged();
        }

        mViewCommands.b(onAppConfigChangedCommand);
    }

    @Override
    public void openFingerprintDialog() {
        // This argumentless command uses c_2, like openPatternDialog below.
        OpenFingerprintDialogCommand openFingerprintDialogCommand = new OpenFingerprintDialogCommand();
        mViewCommands.a(openFingerprintDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.openFingerprintDialog();
        }

        mViewCommands.b(openFingerprintDialogCommand);
    }

    @Override
    public void openPatternDialog() {
        OpenPatternDialogCommand openPatternDialogCommand = new OpenPatternDialogCommand();
        mViewCommands.a(openPatternDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.openPatternDialog();
        }

        mViewCommands.b(openPatternDialogCommand);
    }

    @Override
    public void updateFavorites(List<Integer> favs) {
        // Like the sports lists, the favourites List is kept by reference, so apply sees its
        // contents as they are when it runs, not as they were at this call.
        UpdateFavoritesCommand updateFavoritesCommand = new UpdateFavoritesCommand(favs);
        mViewCommands.a(updateFavoritesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.updateFavorites(favs);
        }

        mViewCommands.b(updateFavoritesCommand);
    }

    @Override
    public void refreshAvatar(String userAvatarClr, String avatarValue) {
        // Both values are Strings, so their order matters and is kept the same in the constructor,
        // the fields and apply.
        RefreshAvatarCommand refreshAvatarCommand = new RefreshAvatarCommand(userAvatarClr, avatarValue);
        mViewCommands.a(refreshAvatarCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.refreshAvatar(userAvatarClr, avatarValue);
        }

        mViewCommands.b(refreshAvatarCommand);
    }

    @Override
    public void wipeOutFromCurrentSession() {
        // This argumentless command is built with c_2, unlike clearAllSelectedOdds and the other
        // argumentless a_2 commands.
        WipeOutFromCurrentSessionCommand wipeOutFromCurrentSessionCommand = new WipeOutFromCurrentSessionCommand();
        mViewCommands.a(wipeOutFromCurrentSessionCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.wipeOutFromCurrentSession();
        }

        mViewCommands.b(wipeOutFromCurrentSessionCommand);
    }

    @Override
    public void showRequestUnknownError(String text) {
        // This overload and the int one below build different command classes. Both classes pass
        // the same tag, showRequestUnknownError, so the tag alone does not show which overload
        // produced a command.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(text);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showRequestUnknownError(text);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int code) {
        // Its command class name ends in 1 to differ from the String overload's class, while the
        // tag string stays identical.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(code);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showRequestUnknownError(code);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    @Override
    public void showRequestError(int code) {
        // The code is an int stored as received, with no range check.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(code);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showRequestError(code);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int code) {
        // This has the same shape as showRequestError: one int code, captured and forwarded
        // unchanged, with a tag that matches the method name.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(code);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showRequestResponseMessage(code);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Its command is the only one here whose tag, loadingCommand, differs from the method
        // name, and the only one using AddToEndSingleByTagStateStrategy.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        // The show flag is captured by value, so each true or false call produces its own command.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    @Override
    public void onTokenExpired(boolean logoutUser, String userMessage) {
        // The flag and the message are captured together, so running apply again repeats both
        // exactly as first passed.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(logoutUser, userMessage);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.onTokenExpired(logoutUser, userMessage);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        // This argumentless error call uses a_2, as showUserBlockedErr below does.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.b(showSelfExcludedErrCommand);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.b(showUserBlockedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // This argumentless command uses c_2, not a_2.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.b(showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showResetPassword(String message, int goToPage) {
        // The message and page number are stored together. The command uses c_2.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, goToPage);
        mViewCommands.a(showResetPasswordCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showResetPassword(message, goToPage);
        }

        mViewCommands.b(showResetPasswordCommand);
    }

    /**
     * This is an inner, non-static class, so each instance holds a reference to the
     * MainView$$State that created it. The constructor is package-private, so instances come only
     * from this package.
     */
    public class OpenLoginFragmentCommand extends ViewCommand<MainView> {
        OpenLoginFragmentCommand() {
            // The first argument is the tag, here equal to the method name. The second is the
            // strategy class.
            super("openLoginFragment", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.openLoginFragment();
        }
    }

    public class OpenLoggedMenuFragmentCommand extends ViewCommand<MainView> {
        OpenLoggedMenuFragmentCommand() {
            super("openLoggedMenuFragment", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.openLoggedMenuFragment();
        }
    }

    public class SetSportsListCommand extends ViewCommand<MainView> {
        /**
         * This is the caller's List itself, read at the moment apply runs.
         */
        public final List<Sport> list;

        SetSportsListCommand(List<Sport> list) {
            super("setSportsList", com.arellomobile.mvp.b.a.a_2.class);
            this.list = list;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setSportsList(list);
        }
    }

    public class SetLiveSportsCommand extends ViewCommand<MainView> {
        public final List<Sport> list;

        SetLiveSportsCommand(List<Sport> list) {
            // This uses c_2, where setSportsList's command uses a_2.
            super("setLiveSports", c_2.class);
            this.list = list;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setLiveSports(list);
        }
    }

    public class SetBalanceCommand extends ViewCommand<MainView> {
        public final String currency;
        /**
         * The balance is a primitive double, held by value.
         */
        public final double balance;

        SetBalanceCommand(String currency, double balance) {
            super("setBalance", com.arellomobile.mvp.b.a.a_2.class);
            this.currency = currency;
            this.balance = balance;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setBalance(currency, balance);
        }
    }

    public class SetDefaultMarketsCommand extends ViewCommand<MainView> {
        /**
         * m and cm are kept in the order received and replayed in that order.
         */
        public final Markets m;
        public final Markets cm;
        /**
         * sportId is held by value as a primitive long.
         */
        public final long sportId;

        SetDefaultMarketsCommand(Markets m, Markets cm, long sportId) {
            super("setDefaultMarkets", com.arellomobile.mvp.b.a.a_2.class);
            this.m = m;
            this.cm = cm;
            this.sportId = sportId;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setDefaultMarkets(m, cm, sportId);
        }
    }

    public class SetSportCommand extends ViewCommand<MainView> {
        public final long sportId;

        SetSportCommand(long sportId) {
            super("setSport", com.arellomobile.mvp.b.a.a_2.class);
            this.sportId = sportId;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setSport(sportId);
        }
    }

    /**
     * The fields mirror the parameters of setJalveDorData one to one. apply must pass them back in
     * the same order, since two of them are Strings and three are booleans that would compile in
     * swapped positions.
     */
    public class SetJalveDorDataCommand extends ViewCommand<MainView> {
        /**
         * The count is stored as given, with no check.
         */
        public final int size;
        /**
         * totalOdds is held as a String and passed on without parsing.
         */
        public final String totalOdds;
        /**
         * The three booleans below keep the parameter order of setJalveDorData.
         */
        public final boolean onlyOneKindOfBet;
        public final boolean isPrematch;
        public final boolean isLive;
        /**
         * The second String, kept last as in the method's parameters.
         */
        public final String otherKindOfBet;

        SetJalveDorDataCommand(int size, String totalOdds, boolean onlyOneKindOfBet, boolean isPrematch, boolean isLive, String otherKindOfBet) {
            super("setJalveDorData", com.arellomobile.mvp.b.a.a_2.class);
            this.size = size;
            this.totalOdds = totalOdds;
            this.onlyOneKindOfBet = onlyOneKindOfBet;
            this.isPrematch = isPrematch;
            this.isLive = isLive;
            this.otherKindOfBet = otherKindOfBet;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setJalveDorData(size, totalOdds, onlyOneKindOfBet, isPrematch, isLive, otherKindOfBet);
        }
    }

    public class ClearAllSelectedOddsCommand extends ViewCommand<MainView> {
        ClearAllSelectedOddsCommand() {
            super("clearAllSelectedOdds", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.clearAllSelectedOdds();
        }
    }

    public class NotifyPreMatchAdapterCommand extends ViewCommand<MainView> {
        NotifyPreMatchAdapterCommand() {
            super("notifyPreMatchAdapter", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.notifyPreMatchAdapter();
        }
    }

    public class NotifyJackpotAdapterCommand extends ViewCommand<MainView> {
        /**
         * megaSum comes first in the constructor, the fields and apply.
         */
        public final int megaSum;
        public final int jkptSum;

        NotifyJackpotAdapterCommand(int megaSum, int jkptSum) {
            super("notifyJackpotAdapter", com.arellomobile.mvp.b.a.a_2.class);
            this.megaSum = megaSum;
            this.jkptSum = jkptSum;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.notifyJackpotAdapter(megaSum, jkptSum);
        }
    }

    public class SetGlobalSearchEnabledCommand extends ViewCommand<MainView> {
        /**
         * The flag is final, so a different value needs a new command.
         */
        public final boolean globalSearchEnabled;

        SetGlobalSearchEnabledCommand(boolean globalSearchEnabled) {
            super("setGlobalSearchEnabled", com.arellomobile.mvp.b.a.a_2.class);
            this.globalSearchEnabled = globalSearchEnabled;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setGlobalSearchEnabled(globalSearchEnabled);
        }
    }

    public class SetSportsScrolledCommand extends ViewCommand<MainView> {
        public final boolean alreadyScrolled;

        SetSportsScrolledCommand(boolean alreadyScrolled) {
            super("setSportsScrolled", com.arellomobile.mvp.b.a.a_2.class);
            this.alreadyScrolled = alreadyScrolled;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setSportsScrolled(alreadyScrolled);
        }
    }

    public class SetImagesCommand extends ViewCommand<MainView> {
        public final String cdnUrl;
        public final String freeJPStatus;
        /**
         * This is a boxed Boolean that may be null and is passed on as is.
         */
        public final Boolean jpShared;

        SetImagesCommand(String cdnUrl, String freeJPStatus, Boolean jpShared) {
            super("setImages", com.arellomobile.mvp.b.a.a_2.class);
            this.cdnUrl = cdnUrl;
            this.freeJPStatus = freeJPStatus;
            this.jpShared = jpShared;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setImages(cdnUrl, freeJPStatus, jpShared);
        }
    }

    public class SetLanguageCommand extends ViewCommand<MainView> {
        public final String language;

        SetLanguageCommand(String language) {
            super("setLanguage", com.arellomobile.mvp.b.a.a_2.class);
            this.language = language;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setLanguage(language);
        }
    }

    public class OnAppConfigChangedCommand extends ViewCommand<MainView> {
        OnAppConfigChangedCommand() {
            // The strategy here is c_2.
            super("onAppConfigChanged", c_2.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.onAppConfigChanged();
        }
    }

    public class OpenFingerprintDialogCommand extends ViewCommand<MainView> {
        OpenFingerprintDialogCommand() {
            // The strategy here is c_2.
            super("openFingerprintDialog", c_2.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.openFingerprintDialog();
        }
    }

    public class OpenPatternDialogCommand extends ViewCommand<MainView> {
        OpenPatternDialogCommand() {
            // The strategy here is c_2.
            super("openPatternDialog", c_2.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.openPatternDialog();
        }
    }

    public class UpdateFavoritesCommand extends ViewCommand<MainView> {
        /**
         * The favourites List is held by reference, not copied.
         */
        public final List<Integer> favs;

        UpdateFavoritesCommand(List<Integer> favs) {
            super("updateFavorites", com.arellomobile.mvp.b.a.a_2.class);
            this.favs = favs;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.updateFavorites(favs);
        }
    }

    public class RefreshAvatarCommand extends ViewCommand<MainView> {
        /**
         * userAvatarClr comes before avatarValue, matching refreshAvatar's parameter order.
         */
        public final String userAvatarClr;
        public final String avatarValue;

        RefreshAvatarCommand(String userAvatarClr, String avatarValue) {
            super("refreshAvatar", com.arellomobile.mvp.b.a.a_2.class);
            this.userAvatarClr = userAvatarClr;
            this.avatarValue = avatarValue;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.refreshAvatar(userAvatarClr, avatarValue);
        }
    }

    public class WipeOutFromCurrentSessionCommand extends ViewCommand<MainView> {
        WipeOutFromCurrentSessionCommand() {
            // The strategy here is c_2.
            super("wipeOutFromCurrentSession", c_2.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.wipeOutFromCurrentSession();
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<MainView> {
        public final String text;

        ShowRequestUnknownErrorCommand(String text) {
            // The tag is shared with ShowRequestUnknownError1Command.
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
            this.text = text;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showRequestUnknownError(text);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<MainView> {
        public final int code;

        ShowRequestUnknownError1Command(int code) {
            // This gives the same tag as the String variant, although its field is an int code.
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
            this.code = code;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showRequestUnknownError(code);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<MainView> {
        public final int code;

        ShowRequestErrorCommand(int code) {
            super("showRequestError", com.arellomobile.mvp.b.a.a_2.class);
            this.code = code;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showRequestError(code);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<MainView> {
        public final int code;

        ShowRequestResponseMessageCommand(int code) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.a_2.class);
            this.code = code;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showRequestResponseMessage(code);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<MainView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            // The tag is loadingCommand, not the method name. The strategy is
            // AddToEndSingleByTagStateStrategy.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showLoadingIndicator(show);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<MainView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.a_2.class);
            this.show = show;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showNotFoundView(show);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<MainView> {
        /**
         * The flag and the message are replayed together.
         */
        public final boolean logoutUser;
        public final String userMessage;

        OnTokenExpiredCommand(boolean logoutUser, String userMessage) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.a_2.class);
            this.logoutUser = logoutUser;
            this.userMessage = userMessage;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.onTokenExpired(logoutUser, userMessage);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<MainView> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showSelfExcludedErr();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<MainView> {
        ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.b.a.a_2.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showUserBlockedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<MainView> {
        ShowTemporalyShutdownActivityCommand() {
            // The strategy here is c_2.
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showTemporalyShutdownActivity();
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<MainView> {
        public final String message;
        public final int goToPage;

        ShowResetPasswordCommand(String message, int goToPage) {
            // The strategy here is c_2. The message and goToPage are replayed together.
            super("showResetPassword", c_2.class);
            this.message = message;
            this.goToPage = goToPage;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showResetPassword(message, goToPage);
        }
    }
}
