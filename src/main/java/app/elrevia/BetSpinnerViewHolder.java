/*
 * Binds one bet-spinner row of the slip list, showing a spin result for the current queue entry
 * and a price-detail breakdown on request. The constructor finds every child view, stores the
 * three slot wheels and the colours and text size it needs, and attaches click listeners.
 * handleClick routes taps by view id: skip, spin again, close, details, share and learn more.
 * showResult computes the winnings for currentQueue, fills the result views and stores winnerRank,
 * which the details dialog later reads as its bonus percentage. currentQueue and jalveDor must be
 * set before showResult, spin again or details run, and spinNextDelayed schedules the next queued
 * spin.
 */
package app.elrevia;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BaseViewHolder;
import app.binding2.WheelPickerBinding;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.params.bet_spinner_share.BetSpinnerShareParams;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;
import app.features.RegionFlags;
import dialogs.AlertDialogBuilder;
import app.dialog3.DismissClickListener;
import mainthread.MainScheduler;
import payout.PayoutHelper;
import payout.StakeCalculator;
import jalvedor.JalveDorPresenter;
import app.obnetro.BooleanSetterAction;
import app.obnetro.ShareResponseSubscriber;
import compat.ColorResolver;
import schedulers.IoScheduler;
import app.melvotec.BetSpinnerShareHolder;
import sponsor.SponsorAdapter;
import app.text.StringUtils;
import app.ui.ValueUtils;
import views.ViewFinder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;

public final class BetSpinnerViewHolder extends BaseViewHolder {

    /**
     * Adapter that owns this row; it supplies context, items, currency, calculator, tax amounts
     * and the callback dialog.
     */
    public final JalveDorAdapter host;

    public WheelPickerBinding views;
    /**
     * The three slot wheels in slot order, filled once in the constructor and walked by
     * resetWheels and showResult.
     */
    public ArrayList wheels;
    /**
     * Holds the spinner queue list and the current queue index that spin again and share read and
     * advance.
     */
    public JalveDorType jalveDor;
    public final Random random = new Random();
    /**
     * position is this row's adapter index, used by close and spin again; winnerRank is written by
     * showResult and read by the details dialog as its bonus percentage.
     */
    public int position, winnerRank;
    /**
     * The queue entry on show; showResult and the details dialog read it, and spin again replaces
     * it.
     */
    public BSpinPreMatchLiveQueue currentQueue;
    public final int[] congratsColors;
    public int defaultTitleColor, winColor, congratsColor;
    public int winningsTextSize;

    public BetSpinnerViewHolder(JalveDorAdapter host, View view) {
        super(view);
        this.host = host;

        // Every required view follows the same pattern: look it up, and throw a
        // NullPointerException carrying the resource name if it is absent, so a wrong layout fails
        // here rather than later.
        Button btnSpinAgain = (Button) ViewFinder.findChildViewById(view, R.id.btn_spin_again);
        if (btnSpinAgain == null) {
            throw missingView(view, R.id.btn_spin_again);
        }
        ConstraintLayout root = (ConstraintLayout) view;
        ImageView imgClose = (ImageView) ViewFinder.findChildViewById(view, R.id.img_close);
        if (imgClose == null) {
            throw missingView(view, R.id.img_close);
        }
        LinearLayout llBspin = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_bspin);
        if (llBspin == null) {
            throw missingView(view, R.id.ll_bspin);
        }
        LinearLayout llDetails = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_details);
        if (llDetails == null) {
            throw missingView(view, R.id.ll_details);
        }
        LinearLayout llShare = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_share);
        if (llShare == null) {
            throw missingView(view, R.id.ll_share);
        }
        LinearLayout llSpinAgain = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_spin_again);
        if (llSpinAgain == null) {
            throw missingView(view, R.id.ll_spin_again);
        }
        WheelView slot1 = (WheelView) ViewFinder.findChildViewById(view, R.id.slot_1);
        if (slot1 == null) {
            throw missingView(view, R.id.slot_1);
        }
        WheelView slot2 = (WheelView) ViewFinder.findChildViewById(view, R.id.slot_2);
        if (slot2 == null) {
            throw missingView(view, R.id.slot_2);
        }
        WheelView slot3 = (WheelView) ViewFinder.findChildViewById(view, R.id.slot_3);
        if (slot3 == null) {
            throw missingView(view, R.id.slot_3);
        }
        TextView tvBetId = (TextView) ViewFinder.findChildViewById(view, R.id.tv_bet_id);
        if (tvBetId == null) {
            throw missingView(view, R.id.tv_bet_id);
        }
        TextView tvBetMoney = (TextView) ViewFinder.findChildViewById(view, R.id.tv_bet_money);
        if (tvBetMoney == null) {
            throw missingView(view, R.id.tv_bet_money);
        }
        TextView tvBspinnerTitle = (TextView) ViewFinder.findChildViewById(view, R.id.tv_bspinner_title);
        if (tvBspinnerTitle == null) {
            throw missingView(view, R.id.tv_bspinner_title);
        }
        TextView tvDetails = (TextView) ViewFinder.findChildViewById(view, R.id.tv_details);
        if (tvDetails == null) {
            throw missingView(view, R.id.tv_details);
        }
        TextView tvLearnMore = (TextView) ViewFinder.findChildViewById(view, R.id.tv_learn_more);
        if (tvLearnMore == null) {
            throw missingView(view, R.id.tv_learn_more);
        }
        TextView tvPlacedBet = (TextView) ViewFinder.findChildViewById(view, R.id.tv_placed_bet);
        if (tvPlacedBet == null) {
            throw missingView(view, R.id.tv_placed_bet);
        }
        TextView tvShare = (TextView) ViewFinder.findChildViewById(view, R.id.tv_share);
        if (tvShare == null) {
            throw missingView(view, R.id.tv_share);
        }
        TextView tvSkip = (TextView) ViewFinder.findChildViewById(view, R.id.tv_skip);
        if (tvSkip == null) {
            throw missingView(view, R.id.tv_skip);
        }
        TextView tvYourPossibleWinnings = (TextView) ViewFinder.findChildViewById(view,
                R.id.tv_your_possible_winnings);
        if (tvYourPossibleWinnings == null) {
            throw missingView(view, R.id.tv_your_possible_winnings);
        }
        KonfettiView vConfetti = (KonfettiView) ViewFinder.findChildViewById(view, R.id.v_confetti);
        if (vConfetti == null) {
            throw missingView(view, R.id.v_confetti);
        }
        // The root layout is passed twice, filling two of the binding's slots.
        this.views = new WheelPickerBinding(root, btnSpinAgain, root, imgClose,
                llBspin, llDetails, llShare, llSpinAgain,
                slot1, slot2, slot3, tvBetId, tvBetMoney,
                tvBspinnerTitle, tvDetails, tvLearnMore, tvPlacedBet, tvShare,
                tvSkip, tvYourPossibleWinnings, vConfetti);

        // Order matters: index 0 to 2 map to slot_1 to slot_3, and showResult snaps them in this
        // order.
        wheels = new ArrayList();
        wheels.add((WheelView) views.firstWheel);
        wheels.add((WheelView) views.secondWheel);
        wheels.add((WheelView) views.thirdWheel);

        congratsColors = host.context.getResources()
                .getIntArray(R.array.congrats_view);

        defaultTitleColor = ColorResolver.getColor(
                host.context, R.color.spinner_default_title);
        winColor = ColorResolver.getColor(host.context, R.color.spinner_win);
        congratsColor = ColorResolver.getColor(host.context, R.color.spinner_win);
        // getDimension returns pixels; the int cast drops the fraction, and AbsoluteSizeSpan in
        // showResult treats the value as pixels.
        winningsTextSize = (int) host.context.getResources().getDimension(R.dimen.sp_15);

        // Each clickable view gets its own IndexedClickListener with a distinct index from 0 to 5.
        this.views.footerText.setOnClickListener(new IndexedClickListener(this, 0));
        this.views.background.setOnClickListener(new IndexedClickListener(this, 1));
        ((LinearLayout) this.views.middlePanel).setOnClickListener(new IndexedClickListener(this, 2));
        ((LinearLayout) this.views.rightPanel).setOnClickListener(new IndexedClickListener(this, 3));
        ((TextView) this.views.labelText).setOnClickListener(new IndexedClickListener(this, 4));
        ((Button) this.views.guideStart).setOnClickListener(new IndexedClickListener(this, 5));
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw missingView(...) and
     * the compiler sees each branch end.
     */
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Dispatches on the tapped view's id; ids not listed fall through to the empty default.
     */
    public final void handleClick(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                // Skip does not wait for the wheels to stop; it jumps straight to the final
                // result.
                showResult();
                break;
            case R.id.btn_spin_again:
                // Reads the entry after the current index before advancing the index, so
                // currentQueue and the stored index stay in step; a following entry must exist, as
                // List.get throws when index + 1 equals the list size.
                currentQueue = jalveDor.betSpinnerQueueList.get(jalveDor.getSpinnerQueueIndex() + 1);
                jalveDor.setSpinnerQueueIndex(jalveDor.getSpinnerQueueIndex() + 1);
                showSpinnerViews();
                ((TextView) views.actionButton).setText(R.string.bet_spinner);
                ((TextView) views.actionButton).setTextColor(defaultTitleColor);
                // The wheels go back to item 0 and the title resets before the adapter is told
                // about this position.
                resetWheels();
                host.e(position);
                break;

            case R.id.img_close:
                // The item is removed from the adapter list before host.d() runs and before the
                // callback dialog's handleEmptySlip, so both see the shortened list.
                host.items.remove(position);
                host.d();
                ((JalveDorDialog) host.callback).handleEmptySlip();
                break;

            case R.id.ll_details: {
                AlertDialogBuilder cBuilder = host.viewFactory;
                StakeCalculator calculator = this.host.oddsCalculator;
                BSpinPreMatchLiveQueue queue = currentQueue;
                String currencyCode = host.currencyCode;
                BigDecimal stakeAmount = host.stakeAmount;
                BigDecimal exciseTaxAmount = host.exciseTaxAmount;
                // winnerRank holds whatever the most recent showResult stored; without an earlier
                // showResult it is still 0.
                int bonusPercentage = winnerRank;
                Objects.requireNonNull(cBuilder);
                BigDecimal boostedNetWin, taxes, exciseAmount, netStake, possibleWin;

                // Both branches derive netStake, payout, bonus, boosted win and taxes; only the KE
                // branch first strips excise tax from the stake and sets exciseAmount.
                if (RegionFlags.isKe()) {
                    // KE: the stake is the bet amount without excise tax
                    netStake = calculator.divideByMargin(exciseTaxAmount, queue.getBetMoneySum());
                    BigDecimal betMoneySum = queue.getBetMoneySum();
                    // Excise shown in the dialog is the gross sum minus the net stake; for
                    // example, a sum of 100 that divideByMargin reduces to 80 gives 20.
                    exciseAmount = betMoneySum.subtract(calculator.divideByMargin(exciseTaxAmount, betMoneySum));
                    BigDecimal totalPayout;
                    // Type 1 selects the prematch payout; any other type uses the live payout.
                    if (queue.getJalveDorType() == 1) {
                        totalPayout = calculator.calculatePrematchPayout(
                                queue.getTotalOdds(), netStake, queue.isMultiBet());
                    } else {
                        totalPayout = calculator.calculateLivePayout(
                                queue.getTotalOdds(), netStake, queue.isMultiBet());
                    }
                    BigDecimal profit = totalPayout.subtract(netStake);
                    BigDecimal bonus = BigDecimal.ZERO;
                    if (PayoutHelper.hasBonus(bonusPercentage)) {
                        // Bonus is a percentage of profit, cut down; here RegionFlags.isKe() is
                        // already true, so the scale is always 2. For example, profit 150 at 10
                        // percent gives 15.00.
                        bonus = profit.multiply(BigDecimal.valueOf(bonusPercentage))
                                .divide(StakeCalculator.HUNDRED, RegionFlags.isKe() ? 2 : 0, RoundingMode.DOWN);
                    }
                    possibleWin = totalPayout.add(bonus);
                    // The multiplier applies to profit only, then bonus is added; with profit 150,
                    // multiplier 3 and bonus 15 the boosted gross is 465, and adding a net stake
                    // of 100 gives 565.
                    BigDecimal boostedGrossWin = profit.multiply(BigDecimal.valueOf(queue.getMultiplier()))
                            .add(bonus);
                    boostedNetWin = boostedGrossWin.add(netStake);
                    // host.stakeAmount acts as a percentage rate on the boosted gross: 465 at 20
                    // gives 93.00 with HALF_UP at scale 2, leaving afterTax 565 - 93 = 472.
                    taxes = boostedGrossWin.multiply(stakeAmount).divide(StakeCalculator.HUNDRED,
                            RegionFlags.isKe() ? 2 : 0, RoundingMode.HALF_UP);
                } else {
                    // Outside KE no excise is taken, so the whole bet sum is the stake.
                    netStake = queue.getBetMoneySum();
                    BigDecimal totalPayout;
                    if (queue.getJalveDorType() == 1) {
                        totalPayout = calculator.calculatePrematchPayout(
                                queue.getTotalOdds(), queue.getBetMoneySum(), queue.isMultiBet());
                    } else {
                        totalPayout = calculator.calculateLivePayout(
                                queue.getTotalOdds(), queue.getBetMoneySum(), queue.isMultiBet());
                    }
                    BigDecimal profit = totalPayout.subtract(netStake);
                    BigDecimal bonus = BigDecimal.ZERO;
                    if (PayoutHelper.hasBonus(bonusPercentage)) {
                        // Whole units unless the region is KE, ZA or Finix, where two decimals are
                        // kept; rounding is always DOWN.
                        bonus = profit.multiply(BigDecimal.valueOf(bonusPercentage))
                                .divide(StakeCalculator.HUNDRED,
                                        !RegionFlags.isKe() && !RegionFlags.isZa() && !RegionFlags.isFinix() ? 0 : 2,
                                        RoundingMode.DOWN);
                    }
                    possibleWin = totalPayout.add(bonus);
                    BigDecimal boostedGrossWin = profit.multiply(BigDecimal.valueOf(queue.getMultiplier()))
                            .add(bonus);
                    boostedNetWin = boostedGrossWin.add(netStake);
                    // Here the rate is divided before multiplying, then rounded HALF_UP to 0 or 2
                    // decimals by the same region rule as the bonus.
                    taxes = boostedGrossWin.multiply(stakeAmount.divide(StakeCalculator.HUNDRED))
                            .setScale(!RegionFlags.isKe() && !RegionFlags.isZa() && !RegionFlags.isFinix() ? 0 : 2,
                                    RoundingMode.HALF_UP);
                    // exciseAmount is only read in the KE display path below, so null is never
                    // formatted.
                    exciseAmount = null;
                }

                BigDecimal afterTax = boostedNetWin.subtract(taxes);

                Dialog dialog = new Dialog(cBuilder.context);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Android needs window features requested before content is set, so this line must
                // stay ahead of setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bet_spinner_price_detail);
                // Full width, height fitted to the content, on a transparent background.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                TextView oddsTV = dialog.findViewById(R.id.tv_odds_value);
                TextView tvStake = dialog.findViewById(R.id.tv_stake);
                TextView tvStakeVal = dialog.findViewById(R.id.tv_stake_value);
                View vSepStake = dialog.findViewById(R.id.v_separator_stake);
                TextView exciseTaxLabel = dialog.findViewById(R.id.tv_excise_tax); //excise tax
                TextView exciseTaxLabelVal = dialog.findViewById(R.id.tv_excise_tax_value);
                View vSepExciseTax = dialog.findViewById(R.id.v_separator_excise_tax);
                TextView betAmountField = dialog.findViewById(R.id.tv_bet_amount);
                TextView betAmountValField = dialog.findViewById(R.id.tv_bet_amount_value);
                TextView possibleWinField = dialog.findViewById(R.id.tv_possible_win);
                TextView possibleWinValField = dialog.findViewById(R.id.tv_possible_win_value);
                TextView multipliedField = dialog.findViewById(R.id.tv_multiplier);
                TextView multipliedValField = dialog.findViewById(R.id.tv_multiplier_value);
                View vSep6 = dialog.findViewById(R.id.v_separator6);
                TextView boosterWinField = dialog.findViewById(R.id.tv_boosted_win);
                TextView boosterWinValField = dialog.findViewById(R.id.tv_boosted_win_value);
                TextView taxField = dialog.findViewById(R.id.tv_taxes);
                TextView taxValField = dialog.findViewById(R.id.tv_taxes_value);
                TextView totalPWinField = dialog.findViewById(R.id.tv_total_pwin);
                TextView totalPWinValField = dialog.findViewById(R.id.tv_total_pwin_value);
                View vSep7 = dialog.findViewById(R.id.v_separator7);
                View vSep8 = dialog.findViewById(R.id.v_separator8);
                View vSep9 = dialog.findViewById(R.id.v_separator9);

                // A multiplier of 1 or less means no boost, so the multiplier and boosted rows and
                // their separators are hidden.
                boolean multiplier = queue.getMultiplier() > 1;

                if (multiplier) {
                    multipliedValField.setText(StringUtils.newBuilder("X").append(queue.getMultiplier()).toString());
                    boosterWinValField.setText(currencyCode + " " + calculator.formatPayoutUk(boostedNetWin));
                } else {
                    multipliedField.setVisibility(View.GONE);
                    multipliedValField.setVisibility(View.GONE);
                    vSep6.setVisibility(View.GONE);
                    boosterWinField.setVisibility(View.GONE);
                    boosterWinValField.setVisibility(View.GONE);
                    vSep7.setVisibility(View.GONE);
                }

                // Odds are cut to two decimals before formatting; 2.379 shows as 2.37.
                oddsTV.setText(StakeCalculator.formatMoneyTwoDp(queue.getTotalOdds().setScale(2, RoundingMode.DOWN)));

                final boolean isKe = RegionFlags.isKe();

                if (isKe) {
                    betAmountField.setText(R.string.amount_label_lw);
                } else {
                    betAmountField.setText(R.string.bet_amount_label_uppercase);
                }

                // KE shows both the gross bet amount and the net stake rows; the excise rows
                // appear only when the excise amount is above zero.
                if (isKe) {
                    final String betAmountVal = currencyCode + " " +
                            calculator.formatPayoutUk(queue.getBetMoneySum());
                    betAmountValField.setText(betAmountVal);
                    tvStake.setVisibility(View.VISIBLE);
                    tvStakeVal.setVisibility(View.VISIBLE);
                    vSepStake.setVisibility(View.VISIBLE);

                    final String stakeVal = currencyCode + " " + calculator.formatPayoutUk(netStake);
                    tvStakeVal.setText(stakeVal);
                    exciseTaxLabel.setVisibility(exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
                    exciseTaxLabelVal.setVisibility(exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
                    vSepExciseTax.setVisibility(exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
                    // The label text is set even when the row is hidden; the value is filled only
                    // when the rate is positive, matching the only case in which it is visible.
                    exciseTaxLabel.setText(cBuilder.context.getString(R.string.label_excisetax, exciseTaxAmount.toString()));
                    if (exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0) {
                        String exciseTaxVal = StringUtils.concatBuilder(currencyCode, " ")
                                .append(StakeCalculator.formatMoneyUk(exciseAmount)).toString();
                        exciseTaxLabelVal.setText(exciseTaxVal);
                    }

                } else {
                    // Outside KE the bet amount row shows the full sum, and the stake and excise
                    // rows are removed.
                    final String betAmountVal = currencyCode + " " + calculator.formatPayoutUk(netStake);
                    betAmountValField.setText(betAmountVal);
                    tvStake.setVisibility(View.GONE);
                    tvStakeVal.setVisibility(View.GONE);
                    vSepStake.setVisibility(View.GONE);
                    exciseTaxLabel.setVisibility(View.GONE);
                    exciseTaxLabelVal.setVisibility(View.GONE);
                    vSepExciseTax.setVisibility(View.GONE);
                }

                if (isKe) {
                    possibleWinField.setText(R.string.label_win_lw);
                } else {
                    possibleWinField.setText(R.string.label_possible_win);
                }

                if (isKe) {
                    possibleWinValField.setText(currencyCode + " " + calculator.formatPayoutUk(possibleWin));
                } else {
                    possibleWinValField.setText(currencyCode + " " + calculator.formatPayoutUk(possibleWin));
                }

                if (isKe) {
                    // The withholding label shows the rate truncated to a whole number, for
                    // example 20.5 as 20.
                    taxField.setText(cBuilder.context.getString(R.string.label_withholdingtax,
                            stakeAmount.setScale(0, RoundingMode.DOWN)));
                    totalPWinField.setText(R.string.possible_payout_label);
                    boosterWinField.setText(R.string.spin_boosted_win);
                } else {
                    // ZA and Finix hide the tax and after-tax rows, although their values are
                    // still computed and set below.
                    taxField.setVisibility(RegionFlags.isFinix() || RegionFlags.isZa() ? View.GONE : View.VISIBLE);
                    taxValField.setVisibility(RegionFlags.isFinix() || RegionFlags.isZa() ? View.GONE : View.VISIBLE);
                    vSep8.setVisibility(RegionFlags.isFinix() || RegionFlags.isZa() ? View.GONE : View.VISIBLE);

                    taxField.setText(cBuilder.context.getString(RegionFlags.isTz() ? R.string.spin_tz_taxes : R.string.spin_taxes));
                    totalPWinField.setText(RegionFlags.isTz() ? R.string.spin_winning_after_tax_label : R.string.total_possible_win);
                    totalPWinField.setVisibility(RegionFlags.isFinix() || RegionFlags.isZa() ? View.GONE : View.VISIBLE);
                    totalPWinValField.setVisibility(RegionFlags.isFinix() || RegionFlags.isZa() ? View.GONE : View.VISIBLE);
                    vSep9.setVisibility(RegionFlags.isFinix() || RegionFlags.isZa() ? View.GONE : View.VISIBLE);
                    boosterWinField.setText(R.string.spin_boosted_possible_winnings);
                }

                String taxVal = StringUtils.concatBuilder(currencyCode, " ")
                        .append(calculator.formatPayoutUk(taxes)).toString();
                taxValField.setText(taxVal);

                String totalPWinVal = currencyCode + " " + calculator.formatPayoutUk(afterTax);
                totalPWinValField.setText(totalPWinVal);
                // Cancelling is turned off, so back press and outside taps do not close the
                // dialog; btn_action carries the dismiss listener.
                dialog.findViewById(R.id.btn_action).setOnClickListener(new DismissClickListener(dialog, 2));
                dialog.setCancelable(false);
                dialog.show();
            }
            break;

            case R.id.ll_share:
                JalveDorView callback = host.callback;
                JalveDorType placedSlip = jalveDor;
                // Share uses the entry at the stored queue index, not currentQueue.
                int queueIndex = placedSlip.getSpinnerQueueIndex();
                JalveDorPresenter presenter = ((JalveDorDialog) callback).jalveDorPresenter;
                Objects.requireNonNull(presenter);
                // generate image link
                if (ValueUtils.isNotEmpty(placedSlip.betSpinnerQueueList)) {
                    BSpinPreMatchLiveQueue queue = placedSlip.betSpinnerQueueList.get(queueIndex);
                    // Falls back to "en" when the stored language is blank.
                    String language = ValueUtils.isNotBlank(((AppPreferences) presenter.preferences).getLanguage())
                            ? ((AppPreferences) presenter.preferences).getLanguage() : "en";
                    String timeStamp = "" + System.currentTimeMillis();
                    BetSpinnerShareHolder sessionRepository = presenter.sessionRepository;
                    BetSpinnerShareParams params = new BetSpinnerShareParams("" + queue.getMultiplier(),
                            queue.getPossibleWin(), ((AppPreferences) presenter.preferences).getCurrency2(),
                            timeStamp, language);
                    // The request runs on the IO scheduler, results arrive on the main thread, and
                    // the presenter gets actions at subscribe and at termination, with the
                    // response handled by ShareResponseSubscriber.
                    sessionRepository.betSpinnerShareApi.generateSpinnerImageLink(params)
                            .subscribeOn(IoScheduler.io())
                            .observeOn(MainScheduler.mainThread())
                            .doOnSubscribe(new BooleanSetterAction(presenter, 5))
                            .doOnTerminate(new BooleanSetterAction(presenter, 6)).subscribe(new ShareResponseSubscriber(presenter, 1));
                }
                break;

            case R.id.tv_learn_more:
                JalveDorDialog fragment = (JalveDorDialog) host.callback;
                Objects.requireNonNull(fragment);
                AboutBetSpinnerDialog aboutDialog = new AboutBetSpinnerDialog();
                // When F7() returns true the dialog is not shown; otherwise D8(true) runs and F8
                // is called with the fragment's m7() and an empty string.
                if (aboutDialog.F7()) {
                    break;
                }
                aboutDialog.D8(true);
                aboutDialog.F8(fragment.m7(), "");
                break;

            default:
                break;
        }
    }

    /**
     * Sets every wheel back to item 0 and restores the default title text and colour.
     */
    public final void resetWheels() {
        for (int i = 0; i < wheels.size(); i++) {
            ((WheelView) wheels.get(i)).setCurrentItem(0);
            ((TextView) views.actionButton).setText(R.string.bet_spinner);
            ((TextView) views.actionButton).setTextColor(defaultTitleColor);
        }
    }

    /**
     * INVISIBLE keeps a view's layout space while GONE removes it, so the hidden result text and
     * middle panel still hold their places during the spin.
     */
    public final void showSpinnerViews() {
        views.footerText.setVisibility(View.VISIBLE);
        ((LinearLayout) views.bottomPanel).setVisibility(View.GONE);
        ((TextView) views.progressHolder).setVisibility(View.INVISIBLE);
        views.subtitleText.setVisibility(View.INVISIBLE);
        views.titleText.setVisibility(View.INVISIBLE);
        ((LinearLayout) views.rightPanel).setVisibility(View.GONE);
        ((LinearLayout) views.middlePanel).setVisibility(View.INVISIBLE);
    }

    /**
     * Schedules the next spin only when entries remain after the current index: with 3 entries,
     * index 1 schedules and index 2 does not. The no-argument Handler posts to the calling
     * thread's Looper after 2000 ms.
     */
    public final void spinNextDelayed() {
        if (jalveDor.getSpinnerQueueIndex() < (jalveDor.betSpinnerQueueList.size() - 1)) {
            Handler handler = new Handler();
            handler.postDelayed(new JalveDorTaskRunnable(this, 1), 2000L);
        }
    }

    /**
     * Computes and shows the result for currentQueue; it runs on skip and otherwise as the spin
     * finishes.
     */
    public final void showResult() {
        int type = currentQueue.getJalveDorType();
        BigDecimal totalWinnings;
        // Stored in the field so the details dialog applies the same bonus percentage.
        this.winnerRank = PayoutHelper.findMultiBonusPercentage(host.items, type);

        // With KE and a positive excise rate, the payout uses the stake after excise; otherwise
        // the full bet sum is used.
        if (RegionFlags.isKe() && host.exciseTaxAmount.compareTo(BigDecimal.ZERO) > 0) {
            // KE stake with excise tax deducted
            BigDecimal betMinusIsional = host.oddsCalculator.divideByMargin(host.exciseTaxAmount, currentQueue.getBetMoneySum());
            totalWinnings = PayoutHelper.calculateQueuePayout(betMinusIsional, currentQueue, host.oddsCalculator, host.stakeAmount, winnerRank);
        } else {
            totalWinnings = PayoutHelper.calculateQueuePayout(
                    currentQueue.getBetMoneySum(), currentQueue, host.oddsCalculator, host.stakeAmount, winnerRank);
        }

        SpannableString string = new SpannableString(host.currencyCode + " " +
                host.oddsCalculator.formatPayoutUk(totalWinnings));
        // Only the currency code, characters 0 up to its length, gets the smaller absolute size;
        // the amount keeps the view's own size.
        string.setSpan(new AbsoluteSizeSpan(winningsTextSize), 0,
                host.currencyCode.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // A multiplier above 1 shows the win colour, congratulations title and the right panel;
        // otherwise the right panel stays hidden and the default colour is used.
        if (currentQueue.getMultiplier() > 1) {
            views.footerText.setVisibility(View.GONE);
            ((TextView) views.progressHolder).setText(RegionFlags.isTz() ? R.string.your_possible_winnings_tz :
                    R.string.your_possible_winnings);
            ((TextView) views.progressHolder).setVisibility(View.VISIBLE);
            views.subtitleText.setTextColor(winColor);
            views.subtitleText.setText(string);
            views.subtitleText.setVisibility(View.VISIBLE);
            views.titleText.setVisibility(View.VISIBLE);
            ((LinearLayout) views.rightPanel).setVisibility(View.VISIBLE);
            ((LinearLayout) views.middlePanel).setVisibility(View.VISIBLE);

            views.titleText.setText(host.context.getString(R.string.spinner_bet_id,
                    host.context.getString(currentQueue.getTitleRes()), currentQueue.getShortBetId()));
            ((TextView) views.actionButton).setText(R.string.spinner_congrats);
            ((TextView) views.actionButton).setTextColor(congratsColor);

            // Each wheel snaps to its adapter's selectedIndex and stops scrolling, so a skipped
            // spin lands on the same symbols a full spin would.
            for (int i = 0; i < wheels.size(); i++) {
                WheelView wheel = (WheelView) wheels.get(i);
                wheel.setCurrentItem(((SponsorAdapter) wheel.getViewAdapter()).selectedIndex);
                wheel.scroller.stopScrolling();
            }

            // A second task runs 50 ms later, after the snap and view changes above have been
            // applied.
            new Handler().postDelayed(new JalveDorTaskRunnable(this, 2), 50L);
        } else { //no multiplier
            views.footerText.setVisibility(View.GONE);
            ((TextView) views.progressHolder).setVisibility(View.VISIBLE);
            ((TextView) views.progressHolder).setText(RegionFlags.isTz() ?
                    R.string.lost_your_possible_winnings_same_tz :
                    R.string.lost_your_possible_winnings_same);
            views.subtitleText.setVisibility(View.VISIBLE);
            views.titleText.setVisibility(View.VISIBLE);
            ((LinearLayout) views.rightPanel).setVisibility(View.GONE);
            ((LinearLayout) views.middlePanel).setVisibility(View.VISIBLE);

            views.subtitleText.setText(string);
            views.subtitleText.setTextColor(defaultTitleColor);
            views.titleText.setText(host.context.getString(R.string.spinner_bet_id,
                    host.context.getString(currentQueue.getTitleRes()), currentQueue.getShortBetId()));
            ((TextView) views.actionButton).setText(R.string.bet_spinner);
            ((TextView) views.actionButton).setTextColor(defaultTitleColor);

            for (int i = 0; i < wheels.size(); i++) {
                WheelView wheel = (WheelView) wheels.get(i);
                wheel.setCurrentItem(((SponsorAdapter) wheel.getViewAdapter()).selectedIndex);
                wheel.scroller.stopScrolling();
            }
        }

        // The next spin is scheduled first; then the entry is marked as no longer in its initial
        // spin.
        spinNextDelayed();
        currentQueue.setInitialSpinning(false);
    }
}
