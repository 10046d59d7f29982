/*
 * Handles the outcome of one place-bet request as an rx Subscriber. onNext receives the response
 * object and onError receives the failure, and both branch on mode to decide which response type
 * to read. On an HttpException, the error body is parsed with the presenter's serializer and
 * passed to handleOrdinaryResponse or handleLiveResponse, or, for the JP2020 mode, shown in an
 * error dialog; other failures go to presenter.handleError. On success, the matching entry in
 * presenter.jalveDorList becomes a success item (item type 2) carrying a formatted message. Stored
 * stake and selection preferences are then cleared, an analytics event is tracked and, for modes 0
 * and 1, a spinner queue item is added. The subscriber keeps no state beyond its final constructor
 * arguments; everything it changes lives on the presenter: in-flight flags, jalveDorList,
 * preferences and the view.
 */
package app.obnetro;

import jalvedor.JalveDorPresenter;

import android.os.Bundle;
import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue;
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.jackpot.jp2020.PlaceJp2020Error;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.PlaceBetResponse;
import com.evtario.sportpesa.data.models.place_bet.PlaceJp2020BetResponse;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.models.place_bet.SelectionErrors;
import com.evtario.sportpesa.data.models.place_bet.SimpleBet;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.tz.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.features.RegionFlags;
import app.util3.Logger2;
import retrofit2.HttpException;
import retrofit2.Response;
import app.ui.ValueUtils;

/**
 * Subscriber for a single place-bet request. The mode field decides how the response object is
 * cast and which jalvedor entry, stored preferences and analytics event are updated.
 */
public final class PlaceBetSubscriber
        extends rx.Subscriber {

    /**
     * The shared context every handler reads and writes through: its view, serializer,
     * preferences, stake amounts, jalveDorList, analytics tracker and in-flight flags.
     */
    public final JalveDorPresenter presenter;
    /**
     * Only its size is read here, in the onNext success paths, and only mode 0 puts it into an
     * analytics parameter ("Jalvedor_Size").
     */
    public final List betSlips;
    /**
     * The slip entry the bet was placed from. Its getJalveDorType() is passed to the dialogs and
     * result screens, and its matches, stake, possible win and title feed the spinner queue item.
     * In mode 3 its total odds are also read as the combinations count.
     */
    public final JalveDorType jalveDorType;

    /**
     * Fixed at construction and never validated. onError and onNext send 3, and any value outside
     * 0 to 2, to their default JP2020 branches. handleLiveResponse and handleBetSuccess treat
     * every value other than 1 as mode 2.
     */
    public final int mode; // 0: Ordinary; 1: Live; 2: PellaDex; 3: JP2020

    /**
     * JP2020 constructor: always sets mode to 3. Its argument order (jalveDorType before betSlips)
     * differs from the general constructor, so swapped arguments will not compile rather than mix
     * up silently.
     */
    public PlaceBetSubscriber(JalveDorPresenter presenter,
                              JalveDorType jalveDorType,
                              List betSlips) {
        mode = 3;
        this.presenter = presenter;
        this.jalveDorType = jalveDorType;
        this.betSlips = betSlips;
    }

    /**
     * General constructor. The caller passes mode directly and no range check is made, so an
     * unexpected value falls into the default branches described on the field.
     */
    public PlaceBetSubscriber(JalveDorPresenter presenter,
                              List betSlips,
                              JalveDorType jalveDorType, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.betSlips = betSlips;
        this.jalveDorType = jalveDorType;
    }

    /**
     * Intentionally empty: each request emits at most one onNext or onError, and all handling
     * happens there.
     */
    @Override
    public final void onCompleted() {
    }

    /**
     * Every branch runs inside its own try/catch. A failure while reading or parsing the error
     * body is therefore logged instead of propagating out of the rx error callback. Only mode 0
     * also reports the original throwable to the user when that happens.
     */
    @Override
    public final void onError(Throwable e) {
        JalveDorView view;
        PlaceBetResponse response;
        Response<?> errResponse;
        PlaceLiveBetResponse liveBetResponse;
        PlaceJp2020Error placeJp2020Error;
        view = (JalveDorView) presenter.view;
        // Called before the mode switch, so the view is notified for every mode and every kind of
        // failure.
        view.onSlipOpened();
        switch (mode) {
            case 0:
                try {
                    // Only an HttpException carries a server response. Its error body is read as a
                    // string and deserialized into the same response type that onNext would get,
                    // so server-side rejections reuse the normal response handling.
                    if (e instanceof HttpException) {
                        errResponse = ((HttpException) e).response();
                        response = presenter.serializer
                                .fromJson(errResponse.errorBody().string(), PlaceBetResponse.class);
                        handleOrdinaryResponse(response);
                    } else {
                        presenter.handleError(e);
                    }
                    // A null spinner item is queued after both the parsed-body path and the
                    // generic path, so mode 0 always leaves the spinner queue with an entry on
                    // failure.
                    JalveDorPresenter.addSpinnerQueueItem(presenter, null);
                } catch (Exception ex) {
                    Logger2.logError(ex.toString());
                    presenter.handleError(e);
                    JalveDorPresenter.addSpinnerQueueItem(presenter, null);
                }
                break;
            // Mode 1 parses the body as PlaceLiveBetResponse. handleLiveResponse reads mode again
            // and takes its live branch.
            case 1:
                try {
                    if (e instanceof HttpException) {
                        errResponse = ((HttpException) e).response();
                        liveBetResponse = presenter.serializer.fromJson(errResponse.errorBody().string(), PlaceLiveBetResponse.class);
                        handleLiveResponse(liveBetResponse);
                    } else {
                        presenter.handleError(e);
                    }
                    // Here the null spinner item is queued only when the try block completes. If
                    // parsing throws, the catch below only logs, so nothing is queued and no error
                    // is shown.
                    JalveDorPresenter.addSpinnerQueueItem(presenter, null);
                } catch (Exception ex) {
                    Logger2.logError(ex.toString());
                }
                break;
            // Mode 2 shares the live response type, and handleLiveResponse's default branch
            // handles it. No spinner item is queued in this mode, on any path.
            case 2:
                try {
                    if (e instanceof HttpException) {
                        errResponse = ((HttpException) e).response();
                        liveBetResponse = presenter.serializer.fromJson(errResponse.errorBody().string(), PlaceLiveBetResponse.class);
                        handleLiveResponse(liveBetResponse);
                    } else {
                        presenter.handleError(e);
                    }
                } catch (Exception ex) {
                    Logger2.logError(ex.toString());
                }
                break;
            // The JP2020 body is parsed as PlaceJp2020Error, and its message goes straight into an
            // error dialog with the fixed values 6, false and "bet". No per-selection handling is
            // done.
            default:
                try {
                    if (e instanceof HttpException) {
                        errResponse = ((HttpException) e).response();
                        placeJp2020Error = presenter.serializer.fromJson(errResponse.errorBody().string(), PlaceJp2020Error.class);
                        JalveDorPresenter.showErrorDialog(presenter, 6, false, "bet", placeJp2020Error.getMessage());
                    } else {
                        presenter.handleError(e);
                    }
                } catch (Exception ex) {
                    Logger2.logError(ex.toString());
                }
                break;
        }


    }

    /**
     * Casts the emitted object to the response type for the current mode, so an object of another
     * type throws ClassCastException inside the rx callback. Mode 0 is handled inline, modes 1 and
     * 2 go through handleBetSuccess, and every other value is treated as a JP2020 bet.
     */
    @Override
    public final void onNext(Object object) {
        JalveDorMultiBonus jalveDorMultiBonus;
        JalveDorType item;
        Bundle params;
        PlaceBetResponse response;
        int shortBetCode;
        String webUrl;
        PlaceJp2020BetResponse jp2020bet;

        switch (mode) {
            case 0:
                // A null response is ignored in mode 0: no spinner item, no view update, no
                // preference change.
                response = (PlaceBetResponse) object;
                if (response != null) {
                    // A non-zero return code means the server rejected the bet in a normal HTTP
                    // response. The null spinner item is queued first, then the response goes
                    // through the same handler used for HTTP error bodies in onError.
                    if (response.getReturnCode() != 0) {
                        JalveDorPresenter.addSpinnerQueueItem(presenter, null);
                        handleOrdinaryResponse(response);
                    } else {
                        // Return code 0 is the success path. The in-flight flag is set before any
                        // other bookkeeping.
                        presenter.ordinaryBetInFlight = true;
                        // The analytics event carries the slip size and the stake's string form,
                        // for example "Jalvedor_Size"=2 and "Bet_amount"="100".
                        params = new Bundle();
                        params.putInt("Jalvedor_Size", betSlips.size());
                        params.putString("Bet_amount", presenter.ordinaryStakeAmount.toString());
                        presenter.analyticsTracker.trackEvent("Ordinary_Bet", params);
                        JalveDorPresenter.removeHelpItem(presenter);
                        presenter.ordinaryStakeAmount.toString();
                        String.valueOf(betSlips.size());
                        jalveDorType.getTotalOdds().toString();
                        presenter.sendXtremePushPlaceBet();

                        // Assumes preferences.getUser() returns a user here; a null user would
                        // throw before the slip list is updated.
                        JalveDorPresenter.logBetPlaced(
                                presenter,
                                presenter.preferences.getUser().getUserId());
                        for (int i = 0; i < presenter.jalveDorList.size(); i++) {
                            item = (JalveDorType) presenter.jalveDorList.get(i);
                            if (item.getJalveDorType() == 1) {
                                item.setSuccessMsg(response.getMsgText());
                                item.setItemType(2);
                                item.setSelectedOddsRebet(presenter.preferences.getSelOddsPrem());
                                item.setBetMoneySumRebet(presenter.preferences.getPrematchAmount());
                                // Inner scan over the whole list: the first multi-bet bonus entry
                                // (item type 5) marked as pre-match is hidden. The inner break
                                // ends only this inner scan; the break after it ends the outer
                                // search.
                                for (int pos = 0; pos < presenter.jalveDorList.size(); pos++) {
                                    JalveDorType jalveDorType = (JalveDorType) presenter.jalveDorList.get(pos);
                                    if (jalveDorType.getItemType() == 5) {
                                        jalveDorMultiBonus = jalveDorType.jalveDorMultiBonus;
                                        if (jalveDorMultiBonus != null) {
                                            if (item.getJalveDorType() == 1) {
                                                if (jalveDorMultiBonus.isPreMatch) {
                                                    jalveDorType.jalveDorMultiBonus.showMultiBetBonusItem(false);
                                                    break;
                                                }
                                            }

                                        }
                                    }
                                }
                                // Only the first type-1 entry is updated, even if the list holds
                                // several.
                                break;
                            }
                        }
                        // The stored prematch stake is reset, then the "sel_odds_prem" key is
                        // removed straight from SharedPreferences while holding that object's
                        // monitor. The cast assumes the preferences object is an
                        // AppPreferencesImpl; any other implementation throws ClassCastException
                        // here.
                        presenter.preferences.setPrematchAmount(BigDecimal.ZERO);
                        AppPreferencesImpl commonPreferences = (AppPreferencesImpl) presenter.preferences;
                        synchronized (commonPreferences.sharedPreferences) {
                            commonPreferences.sharedPreferences.edit().remove("sel_odds_prem").apply();
                        }
                        // The raw-list cast lets the matches be read as Match. Only the first
                        // match with a non-blank loaded bet code marks that shared code as used;
                        // later matches are not checked.
                        for (Match selection : (List<Match>) (List) jalveDorType.getMatches()) {
                            if (ValueUtils.isNotBlank(selection.loadedBetCode)) {
                                presenter.markShareableUsed(selection.loadedBetCode);
                                break;
                            }
                        }
                        // The spinner item is built from the response's multiplier, short bet id
                        // and total coefficient (converted through double, so 2.5 becomes
                        // BigDecimal "2.5"). It also takes the slip's stake, possible win, title
                        // resource, its multiple flag for the match count, and its slip type.
                        JalveDorPresenter.addSpinnerQueueItem(presenter, new BSpinPreMatchLiveQueue(
                                response.getMultiplier(), jalveDorType.getBetMoneySum(),
                                BigDecimal.valueOf(response.getTotalCoeff().doubleValue()), jalveDorType.getPossibleWin(),
                                jalveDorType.getTitleRes(),
                                JalveDorPresenter.isMultiple(presenter, jalveDorType.getMatches().size()),
                                response.getShortBetId(), jalveDorType.getJalveDorType()));
                        ((JalveDorView) presenter.view).showTerms();
                    }

                }
                break;
            case 1:
                handleBetSuccess((PlaceLiveBetResponse) object);
                break;
            case 2:
                handleBetSuccess((PlaceLiveBetResponse) object);
                break;
            default:
                // A null JP2020 response is ignored, as in mode 0.
                jp2020bet = (PlaceJp2020BetResponse) object;
                if (jp2020bet != null) {
                    // The bet is logged before the jp2020BetEnabled check, so it is logged even
                    // when the error branch below runs instead of the success handling.
                    JalveDorPresenter.logBetPlaced(presenter, presenter.preferences.getUser().getUserId());
                    if (presenter.jp2020BetEnabled) {
                        presenter.jp2020BetInFlight = true;
                        // The slip's total odds are truncated by intValue and used as the
                        // combinations count: 4.0 gives 4, and 2.9 gives 2.
                        shortBetCode = jalveDorType.getTotalOdds().intValue();
                        // Takes the part of the bet type before the first "/", so "abc/def" gives
                        // "abc". A null bet type gives "".
                        String betId = jp2020bet.getBetType() != null
                                ? jp2020bet.getBetType().split("/")[0] : "";
                        params = new Bundle();
                        params.putString("Jackpot_Type", "Jackpot2020");
                        params.putSerializable("Combinations", shortBetCode);
                        presenter.analyticsTracker.trackEvent("Jackpot2020_Bet", params);
                        // When RegionFlags.isKe() is true, pendingLink is filled with six values
                        // including excise tax, and the stake is used unformatted. Otherwise it
                        // gets five values with a formatted stake. The template must have at least
                        // as many placeholders as values for that region, or String.format throws
                        // MissingFormatArgumentException.
                        if (RegionFlags.isKe()) {
                            webUrl = String.format(
                                    presenter.pendingLink, betId,
                                    shortBetCode, jp2020bet.getShortBetId(),
                                    presenter.currencyCode + " " + jp2020bet.getBetStake(),
                                    presenter.currencyCode + " " + Logger2.formatMoneyValue(jp2020bet.getExciseTaxAmount()),
                                    presenter.currencyCode + " " + Logger2.formatMoneyValue(jp2020bet.getBalance()));
                        } else {
                            webUrl = String.format(
                                    presenter.pendingLink, betId,
                                    shortBetCode, jp2020bet.getShortBetId(),
                                    presenter.currencyCode + " " + Logger2.formatMoneyValue(jp2020bet.getBetStake()),
                                    presenter.currencyCode + " " + Logger2.formatMoneyValue(jp2020bet.getBalance()));
                        }
                        // With more than one combination, two fixed words in the formatted message
                        // are swapped for their plural forms. For example, shortBetCode 3
                        // pluralises and 1 leaves the text as it is.
                        if (shortBetCode > 1)
                            webUrl = webUrl.replace("combination", "combinations")
                                    .replace("muunganiko", "miunganiko");
                        JalveDorPresenter.removeHelpItem(presenter);
                        presenter.bonusAmount.toString();
                        String.valueOf(betSlips.size());
                        jalveDorType.getTotalOdds().toString();
                        presenter.sendXtremePushPlaceBet();
                        // The first entry of slip type 6 becomes a success item holding the
                        // formatted message and the stored JP2020 selections for a rebet. This
                        // must come before clearSelOddsJp2020 below, which discards those
                        // selections.
                        for (int i = 0; i < presenter.jalveDorList.size(); i++) {

                            item = (JalveDorType) presenter.jalveDorList.get(i);
                            if (item.getJalveDorType() == 6) {
                                item.setSuccessMsg(webUrl);
                                item.setItemType(2);
                                item.setSelectedOddsRebet(presenter.preferences.getSelOddsJp2020());
                                break;
                            }
                        }
                        // Stored JP2020 selections and the quick-pick flag are reset only after
                        // they have been copied to the success item.
                        presenter.preferences.clearSelOddsJp2020();
                        presenter.preferences.setQuickPick(false);
                        ((JalveDorView) presenter.view).showTerms();
                    } else {
                        // Shown when jp2020BetEnabled is false; in that case no in-flight flag,
                        // analytics event or slip change happens.
                        presenter.showSimpleError(6, false,
                                "bet", R.string.jp_err_choose_at_least_one);
                    }
                }
                break;
        }

    }

    /**
     * Sorts a rejected ordinary bet by return code. Codes 409 and 1010 with the changed flag
     * rewrite the odds of stored selections and show an odds-changed prompt. Codes 67 and 58
     * attach the server message to the match whose sms id matches. Everything else, including 409
     * or 1010 without the changed flag, only shows an error dialog.
     */
    public final void handleOrdinaryResponse(PlaceBetResponse response) {

        AcceptOddsChanges bb;
        if (response.getReturnCode() == 409
                || response.getReturnCode() == 1010) {
            if (response.isChanged()) {
                // The stored selection map is changed in place and then written back, so edits to
                // its Match objects persist only through the setSelOddsPrem call below.
                final Map selOddsPrem = presenter.preferences.getSelOddsPrem();
                // Stays null unless at least one stored selection's odds were replaced, and
                // showOddsChanged receives that null.
                bb = null;
                // Each modified odd is checked against the first chosen selection of every stored
                // match. An update happens only when the coefficients differ and the selection id
                // equals the modified odd's id.
                for (SimpleBet simpleBet : response.getModifiedOdds()) {
                    if (selOddsPrem != null) {
                        for (Match matchData : (Collection<Match>) selOddsPrem.values()) {
                            // only the first chosen selection of each match is compared
                            Iterator<Selection> iterator = matchData.getChosenOddsSelections().iterator();
                            if (iterator.hasNext()) {
                                Selection selection = iterator.next();
                                if (selection != null) {
                                    if (!simpleBet.getCoef().equals(selection.getOdds())) {
                                        if (selection.getId() == (simpleBet.getOdd())) {

                                            bb = JalveDorPresenter.getAcceptOddsChanges(presenter);
                                            // The previous odds are kept before being overwritten,
                                            // so a change from 1.80 to 1.95 leaves old odds 1.80
                                            // and current odds 1.95 for the view.
                                            selection.setOldOdd(selection.getOdds());
                                            selection.setOdds(simpleBet.getCoef());

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The map is saved back first; then updateSingleBetItem rebuilds the slip entry
                // from it, so the new odds reach both storage and the list.
                presenter.preferences.setSelOddsPrem(selOddsPrem);
                updateSingleBetItem(selOddsPrem);
                ((JalveDorView) presenter.view).setSharing(true, response.isWarning());
                ((JalveDorView) presenter.view).showOddsChanged(jalveDorType.getJalveDorType(), response.isWarning(),
                        response.getMsgPlace(), R.string.the_odds_have_changed, bb);
            } else {
                JalveDorPresenter.showErrorDialog(presenter, jalveDorType.getJalveDorType(), response.isWarning(), response.getMsgPlace(), response.getMsgText());
            }
        } else if (response.getReturnCode() == 67
                || response.getReturnCode() == 58) {

            // For codes 67 and 58, every stored match whose sms id equals the response's game id
            // gets the message text, as a warning or an error depending on isWarning.
            final Map selOddsPrem = presenter.preferences.getSelOddsPrem();
            if (selOddsPrem != null) {
                for (Match matchData : (Collection<Match>) selOddsPrem.values()) {
                    if (matchData != null) {
                        if (matchData.getSmsId() == response.getGameId()) {
                            if (response.isWarning()) matchData.setWarningMsg(response.getMsgText());
                            else
                                matchData.setErrorMsg(response.getMsgText());
                        }
                    }
                }
            }
            // The dialog is shown before the marked map is saved and the slip entry rebuilt.
            JalveDorPresenter.showErrorDialog(presenter, jalveDorType.getJalveDorType(), response.isWarning(), response.getMsgPlace(), response.getMsgText());
            presenter.preferences.setSelOddsPrem(selOddsPrem);
            updateSingleBetItem(selOddsPrem);
        } else {
            JalveDorPresenter.showErrorDialog(presenter, jalveDorType.getJalveDorType(), response.isWarning(), response.getMsgPlace(), response.getMsgText());
        }
    }

    /**
     * Replaces the first slip-type-1 entry with a freshly built JalveDorType from the given
     * selections, so totals and possible win are recalculated. When the map is null or empty the
     * entry is left unchanged. The view is refreshed in every case, even when no type-1 entry
     * exists.
     */
    public final void updateSingleBetItem(Map selOdds) {

        for (int i = 0;
             i < presenter.jalveDorList.size(); i++) {
            JalveDorType item = (JalveDorType) presenter.jalveDorList.get(i);
            if (item.getJalveDorType() == 1) {
                if (selOdds != null && selOdds.size() > 0) {
                    // Selections are copied into a new list in the map's iteration order; this
                    // list becomes the new entry's matches.
                    ArrayList selOddsList = new ArrayList<>(selOdds.values());
                    if (ValueUtils.isNotEmpty(selOddsList)) {
                        // The label resource depends on whether isMultiple reports the selection
                        // count as multiple. The other arguments are passed as they stand, with
                        // the current ordinary stake and the configured minimum multibet odd.
                        JalveDorType jalveDorType = new JalveDorType(selOddsList,
                                1,
                                JalveDorPresenter.isMultiple(presenter, selOddsList.size())
                                        ? R.string.label_multi_bet : R.string.label_single_bet,
                                1,
                                presenter.ordinaryStakeAmount, "", 0.0, null, presenter.appConfig.getMinOddMultibet());
                        // The possible win is the payout formatted from the entry's own total odds
                        // and the ordinary stake, using the same multiple flag as the label.
                        BigDecimal totalOdds = jalveDorType.getTotalOdds();
                        jalveDorType.setPossibleWin(presenter.oddsCalculator.formatPrematchPayout(totalOdds,
                                presenter.ordinaryStakeAmount, JalveDorPresenter.isMultiple(presenter, selOddsList.size())
                        ));
                        // set keeps the entry at its original position in the list.
                        presenter.jalveDorList.set(i, jalveDorType);
                    }
                }
                break;
            }
        }
        ((JalveDorView) presenter.view).showTerms();


    }

    /**
     * Handles a rejected live (mode 1) or custom (any other mode) bet. The error pair supplies the
     * return code and message resource shown at the end. Only the code
     * "BETS_ERR_SELECTIONS_CHANGES" updates stored selections and rebuilds the slip entry first.
     * The result dialog is shown for every code, with acceptOddsChanges non-null only when some
     * selection matched.
     */
    public final void handleLiveResponse(PlaceLiveBetResponse response) {

        Map selOddsLive;
        Map selOddsJb;
        int returnCode;
        int msgResId;
        AcceptOddsChanges acceptOddsChanges;
        acceptOddsChanges = null;
        switch (mode) {
            case 1:
                // Both pair components are unboxed as Integer, so the response must supply
                // non-null values here.
                Pair error = response.getError();
                returnCode = (Integer) error.first;
                msgResId = (Integer) error.second;
                // getCode() must be non-null, since equals is called on it directly.
                if (response.getCode().equals("BETS_ERR_SELECTIONS_CHANGES")) {
                    selOddsLive = presenter.preferences.getSelOddsLive();
                    // A stored live selection is updated only when event id, market id and
                    // selection id all match the error entry. Its market status, old odds and
                    // current odds then come from the server.
                    for (SelectionErrors selErrors : response.getSelectionErrors()) {
                        if (selOddsLive != null) {
                            for (LiveEvent matchData : (Collection<LiveEvent>) selOddsLive.values()) {
                                // only the first chosen selection of each event is compared
                                Iterator<LiveSelection> iterator = matchData.getChosenOddsSelections().iterator();
                                if (iterator.hasNext()) {
                                    LiveSelection selection = iterator.next();
                                    if (selection != null) {
                                        if (matchData.getLiveMarket().getEventId() == selErrors.getEventId()) {
                                            if (matchData.getLiveMarket().getId() == selErrors.getMarketId()) {
                                                if (selection.getId() == selErrors.getSelectionId()) {
                                                    selection.setMarketStatus(selErrors.getMarketStatus());
                                                    selection.setOldOdd(selErrors.getOldOdds());
                                                    selection.setCurrOdds(selErrors.getNewOdds());
                                                    acceptOddsChanges = JalveDorPresenter.getAcceptOddsChanges(presenter);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The changed live map is saved back before the type-4 entry is rebuilt from
                    // it.
                    presenter.preferences.setSelOddsLive(selOddsLive);
                    for (int i = 0; i < presenter.jalveDorList.size(); i++) {
                        JalveDorType item = (JalveDorType) presenter.jalveDorList.get(i);
                        if (item.getJalveDorType() == 4) {
                            if (selOddsLive != null && selOddsLive.size() > 0) {
                                ArrayList selOddsList = new ArrayList<>(selOddsLive.values());
                                if (ValueUtils.isNotEmpty(selOddsList)) {
                                    // Built like the ordinary rebuild, but with live labels and
                                    // the live stake. The payout goes through formatLivePayout,
                                    // with the multiple flag taken as more than one selection
                                    // rather than from isMultiple.
                                    JalveDorType jalveDorType = new JalveDorType(selOddsList,
                                            4,
                                            JalveDorPresenter.isMultiple(presenter, selOddsList.size()) ?
                                                    R.string.label_live_multi_bet :
                                                    R.string.label_live_single_bet,
                                            1,
                                            presenter.liveStakeAmount,
                                            "", 0.0, null, presenter.appConfig.getMinOddMultibet());
                                    BigDecimal totalOdds = jalveDorType.getTotalOdds();
                                    jalveDorType.setPossibleWin(presenter.oddsCalculator.formatLivePayout(totalOdds,
                                            presenter.liveStakeAmount,
                                            selOddsList.size() > 1));
                                    presenter.jalveDorList.set(i, jalveDorType);
                                }
                            }
                            break;
                        }
                    }
                    ((JalveDorView) presenter.view).showTerms();

                }
                // Shown for every live return code, whether or not selections were updated above.
                JalveDorPresenter.showPlaceBetResult(presenter, jalveDorType.getJalveDorType(), response.isWarning(), response.getMsgPlace(), returnCode, msgResId, acceptOddsChanges);
                break;

            // Custom-bet branch: the same matching as the live branch, but over the stored jb map
            // and the first selection of each market.
            default:
                Pair e = response.getError();
                returnCode = (Integer) e.first;
                msgResId = (Integer) e.second;
                if (response.getCode().equals("BETS_ERR_SELECTIONS_CHANGES")) {
                    selOddsJb = presenter.preferences.getSelOddsJb();
                    for (SelectionErrors selErrors : response.getSelectionErrors()) {
                        if (selOddsJb != null) {
                            for (PellaDexMarket matchData : (Collection<PellaDexMarket>) selOddsJb.values()) {
                                // only the first selection of each market is compared
                                Iterator<PellaDexSelection> iterator = matchData.getSelections().iterator();
                                if (iterator.hasNext()) {
                                    PellaDexSelection selection = iterator.next();
                                    if (selection != null) {
                                        if (matchData.getEventId() == selErrors.getEventId()) {
                                            if (matchData.getId() == selErrors.getMarketId()) {
                                                if (selection.getId() == selErrors.getSelectionId()) {
                                                    // Only the odds are copied here; unlike the live
                                                    // branch, no market status is set.
                                                    selection.setOldOdd(selErrors.getOldOdds());
                                                    selection.setOdds(selErrors.getNewOdds());
                                                    acceptOddsChanges = JalveDorPresenter.getAcceptOddsChanges(presenter);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    presenter.preferences.setSelOddsJb(selOddsJb);
                    for (int i = 0; i < presenter.jalveDorList.size(); i++) {
                        JalveDorType item = (JalveDorType) presenter.jalveDorList.get(i);
                        if (item.getJalveDorType() == 5) {
                            if (selOddsJb != null && selOddsJb.size() > 0) {
                                ArrayList selOddsList = new ArrayList<>(selOddsJb.values());
                                if (ValueUtils.isNotEmpty(selOddsList)) {
                                    // The rebuilt type-5 entry uses a fixed label, the
                                    // jengaStakeAmount stake and a null minimum odd. Its payout
                                    // always uses the non-multiple prematch formatting.
                                    JalveDorType jalveDorType = new JalveDorType(selOddsList,
                                            5,
                                            R.string.label_fentalor,
                                            1,
                                            presenter.jengaStakeAmount,
                                            "", 0.0, null, null);
                                    BigDecimal totalOdds = jalveDorType.getTotalOdds();
                                    jalveDorType.setPossibleWin(presenter.oddsCalculator
                                            .formatPrematchPayout(totalOdds,
                                                    presenter.jengaStakeAmount, false));
                                    presenter.jalveDorList.set(i, jalveDorType);
                                }
                            }
                            break;
                        }
                    }
                    ((JalveDorView) presenter.view).showTerms();
                }
                // As in the live branch, the result is shown for every return code.
                JalveDorPresenter.showPlaceBetResult(presenter, jalveDorType.getJalveDorType(), response.isWarning(), response.getMsgPlace(), returnCode, msgResId, acceptOddsChanges);
                break;
        }


    }

    /**
     * Builds the confirmation message for an accepted live (mode 1) or custom (any other mode) bet
     * by filling the presenter's pendingCode template. That message is stored on the matching slip
     * entry, and the stored stake and selections are cleared afterwards.
     */
    public final void handleBetSuccess(PlaceLiveBetResponse response) {
        String webUrl;
        Bundle params;

        switch (mode) {
            case 1:
                // A null live response queues a null spinner item; a null custom response (default
                // branch) does nothing.
                if (response != null) {
                    JalveDorPresenter.logBetPlaced(presenter, presenter.preferences.getUser().getUserId());

                    presenter.liveBetInFlight = true;
                    params = new Bundle();
                    params.putString("Bet_amount", presenter.liveStakeAmount.toString());
                    presenter.analyticsTracker.trackEvent("Live_Bet", params);
                    // The multi-bet bonus is shown only when live restrictions exist and enable
                    // it. Otherwise an empty string takes its slot, so the number of template
                    // arguments stays the same.
                    boolean isEnabledMultiBonus = presenter.liveRestrictions != null && presenter.liveRestrictions.isMultiBetBonusEnabled();
                    // When RegionFlags.isKe() is true and the excise tax percentage is above zero,
                    // eight values are passed, including excise tax and a payout parsed with
                    // Double.parseDouble. With a zero percentage, excise tax is left out. The
                    // stake slot uses the amount value when the percentage is non-zero and the
                    // stake value otherwise. getPayout() must hold a number, or parsing throws
                    // NumberFormatException.
                    if (RegionFlags.isKe()) {
                        webUrl = presenter.jalveDorRestrictions.getExciseTaxPercentage().compareTo(BigDecimal.ZERO) > 0
                                ? String.format(
                                presenter.pendingCode,
                                response.getShortBetId(),
                                response.getCompetitor1(),
                                response.getCompetitor2(),
                                presenter.currencyCode + (presenter.jalveDorRestrictions.
                                        getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0
                                        ? response.getAmountValue() : response.getStakeValue()),
                                presenter.currencyCode + response.getExciseTax(),
                                presenter.currencyCode + Logger2.formatMoney(Double.parseDouble(response.getPayout())),
                                isEnabledMultiBonus ? presenter.currencyCode + response.getMultiBetBonus() : "",
                                presenter.currencyCode + Logger2.formatMoney(response.getBalance()))
                                : String.format(
                                presenter.pendingCode,
                                response.getShortBetId(),
                                response.getCompetitor1(),
                                response.getCompetitor2(),
                                presenter.currencyCode + (presenter.jalveDorRestrictions.
                                        getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0
                                        ? response.getAmountValue() : response.getStakeValue()),
                                presenter.currencyCode + Logger2.formatMoney(Double.parseDouble(response.getPayout())),
                                isEnabledMultiBonus ? presenter.currencyCode + response.getMultiBetBonus() : "",
                                presenter.currencyCode + Logger2.formatMoney(response.getBalance()));
                    } else {
                        // Outside that region flag, the payout slot uses the max winnings
                        // including the multi-bet bonus, and no excise tax value is passed.
                        webUrl = String.format(
                                presenter.pendingCode,
                                response.getShortBetId(),
                                response.getCompetitor1(),
                                response.getCompetitor2(),
                                presenter.currencyCode + (presenter.jalveDorRestrictions.
                                        getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0
                                        ? response.getAmountValue() : response.getStakeValue()),
                                presenter.currencyCode + response.getMaxWinningsWithMBBValue(),
                                isEnabledMultiBonus ? presenter.currencyCode + response.getMultiBetBonus() : "",
                                presenter.currencyCode + Logger2.formatMoney(response.getBalance()));
                    }

                    JalveDorPresenter.removeHelpItem(presenter);
                    presenter.liveStakeAmount.toString();
                    String.valueOf(betSlips.size());
                    jalveDorType.getTotalOdds().toString();
                    presenter.sendXtremePushPlaceBet();
                    // As in mode 0, only the first live event with a non-blank loaded bet code
                    // marks that code as used.
                    for (LiveEvent selection : (List<LiveEvent>) (List) jalveDorType.getMatches()) {
                        if (ValueUtils.isNotBlank(selection.loadedBetCode)) {
                            presenter.markShareableUsed(selection.loadedBetCode);
                            break;
                        }
                    }
                    // The first slip-type-4 entry becomes a success item with the stored live
                    // selections and stake copied for a rebet. The inner scan hides the first
                    // multi-bet bonus entry that is not marked pre-match, which leaves pre-match
                    // bonuses alone.
                    for (int i = 0; i < presenter.jalveDorList.size(); i++) {
                        JalveDorType item = (JalveDorType) presenter.jalveDorList.get(i);
                        if (item.getJalveDorType() == 4) {
                            item.setSuccessMsg(webUrl);
                            item.setItemType(2);
                            item.setSelectedOddsRebet(presenter.preferences.getSelOddsLive());
                            item.setBetMoneySumRebet(presenter.preferences.getLiveAmount());
                            for (int pos = 0; pos < presenter.jalveDorList.size(); pos++) {
                                JalveDorType jalveDorType = (JalveDorType) presenter.jalveDorList.get(pos);
                                if (jalveDorType.getItemType() == 5) {
                                    JalveDorMultiBonus jalveDorMultiBonus = jalveDorType.jalveDorMultiBonus;
                                    if (jalveDorMultiBonus != null) {
                                        if (item.getJalveDorType() == 4) {
                                            if (!jalveDorMultiBonus.isPreMatch) {
                                                jalveDorType.jalveDorMultiBonus.showMultiBetBonusItem(false);
                                                break;
                                            }
                                        }

                                    }
                                }
                            }
                            break;
                        }
                    }
                    // The live stake and "sel_odds_live" are cleared only after the copy above,
                    // under the same SharedPreferences lock and implementation cast used in mode
                    // 0.
                    presenter.preferences.setLiveAmount(BigDecimal.ZERO);
                    AppPreferencesImpl commonPreferences = (AppPreferencesImpl) presenter.preferences;
                    synchronized (commonPreferences.sharedPreferences) {
                        commonPreferences.sharedPreferences.edit().remove("sel_odds_live").apply();
                    }
                    // The odds product is converted to BigDecimal for the spinner item; the other
                    // values come from this slip entry, as in mode 0.
                    JalveDorPresenter.addSpinnerQueueItem(presenter, new BSpinPreMatchLiveQueue(
                            response.getMultiplier(), jalveDorType.getBetMoneySum(),
                            new BigDecimal(response.getOddsProduct()), jalveDorType.getPossibleWin(),
                            jalveDorType.getTitleRes(),
                            JalveDorPresenter.isMultiple(presenter, jalveDorType.getMatches().size()),
                            response.getShortBetId(), jalveDorType.getJalveDorType()));
                    ((JalveDorView) presenter.view).showTerms();
                } else {
                    JalveDorPresenter.addSpinnerQueueItem(presenter, null);
                }
                break;

            // Custom bet success: the same message building as live, except the multi-bet bonus
            // value is always included, and the non-region payout uses getMaxWinnings.
            default:
                if (response != null) {
                    JalveDorPresenter.logBetPlaced(presenter, presenter.preferences.getUser().getUserId());
                    presenter.fentaLorInFlight = true;
                    params = new Bundle();
                    params.putString("Bet_amount", presenter.jengaStakeAmount.toString());
                    presenter.analyticsTracker.trackEvent("Custom_Bet", params);
                    if (RegionFlags.isKe()) {
                        webUrl = presenter.jalveDorRestrictions.getExciseTaxPercentage().compareTo(BigDecimal.ZERO) > 0
                                ? String.format(
                                presenter.pendingCode,
                                response.getShortBetId(),
                                response.getCompetitor1(),
                                response.getCompetitor2(),
                                presenter.currencyCode + (presenter.jalveDorRestrictions.getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0 ? response.getAmountValue() : response.getStakeValue()),
                                presenter.currencyCode + response.getExciseTax(),
                                presenter.currencyCode + Logger2.formatMoney(Double.parseDouble(response.getPayout())),
                                presenter.currencyCode + response.getMultiBetBonus(),
                                presenter.currencyCode + Logger2.formatMoney(response.getBalance()))
                                : String.format(
                                presenter.pendingCode,
                                response.getShortBetId(),
                                response.getCompetitor1(),
                                response.getCompetitor2(),
                                presenter.currencyCode + (presenter.jalveDorRestrictions.getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0 ? response.getAmountValue() : response.getStakeValue()),
                                presenter.currencyCode + Logger2.formatMoney(Double.parseDouble(response.getPayout())),
                                presenter.currencyCode + response.getMultiBetBonus(),
                                presenter.currencyCode + Logger2.formatMoney(response.getBalance()));
                    } else {
                        webUrl = String.format(
                                presenter.pendingCode,
                                response.getShortBetId(),
                                response.getCompetitor1(),
                                response.getCompetitor2(),
                                presenter.currencyCode + (presenter.jalveDorRestrictions.getExciseTaxPercentage().compareTo(BigDecimal.ZERO) != 0 ? response.getAmountValue() : response.getStakeValue()),
                                presenter.currencyCode + response.getMaxWinnings(),
                                presenter.currencyCode + response.getMultiBetBonus(),
                                presenter.currencyCode + Logger2.formatMoney(response.getBalance()));
                    }
                    JalveDorPresenter.removeHelpItem(presenter);
                    presenter.jengaStakeAmount.toString();
                    String.valueOf(betSlips.size());
                    jalveDorType.getTotalOdds().toString();
                    presenter.sendXtremePushPlaceBet();
                    // Only the first slip-type-5 entry gets the message and rebet copies. No bonus
                    // entry is hidden, and no spinner item is queued in this mode.
                    for (int i = 0; i < presenter.jalveDorList.size(); i++) {
                        JalveDorType item = (JalveDorType) presenter.jalveDorList.get(i);
                        if (item.getJalveDorType() == 5) {
                            item.setSuccessMsg(webUrl);
                            item.setItemType(2);
                            item.setSelectedOddsRebet(presenter.preferences.getSelOddsJb());
                            item.setBetMoneySumRebet(presenter.preferences.getFentalorAmount());
                            break;
                        }
                    }
                    // The custom stake and "sel_odds_jb" are cleared after being copied to the
                    // success item above.
                    presenter.preferences.setFentalorAmount(BigDecimal.ZERO);
                    AppPreferencesImpl commonPreferences = (AppPreferencesImpl) presenter.preferences;
                    synchronized (commonPreferences.sharedPreferences) {
                        commonPreferences.sharedPreferences.edit().remove("sel_odds_jb").apply();
                    }
                    ((JalveDorView) presenter.view).showTerms();
                }
                break;
        }

    }

}
