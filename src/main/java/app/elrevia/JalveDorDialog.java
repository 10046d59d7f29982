/*
 * Runs a bottom-sheet bet slip: it takes presenter callbacks that configure the list adapter,
 * recompute totals, show status banners and open follow-up dialogs, and it sends view clicks back
 * into JalveDorPresenter. onCreate caches string resources and reads the launch arguments.
 * setupDialog creates the shared StakeCalculator and AlertDialogBuilder. onCreateView binds every
 * required view into one MatchRowViews object, hands the calculator to JalveDorAdapter and wires
 * the listeners. recalculateTotals writes formatted text fields that the price-detail dialog in
 * onClick reads later, so that dialog shows the figures from the latest recalculation. Status
 * banners share one Handler and one pending runnable; each new banner replaces them and
 * onDestroyView cancels them.
 */
package app.elrevia;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import androidx.appcompat.widget.SharedTextWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;
import app.binding.MatchRowViews;
import app.binding2.ActionDialog;
import app.binding3.OddsItemBinding;
import jalvedor.JalveDorPresenter;
import app.callbacks.TaskCallbacks;
import compat.ColorResolver;
import compat.DrawableResolver;
import dialogs.AlertDialogBuilder;
import dialogs.DialogButtonListener;
import dialogs.DialogCancelListener;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import app.zalbetec.FentaLorDetailFragment;
import uilisteners.EditTextFocusListener;
import app.live.markets.LiveMarketsFragment;
import app.util3.Logger2;
import app.live2.MarketUtils;
import app.markets2.MoreMarketsFragment2;
import payout.PayoutHelper;
import payout.StakeCalculator;
import app.ui.ValueUtils;
import app.ui.dialog.BaseErrorDialogFragment;
import views.ViewFinder;
import app.withdraw.DismissListener;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.data.models.bet_spinner_share.BetSpinnerShareResponse;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import app.features.RegionFlags;
import jackpot.JackpotFragment;
import org.parceler.Parcels;
import app.resources3.ViewIds;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Bottom-sheet bet slip. It builds the list, recalculates stake, payout, tax and bonus totals, and
 * shows the confirm, remove-all, price-detail and deposit dialogs. The bet-slip logic itself is
 * handed to JalveDorPresenter.
 */
@SuppressLint("NonConstantResourceId")
public class JalveDorDialog extends BaseErrorDialogFragment implements JalveDorView,
        app.obnetro.JalveDorView {

    /**
     * Copied from showBonusView in showJalveDor. With a non-zero withholdingTaxPercent and no
     * jackpot bet, it lets recalculateTotals enter the bonus and tax block; otherwise that block
     * is skipped and the price-detail row is hidden.
     */
    public boolean hasBonusOffer;
    /**
     * Cleared at the start of every recalculateTotals run. It is set again only when the slip
     * counts exactly one bet and that row's type is 1, 4 or 5. When false, the price-detail dialog
     * hides its total-odds label, value and first separator.
     */
    public boolean hasSingleBets;
    /**
     * Built once in onCreateView from views that were each checked for null. Every method that
     * touches a view goes through it, so none of them may run before onCreateView has returned.
     */
    public MatchRowViews binding;
    public JalveDorAdapter jalveDorAdapter;
    /**
     * Not assigned anywhere in this class. onCreate and setupDialog already call into it, so it
     * has to be set on the fragment before those lifecycle steps run.
     */
    public JalveDorPresenter jalveDorPresenter;
    /**
     * Created in onCreateView around the list's LinearLayoutManager. updateMultiBonusView reads
     * its lastVisiblePosition to decide whether the pinned multi-bonus total should appear.
     */
    public PagingScrollListener scrollListener;
    /**
     * Created in setupDialog. Its context hosts the remove-all, price-detail and confirm dialogs
     * built here, and it stores the callbacks those dialogs fire (removeAllCallback,
     * priceDetailCallback, confirmCallback).
     */
    public AlertDialogBuilder dialogHelper;
    /**
     * One instance, created in setupDialog, that onCreateView also hands to the adapter as
     * oddsCalculator. Row values, slip totals and the pinned bonus text are therefore all
     * formatted and computed by the same object.
     */
    public StakeCalculator betCalculator;
    /**
     * Stored by showJalveDor. recalculateTotals reads getBonusPercentagePrematch from it inside
     * the bonus block, so showJalveDor must have run before any slip with a bonus offer is
     * totalled.
     */
    public JalveDorRestrictions betRestrictions;
    /**
     * recalculateTotals compares a single jackpot bet's match count with getJpJackpotSize (type 3)
     * or getJpMegaSize (type 2) from this summary.
     */
    public JackpotSummary jackpotSummary;
    /**
     * Holds the net-win tax percentage when that is non-zero, and the payout tax percentage
     * otherwise (see showJalveDor). It stays null until showJalveDor runs, so recalculateTotals and
     * the price-detail dialog must not run before it.
     */
    public BigDecimal withholdingTaxPercent;
    /**
     * Copied from the restrictions in showJalveDor. recalculateTotals compares it with zero
     * whenever at least one bet is counted. A positive value switches labels to the total-amount
     * and payout wording and makes the tvWin row visible.
     */
    public BigDecimal exciseTaxPercent;
    /**
     * True when the net-win tax percentage is exactly zero, which means withholdingTaxPercent came
     * from the payout tax. recalculateTotals then taxes the whole win, rounding down. When false,
     * it taxes the win minus the stake and rounds half up. The adapter receives the same value as
     * isBonusVisible.
     */
    public boolean isNetWinTaxZero;
    /**
     * Comes from showJalveDor. With RegionFlags.isTz() and hasMultiBets it shows the active-promo
     * strip in recalculateTotals and suppresses the pinned bonus sum in updateMultiBonusView.
     */
    public boolean multiBonusEnabled;
    /**
     * Set from emptyState in showJalveDor. setEnabled2(true) shows the shareable bet-code area
     * instead of the not-available view when it is true, and handleEmptySlip keeps the dialog open
     * instead of dismissing it.
     */
    public boolean isEmptyState;
    /**
     * Reset and recomputed in every recalculateTotals run. It becomes true when any counted row
     * has type 2, 3 or 6, and it feeds both the promo strip and updateMultiBonusView.
     */
    public boolean hasMultiBets;
    /**
     * These dialog strings are read from resources once, in onCreate. The confirm dialog in
     * onRefresh and the remove-all dialog in onClick use them without reloading.
     */
    public String confirmTitle;
    public String cancelLabel;
    public String confirmLabel;
    public String errorsText;
    public String reviewText;
    public String removeAllText;
    public String removeAllMessage;
    public String removeAllAction;
    /**
     * The four placed-bet texts below are loaded in onCreate. showJalveDor picks one of them by
     * excise tax and region and hands it to the presenter as pendingCode.
     */
    public String placedBetText;
    public String placedBetExciseText;
    public String placedBetExciseTextKe;
    public String placedBetPayoutTextKe;
    public String possibleWinText;
    /**
     * Left empty by recalculateTotals when no bonus percentage was found or RegionFlags.isKe() is
     * true. A blank value makes the price-detail dialog fall back to possibleWinText.
     */
    public String possibleWinNoBonusText;
    /**
     * The currency passed to the last recalculateTotals that counted at least one bet. It prefixes
     * every amount in the price-detail dialog and is handed to QuickDepositFragment by showDialog.
     */
    public String currencyCode;
    /**
     * taxAmountText through bonusTotalText are written only by recalculateTotals and read only by
     * the price-detail dialog. A run that returns early or skips the bonus block leaves the
     * earlier values in place.
     */
    public String taxAmountText;
    public String winAfterTaxText;
    public String totalBetAmountText;
    public String totalOddsText;
    public String bonusPercentText;
    public String bonusAmountText;
    public String bonusTotalText;
    /**
     * The pending banner-hide task and the Handler it was posted to. showStatusBanner and
     * setLoading replace both on each call, after removing the old task; onDestroyView removes
     * whatever is still queued.
     */
    public DelayedActionRunnable hideBannerRunnable;
    public Handler bannerHandler;
    /**
     * Created lazily by setEnabled2 and reused, so removing it before adding it keeps at most one
     * copy on the bet-code field.
     */
    private SharedTextWatcher betCodeWatcher;
    /**
     * Filled by showJackpotSummary. recalculateTotals dereferences it for a single type-6 bet, so
     * it must be set before such a slip is totalled.
     */
    public Jp2020Summary jp2020Summary;
    /**
     * Starting value for lastJalveDorType in recalculateTotals, meaning no single bet has been seen
     * yet.
     */
    public static final int NO_ACTION = 0;
    /**
     * Loaded in onCreate. setupDialog picks the first match among isTz, isZa and isKe, or the
     * generic text if none holds, and gives it to the presenter as pendingLink.
     */
    public String jackpotPlacedText;
    public String jackpotPlacedTextTz;
    public String jackpotPlacedTextZa;
    public String jackpotPlacedTextKe;
    public boolean isKeyboardShown = false;

    @Override
    public int getDescriptionResId() {
        return R.string.make_your_first_pick;
    }

    @Override
    public int getTitleResId() {
        return R.string.you_havent_select;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public boolean isBottomSheet() {
        return true;
    }

    /**
     * Names the same layout that onCreateView inflates by hand.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_fragment_jalvedor;
    }

    /**
     * Runs after onCreate in the dialog fragment lifecycle, so the jackpot texts read here are
     * already loaded. It also runs before onCreateView, which passes betCalculator to the adapter.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        betCalculator = new StakeCalculator();
        dialogHelper = new AlertDialogBuilder(o7());
        // Defaults to the generic jackpot text. The chain below overrides it for the first region
        // flag that holds; isTz is checked before isZa, and isZa before isKe.
        String jackpotPlaceCode = jackpotPlacedText;
        if (RegionFlags.isTz()) {
            jackpotPlaceCode = jackpotPlacedTextTz;
        } else if (RegionFlags.isZa()) {
            jackpotPlaceCode = jackpotPlacedTextZa;
        } else if (RegionFlags.isKe()) {
            jackpotPlaceCode = jackpotPlacedTextKe;
        }
        jalveDorPresenter.pendingLink = jackpotPlaceCode;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to come before the dialog is created; once the Dialog exists, a new style
        // has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating);

        Bundle args = getArguments();
        // An "id" argument wins over "amount"/"type". In that case the shared bet is fetched with
        // the last argument set to true, while the bet-code button uses false. A bundle with only
        // one of "amount" and "type" does nothing here.
        if (args != null && args.containsKey("id")) {
            String id = args.getString("id");
            jalveDorPresenter.fetchShareableBet(id, B7(R.string.share_jalvedor_link_expired)
                    , B7(R.string.three_way), true);
        } else if (args != null && args.containsKey("amount") && args.containsKey("type")) {
            // The amount travels as a string and is parsed with the BigDecimal string constructor,
            // which throws on text that is not a number.
            BigDecimal amount = new BigDecimal(args.getString("amount"));
            int type = args.getInt("type");
            // A type of 0 is skipped. For example, {"amount":"50","type":0} saves nothing, while
            // type 1 saves a default stake of 50 for type 1.
            if (type != 0) {
                jalveDorPresenter.saveDefaultStake(type, amount);
            }
        }

        // Cached once per fragment creation. The dialogs built later in onClick and onRefresh read
        // these fields instead of resolving resources again.
        confirmTitle = B7(R.string.confirm_your_bet);
        cancelLabel = B7(R.string.label_cancel);
        confirmLabel = B7(R.string.action_confirm);
        errorsText = B7(R.string.there_are_some_errors);
        reviewText = B7(R.string.review_your_bets);
        removeAllText = B7(R.string.remove_all_bets);
        removeAllMessage = B7(R.string.remove_all_bets_r_u_sure);
        removeAllAction = B7(R.string.action_remove_all);
        placedBetText = B7(R.string.you_placed_bet_item);
        placedBetExciseText = B7(R.string.you_placed_bet_excise_item);
        B7(R.string.you_placed_bet_payout_item);
        B7(R.string.you_placed_bet_item_ke);
        placedBetExciseTextKe = B7(R.string.you_placed_bet_excise_item_ke);
        placedBetPayoutTextKe = B7(R.string.you_placed_bet_payout_item_ke);
        jackpotPlacedText = B7(R.string.jp2020_placed_bet_item);
        jackpotPlacedTextTz = B7(R.string.jp2020_placed_bet_item_tz);
        jackpotPlacedTextZa = B7(R.string.jp2020_placed_bet_item_za);
        jackpotPlacedTextKe = B7(R.string.jp2020_placed_bet_item_ke);
    }

    /**
     * Opens a screen chosen by a numeric position code. Code 1 opens more markets for a Match, 2
     * and 3 open the jackpot screen with 0 and 1, 4 opens live markets, 5 opens a detail screen
     * for a PellaDexMarket, and 6 opens the jackpot screen with 0. Afterwards the slip is
     * dismissed for every code, unknown ones included. When listener is null nothing happens at
     * all.
     */
    public void navigateToFragment(int position, long matchId, long superMatchId, Object match) {
        if (listener != null) {
            // The listener is cast to MainActivity, so any other host type throws
            // ClassCastException before a screen opens.
            BaseNavActivity mainActivity = ((MainActivity) listener);
            switch (position) {
                case 1:
                    MoreMarketsFragment2 fragment = new MoreMarketsFragment2();
                    Bundle args = new Bundle();
                    args.putLong("id", matchId);
                    args.putLong("aid", superMatchId);
                    // For position 1, match must be a Match. For position 5 it must be a
                    // PellaDexMarket. Any other type fails the cast.
                    args.putParcelable("object", Parcels.wrap((Match) match));
                    fragment.t8(args);
                    mainActivity.openFragment(fragment);
                    break;
                case 2:
                case 3:
                    // Maps position 2 to 0 and position 3 to 1. Case 6 below opens the same screen
                    // with 0 as well.
                    mainActivity.openFragment(JackpotFragment.newInstance(true,
                            position == 2 ? 0 : 1));
                    break;
                case 4:
                    // The live-markets screen takes superMatchId first and matchId second, the
                    // reverse of this method's parameters.
                    mainActivity.openFragment(LiveMarketsFragment.newInstance(superMatchId, matchId));
                    break;
                case 5:
                    // Position 5 reads the two team names and the date string from the
                    // PellaDexMarket.
                    PellaDexMarket jalveDorItem = (PellaDexMarket) match;
                    mainActivity.openFragment(FentaLorDetailFragment.newInstance(superMatchId, jalveDorItem.getTeam1(),
                            jalveDorItem.getTeam2(), jalveDorItem.getDateStr()));
                    break;
                case 6:
                    mainActivity.openFragment(JackpotFragment.newInstance(true,
                            0));
                    break;
                default:
                    break;
            }
            // Runs after each case, including the default, so any position code closes the slip
            // once a host is attached.
            dismissDialog();
        }
    }

    /**
     * Inflates the layout with no parent, then looks up each required view in order, nesting one
     * null check per view. Once all are found it builds the MatchRowViews binding, creates the
     * adapter, configures the RecyclerView and attaches the listeners. If any lookup fails, a
     * NullPointerException names the resource of the first missing view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View parent = r7().inflate(R.layout.dialog_fragment_jalvedor, null, false);

        // id always holds the resource that is about to be looked up. When the chain breaks, the
        // exception at the end names that view. For example, a layout without btn_remove_all fails
        // with that name even though the two buttons before it were found.
        int id = R.id.btn_add_bet_code;
        Button btnAddBetCode = (Button) ViewFinder.findChildViewById(parent, R.id.btn_add_bet_code);

        if (btnAddBetCode != null) {
            id = R.id.btn_place_bet;
            Button btnPlaceBet = (Button) ViewFinder.findChildViewById(parent, R.id.btn_place_bet);

            if (btnPlaceBet != null) {
                id = R.id.btn_remove_all;
                Button btnRemoveAll = (Button) ViewFinder.findChildViewById(parent, R.id.btn_remove_all);

                if (btnRemoveAll != null) {
                    id = R.id.cl_jalvedor_parent;
                    ConstraintLayout jalvedorView = (ConstraintLayout) ViewFinder.findChildViewById(parent, R.id.cl_jalvedor_parent);

                    if (jalvedorView != null) {
                        id = R.id.cl_sharable_content;
                        ConstraintLayout jalvedorShareView = (ConstraintLayout) ViewFinder.findChildViewById(parent, R.id.cl_sharable_content);

                        if (jalvedorShareView != null) {
                            id = R.id.et_bet_code;
                            SettingsEditText etBetCode = (SettingsEditText) ViewFinder.findChildViewById(parent, R.id.et_bet_code);

                            if (etBetCode != null) {
                                // The inflated root must be a FrameLayout; this cast runs only
                                // once the checks above have passed.
                                FrameLayout root = (FrameLayout) parent;
                                id = R.id.img_jalvedor_error;
                                ImageView jalvedorIcErrorIcon = (ImageView) ViewFinder.findChildViewById(parent, R.id.img_jalvedor_error);

                                if (jalvedorIcErrorIcon != null) {
                                    id = R.id.img_go_back;
                                    ImageView jalvedorGoBack = (ImageView) ViewFinder.findChildViewById(parent, R.id.img_go_back);

                                    if (jalvedorGoBack != null) {
                                        id = R.id.img_settings;
                                        ImageView jalvedorSettings = (ImageView) ViewFinder.findChildViewById(parent, R.id.img_settings);

                                        if (jalvedorSettings != null) {
                                            id = R.id.iv_top;
                                            ImageView ivTop = (ImageView) ViewFinder.findChildViewById(parent, R.id.iv_top);

                                            if (ivTop != null) {
                                                id = R.id.ll_active_promo;
                                                LinearLayout llActivePromo = (LinearLayout) ViewFinder.findChildViewById(parent, R.id.ll_active_promo);

                                                if (llActivePromo != null) {
                                                    id = R.id.ll_bet_code;
                                                    LinearLayout llBetCode = (LinearLayout) ViewFinder.findChildViewById(parent, R.id.ll_bet_code);

                                                    if (llBetCode != null) {
                                                        id = R.id.ll_bet_spinner_images;
                                                        LinearLayout llBetSpinnerImages = (LinearLayout) ViewFinder.findChildViewById(parent, R.id.ll_bet_spinner_images);

                                                        if (llBetSpinnerImages != null) {
                                                            id = R.id.ll_jalvedor_error;
                                                            LinearLayout llJalvedorError = (LinearLayout) ViewFinder.findChildViewById(parent, R.id.ll_jalvedor_error);

                                                            if (llJalvedorError != null) {
                                                                id = R.id.ll_bottom_btns;
                                                                LinearLayout llBottomButtons = (LinearLayout) ViewFinder.findChildViewById(parent, R.id.ll_bottom_btns);

                                                                if (llBottomButtons != null) {
                                                                    id = R.id.ll_mb_bonus_view;
                                                                    LinearLayout llMbBonusView = (LinearLayout) ViewFinder.findChildViewById(parent, R.id.ll_mb_bonus_view);

                                                                    if (llMbBonusView != null) {
                                                                        id = R.id.ll_possible_payout;
                                                                        LinearLayout llPossiblePayout = (LinearLayout) ViewFinder.findChildViewById(parent, R.id.ll_possible_payout);

                                                                        if (llPossiblePayout != null) {
                                                                            id = R.id.ll_price_details;
                                                                            RelativeLayout llPriceDetails = (RelativeLayout) ViewFinder.findChildViewById(parent, R.id.ll_price_details);

                                                                            if (llPriceDetails != null) {
                                                                                id = R.id.ll_total_bet_amount;
                                                                                LinearLayout llTotalBetAmount = (LinearLayout) ViewFinder.findChildViewById(parent, R.id.ll_total_bet_amount);

                                                                                if (llTotalBetAmount != null) {
                                                                                    id = R.id.ll_win;
                                                                                    LinearLayout llWin = (LinearLayout) ViewFinder.findChildViewById(parent, R.id.ll_win);

                                                                                    if (llWin != null) {
                                                                                        id = R.id.ll_withholding_tax;
                                                                                        LinearLayout llWithholdingTax = (LinearLayout) ViewFinder.findChildViewById(parent, R.id.ll_withholding_tax);

                                                                                        if (llWithholdingTax != null) {
                                                                                            id = R.id.recycler_view;
                                                                                            RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(parent, R.id.recycler_view);

                                                                                            if (recycler != null) {
                                                                                                id = R.id.rl_total_possible_win;
                                                                                                RelativeLayout rlTotalPossibleWin = (RelativeLayout) ViewFinder.findChildViewById(parent, R.id.rl_total_possible_win);

                                                                                                if (rlTotalPossibleWin != null) {
                                                                                                    id = R.id.tv_jalvedor_error;
                                                                                                    TextView jalvedorTvErrorText = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_jalvedor_error);

                                                                                                    if (jalvedorTvErrorText != null) {
                                                                                                        id = R.id.tv_bonus_awarded;
                                                                                                        TextView tvBonusAwarded = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_bonus_awarded);

                                                                                                        if (tvBonusAwarded != null) {
                                                                                                            id = R.id.tv_bonus_awarded_value;
                                                                                                            TextView tvBonusAwardedValue = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_bonus_awarded_value);

                                                                                                            if (tvBonusAwardedValue != null) {
                                                                                                                id = R.id.tv_make_your_first;
                                                                                                                TextView tvMakeYourFirst = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_make_your_first);

                                                                                                                if (tvMakeYourFirst != null) {
                                                                                                                    id = R.id.tv_or_introduce;
                                                                                                                    TextView tvOrIntroduce = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_or_introduce);

                                                                                                                    if (tvOrIntroduce != null) {
                                                                                                                        id = R.id.tv_possible_payout;
                                                                                                                        TextView tvPossiblePayout = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_possible_payout);

                                                                                                                        if (tvPossiblePayout != null) {
                                                                                                                            id = R.id.tv_possible_payout_label;
                                                                                                                            TextView tvPossiblePayoutLabel = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_possible_payout_label);

                                                                                                                            if (tvPossiblePayoutLabel != null) {
                                                                                                                                id = R.id.tv_share_bet_code_error;
                                                                                                                                TextView tvShareBetError = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_share_bet_code_error);

                                                                                                                                if (tvShareBetError != null) {
                                                                                                                                    id = R.id.tv_total_amount_lbl;
                                                                                                                                    TextView tvTotalAmountLbl = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_total_amount_lbl);

                                                                                                                                    if (tvTotalAmountLbl != null) {
                                                                                                                                        id = R.id.tv_total_bet_amount;
                                                                                                                                        TextView tvTotalBetAmount = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_total_bet_amount);

                                                                                                                                        if (tvTotalBetAmount != null) {
                                                                                                                                            id = R.id.tv_total_possible_win;
                                                                                                                                            TextView tvTotalPossibleWin = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_total_possible_win);

                                                                                                                                            if (tvTotalPossibleWin != null) {
                                                                                                                                                id = R.id.tv_total_possible_win_lbl;
                                                                                                                                                TextView tvTotalPossibleWinLbl = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_total_possible_win_lbl);

                                                                                                                                                if (tvTotalPossibleWinLbl != null) {
                                                                                                                                                    id = R.id.tv_win;
                                                                                                                                                    TextView tvWin = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_win);

                                                                                                                                                    if (tvWin != null) {
                                                                                                                                                        id = R.id.tv_win_label;
                                                                                                                                                        TextView tvWinLabel = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_win_label);

                                                                                                                                                        if (tvWinLabel != null) {
                                                                                                                                                            id = R.id.tv_withholdingtax;
                                                                                                                                                            TextView tvWithholdingtax = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_withholdingtax);

                                                                                                                                                            if (tvWithholdingtax != null) {
                                                                                                                                                                id = R.id.tv_withholdingtax_label;
                                                                                                                                                                TextView tvWithholdingtaxLabel = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_withholdingtax_label);

                                                                                                                                                                if (tvWithholdingtaxLabel != null) {
                                                                                                                                                                    id = R.id.tv_you_have_not_selected;
                                                                                                                                                                    TextView tvYouHaveNotSelected = (TextView) ViewFinder.findChildViewById(parent, R.id.tv_you_have_not_selected);

                                                                                                                                                                    if (tvYouHaveNotSelected != null) {
                                                                                                                                                                        id = R.id.v_center_divider;
                                                                                                                                                                        View vCenterDivider = ViewFinder.findChildViewById(parent, R.id.v_center_divider);

                                                                                                                                                                        if (vCenterDivider != null) {
                                                                                                                                                                            id = R.id.v_not_available;
                                                                                                                                                                            // The three children below are looked up inside
                                                                                                                                                                            // v_not_available rather than the root, using ids
                                                                                                                                                                            // from ViewIds. A failure among them is reported by
                                                                                                                                                                            // the inner throw further down.
                                                                                                                                                                            View layout = ViewFinder.findChildViewById(parent, R.id.v_not_available);

                                                                                                                                                                            if (layout != null) {
                                                                                                                                                                                id = ViewIds.img_icon;
                                                                                                                                                                                ImageView icon = (ImageView) ViewFinder.findChildViewById(layout, id);

                                                                                                                                                                                if (icon != null) {
                                                                                                                                                                                    id = ViewIds.tv_err_desc;
                                                                                                                                                                                    TextView errorDesc = (TextView) ViewFinder.findChildViewById(layout, id);

                                                                                                                                                                                    if (errorDesc != null) {
                                                                                                                                                                                        id = ViewIds.tv_err_title;
                                                                                                                                                                                        TextView errorTitle = (TextView) ViewFinder.findChildViewById(layout, id);

                                                                                                                                                                                        if (errorTitle != null) {
                                                                                                                                                                                            // Wraps the not-available block, which must be a
                                                                                                                                                                                            // LinearLayout, together with its icon, description
                                                                                                                                                                                            // and title.
                                                                                                                                                                                            OddsItemBinding notAvailableBinding = new OddsItemBinding((LinearLayout) layout, icon, errorDesc, errorTitle, 0);
                                                                                                                                                                                            binding = new MatchRowViews(root, btnAddBetCode, btnPlaceBet, btnRemoveAll, jalvedorView, jalvedorShareView, etBetCode, root, jalvedorIcErrorIcon, jalvedorGoBack, jalvedorSettings, ivTop, llActivePromo, llBetCode, llBetSpinnerImages, llJalvedorError, llBottomButtons, llMbBonusView, llPossiblePayout, llPriceDetails, llTotalBetAmount, llWin, llWithholdingTax, recycler, rlTotalPossibleWin, jalvedorTvErrorText, tvBonusAwarded, tvBonusAwardedValue, tvMakeYourFirst, tvOrIntroduce, tvPossiblePayout, tvPossiblePayoutLabel, tvShareBetError, tvTotalAmountLbl, tvTotalBetAmount, tvTotalPossibleWin, tvTotalPossibleWinLbl, tvWin, tvWinLabel, tvWithholdingtax, tvWithholdingtaxLabel, vCenterDivider, notAvailableBinding);

                                                                                                                                                                                            // The adapter shares this fragment's calculator and
                                                                                                                                                                                            // reports back through this fragment as its
                                                                                                                                                                                            // callback. Both must be set before the adapter goes
                                                                                                                                                                                            // onto the RecyclerView below.
                                                                                                                                                                                            jalveDorAdapter = new JalveDorAdapter();
                                                                                                                                                                                            jalveDorAdapter.oddsCalculator = betCalculator;
                                                                                                                                                                                            jalveDorAdapter.callback = this;

                                                                                                                                                                                            jalveDorAdapter.onAttach(o7());

                                                                                                                                                                                            LinearLayoutManager layoutManager = new LinearLayoutManager(o7());

                                                                                                                                                                                            ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                                                                                                                                                                                            ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
                                                                                                                                                                                            ((RecyclerView) binding.recyclerView).setAdapter(jalveDorAdapter);
                                                                                                                                                                                            ((RecyclerView) binding.recyclerView).setItemViewCacheSize(20);
                                                                                                                                                                                            ((RecyclerView) binding.recyclerView).setDrawingCacheEnabled(true);
                                                                                                                                                                                            ((RecyclerView) binding.recyclerView).setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                                                                                                                                                                                            ((androidx.recyclerview.widget.SimpleItemAnimator) ((RecyclerView) binding.recyclerView).getItemAnimator()).setSupportsChangeAnimations(false);

                                                                                                                                                                                            // The listener keeps the layout manager so it can
                                                                                                                                                                                            // track lastVisiblePosition, which
                                                                                                                                                                                            // updateMultiBonusView compares with the index of
                                                                                                                                                                                            // the last bonus row.
                                                                                                                                                                                            scrollListener = new PagingScrollListener(this, layoutManager);
                                                                                                                                                                                            ((RecyclerView) binding.recyclerView).addOnScrollListener(scrollListener);

                                                                                                                                                                                            // The bonus caption uses the boost wording when
                                                                                                                                                                                            // RegionFlags.isKe() is true and the bonus wording
                                                                                                                                                                                            // otherwise.
                                                                                                                                                                                            binding.tvBonusAwarded.setText(RegionFlags.isKe() ? R.string.label_boost_awarded : R.string.label_bonus_awarded);

                                                                                                                                                                                            ((FrameLayout) binding.flContainer).getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));

                                                                                                                                                                                            ((RecyclerView) binding.recyclerView).setOnFocusChangeListener(new EditTextFocusListener(this, 14));

                                                                                                                                                                                            // Each clickable view gets its own
                                                                                                                                                                                            // JalveDorClickListener2 with a distinct index from
                                                                                                                                                                                            // 0 to 6.
                                                                                                                                                                                            binding.llJalvedorError.setOnClickListener(new JalveDorClickListener2(this, 0));
                                                                                                                                                                                            binding.imgGoBack.setOnClickListener(new JalveDorClickListener2(this, 1));
                                                                                                                                                                                            binding.imgSettings.setOnClickListener(new JalveDorClickListener2(this, 2));
                                                                                                                                                                                            ((Button) binding.btnRemoveAll).setOnClickListener(new JalveDorClickListener2(this, 3));
                                                                                                                                                                                            ((Button) binding.btnPlaceBet).setOnClickListener(new JalveDorClickListener2(this, 4));
                                                                                                                                                                                            ((RelativeLayout) binding.llPriceDetails).setOnClickListener(new JalveDorClickListener2(this, 5));
                                                                                                                                                                                            ((Button) binding.btnAddBetCode).setOnClickListener(new JalveDorClickListener2(this, 6));
                                                                                                                                                                                            // Returns the root held by the binding, so later
                                                                                                                                                                                            // view lookups all resolve against this same tree.
                                                                                                                                                                                            return (FrameLayout) binding.root;
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                                // Reached only when a child of v_not_available is
                                                                                                                                                                                // missing. It uses that layout's resources to name
                                                                                                                                                                                // the id.
                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: "
                                                                                                                                                                                        .concat(layout.getResources().getResourceName(id)));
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
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup on the root chain returns null. id still holds the failed
        // resource, so the message names it.
        RuntimeException missingId = new NullPointerException("Missing required view with ID: "
                .concat(parent.getResources().getResourceName(id)));
        throw missingId;
    }

    /**
     * Dispatches on the clicked view's id. Ids outside the listed cases do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_go_back:
                dismissIfShowing();
                break;
            case R.id.img_settings: {
                JalvedorSettingsDialog settingsDialog = new JalvedorSettingsDialog();
                if (settingsDialog.F7()) {
                    return;
                }
                settingsDialog.listener2 = new JalvedorSettingsListener(this);
                settingsDialog.F8(m7(), "");
                break;
            }
            // Hides the share error, drops the keyboard and clears focus. It then requests the
            // shared bet for the typed code and empties the field; the text is read before it is
            // cleared.
            case R.id.btn_add_bet_code:
                binding.tvShareBetCodeError.setVisibility(View.GONE);

                Logger2.hideKeyboard((FrameLayout) binding.flContainer);
                Logger2.clearFocus((FrameLayout) binding.flContainer);

                jalveDorPresenter.fetchShareableBet(((SettingsEditText) binding.etBetCode).getText().toString(),
                        B7(R.string.share_jalvedor_link_expired),
                        B7(R.string.three_way), false);
                ((SettingsEditText) binding.etBetCode).setText("");
                break;
            // Builds the remove-all confirmation by hand from dialogHelper's context. Cancel
            // events go to a DialogCancelListener with code 0, and both buttons share a
            // DialogButtonListener with code 1.
            case R.id.btn_remove_all: {
                AlertDialogBuilder helper = dialogHelper;
                Objects.requireNonNull(helper);
                Dialog dialog = new Dialog(helper.context);
                // A ColorDrawable with color 0 makes the window background fully transparent, so
                // only the inflated layout is drawn.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_all_bets);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog fills the width and
                // takes only the height it needs.
                dialog.getWindow().setLayout(-1, -2);
                dialog.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
                ((TextView) dialog.findViewById(R.id.tv_title)).setText(removeAllText);
                ((TextView) dialog.findViewById(R.id.tv_desc)).setText(removeAllMessage);
                dialog.findViewById(R.id.tv_desc).setVisibility(View.VISIBLE);
                dialog.setOnCancelListener(new DialogCancelListener(helper, 0));
                Button btnYes = (Button) dialog.findViewById(R.id.btn_yes);
                btnYes.setTextColor(ColorResolver.getColor(helper.context, R.color.btn_dialog_yes_red));
                btnYes.setBackground(DrawableResolver.getDrawable(helper.context, R.drawable.btn_common_dialog_yes_red));
                Button btnNo = (Button) dialog.findViewById(R.id.btn_no);
                btnYes.setText(removeAllAction);
                btnNo.setText(cancelLabel);
                DialogButtonListener buttonListener = new DialogButtonListener(helper, dialog, 1);
                btnNo.setOnClickListener(buttonListener);
                btnYes.setOnClickListener(buttonListener);
                // With cancelable off, back and outside touches do not close the dialog, so only
                // the two buttons can end it.
                dialog.setCancelable(false);
                dialog.show();
                // The callback is stored after show(). This click handler runs on the main thread,
                // so no button tap can be dispatched before the assignment completes.
                dialogHelper.removeAllCallback = new JalvedorSettingsListener(this);
                break;
            }
            // The clickable flag guards against repeated taps. disablePlaceBetButton clears it at
            // once, so a second tap returns early until something turns it back on.
            case R.id.btn_place_bet: {
                Logger2.log("aksnkadnskd disable after click");
                if (!((Button) binding.btnPlaceBet).isClickable()) {
                    Logger2.log("aksnkadnskd is not clickable");
                    return;
                }
                disablePlaceBetButton();
                // drop non-bet rows before placing
                BaseListAdapter adapter = jalveDorAdapter;
                int size = adapter.items.size();
                // Walks backwards so that remove(size) never shifts an item that has not been
                // checked yet. A row is dropped when its bet type is 7 or its item type is 4 or 2.
                // Example: for [bet, type-7 row, bet], index 2 stays, index 1 is removed and index
                // 0 stays.
                while (--size >= 0) {
                    JalveDorType item = (JalveDorType) adapter.items.get(size);
                    if (item.getJalveDorType() != 7 && item.getItemType() != 4 && item.getItemType() != 2) {
                        continue;
                    }
                    adapter.items.remove(size);
                }
                // The same ArrayList object the adapter holds, so the presenter receives the
                // pruned list rather than a copy.
                ArrayList jalveDorList = jalveDorAdapter.items;
                HashMap data = new HashMap<>();
                JalveDorPresenter presenter = jalveDorPresenter;
                ActionDialog placeBetCallback = new ActionDialog(this, data, 9, null);
                presenter.context = o7();
                ((app.obnetro.JalveDorView) presenter.view).setSharing(false, false);
                // An empty list skips the presenter entirely and only the general message is
                // cleared below.
                if (ValueUtils.isNotEmpty(jalveDorList)) {
                    presenter.jalveDorList = jalveDorList;
                    presenter.placeBetCallback = placeBetCallback;
                    // A logged-in user whose stored country differs from
                    // RegionFlags.getCountryCode() gets the geolocation alert, but only where the
                    // location check is required and the config asks for it. Otherwise the balance
                    // request starts, and its subscriber receives the bet list.
                    if (presenter.preferences.isLoggedIn()) {
                        if (RegionFlags.isLocationCheckRequired() && !presenter.preferences.getUserCountry()
                                .equalsIgnoreCase(RegionFlags.getCountryCode())
                                && presenter.preferences.getConfig()
                                .getCheckUserLocation()) {
                            ((app.obnetro.JalveDorView) presenter.view).onCancel();
                            ((app.obnetro.JalveDorView) presenter.view).onSlipOpened();
                        } else {
                            presenter.disposable.a(presenter.jackpotRepository.getBalance(ApiVersionDetector.getApiVersion(),
                                    presenter.preferences.getUserId(),
                                    presenter.preferences.getToken())
                                    .doOnSubscribe(new app.obnetro.BooleanSetterAction(presenter, 4)).subscribe(new app.login.SwitchingSubscriber(presenter, jalveDorList, 9)));
                        }
                    } else {
                        ((app.obnetro.JalveDorView) presenter.view).onSlipOpened();
                        ((app.obnetro.JalveDorView) presenter.view).onClose();
                    }
                }
                // Runs on every path past the clickability guard, whether or not anything was
                // submitted.
                jalveDorAdapter.clearGeneralMessage();
                break;
            }
            // Shows figures cached by the last recalculateTotals run; nothing is recomputed here.
            case R.id.ll_price_details: {
                AlertDialogBuilder helper = dialogHelper;
                helper.priceDetailCallback = pe.PriceDetailOkCallback.D;
                Dialog dialog = new Dialog(helper.context);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_price_detail);
                dialog.getWindow().setLayout(-1, -2);
                ((TextView) dialog.findViewById(R.id.tv_total_odds)).setText(totalOddsText);
                // Without a single bet of type 1, 4 or 5, the total-odds label, value and first
                // separator are hidden.
                if (!hasSingleBets) {
                    dialog.findViewById(R.id.tv_total_odds_label).setVisibility(View.GONE);
                    dialog.findViewById(R.id.tv_total_odds).setVisibility(View.GONE);
                    dialog.findViewById(R.id.v_separator1).setVisibility(View.GONE);
                }
                ((TextView) dialog.findViewById(R.id.tv_bet_amount)).setText(currencyCode + " " + totalBetAmountText);
                ((TextView) dialog.findViewById(R.id.tv_possible_win))
                        .setText(new StringBuilder().append(currencyCode).append(" ")
                                .append(!ValueUtils.isNotBlank(possibleWinNoBonusText) ? possibleWinText : possibleWinNoBonusText).toString());
                ((TextView) dialog.findViewById(R.id.tv_tax_label))
                        .setText(helper.context.getString(RegionFlags.isKe()
                                ? R.string.tax_label_with_percentage_ke
                                : R.string.tax_label_with_percentage, String.valueOf(withholdingTaxPercent.intValue())));
                ((TextView) dialog.findViewById(R.id.tv_tax)).setText(currencyCode + " " + taxAmountText);
                ((TextView) dialog.findViewById(R.id.tv_possible_win_after_tax))
                        .setText(currencyCode + " " + winAfterTaxText);
                // The bonus rows appear only when bonusPercentText parses above 0.001. "25.00"
                // shows them, while "0.00" or a blank value hides them and keeps the plain
                // possible-win label.
                if (ValueUtils.isNotBlank(bonusPercentText) && new BigDecimal(bonusPercentText).compareTo(BigDecimal.valueOf(0.001)) > 0) {
                    ((TextView) dialog.findViewById(R.id.tv_possible_win_label))
                            .setText(helper.context.getString(R.string.possible_winnings_uppercase));
                    ((TextView) dialog.findViewById(R.id.tv_bonus_label))
                            .setText(helper.context.getString(R.string.bonus_label, bonusPercentText));
                    ((TextView) dialog.findViewById(R.id.tv_bonus)).setText(currencyCode + " " + bonusAmountText);
                    ((TextView) dialog.findViewById(R.id.tv_possible_win_bonus))
                            .setText(currencyCode + " " + bonusTotalText);
                    dialog.findViewById(R.id.rl_bonus).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) dialog.findViewById(R.id.tv_possible_win_label))
                            .setText(helper.context.getString(R.string.label_possible_win));
                    dialog.findViewById(R.id.rl_bonus).setVisibility(View.GONE);
                }
                ((Button) dialog.findViewById(R.id.btn_action))
                        .setOnClickListener(new DialogButtonListener(helper, dialog, 0));
                dialog.setCancelable(false);
                dialog.show();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sets alpha to 0.2 and makes the place-bet button unclickable. Nothing in this method turns
     * it back on; the onClick guard depends on that flag.
     */
    public void disablePlaceBetButton() {
        Logger2.log("aksnkadnskd disable");
        ((Button) binding.btnPlaceBet).setAlpha(0.2f);
        ((Button) binding.btnPlaceBet).setClickable(false);
    }

    /**
     * Removes this fragment in a transaction that may be committed after state is saved; such a
     * commit can be lost if the activity is later restored. When no manager is available nothing
     * happens.
     */
    public void dismissDialog() {
        androidx.fragment.app.FragmentManager manager = this.y;
        if (manager != null) {
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Detaches the adapter from the RecyclerView and removes any queued DelayedActionRunnable, so
     * neither outlives the view.
     */
    @Override
    public void onDestroyView() {
        ((RecyclerView) binding.recyclerView).setAdapter(null);
        if (bannerHandler != null && hideBannerRunnable != null) {
            bannerHandler.removeCallbacks(hideBannerRunnable);
        }

        super.onDestroyView();
    }

    @Override
    public void showSlipEmpty() {
        jalveDorAdapter.clear();
    }

    /**
     * Acts only when the slip holds zero selections. It switches to the empty layout, drops the
     * keyboard and closes the dialog unless the empty state is meant to stay on screen.
     */
    public void handleEmptySlip() {
        if (MarketUtils.countSelections(jalveDorAdapter.items) == 0) {
            setEnabled2(true);

            Logger2.hideKeyboard((FrameLayout) binding.flContainer);
            Logger2.clearFocus((FrameLayout) binding.flContainer);

            if (!isEmptyState) {
                dismissDialog();
            }
        }
    }

    /**
     * isSharing decides whether the banner shows. hasWarning picks the warning style with
     * reviewText, or the error style with errorsText.
     */
    @Override
    public void setSharing(boolean isSharing, boolean hasWarning) {
        showStatusBanner(isSharing, hasWarning, hasWarning ? reviewText : errorsText);
    }

    /**
     * Walks the adapter rows once and sums the stake, odds, possible win and, when
     * RegionFlags.isKe() is true, the after-tax payout. It then sets the visibility and text of
     * the total, win, tax and payout views. When the bonus conditions hold it also computes the
     * price-detail texts. Finally it posts a TwoArgumentTask with the currency and total stake to
     * the main looper.
     */
    public void recalculateTotals(String currencyCode) {
        // Counted over the whole list once, before the loop. A count of zero ends the method right
        // after the promo check.
        int totalBets = MarketUtils.countBetSlips(jalveDorAdapter.items);

        // Despite its name, tax sums calculatePayoutAfterTax results and is shown in
        // tvPossiblePayout. totalBetAmount and totalSingleBetAmount collect every counted stake,
        // while totalStake skips jackpot and type-7 rows.
        BigDecimal totalWin = new BigDecimal(0);
        BigDecimal totalSingleBetAmount = ValueUtils.ZERO;
        BigDecimal tax = new BigDecimal(0);
        BigDecimal totalBetAmount = new BigDecimal(0);
        BigDecimal totalStake = new BigDecimal(0);
        BigDecimal totalOdds = new BigDecimal(0);
        boolean isSingleBet = false;
        boolean hasJp2020 = false;

        hasSingleBets = false;
        hasMultiBets = false;

        // A value of -1 means no percentage was found. The last values set inside the loop carry
        // over to the tvWin and withholding calculations after it.
        int livePercentage = -1;
        int lastJalveDorType = NO_ACTION;
        int bonusAwardIndex = -1;
        boolean isMultiMatch = false;

        for (int i = 0; i < jalveDorAdapter.items.size(); i++) {
            JalveDorType item = (JalveDorType) jalveDorAdapter.items.get(i);

            // Rows with item type 2, 3, 4 or 5 add nothing to any total and are not tested for
            // jackpot limits.
            if (item.getItemType() == 2
                    || item.getItemType() == 3
                    || item.getItemType() == 4
                    || item.getItemType() == 5
            ) continue;

            // totalBets counts the whole list, so isSingleBet is the same for every row.
            // lastJalveDorType is set only when exactly one bet exists.
            isSingleBet = totalBets == 1;
            if (isSingleBet) {
                lastJalveDorType = item.getJalveDorType();
            }

            // Only when the slip holds exactly one bet of jackpot type 2, 3 or 6 is its match
            // count checked. Type 3 needs at least getJpJackpotSize matches and type 2 at least
            // getJpMegaSize; for example, 12 matches against a size of 13 disables the button.
            // Type 6 disables it when no bet amounts are loaded or the presenter's check fails.
            // This method never re-enables the button.
            if (isSingleBet && (
                    item.getJalveDorType() == 3
                            || item.getJalveDorType() == 2
                            || item.getJalveDorType() == 6
            )) {
                int MIN_SELECTION_COUNT = item.getMatches().size();
                if ((item.getJalveDorType() == 3
                        && MIN_SELECTION_COUNT < jackpotSummary.getJpJackpotSize())
                        || (item.getJalveDorType() == 2
                        && MIN_SELECTION_COUNT < jackpotSummary.getJpMegaSize())
                        || (item.getJalveDorType() == 6
                        && (jp2020Summary.jackpotBetAmounts == null || jalveDorPresenter.isJpTitleUnused(jp2020Summary.jackpotBetAmounts.amounts, MIN_SELECTION_COUNT)))) {
                    Logger2.log("aksnkadnskd disable after check jp");
                    disablePlaceBetButton();
                }
                hasJp2020 = true;
            }

            // Repeats the whole-list count for each row; with one bet of type 1, 4 or 5 the price
            // dialog keeps its total-odds rows.
            if (MarketUtils.countBetSlips(jalveDorAdapter.items) == 1 && (item.getJalveDorType() == 1
                    || item.getJalveDorType() == 4
                    || item.getJalveDorType() == 5)) {
                hasSingleBets = true;
            }

            totalBetAmount = totalBetAmount.add(item.getBetMoneySum());
            totalSingleBetAmount = totalSingleBetAmount.add(item.getBetMoneySum());

            // Overwritten on each row; after the loop it holds the formatted sum of every counted
            // stake.
            totalBetAmountText = betCalculator.formatPayoutUk(totalSingleBetAmount);
            if (item.getJalveDorType() == 3
                    || item.getJalveDorType() == 2
                    || item.getJalveDorType() == 6) {
                hasMultiBets = true;
            }
            // Recomputed for each row, so after the loop it reflects only the last counted row,
            // and that value is what reaches tvWin and the withholding figure.
            if (item.getMatches().size() > 1 || item.getJalveDorType() == 5) {
                isMultiMatch = true;
            } else {
                isMultiMatch = false;
            }

            // Jackpot types 2, 3, 6 and type 7 add their stake to totalBetAmount, then skip odds,
            // winnings and totalStake. Example: stakes of 100 on type 3 and 50 on type 1 give a
            // totalBetAmount of 150 but a totalStake of 50.
            if (item.getJalveDorType() == 2
                    || item.getJalveDorType() == 3
                    || item.getJalveDorType() == 6
                    || item.getJalveDorType() == 7) continue;

            // Odds are added across rows, so two rows at 2.5 and 3.0 give a totalOdds of 5.5.
            totalOdds = totalOdds.add(item.getTotalOdds());
            // Type 4 uses the live payout formulas. The bonus percentage found for the list is
            // applied through addCappedWinnings, but only when it is not -1.
            if (item.getJalveDorType() == 4) {
                livePercentage = PayoutHelper.findMultiBonusPercentage(jalveDorAdapter.items,
                        item.getJalveDorType());
                // Here the stake is first passed through divideByMargin with the excise
                // percentage, and the winnings use that adjusted stake. calculatePayoutAfterTax
                // still receives the original stake, both tax percentages and true for the live
                // flag.
                if (RegionFlags.isKe()) {
                    BigDecimal taxAdjustedItemAmount = betCalculator
                            .divideByMargin(exciseTaxPercent, item.getBetMoneySum());
                    BigDecimal possibleWin = betCalculator.calculateLivePayout
                            (item.getTotalOdds(), taxAdjustedItemAmount, isMultiMatch);
                    BigDecimal calculatedPotentialReturns = betCalculator
                            .multiplyRounded(item.getTotalOdds(), taxAdjustedItemAmount);

                    if (livePercentage != -1) {
                        possibleWin = PayoutHelper.addCappedWinnings(taxAdjustedItemAmount,
                                possibleWin,
                                calculatedPotentialReturns,
                                livePercentage, item.getJalveDorType(),
                                isMultiMatch);
                    }
                    totalWin = totalWin.add(possibleWin);

                    BigDecimal netReturnAmount = betCalculator.calculatePayoutAfterTax(
                            exciseTaxPercent, item.getBetMoneySum(),
                            item.getTotalOdds(), withholdingTaxPercent, isMultiMatch, true,
                            livePercentage, item.getJalveDorType());
                    tax = tax.add(netReturnAmount);
                } else {
                    // Outside RegionFlags.isKe() the live row adds only to totalWin; tax is left
                    // unchanged.
                    BigDecimal possibleWin = betCalculator.calculateLivePayout
                            (item.getTotalOdds(), item.getBetMoneySum(), isMultiMatch);
                    BigDecimal calculatedPotentialReturns = betCalculator.multiplyRounded(item.getTotalOdds(), item.getBetMoneySum());
                    if (livePercentage != -1) {
                        BigDecimal calculatedPossibleWin = PayoutHelper.addCappedWinnings(item.getBetMoneySum(), possibleWin,
                                calculatedPotentialReturns, livePercentage, item.getJalveDorType(),
                                isMultiMatch);
                        totalWin = totalWin.add(calculatedPossibleWin);
                    } else {
                        totalWin = totalWin.add(possibleWin);
                    }
                }
            } else if (item.getJalveDorType() == 1) {
                bonusAwardIndex = PayoutHelper.findMultiBonusPercentage(jalveDorAdapter.items,
                        item.getJalveDorType());

                if (RegionFlags.isKe()) {
                    BigDecimal taxAdjustedItemAmount = betCalculator.divideByMargin(exciseTaxPercent, item.getBetMoneySum());
                    BigDecimal possibleWin = betCalculator.calculatePrematchPayout
                            (item.getTotalOdds(), taxAdjustedItemAmount, isMultiMatch);
                    BigDecimal calculatedPotentialReturns = betCalculator
                            .multiplyStakeRounded(item.getTotalOdds(), taxAdjustedItemAmount);

                    if (bonusAwardIndex != -1) {
                        possibleWin = PayoutHelper.addCappedWinnings(taxAdjustedItemAmount,
                                possibleWin,
                                calculatedPotentialReturns,
                                bonusAwardIndex, item.getJalveDorType(),
                                isMultiMatch);
                    }

                    totalWin = totalWin.add(possibleWin);

                    BigDecimal netReturnAmount = betCalculator.calculatePayoutAfterTax(
                            exciseTaxPercent, item.getBetMoneySum(),
                            item.getTotalOdds(), withholdingTaxPercent, isMultiMatch, false,
                            bonusAwardIndex, item.getJalveDorType());
                    tax = tax.add(netReturnAmount);
                } else {
                    BigDecimal possibleWin = betCalculator.calculatePrematchPayout
                            (item.getTotalOdds(), item.getBetMoneySum(), isMultiMatch);
                    BigDecimal calculatedPotentialReturns = betCalculator
                            .multiplyStakeRounded(item.getTotalOdds(), item.getBetMoneySum());
                    if (bonusAwardIndex != -1) {
                        BigDecimal calculatedPossibleWin = PayoutHelper.addCappedWinnings(item.getBetMoneySum(),
                                possibleWin,
                                calculatedPotentialReturns,
                                bonusAwardIndex, item.getJalveDorType(),
                                isMultiMatch);
                        totalWin = totalWin.add(calculatedPossibleWin);
                    } else {
                        totalWin = totalWin.add(possibleWin);
                    }
                }

            } else {
                if (RegionFlags.isKe() && exciseTaxPercent.compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal taxAdjustedItemAmount = betCalculator.divideByMargin(exciseTaxPercent, item.getBetMoneySum());
                    BigDecimal possibleWin = betCalculator.calculatePrematchPayout
                            (item.getTotalOdds(), taxAdjustedItemAmount, isMultiMatch);
                    totalWin = totalWin.add(possibleWin);

                    BigDecimal netReturnAmount = betCalculator.calculatePayoutAfterTax(
                            exciseTaxPercent, item.getBetMoneySum(),
                            item.getTotalOdds(), withholdingTaxPercent, isMultiMatch, false,
                            -1, item.getJalveDorType());
                    tax = tax.add(netReturnAmount);
                } else {
                    BigDecimal possibleWin = betCalculator.calculatePrematchPayout
                            (item.getTotalOdds(), item.getBetMoneySum(), isMultiMatch);
                    totalWin = totalWin.add(possibleWin);
                }
            }
            totalStake = totalStake.add(item.getBetMoneySum());
        }

        // The promo strip needs RegionFlags.isTz(), multi-bonus enabled and at least one
        // jackpot-type row. The next check hides it again when no bet was counted.
        if (RegionFlags.isTz() && multiBonusEnabled
                && hasMultiBets) {
            binding.llActivePromo.setVisibility(View.VISIBLE);
        } else {
            binding.llActivePromo.setVisibility(View.GONE);
        }

        // An empty slip expands the list and returns before any text is written, so the cached
        // totals and price texts keep their earlier values.
        if (totalBets == 0) {
            setListCollapsed(false);
            binding.llActivePromo.setVisibility(View.GONE);
            return;
        }

        totalOddsText = StakeCalculator.formatMoneyTwoDp(totalOdds);
        possibleWinText = betCalculator.formatPayoutUk(totalWin);
        // Saved for the price-detail dialog and for showDialog, which read it later.
        this.currencyCode = currencyCode;
        binding.tvTotalBetAmount.setText(new StringBuilder().append(currencyCode).append(" ")
                .append(betCalculator.formatPayoutUk(totalBetAmount)).toString());
        binding.tvTotalPossibleWin.setText(currencyCode + " " + possibleWinText);

        // Jackpot slips, and any slip when RegionFlags.isKe() is true, hide the total rows. Under
        // isIom or isZa a single bet switches the possible-win label.
        if (!hasJp2020 && !RegionFlags.isKe()) {
            if (RegionFlags.isIom() || RegionFlags.isZa()) {
                if (totalBets == 1) {
                    binding.tvTotalPossibleWinLbl.setText(R.string.label_possible_win);
                }
            }
            binding.llTotalBetAmount.setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.rlTotalPossibleWin).setVisibility(View.VISIBLE);
        } else {
            binding.llTotalBetAmount.setVisibility(View.GONE);
            ((RelativeLayout) binding.rlTotalPossibleWin).setVisibility(View.GONE);
        }
        // Decides the final visibility of llTotalBetAmount from the bet count alone. One bet hides
        // it even after the branch above showed it; two or more show it even in the jackpot or
        // isKe branch.
        binding.llTotalBetAmount.setVisibility(totalBets > 1 ? View.VISIBLE : View.GONE);

        // The isKe rows below appear only for a single non-jackpot bet. The withholding row also
        // needs a positive excise or withholding percentage.
        binding.tvTotalAmountLbl.setText((RegionFlags.isKe() && exciseTaxPercent.compareTo(BigDecimal.ZERO) > 0) ? R.string.total_amount : R.string.total_bet_amount);
        ((LinearLayout) binding.llWin).setVisibility((RegionFlags.isKe() && totalBets == 1 && !hasJp2020) ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.llWithholdingTax).setVisibility((RegionFlags.isKe() && (exciseTaxPercent.compareTo(BigDecimal.ZERO) > 0 || withholdingTaxPercent.compareTo(BigDecimal.ZERO) > 0) && totalBets == 1 && !hasJp2020) ? View.VISIBLE : View.GONE);
        binding.llPossiblePayout.setVisibility((RegionFlags.isKe() && !hasJp2020) ? View.VISIBLE : View.GONE);

        // lastJalveDorType keeps NO_ACTION unless exactly one bet exists, so multi-bet slips
        // always take the prematch return with bonusAwardIndex. The withholding label that follows
        // truncates the percentage with setScale(0, DOWN), so 12.75 shows as 12.
        if (lastJalveDorType == 4) {
            binding.tvWin.setText(new StringBuilder().append(currencyCode).append(" ")
                    .append(StakeCalculator.formatMoneyUk(betCalculator.calculateLiveReturn
                            (exciseTaxPercent, totalBetAmount, totalOdds, isMultiMatch, livePercentage, true, lastJalveDorType))).toString());
        } else {
            binding.tvWin.setText(new StringBuilder().append(currencyCode).append(" ")
                    .append(StakeCalculator.formatMoneyUk(betCalculator.calculatePrematchReturn
                            (exciseTaxPercent, totalBetAmount, totalOdds, isMultiMatch, bonusAwardIndex, true, lastJalveDorType))).toString());
        }
        ((TextView) binding.tvWithholdingtaxLabel).setText(C7(R.string.label_withholdingtax, withholdingTaxPercent.setScale(0, RoundingMode.DOWN)));
        ((TextView) binding.tvWithholdingtax).setText(new StringBuilder().append(currencyCode).append(" ")
                .append(StakeCalculator.formatMoneyUk(betCalculator.calculateBonusAdjustedWin
                        (exciseTaxPercent, totalBetAmount, totalOdds, withholdingTaxPercent,
                                isMultiMatch, lastJalveDorType == 4,
                                lastJalveDorType == 4 ? livePercentage : bonusAwardIndex, lastJalveDorType))).toString());
        ((TextView) binding.tvWithholdingtaxLabel).setVisibility(withholdingTaxPercent.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
        ((TextView) binding.tvWithholdingtax).setVisibility(exciseTaxPercent.compareTo(BigDecimal.ZERO) > 0 || withholdingTaxPercent.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
        // Shows the summed after-tax payout. With zero excise, the win label and tvWin that follow
        // stay hidden, so the return computed above is set but not shown.
        binding.tvPossiblePayout.setText(new StringBuilder().append(currencyCode).append(" ").append(StakeCalculator.formatMoneyUk(tax)).toString());
        ((TextView) binding.tvWinLabel).setText(B7(exciseTaxPercent.compareTo(BigDecimal.ZERO) > 0 ? R.string.win_label : R.string.label_possible_win));
        ((TextView) binding.tvWinLabel).setVisibility(exciseTaxPercent.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
        binding.tvWin.setVisibility(exciseTaxPercent.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);

        // The payout label depends on both the bet count and the excise. With zero excise both
        // cases use the winning-after-tax wording; with a positive excise, two or more bets get
        // the total-payout wording.
        if (totalBets > 1) {
            binding.tvPossiblePayoutLabel.setText(exciseTaxPercent.compareTo(BigDecimal.ZERO) > 0 ? R.string.total_possible_payout_label : R.string.winning_after_tax_label);
        } else {
            binding.tvPossiblePayoutLabel.setText(exciseTaxPercent.compareTo(BigDecimal.ZERO) > 0 ? R.string.possible_payout_label : R.string.winning_after_tax_label);
        }

        // Needs no jackpot bet, a bonus offer and a non-zero withholding percentage; otherwise the
        // price-detail row is hidden and none of the price texts change.
        if (!hasJp2020 && hasBonusOffer && withholdingTaxPercent.compareTo(BigDecimal.ZERO) != 0) {
            BigDecimal taxDividedByHundred = withholdingTaxPercent.divide(StakeCalculator.HUNDRED);
            BigDecimal possibleTotalWin;

            // With a zero net-win tax, the whole win is taxed and rounded down; otherwise the win
            // minus totalStake is taxed and rounded half up. Scale is 2 decimals when
            // RegionFlags.isKe() is true and 0 otherwise. Example, taking HUNDRED as 100: a win of
            // 1000, a stake of 100 and 20 percent give a net-win tax of (1000 − 100) × 0.20 = 180.
            if (isNetWinTaxZero) {
                possibleTotalWin = totalWin.multiply(taxDividedByHundred)
                        .setScale(RegionFlags.isKe() ? 2 : 0, RoundingMode.DOWN);
            } else {
                possibleTotalWin = totalWin.subtract(totalStake)
                        .multiply(taxDividedByHundred)
                        .setScale(RegionFlags.isKe() ? 2 : 0, RoundingMode.HALF_UP);
            }
            possibleWinNoBonusText = "";

            // && binds tighter than ||, so this branch runs when neither percentage was found, or
            // always when RegionFlags.isKe() is true.
            if (bonusAwardIndex == -1 && livePercentage == -1 || RegionFlags.isKe()) {
                BigDecimal ratio = betRestrictions.getBonusPercentagePrematch();
                // The prematch bonus ratio r is turned into r / (HUNDRED − r) × HUNDRED. Taking
                // HUNDRED as 100, r = 20 gives 20 / 80 × 100 = 25, stored as "25.00" after
                // rounding to two places.
                double bonusString =
                        (ratio.doubleValue() / (StakeCalculator.HUNDRED.doubleValue() - ratio.doubleValue())) * StakeCalculator.HUNDRED.doubleValue();
                bonusPercentText = String.valueOf(BigDecimal.valueOf(bonusString).setScale(2, RoundingMode.HALF_UP));
                // The bonus applies to the win minus totalStake. Continuing the example, (1000 −
                // 100) × 25 / 100 = 225, so the bonus total text reads 1225.
                BigDecimal bonusAmount =
                        (totalWin.subtract(totalStake))
                                .multiply(BigDecimal.valueOf(bonusString))
                                .divide(StakeCalculator.HUNDRED
                                        , RegionFlags.isKe() ? 2 : 0, RoundingMode.HALF_UP);

                bonusAmountText = betCalculator.formatPayoutUk(bonusAmount);
                bonusTotalText = betCalculator.formatPayoutUk(totalWin.add(bonusAmount));
                // The after-tax figure is win plus bonus minus tax, 1000 + 225 − 180 = 1045 in the
                // same example, formatted with the locale formatter rather than the UK one.
                BigDecimal possibleWinReplace = totalWin.add(bonusAmount).subtract(possibleTotalWin);
                winAfterTaxText = betCalculator.formatPayoutLocale(possibleWinReplace);
            } else {
                // A bonus percentage was found in the loop outside RegionFlags.isKe(), so the
                // plain win is kept separately. The tax is recomputed on the win minus
                // totalBetAmount at getDecimalPlaces scale, replacing the value from above. The
                // bonus percent, amount and total texts are not touched in this branch.
                possibleWinNoBonusText = betCalculator.formatPayoutUk(totalWin);

                possibleTotalWin = totalWin.subtract(totalBetAmount)
                        .multiply(taxDividedByHundred).setScale(StakeCalculator.getDecimalPlaces(), RoundingMode.HALF_UP);

                BigDecimal winAfterTax = totalWin.subtract(possibleTotalWin);
                winAfterTaxText = betCalculator.formatPayoutLocale(winAfterTax);
            }

            //display only when bonus is present
            if (hasBonusOffer && !(RegionFlags.isKe())) {
                // When RegionFlags.isKe() is true, taxAmountText keeps whatever an earlier run
                // left there.
                taxAmountText = betCalculator.formatPayoutUk(possibleTotalWin);
            }
        } else {
            ((RelativeLayout) binding.llPriceDetails).setVisibility(View.GONE);
        }
        // Posted to the main looper, so the task runs after this call and the current message
        // finish, not inline.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new androidx.emoji2.text.TwoArgumentTask(this, currencyCode, totalBetAmount, 24));
    }

    /**
     * An oddsMsg of 0 sends an empty message; any other value is resolved as a string resource
     * before it reaches the row at pos.
     */
    @Override
    public void showOddsChanged(int pos, boolean isChanged, String select, int oddsMsg,
                                AcceptOddsChanges acceptOddsChanges) {

        jalveDorAdapter.setError(pos, isChanged, select,
                oddsMsg == 0 ? "" : B7(oddsMsg), acceptOddsChanges);
    }

    /**
     * Marks the list as showing the empty layout only when no selections remain, expands the list
     * to full height and then goes through onSlipOpened.
     */
    @Override
    public void showTerms() {
        jalveDorAdapter.d();
        setEnabled2(MarketUtils.countSelections(jalveDorAdapter.items) == 0);
        ViewGroup.LayoutParams params = ((RecyclerView) binding.recyclerView).getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        ((RecyclerView) binding.recyclerView).setLayoutParams(params);
        onSlipOpened();
    }

    /**
     * A share dialog is created from the generated link response. When shown, it uses
     * CONFIRM_DISMISS as its dismiss listener.
     */
    @Override
    public void showShareLink(JalveDorShareGenerateResponse response) {
        JalveDorShareDialog dialog = JalveDorShareDialog.newInstance(response);
        if (dialog.F7()) return;
        dialog.dismissListener = DismissListener.CONFIRM_DISMISS;
        dialog.F8(m7(), "");
    }

    /**
     * Posts DelayedActionRunnable with code 3 after 300 ms. The no-argument Handler binds to the
     * calling thread's looper, so this must be called on a thread that has one.
     */
    @Override
    public void onSlipOpened() {
        Logger2.log("aksnkadnskd enable place bet button");
        new Handler().postDelayed(new DelayedActionRunnable(this, 3), 300L);
    }

    /**
     * The message resource is filled with the currency, a space and winnings.toString(). For
     * example, winnings of 1500.50 insert "<currency> 1500.50".
     */
    @Override
    public void showBetPlaced(int position, boolean useBetCode, String betCode, int messageId, String currencyCode, BigDecimal winnings) {
        String message = C7(messageId, new StringBuilder().append(currencyCode)
                .append(" ").append(winnings.toString()).toString());
        jalveDorAdapter.setError(position, useBetCode, betCode, message, null);
    }

    @Override
    public void showBetDetails(int position, boolean useBetCode, String betCode, String message) {
        jalveDorAdapter.setError(position, useBetCode, betCode, message, null);
    }

    /**
     * Joins the two optional messages, skipping any id of 0. Both ids give "place\nbonus", only
     * the bonus id gives "bonus", and only the place id leaves a trailing newline.
     */
    @Override
    public void showBetAccepted(int position, boolean useBetCode, String betCode,
                                int placeBetMsg, int bonusMsg, AcceptOddsChanges acceptOddsChanges) {
        jalveDorAdapter.setError(position, useBetCode, betCode,
                new StringBuilder().append(placeBetMsg == 0 ? "" : B7(placeBetMsg) + "\n")
                        .append(bonusMsg == 0 ? "" : B7(bonusMsg)).toString(), acceptOddsChanges);
    }

    /**
     * Replaces the adapter's rows with the presenter's list.
     */
    @Override
    public void hideCommands(List jalveDorList) {
        jalveDorAdapter.updateItems(jalveDorList);
    }

    /**
     * Shows the share-code error and disables the add-code button; this method does not enable it
     * again.
     */
    @Override
    public void hideLoader() {
        binding.tvShareBetCodeError.setVisibility(View.VISIBLE);
        ((Button) binding.btnAddBetCode).setEnabled(false);
    }

    /**
     * true switches to the empty layout. In the empty state, the share area appears, the promo and
     * not-available views are hidden, and the bet-code watcher is re-attached. Otherwise the
     * not-available view appears and the share area is hidden. Either way the list expands. false
     * hides both blocks and collapses the list so the bottom buttons show.
     */
    @Override
    public void setEnabled2(boolean enabled) {
        if (enabled) {
            if (isEmptyState) {
                if (binding.clSharableContent != null) {
                    ((ConstraintLayout) binding.clSharableContent).setVisibility(View.VISIBLE);
                }

                if (binding.llActivePromo != null) {
                    binding.llActivePromo.setVisibility(View.GONE);
                }

                if (binding.vNotAvailable != null) {
                    ((OddsItemBinding) binding.vNotAvailable).getLayout().setVisibility(View.GONE);
                }
                // One text watcher is kept and re-attached on every call in the empty state, so
                // watchers do not accumulate.
                if (binding.etBetCode != null) {
                    if (betCodeWatcher == null) betCodeWatcher = new SharedTextWatcher(this, 10);
                    ((SettingsEditText) binding.etBetCode).removeTextChangedListener(betCodeWatcher);
                    ((SettingsEditText) binding.etBetCode).addTextChangedListener(betCodeWatcher);
                }
            } else {
                if (binding.vNotAvailable != null) {
                    ((OddsItemBinding) binding.vNotAvailable).getLayout().setVisibility(View.VISIBLE);
                }
                if (binding.clSharableContent != null) {
                    ((ConstraintLayout) binding.clSharableContent).setVisibility(View.GONE);
                }
            }
            if (binding.llBottomButtons != null) {
                setListCollapsed(false);
            }
        } else {
            if (binding.vNotAvailable != null) {
                ((OddsItemBinding) binding.vNotAvailable).getLayout().setVisibility(View.GONE);
            }
            if (binding.clSharableContent != null) {
                ((ConstraintLayout) binding.clSharableContent).setVisibility(View.GONE);
            }
            if (binding.llBottomButtons != null) {
                setListCollapsed(true);
            }
        }
    }

    /**
     * The mapping is inverted: collapsed sets the list height to 0 and shows the bottom buttons,
     * while expanded fills the parent and hides them.
     */
    public void setListCollapsed(boolean setCollapsed) {
        ViewGroup.LayoutParams params = ((RecyclerView) binding.recyclerView).getLayoutParams();
        if (setCollapsed) {
            params.height = 0;
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        ((RecyclerView) binding.recyclerView).setLayoutParams(params);

        binding.llBottomButtons.setVisibility(setCollapsed ? View.VISIBLE : View.GONE);
    }

    /**
     * The scroll is posted to the view, so it runs after any layout already queued there.
     */
    public void scrollToItem(int position) {
        View recyclerView = (RecyclerView) binding.recyclerView;
        if (recyclerView != null) {
            recyclerView.post(new runnables.PositionRunnable(this, position, 7));
        }
    }

    /**
     * These list callbacks, through setLoadingVisible, have empty bodies; calling them changes
     * nothing in this dialog.
     */
    @Override
    public void setSkeletonVisible(boolean visible) {
    }

    @Override
    public void setEmptyVisible(boolean show) {
    }

    @Override
    public void showItems(List items) {
    }

    @Override
    public void addItems(List items) {
    }

    @Override
    public void clearItems() {
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    public void showLoadMore(boolean enabled) {
    }

    @Override
    public void setLoadingVisible(boolean visible) {
    }

    /**
     * true shows the success banner with the bet-added message and schedules DelayedActionRunnable
     * with code 1 after 6000 ms, replacing any pending one. false hides the banner immediately and
     * leaves the pending runnable queued.
     */
    @Override
    public void setLoading(boolean visible) {
        String successMessage = B7(R.string.share_jalvedor_bet_added);
        if (visible) {
            binding.llJalvedorError.setBackgroundResource(R.drawable.bg_jalvedor_success);
            binding.imgJalvedorError.setImageResource(R.drawable.ic_success_tick);
            binding.tvJalvedorError.setText(successMessage);

            // The white tint needs a context; without one the icon keeps its own colors.
            if (o7() != null) {
                binding.imgJalvedorError.setColorFilter(ColorResolver.getColor(o7(), R.color.white));
            }

            binding.llJalvedorError.setVisibility(View.VISIBLE);
            // Each call cancels the pending hide, then replaces the stored handler and runnable.
            if (bannerHandler != null && hideBannerRunnable != null) bannerHandler.removeCallbacks(hideBannerRunnable);
            bannerHandler = new Handler();
            hideBannerRunnable = new DelayedActionRunnable(this, 1);
            bannerHandler.postDelayed(hideBannerRunnable, 6000L);
        } else {
            binding.llJalvedorError.setVisibility(View.GONE);
        }
    }

    /**
     * Banker mode shows or hides only the total-stake row. The next recalculateTotals overwrites
     * this from the bet count.
     */
    @Override
    public void setBankerMode(boolean isBankerMode) {
        binding.llTotalBetAmount.setVisibility(isBankerMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the geolocation alert. It cannot be cancelled, so only the okay button closes it.
     */
    @Override
    public void onCancel() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(u6());
        builder.setMessage(R.string.geolocation_error_msg);
        builder.setTitle(R.string.geolocation_error_title);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.label_okay, dialogs.DialogListeners.okListener);
        builder.create().show();
    }

    /**
     * Builds the bet confirmation dialog. The TaskCallbacks stored as confirmCallback is what the
     * helper runs for the buttons, which share one DialogButtonListener with code 3. Cancel events
     * go to code 2.
     */
    @Override
    public void onRefresh() {
        AlertDialogBuilder helper = dialogHelper;
        helper.confirmCallback = new TaskCallbacks(this, 15);
        Objects.requireNonNull(helper);
        Dialog dialog = new Dialog(helper.context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_bet);
        dialog.getWindow().setLayout(-1, -2);
        dialog.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(confirmTitle);
        dialog.findViewById(R.id.tv_desc).setVisibility(View.GONE);
        dialog.setOnCancelListener(new DialogCancelListener(helper, 2));
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) dialog.findViewById(R.id.btn_confirm);
        btnCancel.setText(cancelLabel);
        btnConfirm.setText(confirmLabel);
        DialogButtonListener buttonListener = new DialogButtonListener(helper, dialog, 3);
        btnCancel.setOnClickListener(buttonListener);
        btnConfirm.setOnClickListener(buttonListener);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Passes balance, amount, currency and id to QuickDepositFragment as string arguments. The
     * currency is the one saved by the last recalculateTotals that counted a bet; before that it
     * is null.
     */
    @Override
    public void showDialog(String balance, String amount, String id) {
        String currency = currencyCode;
        QuickDepositFragment fragment = new QuickDepositFragment();
        Bundle args = new Bundle();
        args.putString("balance", balance);
        args.putString("amount", amount);
        args.putString("currency", currency);
        args.putString("id", id);
        fragment.t8(args);
        fragment.dismissCallback = new JalvedorSettingsListener(this);
        if (fragment.F7()) {
            return;
        }
        fragment.D8(false);
        fragment.F8(m7(), "");
    }

    /**
     * Smooth-scrolls to the first row, so the message or error at the top comes into view.
     */
    @Override
    public void onSubmit() {
        ((RecyclerView) binding.recyclerView).smoothScrollToPosition(0);
    }

    @Override
    public void onClose() {
        ((MainActivity) listener).onRefreshCompleted();
    }

    /**
     * Saves the restrictions and flags, and copies tax, limit, currency and bonus settings onto
     * the adapter. It collapses the list and hands the presenter the placed-bet text that matches
     * the excise and region. The derived tax fields it sets are read without null checks by
     * recalculateTotals and the price dialog.
     */
    @Override
    public void showJalveDor(String currencyCode, boolean showBonusView,
                            JalveDorRestrictions betRestrictions, JackpotSummary jackpotSummary,
                            Boolean multiBonusEnabled, boolean emptyState,
                            boolean hasPendingChanges,
                            String bonusAndBets) {
        this.betRestrictions = betRestrictions;
        this.hasBonusOffer = showBonusView;
        this.jackpotSummary = jackpotSummary;
        // A non-zero net-win percentage is used as the withholding percentage; otherwise the
        // payout percentage is used. For example, a net-win of 0 with a payout of 20 gives 20 and
        // sets isNetWinTaxZero, while a net-win of 15 gives 15.
        this.withholdingTaxPercent = betRestrictions.getNetWinTaxPercentage()
                .compareTo(BigDecimal.ZERO) != 0 ?
                betRestrictions.getNetWinTaxPercentage()
                : betRestrictions.getPayoutTaxPercentage();
        this.exciseTaxPercent = betRestrictions.getExciseTaxPercentage();
        this.isNetWinTaxZero =
                betRestrictions.getNetWinTaxPercentage().compareTo(BigDecimal.ZERO) == 0;
        this.multiBonusEnabled = multiBonusEnabled;
        this.isEmptyState = emptyState;
        JalveDorAdapter adapter = jalveDorAdapter;
        adapter.currencyCode = currencyCode;
        adapter.hasLiveBets = showBonusView;
        // The adapter's stakeAmount field receives the withholding percentage, and exciseTaxAmount
        // receives the excise percentage.
        adapter.stakeAmount = withholdingTaxPercent;
        adapter.exciseTaxAmount = betRestrictions.getExciseTaxPercentage();
        adapter.minAmount = betRestrictions.getMinBetSingle();
        adapter.maxAmount = betRestrictions.getMaxBetSingle();
        adapter.multiBonusEnabled = multiBonusEnabled;
        adapter.isBonusVisible = isNetWinTaxZero;
        adapter.showBetPlaced = emptyState;
        adapter.hasPendingChanges = hasPendingChanges;
        adapter.summaryLabel = bonusAndBets;
        // Starts collapsed, with height 0 and the bottom buttons visible, until setEnabled2(true),
        // showTerms or an empty recalculation expands it.
        setListCollapsed(true);

        // A non-zero excise picks the excise text and a zero excise picks the payout or plain
        // text. RegionFlags.isKe() selects the _ke variant in both cases.
        String pendingLabelResId = exciseTaxPercent.compareTo(BigDecimal.ZERO) != 0 ?
                RegionFlags.isKe() ? placedBetExciseTextKe : placedBetExciseText :
                RegionFlags.isKe() ? placedBetPayoutTextKe : placedBetText;
        jalveDorPresenter.pendingCode = pendingLabelResId;

        // Only sets the starting visibility. recalculateTotals hides the row again whenever its
        // bonus and tax conditions fail.
        if (showBonusView && !(RegionFlags.isKe())) {
            ((RelativeLayout) binding.llPriceDetails).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) binding.llPriceDetails).setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the sponsor image row from scratch each call. Every element must be a Sponsor.
     * Entries with a blank image name are skipped in the row but still stay in the list handed to
     * the adapter.
     */
    @Override
    public void showBets(boolean showBonusList, List bonusList) {
        binding.llBetSpinnerImages.removeAllViews();
        for (int i = 0; i < bonusList.size(); i++) {
            Sponsor sponsor = (Sponsor) bonusList.get(i);
            if (ValueUtils.isNotBlank(sponsor.getImageName())) {

                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                // The MATCH_PARENT and WRAP_CONTENT given above are overwritten, so every image is
                // a fixed 14 dp square.
                params.height = Logger2.dpToPx(o7(), 14.0f);
                params.width = Logger2.dpToPx(o7(), 14.0f);

                ImageView spinnerBonusItem = new ImageView(o7());
                spinnerBonusItem.setLayoutParams(params);

                String url = sponsor.getImageName();
                RequestCreator builder =
                        Picasso.get().load(url);
                // Loads asynchronously with no fade and no callback, so the view is added at once
                // and filled when the image arrives.
                builder.noFade();
                builder.into(spinnerBonusItem, null);
                binding.llBetSpinnerImages.addView(spinnerBonusItem);
            }
        }

        JalveDorAdapter adapter = jalveDorAdapter;
        adapter.showBonusList = showBonusList;
        adapter.bonusList = bonusList;
    }

    /**
     * Styles the banner as a warning or an error and schedules DelayedActionRunnable with code 0
     * after 6000 ms. This is the same handler slot that setLoading uses, so the latest banner's
     * runnable is the only one left queued.
     */
    public void showStatusBanner(boolean show, boolean isWarning, String title) {
        if (show) {
            binding.llJalvedorError.setBackgroundResource(isWarning ? R.drawable.bg_jalvedor_warning
                    : R.drawable.bg_jalvedor_error);
            binding.imgJalvedorError.setImageResource(
                    isWarning ? R.drawable.ic_odds_warning : R.drawable.ic_odds_error);
            binding.tvJalvedorError.setText(title);
            if (o7() != null) {
                binding.imgJalvedorError.setColorFilter(ColorResolver.getColor(o7(), R.color.white));
            }

            binding.llJalvedorError.setVisibility(View.VISIBLE);
            if (bannerHandler != null && hideBannerRunnable != null) bannerHandler.removeCallbacks(hideBannerRunnable);
            bannerHandler = new Handler();
            hideBannerRunnable = new DelayedActionRunnable(this, 0);
            bannerHandler.postDelayed(hideBannerRunnable, 6000L);
        } else {
            binding.llJalvedorError.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the spinner share URL as plain text through ACTION_SEND, started directly without a
     * chooser.
     */
    @Override
    public void showSpinnerShare(BetSpinnerShareResponse response) {
        Context context = o7();
        String url = response.getUrl();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", url);
        intent.setType("text/plain");
        context.startActivity(intent);
    }

    /**
     * Computes the pinned multi-bonus total. It is suppressed whenever the promo strip conditions
     * hold. Otherwise the rows are scanned backwards for item type 5, each bonus is recalculated
     * and the shown values are summed.
     */
    public void updateMultiBonusView() {
        boolean showMultiBetBonusItem = RegionFlags.isTz()
                && multiBonusEnabled && hasMultiBets;
        JalveDorAdapter adapter = jalveDorAdapter;
        int lastVisiblePosition = scrollListener.lastVisiblePosition;
        Objects.requireNonNull(adapter);
        String combinedBonusText = null;
        if (!showMultiBetBonusItem) {
            BigDecimal bonusSum = BigDecimal.ZERO;
            int lastBonusIndex = -1;
            // The first type-5 row met going backwards is the highest index, so lastBonusIndex
            // marks the last bonus row in the list.
            for (int i = adapter.items.size() - 1; i >= 0; i--) {
                JalveDorType item = (JalveDorType) adapter.items.get(i);
                if (item.getItemType() == 5) {
                    if (lastBonusIndex == -1) {
                        lastBonusIndex = i;
                    }
                    JalveDorMultiBonus jalveDorMultiBonus = item.jalveDorMultiBonus;
                    if (jalveDorMultiBonus != null) {
                        adapter.calculateMultiBonus(jalveDorMultiBonus);
                        if (jalveDorMultiBonus.hasMultiBetBonusValue() && jalveDorMultiBonus.showMultiBetBonusItem) {
                            bonusSum = bonusSum.add(jalveDorMultiBonus.multiBetBonusValue);
                        }
                    }
                }
            }
            // The sum is shown only when the last bonus row lies above the last visible position.
            // For example, bonus rows at 3 and 7 with position 10 visible show it, and with
            // position 5 visible they do not. With no bonus rows, the zero sum keeps it hidden.
            if (lastBonusIndex < lastVisiblePosition && bonusSum.compareTo(BigDecimal.ZERO) != 0) {
                combinedBonusText = adapter.currencyCode + " " + adapter.oddsCalculator.formatPayoutUk(bonusSum);
            }
        }
        if (ValueUtils.isNotBlank(combinedBonusText)) {
            // The adapter flag and the pinned view are always toggled together.
            jalveDorAdapter.setLoadingMore(true);
            binding.tvBonusAwardedValue.setText(combinedBonusText);
            binding.llMbBonusView.setVisibility(View.VISIBLE);
        } else {
            jalveDorAdapter.setLoadingMore(false);
            binding.llMbBonusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWarning(boolean showBanner, boolean warning, String title) {
        showStatusBanner(showBanner, warning, title);
    }

    /**
     * Passes the model, or null, straight to MainActivity's profileData; both branches have the
     * same effect.
     */
    @Override
    public void onProfile(ProfileResponse model) {
        if (model == null) {
            ((MainActivity) listener).profileData.setValue(null);
        } else {
            ((MainActivity) listener).profileData.setValue(model);
        }
    }

    /**
     * Must arrive before a single type-6 bet is totalled, because recalculateTotals dereferences
     * this summary for that check.
     */
    @Override
    public void showJackpotSummary(Jp2020Summary jackpotAmountSummary) {
        this.jp2020Summary = jackpotAmountSummary;
    }

    /**
     * Shows UnverifiedDialog with the given text as its "content" argument.
     */
    @Override
    public void showTitle(String title) {
        UnverifiedDialog dialog = new UnverifiedDialog();
        Bundle args = new Bundle();
        args.putString("content", title);
        dialog.t8(args);
        if (dialog.F7()) return;
        dialog.D8(true);
        dialog.F8(m7(), "");
    }
}
