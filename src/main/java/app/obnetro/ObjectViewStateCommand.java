/*
 * Moxy view-state command that carries one payload Object for many unrelated views. The mode,
 * fixed by whichever constructor is chosen, decides the view interface, the method and how the
 * payload is cast. Each constructor sets the tag and strategy passed to ViewCommand. apply casts
 * the view by mode and either calls it directly or goes through a per-view helper that branches on
 * the same mode. The broadcaster or view-state arguments of many constructors are not stored; they
 * only select the overload and therefore the mode.
 */
package app.obnetro;

import app.pelladex.PellaDexView;
import app.pelladex.ViewStateBroadcaster;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.data.models.bet_spinner_share.BetSpinnerShareResponse;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import app.view.commands4.CommandBroadcaster;
import app.view.commands4.CommandView;
import app.live.GamesView;
import app.live.GamesViewBroadcaster;
import app.jackpot.JackpotView;
import app.jackpot.JackpotViewBroadcaster;
import app.jackpot.JackpotView2;
import app.fentalor.FentalorView;
import app.fentalor.FentalorViewListener;
import livechat.LiveChatView;
import livechat.LiveChatViewBroadcaster;
import app.jackpot.ViewBroadcaster;
import live.events.LiveEventListener;
import live.events.LiveEventsDispatcher;
import app.luckynumbers.LuckyNumbersView;
import app.luckynumbers.LuckyNumbersViewProxy;
import app.events4.GarroBexView;
import app.events4.GarroBexViewBroadcaster;
import app.markets.MarketsView;
import app.markets.MarketsViewState;
import app.matches.presenter.MatchesView;
import app.matches.presenter.MatchesViewDispatcher;
import app.search2.Broadcaster;
import app.search2.Listener;
import view.commands.MessageView;
import jackpot.widget.BroadcastListener;
import jackpot.widget.ListenerBroadcaster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ObjectViewStateCommand extends viewstate.ViewCommand {
    /**
     * Set only by the constructors, which together use every value from 0 to 29.
     */
    public final int mode;
    /**
     * Must match the cast its mode applies: String for error messages, otherwise List, Map,
     * HashMap, BigDecimal, Integer, LiveEvent or a response model. A mismatch throws
     * ClassCastException when the command is applied.
     */
    public final Object value;

    /**
     * Mode 18 falls into the app.broadcast2.EventListener default branch, which sets the already-selected
     * odds.
     */
    public ObjectViewStateCommand(Map map) {
        // Java picks the HashMap overload, mode 15, for any argument typed as HashMap, so only a
        // reference typed as Map lands here.
        super("setAlreadySelectedOdds", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 18;
        this.value = map;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // Modes 6 to 9, 12, 13, 19, 22 to 24 and the default call a view's
        // handleErrForLiveChatButton directly, and mode 0 sets the default stake. Views that take
        // more than one mode go through a helper.
        switch (mode) {
            case 0:
                ((JalveDorSettingsView) view).setDefaultBetAmount((BigDecimal) value);
                return;
            case 1:
                applyToJalveDorView((JalveDorView) view);
                return;
            case 2:
                applyToJalveDorView((JalveDorView) view);
                return;
            case 3:
                applyToJalveDorView((JalveDorView) view);
                return;
            case 4:
                applyToJalveDorView((JalveDorView) view);
                return;
            case 5:
                applyToJalveDorView((JalveDorView) view);
                return;
            case 6:
                ((MessageView) view).handleErrForLiveChatButton((String) value);
                return;
            case 7:
                ((LiveChatView) view).handleErrForLiveChatButton((String) value);
                return;
            case 8:
                ((MatchesView) view).handleErrForLiveChatButton((String) value);
                return;
            case 9:
                ((CommandView) view).handleErrForLiveChatButton((String) value);
                return;
            case 10:
                applyToMarketsView((MarketsView) view);
                return;
            case 11:
                applyToMarketsView((MarketsView) view);
                return;
            case 12:
                ((Listener) view).handleErrForLiveChatButton((String) value);
                return;
            case 13:
                ((GarroBexView) view).handleErrForLiveChatButton((String) value);
                return;
            case 14:
                applyToEventsView((app.events4.EventListener) view);
                return;
            case 15:
                applyToEventsView((app.events4.EventListener) view);
                return;
            case 16:
                applyToEventsView((app.events4.EventListener) view);
                return;
            case 17:
                applyToSelectedOddsView((app.broadcast2.EventListener) view);
                return;
            case 18:
                applyToSelectedOddsView((app.broadcast2.EventListener) view);
                return;
            case 19:
                ((JackpotView) view).handleErrForLiveChatButton((String) value);
                return;
            case 20:
                applyToLuckyPickView((JackpotView2) view);
                return;
            case 21:
                applyToLuckyPickView((JackpotView2) view);
                return;
            case 22:
                ((BroadcastListener) view).handleErrForLiveChatButton((String) value);
                return;
            case 23:
                ((FentalorViewListener) view).handleErrForLiveChatButton((String) value);
                return;
            case 24:
                ((PellaDexView) view).handleErrForLiveChatButton((String) value);
                return;
            case 25:
                applyToLiveEventListener((LiveEventListener) view);
                return;
            case 26:
                applyToLiveEventListener((LiveEventListener) view);
                return;
            case 27:
                applyToGamesView((GamesView) view);
                return;
            case 28:
                applyToGamesView((GamesView) view);
                return;
            // Mode 29 is the only value without its own case and lands here. For example, new
            // ObjectViewStateCommand(luckyNumbersViewProxy, "msg") calls
            // LuckyNumbersView.handleErrForLiveChatButton("msg").
            default:
                ((LuckyNumbersView) view).handleErrForLiveChatButton((String) value);
                return;
        }
    }

    /**
     * Mode 20 shows an error message. Mode 21, built by the ViewBroadcaster and Map overload,
     * passes the generated quick-pick map.
     */
    public final void applyToLuckyPickView(JackpotView2 luckyPickView) {
        switch (mode) {
            case 20:
                luckyPickView.handleErrForLiveChatButton((String) value);
                return;
            default:
                luckyPickView.showGeneratedQuickPicks((Map) value);
                return;
        }
    }

    /**
     * Mode 25 is the error message. Mode 26, from the Integer constructor, forwards the number to
     * onCountChanged.
     */
    public final void applyToLiveEventListener(LiveEventListener liveEventListener) {
        switch (mode) {
            case 25:
                liveEventListener.handleErrForLiveChatButton((String) value);
                return;
            default:
                liveEventListener.onCountChanged((Integer) value);
                return;
        }
    }

    /**
     * Mode 27 shows the LiveEvent and mode 28 passes the list to setObject.
     */
    public final void applyToGamesView(GamesView gamesView) {
        switch (mode) {
            case 27:
                gamesView.showLiveEvent((LiveEvent) value);
                return;
            default:
                gamesView.setObject((List) value);
                return;
        }
    }

    /**
     * Modes 1 to 5 on the bet-slip view: profile, share link, jackpot summary and list, with mode
     * 5 reaching the bet-spinner share by default.
     */
    public final void applyToJalveDorView(JalveDorView jalvedorView) {
        switch (mode) {
            case 1:
                jalvedorView.showProfile((ProfileResponse) value);
                return;
            case 2:
                jalvedorView.showShareLink((JalveDorShareGenerateResponse) value);
                return;
            case 3:
                jalvedorView.showJackpotSummary((Jp2020Summary) value);
                return;
            case 4:
                jalvedorView.setObject((List) value);
                return;
            default:
                jalvedorView.showSpinnerShare((BetSpinnerShareResponse) value);
                return;
        }
    }

    /**
     * Mode 10 is the error message and mode 11 shows the sports list.
     */
    public final void applyToMarketsView(MarketsView marketsView) {
        switch (mode) {
            case 10:
                marketsView.handleErrForLiveChatButton((String) value);
                return;
            default:
                marketsView.showSports((List) value);
                return;
        }
    }

    /**
     * Mode 14 is the error message, 15 passes the filters map and 16 the list.
     */
    public final void applyToEventsView(app.events4.EventListener eventsView) {
        switch (mode) {
            case 14:
                eventsView.handleErrForLiveChatButton((String) value);
                return;
            case 15:
                eventsView.onFiltersChanged((HashMap) value);
                return;
            default:
                eventsView.setObject((List) value);
                return;
        }
    }

    /**
     * Mode 17 is the error message and mode 18 passes its Map to onParameters.
     */
    public final void applyToSelectedOddsView(app.broadcast2.EventListener selectedOddsView) {
        switch (mode) {
            case 17:
                selectedOddsView.handleErrForLiveChatButton((String) value);
                return;
            default:
                selectedOddsView.onParameters((Map) value);
                return;
        }
    }

    public ObjectViewStateCommand(MarketsViewState marketsViewState, List list) {
        // AddToEndStrategy appends without dropping earlier commands with the same tag, so each
        // sports list sent stays queued in order.
        super("setSportsList", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.mode = 11;
        this.value = list;
    }

    public ObjectViewStateCommand(BigDecimal bigDecimal) {
        // The single-tag strategy keeps only the newest default amount in the queue.
        super("setDefaultBetAmount", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = 0;
        this.value = bigDecimal;
    }

    public ObjectViewStateCommand(GarroBexViewBroadcaster garroBexViewBroadcaster, String str) {
        // Every String overload shares this tag and OneExecutionStateStrategy, so an error message
        // is delivered once and not replayed to a reattached view.
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 13;
        this.value = str;
    }

    public ObjectViewStateCommand(ViewBroadcaster viewBroadcaster, Map map) {
        // Takes the same ViewBroadcaster parameter as a String overload below. The argument type
        // alone picks mode 21 or mode 20.
        super("onLuckyPickGenerated", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 21;
        this.value = map;
    }

    public ObjectViewStateCommand(LiveEvent liveEvent) {
        // Routed to GamesView.showLiveEvent.
        super("setHeaderText", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = 27;
        this.value = liveEvent;
    }

    public ObjectViewStateCommand(Integer num) {
        // The Integer reaches LiveEventListener.onCountChanged.
        super("setMinutesToHightlightTimerForUpcomingLive", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = 26;
        this.value = num;
    }

    public ObjectViewStateCommand(String str) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 6;
        this.value = str;
    }

    public ObjectViewStateCommand(app.broadcast2.EventBroadcaster selectedOddsViewBroadcaster, String str) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 17;
        this.value = str;
    }

    public ObjectViewStateCommand(ListenerBroadcaster listenerBroadcaster, String str) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 22;
        this.value = str;
    }

    public ObjectViewStateCommand(LuckyNumbersViewProxy luckyNumbersViewProxy, String str) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        // Mode 29 has no case of its own, so the default branch of apply handles it.
        this.mode = 29;
        this.value = str;
    }

    public ObjectViewStateCommand(HashMap hashMap) {
        // Chosen for any HashMap-typed argument, including ones meant as selected odds, and routed
        // to onFiltersChanged.
        super("setGRSelections", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.mode = 15;
        this.value = hashMap;
    }

    public ObjectViewStateCommand(LiveChatViewBroadcaster liveChatViewBroadcaster, String str) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 7;
        this.value = str;
    }

    public ObjectViewStateCommand(MarketsViewState marketsViewState, String str) {
        // Takes the same MarketsViewState parameter as the list overload. A String picks mode 10
        // and a List picks mode 11.
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 10;
        this.value = str;
    }

    public ObjectViewStateCommand(JackpotViewBroadcaster jackpotViewBroadcaster, String str) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 19;
        this.value = str;
    }

    public ObjectViewStateCommand(ViewStateBroadcaster viewStateBroadcaster, String str) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 24;
        this.value = str;
    }

    /**
     * The list overloads use different strategies, AddToEndStrategy for events and AddToEndSingleTagStrategy for games and the
     * bet slip, though all share the "setObject" tag.
     */
    public ObjectViewStateCommand(app.events4.EventBroadcaster eventBroadcaster, List list) {
        super("setObject", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.mode = 16;
        this.value = list;
    }

    public ObjectViewStateCommand(GamesViewBroadcaster gamesViewBroadcaster, List list) {
        super("setObject", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = 28;
        this.value = list;
    }

    public ObjectViewStateCommand(CommandBroadcaster commandBroadcaster, String str) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 9;
        this.value = str;
    }

    public ObjectViewStateCommand(MatchesViewDispatcher matchesViewDispatcher, String str) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 8;
        this.value = str;
    }

    public ObjectViewStateCommand(ViewBroadcaster viewBroadcaster, String str) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 20;
        this.value = str;
    }

    public ObjectViewStateCommand(FentalorView fentalorView, String str) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 23;
        this.value = str;
    }

    public ObjectViewStateCommand(LiveEventsDispatcher liveEventsDispatcher, String str) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 25;
        this.value = str;
    }

    public ObjectViewStateCommand(app.events4.EventBroadcaster eventBroadcaster, String str) {
        // A String picks mode 14 here, while a List with the same broadcaster type picks mode 16.
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 14;
        this.value = str;
    }

    public ObjectViewStateCommand(Broadcaster broadcaster, String str) {
        super("handleErrForLiveChatButton", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.mode = 12;
        this.value = str;
    }

    public ObjectViewStateCommand(ProfileResponse profileResponse) {
        // The profile is routed to JalveDorView.showProfile.
        super("checkFreeJp", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = 1;
        this.value = profileResponse;
    }

    public ObjectViewStateCommand(Jp2020Summary jp2020Summary) {
        // The summary is routed to JalveDorView.showJackpotSummary.
        super("setJp2020Summary", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = 3;
        this.value = jp2020Summary;
    }

    public ObjectViewStateCommand(BetSpinnerShareResponse betSpinnerShareResponse) {
        // The response is routed to JalveDorView.showSpinnerShare.
        super("shareBetSpinner", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = 5;
        this.value = betSpinnerShareResponse;
    }

    public ObjectViewStateCommand(JalveDorShareGenerateResponse jalveDorShareGenerateResponse) {
        // The response is routed to JalveDorView.showShareLink.
        super("displayShareDialogWindow", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = 2;
        this.value = jalveDorShareGenerateResponse;
    }

    public ObjectViewStateCommand(List list) {
        // Mode 4 hands the list to JalveDorView.setObject.
        super("setObject", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = 4;
        this.value = list;
    }
}
