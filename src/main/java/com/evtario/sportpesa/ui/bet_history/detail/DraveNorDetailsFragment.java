/*
 * Shows the details of one bet-history entry and offers share, rebet and cancel actions for it.
 * onViewCreated unwraps the entry from the fragment arguments, sets the type flags from its type
 * text, and only then lets the base class build the list, so getAdapter and the first load call
 * pick the matching adapter and view-model method. View-model LiveData is observed here, and each
 * button click goes through handleClick. Sharing builds a request for the entry's type code and
 * sends it through a view-model repository, while rebet turns the view model's games into match or
 * market objects, stores them in BetPreferencesImpl and emits rebetEvent with the screen to open.
 */
package com.evtario.sportpesa.ui.bet_history.detail;

import a9.StringFormat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.t_2;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid.ShareResultSubscriber;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorActiveShareData;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareBet;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareData;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareParams;
import com.evtario.sportpesa.data.preferences.BetPreferencesImpl;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;

import dj.VelriMexAdapter;
import dj.JackpotAdapter;
import dj.LuckyNumbersAdapter;
import dj.SingleBetAdapter;

import fj.DraveNorDetailsAction;
import fj.DraveNorDetailsAdapterListener;
import fj.DraveNorDetailsObserver;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import lf.SessionInfo;

import mainthread.MainScheduler;

import org.parceler.Parcels;

import vf.BaseRecyclerAdapter;

import xf.DateUtils;
import xf.StringUtils;

import xm.LogUtils;

import yg.DraveNorDetailBinding;

import ym.DateValue;

import n3.ViewBindings;

import g3.AmountFormatUtils;

import hg.AppFlavor;

import hj.RebetParams;

import ig.DraveNorRepository;

import vd.RequestSubscriber;

import i1.FragmentViewModelFactory;

import t7.FragmentCallback;

import un.BackgroundScheduler;

import wn.SubscriptionContainer;

import yk.SportUtils;

/**
 * The base class owns the viewModel field, typed by the generic argument; every view-model call
 * here goes through it once createViewModel or createRecyclerViewModel has supplied the instance.
 */
@SuppressLint("NonConstantResourceId")
public class DraveNorDetailsFragment extends BaseRViewFragmentMVVM<DraveNorDetailsViewModel> {

    /**
     * Passed as the fourth PellaDexMarket constructor argument when a CUSTOM entry is rebet.
     */
    public static final int NO_VALUE = 0;

    /**
     * Unwrapped from the "object" argument in onViewCreated and null until then; onRetryRequested
     * and handleClick read it directly, so they assume onViewCreated found an entry.
     */
    public DraveNor draveNor;
    /**
     * These three flags are substring tests on getTypeBet, checked in the order jackpot, lucky
     * numbers, then this type; text containing "Jackpot", such as "Mega Jackpot 20" or
     * "Jackpot2020_Bet", sets isJackpot.
     */
    public boolean isJackpot;
    public boolean isLuckyNumbers;
    public boolean isVelriMex;
    /**
     * Read only by onRetryRequested, where it is checked after the three type flags.
     */
    public boolean isCashOut;

    /**
     * Resolved once in onCreate, so the strings are ready before any view exists.
     */
    public String singleBetTitle, esportsTitle, liveSingleBetTitle;

    /**
     * Built in onCreateView; onViewCreated needs it for the toolbar and button listeners.
     */
    public DraveNorDetailBinding binding;
    /**
     * Each adapter is created lazily by getAdapter. Because the flags are fixed once per entry,
     * one fragment uses only one of them.
     */
    public SingleBetAdapter singleBetAdapter;
    public JackpotAdapter jackpotAdapter;
    public LuckyNumbersAdapter luckyNumbersAdapter;
    public VelriMexAdapter velriMexAdapter;

    @Override public final int getLayoutResId() {
        return R.layout.fragment_bethistorydetail;
    }

    /**
     * Builds the view model with this fragment as owner, the same way createRecyclerViewModel
     * does.
     */
    @Override public final BaseViewModel createViewModel() {
        return (DraveNorDetailsViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(DraveNorDetailsViewModel.class);
    }

    /**
     * All five chat-button states are false here.
     */
    @Override public final boolean[] getChatButtonStates() {
        return new boolean[]{ false, false, false, false, false };
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        singleBetTitle = getString(R.string.label_title_singlebet);
        esportsTitle = getString(R.string.label_title_esports);
        liveSingleBetTitle = getString(R.string.label_title_live_singlebet);
    }

    /**
     * Inflates the layout with no parent and then looks up each required child in a fixed order.
     * Before each lookup, id is set to the view being sought, so when a lookup returns null the
     * exception below names that view. For example, if tv_share were missing, id would hold
     * R.id.tv_share when the throw is reached.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = getLayoutInflater().inflate(getLayoutResId(), null, false);
        // The cast requires the layout's root to be a FrameLayout. The same root is passed twice
        // to the binding constructor.
        FrameLayout root = (FrameLayout) v;
        int id = R.id.img_rebet;
        ImageView imgRebet = (ImageView) ViewBindings.findChildViewById(v, R.id.img_rebet);
        if (imgRebet != null) {
            id = R.id.img_rebet_detail;
            ImageView imgRebetDetail = (ImageView) ViewBindings.findChildViewById(v, R.id.img_rebet_detail);
            if (imgRebetDetail != null) {
                id = R.id.img_share;
                ImageView imgShare = (ImageView) ViewBindings.findChildViewById(v, R.id.img_share);
                if (imgShare != null) {
                    id = R.id.ll_bet_canceled;
                    LinearLayout llBetCanceled = (LinearLayout) ViewBindings.findChildViewById(v, R.id.ll_bet_canceled);
                    if (llBetCanceled != null) {
                        id = R.id.ll_cancel_bet_btn;
                        LinearLayout llCancelBetBtn = (LinearLayout) ViewBindings.findChildViewById(v,
                                R.id.ll_cancel_bet_btn);
                        if (llCancelBetBtn != null) {
                            id = R.id.ll_rebet_btn;
                            LinearLayout llRebetBtn = (LinearLayout) ViewBindings.findChildViewById(v,
                                    R.id.ll_rebet_btn);
                            if (llRebetBtn != null) {
                                id = R.id.ll_share_btn;
                                LinearLayout llShareBtn = (LinearLayout) ViewBindings.findChildViewById(v,
                                        R.id.ll_share_btn);
                                if (llShareBtn != null) {
                                    id = R.id.rl_share_or_rebet;
                                    RelativeLayout rlShareOrRebet = (RelativeLayout) ViewBindings.findChildViewById(v,
                                            R.id.rl_share_or_rebet);
                                    if (rlShareOrRebet != null) {
                                        id = R.id.tb_bethistorydetails;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(v,
                                                R.id.tb_bethistorydetails);
                                        if (toolbar != null) {
                                            id = R.id.tv_rebet;
                                            TextView tvRebet = (TextView) ViewBindings.findChildViewById(v,
                                                    R.id.tv_rebet);
                                            if (tvRebet != null) {
                                                id = R.id.tv_share;
                                                TextView tvShare = (TextView) ViewBindings.findChildViewById(v,
                                                        R.id.tv_share);
                                                if (tvShare != null) {
                                                    id = R.id.v_not_available;
                                                    View vNotAvailable = ViewBindings.findChildViewById(v,
                                                            R.id.v_not_available);
                                                    if (vNotAvailable != null) {
                                                        t_2 notAvailable = t_2.d(vNotAvailable);
                                                        binding = new DraveNorDetailBinding(root, root, imgRebet,
                                                                imgRebetDetail, imgShare, llBetCanceled, llCancelBetBtn,
                                                                llRebetBtn, llShareBtn, rlShareOrRebet, toolbar,
                                                                tvRebet, tvShare, notAvailable);
                                                        // Only reached when every lookup has found its view.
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
        // Reached only after a failed lookup, and id still holds the id of the view that was
        // missing.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Chooses the adapter with the same flag order as onViewCreated and onRetryRequested, and the
     * base class calls this from super.onViewCreated. That is why the flags must be set before
     * that call: otherwise a jackpot entry would get the single-bet adapter.
     */
    @Override public final BaseRecyclerAdapter getAdapter() {
        if(isJackpot) {
            if(jackpotAdapter == null) {
                jackpotAdapter = new JackpotAdapter();
                jackpotAdapter.setContext(b0());
                // The jackpot adapter's listener is set only when the adapter is created, while
                // the single-bet adapter gets a new listener on every call, below.
                jackpotAdapter.listener = new DraveNorDetailsAdapterListener(this);
            }

            return jackpotAdapter;
        } else if(isLuckyNumbers) {
            if(luckyNumbersAdapter == null) {
                luckyNumbersAdapter = new LuckyNumbersAdapter();
                luckyNumbersAdapter.setContext(b0());
            }

            return luckyNumbersAdapter;
        } else if(isVelriMex) {
            if(velriMexAdapter == null) {
                velriMexAdapter = new VelriMexAdapter();
                velriMexAdapter.setContext(b0());
            }

            return velriMexAdapter;
        } else {
            if(singleBetAdapter == null) {
                singleBetAdapter = new SingleBetAdapter();
                singleBetAdapter.setContext(b0());
                singleBetAdapter.actionListener = new FragmentCallback(this, 19);
            }

            // Runs on every getAdapter call, so the single-bet listener is always a fresh
            // DraveNorDetailsAdapterListener bound to this fragment.
            singleBetAdapter.listener = new DraveNorDetailsAdapterListener(this);

            return singleBetAdapter;
        }
    }

    /**
     * Left empty, because the first load needs draveNor and is started from onViewCreated instead.
     */
    @Override public final void loadInitialData() {

    }

    /**
     * Repeats the type-specific load with true as the first argument, where onViewCreated passes
     * false. The analytics screen is tracked after whichever branch runs.
     */
    @Override public final void onRetryRequested() {
        if(isJackpot) {
            viewModel.loadJackpotDetails(true, draveNor);
        } else if(isLuckyNumbers) {
            viewModel.loadLuckyNumbersDetails(true, draveNor);
        } else if(isVelriMex) {
            viewModel.loadVelriMexDetails(true, draveNor);
        } else if(isCashOut){
            draveNor.setStatus("cashed_out");
            draveNor.setCashOutAvailable(false);

            int delaySec = ((AppPreferencesWrapper) viewModel.preferences).getSettings().getCashoutExpireSecond();

            singleBetAdapter.cashOutEnabled = false;
            singleBetAdapter.cashOutExpireSecond = delaySec;

            viewModel.loadBetDetails(draveNor);
            singleBetAdapter.notifyDataSetChanged();
        } else {
            viewModel.loadBetDetails(draveNor);
        }

        viewModel.analytics.trackScreen("Dravenor_details");
    }

    @Override public final int getNotAvailableTitleRes() {
        return R.string.at_try_other_parameters;
    }

    @Override public final int getNotAvailableMessageRes() {
        return R.drawable.ic_clock;
    }

    @Override public final int getNotAvailableIconRes() {
        return R.string.at_no_results_bet_history;
    }

    @Override public final BaseRecyclerViewModel createRecyclerViewModel() {
        return (DraveNorDetailsViewModel) new j_2(this, new FragmentViewModelFactory(this))
                .v(DraveNorDetailsViewModel.class);
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before super.onViewCreated because getAdapter (reached from the base
        // class) branches on isJackpot, isLuckyNumbers and isVelriMex, which are derived from
        // draveNor here.
        if(getArguments() != null) {
            draveNor = Parcels.unwrap(getArguments().getParcelable("object"));
        }

        // With no entry, the method returns before super.onViewCreated, so base setup, observers,
        // listeners and loads are all skipped.
        if(draveNor == null) return;

        // Example: a type text of "Lucky Numbers" sets only isLuckyNumbers, so getAdapter returns
        // LuckyNumbersAdapter and loadLuckyNumbersDetails(false, draveNor) runs below.
        isJackpot = draveNor.getTypeBet().contains("Jackpot");
        isLuckyNumbers = draveNor.getTypeBet().contains("Lucky Numbers");
        isVelriMex = draveNor.getTypeBet().contains("VelriMex");

        // Called only after the flags are set, because the base class reaches getAdapter from
        // here.
        super.onViewCreated(view, savedInstanceState);

        // The toolbar's back arrow does the same as the system back action.
        binding.toolbar.setNavigationOnClickListener(l -> requireActivity().onBackPressed());

        // The first load uses false for the flag argument; onRetryRequested repeats these calls
        // with true.
        if(isJackpot) {
            viewModel.loadJackpotDetails(false, draveNor);
        } else if(isLuckyNumbers) {
            viewModel.loadLuckyNumbersDetails(false, draveNor);
        } else if(isVelriMex) {
            viewModel.loadVelriMexDetails(false, draveNor);
        } else {
            viewModel.loadBetDetails(draveNor);
        }

        // Every stream is observed with the view lifecycle owner through the same observer class,
        // which is told apart by a distinct integer.
        viewModel.jackpotOptions.observe(getViewLifecycleOwner(), new DraveNorDetailsObserver(this, 3));
        viewModel.liveBetOptions.observe(getViewLifecycleOwner(), new DraveNorDetailsObserver(this, 4));
        viewModel.singleBetOptions.observe(getViewLifecycleOwner(), new DraveNorDetailsObserver(this, 5));
        viewModel.multiBetOptions.observe(getViewLifecycleOwner(), new DraveNorDetailsObserver(this, 6));
        viewModel.rebetVisible.observe(getViewLifecycleOwner(), new DraveNorDetailsObserver(this, 7));
        viewModel.shareVisible.observe(getViewLifecycleOwner(), new DraveNorDetailsObserver(this, 8));
        viewModel.rebetEvent.observe(getViewLifecycleOwner(), new DraveNorDetailsObserver(this, 9));
        viewModel.cancelTicket.observe(getViewLifecycleOwner(), new DraveNorDetailsObserver(this, 10));
        viewModel.cashOutOptions.observe(getViewLifecycleOwner(), new DraveNorDetailsObserver(this, 11));
        viewModel.luckyNumbersOptions.observe(getViewLifecycleOwner(), new DraveNorDetailsObserver(this, 0));
        viewModel.esportsOptions.observe(getViewLifecycleOwner(), new DraveNorDetailsObserver(this, 1));
        viewModel.velriMexOptions.observe(getViewLifecycleOwner(), new DraveNorDetailsObserver(this, 2));

        // All three buttons share handleClick, which dispatches on the clicked view's id.
        binding.llShareBtn.setOnClickListener(v -> handleClick(v));
        binding.llRebetBtn.setOnClickListener(v -> handleClick(v));
        binding.llCancelBetBtn.setOnClickListener(v -> handleClick(v));
    }

    // Handles clicks on the share, rebet and cancel buttons
    public final void handleClick(View v){
        // An entry whose status text contains "active" takes the active-share request. Any other
        // entry takes the settled-share request, with won and lost texts chosen by flavour: ZA
        // first, then KE, then the default strings.
        if(v.getId() == R.id.ll_share_btn){
            if(draveNor.getBetStatus().contains("active")){
                shareActiveBets();
            } else {
                String won, lost;

                if(AppFlavor.isZa()) {
                    won = getString(R.string.share_bet_history_won_za);
                    lost = getString(R.string.share_bet_history_lost_za);
                } else if(AppFlavor.isKe()) {
                    won = getString(R.string.share_bet_history_won_ke);
                    lost = getString(R.string.share_bet_history_lost_ke);
                } else {
                    won = getString(R.string.share_bet_history_won);
                    lost = getString(R.string.share_bet_history_lost);
                }

                String wonOrNotWon = getString(R.string.display_txt_share_bet_history_won_or_not_won);

                shareBets(won, lost, wonOrNotWon);
            }
        } else if(v.getId() == R.id.ll_rebet_btn)
        {
            rebet();
        } else if(v.getId() == R.id.ll_cancel_bet_btn)
        {
            // Only the fixed argument "cancel" is passed here; the view model carries out the
            // cancellation.
            viewModel.cancelBet("cancel");
        }
    }

    /**
     * Builds the share payload from the fragment's entry, but takes the request id and jackpot id
     * from viewModel.draveNor. The language falls back to "en" when the stored language has no
     * text. Type codes JP and MJP produce a "jackpot" payload, MB and SB produce "prematch", LMB
     * and LSB produce "live", and any other code leaves data null, which is passed to the request
     * as is.
     */
    private void shareActiveBets() {
        DraveNor history = draveNor;
        AppPreferencesWrapper preferences = (AppPreferencesWrapper) viewModel.preferences;
        String language = StringUtils.hasText(preferences.getLanguage()) ? preferences.getLanguage() : "en";
        String date = DateUtils.shareDateFormatter.format(new DateValue());

        DraveNorActiveShareData data;
        switch (history.getTypeBet()) {
            case "JP":
            case "MJP": {
                // Locale.UK reads commas as grouping separators and a dot as the decimal point, so
                // a prize of "1,250,000.50" parses to 1250000.5 before it is reformatted. If
                // parsing fails, the error is logged and the prize is sent as null.
                NumberFormat format = NumberFormat.getInstance(Locale.UK);
                String jackpotPrize;
                try {
                    jackpotPrize = AmountFormatUtils.format(format.parse(history.getJackpotPrize()).doubleValue());
                } catch (ParseException e) {
                    LogUtils.error(StringFormat.builder("JackpotPrize parse exception=")
                            .append(e.getMessage()).toString());
                    jackpotPrize = null;
                }
                String jackpotName = viewModel.getJackpotName(history.getTypeBet());
                String userId = SessionInfo.getInstance().userId;
                String userName = SessionInfo.getInstance().userName;
                String countryCode = AppFlavor.getCountryCode();
                String currency = preferences.getCurrency();
                // Prematch and live payloads pass empty strings for prize and jackpot name; only
                // the jackpot payload fills them.
                data = new DraveNorActiveShareData(userId, userName, countryCode, language, currency, "jackpot",
                        jackpotPrize, jackpotName, date);
                break;
            }
            case "MB":
            case "SB": {
                String userId = SessionInfo.getInstance().userId;
                String userName = SessionInfo.getInstance().userName;
                String countryCode = AppFlavor.getCountryCode();
                String currency = preferences.getCurrency();
                data = new DraveNorActiveShareData(userId, userName, countryCode, language, currency, "prematch",
                        "", "", date);
                break;
            }
            case "LMB":
            case "LSB": {
                String userId = SessionInfo.getInstance().userId;
                String userName = SessionInfo.getInstance().userName;
                String countryCode = AppFlavor.getCountryCode();
                String currency = preferences.getCurrency();
                data = new DraveNorActiveShareData(userId, userName, countryCode, language, currency, "live",
                        "", "", date);
                break;
            }
            default:
                data = null;
                break;
        }

        SubscriptionContainer subscriptions = viewModel.subscriptions;
        DraveNorRepository repository = viewModel.draveNorRepository;
        String apiVersion = ApiVersionDetector.getApiVersion();
        String id = viewModel.draveNor.getID();
        Long jpId = viewModel.draveNor.getJpId();
        // A null jackpot id is sent as 0. The request runs on the background scheduler, its
        // results arrive on the main scheduler, and the subscription is kept in the view model's
        // container.
        subscriptions.add(repository.api.shareActiveHistoryBets(apiVersion, id, jpId != null ? jpId.longValue() : 0L, data)
                .g(BackgroundScheduler.get())
                .e(MainScheduler.get())
                .a(new DraveNorDetailsAction(viewModel, 5))
                .b(new DraveNorDetailsAction(viewModel, 6))
                .f(new RequestSubscriber(viewModel, 13)));
    }

    /**
     * Maps the entry's result to the share label and message. "lose" gives "NOT WON" with the lost
     * text, "win" gives "WON" with the won text, and any other result leaves both null. The
     * message and wonOrNotWon are handed to ShareResultSubscriber once the share request
     * completes.
     */
    private void shareBets(String won, String lost, String wonOrNotWon) {
        DraveNor history = draveNor;
        AppPreferencesWrapper preferences = (AppPreferencesWrapper) viewModel.preferences;
        String language = StringUtils.hasText(preferences.getLanguage()) ? preferences.getLanguage() : "en";
        NumberFormat format = NumberFormat.getInstance(Locale.UK);

        String result;
        String message = won;
        if (history.getResult().equals("lose")) {
            result = "NOT WON";
            message = lost;
        } else if (history.getResult().equals("win")) {
            result = "WON";
        } else {
            result = null;
            message = null;
        }

        String possibleWin;
        try {
            // Parsed with the same UK format as the jackpot prize. If parsing fails, the error is
            // logged and possibleWin becomes an empty string rather than null.
            possibleWin = AmountFormatUtils.format(format.parse(history.getPossibleWinShareable()).doubleValue());
        } catch (ParseException e) {
            LogUtils.error(StringFormat.builder("PossibleWin parse exception=").append(e.getMessage()).toString());
            possibleWin = "";
        }

        ArrayList<DraveNorShareBet> bets = new ArrayList<>();
        DraveNorShareParams params;
        switch (history.getTypeBet()) {
            case "JP":
            case "MJP": {
                // For the coded types, the view model fills the shared bets list. Only the JP and
                // MJP payload also repeats possibleWin and adds the jackpot name.
                viewModel.addShareBets(bets);
                String jackpotName = viewModel.getJackpotName(history.getTypeBet());
                String countryCode = AppFlavor.getCountryCode();
                String currency = preferences.getCurrency();
                String id = history.getID();
                DraveNorShareData data = new DraveNorShareData(language, result, possibleWin, countryCode,
                        "jackpot", currency, id, bets, possibleWin, jackpotName);
                params = new DraveNorShareParams(data);
                break;
            }
            case "MB":
            case "SB": {
                viewModel.addShareBets(bets);
                String countryCode = AppFlavor.getCountryCode();
                String currency = preferences.getCurrency();
                String id = history.getID();
                DraveNorShareData data = new DraveNorShareData(language, result, possibleWin, countryCode,
                        "prematch", currency, id, bets);
                params = new DraveNorShareParams(data);
                break;
            }
            case "LMB":
            case "LSB": {
                viewModel.addShareBets(bets);
                String countryCode = AppFlavor.getCountryCode();
                String currency = preferences.getCurrency();
                String id = history.getID();
                DraveNorShareData data = new DraveNorShareData(language, result, possibleWin, countryCode,
                        "live", currency, id, bets);
                params = new DraveNorShareParams(data);
                break;
            }
            case "CUSTOM": {
                viewModel.addShareBets(bets);
                String countryCode = AppFlavor.getCountryCode();
                String currency = preferences.getCurrency();
                String id = history.getID();
                DraveNorShareData data = new DraveNorShareData(language, result, possibleWin, countryCode,
                        "Fentalor", currency, id, bets);
                params = new DraveNorShareParams(data);
                break;
            }
            // This type builds its bets from viewModel.jackpotEvents directly, one per event, each
            // carrying the entry's overall result. A null kickoff is sent as an empty string, and
            // an empty or missing event list leaves bets empty.
            case "Mega Jackpot 20": {
                if (StringUtils.hasItems(viewModel.jackpotEvents)) {
                    for (int i = 0; i < viewModel.jackpotEvents.size(); i++) {
                        JackpotEvent event = (JackpotEvent) viewModel.jackpotEvents.get(i);
                        String resultPick = event.getResultPick();
                        Date kickoffTime = event.getKickoffTime();
                        String kickoff = kickoffTime != null ? DateUtils.dateFormat.format(kickoffTime) : "";
                        String score = event.getScore();
                        String competitorHome = event.getCompetitorHome();
                        String competitorAway = event.getCompetitorAway();
                        bets.add(new DraveNorShareBet(null, result, resultPick, kickoff, score, null,
                                competitorHome, competitorAway));
                    }
                }
                String countryCode = AppFlavor.getCountryCode();
                String currency = preferences.getCurrency();
                String id = history.getID();
                DraveNorShareData data = new DraveNorShareData(language, result, possibleWin, countryCode,
                        "jackpot", currency, id, bets);
                params = new DraveNorShareParams(data);
                break;
            }
            // Any other type code leaves params null, and it is still passed to shareFromDraveNor.
            default:
                params = null;
                break;
        }

        viewModel.shareRepository.api.shareFromDraveNor(params)
                .g(BackgroundScheduler.get())
                .e(MainScheduler.get())
                .a(new DraveNorDetailsAction(viewModel, 0))
                .b(new DraveNorDetailsAction(viewModel, 1))
                .f(new ShareResultSubscriber(viewModel, message, wonOrNotWon, 3));
    }

    /**
     * Uses viewModel.draveNor and viewModel.games. The stored rebet is cleared first, then one map
     * of selections is filled for the entry's type code and saved. The "Rebet" event is logged
     * with the bet_type argument, and rebetEvent is sent the stake and a screen index: 0 for the
     * jackpot codes and the default, 1 for MB and SB, 4 for LMB and LSB, and 5 for CUSTOM.
     */
    private void rebet(){
        final DraveNor draveNor = viewModel.draveNor;
        final String betAmount = draveNor.getBetAmount();

        int betScreenToOpen;

        // Analytics parameters
        Bundle args = new Bundle();

        BetPreferencesImpl preferences = (BetPreferencesImpl) viewModel.preferences;
        preferences.clearRebet();
        // Keyed by event id for the jackpot and prematch codes and by fixture for live and CUSTOM.
        // A repeated key overwrites the earlier game's entry.
        HashMap displayOdds = new HashMap<>();

        switch (draveNor.getTypeBet()) {
            case "Jackpot2020_Bet":
                args.putString("bet_type", "Jp2020");
                // This branch adds no games, so the saved map is the empty one created above.
                preferences.setJackpot2020Rebet(displayOdds);
                betScreenToOpen = 0;
                break;
            case "JP": {
                args.putString("bet_type", "Jackpot");
                // Positions start at 1 and increase only for games that are added, so skipped
                // games leave no gaps.
                int counter = 1;
                for (DraveNorGame bhg : (List<DraveNorGame>) viewModel.games) {
                    // Add selected events
                    if (bhg.getResult().equals("")) {

                        Match match = new Match();
                        match.setId(bhg.getEventId());

                        Long sportId = bhg.getSportId();
                        String sportName = SportUtils.getSportName(bhg.getSportId());
                        match.setSport(new Sport(sportId, sportName));

                        // Add selected competitors
                        match.setCompetitors(viewModel.parseCompetitors(bhg.getGameName()));

                        // The timestamp is multiplied by 1000 to give milliseconds; for example,
                        // 1500 becomes 1500000.
                        Date date = new Date(bhg.getTimestamp() * 1000L);
                        match.setStartDateField(date);

                        // Selected marketName
                        match.setChosenMarketTitle(bhg.getMarketType());

                        match.setPosition(counter++);

                        // Odds and selection ids are comma-separated lists, and the pick has one
                        // character per selection. For example, odd "1.50,3.20", ids "11,12" and
                        // pick "1X" give selection 11 named from '1' at "1.50" and selection 12
                        // named from 'X' at "3.20", each with the short name "1X". The id list and
                        // the pick must be at least as long as the odds list.
                        String[] oddArray = bhg.getOdd().split(",");
                        String pickAndId = bhg.getSelectionId();
                        String[] idArray = pickAndId.split(",");

                        // Add selected markets
                        Market market = new Market();
                        ArrayList<Selection> selectionArray = new ArrayList<>();

                        for (int n = 0; n < oddArray.length; n++) {
                            Long selId = Long.valueOf(idArray[n]);
                            String name = viewModel.getSelectionName(bhg.getGameName(),
                                    bhg.getPick().substring(n, (n + 1)));

                            String price = String.valueOf(oddArray[n]);
                            Selection selection = new Selection(selId, name, price);
                            selection.setShortName(bhg.getPick());
                            match.setChosenOddsSelections(selection, false);
                            selectionArray.add(selection);
                        }
                        market.setSelections(selectionArray);
                        match.setMarketWithAllSelections(market);
                        displayOdds.put(bhg.getEventId(), match);
                    }
                }
                preferences.setJackpotRebet(displayOdds);
                betScreenToOpen = 0;
                break;
            }
            case "MB":
            case "SB":
                // new BigDecimal requires betAmount to be a plain decimal string and throws
                // NumberFormatException otherwise.
                preferences.setPrematchRebetAmount(new BigDecimal(betAmount));

                args.putString("bet_type", "Prematch");

                for (DraveNorGame bhg : (List<DraveNorGame>) viewModel.games) {
                    if(bhg.getResult().equals("")) {
                        Match match = new Match();
                        match.setId(bhg.getEventId());
                        // The cast keeps only the low 32 bits of the game id.
                        match.setSmsId((int) bhg.getGameId());

                        Long sportId = bhg.getSportId();
                        String sportName = SportUtils.getSportName(bhg.getSportId());
                        match.setSport(new Sport(sportId, sportName));

                        match.setCompetitors(viewModel.parseCompetitors(bhg.getGameName()));

                        match.setChosenMarketTitle(bhg.getMarketType());

                        Date date = new Date(bhg.getTimestamp() * 1000L);
                        match.setStartDateField(date);

                        // Each prematch game becomes one selection, and its market holds only that
                        // selection.
                        Long selId = bhg.getOddId();
                        String name = bhg.getPick();
                        String price = String.valueOf(bhg.getOdd());
                        Selection selection = new Selection(selId, name, price);
                        selection.setShortName(bhg.getPick());
                        match.setChosenOddsSelections(selection, false);

                        Market m = new Market();
                        m.setName(bhg.getMarketType());
                        ArrayList<Selection> selections = new ArrayList<>();
                        selections.add(selection);
                        m.setSelections(selections);

                        match.setMarketWithAllSelections(m);
                        displayOdds.put(bhg.getEventId(), match);
                    }
                }
                // Save selections to rebet
                preferences.setPrematchRebet(displayOdds);
                betScreenToOpen = 1;
                break;
            case "LMB":
            case "LSB":
                preferences.setLiveRebetAmount(new BigDecimal(betAmount));
                args.putString("bet_type", "Live");

                // Live games are filtered by isSelectionStat, not by an empty result. Each is
                // keyed by fixture, and its sport id is mapped through getLiveSportId.
                for (DraveNorGame bhg : (List<DraveNorGame>) viewModel.games) {
                    // Add selected events
                    if (bhg.isSelectionStat()) {
                        LiveEvent event = new LiveEvent(bhg.getFixture(),
                                new Sport(SportUtils.getLiveSportId(bhg.getSportId()),
                                        SportUtils.getSportName(bhg.getSportId())),
                                viewModel.parseCompetitors(bhg.getGameName()),
                                bhg.getMarketType(),
                                DateUtils.liveDateFormatter.format(DateUtils.fromTimestamp(bhg.getTimestamp())));

                        // Add selected markets
                        event.setLiveMarketWithAllSelections(new LiveMarket(bhg.getFixture(),
                                bhg.getMarketId(),
                                bhg.getSequence(),
                                bhg.getMarketType()));

                        // Add selected marketSelections
                        event.setChosenOddsSelections(new LiveSelection(Long.valueOf(bhg.getSelectionId()),
                                bhg.getGameName(),
                                bhg.getPick(),
                                bhg.getOdd()), false);

                        displayOdds.put(bhg.getFixture(), event);
                    }
                }

                preferences.setLiveRebet(displayOdds);
                betScreenToOpen = 4;
                break;
            // Same conversion as JP, with its own counter starting at 1, saved through
            // setMegaJackpotRebet.
            case "MJP": {
                args.putString("bet_type", "MegaJackpot");
                int counterMega = 1;
                for (DraveNorGame bhg : (List<DraveNorGame>) viewModel.games) {
                    // Add selected events
                    if (bhg.getResult().equals("")) {

                        Match match = new Match();
                        match.setId(bhg.getEventId());

                        Long sportId = bhg.getSportId();
                        String sportName = SportUtils.getSportName(bhg.getSportId());
                        match.setSport(new Sport(sportId, sportName));

                        // Add selected competitors
                        match.setCompetitors(viewModel.parseCompetitors(bhg.getGameName()));

                        // Selected marketName
                        match.setChosenMarketTitle(bhg.getMarketType());

                        Date date = new Date(bhg.getTimestamp() * 1000L);
                        match.setStartDateField(date);
                        match.setPosition(counterMega++);

                        String[] oddArray = bhg.getOdd().split(",");
                        String pickAndId = bhg.getSelectionId();
                        String[] idArray = pickAndId.split(",");

                        // Add selected markets
                        Market market = new Market();
                        ArrayList<Selection> selectionArray = new ArrayList<>();

                        for (int n = 0; n < oddArray.length; n++) {
                            Long selId = Long.valueOf(idArray[n]);
                            String name = viewModel.getSelectionName(bhg.getGameName(),
                                    bhg.getPick().substring(n, (n + 1)));

                            String price = String.valueOf(oddArray[n]);
                            Selection selection = new Selection(selId, name, price);
                            selection.setShortName(bhg.getPick());
                            match.setChosenOddsSelections(selection, false);
                            selectionArray.add(selection);
                        }
                        market.setSelections(selectionArray);
                        match.setMarketWithAllSelections(market);
                        displayOdds.put(bhg.getEventId(), match);
                    }
                }
                preferences.setMegaJackpotRebet(displayOdds);
                betScreenToOpen = 0;
                break;
            }
            case "CUSTOM":
                preferences.setFentalorRebetAmount(new BigDecimal(betAmount));
                args.putString("bet_type", "Fentalor");

                // Every CUSTOM game is added, with no result filter.
                for (DraveNorGame bhg : (List<DraveNorGame>) viewModel.games) {
                    Long selId = Long.valueOf(bhg.getSelectionId());
                    String name = bhg.getGameName();
                    String price = bhg.getPick();
                    String index = bhg.getOdd();

                    // The selection is built from the selection id, game name, pick and odd, in
                    // that order.
                    PellaDexSelection selection = new PellaDexSelection(selId, name, price, index);

                    ArrayList<BetLabels> labels = new ArrayList<>();

                    // The market type is split into labels on " And " and each part on " - ". For
                    // example, "Total Goals - Over 2.5 And Both Teams To Score - Yes" gives two
                    // labels, (Total Goals, Over 2.5) and (Both Teams To Score, Yes); a part with
                    // no " - " gets only a title.
                    String[] splitLables = bhg.getMarketType().split(" And ");

                    for (String one : splitLables) {
                        String[] titleAndResult = one.split(" - ");
                        BetLabels labels1 = new BetLabels();
                        if (titleAndResult.length > 0) labels1.setTitle(titleAndResult[0]);
                        if (titleAndResult.length > 1) labels1.setResult(titleAndResult[1]);
                        labels.add(labels1);
                    }

                    PellaDexMarket madeMarket = new PellaDexMarket(bhg.getFixture(),
                            bhg.getSportId(),
                            bhg.getMarketId(),
                            NO_VALUE,
                            bhg.getMarketType(),
                            viewModel.parseCompetitors(draveNor.getDescription()),
                            new ArrayList<>(Collections.singleton(selection)),
                            labels);
                    displayOdds.put(bhg.getFixture(), madeMarket);
                }
                preferences.setFentalorRebet(displayOdds);
                betScreenToOpen = 5;
                break;
            // An unlisted type saves nothing beyond the earlier clear, sets no bet_type and opens
            // screen 0.
            default:
                betScreenToOpen = 0;
                break;
        }

        // Logged for every type code, including the default, whose args bundle is empty.
        viewModel.analytics.logEvent("Rebet", args);
        viewModel.rebetEvent.r(new RebetParams(betAmount, betScreenToOpen));
    }

}
