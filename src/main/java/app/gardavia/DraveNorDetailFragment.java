/*
 * Shows the details of one bet history entry and runs its share, rebet, cancel and cash-out
 * actions. onViewCreated reads the bet from the "object" argument, sets the kind flags from its
 * type text and asks the presenter to load details for that kind; createAdapter and onDateRangeSet
 * then pick and configure one of four list adapters from the same flags. The presenter reports
 * back through the HistoryView callbacks here, which toggle the share, rebet and cancel panel,
 * change adapter flags and open dialogs. The isCashedOut flag, set after a successful cashout
 * request, makes later refreshes mark the bet as cashed out locally before reloading it.
 */
package app.gardavia;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import adapters.BaseListAdapter;
import app.auth.commands.ResponseSubscriber;
import app.velderio.fragments.BaseFragment2;
import app.elrevia.JalveDorShareDialog;
import app.elrevia.JalveDorDialog;
import app.dravenor.DraveNorPresenter2;
import app.dravenor.HistoryView;
import app.dravenor.ViewActionTask;
import app.binding2.FragmentDraveNorDetailBinding;
import app.callbacks.TaskCallbacks;
import compat.ColorResolver;
import app.features.RegionFlags;
import app.subscriptions.SubscriptionHolder;
import app.util3.Logger2;
import unavailable.NotAvailableBinding;
import rx.android.schedulers.AndroidSchedulers;
import favorites.FavoritesRepository;
import rx.schedulers.Schedulers;
import app.withdraw.DismissListener;
import app.sports.SportIds;
import org.joda.time.DateTime;
import app.ui.DateHelper;
import app.ui.ValueUtils;
import app.dialog3.CancelListener;
import app.dialog3.DialogButtonListener;
import app.dialog3.DialogFactory;
import views.ViewFinder;
import com.google.android.material.snackbar.Snackbar;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.data.models.bet_history.CashOutError;
import com.evtario.sportpesa.data.models.bet_history.CashOutOperation;
import com.evtario.sportpesa.data.models.bet_history.CashOutOperationResponse;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorActiveShareData;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareBet;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareData;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareParams;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.tz.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

/**
 * Keeps the loaded bet and per-kind state in public fields. Nearly every callback below branches
 * on the kind flags in the same order, jackpot first, then lucky numbers, then VelriMex, and
 * otherwise the default detail list, so a bet type matching several keywords is handled as the
 * first kind that matches.
 */
@SuppressLint("NonConstantResourceId")
public class DraveNorDetailFragment extends BaseFragment2 implements HistoryView {
    public static final int DEFAULT_TYPE = 0;
    public DraveNorDetailAdapter luckyNumbersAdapter;
    public DraveNorDetailAdapter3 velriMexAdapter;
    /**
     * Set in onViewCreated by substring match on the bet type, while setTitle matches exact type
     * values, so the chosen adapter and the toolbar title can come from different rules for the
     * same bet.
     */
    public boolean isJackpot;
    public boolean isLuckyNumbers;
    public boolean isVelriMex;
    /**
     * Turned on by onCashOutRequested for a "cashout" operation and never turned off here;
     * onRefresh reads it to rewrite the bet status before reloading.
     */
    public boolean isCashedOut;
    /**
     * The bet on screen, unwrapped from the fragment arguments in onViewCreated and then changed
     * in place by the cash-out and cancel callbacks (status, error, cash-out operation, cash-out
     * availability).
     */
    public DraveNor draveNor;
    public DraveNorPresenter2 presenter;
    /**
     * Built by onCreateView only after every required child view has been found.
     */
    public FragmentDraveNorDetailBinding binding;
    /**
     * Resolved once in onCreate so setTitle can reuse them for the single-bet, e-sports and live
     * single-bet titles.
     */
    public String singleBetTitle;
    public String esportsTitle;
    public String liveSingleBetTitle;
    public DraveNorDetailAdapter2 detailAdapter;
    public DraveNorDetailAdapter4 jackpotAdapter;

    /**
     * Returns one adapter per bet kind and reuses it on later calls. The isJackpot, isLuckyNumbers
     * and isVelriMex flags must be set before this runs, or the default detail adapter is chosen.
     */
    @Override
    public final BaseListAdapter createAdapter() {
        if (isJackpot) {
            if (jackpotAdapter == null) {
                jackpotAdapter = new DraveNorDetailAdapter4();
                jackpotAdapter.setContext(getContext());
                // Only the jackpot and default adapters get a cash-out listener; the lucky-numbers
                // and VelriMex adapters are given just a context.
                jackpotAdapter.listener = new CashoutListener(this);
            }
            return jackpotAdapter;
        }
        if (isLuckyNumbers) {
            if (luckyNumbersAdapter == null) {
                luckyNumbersAdapter = new DraveNorDetailAdapter();
                luckyNumbersAdapter.setContext(getContext());
            }
            return luckyNumbersAdapter;
        }
        if (isVelriMex) {
            if (velriMexAdapter == null) {
                velriMexAdapter = new DraveNorDetailAdapter3();
                velriMexAdapter.setContext(getContext());
            }
            return velriMexAdapter;
        }
        if (detailAdapter == null) {
            detailAdapter = new DraveNorDetailAdapter2();
            detailAdapter.setContext(getContext());
            // This listener is attached once, when the default adapter is first created.
            detailAdapter.listener = new TaskCallbacks(this, 14);
        }
        // Unlike the setup above, this line runs on every call, so each request for the default
        // adapter replaces its action listener with a new CashoutListener bound to this fragment.
        detailAdapter.actionListener = new CashoutListener(this);
        return detailAdapter;
    }

    /**
     * Pushes the currency code and the second flag into whichever adapter the kind flags select.
     * It must run after createAdapter has built that adapter, because only the field for the
     * current kind is touched. The jackpot adapter takes the bet status instead of the flag, and
     * the VelriMex adapter ignores the flag.
     */
    @Override
    public final void onDateRangeSet(String currency, boolean showFullDetails) {
        if (isJackpot) {
            jackpotAdapter.currency = currency;
            jackpotAdapter.betStatus = draveNor.getBetStatus();
            // Locale.UK uses comma grouping and a dot for decimals, so an amount such as
            // "12,500.75" reads as 12500.75.
            jackpotAdapter.amountFormat = NumberFormat.getInstance(Locale.UK);
        } else if (isLuckyNumbers) {
            luckyNumbersAdapter.currency = currency;
            luckyNumbersAdapter.taxEnabled = showFullDetails;
            luckyNumbersAdapter.numberFormat = NumberFormat.getInstance(Locale.UK);
        } else if (isVelriMex) {
            velriMexAdapter.currency = currency;
            velriMexAdapter.amountFormat = NumberFormat.getInstance(Locale.UK);
        } else {
            detailAdapter.currencyCode = currency;
            detailAdapter.hasTax = showFullDetails;
            // Like the other adapters, the default one parses the server amounts with UK marks.
            detailAdapter.amountFormat = NumberFormat.getInstance(Locale.UK);
        }
    }

    /**
     * Decides which of the share, rebet and cancel controls are visible from the two flags, the
     * bet status text and the presenter. Later steps override earlier ones, so a manually
     * cancelled status always ends with the panel shown, share hidden and rebet shown.
     */
    @Override
    public final void onFilterChanged(boolean shareVisible, boolean rebetVisible, String status) {
        // The panel is hidden only when share is off and rebet does not count. For example, share
        // false, rebet true and status "active" keeps it visible; share false, rebet true and a
        // status that contains neither "active" nor "cashed_out" hides it.
        if (!shareVisible && (!rebetVisible || !status.contains("active"))
                && (!rebetVisible || !status.contains("cashed_out"))) {
            binding.rlShareOrRebet.setVisibility(View.GONE);
        } else {
            binding.rlShareOrRebet.setVisibility(View.VISIBLE);
            // The boost flag is only ever set here, never cleared, so it stays on for the
            // adapter's lifetime once either button has been offered.
            if ((shareVisible || rebetVisible) && detailAdapter != null) {
                detailAdapter.showBoost = true;
            }
            binding.llShareBtn.setVisibility(shareVisible ? View.VISIBLE : View.GONE);
            binding.llRebetBtn.setVisibility(rebetVisible ? View.VISIBLE : View.GONE);
        }
        // When the presenter allows cancelling, the cancel button appears and the share and rebet
        // text labels are hidden; otherwise the labels return and the cancel button goes.
        binding.llCancelBetBtn.setVisibility(presenter.canCancelBet() ? View.VISIBLE : View.GONE);
        binding.tvShare.setVisibility(presenter.canCancelBet() ? View.GONE : View.VISIBLE);
        binding.tvRebet.setVisibility(presenter.canCancelBet() ? View.GONE : View.VISIBLE);
        if (detailAdapter != null) {
            // Winnings display on the default list follows the cash-out switch in the stored
            // settings, whatever the status.
            detailAdapter.showWinnings = presenter.preferences.getSettings().isCashoutEnabled();
        }
        // Both spellings are checked so either status value from the server or the local
        // "man_cancelled" set by onCashOutRequested forces the rebet-only layout.
        if (status.contains("man_cancelled") || status.contains("man_canceled")) {
            binding.rlShareOrRebet.setVisibility(View.VISIBLE);
            binding.llShareBtn.setVisibility(View.GONE);
            binding.tvRebet.setVisibility(View.VISIBLE);
            binding.llRebetBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles a failed cash-out or cancel attempt. A "cashout" failure is stored on the bet and
     * shown through the default adapter; any other operation type is treated as a failed cancel
     * and explained in a dialog.
     */
    @Override
    public final void onCashOutFailed(CashOutError error, String operationType, int attemptsLeft) {
        if (operationType.equals("cashout")) {
            // The error is stored on the bet object itself, so the adapter can read it when it
            // redraws.
            draveNor.setError(error);
            int expireSeconds = presenter.preferences.getSettings().getCashoutExpireSecond();
            // stop the cashout countdown and restart it from the configured duration
            if (detailAdapter != null) {
                detailAdapter.showCashout = false;
                detailAdapter.selectedPosition = expireSeconds;
                detailAdapter.showWithholding = true;
                detailAdapter.notifyDataSetChanged();
            }
        } else {
            // Zero attempts left gets the daily-limit message; any other count gets the generic
            // "cannot be cancelled now" message.
            if (attemptsLeft == 0) {
                new DialogFactory(getContext())
                        .showConfirm(getString(R.string.label_cancel_bet_cancel_not_available),
                        getString(R.string.label_cancel_bet_attempts_zero), getString(R.string.label_okay), true, false, null, null, null, false);
            } else {
                new DialogFactory(getContext())
                        .showConfirm(getString(R.string.label_cancel_bet_cancel_not_available),
                        getString(R.string.label_cancel_bet_cannot_be_canceled_at_this_time), getString(R.string.label_okay), true, false, null, null, null, false);
            }
            // After a failed cancel, the share and rebet labels come back and the cancel button is
            // removed, the reverse of what onFilterChanged does while cancelling is allowed.
            binding.tvShare.setVisibility(View.VISIBLE);
            binding.tvRebet.setVisibility(View.VISIBLE);
            binding.llCancelBetBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the bet through the same per-kind presenter calls as onViewCreated, passing true
     * where onViewCreated passes false, and records a screen view after every branch.
     */
    @Override
    public final void onRefresh() {
        if (isJackpot) {
            presenter.loadBetJp2020Details(true, draveNor);
        } else if (isLuckyNumbers) {
            presenter.loadBetLnDetails(true, draveNor);
        } else if (isVelriMex) {
            presenter.loadBetBgDetails(true, draveNor);
        } else if (isCashedOut) {
            // After a cashout request, the bet is marked "cashed_out" and no longer eligible for
            // cash-out before the reload, so the list drops the cash-out controls even if the
            // reload is slow.
            draveNor.setStatus("cashed_out");
            draveNor.setCashOutAvailable(Boolean.FALSE);
            int expireSeconds = presenter.preferences.getSettings().getCashoutExpireSecond();
            detailAdapter.showCashout = false;
            detailAdapter.selectedPosition = expireSeconds;
            // The reload is started before the adapter redraw, so the redraw shows the local
            // status change rather than waiting for new data.
            presenter.loadBetDetails(true, draveNor);
            detailAdapter.notifyDataSetChanged();
        } else {
            presenter.loadBetDetails(true, draveNor);
        }
        presenter.apiConfig.trackScreen("Dravenor_details");
    }

    /**
     * Dispatches the three action buttons by view id: share, rebet and cancel. Any other id does
     * nothing.
     */
    public final void onViewClick(View view) {
        if (view.getId() == R.id.ll_share_btn) {
            // An "active" bet is shared as a live bet slip through the bet-details service; a
            // settled bet is shared as a result card through the share API.
            boolean active = draveNor.getBetStatus().contains("active");
            String defaultLanguage = "en";
            if (active) {
                DraveNor history = draveNor;
                // Falls back to "en" when the stored language is blank.
                String language = ValueUtils.isNotBlank(presenter.preferences.getLanguage())
                        ? presenter.preferences.getLanguage() : defaultLanguage;
                DateTime now = new DateTime();
                // The creation time sent with the share is the device's current time, formatted
                // with the long date-time formatter.
                String createdAt = DateHelper.longDateTimeFormatter.print(now);
                String typeBet = history.getTypeBet();
                DraveNorActiveShareData data;
                // Only the prematch, live and jackpot type codes build share data; any other type
                // leaves data null and still makes the request.
                switch (typeBet) {
                    case "MB":
                    case "SB":
                        data = new DraveNorActiveShareData(presenter.preferences.getAccountId(),
                                presenter.preferences.getSessionToken(),
                                RegionFlags.getCountryCode(), language,
                                presenter.preferences.getCurrency(), "prematch", "", "", createdAt);
                        break;
                    case "LMB":
                    case "LSB":
                        data = new DraveNorActiveShareData(presenter.preferences.getAccountId(),
                                presenter.preferences.getSessionToken(),
                                RegionFlags.getCountryCode(), language,
                                presenter.preferences.getCurrency(), "live", "", "", createdAt);
                        break;
                    case "JP":
                    case "MJP": {
                        // The jackpot prize text is parsed with UK marks and reformatted; on a
                        // parse failure the error is logged and the prize is sent as null rather
                        // than stopping the share.
                        NumberFormat numberFormat = NumberFormat.getInstance(Locale.UK);
                        String jackpotPrize;
                        try {
                            jackpotPrize = Logger2.formatAmount(
                                    numberFormat.parse(history.getJackpotPrize()).doubleValue());
                        } catch (ParseException e) {
                            Logger2.logError("JackpotPrize parse exception=" + e.getMessage());
                            jackpotPrize = null;
                        }
                        String jackpotName = presenter.getBetKindLabel(history.getTypeBet());
                        data = new DraveNorActiveShareData(presenter.preferences.getAccountId(),
                                presenter.preferences.getSessionToken(),
                                RegionFlags.getCountryCode(), language,
                                presenter.preferences.getCurrency(), "jackpot", jackpotPrize,
                                jackpotName, createdAt);
                        break;
                    }
                    default:
                        data = null;
                        break;
                }
                SubscriptionHolder disposables = presenter.disposable;
                FavoritesRepository repository = presenter.betDetailsService;
                String apiVersion = ApiVersionDetector.getApiVersion();
                String id = presenter.bet.getID();
                Long jpId = presenter.bet.getJpId();
                // A missing jackpot id is sent as 0. The request runs on the IO scheduler and
                // delivers to the main thread, and the subscription is added to the presenter's
                // holder.
                disposables.add(repository.api.shareActiveHistoryBets(apiVersion, id,
                        jpId != null ? jpId.longValue() : 0L, data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ViewActionTask(presenter, 5))
                        .doAfterTerminate(new ViewActionTask(presenter, 6))
                        .subscribe(new ResponseSubscriber(presenter, 12)));
            } else {
                // Settled share: picks region-specific won and lost titles, maps the result to a
                // label and builds one share entry per game.
                String lostText;
                String shareTitle;
                // ZA is checked before KE; every other region gets the generic titles.
                if (RegionFlags.isZa()) {
                    shareTitle = getString(R.string.share_bet_history_won_za);
                    lostText = getString(R.string.share_bet_history_lost_za);
                } else if (RegionFlags.isKe()) {
                    shareTitle = getString(R.string.share_bet_history_won_ke);
                    lostText = getString(R.string.share_bet_history_lost_ke);
                } else {
                    shareTitle = getString(R.string.share_bet_history_won);
                    lostText = getString(R.string.share_bet_history_lost);
                }
                String shareContent = getString(R.string.display_txt_share_bet_history_won_or_not_won);
                DraveNor history = draveNor;
                String language = ValueUtils.isNotBlank(presenter.preferences.getLanguage())
                        ? presenter.preferences.getLanguage() : defaultLanguage;
                NumberFormat numberFormat = NumberFormat.getInstance(Locale.UK);
                String resultLabel;
                // "lose" gives "NOT WON" with the lost title and "win" gives "WON" with the won
                // title; any other result, such as a void bet, sends both the label and the title
                // as null.
                if (history.getResult().equals("lose")) {
                    resultLabel = "NOT WON";
                    shareTitle = lostText;
                } else if (!history.getResult().equals("win")) {
                    resultLabel = null;
                    shareTitle = null;
                } else {
                    resultLabel = "WON";
                }
                String possibleWin;
                try {
                    // Parsed with UK marks, so "1,250.00" becomes 1250.0 before formatting; an
                    // unparsable value is logged and sent as an empty string.
                    possibleWin = Logger2.formatAmount(
                            numberFormat.parse(history.getPossibleWinShareable()).doubleValue());
                } catch (ParseException e) {
                    Logger2.logError("PossibleWin parse exception=" + e.getMessage());
                    possibleWin = "";
                }
                ArrayList<DraveNorShareBet> shareBets = new ArrayList<>();
                String typeBet = history.getTypeBet();
                DraveNorShareParams params;
                switch (typeBet) {
                    case "JP":
                    // Jackpot variants also send the jackpot name and pass the formatted possible
                    // win twice, once as the win amount and once as the jackpot figure.
                    case "MJP": {
                        presenter.buildShareBets(shareBets);
                        String jackpotName = presenter.getBetKindLabel(history.getTypeBet());
                        String countryCode = RegionFlags.getCountryCode();
                        String currency = presenter.preferences.getCurrency();
                        String id = history.getID();
                        DraveNorShareData data = new DraveNorShareData(language, resultLabel, possibleWin,
                                countryCode, "jackpot", currency, id, shareBets, possibleWin, jackpotName);
                        params = new DraveNorShareParams(data);
                        break;
                    }
                    case "MB":
                    case "SB": {
                        presenter.buildShareBets(shareBets);
                        String countryCode = RegionFlags.getCountryCode();
                        String currency = presenter.preferences.getCurrency();
                        String id = history.getID();
                        DraveNorShareData data = new DraveNorShareData(language, resultLabel, possibleWin,
                                countryCode, "prematch", currency, id, shareBets);
                        params = new DraveNorShareParams(data);
                        break;
                    }
                    case "LMB":
                    case "LSB": {
                        presenter.buildShareBets(shareBets);
                        String countryCode = RegionFlags.getCountryCode();
                        String currency = presenter.preferences.getCurrency();
                        String id = history.getID();
                        DraveNorShareData data = new DraveNorShareData(language, resultLabel, possibleWin,
                                countryCode, "live", currency, id, shareBets);
                        params = new DraveNorShareParams(data);
                        break;
                    }
                    // Custom bets are shared with the "Fentalor" type string.
                    case "CUSTOM": {
                        presenter.buildShareBets(shareBets);
                        String countryCode = RegionFlags.getCountryCode();
                        String currency = presenter.preferences.getCurrency();
                        String id = history.getID();
                        DraveNorShareData data = new DraveNorShareData(language, resultLabel, possibleWin,
                                countryCode, "Fentalor", currency, id, shareBets);
                        params = new DraveNorShareParams(data);
                        break;
                    }
                    // This type does not use buildShareBets. It turns each pending game into a
                    // share entry, casting every item to JackpotEvent and sending an empty kickoff
                    // string when the time is missing.
                    case "Mega Jackpot 20": {
                        if (ValueUtils.isNotEmpty(presenter.pendingGames)) {
                            for (int i = 0; i < presenter.pendingGames.size(); i++) {
                                JackpotEvent event = (JackpotEvent) presenter.pendingGames.get(i);
                                String resultPick = event.getResultPick();
                                Date kickoffTime = event.getKickoffTime();
                                String kickoff = kickoffTime != null ? DateHelper.longDateTimeFormat.format(kickoffTime) : "";
                                String score = event.getScore();
                                String competitorHome = event.getCompetitorHome();
                                String competitorAway = event.getCompetitorAway();
                                shareBets.add(new DraveNorShareBet(null, resultLabel, resultPick, kickoff, score, null,
                                        competitorHome, competitorAway));
                            }
                        }
                        String countryCode = RegionFlags.getCountryCode();
                        String currency = presenter.preferences.getCurrency();
                        String id = history.getID();
                        DraveNorShareData data = new DraveNorShareData(language, resultLabel, possibleWin,
                                countryCode, "jackpot", currency, id, shareBets);
                        params = new DraveNorShareParams(data);
                        break;
                    }
                    // Unknown types send null params to the share API.
                    default:
                        params = null;
                        break;
                }
                // The share request runs on the IO scheduler and reports to the main thread; its
                // subscriber gets the chosen title and content so the resulting share dialog can
                // use them.
                presenter.userSession.betSpinnerShareApi.shareFromDraveNor(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ViewActionTask(presenter, 3))
                        .doAfterTerminate(new ViewActionTask(presenter, 4))
                        .subscribe(new app.auth.ResponseSubscriber(presenter, shareTitle, shareContent, 4));
            }
        } else if (view.getId() == R.id.ll_rebet_btn) {
            // Rebet: rebuilds the bet's open picks as bet-slip entries, saves them with the stake
            // through the preferences, logs a "Rebet" event and opens the rebet dialog for the
            // matching slip type.
            Bundle bundle = new Bundle();
            ((AppPreferencesImpl) presenter.preferences).resetRebetData();
            // Keys are event ids or fixtures, so two games with the same key leave only the last
            // one in the map.
            HashMap map = new HashMap<>();
            String typeBet = presenter.bet.getTypeBet();
            int jalveDorType;
            // The branch uses the presenter's bet, not the draveNor field, and its type codes
            // differ from those checked in onViewCreated.
            switch (typeBet) {
                // This type saves an empty map, so no picks are carried over.
                case "Jackpot2020_Bet":
                    bundle.putString("bet_type", "Jp2020");
                    ((AppPreferencesImpl) presenter.preferences).saveJackpot2020Selections(map);
                    jalveDorType = 0;
                    break;
                case "JP": {
                    bundle.putString("bet_type", "Jackpot");
                    // Positions count only the games that are added; results "", "win", "" give
                    // positions 1 and 2.
                    int position = 1;
                    for (DraveNorGame game : presenter.games) {
                        // An empty result marks a game that is still open; settled games are left
                        // out of the rebet.
                        if (game.getResult().equals("")) {
                            Match match = new Match();
                            match.setId(game.getEventId());
                            Long sportId = game.getSportId();
                            String sportName = SportIds.getSportName(game.getSportId());
                            match.setSport(new Sport(sportId, sportName));
                            match.setCompetitors(presenter.splitCompetitors(game.getGameName()));
                            // The timestamp is in seconds and Date expects milliseconds, hence the
                            // factor of 1000.
                            match.setStartDateField(new Date(game.getTimestamp() * 1000L));
                            match.setChosenMarketTitle(game.getMarketType());
                            match.setPosition(position++);
                            // Odds and selection ids are comma-separated and paired by index; for
                            // odds "1.50,3.20", ids "11,12" and pick "1X", selection 11 is named
                            // from "1" at 1.50 and selection 12 from "X" at 3.20.
                            String[] odds = game.getOdd().split(",");
                            String[] selectionIds = game.getSelectionId().split(",");
                            Market market = new Market();
                            ArrayList<Selection> selections = new ArrayList<>();
                            for (int j = 0; j < odds.length; j++) {
                                Long selectionId = Long.valueOf(selectionIds[j]);
                                String gameName = game.getGameName();
                                String pick = game.getPick();
                                // each character of the pick is one selection of the jackpot game
                                String selectionName = presenter.getCompetitorName(gameName, pick.substring(j, j + 1));
                                String odd = String.valueOf(odds[j]);
                                Selection selection = new Selection(selectionId, selectionName, odd);
                                selection.setShortName(game.getPick());
                                match.setChosenOddsSelections(selection, false);
                                selections.add(selection);
                            }
                            market.setSelections(selections);
                            match.setMarketWithAllSelections(market);
                            map.put(game.getEventId(), match);
                        }
                    }
                    ((AppPreferencesImpl) presenter.preferences).saveJackpotSelections(map);
                    jalveDorType = 0;
                    break;
                }
                case "MB":
                case "SB": {
                    ((AppPreferencesImpl) presenter.preferences)
                            .savePrematchStake(new BigDecimal(presenter.bet.getBetAmount()));
                    bundle.putString("bet_type", "Prematch");
                    for (DraveNorGame game : presenter.games) {
                        if (game.getResult().equals("")) {
                            Match match = new Match();
                            match.setId(game.getEventId());
                            // The game id is narrowed to int for the SMS id; values beyond the int
                            // range wrap around.
                            match.setSmsId((int) game.getGameId());
                            Long sportId = game.getSportId();
                            String sportName = SportIds.getSportName(game.getSportId());
                            match.setSport(new Sport(sportId, sportName));
                            match.setCompetitors(presenter.splitCompetitors(game.getGameName()));
                            match.setChosenMarketTitle(game.getMarketType());
                            match.setStartDateField(new Date(game.getTimestamp() * 1000L));
                            Long oddId = game.getOddId();
                            String pick = game.getPick();
                            String odd = String.valueOf(game.getOdd());
                            // Prematch picks carry one selection built from the odd id, so each
                            // match gets a single-selection market.
                            Selection selection = new Selection(oddId, pick, odd);
                            selection.setShortName(game.getPick());
                            match.setChosenOddsSelections(selection, false);
                            Market market = new Market();
                            market.setName(game.getMarketType());
                            ArrayList<Selection> selections = new ArrayList<>();
                            selections.add(selection);
                            market.setSelections(selections);
                            match.setMarketWithAllSelections(market);
                            map.put(game.getEventId(), match);
                        }
                    }
                    ((AppPreferencesImpl) presenter.preferences).savePrematchSelections(map);
                    jalveDorType = 1;
                    break;
                }
                case "LMB":
                case "LSB": {
                    ((AppPreferencesImpl) presenter.preferences)
                            .saveLiveStake(new BigDecimal(presenter.bet.getBetAmount()));
                    bundle.putString("bet_type", "Live");
                    for (DraveNorGame game : presenter.games) {
                        // Live picks are filtered by the selection-status flag instead of an empty
                        // result.
                        if (game.isSelectionStat()) {
                            Long fixture = game.getFixture();
                            // The sport id is converted to its live counterpart for the live
                            // event, while the name comes from the original id.
                            Long liveSportId = SportIds.toLiveSportId(game.getSportId());
                            String sportName = SportIds.getSportName(game.getSportId());
                            Sport sport = new Sport(liveSportId, sportName);
                            List competitors = presenter.splitCompetitors(game.getGameName());
                            String marketType = game.getMarketType();
                            // The seconds timestamp becomes a zoned date-time printed in long ISO
                            // form, the start-time text that LiveEvent takes.
                            DateTime startTime = DateHelper.toZonedDateTime(game.getTimestamp());
                            String startTimeText = DateHelper.longISOFormatter.print(startTime);
                            LiveEvent event = new LiveEvent(fixture, sport, competitors, marketType, startTimeText);
                            event.setLiveMarketWithAllSelections(new LiveMarket(game.getFixture(), game.getMarketId(),
                                    game.getSequence(), game.getMarketType()));
                            Long selectionId = Long.valueOf(game.getSelectionId());
                            event.setChosenOddsSelections(new LiveSelection(selectionId, game.getGameName(),
                                    game.getPick(), game.getOdd()), false);
                            // Live events are keyed by fixture, not by event id.
                            map.put(game.getFixture(), event);
                        }
                    }
                    ((AppPreferencesImpl) presenter.preferences).saveLiveSelections(map);
                    jalveDorType = 4;
                    break;
                }
                // Same construction as the "JP" case, but the map is saved as mega jackpot
                // selections.
                case "MJP": {
                    bundle.putString("bet_type", "MegaJackpot");
                    int position = 1;
                    for (DraveNorGame game : presenter.games) {
                        if (game.getResult().equals("")) {
                            Match match = new Match();
                            match.setId(game.getEventId());
                            Long sportId = game.getSportId();
                            String sportName = SportIds.getSportName(game.getSportId());
                            match.setSport(new Sport(sportId, sportName));
                            match.setCompetitors(presenter.splitCompetitors(game.getGameName()));
                            match.setChosenMarketTitle(game.getMarketType());
                            match.setStartDateField(new Date(game.getTimestamp() * 1000L));
                            match.setPosition(position++);
                            String[] odds = game.getOdd().split(",");
                            String[] selectionIds = game.getSelectionId().split(",");
                            Market market = new Market();
                            ArrayList<Selection> selections = new ArrayList<>();
                            for (int j = 0; j < odds.length; j++) {
                                Long selectionId = Long.valueOf(selectionIds[j]);
                                String gameName = game.getGameName();
                                String pick = game.getPick();
                                String selectionName = presenter.getCompetitorName(gameName, pick.substring(j, j + 1));
                                String odd = String.valueOf(odds[j]);
                                Selection selection = new Selection(selectionId, selectionName, odd);
                                selection.setShortName(game.getPick());
                                match.setChosenOddsSelections(selection, false);
                                selections.add(selection);
                            }
                            market.setSelections(selections);
                            match.setMarketWithAllSelections(market);
                            map.put(game.getEventId(), match);
                        }
                    }
                    ((AppPreferencesImpl) presenter.preferences).saveMegaJackpotSelections(map);
                    jalveDorType = 0;
                    break;
                }
                case "CUSTOM": {
                    ((AppPreferencesImpl) presenter.preferences)
                            .saveFentalorStake(new BigDecimal(presenter.bet.getBetAmount()));
                    bundle.putString("bet_type", "Fentalor");
                    // Custom bets keep every game, with no result or status filter.
                    for (DraveNorGame game : presenter.games) {
                        Long selectionId = Long.valueOf(game.getSelectionId());
                        PellaDexSelection selection = new PellaDexSelection(selectionId, game.getGameName(),
                                game.getPick(), game.getOdd());
                        ArrayList<BetLabels> labels = new ArrayList<>();
                        // market type lists the combined markets as "title - result" parts joined by " And "
                        String[] parts = game.getMarketType().split(" And ");
                        for (String part : parts) {
                            String[] titleAndResult = part.split(" - ");
                            BetLabels label = new BetLabels();
                            // "Total - Over 2.5" gives title "Total" and result "Over 2.5"; a part
                            // without " - " gives a label with a title only.
                            if (titleAndResult.length > 0) {
                                label.setTitle(titleAndResult[0]);
                            }
                            if (titleAndResult.length > 1) {
                                label.setResult(titleAndResult[1]);
                            }
                            labels.add(label);
                        }
                        Long fixture = game.getFixture();
                        Long sportId = game.getSportId();
                        Long marketId = game.getMarketId();
                        String marketType = game.getMarketType();
                        // Competitors come from the bet's description, so every market in this bet
                        // gets the same pair.
                        List competitors = presenter.splitCompetitors(presenter.bet.getDescription());
                        ArrayList selections = new ArrayList<>(Collections.singleton(selection));
                        PellaDexMarket market = new PellaDexMarket(fixture, sportId, marketId, 0, marketType,
                                competitors, selections, labels);
                        // Each game becomes one market holding its single selection and the parsed
                        // labels.
                        map.put(game.getFixture(), market);
                    }
                    ((AppPreferencesImpl) presenter.preferences).saveFentalorSelections(map);
                    jalveDorType = 5;
                    break;
                }
                // Unknown types save nothing but still log the event and open the dialog with type
                // 0.
                default:
                    jalveDorType = 0;
                    break;
            }
            // The dialog is opened through the presenter's view state with the bet amount and the
            // slip type chosen above.
            presenter.apiConfig.logEvent("Rebet", bundle);
            ((HistoryView) presenter.viewState).showSnackbar(presenter.bet.getBetAmount(), jalveDorType);
        } else if (view.getId() == R.id.ll_cancel_bet_btn) {
            // Cancel only asks the presenter for options with "cancel"; the answer returns through
            // onCashOutConfirmed, onCashOutFailed or onCashOutError.
            presenter.getCashOutOptions("cancel");
        }
    }

    /**
     * Resolves the three reusable titles once, when the fragment is created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        singleBetTitle = getString(R.string.label_title_singlebet);
        esportsTitle = getString(R.string.label_title_esports);
        liveSingleBetTitle = getString(R.string.label_title_live_singlebet);
    }

    /**
     * Shows an error dialog. For "cashout" the dialog gets a BetCancelListener as its callback;
     * any other operation type gets the plain "cannot be cancelled now" message.
     */
    @Override
    public final void onCashOutError(CashOutError error, String operationType) {
        if (operationType.equals("cashout")) {
            DialogFactory dialogManager = new DialogFactory(getContext());
            dialogManager.callback = new BetCancelListener(this);
            dialogManager.showConfirm(getString(R.string.label_cash_out_not_processed_title),
                    getString(R.string.label_cash_out_not_processed_description), getString(R.string.label_okay), true, false, null, null, null, false);
        } else {
            new DialogFactory(getContext())
                    .showConfirm(getString(R.string.label_cancel_bet_cancel_not_available),
                    getString(R.string.label_cancel_bet_cannot_be_canceled_at_this_time), getString(R.string.label_okay), true, false, null, null, null, false);
        }
    }

    /**
     * Inflates the detail layout and looks up each required child in a fixed order, building the
     * binding only when all of them exist.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_bethistorydetail, null, false);
        FrameLayout root = (FrameLayout) view;
        // id always holds the view being looked up, so when a lookup returns null it names the
        // first missing view.
        int id = R.id.img_rebet;
        ImageView imgRebet = (ImageView) ViewFinder.findChildViewById(view, R.id.img_rebet);
        if (imgRebet != null) {
            id = R.id.img_rebet_detail;
            ImageView imgRebetDetail = (ImageView) ViewFinder.findChildViewById(view, R.id.img_rebet_detail);
            if (imgRebetDetail != null) {
                id = R.id.img_share;
                ImageView imgShare = (ImageView) ViewFinder.findChildViewById(view, R.id.img_share);
                if (imgShare != null) {
                    id = R.id.ll_bet_canceled;
                    LinearLayout llBetCanceled = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_bet_canceled);
                    if (llBetCanceled != null) {
                        id = R.id.ll_cancel_bet_btn;
                        LinearLayout llCancelBetBtn = (LinearLayout) ViewFinder.findChildViewById(view,
                                R.id.ll_cancel_bet_btn);
                        if (llCancelBetBtn != null) {
                            id = R.id.ll_rebet_btn;
                            LinearLayout llRebetBtn = (LinearLayout) ViewFinder.findChildViewById(view,
                                    R.id.ll_rebet_btn);
                            if (llRebetBtn != null) {
                                id = R.id.ll_share_btn;
                                LinearLayout llShareBtn = (LinearLayout) ViewFinder.findChildViewById(view,
                                        R.id.ll_share_btn);
                                if (llShareBtn != null) {
                                    id = R.id.rl_share_or_rebet;
                                    RelativeLayout rlShareOrRebet = (RelativeLayout) ViewFinder.findChildViewById(view,
                                            R.id.rl_share_or_rebet);
                                    if (rlShareOrRebet != null) {
                                        id = R.id.tb_bethistorydetails;
                                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view,
                                                R.id.tb_bethistorydetails);
                                        if (toolbar != null) {
                                            id = R.id.tv_rebet;
                                            TextView tvRebet = (TextView) ViewFinder.findChildViewById(view,
                                                    R.id.tv_rebet);
                                            if (tvRebet != null) {
                                                id = R.id.tv_share;
                                                TextView tvShare = (TextView) ViewFinder.findChildViewById(view,
                                                        R.id.tv_share);
                                                if (tvShare != null) {
                                                    id = R.id.v_not_available;
                                                    View notAvailable = ViewFinder.findChildViewById(view,
                                                            R.id.v_not_available);
                                                    if (notAvailable != null) {
                                                        NotAvailableBinding notAvailableBinding =
                                                                NotAvailableBinding.bind(notAvailable);
                                                        binding = new FragmentDraveNorDetailBinding(root, root,
                                                                imgRebet, imgRebetDetail, imgShare, llBetCanceled,
                                                                llCancelBetBtn, llRebetBtn, llShareBtn, rlShareOrRebet,
                                                                toolbar, tvRebet, tvShare, notAvailableBinding);
                                                        return binding.getRoot();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fails fast with the resource name of the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores the new cash-out option on the bet and turns on withholding and draw display in the
     * default list before redrawing.
     */
    @Override
    public final void onCashOutSuccess(CashOutOperationResponse response) {
        draveNor.setCashOutOperation(response.getNewOption());
        if (detailAdapter != null) {
            detailAdapter.showWithholding = true;
            detailAdapter.showDraw = true;
            detailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the bet, derives the kind flags, runs the base setup, starts the first load and wires
     * the toolbar and action buttons.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The bet arrives wrapped under the "object" key and is unwrapped with Parceler.
            draveNor = (DraveNor) Parcels.unwrap(arguments.getParcelable("object"));
        }
        DraveNor history = draveNor;
        // Without a bet the method returns before the base setup, so no loading starts and no
        // click listeners are attached.
        if (history == null) {
            return;
        }
        // The flags are set before the base setup because createAdapter reads them to choose its
        // adapter.
        isJackpot = history.getTypeBet().contains("Jackpot");
        isLuckyNumbers = draveNor.getTypeBet().contains("Lucky Numbers");
        isVelriMex = draveNor.getTypeBet().contains("VelriMex");
        super.onViewCreated(view, savedInstanceState);
        // The toolbar's navigation button and the three action buttons get listeners built from
        // this fragment and an index.
        binding.tbBethistorydetails.setNavigationOnClickListener(new FragmentClickListener(this, 0));
        if (isJackpot) {
            presenter.loadBetJp2020Details(false, draveNor);
        } else if (isLuckyNumbers) {
            presenter.loadBetLnDetails(false, draveNor);
        } else if (isVelriMex) {
            presenter.loadBetBgDetails(false, draveNor);
        } else {
            presenter.loadBetDetails(false, draveNor);
        }
        binding.llShareBtn.setOnClickListener(new FragmentClickListener(this, 1));
        binding.llRebetBtn.setOnClickListener(new FragmentClickListener(this, 2));
        binding.llCancelBetBtn.setOnClickListener(new FragmentClickListener(this, 3));
    }

    /**
     * Packs the link, title and content into arguments and shows a JalveDorShareDialog through the
     * parent fragment manager.
     */
    @Override
    public final void navigateToDetails(String link, String title, String content) {
        JalveDorShareDialog dialog = new JalveDorShareDialog();
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        bundle.putString("title", title);
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        if (dialog.isAdded()) {
            return;
        }
        dialog.show(getParentFragmentManager(), "");
    }

    /**
     * Shows a JalveDorDialog rather than a Snackbar, passing the amount and type as arguments; the
     * rebet branch of onViewClick reaches it through the presenter.
     */
    @Override
    public final void showSnackbar(String amount, int type) {
        JalveDorDialog dialog = new JalveDorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("amount", amount);
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        if (dialog.isAdded()) {
            return;
        }
        dialog.show(getParentFragmentManager(), "");
    }

    /**
     * Called when a request was accepted. A "cashout" hides the share controls and switches the
     * list out of cash-out mode; any other type is treated as a completed cancel.
     */
    @Override
    public final void onCashOutRequested(CashOutOperation operation, String operationType) {
        if (operationType.equals("cashout")) {
            // Makes later refreshes take the cashed-out path in onRefresh.
            isCashedOut = true;
            int expireSeconds = presenter.preferences.getSettings().getCashoutExpireSecond();
            if (detailAdapter != null) {
                detailAdapter.showCashout = false;
                detailAdapter.selectedPosition = expireSeconds;
                detailAdapter.showExciseTax = true;
            }
            binding.llShareBtn.setVisibility(View.GONE);
            binding.tvShare.setVisibility(View.GONE);
        } else {
            // The status is set locally to "man_cancelled", the value onFilterChanged checks to
            // force the rebet-only layout.
            draveNor.setCashOutOperation(operation);
            draveNor.setStatus("man_cancelled");
            binding.llCancelBetBtn.setVisibility(View.GONE);
            binding.llShareBtn.setVisibility(View.GONE);
            binding.llRebetBtn.setVisibility(View.VISIBLE);
            binding.tvRebet.setVisibility(View.VISIBLE);
            // getView is used for the Snackbar, so the fragment's view must still exist when this
            // callback arrives.
            View rootView = getView();
            // The duration 0 is passed to Snackbar.
            Snackbar.make(rootView, rootView.getResources().getText(R.string.label_cancel_bet_canceled), 0)
                    .show();
        }
        if (detailAdapter != null) {
            detailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the offered operation on the bet. For "cashout" it puts the list in cash-out mode;
     * for any other type it shows a custom confirmation dialog with the attempts left and the
     * price.
     */
    @Override
    public final void onCashOutConfirmed(CashOutOperation operation, String operationType, Integer attemptsLeft) {
        draveNor.setCashOutOperation(operation);
        if (operationType.equals("cashout")) {
            int expireSeconds = presenter.preferences.getSettings().getCashoutExpireSecond();
            if (detailAdapter != null) {
                // The opposite flags to onCashOutRequested: the cash-out controls are shown and
                // excise tax is hidden.
                detailAdapter.showCashout = true;
                detailAdapter.selectedPosition = expireSeconds;
                detailAdapter.showExciseTax = false;
            }
        } else {
            // The singular text is chosen only when the count reads exactly "1"; a null count
            // becomes "null" and gets the plural text.
            String attempts = String.valueOf(attemptsLeft);
            String totalValue = String.valueOf(operation.getTotalValueOperation());
            DialogFactory dialogManager = new DialogFactory(getContext());
            // The total is printed as text and parsed back with UK marks; 1500.5 becomes "1500.5",
            // parses to 1500.5 and reaches formatMoney as that BigDecimal. A parse failure is
            // printed and leaves the message null.
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.UK);
            String message;
            try {
                message = new StringBuilder()
                        .append(getString(R.string.label_cancel_bet_this_action_cannot_be_undone))
                        .append("\n\n\n")
                        .append(getString(attempts.equals("1")
                        ? R.string.label_cancel_bet_cancellation_left_today
                        : R.string.label_cancel_bet_cancellations_left_today, attempts))
                        .append("\n\n").append(getString(R.string.label_cancel_bet_confirm_price))
                        .append(" ").append(presenter.preferences.getCurrency()).append(" ")
                        .append(Logger2.formatMoney(new BigDecimal(numberFormat.parse(totalValue).toString())))
                        .toString();
            } catch (ParseException e) {
                e.printStackTrace();
                message = null;
            }
            String title = getString(R.string.label_cancel_bet_title);
            String yesText = getString(R.string.label_cancel_bet_yes_cancel);
            String noText = getString(R.string.label_cancel_bet_dont_cancel);
            // The dialog is built here, not through a factory show method, but uses the factory's
            // context, cancel listener and button listener so its results reach the factory.
            Dialog dialog = new Dialog(dialogManager.context);
            // Colour 0 is fully transparent, so only the layout's own background is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_cancel_bet);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.tv_desc)).setText(message);
            dialog.findViewById(R.id.tv_desc).setVisibility(View.VISIBLE);
            dialog.setOnCancelListener(new CancelListener(dialogManager, 3));
            Button btnYes = (Button) dialog.findViewById(R.id.btn_yes);
            btnYes.setTextColor(ColorResolver.getColor(dialogManager.context, R.color.btn_dialog_yes_red));
            Button btnNo = (Button) dialog.findViewById(R.id.btn_no);
            btnYes.setText(yesText);
            btnNo.setText(noText);
            // One listener object handles both buttons.
            DialogButtonListener clickAction = new DialogButtonListener(dialogManager, dialog, 0);
            btnNo.setOnClickListener(clickAction);
            btnYes.setOnClickListener(clickAction);
            // Back and outside taps cannot dismiss it, so the user must press one of the two
            // buttons.
            dialog.setCancelable(false);
            dialog.show();
            // The yes/no callback is set after the dialog is shown; the button listener reads it
            // only on a click.
            dialogManager.yesNoCallback = new BetCancelListener(this);
        }
        if (detailAdapter != null) {
            detailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The title follows the exact bet type. The count is shown only for multibet types and for
     * VelriMex when there is more than one bet.
     */
    @Override
    public final void setTitle(int count) {
        String typeBet = draveNor.getTypeBet();
        switch (typeBet) {
            case "Lucky Numbers":
                binding.tbBethistorydetails.setTitle("Lucky Numbers");
                break;
            case "GR":
                binding.tbBethistorydetails.setTitle(getString(R.string.label_goal_rush_bh));
                break;
            case "JP":
                binding.tbBethistorydetails.setTitle(getString(R.string.tab_jackpot));
                break;
            // Multibet titles take the count as a format argument, such as "Multibet (3)" style
            // text for count 3.
            case "MB":
                binding.tbBethistorydetails.setTitle(getString(R.string.label_title_multibet, Integer.valueOf(count)));
                break;
            case "LMB":
                binding.tbBethistorydetails
                        .setTitle(getString(R.string.label_title_live_multibet, Integer.valueOf(count)));
                break;
            case "LSB":
                // "LSB" uses the cached live single-bet title, while plain "SB" falls through to
                // the default single-bet title.
                binding.tbBethistorydetails.setTitle(liveSingleBetTitle);
                break;
            case "MJP":
                binding.tbBethistorydetails.setTitle(getString(R.string.tab_megajackpot));
                break;
            case "VelriMex bet":
                if (count > 1) {
                    binding.tbBethistorydetails
                            .setTitle(getString(R.string.label_title_velrimex_multibet, Integer.valueOf(count)));
                    break;
                }
                binding.tbBethistorydetails.setTitle("VelriMex");
                break;
            case "CUSTOM":
                binding.tbBethistorydetails.setTitle(getString(R.string.fentalorDetailTitle));
                break;
            case "E-sport-MB":
            case "E-sport-SB":
                binding.tbBethistorydetails.setTitle(esportsTitle);
                break;
            // Any type not listed above, including "SB", gets the single-bet title.
            default:
                binding.tbBethistorydetails.setTitle(singleBetTitle);
                break;
        }
    }

    /**
     * Builds the share dialog from the generated response and shows it with the terms-dismiss
     * listener.
     */
    @Override
    public final void onShareReady(JalveDorShareGenerateResponse response) {
        JalveDorShareDialog dialog = JalveDorShareDialog.newInstance(response);
        if (dialog.isAdded()) {
            return;
        }
        dialog.dismissListener = DismissListener.TERMS_DISMISS;
        dialog.show(getParentFragmentManager(), "");
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_bethistorydetail;
    }

    @Override
    public final boolean[] getRefreshOptions() {
        // A new five-element array, all false, is returned on each call.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final int getEmptyDescriptionRes() {
        return R.string.at_try_other_parameters;
    }

    @Override
    public final int getEmptyIconRes() {
        return R.drawable.ic_clock;
    }

    @Override
    public final int getEmptyTitleRes() {
        return R.string.at_no_results_bet_history;
    }

    /**
     * Left empty, so reaching the end of the list loads nothing more.
     */
    @Override
    public final void onLoadMore() {}

    /**
     * Uses the toolbar title to display the message text, replacing whatever setTitle last set.
     */
    @Override
    public final void showMessage(String title) {
        binding.tbBethistorydetails.setTitle(title);
    }
}
