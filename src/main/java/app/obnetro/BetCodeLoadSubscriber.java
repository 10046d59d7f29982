/*
 * Receives the result of a shared bet-code lookup as an Rx subscriber and turns it into events for
 * the presenter's bet slip. onNext first reads the shareable JSON as a TypeShareable just to learn
 * its type. It then parses the same JSON again with a Gson set up for prematch, live or jackpot
 * data, marks the events with the loaded bet code and chosen selections, and hands the id-keyed
 * map to presenter.onBetAddedFromLink. onError and the failure branches report back through the
 * presenter's JalveDorView. The five constructor values are fixed per request and are read inside
 * these callbacks.
 */
package app.obnetro;

import jalvedor.JalveDorPresenter;

import app.ui.ValueUtils;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareResponse;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.TypeShareable;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp.ShareableBetJp;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp.ShareableJackpot;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.HashMap;

import app.util3.Logger2;

import okhttp3.ResponseBody;

import retrofit2.Response;

import view.commands.MatchFilter;

public final class BetCodeLoadSubscriber extends rx.Subscriber {
    /**
     * Supplies the serializer and the view that both callbacks use, and receives the parsed
     * events.
     */
    public final JalveDorPresenter presenter;
    /**
     * Passed on to onBetAddedFromLink. In onError it decides whether a described API error shows a
     * warning or just hides the loader.
     */
    public final boolean forceReload;
    /**
     * Used here only by the warning that onError raises for a described API error on a forced
     * reload.
     */
    public final String fallbackCode;
    /**
     * Copied into the loadedBetCode of the events mapped in onNext.
     */
    public final String betCode;
    /**
     * Used as the chosen market title of non-multi jackpot events. Prematch and live events take
     * their title from the shared market instead.
     */
    public final String marketTitle;

    @Override
    public final void onError(Throwable error) {
        // The whole body is guarded. A failure while reading or parsing the error body falls to
        // the catch and ends the same way as an unrecognised error, with setSharing(true, false).
        try {
            // Only an HTTP error response can carry an APIError. Any other throwable, a missing
            // response or a missing error body skips to the generic setSharing call below.
            if (error instanceof retrofit2.HttpException) {
                final Response response = ((retrofit2.HttpException) error).response();
                if (response != null) {
                    final ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        // string() reads the whole error body in one go, and the text is parsed
                        // straight into APIError with the presenter's serializer.
                        APIError apiError = presenter.serializer.fromJson(responseBody.string(), com.evtario.sportpesa.commonmodule.data.network.error.APIError.class);
                        if (apiError != null) {
                            // A non-blank description shows the warning with fallbackCode, but
                            // only on a forced reload. A blank description or a normal load just
                            // hides the loader. Example: description "Code expired" with
                            // forceReload false gives hideLoader.
                            if (ValueUtils.isNotBlank(apiError.getDescription()) && forceReload) {
                                ((JalveDorView) presenter.view).showWarning(true, false, fallbackCode);
                            } else {
                                ((JalveDorView) presenter.view).hideLoader();
                            }
                            // Returning here keeps a parsed API error from also reaching
                            // setSharing below.
                            return;
                        }
                    }
                }
            }
            ((JalveDorView) presenter.view).setSharing(true, false);
        } catch (Exception e) {
            ((JalveDorView) presenter.view).setSharing(true, false);
        }
    }

    @Override
    public final void onNext(Object obj) {
        // The cast expects the upstream to emit JalveDorShareResponse. A null item is ignored
        // without touching the view.
        JalveDorShareResponse shareResponse = (JalveDorShareResponse) obj;
        if (shareResponse != null) {
            // Blank shareable data is reported through setSharing(true, false) in the else branch.
            if (ValueUtils.isNotBlank(shareResponse.getShareableData())) {
                try {
                    // First pass: reads the payload as TypeShareable only to learn its type. The
                    // full payload is parsed again below with a Gson built for that type.
                    TypeShareable typeShareable = presenter.serializer.fromJson(shareResponse.getShareableData(), com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.TypeShareable.class);
                    if (typeShareable != null) {
                        // Maps the type string to a case number. Any other string leaves -1, which
                        // matches no case, so nothing is delivered.
                        int typeInt = -1;
                        switch (typeShareable.getType()) {
                            case "prematch":
                                typeInt = 0;
                                break;
                            case "live":
                                typeInt = 1;
                                break;
                            case "jackpot":
                                typeInt = 2;
                                break;
                        }
                        switch (typeInt) {
                            case 0: {
                                // Prematch parser: MatchFilter(1) as exclusion strategy and no
                                // HTML escaping. It also uses the yyyy-MM-dd HH:mm:ss date layout
                                // that all three parsers share.
                                com.google.gson.GsonBuilder parserBuilder2 = new com.google.gson.GsonBuilder();
                                parserBuilder2.setExclusionStrategies(new MatchFilter(1));
                                parserBuilder2.disableHtmlEscaping();
                                parserBuilder2.setDateFormat("yyyy-MM-dd HH:mm:ss");
                                com.google.gson.Gson parser2 = parserBuilder2.create();
                                HashMap<Long, Match> prematchEvents = new HashMap<>();
                                ShareablePreMatch shareablePreMatch = parser2.fromJson(shareResponse.getShareableData(), com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch.class);
                                if (ValueUtils.isNotEmpty(shareablePreMatch.bets)) {
                                    // Walks the bets from last to first and keys events by id, so
                                    // when two bets share an event id the lower-indexed bet is
                                    // stored last and wins. Example: bets [A(id 7), B(id 7)] puts
                                    // B at i=1, then A at i=0 replaces it.
                                    for (int i = shareablePreMatch.bets.size() - 1; i >= 0; i--) {
                                        ShareableBetPreMatch shareBet = shareablePreMatch.bets.get(i);
                                        if (shareBet != null) {
                                            Match event = shareBet.event;
                                            if (event != null) {
                                                // Selection, title and full market all come from the
                                                // same shared bet. The title is the market name with
                                                // its specifier value.
                                                event.setChosenOddsSelections(shareBet.selection, true);
                                                event.setChosenMarketTitle(shareBet.market.getNameWithSpecVal());
                                                event.setMarketWithAllSelections(shareBet.market);
                                                event.loadedBetCode = betCode;
                                                prematchEvents.put(event.getId(), event);
                                            }
                                        }
                                    }
                                    // The original type string, not typeInt, is passed on.
                                    // Prematch has no jackpot type, hence the empty string.
                                    presenter.onBetAddedFromLink(typeShareable.getType(), prematchEvents, "", forceReload);
                                    break;
                                }
                                break;
                            }
                            case 1: {
                                // The live parser has no exclusion strategy, unlike the prematch
                                // and jackpot parsers.
                                HashMap<Long, LiveEvent> liveEvents = new HashMap<>();
                                com.google.gson.GsonBuilder parserBuilder3 = new com.google.gson.GsonBuilder();
                                parserBuilder3.disableHtmlEscaping();
                                parserBuilder3.setDateFormat("yyyy-MM-dd HH:mm:ss");
                                ShareableLive shareLive = parserBuilder3.create().fromJson(shareResponse.getShareableData(), com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive.class);
                                if (ValueUtils.isNotEmpty(shareLive.bets)) {
                                    for (int i2 = shareLive.bets.size() - 1; i2 >= 0; i2--) {
                                        ShareableBetLive shareLiveBet = shareLive.bets.get(i2);
                                        if (shareLiveBet != null) {
                                            LiveEvent liveEvent = shareLiveBet.event;
                                            if (liveEvent != null) {
                                                // The market's sequence is copied onto the selection
                                                // before the selection is attached to the event. The
                                                // title uses the plain market name, without a
                                                // specifier value.
                                                shareLiveBet.selection.setSequence(shareLiveBet.market.getSequence());
                                                liveEvent.setChosenOddsSelections(shareLiveBet.selection, true);
                                                liveEvent.setChosenMarketTitle(shareLiveBet.market.getName());
                                                liveEvent.setLiveMarketWithAllSelections(shareLiveBet.market);
                                                liveEvent.loadedBetCode = betCode;
                                                liveEvents.put(liveEvent.getId(), liveEvent);
                                            }
                                        }
                                    }
                                    presenter.onBetAddedFromLink(typeShareable.getType(), liveEvents, "", forceReload);
                                    break;
                                }
                                break;
                            }
                            case 2: {
                                HashMap<Long, Match> jpEvents = new HashMap<>();
                                com.google.gson.GsonBuilder parserBuilder = new com.google.gson.GsonBuilder();
                                // Jackpot parser: MatchFilter(0), plus a custom deserializer for
                                // ShareableBetJp that is given this subscriber.
                                parserBuilder.setExclusionStrategies(new MatchFilter(0));
                                parserBuilder.registerTypeAdapter(ShareableBetJp.class, new ShareableBetJpDeserializer(this));
                                parserBuilder.disableHtmlEscaping();
                                parserBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
                                ShareableJackpot jackPot = parserBuilder.create().fromJson(shareResponse.getShareableData(), com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp.ShareableJackpot.class);
                                // Ends up holding the jackpot type of the last non-null bet
                                // visited. Because the loop runs backwards, that is the
                                // lowest-indexed non-null bet, and it is what onBetAddedFromLink
                                // receives. It stays empty if every bet is null.
                                String jackpotType = "";
                                if (ValueUtils.isNotEmpty(jackPot.bets)) {
                                    for (int i3 = jackPot.bets.size() - 1; i3 >= 0; i3--) {
                                        ShareableBetJp shareJpBet = jackPot.bets.get(i3);
                                        if (shareJpBet != null) {
                                            jackpotType = shareJpBet.getJackpotType();
                                            // Multi jackpots carry a Jp2020Match. A new Match is
                                            // built from it and only that copy goes into the map,
                                            // while event2 also receives the selections.
                                            if (jackpotType.equals("multi")) {
                                                Jp2020Match event2 = shareJpBet.eventJp2020;
                                                if (event2 != null) {
                                                    // Copies pos into position before the copy below
                                                    // reads getPosition().
                                                    event2.setPosition(event2.getPos());
                                                    Match multiEvent = new Match();
                                                    // Each selection is added with the flag false,
                                                    // unlike the single prematch or live selection
                                                    // passed with true.
                                                    for (Selection selection : shareJpBet.selections) {
                                                        event2.setChosenOddsSelections(selection, false);
                                                        multiEvent.loadedBetCode = betCode;
                                                        multiEvent.setChosenOddsSelections(selection, false);
                                                    }
                                                    // Only sport, id, competitors, start date and
                                                    // position are copied onto the new Match. It is
                                                    // keyed by the id taken from getIdLong().
                                                    multiEvent.setSport(event2.getSport());
                                                    multiEvent.setId(event2.getIdLong());
                                                    multiEvent.setCompetitors(event2.getCompetitors());
                                                    multiEvent.setStartDateField(event2.getStartDateField());
                                                    multiEvent.setPosition(event2.getPosition());
                                                    jpEvents.put(multiEvent.getId(), multiEvent);
                                                }
                                            } else {
                                                // Other jackpot types use the Match from eventJp
                                                // directly and give it the constructor's
                                                // marketTitle.
                                                Match event3 = shareJpBet.eventJp;
                                                if (event3 != null) {
                                                    event3.setPosition(event3.getPos());
                                                    for (Selection selection2 : shareJpBet.selections) {
                                                        event3.setChosenOddsSelections(selection2, false);
                                                    }
                                                    event3.setChosenMarketTitle(marketTitle);
                                                    event3.loadedBetCode = betCode;
                                                    event3.setMarketWithAllSelections(shareJpBet.market);
                                                    jpEvents.put(event3.getId(), event3);
                                                }
                                            }
                                        }
                                    }
                                    // Example: bets [multi X, multi Y] are visited Y then X, so
                                    // jackpotType "multi" comes from X and both copies are
                                    // delivered in one map.
                                    presenter.onBetAddedFromLink(typeShareable.getType(), jpEvents, jackpotType, forceReload);
                                    break;
                                }
                                break;
                            }
                        }
                    } else {
                        ((JalveDorView) presenter.view).setSharing(true, false);
                    }
                } catch (Exception e) {
                    ((JalveDorView) presenter.view).hideLoader();
                    Logger2.log("loadBetCode e=" + e.getMessage());
                }
            } else {
                ((JalveDorView) presenter.view).setSharing(true, false);
            }
        }
    }

    @Override
    public final void onCompleted() {
    }

    /**
     * Arguments in order: presenter, forceReload, fallbackCode, betCode, marketTitle.
     */
    public BetCodeLoadSubscriber(JalveDorPresenter jalveDorPresenter, boolean forceReload, String str, String str2, String str3) {
        this.presenter = jalveDorPresenter;
        this.forceReload = forceReload;
        this.fallbackCode = str;
        this.betCode = str2;
        this.marketTitle = str3;
    }
}
