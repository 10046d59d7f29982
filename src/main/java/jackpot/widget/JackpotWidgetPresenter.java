/*
 * Drives the jackpot widget. On creation it requests the jackpot summary while toggling the
 * loading indicator. refreshView turns the stored odds selections into a sticking prize banner and
 * a selection string for the view. Both steps send their results to d cast to JackpotView, so that
 * view must already be available when they run. refreshView reads prizes, limit and widgetTitle
 * from public fields and the selected matches from AppPreferencesImpl, and on every run it calls
 * the view once for the banner and once for the selections.
 */
package jackpot.widget;

import android.util.Pair;

import app.auth.commands.ResponseSubscriber;
import app.di.ComponentHolder;
import app.inject.AppComponent;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.jp2020.Jp2020Repository;
import app.ui.ValueUtils;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020HighlightEvent;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JackpotWidgetPresenter extends ViewPresenter {
    public AppPreferences preferences;
    public com.google.gson.Gson highlightService;
    public Jp2020Repository dataFetcher;

    public String widgetTitle;
    public List<JpPrize> prizes;
    public int limit;

    public JackpotWidgetPresenter() {
        AppComponent component = ComponentHolder.appComponent;
        // All three dependencies come from the static app component, so
        // ComponentHolder.appComponent must be set before this presenter is constructed.
        this.preferences = (AppPreferences) component.taskRouterProvider.get();
        this.highlightService = (com.google.gson.Gson) component.gsonProvider.get();
        this.dataFetcher = (Jp2020Repository) component.jp2020ServiceProvider.get();

        // The summary is requested with a country of residence only in the IoM region for a
        // logged-in user; otherwise null is passed.
        String countryOfResidence = null;
        if (RegionFlags.isIom() && ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).isLoggedIn()) {
            countryOfResidence = ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getCountryOfResidence();
        }
        // doOnSubscribe shows the loading indicator and doOnTerminate hides it on both completion
        // and error; ResponseSubscriber handles the response itself.
        this.dataFetcher.getJp2020Summary(countryOfResidence)
                .doOnSubscribe(new LoadingToggleAction(this, 0))
                .doOnTerminate(new LoadingToggleAction(this, 1))
                .subscribe(new ResponseSubscriber(this, 15));
    }

    public void refreshView() {
        Map selectedMatches = ((AppPreferencesImpl) preferences).getSelOddsJp2020();

        // The sticking prize view is shown only once enough matches are chosen
        if (selectedMatches != null
                && selectedMatches.size() >= (RegionFlags.isIom() ? 10 : 5)) {
            // The threshold is 10 matches on IoM and 5 elsewhere; below it, or when no map is
            // stored, the banner is hidden.
            int chosenCount = selectedMatches.size();
            // (-1, -1) marks no match; the first value is the prize index and the second is the
            // chosen count.
            Pair<Integer, Integer> indexPair = new Pair<>(-1, -1);

            // Find the prize whose title matches the number of chosen matches
            if (prizes != null) {
                for (int i = 0; i < prizes.size(); i++) {
                    if (prizes.get(i).getJpTitleInt() == chosenCount) {
                        indexPair = new Pair<>(i, chosenCount);
                        // Only the first prize with that title is used.
                        break;
                    }
                }
            }

            // Example: with 12 matches chosen and prize titles 10, 11, 12 and 13, the pair is (2,
            // 12). A count that matches no prize title hides the banner.
            if (indexPair.first >= 0) {
                JpPrize prize = prizes.get(indexPair.first);

                JpPrize nextPrize = null;
                // The exchange rate is read from the stored summary only on IoM and stays null
                // elsewhere, then goes through ValueUtils.doubleOrZero instead of being unboxed
                // directly.
                Double exchangeRate = RegionFlags.isIom() ?
                        ((AppPreferencesImpl) preferences).getJp2020Summary()
                                .currencyExchangeRate.exchangeRate.rate : null;

                // A next prize is offered only when one follows in the list and the chosen count
                // is below limit. In the example above, index 2 is below 3, so prize 13 is passed
                // if 12 is less than limit; otherwise null is passed.
                if (indexPair.first < prizes.size() - 1 && indexPair.second < limit)
                    nextPrize = prizes.get(indexPair.first + 1);

                ((JackpotView) d).showStickingPrizeView(prize, nextPrize,
                        ValueUtils.doubleOrZero(exchangeRate));
            } else {
                ((JackpotView) d).hideStickingPrizeView();
            }
        } else {
            ((JackpotView) d).hideStickingPrizeView();
        }

        // The selection text is rebuilt on every call; with no selected matches the view gets an
        // empty string together with the title.
        if (selectedMatches != null && selectedMatches.size() > 0) {
            StringBuilder data = new StringBuilder();
            int index = 0;

            // sels holds one JSON string per match id, and selections collects each match's chosen
            // selection names in order.
            Map<Long, String> sels = new HashMap<>();
            Map<Long, List<String>> selections = new HashMap<>();

            for (Map.Entry<Long, Match> item : ((Map<Long, Match>) selectedMatches).entrySet()) {
                long matchId = item.getKey();
                Match match = item.getValue();

                for (Selection sel : match.getChosenOddsSelections()) {
                    if (selections.containsKey(matchId)) {
                        List<String> stringList = selections.get(matchId);
                        stringList.add(sel.getName());
                    } else {
                        List<String> stringList = new ArrayList<>(Collections.singleton(sel.getName()));
                        selections.put(matchId, stringList);
                    }
                    // The event is rebuilt after each added name, so only the last write for a
                    // match, holding all its names, stays in sels. Its list is looked up by
                    // match.getId(), while the names are stored under the map key.
                    Jp2020HighlightEvent event = new Jp2020HighlightEvent("sr:match:" + match.getId(),
                            selections.get(match.getId()));
                    String selS = this.highlightService.toJson(event);
                    sels.put(matchId, selS);
                }
            }

            // Entries are joined with ", " between them and none after the last, and their order
            // follows HashMap iteration rather than selection order. A match with no chosen
            // selections adds no entry. Example: JSON strings A and B give "A, B".
            for (Map.Entry<Long, String> item : sels.entrySet()) {
                String sel = item.getValue();
                data.append(sel);
                if (index != sels.size() - 1) data.append(", ");
                index++;
            }
            ((JackpotView) d).showSelections(data.toString(), widgetTitle);
        } else {
            ((JackpotView) d).showSelections("", widgetTitle);
        }
    }

}
