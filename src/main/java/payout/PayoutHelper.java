/*
 * Works out bonus amounts and taxed payouts for bet slips, on top of the payout figures from
 * StakeCalculator. The constructor loads the pre-match and live restriction objects from
 * preferences into static fields. calculateCappedAmount reads those fields, so no cap applies
 * while they are null. findMultiBonusPercentage picks a percentage from the multi-bonus buckets
 * and returns -1 for no bonus, which hasBonus tests. addCappedWinnings and calculateQueuePayout
 * then apply that percentage. Rounding scale comes from StakeCalculator.getDecimalPlaces, which
 * depends on the region flags.
 */
package payout;

import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue;
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.models.place_bet.MultiBetBonus;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.features.RegionFlags;
import app.events4.AppComponent;

/**
 * Wrapper class for checking various bonus and max payout buckets
 * similar to StakeCalculator
 */

public final class PayoutHelper {

    /**
     * Static, so every PayoutHelper shares it and each construction overwrites it;
     * calculateCappedAmount treats null as no pre-match cap.
     */
    public static JalveDorRestrictions jalveDorRestrictions;
    /**
     * Shared the same way; null means no live cap in calculateCappedAmount.
     */
    public static LiveBetRestrictions liveBetRestrictions;
    public static final BigDecimal ONE_HUNDRED = new BigDecimal("100");
    /**
     * Field initialisers run before the constructor body, so this is already set when the
     * constructor casts it to AppPreferencesImpl.
     */
    public AppPreferences preferences =
            (AppPreferences) app.di.ComponentHolder.component.taskRouterProvider.get();

    public PayoutHelper() {
        jalveDorRestrictions = ((AppPreferencesImpl) preferences).getBetConfig();

        liveBetRestrictions = ((AppPreferencesImpl) preferences).getLiveRestrict();
    }

    /**
     * Only -1 means no bonus; a percentage of 0 still counts as a bonus and takes the bonus
     * branches in the callers.
     */
    public static boolean hasBonus(int percentage) {
        return percentage != -1;
    }

    /**
     * Returns (from - stk) * msp / 100, rounded half up to the region's decimal places.
     */
    public static BigDecimal percentOfDifference(BigDecimal from,
                                                 BigDecimal stk,
                                                 BigDecimal msp) {

        // Dividing by 100 always terminates, so the exact divide cannot throw; from 1000, stk 100
        // and msp 20 give 900 × 0.2 = 180, then 180.00 at 2 places.
        BigDecimal temp = from.subtract(stk).multiply(msp.divide(ONE_HUNDRED));

        return temp.setScale(StakeCalculator.getDecimalPlaces(),
                RoundingMode.HALF_UP);
    }

    /**
     * Bonus share of the winnings: taken from the payout cap when the
     * gross payout exceeds the cap of the bet type, otherwise from the
     * gross payout minus the stake.
     */
    public static BigDecimal calculateCappedAmount(BigDecimal stake,
                                                   BigDecimal grossPayout,
                                                   int bonusPercentage,
                                                   int betType,
                                                   boolean isMulti) {

        // Stays null unless the gross payout is strictly above the cap for this bet type, and then
        // the bonus is based on winnings instead.
        BigDecimal payoutCap = null;
        // bet type 4 is live, anything else uses the pre-match restrictions
        if (betType == 4) {

            if (liveBetRestrictions != null) {
                // The single or multi cap is chosen by isMulti, and it is taken only when strictly
                // below grossPayout; a payout equal to the cap is not capped.
                if (!isMulti && BigDecimal.valueOf(liveBetRestrictions
                        .getSingleMaxPayout()).compareTo(grossPayout) < 0) {
                    payoutCap = BigDecimal.valueOf(liveBetRestrictions
                            .getSingleMaxPayout());
                } else if (isMulti && BigDecimal.valueOf(liveBetRestrictions
                        .getMultiMaxPayout()).compareTo(grossPayout) < 0) {
                    payoutCap = BigDecimal.valueOf(liveBetRestrictions
                            .getMultiMaxPayout());
                }
            }
        } else if (jalveDorRestrictions != null) {
            // A null pre-match cap getter skips that cap, so the bonus falls through to the
            // winnings-based formula.
            if (!isMulti && jalveDorRestrictions.getPosWinMaxSingle() != null
                    && jalveDorRestrictions.getPosWinMaxSingle()
                    .compareTo(grossPayout) < 0) {
                payoutCap = jalveDorRestrictions.getPosWinMaxSingle();
            } else if (isMulti && jalveDorRestrictions.getPosWinMaxMulti() != null
                    && jalveDorRestrictions.getPosWinMaxMulti()
                    .compareTo(grossPayout) < 0) {
                payoutCap = jalveDorRestrictions.getPosWinMaxMulti();
            }
        }

        if (payoutCap != null) {
            // When capped, the bonus is a percentage of the whole cap and no stake is subtracted;
            // cap 10000 at 15% gives 150000, truncated, then / 100 = 1500.
            return payoutCap.multiply(BigDecimal.valueOf(bonusPercentage))
                    .setScale(RegionFlags.isKe() ||
                                    RegionFlags.isZa() ||
                                    RegionFlags.isIom() ?
                                    2 : 0, RoundingMode.DOWN)
                    .divide(ONE_HUNDRED, StakeCalculator.getDecimalPlaces(),
                            RoundingMode.DOWN);
        }

        // Stake 100, gross 600 and 10% give 500 × 10 = 5000, then / 100 = 50, with each step
        // truncated toward zero.
        return grossPayout.subtract(stake)
                .multiply(BigDecimal.valueOf(bonusPercentage))
                .setScale(RegionFlags.isKe() ||
                                RegionFlags.isZa() ||
                                RegionFlags.isIom() ?
                                2 : 0, RoundingMode.DOWN)
                .divide(ONE_HUNDRED, StakeCalculator.getDecimalPlaces(),
                        RoundingMode.DOWN);
    }

    /**
     * Adds the bonus amount, capped by the payout limit of the bet type,
     * to the given winnings.
     */
    public static BigDecimal addCappedWinnings(BigDecimal stk,
                                               BigDecimal uncappedWinnings,
                                               BigDecimal uncappedGrossWinnings,
                                               int percent,
                                               int betType,
                                               boolean isMulti) {

        // uncappedGrossWinnings is used only to test and size the bonus against the cap; the bonus
        // is then added to uncappedWinnings as given.
        return uncappedWinnings.add(calculateCappedAmount(stk,
                uncappedGrossWinnings,
                percent,
                betType,
                isMulti));
    }

    /**
     * Returns the multi bet bonus percentage for the bet type: the first
     * bucket whose selection size equals the selection count, otherwise the
     * last bucket once the minimum selection size is reached; -1 if none applies.
     */
    public static int findMultiBonusPercentage(List<JalveDorType> jalveDorTypes,
                                               int betType) {
        // Returned unchanged when no bet type matches, which hasBonus reads as no bonus.
        int percentage = -1;

        for (int i = 0; i < jalveDorTypes.size(); i++) {
            JalveDorType type = jalveDorTypes.get(i);

            // Only item type 5 entries are considered; betType 1 pairs with bonusBelongsBetType 1
            // and betType 4 with bonusBelongsBetType 2.
            if (type.getItemType() == 5) {

                if ((betType == 1 && type.bonusBelongsBetType == 1)
                        || (betType == 4 && type.bonusBelongsBetType == 2)) {

                    JalveDorMultiBonus jalveDorMultiBonus = type.jalveDorMultiBonus;
                    if (jalveDorMultiBonus == null) continue;
                    // The bucket list must hold at least one entry, because get(0) throws on an
                    // empty list; the first bucket's selection is the minimum needed.
                    MultiBetBonus firstItem = jalveDorMultiBonus.multiBetBonus.get(0);

                    if (jalveDorMultiBonus
                            .jalveDorSelectionSizeWithoutNoMinimumOdds >=
                            firstItem
                                    .getSelection()) {

                        List<MultiBetBonus> bonuses = jalveDorMultiBonus.multiBetBonus;
                        for (int j = 0; j < bonuses.size(); j++) {
                            //loop over all bonus percentages
                            MultiBetBonus multiBetBonus = bonuses.get(j);

                            // An exact selection-count match wins and stops the inner loop only; a
                            // later matching type in the outer loop can still replace the
                            // percentage.
                            if (jalveDorMultiBonus
                                    .jalveDorSelectionSizeWithoutNoMinimumOdds ==
                                    multiBetBonus.getSelection()) {
                                //correct bonus found -- stop looking
                                //there may be two buckets with same selection size
                                percentage = multiBetBonus.getBonusPercentage();
                                break;
                            } else if (j == (bonuses.size() - 1) && percentage == -1) {
                                percentage = multiBetBonus.getBonusPercentage();
                            }
                        }
                    }
                }
            }
        }

        return percentage;
    }

    /**
     * A queue of type 1 is priced with the pre-match caps, any other type with the live caps. The
     * bonus and the multiplier apply to winnings only, and tax is taken from the multiplied
     * winnings plus bonus. Stake 100, payout 500, multiplier 2, 10% and tax 20 give 800 + 40 =
     * 840, plus stake 940, minus 168 = 772.
     */
    public static BigDecimal calculateQueuePayout(BigDecimal stake,
                                                  BSpinPreMatchLiveQueue queue,
                                                  StakeCalculator calculator,
                                                  BigDecimal taxRate,
                                                  int bonusPercentage) {

        BigDecimal payoutAmount;

        if (queue.getJalveDorType() == 1) {
            payoutAmount = calculator.calculatePrematchPayout(queue.getTotalOdds(),
                    stake,
                    queue.isMultiBet());
        } else
            payoutAmount = calculator.calculateLivePayout(queue.getTotalOdds(),
                    stake,
                    queue.isMultiBet());

        //winnings without stake
        BigDecimal payoutPlusStake = payoutAmount.subtract(stake);

        //bonus added to winnings if any
        BigDecimal bonusAmount = BigDecimal.ZERO;

        // The bonus is taken on winnings before the multiplier, so the multiplier never scales it.
        if (hasBonus(bonusPercentage)) {
            bonusAmount = payoutPlusStake.multiply(BigDecimal.valueOf(bonusPercentage))
                    .divide(ONE_HUNDRED, StakeCalculator.getDecimalPlaces(),
                            RoundingMode.DOWN);
        }

        final BigDecimal winningWithBonus = payoutAmount.add(bonusAmount);

        //winnings multiplied by the queue multiplier, plus the bonus
        final BigDecimal winningsMultiplied =
                payoutPlusStake.multiply(BigDecimal.valueOf(queue.getMultiplier()))
                        .add(bonusAmount);

        //multiplied winnings with bonus plus the stake
        final BigDecimal payoutWithBonusAndMultiplier =
                winningsMultiplied.add(stake);


        //deduct betting tax from winnings multiplied
        return payoutWithBonusAndMultiplier.subtract(
                winningsMultiplied.multiply(taxRate.divide(ONE_HUNDRED))
                        .setScale(StakeCalculator.getDecimalPlaces(),
                                RoundingMode.HALF_UP)
        );
    }
}
