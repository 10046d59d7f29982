/*
 * Records each call made on the jackpot screen's view as a command object and relays it to every
 * attached JP2020View. All the interface methods follow one order. Each builds a command holding
 * its arguments and hands it to mViewCommands.a. It returns if no view is attached; otherwise it
 * calls the same method on each view in mViews and then hands the command to mViewCommands.b. Each
 * nested command class keeps the arguments of one call plus a tag and a strategy class given to
 * ViewCommand, and its apply repeats that call on the view it is passed. mViews and mViewCommands
 * come from MvpViewState and are shared by every method.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import com.arellomobile.mvp.b.MvpViewState;
import com.arellomobile.mvp.b.ViewCommand;
import com.arellomobile.mvp.b.a.a_2;
import com.arellomobile.mvp.b.a.c_2;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import java.util.List;
import java.util.Map;

/**
 * Besides the six JP2020View methods, the class overrides the loading, error, token and account
 * calls that JP2020View inherits from its parent interfaces, each with its own command class.
 */
public class JP2020View$$State extends MvpViewState<JP2020View> implements JP2020View {
    @Override
    public void setSelectedOdds(Map<Long, Object> selectedOdds, boolean isChosen, long matchId, String action) {
        // The command keeps the very map passed in, not a copy, so later changes to selectedOdds
        // by the caller are seen when apply runs.
        SetSelectedOddsCommand c = new SetSelectedOddsCommand(selectedOdds, isChosen, matchId, action);
        // Handed over before the view check, so the command is recorded whether or not any view is
        // attached.
        mViewCommands.a(c);
        // A null or empty mViews ends the call here: no view is updated and mViewCommands.b is
        // never reached for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view gets the same argument objects, in the iteration order of mViews.
        for (JP2020View v : mViews)
            v.setSelectedOdds(selectedOdds, isChosen, matchId, action);

        // Runs only after the loop finishes; if a view throws, the exception leaves the method and
        // this step is skipped.
        mViewCommands.b(c);
    }

    @Override
    public void configureJp2020Widget(String widgetUrl, boolean showHelpDialog) {
        ConfigureJp2020WidgetCommand c = new ConfigureJp2020WidgetCommand(widgetUrl, showHelpDialog);
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.configureJp2020Widget(widgetUrl, showHelpDialog);

        mViewCommands.b(c);
    }

    @Override
    public void highlightEvents(String events, String jackpotId) {
        // events and jackpotId are both kept as plain strings; any format inside them is left to
        // the view to interpret.
        HighlightEventsCommand c = new HighlightEventsCommand(events, jackpotId);
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.highlightEvents(events, jackpotId);

        mViewCommands.b(c);
    }

    @Override
    public void setJp2020Prizes(List<JpPrize> jpPrizes, String currency) {
        // The prize list is stored by reference in the same way as the odds map in
        // setSelectedOdds.
        SetJp2020PrizesCommand c = new SetJp2020PrizesCommand(jpPrizes, currency);
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.setJp2020Prizes(jpPrizes, currency);

        mViewCommands.b(c);
    }

    @Override
    public void showStickingPrizeView(JpPrize firstPrize, JpPrize secondPrize) {
        ShowStickingPrizeViewCommand c = new ShowStickingPrizeViewCommand(firstPrize, secondPrize);
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.showStickingPrizeView(firstPrize, secondPrize);

        mViewCommands.b(c);
    }

    @Override
    public void hideStickingPrizeView() {
        // Even with no arguments a fresh command is created on each call, so repeated hides
        // produce separate command objects.
        HideStickingPrizeViewCommand c = new HideStickingPrizeViewCommand();
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.hideStickingPrizeView();

        mViewCommands.b(c);
    }

    @Override
    public void showRequestUnknownError(String message) {
        ShowRequestUnknownErrorCommand c = new ShowRequestUnknownErrorCommand(message);
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.showRequestUnknownError(message);

        mViewCommands.b(c);
    }

    @Override
    public void showRequestUnknownError(int code) {
        // This int overload uses ShowRequestUnknownError1Command while the String overload above
        // uses ShowRequestUnknownErrorCommand; both give ViewCommand the same tag.
        ShowRequestUnknownError1Command c = new ShowRequestUnknownError1Command(code);
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.showRequestUnknownError(code);

        mViewCommands.b(c);
    }

    @Override
    public void showRequestError(int code) {
        ShowRequestErrorCommand c = new ShowRequestErrorCommand(code);
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.showRequestError(code);

        mViewCommands.b(c);
    }

    @Override
    public void showRequestResponseMessage(int code) {
        ShowRequestResponseMessageCommand c = new ShowRequestResponseMessageCommand(code);
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.showRequestResponseMessage(code);

        mViewCommands.b(c);
    }

    @Override
    public void showLoadingIndicator(boolean isLoading) {
        // This command is tagged loadingCommand, not with the method name, and uses
        // AddToEndSingleByTagStateStrategy; see ShowLoadingIndicatorCommand.
        ShowLoadingIndicatorCommand c = new ShowLoadingIndicatorCommand(isLoading);
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.showLoadingIndicator(isLoading);

        mViewCommands.b(c);
    }

    @Override
    public void showNotFoundView(boolean isVisible) {
        ShowNotFoundViewCommand c = new ShowNotFoundViewCommand(isVisible);
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.showNotFoundView(isVisible);

        mViewCommands.b(c);
    }

    @Override
    public void onTokenExpired(boolean isLoging, String screen) {
        // isLoging and screen travel together in one command, so apply always passes the pair from
        // the same call.
        OnTokenExpiredCommand c = new OnTokenExpiredCommand(isLoging, screen);
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.onTokenExpired(isLoging, screen);

        mViewCommands.b(c);
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand c = new ShowSelfExcludedErrCommand();
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.showSelfExcludedErr();

        mViewCommands.b(c);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand c = new ShowUserBlockedErrCommand();
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.showUserBlockedErr();

        mViewCommands.b(c);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand c = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.showTemporalyShutdownActivity();

        mViewCommands.b(c);
    }

    @Override
    public void showResetPassword(String token, int code) {
        // The token is held in the command object for as long as that object is kept.
        ShowResetPasswordCommand c = new ShowResetPasswordCommand(token, code);
        mViewCommands.a(c);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (JP2020View v : mViews)
            v.showResetPassword(token, code);

        mViewCommands.b(c);
    }

    /**
     * Each command is a non-static inner class, so every instance also holds a reference to the
     * enclosing JP2020View$$State. Fields are final and set once in the constructor, which passes
     * ViewCommand a tag and a strategy class; here the tag is the method name and the strategy is
     * c_2, as for four other commands in this file.
     */
    public class ShowResetPasswordCommand extends ViewCommand<JP2020View> {
        public final String token;
        public final int code;

        ShowResetPasswordCommand(String token, int code) {
            super("showResetPassword", c_2.class);
            this.token = token;
            this.code = code;
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.showResetPassword(token, code);
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<JP2020View> {
        ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", c_2.class);
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<JP2020View> {
        ShowUserBlockedErrCommand() {
            // Uses a_2, the strategy class shared by 11 of the 17 commands; the others use c_2 or,
            // for loading, AddToEndSingleByTagStateStrategy.
            super("showUserBlockedErr", a_2.class);
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<JP2020View> {
        ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", a_2.class);
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<JP2020View> {
        public final boolean isLoging;
        public final String screen;

        OnTokenExpiredCommand(boolean isLoging, String screen) {
            super("onTokenExpired", a_2.class);
            this.isLoging = isLoging;
            this.screen = screen;
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.onTokenExpired(isLoging, screen);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<JP2020View> {
        public final boolean isVisible;

        ShowNotFoundViewCommand(boolean isVisible) {
            super("showNotFoundView", a_2.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.showNotFoundView(isVisible);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<JP2020View> {
        public final boolean isLoading;

        ShowLoadingIndicatorCommand(boolean isLoading) {
            // The tag is loadingCommand rather than showLoadingIndicator, and the strategy is
            // AddToEndSingleByTagStateStrategy from the app's common module instead of a_2 or c_2,
            // so anything matching this command by tag must use loadingCommand.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.showLoadingIndicator(isLoading);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<JP2020View> {
        public final int code;

        ShowRequestResponseMessageCommand(int code) {
            super("showRequestResponseMessage", a_2.class);
            this.code = code;
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.showRequestResponseMessage(code);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<JP2020View> {
        public final int code;

        ShowRequestErrorCommand(int code) {
            super("showRequestError", a_2.class);
            this.code = code;
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.showRequestError(code);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<JP2020View> {
        public final int code;

        ShowRequestUnknownError1Command(int code) {
            // Shares the tag showRequestUnknownError with ShowRequestUnknownErrorCommand; only the
            // class and the int field tell the two overloads apart.
            super("showRequestUnknownError", a_2.class);
            this.code = code;
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.showRequestUnknownError(code);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<JP2020View> {
        public final String message;

        ShowRequestUnknownErrorCommand(String message) {
            super("showRequestUnknownError", a_2.class);
            this.message = message;
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.showRequestUnknownError(message);
        }
    }

    public class HideStickingPrizeViewCommand extends ViewCommand<JP2020View> {
        HideStickingPrizeViewCommand() {
            super("hideStickingPrizeView", a_2.class);
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.hideStickingPrizeView();
        }
    }

    public class ShowStickingPrizeViewCommand extends ViewCommand<JP2020View> {
        public final JpPrize firstPrize;
        public final JpPrize secondPrize;

        ShowStickingPrizeViewCommand(JpPrize firstPrize, JpPrize secondPrize) {
            // Neither prize is checked for null; both are stored as given and passed on unchanged
            // by apply.
            super("showStickingPrizeView", a_2.class);
            this.firstPrize = firstPrize;
            this.secondPrize = secondPrize;
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.showStickingPrizeView(firstPrize, secondPrize);
        }
    }

    public class SetJp2020PrizesCommand extends ViewCommand<JP2020View> {
        public final List<JpPrize> jpPrizes;
        public final String currency;

        SetJp2020PrizesCommand(List<JpPrize> jpPrizes, String currency) {
            super("setJp2020Prizes", a_2.class);
            this.jpPrizes = jpPrizes;
            this.currency = currency;
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.setJp2020Prizes(jpPrizes, currency);
        }
    }

    public class HighlightEventsCommand extends ViewCommand<JP2020View> {
        public final String events;
        public final String jackpotId;

        HighlightEventsCommand(String events, String jackpotId) {
            // One of the five c_2 commands, together with widget setup, odds selection, password
            // reset and the shutdown screen.
            super("highlightEvents", c_2.class);
            this.events = events;
            this.jackpotId = jackpotId;
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.highlightEvents(events, jackpotId);
        }
    }

    public class ConfigureJp2020WidgetCommand extends ViewCommand<JP2020View> {
        public final String widgetUrl;
        public final boolean showHelpDialog;

        ConfigureJp2020WidgetCommand(String widgetUrl, boolean showHelpDialog) {
            // widgetUrl and showHelpDialog are kept together, so apply replays both values from a
            // single call.
            super("configureJp2020Widget", c_2.class);
            this.widgetUrl = widgetUrl;
            this.showHelpDialog = showHelpDialog;
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.configureJp2020Widget(widgetUrl, showHelpDialog);
        }
    }

    public class SetSelectedOddsCommand extends ViewCommand<JP2020View> {
        public final Map<Long, Object> selectedOdds;
        public final boolean isChosen;
        public final long matchId;
        public final String action;

        SetSelectedOddsCommand(Map<Long, Object> selectedOdds, boolean isChosen, long matchId, String action) {
            // matchId and isChosen are copied as primitives and action is an immutable String,
            // while selectedOdds stays a live reference to the caller's map.
            super("setSelectedOdds", c_2.class);
            this.selectedOdds = selectedOdds;
            this.isChosen = isChosen;
            this.matchId = matchId;
            this.action = action;
        }

        @Override
        public void apply(JP2020View mvpView) {
            mvpView.setSelectedOdds(selectedOdds, isChosen, matchId, action);
        }
    }
}
