/*
 * Presenter for the jackpot selection screen, driven by JSON messages about picked outcomes and by
 * a prize summary loaded at construction. getJackpotSummary stores the summary, sorts the prizes
 * into jpPrizes and builds the widget URL. addAndRemoveOddsInJalveDor turns each message into a
 * map of event id to Match and sends that map to the view. highlightEvents then rereads the stored
 * selections from Preferences, updates the prize banner for the selection count, and sends a
 * joined highlight string with jackpotId. jpPrizes and jackpotId are the shared state, and each
 * stays null until its loading call has run.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Competitor;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Event;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020HighlightEvent;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Response;
import com.evtario.sportpesa.data.models.jackpot.jp2020.JpPayload;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020Repository;
import com.evtario.sportpesa.utils.SportIcons;

import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint ("UseSparseArrays")
public class JP2020Presenter extends BaseMvpPresenter<JP2020View> {

    // The fewest selected events for which any prize is shown; it is also the offset subtracted
    // from the selection count to index jpPrizes.
    public static final int MINIMUM_JP2020_SELECTION = 15;

    // Appended to the widget URL in this order: the timeZone part opens the query with "?", so the
    // theme part can follow with "&".
    private static final String TIMEZONE_WIDGET = "?timeZone=";
    private static final String LIGHT_THEME_WIDGET = "&lightTheme=true";

    @Inject Preferences pref;
    @Inject Gson gson;

    @Inject Jp2020Repository jp2020Repository;

    // Null until the summary delivers a non-empty prize list; hideShowStickingPriceView keeps the
    // banner hidden while it is null.
    private List<JpPrize> jpPrizes;

    // Set only by loadStoredValuesMJ, where the last payload's id wins, and passed unchanged,
    // possibly null, to every highlightEvents view call.
    private String jackpotId;

    public JP2020Presenter() {
        super();
        // Injection must come first, because getJackpotSummary uses jp2020Repository and pref.
        SportpesaApplication.b().inject(this);
        getJackpotSummary();
    }

    // Parses a bet-slip message; when the whole object does not map to Jp2020Response, only its
    // "payload" object is parsed and wrapped in a one-element list, or in an empty list if that
    // also fails.
    public void addAndRemoveOddsInJalveDor(String configName, JSONObject jsonObject) {
        Jp2020Response jp2020Response = null;
        try {
            jp2020Response = gson.fromJson(jsonObject.toString(), Jp2020Response.class);
        } catch (Exception e) {
            JpPayload payload = null;
            try {
                payload = gson.fromJson(jsonObject.getJSONObject("payload").toString(), JpPayload.class);
            } catch (JSONException e1) {
                TLog.e("addAndRemoveOddsInJalveDor parsing payload exception=" + e1.toString());
            }
            jp2020Response = new Jp2020Response(configName, payload == null ? new ArrayList<>()
                    : new ArrayList<>(Arrays.asList(payload)));
        }

        // Working copy of the selections; the switch edits this map and hands it to the view.
        Map<Long, Object> outcomeMatches = new HashMap<>();
        Map<Long, Object> selectedOddsJP2020 = pref.getSelectedOddsJp2020();

        // A quick pick clears the stored selections first, so its result replaces earlier picks
        // instead of adding to them.
        if (configName.equals("quickPickMJ") && selectedOddsJP2020 != null) {
            selectedOddsJP2020.clear();
        }

        if (selectedOddsJP2020 != null &&
            selectedOddsJP2020.size() > 0) {
            outcomeMatches.putAll(selectedOddsJP2020);
        }

        switch (configName) {
            // Example: event 7 holds selections "1" and "X"; removing "X" leaves "1", and removing
            // "1" as well drops event 7 from the map.
            case "removeOddMJ":
                if (jp2020Response != null &&
                    PrimitiveTypeUtils.isListOk(jp2020Response.payload)) {
                    for (JpPayload jpPayload : jp2020Response.payload) {
                        Jp2020Event jp2020Event = jpPayload.event;

                        if (outcomeMatches.containsKey(jp2020Event.getId())) {
                            Match match = (Match) outcomeMatches.get(jp2020Event.getId());

                            for (Iterator<Selection> iterator = match.getChosenOddsSelections().iterator();
                                 iterator.hasNext(); ) {
                                Selection sel = iterator.next();

                                if (sel.getName().equals(jpPayload.getType())) {
                                    // Iterator.remove lets the list shrink during the loop without
                                    // a ConcurrentModificationException.
                                    iterator.remove();

                                    if (match.getChosenOddsSelections().isEmpty()) {
                                        outcomeMatches.remove(match.getId());
                                    }
                                }
                            }
                            // Runs once for each payload whose event was found, with true and that
                            // event's id, not once after the loop.
                            getViewState().setSelectedOdds(outcomeMatches,
                                    true,
                                    match.getId(),
                                    configName);
                        }
                    }
                }
                // Runs even when no payload matched, so the highlights always follow the stored
                // map.
                highlightEvents();
                break;
            // For each payload, createMatch copies the event's earlier selections and adds the new
            // one, and the result replaces the map entry. Example: event 7 has "1"; selecting "X"
            // stores a Match holding "1" and "X".
            case "selectOddMJ":
            case "quickPickMJ":
                if (jp2020Response != null &&
                    PrimitiveTypeUtils.isListOk(jp2020Response.payload)) {
                    for (JpPayload jpPayload : jp2020Response.payload) {
                        Jp2020Event jp2020Event = jpPayload.event;
                        Match m = createMatch(jp2020Event, jpPayload.getType(), outcomeMatches);
                        outcomeMatches.put(jp2020Event.getId(), m);
                    }
                }

                // With no single changed event, -1L is passed as the event id, together with
                // false.
                getViewState().setSelectedOdds(outcomeMatches, false, -1L, configName);
                highlightEvents();
                break;
            // Only records the jackpot id; the selections are left alone, and highlighting runs
            // only when a payload was present.
            case "loadStoredValuesMJ":
                if (jp2020Response != null &&
                    PrimitiveTypeUtils.isListOk(jp2020Response.payload)) {
                    for (JpPayload jpPayload : jp2020Response.payload) {
                        jackpotId = jpPayload.getJpId();
                    }
                    highlightEvents();
                }
                break;
        }
    }

    // Rebuilds the highlight string from the stored selections, not from the working map in
    // addAndRemoveOddsInJalveDor; the view must have saved the new map before this runs.
    public void highlightEvents() {
        Map<Long, Object> selectedOddsJP2020 = pref.getSelectedOddsJp2020();
        // The banner is updated before the empty check, so an empty or null map hides it.
        hideShowStickingPriceView(selectedOddsJP2020);

        if (selectedOddsJP2020 != null && selectedOddsJP2020.size() > 0) {
            Map<Long, String> events = new HashMap<>();
            // highlightedMarkets collects the market names for each event. The event's JSON in
            // events is rewritten after every selection, so the last write holds the full list.
            Map<Long, List<String>> highlightedMarkets = new HashMap<>();
            for (Map.Entry<Long, Object> entry : selectedOddsJP2020.entrySet()) {
                long eventToHiglight = entry.getKey();
                Match match = (Match) entry.getValue();

                for (Selection selection : match.getChosenOddsSelections()) {
                    if (highlightedMarkets.containsKey(eventToHiglight)) {
                        List<String> marketsHilite = highlightedMarkets.get(eventToHiglight);
                        marketsHilite.add(selection.getName());
                    } else {
                        highlightedMarkets.put(eventToHiglight, new ArrayList<>(Collections
                                .singleton(selection.getName())));
                    }

                    // Example: event 42 with markets "1" and "X" yields a Jp2020HighlightEvent
                    // with id "sr:match:42" and names "1" and "X", serialized by Gson.
                    events.put(eventToHiglight, gson.toJson(new Jp2020HighlightEvent("sr:match:"
                            + match.getId(), highlightedMarkets.get(match.getId()))));
                }
            }
            // pos counts entries so that ", " goes between items but not after the last. Three
            // events give "a, b, c" in HashMap order, not event order.
            int pos = 0;
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<Long, String> entry : events.entrySet()) {
                stringBuilder.append(entry.getValue());
                if (pos != events.size() - 1) {
                    stringBuilder.append(", ");
                }
                pos++;
            }
            getViewState().highlightEvents(stringBuilder.toString(), jackpotId);
        } else {
            // An empty string clears all highlights in the view.
            getViewState().highlightEvents("", jackpotId);
        }
    }

    public void getJackpotSummary() {

        Observable<Jp2020Summary> observable = jp2020Repository.getJp2020Summary()
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        // Errors go to handleResponseError. onCompleted does nothing, because all work happens in
        // onNext.
        Observable.subscribe(new Subscriber<Jp2020Summary>() {
            @Override
            public void onCompleted() {
                // method not used
            }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(Jp2020Summary response) {
                if (response != null) {
                    // The summary is stored whether or not it contains prizes.
                    pref.setJp2020Summary(response);
                    if (response.jackpotPrizes != null &&
                        PrimitiveTypeUtils.isListOk(response.jackpotPrizes.prizes)) {
                        jpPrizes = response.jackpotPrizes.prizes;
                        // Sorting happens before the view gets the list, and
                        // hideShowStickingPriceView indexes prizes in this sorted order.
                        Collections.sort(jpPrizes, new Jp2020PrizeComparator());
                        getViewState().setJp2020Prizes(jpPrizes, getCurrency());
                    }

                    AppConfigResponse appConfigResponse = pref.getAppConfig();
                    if (appConfigResponse != null) {
                        // The device's default zone id goes into the URL. Example: base +
                        // "?timeZone=Africa/Nairobi", followed by "&lightTheme=true" when the
                        // theme is "t_light".
                        Calendar cal = Calendar.getInstance();
                        TimeZone tz = cal.getTimeZone();

                        String zoneId = tz.getID();

                        String widgetUrl = appConfigResponse.getJp2020Widget();
                        widgetUrl = widgetUrl + TIMEZONE_WIDGET + zoneId;
                        if (pref.getTheme().equals("t_light")) {
                            widgetUrl = widgetUrl + LIGHT_THEME_WIDGET;
                        }
                        getViewState()
                                .configureJp2020Widget(widgetUrl,
                                        CommonConfig.isSouthAfrica() && pref.isShowHelpDialogJP2020());
                        pref.setShowHelpDialogJP2020(false);
                    }
                }
            }
        }, observable);
    }

    // Clears only what the view shows; the stored selections, jpPrizes and jackpotId stay as they
    // are.
    public void resetSelectedJackpots() {
        getViewState().hideStickingPrizeView();
        getViewState().highlightEvents("", jackpotId);
    }

    // Index = selections - 15, so 15 selections show prize 0 and 16 show prize 1. Until the
    // summary has loaded jpPrizes the view stays hidden; once loaded it must hold more entries
    // than the excess, or get throws.
    private void hideShowStickingPriceView(Map<Long, Object> selectedOdds) {
        if (selectedOdds != null && jpPrizes != null &&
            selectedOdds.size() >= MINIMUM_JP2020_SELECTION) {
            int currentPos = selectedOdds.size() - MINIMUM_JP2020_SELECTION;
            JpPrize stickyPrize = jpPrizes.get(currentPos);

            // Stays null at the last prize, telling the view there is no next tier to show.
            JpPrize secondaryPrize = null;

            /* check whether we are at the last prize position */
            if (currentPos < jpPrizes.size() - 1) {
                secondaryPrize = jpPrizes.get(currentPos + 1);
            }

            getViewState().showStickingPrizeView(stickyPrize, secondaryPrize);
        } else {
            getViewState().hideStickingPrizeView();
        }
    }

    // Never returns null: it gives "" when there is no app config or the stored currency fails
    // isStringOk.
    private String getCurrency() {
        String currency = null;
        if (pref.getAppConfig() != null) {
            currency = pref.getCurrency();
        }
        if (PrimitiveTypeUtils.isStringOk(currency)) {
            return currency;
        }
        return "";
    }

    // Builds a soccer Match for the event, carrying over any selections already held for the same
    // id in outcomeMatches, then adds the selection for type.
    private Match createMatch(Jp2020Event jp2020Event, String type, Map<Long, Object> outcomeMatches) {
        Match match = new Match();
        List<Competitor> competitors;
        Sport sport = new Sport(SportIcons.SOCCER.getSportId(), SportIcons.SOCCER.getSportName());
        match.setSport(sport);
        match.setId(jp2020Event.getId());
        List<Jp2020Competitor> jp2020Competitors = jp2020Event.competitors;
        // Only the names of the first two competitors are copied.
        if (PrimitiveTypeUtils.isListOk(jp2020Competitors)) {
            competitors = new ArrayList<>();
            competitors.add(new Competitor(jp2020Competitors.get(0).getName()));
            competitors.add(new Competitor(jp2020Competitors.get(1).getName()));
            match.setCompetitors(competitors);
        }
        match.setPosition(jp2020Event.getOrder());

        if (outcomeMatches != null &&
            outcomeMatches.size() > 0) {
            for (Map.Entry<Long, Object> entry : outcomeMatches.entrySet()) {
                long outcomeId = entry.getKey();
                Match m = (Match) entry.getValue();
                // The map is scanned for the entry whose key equals the new match id, and only
                // that entry's selections are carried over.
                if (outcomeId == match.getId()) {
                    for (Selection sel : m.getChosenOddsSelections()) {
                        // Earlier selections go in before the new one, so the new selection comes
                        // last.
                        match.setChosenOddsSelections(sel, false);
                    }
                }
            }
        }

        // The selection id and odds are looked up on the event by type. That same name is what
        // removeOddMJ matches against and what highlightEvents reports.
        Selection selection = new Selection(jp2020Event.getSelectionId(type), type, jp2020Event.getOdds(type));
        match.setChosenOddsSelections(selection, false);
        return match;
    }
}
