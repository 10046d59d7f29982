/*
 * Holds the state for the 2020 jackpot screen. The constructor requests the jackpot summary right
 * away and hands its outcomes to JP2020Callbacks and ErrorHandler. updateHighlights reads the
 * stored match selections and picks the prize tier whose title number equals the selection count.
 * It posts that tier with the next one, or posts an empty state, and then posts a comma-joined
 * text built from the serialized picks together with title.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import android.annotation.SuppressLint;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import c8.n_2;

import jpdata.HighlightData;
import jpdata.PrizeSummary;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020HighlightEvent;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.PreferencesStoreImpl;

import jpcallbacks.JP2020Callbacks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import flavor.AppFlavor;
import jackpot.JackpotService;
import session.SessionInfo;
import injection.AppInjector;
import errors.ErrorHandler;
import xf.k_2;
import locator.ServiceLocator;

@SuppressLint("UseSparseArrays")
public class JP2020ViewModel extends BaseViewModel {

    public String title;
    /**
     * Used as the upper limit for offering a next prize tier. It is set outside the code shown
     * here, as are title and prizes.
     */
    public int prizeCount;
    public JackpotService jackpotService;
    public AppPreferences prefs;
    public n_2 apiService;
    /**
     * A tier is found by comparing getJpTitleInt with the selection count, and the entry right
     * after it is treated as the next tier.
     */
    public List<JpPrize> prizes;
    public MutableLiveData loadingState = new MutableLiveData();
    public MutableLiveData emptyState = new MutableLiveData();
    public MutableLiveData errorState = new MutableLiveData();
    public MutableLiveData retryState = new MutableLiveData();
    public MutableLiveData prizeSummary = new MutableLiveData();
    public MutableLiveData progressState = new MutableLiveData();
    public LifecycleAwareLiveData summaryLiveData;
    public LifecycleAwareLiveData highlightText;
    public LifecycleAwareLiveData statusLiveData;

    public JP2020ViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        summaryLiveData = new LifecycleAwareLiveData(lifecycleOwner);
        highlightText = new LifecycleAwareLiveData(lifecycleOwner);
        statusLiveData = new LifecycleAwareLiveData(lifecycleOwner);

        ServiceLocator injector = AppInjector.component;
        prefs = (AppPreferences) injector.preferencesProvider.get();
        apiService = (n_2) injector.serializerProvider.get();
        jackpotService = (JackpotService) injector.jackpotServiceProvider.get();
        // A unified id is sent only for the international flavor with a logged-in session;
        // otherwise null is sent.
        String unifiedId = (AppFlavor.isInternational() && SessionInfo.getInstance().loggedIn ? ((AppPreferencesWrapper) prefs).getUnifiedId() : null);
        jackpotService.getSummary(unifiedId)
                .a(new JP2020Callbacks(this, 0))
                .b( new JP2020Callbacks(this, 1))
                .f(new ErrorHandler(this, 16));
    }

    public final void updateHighlights() {
        Map map = ((PreferencesStoreImpl) prefs).getJp2020Selections();
        int i = 0;
        // Fewer picks than the minimum (10 international, 5 otherwise) gives -1, and a null map
        // does too. For example, 4 picks on the non-international flavor give -1, which leads to
        // emptyState; 12 picks on international give 12.
        int selectionCount = map == null || map.size() < (AppFlavor.isInternational() ? 10 : 5) ? -1 : map.size();
        Pair<Integer, Integer> pair = new Pair<>(-1, -1);
        // When prizes is still null, pair stays (-1, -1) and emptyState is posted.
        if (prizes != null && selectionCount >= 0) {
            for (int index = 0; index < prizes.size() && map != null; index++) {
                // Example: prize titles [13, 14, 15] with 14 picks give pair (1, 14).
                if ((prizes.get(index)).getJpTitleInt() == selectionCount) {
                    pair = new Pair<>(index, selectionCount);
                    break;
                }
            }
        }

        if ((Integer) pair.first >= 0) {
            JpPrize prizeAmountThisJp = prizes.get((Integer) pair.first);
            JpPrize nextPrizeAmount = null;
            // An exchange rate is read only on the international flavor; otherwise null is passed
            // to k_2.c.
            Double usdRate = AppFlavor.isInternational() ? ((PreferencesStoreImpl) prefs).getCurrencyConfig().currencyExchangeRate.exchangeRate.rate : null;

            // A next tier is offered only when the match is not the last entry and the pick count
            // is below prizeCount. Continuing the example, index 1 of 3 with 14 < prizeCount 15
            // gives prizes[2].
            if ((Integer) pair.first < prizes.size() - 1 && (Integer) pair.second < prizeCount)
                nextPrizeAmount = prizes.get((Integer) pair.first + 1);

            prizeSummary.r(new PrizeSummary(prizeAmountThisJp, nextPrizeAmount,
                    k_2.c(usdRate)));

        } else
            emptyState.r(true);

        // build highlight events from the chosen selections
        if (map != null && map.size() > 0) {
            // Holds one serialized event per match id.
            Map<Long, String> jpInfo = new HashMap<>();
            Map<Long, List<String>> selMap = new HashMap<>();
            for (Map.Entry<Long, Match> entry : ((Map<Long, Match>) map).entrySet()) {
                Long matchId = entry.getKey();
                Match match = entry.getValue();
                // get the chosen odd selections
                for (Selection sel : match.getChosenOddsSelections()) {
                    // Selection names build up per match id, and the event is rebuilt after each
                    // name is added. The last put for a match therefore carries all of that
                    // match's names.
                    if (selMap.containsKey(matchId))
                        selMap.get(matchId).add(sel.getName());
                    else
                        selMap.put(matchId, new ArrayList<>(Collections.singleton(sel.getName())));

                    // The event id is the match id prefixed with "sr:match:".
                    Jp2020HighlightEvent jp2020HighlightEvent = new Jp2020HighlightEvent("sr:match:" + match.getId(), selMap.get(match.getId()));
                    jpInfo.put(matchId, apiService.i(jp2020HighlightEvent));
                }

            }

            // join map to get string
            StringBuilder sb = new StringBuilder();
            // HashMap iteration order is unspecified, so matches appear in no fixed order in the
            // joined text.
            for (Map.Entry<Long, String> entry : jpInfo.entrySet()) {
                sb.append(entry.getValue());
                // The counter i keeps the separator off the last entry, so three entries give "a,
                // b, c".
                if (i != jpInfo.size() - 1)
                    sb.append(", ");
                i++;
            }
            // With no stored selections, the text posted is empty but title is still sent.
            highlightText.r(new HighlightData(sb.toString(), title));
        } else
            highlightText.r(new HighlightData("", title));

    }

}
