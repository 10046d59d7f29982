/*
 * Bottom-sheet dialog fragment that lists the selected bets, keeps running totals of stake, odds,
 * bonus and tax, and places or clears those bets. The presenter drives it through the JalveDorView
 * methods: settings, list data, loading wheels, the top error banner, per-item messages, and the
 * confirm and quick-deposit dialogs. The JalveDorAdapter reports item edits and removals back
 * through JalveDorCallback. setupDialog must run first, because it builds the helpers, the adapter
 * and the wheel holders. The totals use the tax, bonus and jackpot settings passed to
 * setConfigParams. The formatted total strings are rebuilt on each item change and read again when
 * the price-details dialog opens, and the fragment removes itself once its list is empty.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.app.Dialog;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackYesNo;
import com.evtario.sportpesa.commonmodule.utils.recycler_view.EndlessScrollListener;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.match.JalveDorType;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.mvp.jalvedor.JalveDorPresenter;
import com.evtario.sportpesa.mvp.jalvedor.JalveDorView;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment;
import com.evtario.sportpesa.utils.dialogs.CommonDialog;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

import java.math.BigDecimal;
import java.util.List;

public class JalveDorDialog extends BaseBottomDialogFragment implements
        JalveDorView, JalveDorAdapter.JalveDorCallback {

    /**
     * Created in setupDialog before configureRecyclerView, because the adapter is handed this same
     * instance there.
     */
    private OddsUtils utils;
    /**
     * Public so the generated presenters binder can assign it; it must be set before setupDialog
     * runs, since setupDialog calls the presenter straight away.
     */
    public JalveDorPresenter presenter;
    /**
     * Set by setConfigParams. placeBetBtnState reads it for bet types 2 and 3, so it must be
     * non-null before either type is checked.
     */
    public JackpotSummary jackpotSummary;
    private JalveDorAdapter adapter;
    private CommonDialog commonDialog;
    /**
     * Tax percentage chosen in setConfigParams: the net-win rate when that rate is non-zero,
     * otherwise the payout rate.
     */
    private BigDecimal taxApplied;
    private JalveDorRestrictions preMatchBR;
    private String currency;
    /**
     * True when the net-win tax rate is zero. Tax is then charged on the whole payout instead of
     * on the profit.
     */
    private boolean calculateTaxFromPayout;
    private boolean freeJpEnable;
    private boolean hasTaxes;
    /**
     * Reset and recomputed on every item change; true only when the list holds a single item of
     * type 1, 4 or 5.
     */
    private boolean showOddsInPriceDetails;

    /**
     * These formatted values are written by onJalveDorItemChanged and passed to the price-details
     * dialog when it opens. The bonus, tax and after-tax values are only refreshed in the taxed
     * branch; otherwise the price-details row is hidden.
     */
    private String totalOddsForm;
    private String taxesForm;
    private String totalBetAmountForm;
    private String possibleWinForm;
    private String possibleWinAfterTaxForm;
    private String possibleWinBonusForm;
    private String bonusPercentageForm;
    private String bonusAmountForm;

    /**
     * One holder per loading wheel, created at the end of setupDialog; the show*Loading methods
     * depend on them existing.
     */
    private ProgressWheelHolder pbJp;
    private ProgressWheelHolder pbLive;
    private ProgressWheelHolder pbFentaLor;

    @BindString(R.string.remove_all_bets)
    String strRemoveAllBets;
    @BindString(R.string.remove_all_bets_r_u_sure)
    String strAreYouSure;
    @BindString(R.string.label_cancel)
    String strActionCancel;
    @BindString(R.string.action_remove_all)
    String strRemoveAll;
    @BindString(R.string.confirm_your_bet)
    String strConfirmYourBet;
    @BindString(R.string.action_confirm)
    String strActionConfirm;
    @BindString(R.string.total_possible_tax_label)
    String strTotalPossibleTax;
    @BindString(R.string.you_placed_bet_item)
    String sPlacedSuccess;
    @BindString(R.string.jp2020_placed_bet_item)
    String sPlacedJp2020Success;
    @BindString(R.string.there_are_some_errors)
    String thereAreSomeErrorsTxt;
    @BindString(R.string.review_your_bets)
    String reviewYourBetsTxt;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.img_jalvedor_error)
    ImageView imgJalvedorError;

    @BindView(R.id.tv_total_possible_win)
    TextView tvTotalPossibleWin;

    @BindView(R.id.ll_price_details)
    LinearLayout llPriceDetails;

    @BindView(R.id.ll_bottom_btns)
    LinearLayout llBottomContainer;

    @BindView(R.id.ll_active_promo)
    LinearLayout llActivePromo;

    @BindView(R.id.ll_total_possible_win)
    LinearLayout llTotalPossibleWin;

    @BindView(R.id.ll_total_bet_amount)
    public LinearLayout llTotalBetAmount;

    @BindView(R.id.ll_jalvedor_error)
    public LinearLayout llJalvedorError;

    @BindView(R.id.btn_place_bet)
    public Button btnPlaceBet;

    @BindView(R.id.tv_total_bet_amount)
    public TextView tvTotalBetAmount;

    @BindView(R.id.tv_jalvedor_error)
    public TextView tvJalvedorError;

    /**
     * Divisor that turns percentage values, such as a tax of 20, into fractions or shares.
     */
    private BigDecimal n100 = new BigDecimal(100);

    /**
     * One Runnable instance is kept so removeCallbacks can find and cancel a hide that was posted
     * earlier.
     */
    private final Handler errorBannerHandler = new Handler();
    private final Runnable hideErrorBanner = () -> llJalvedorError.setVisibility(View.GONE);

    public static JalveDorDialog newInstance() {
        return new JalveDorDialog();
    }

    /**
     * Order matters here: utils and commonDialog are created before configureRecyclerView and the
     * click handlers use them. The presenter receives the two success messages before any bet can
     * be placed.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        this.utils = new OddsUtils();
        this.commonDialog = new CommonDialog(getContext());

        presenter.setLiveBetPlacedSuccessMsg(sPlacedSuccess);
        presenter.setJp2020BetPlacedSuccessMsg(sPlacedJp2020Success);

        // The free-jackpot check is only requested when the Tanzania configuration is active. Its
        // result reaches this fragment later as the freeJp argument of setConfigParams.
        if (SportPesaConfig.isTanzania()) {
            checkFreeJp();
        }

        configureRecyclerView();

        // The wheels are looked up on the dialog's views after super.setupDialog, then wrapped so
        // visibility can be toggled.
        pbJp = new ProgressWheelHolder((ProgressWheel) dialog.findViewById(R.id.pb_jp));
        pbLive = new ProgressWheelHolder((ProgressWheel) dialog.findViewById(R.id.pb_live));
        pbFentaLor = new ProgressWheelHolder((ProgressWheel) dialog.findViewById(R.id.pb_fentalor));
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_fragment_jalvedor;
    }

    /**
     * The adapter holds this fragment as its callback. It is detached from the RecyclerView before
     * the view hierarchy is destroyed.
     */
    @Override
    public void onDestroyView() {
        recyclerView.c();
        recyclerView.setAdapter(null);

        super.onDestroyView();
    }

    /**
     * Wires the adapter to the odds helper, this fragment as callback and the context, then
     * attaches it to a vertical list.
     */
    private void configureRecyclerView() {
        adapter = new JalveDorAdapter();
        adapter.setUtils(utils);
        adapter.setCallback(this);
        adapter.setCtx(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Keeps up to 20 off-screen item views built, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        ar animator = (ar) recyclerView.getItemAnimator();
        animator.m = false;

        // Both paging hooks are empty, so scrolling never asks for more items; the whole list
        // arrives through setObject.
        EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onRequestMoreItems() {

            }

            @Override
            public void onRecyclerViewScrolled(int dx, int dy) {
            }
        };
        recyclerView.a(scrollListener);
    }

    @OnClick({
            R.id.img_go_back,
            R.id.ll_price_details,
            R.id.img_settings,
            R.id.btn_place_bet,
            R.id.btn_remove_all
    })
    public void onViewClicked(View view) {

        // The same CommonDialog instance serves price details, bet confirmation and remove-all, so
        // each case sets its own callback before or right after showing its dialog.
        switch (view.getId()) {
            case R.id.img_go_back:
                closeDialog();
                break;
            case R.id.ll_price_details:
                commonDialog.setCallback((CommonDialog.CallbackBetPlaced) () -> {});
                commonDialog.showDialogPriceDetails(currency, totalOddsForm, totalBetAmountForm,
                        possibleWinForm, taxApplied,
                        taxesForm, possibleWinAfterTaxForm, bonusPercentageForm,
                        bonusAmountForm, possibleWinBonusForm, showOddsInPriceDetails);
                break;
            case R.id.img_settings:

                JalveDorSettingsDialog dialog = JalveDorSettingsDialog.newInstance();
                if (dialog.isAdded()) return;
                // Closing the settings dialog, by any route, makes the presenter re-apply the
                // default bet amount.
                dialog.setDismissListener(dialog1 -> presenter.changeDefaultBetAmount());
                dialog.show(getChildFragmentManager(), "");
                break;
            case R.id.btn_place_bet:
                // The adapter's current items go to the presenter and the per-item general
                // messages are cleared. The button is then dimmed and made unclickable for 1700
                // ms, so a quick second tap cannot send the bets again.
                presenter.placeBets(adapter.getData());
                adapter.resetGeneralErrWarnMsg();
                btnPlaceBet.setAlpha(0.2f);
                btnPlaceBet.setClickable(false);
                new Handler().postDelayed(() -> {
                    btnPlaceBet.setAlpha(1f);
                    btnPlaceBet.setClickable(true);
                }, 1700);
                break;
            case R.id.btn_remove_all:
                commonDialog.showRemoveAllBetsDialog(strRemoveAllBets, strAreYouSure,
                        strRemoveAll, strActionCancel, true, true);
                commonDialog.setCallback(new CallbackYesNo() {
                    @Override
                    public void onYesClick() {
                        // Confirmed removal empties the adapter and the presenter's odds, zeroes
                        // the amounts for bet types 1, 4 and 5, shows the empty state and removes
                        // this fragment.
                        adapter.clearItems();
                        presenter.clearAllOdds();
                        presenter.setNewAmount(1, BigDecimal.ZERO);
                        presenter.setNewAmount(4, BigDecimal.ZERO);
                        presenter.setNewAmount(5, BigDecimal.ZERO);
                        JalveDorDialog.this.showNotFoundView(true);
                        JalveDorDialog.this.dismissCurrentPage();
                    }

                    @Override
                    public void onNoClick() {

                    }
                });
                break;
        }
    }

    /**
     * Returns quietly when the fragment is not attached. commitAllowingStateLoss lets the removal
     * go through even after the activity has saved its state.
     */
    private void dismissCurrentPage() {
        if (getFragmentManager() == null) return;
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (ft == null) return;
        ft.remove(JalveDorDialog.this).commitAllowingStateLoss();
    }

    /**
     * Operator precedence makes this (type 3 and too few jackpot matches) or (type 2 and too few
     * mega matches). For example, type 3 with a jackpot size of 13 and 12 matches dims the button.
     * This method only ever disables the button and never re-enables it.
     */
    private void placeBetBtnState(int jalveDorType, int matchCount) {
        if (3 == jalveDorType && matchCount < jackpotSummary.getJpJackpotSize()
                || 2 == jalveDorType && matchCount < jackpotSummary.getJpMegaSize()) {

            btnPlaceBet.setAlpha(0.2f);
            btnPlaceBet.setClickable(false);
        }
    }

    /**
     * The bottom buttons are hidden exactly while the empty state is shown.
     */
    @Override
    public void showNotFoundView(boolean show) {
        super.showNotFoundView(show);
        llBottomContainer.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setObject(List<?> list) {
        adapter.setList(list);
    }

    /**
     * Appending pages and clearing are not used by this list, so both callbacks do nothing.
     */
    @Override
    public void addObject(List<?> list) {

    }

    @Override
    public void clearAllData() {

    }

    /**
     * Image, title and description that the base class uses for its empty state.
     */
    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.you_havent_select;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.make_your_first_pick;
    }

    /**
     * Pull-to-refresh and load-more indicators have no counterpart in this dialog.
     */
    @Override
    public void showRefreshingIndicator(boolean show) {

    }

    @Override
    public void showLoadingItemIndicator(boolean show) {

    }

    @Override
    public void showLoginDialog() {
        mainPageCallback.showLoginDialog();
    }

    /**
     * Confirming calls presenter.onBetConfirmed. The last flag comes from
     * PrimitiveTypeUtils.isStringOk on the winnings text.
     */
    @Override
    public void showConfirmBetDialog(String message, String possibleWinningForm) {
        commonDialog.setCallback((CommonDialog.CallbackConfirmBet) () -> presenter.onBetConfirmed());
        commonDialog.showDialogConfirmBet(strConfirmYourBet, message, possibleWinningForm,
                strActionCancel, strActionConfirm,
                true, PrimitiveTypeUtils.isStringOk(possibleWinningForm));
    }

    /**
     * The tax rate is chosen by whether the net-win rate is zero. For example, a net-win rate of 0
     * and a payout rate of 15 give taxApplied 15 with calculateTaxFromPayout true. A net-win rate
     * of 20 gives 20 with it false. freeJp is unboxed into freeJpEnable.
     */
    @Override
    public void setConfigParams(String currency, boolean hasTaxes, JalveDorRestrictions restr,
                                JackpotSummary jS, Boolean freeJp) {
        this.preMatchBR = restr;
        this.hasTaxes = hasTaxes;
        this.jackpotSummary = jS;
        // preMatchBR was assigned restr just above, so both names read the same restrictions
        // object.
        this.taxApplied = restr.getNetWinTaxPercentage().compareTo(BigDecimal.ZERO) != 0
                ? preMatchBR.getNetWinTaxPercentage() : restr.getPayoutTaxPercentage();
        this.calculateTaxFromPayout = restr.getNetWinTaxPercentage().compareTo(BigDecimal.ZERO) == 0;
        this.freeJpEnable = freeJp;

        // The adapter gets the same tax rate, tax mode and single-bet minimum and maximum, so
        // per-item values follow the totals here.
        adapter.setConfigParams(currency, hasTaxes, taxApplied
                , restr.getMinBetSingle(), freeJp, calculateTaxFromPayout, restr.getMaxBetSingle());
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTotalBetAmount(boolean show) {
        llTotalBetAmount.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showJpLoading(boolean show) {
        pbJp.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLiveLoading(boolean show) {
        pbLive.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFentaLorLoading(boolean show) {
        pbFentaLor.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Warnings and errors share one banner and differ only in background, icon and text. The icon
     * is tinted white whenever the fragment still has a context.
     */
    @Override
    public void showCommonTopErrWarnMsg(boolean show, boolean isWarn) {

        if (show) {
            llJalvedorError.setBackgroundResource(isWarn
                    ? R.drawable.bg_jalvedor_warning : R.drawable.bg_jalvedor_error);

            imgJalvedorError.setImageResource(isWarn
                    ? R.drawable.ic_odds_warning : R.drawable.ic_odds_error);

            tvJalvedorError.setText(isWarn
                    ? reviewYourBetsTxt : thereAreSomeErrorsTxt);

            if (getContext() != null)
                imgJalvedorError.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));

            llJalvedorError.setVisibility(View.VISIBLE);

            // The banner hides itself after 6 seconds. An earlier delayed hide that is still
            // pending is cancelled first, so a newly shown banner gets its full time.
            errorBannerHandler.removeCallbacks(hideErrorBanner);
            errorBannerHandler.postDelayed(hideErrorBanner, 6000);
        } else {
            llJalvedorError.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the banner hides it at once.
     */
    @OnClick(R.id.ll_jalvedor_error)
    public void onJalvedorErrorClick() {
        showCommonTopErrWarnMsg(false, false);
    }

    /**
     * The three overloads all end in adapter.showErrWarnMessage with a single text for the item at
     * position.
     */
    @Override
    public void showErrWarnMessage(int position, boolean isUserCorrection,
                                   String errMessage, String warnMsg) {

        adapter.showErrWarnMessage(position, isUserCorrection, errMessage, warnMsg);
    }

    @Override
    public void showErrWarnMessage(int position, boolean isUserCorrection,
                                   String errMessage, int errMsgRes) {

        // A resource id of 0 means no message and becomes an empty string.
        adapter.showErrWarnMessage(position, isUserCorrection, errMessage,
                errMsgRes != 0 ? getString(errMsgRes) : "");
    }

    @Override
    public void showErrWarnMessage(int position, boolean isUserCorrection,
                                   String errMessage,
                                   int errMsgRes, int warnMsgRes) {

        // Both ids set give "err\nwarn", only the warning gives "warn", and only the error gives
        // "err\n" with a trailing newline.
        adapter.showErrWarnMessage(position, isUserCorrection, errMessage,
                (errMsgRes != 0 ? getString(errMsgRes) + "\n" : "")
                + (warnMsgRes != 0 ? getString(warnMsgRes) : ""));
    }

    @Override
    public void showMoneyErrMsg(int position, boolean isUserCorrection, String errMessage,
                                int errMsgRes, String currency, BigDecimal moneyStr) {

        // The message resource takes one format argument made of currency and amount. For example,
        // "TZS" and 500 give "TZS 500".
        String errWarnMsg = getString(errMsgRes, currency + " " + moneyStr.toString());

        adapter.showErrWarnMessage(position, isUserCorrection, errMessage, errWarnMsg);
    }

    /**
     * Adapter callbacks that the presenter handles: amount changes by bet type and the analytics
     * event after placing.
     */
    @Override
    public void changeSpecificAmount(int jalveDorType, BigDecimal newAmount) {
        presenter.setNewAmount(jalveDorType, newAmount);
    }

    @Override
    public void setAnalyticsEvent(boolean isLiveBetPlaced) {
        presenter.setAnalyticsEvent(isLiveBetPlaced);
    }

    @Override
    public void checkFreeJp() {
        mainPageCallback.checkFreeJP();
    }

    /**
     * The deposit sheet cannot be cancelled by the user. It uses the currency stored by the last
     * onJalveDorItemChanged that updated the totals, which is null before then.
     */
    @Override
    public void showQuickDepositDialog(String betPrice, String accDeficit) {
        QuickDepositFragment dialog = QuickDepositFragment.newInstance(betPrice, accDeficit, currency);

        if (dialog.isAdded()) return;

        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * The presenter and the main page both drop the odds. A matchCount of 0 means the item has no
     * matches left, so it is removed and its bet type's amount is zeroed. Removing the last item
     * leaves the adapter empty, which hides the keyboard and removes the fragment.
     */
    @Override
    public void onRemoveItemClick(long oddsId, int matchCount,
                                  int betType, int adapterPosition) {

        presenter.removeSpecificOdds(oddsId, betType);
        mainPageCallback.removeSpecificOdds(oddsId);

        if (matchCount == 0) {
            adapter.removeItem(adapterPosition);
            presenter.setNewAmount(betType, BigDecimal.ZERO);
        }
        placeBetBtnState(betType, matchCount);
        if (adapter.getItemCount() == 0) {
            showNotFoundView(true);
            ContextUtils.clearFocusFromAllViews(flParent);
            ContextUtils.hideSoftKeyboard(flParent);
            dismissCurrentPage();
        }
    }

    /**
     * Closing a result item also closes the whole dialog once nothing else is left in the list.
     */
    @Override
    public void onSuccessCloseClick() {

        if (adapter.getItemCount() == 0) {
            showNotFoundView(true);
            ContextUtils.clearFocusFromAllViews(flParent);
            ContextUtils.hideSoftKeyboard(flParent);
            dismissCurrentPage();
        }
    }

    /**
     * Recomputes every total from scratch on each call. m is the stake of the items counted in the
     * winnings, which excludes types 2, 3 and 6. It is subtracted to get profit for the bonus and
     * for net-win tax.
     */
    @Override
    public void onJalveDorItemChanged(String currency) {
        BigDecimal possibleWinnings = new BigDecimal(0);
        BigDecimal totalBetMoney = new BigDecimal(0);
        BigDecimal m = new BigDecimal(0);
        BigDecimal totalOddsSum = new BigDecimal(0);
        boolean singleDisabled = false;
        // The promo row starts hidden and is shown again only for a type 2, 3 or 6 item while the
        // Tanzania configuration and the free jackpot are both on.
        showOddsInPriceDetails = false;
        llActivePromo.setVisibility(View.GONE);

        int successCount = 0;

        for (int i = 0; i < adapter.getData().size(); i++) {

            JalveDorType bs = (JalveDorType) adapter.getData().get(i);
            // Items of item type 2 are only counted and add nothing to any total.
            if (bs.getItemType() == 2) {
                ++successCount;
            } else {
                // When the only other item is of type 2, 3 or 6, the place-bet button is checked
                // against the jackpot size and the summary rows are hidden.
                if (adapter.getDataSizeWithoutSuccessItem() == 1
                        && (bs.getJalveDorType() == 2
                        || bs.getJalveDorType() == 3
                        || bs.getJalveDorType() == 6)) {

                    placeBetBtnState(bs.getJalveDorType(), bs.getMatches().size());
                    singleDisabled = true;
                }

                if (adapter.getData().size() == 1
                        && (bs.getJalveDorType() == 1
                        || bs.getJalveDorType() == 4
                        || bs.getJalveDorType() == 5)) {
                    showOddsInPriceDetails = true;
                }

                // Stakes of all counted items are summed, including types 2, 3 and 6. Their odds
                // and winnings are left out below.
                totalBetMoney = totalBetMoney.add(bs.getBetMoneySum());

                if (bs.getJalveDorType() != 3 && bs.getJalveDorType() != 2
                        && bs.getJalveDorType() != 6) {
                    totalOddsSum = totalOddsSum.add(bs.getTotalOdds());
                }

                if (bs.getJalveDorType() != 2
                        && bs.getJalveDorType() != 3
                        && bs.getJalveDorType() != 6) {

                    // The winnings helper also receives whether the item has more than one match.
                    possibleWinnings = possibleWinnings.add(
                            utils.calculatePossibleWinnings(
                            bs.getTotalOdds(),
                            bs.getBetMoneySum(),
                            bs.getMatches().size() > 1)
                    );
                    m = m.add(bs.getBetMoneySum());

                } else if (SportPesaConfig.isTanzania() && freeJpEnable) {
                    llActivePromo.setVisibility(View.VISIBLE);
                }
            }
        }
        // When every item is of item type 2, the bottom bar and promo are hidden and the previous
        // formatted totals are kept.
        if (successCount == adapter.getItemCount()) {
            llBottomContainer.setVisibility(View.GONE);
            llActivePromo.setVisibility(View.GONE);
        }
        else {
            // ROUND_DOWN truncates, so a sum of 3.456 shows as "3.45".
            totalOddsForm = String.valueOf(totalOddsSum.setScale(2, BigDecimal.ROUND_DOWN));
            totalBetAmountForm = utils.possibleWinFormatter(totalBetMoney);
            possibleWinForm = utils.possibleWinFormatter(possibleWinnings);
            this.currency = currency;
            tvTotalBetAmount.setText(currency + " " + totalBetAmountForm);
            tvTotalPossibleWin.setText(currency + " " + possibleWinForm);
            if (singleDisabled) {
                llTotalBetAmount.setVisibility(View.GONE);
                llTotalPossibleWin.setVisibility(View.GONE);
            } else {
                llTotalBetAmount.setVisibility(View.VISIBLE);
                llTotalPossibleWin.setVisibility(View.VISIBLE);
            }
            // Tax and bonus details are only worked out for a non-zero tax rate with taxes
            // enabled, and not in the single-jackpot case.
            if (!singleDisabled && hasTaxes && taxApplied.compareTo(BigDecimal.ZERO) != 0) {

                // Turns the percentage into a fraction at four decimals: 20 gives 0.2000 and 15.5
                // gives 0.1550.
                BigDecimal tax = taxApplied.divide(n100, 4, BigDecimal.ROUND_HALF_UP);
                BigDecimal bonusPerc = preMatchBR.getBonusPercentagePrematch();
                // Converts the bonus share into a rate on top. For example, 10 gives 10 / (100 -
                // 10) * 100, which is 11.11.
                double bonusPercentage = ((bonusPerc.doubleValue()
                        / (n100.doubleValue() - bonusPerc.doubleValue()
                ) * n100.doubleValue()));
                bonusPercentageForm = String.valueOf(BigDecimal.valueOf(bonusPercentage).setScale(2, BigDecimal.ROUND_HALF_UP));
                // The bonus applies to profit only. With winnings of 1000, stake 100 and rate
                // 11.11, the bonus is 900 * 11.11 / 100 = 100. It is kept to 2 decimals when the
                // Kenya configuration is active and to whole units otherwise.
                BigDecimal bonusAmountBig = possibleWinnings.subtract(m)
                                .multiply(BigDecimal.valueOf(bonusPercentage))
                                .divide(n100, CommonConfig.isKenya() ? 2 : 0, BigDecimal.ROUND_HALF_UP);

                bonusAmountForm = utils.possibleWinFormatter(bonusAmountBig);
                possibleWinBonusForm = utils.possibleWinFormatter(possibleWinnings.add(bonusAmountBig));
                BigDecimal possibleBonus = possibleWinnings.add(bonusAmountBig);
                //Here it's decided, how tax will be calculated.
                //If it's from winnings or the possible win value is taken
                BigDecimal taxAmount;
                // With winnings plus bonus of 1100, stake 100 and a tax of 0.2, net-win tax is
                // (1100 - 100) * 0.2 = 200, leaving 900. Payout tax is 1100 * 0.2 = 220, leaving
                // 880.
                if (!calculateTaxFromPayout) {
                    taxAmount = possibleBonus.subtract(m)
                            .multiply(tax)
                            .setScale(!CommonConfig.isKenya() ? 0 : 2, BigDecimal.ROUND_HALF_UP);
                } else {
                    taxAmount = possibleBonus.multiply(tax)
                            .setScale(!CommonConfig.isKenya() ? 0 : 2, BigDecimal.ROUND_HALF_UP);
                }
                BigDecimal possibleWinAfterTax = possibleBonus.subtract(taxAmount);

                possibleWinAfterTaxForm = utils.possibleWinFormatterRoundUp(possibleWinAfterTax);
                if (hasTaxes) {
                    taxesForm = utils.possibleWinFormatter(taxAmount);
                    tvTotalPossibleWin.setTextColor(getResources().getColor(R.color.white));
                    llPriceDetails.setVisibility(View.VISIBLE);
                } else {
                    llPriceDetails.setVisibility(View.GONE);
                }
            } else {
                llPriceDetails.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Wraps one loading wheel so the presenter's loading calls only toggle its visibility.
     */
    final class ProgressWheelHolder {

        private ProgressWheel wheel;

        ProgressWheelHolder(ProgressWheel wheel) {
            ButterKnife.bind(this, wheel);
            this.wheel = wheel;
        }

        public final void setVisibility(int visibility) {
            wheel.setVisibility(visibility);
        }
    }
}
