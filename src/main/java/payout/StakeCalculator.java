/*
 * Computes payouts from odds and stakes with payout caps, tax and bonus, counts system-bet
 * combinations, and formats money strings. Each instance loads its own pre-match and live
 * restriction objects from preferences. calculateLivePayout and calculatePrematchPayout use those
 * objects to cap the winnings. calculatePayoutAfterTax and calculateBonusAdjustedWin get the
 * return through calculateLiveReturn or calculatePrematchReturn. When a bonus is set, they add it
 * through PayoutHelper, whose static restrictions decide that cap. getDecimalPlaces gives 2 in the
 * KE, ZA and IOM regions and 0 elsewhere, and many results are truncated to that scale.
 */
package payout;

import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import app.features.RegionFlags;
import app.events4.AppComponent;

/**
 * Helper class to work with stakes & multipliers and return payouts
 */
public final class StakeCalculator {

    /**
     * Instance fields, separate from PayoutHelper's static ones; null means no pre-match or live
     * cap in the payout methods.
     */
    public JalveDorRestrictions jalveDorRestrictions;
    public LiveBetRestrictions liveBetRestrictions;
    public static final BigDecimal HUNDRED = new BigDecimal("100");

    /**
     * Set before the constructor body runs, which casts it to AppPreferencesImpl to read both
     * restriction objects.
     */
    public AppPreferences preferences =
            (AppPreferences) app.di.ComponentHolder.component.taskRouterProvider.get();

    public StakeCalculator() {
        jalveDorRestrictions = ((AppPreferencesImpl) preferences).getBetConfig();
        liveBetRestrictions = ((AppPreferencesImpl) preferences).getLiveRestrict();
    }

    /**
     * Only the KE flag gives 2 decimals here, unlike getDecimalPlaces, which also covers ZA and
     * IOM; 1234.567 shows as "1,234.56" in KE and "1,234" elsewhere, truncated, not rounded.
     */
    public final String formatStakeDisplay(BigDecimal uiStake) {
        final DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.UK);

        final DecimalFormatSymbols decimalFormatSymbols = format.getDecimalFormatSymbols();

        decimalFormatSymbols.setGroupingSeparator(',');
        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(decimalFormatSymbols);
        format.setMaximumFractionDigits(RegionFlags.isKe() ? 2 : 0);
        format.setMinimumFractionDigits(RegionFlags.isKe() ? 2 : 0);

        return format.format(uiStake.setScale(RegionFlags.isKe() ? 2 : 0, RoundingMode.DOWN));
    }


    /**
     * Returns odds * stake rounded down. When that exceeds the cap plus the stake, it returns that
     * sum, so the cap limits the winnings rather than the total. Example: odds 5, stake 100 and
     * single cap 400 give 500.
     */
    public final BigDecimal calculateLivePayout(BigDecimal totalOdds,
                                                BigDecimal stake,
                                                boolean isMulti) {
        BigDecimal payoutWithoutStake = totalOdds
                .multiply(stake)
                .setScale(getDecimalPlaces(), RoundingMode.DOWN);

        // The cap applies only when the cap plus the stake is strictly below the computed payout.
        if (liveBetRestrictions != null) {
            if (!isMulti && BigDecimal.valueOf(liveBetRestrictions
                    .getSingleMaxPayout()).add(stake).compareTo(payoutWithoutStake) < 0) {

                payoutWithoutStake = BigDecimal.valueOf(liveBetRestrictions
                        .getSingleMaxPayout()).add(stake);
            } else if (isMulti && BigDecimal.valueOf(liveBetRestrictions
                    .getMultiMaxPayout()).add(stake).compareTo(payoutWithoutStake) < 0) {

                payoutWithoutStake = BigDecimal.valueOf(liveBetRestrictions
                        .getMultiMaxPayout()).add(stake);
            }
        }

        return payoutWithoutStake;
    }

    /**
     * Same as calculateLivePayout with the pre-match caps, where a null cap getter skips that cap;
     * odds 3, stake 50 and multi cap 100 give 150, which is not above 100 + 50, so it stays 150.
     */
    public final BigDecimal calculatePrematchPayout(BigDecimal totalOdds,
                                                    BigDecimal stake,
                                                    boolean isMulti) {
        BigDecimal payoutWithoutStake = totalOdds
                .multiply(stake)
                .setScale(getDecimalPlaces(), RoundingMode.DOWN);

        if (jalveDorRestrictions != null) {
            if (!isMulti && jalveDorRestrictions.getPosWinMaxSingle() != null
                    && jalveDorRestrictions.getPosWinMaxSingle()
                    .add(stake).compareTo(payoutWithoutStake) < 0) {

                payoutWithoutStake = jalveDorRestrictions.getPosWinMaxSingle()
                        .add(stake);
            } else if (isMulti && jalveDorRestrictions.getPosWinMaxMulti() != null
                        && jalveDorRestrictions.getPosWinMaxMulti()
                        .add(stake).compareTo(payoutWithoutStake) < 0) {

                payoutWithoutStake = jalveDorRestrictions.getPosWinMaxMulti()
                        .add(stake);
            }
        }
        return payoutWithoutStake;
    }


    /**
     * Returns 2 to the power of the number of two-selection matches times 3 to the power of the
     * number of three-selection matches; other selection counts add a factor of 1. Two doubles and
     * one triple give 4 × 3 = 12, and an empty list gives 1.
     */
    public static BigDecimal countSystemBets(List<Match> odds) {
        final Integer twoCount = countMatchesWithSelections(2, odds);
        final Integer threeCount = countMatchesWithSelections(3, odds);

        double three = 1;
        if (threeCount > 0) {
            for (int i = 1; i <= threeCount; i++) {
                three *= 3;
            }

            return new BigDecimal((Math.pow(2.0, twoCount) *
                    (threeCount.compareTo(0) <= 0 ? 0.0 : three))).setScale(0);
        }

        return new BigDecimal(Math.pow(2.0, twoCount)).setScale(0);
    }

    /**
     * Counts only matches whose chosen selections list has exactly size entries.
     */
    public static int countMatchesWithSelections(int size, List<Match> matches) {
        int count = 0;
        for (Match match : matches) {
            if (match.getChosenOddsSelections().size() == size) {
                count++;
            }
        }
        return count;
    }

    /**
     * Used as the rounding scale for amounts across both helpers: 2 in KE, ZA or IOM, otherwise 0.
     */
    public static int getDecimalPlaces() {
        return RegionFlags.isKe() || RegionFlags.isZa() || RegionFlags.isIom() ? 2 : 0;
    }

    /**
     * Truncates toward zero, never rounds: 2.5 × 3.333 = 8.3325 becomes 8.33 at 2 places or 8 at
     * 0.
     */
    public final BigDecimal multiplyRounded(BigDecimal a,
                                            BigDecimal b) {
        return a.multiply(b).setScale(getDecimalPlaces(), RoundingMode.DOWN);
    }

    /**
     * Same truncating product as multiplyRounded; the callers use it on the pre-match path.
     */
    public final BigDecimal multiplyStakeRounded(BigDecimal a,
                                                 BigDecimal b) {
        return a.multiply(b).setScale(getDecimalPlaces(), RoundingMode.DOWN);
    }

    /**
     * An empty list gives ZERO and a null max means no cap; [1.5, 2, 3] with max 8 gives 9, which
     * is above 8, so 8 is returned.
     */
    public static BigDecimal productCappedAt(List<BigDecimal> values,
                                             BigDecimal maxOrNull) {
        BigDecimal product = null;
        if (!values.isEmpty()) {
            product = values.get(0);
            for (int i = 1; i < values.size(); i++) {
                product = product.multiply(values.get(i));
            }
        }
        if (product == null) {
            product = BigDecimal.ZERO;
        }
        if (maxOrNull == null || product.compareTo(maxOrNull) <= 0) {
            return product;
        }
        return maxOrNull;
    }

    /**
     * Treats the first argument as a percentage and removes it from the second, rounding up at 2
     * places: margin 120 with 20 gives 120 / 1.2 = 100.00, and 100 with 50 gives 66.67.
     */
    public final BigDecimal divideByMargin(BigDecimal stake,
                                           BigDecimal margin) {
        return margin.divide(stake.divide(HUNDRED).add(new BigDecimal(1)),
                2,
                BigDecimal.ROUND_UP);
    }

    /**
     * Here stakeMinusMargin serves as the odds, and the stake comes from divideByMargin(netWin,
     * margin). The return is computed without a bonus, because addBonusAmount is false.
     * grossPayout is the same product without any cap, and only the bonus cap test uses it.
     */
    public final BigDecimal calculatePayoutAfterTax(BigDecimal netWin,
                                                    BigDecimal margin,
                                                    BigDecimal stakeMinusMargin,
                                                    BigDecimal taxPercent,
                                                    boolean isMulti,
                                                    boolean isLive,
                                                    int bonusPercentage,
                                                    int betType) {

        final BigDecimal uncapped;

        final BigDecimal grossPayout;

        if (isLive) {
            uncapped = calculateLiveReturn(netWin,
                    margin,
                    stakeMinusMargin,
                    isMulti,
                    bonusPercentage,
                    false,
                    betType);

            grossPayout = multiplyRounded(stakeMinusMargin,
                    divideByMargin(
                            netWin,
                            margin));
        } else {
            uncapped = calculatePrematchReturn(netWin,
                    margin,
                    stakeMinusMargin,
                    isMulti,
                    bonusPercentage,
                    false,
                    betType);

            grossPayout = multiplyStakeRounded(stakeMinusMargin,
                    divideByMargin(
                            netWin,
                            margin));
        }

        // Tax is taken from payout minus stake, so the stake is never taxed.
        if (PayoutHelper.hasBonus(bonusPercentage)) {
            // payout with capped bonus, minus tax on its winnings
            BigDecimal stake = divideByMargin(netWin, margin);
            // netWin 20, margin 120, odds 5, 10% and tax 20 with no caps give stake 100, uncapped
            // 500 and bonus 40. The payout is 540, the tax is (540 − 100) × 0.2 = 88, and 452 is
            // returned.
            BigDecimal payout = PayoutHelper.addCappedWinnings(stake, uncapped, grossPayout,
                    bonusPercentage, betType, isMulti);
            return payout.subtract(PayoutHelper.percentOfDifference(payout, stake, taxPercent));
        }

        // Without a bonus, calculateBonusAdjustedWin returns only the tax amount, rounded half
        // down to 2 places whatever the region.
        return uncapped.subtract(calculateBonusAdjustedWin(netWin,
                margin,
                stakeMinusMargin,
                taxPercent,
                isMulti,
                isLive,
                bonusPercentage,
                betType));
    }

    /**
     * Returns only the tax amount, not a payout, by the same return and gross steps as
     * calculatePayoutAfterTax.
     */
    public final BigDecimal calculateBonusAdjustedWin(BigDecimal netWin,
                                                      BigDecimal margin,
                                                      BigDecimal stakeMinusMargin,
                                                      BigDecimal taxPercent,
                                                      boolean isMulti,
                                                      boolean isLive,
                                                      int bonusPercentage,
                                                      int betType) {

        final BigDecimal uncapped;

        final BigDecimal grossPayout;

        if (isLive) {
            uncapped = calculateLiveReturn(netWin,
                    margin,
                    stakeMinusMargin,
                    isMulti,
                    bonusPercentage,
                    false,
                    betType);

            grossPayout = multiplyRounded(stakeMinusMargin,
                    divideByMargin(
                            netWin,
                            margin));
        } else {
            uncapped = calculatePrematchReturn(netWin,
                    margin,
                    stakeMinusMargin,
                    isMulti,
                    bonusPercentage,
                    false,
                    betType);

            grossPayout = multiplyStakeRounded(stakeMinusMargin,
                    divideByMargin(
                            netWin,
                            margin));
        }

        if (PayoutHelper.hasBonus(bonusPercentage)) {
            // (uncapped - stake) * tax / 100
            BigDecimal stake = divideByMargin(netWin, margin);
            // The tax is taken on the payout including the capped bonus, less the stake, and
            // rounded half up to the region's decimal places.
            return PayoutHelper.percentOfDifference(PayoutHelper.addCappedWinnings(stake, uncapped,
                    grossPayout, bonusPercentage, betType, isMulti), stake, taxPercent);

        } else {
            // (uncapped - stake) * tax / 100
            return uncapped.subtract(
                    divideByMargin(
                            netWin,
                            margin)
            )
                    .multiply(taxPercent).divide(HUNDRED)
                    .setScale(2, RoundingMode.HALF_DOWN);
        }
    }

    /**
     * stakeMinusMargin is passed as the odds to the capped live payout. The bonus is added only
     * when addBonusAmount is true and the percentage is not -1, sized from the uncapped product.
     */
    public final BigDecimal calculateLiveReturn(BigDecimal netWin,
                                                BigDecimal margin,
                                                BigDecimal stakeMinusMargin,
                                                boolean isMulti,
                                                int bonusPercentage,
                                                boolean addBonusAmount,
                                                int betType) {
        BigDecimal stake = divideByMargin(netWin, margin);

        BigDecimal winnings = calculateLivePayout(stakeMinusMargin,
                stake,
                isMulti);

        if (PayoutHelper.hasBonus(bonusPercentage) && addBonusAmount) {
            return PayoutHelper.addCappedWinnings(stake,
                    winnings,
                    multiplyRounded(stakeMinusMargin, stake),
                    bonusPercentage,
                    betType,
                    isMulti);
        }

        return winnings;
    }

    /**
     * Pre-match counterpart of calculateLiveReturn; both shown callers pass addBonusAmount false,
     * so they receive the capped payout without bonus.
     */
    public final BigDecimal calculatePrematchReturn(BigDecimal netWin,
                                                    BigDecimal margin,
                                                    BigDecimal stakeMinusMargin,
                                                    boolean isMulti,
                                                    int bonusPercentage,
                                                    boolean addBonusAmount,
                                                    int betType) {

        BigDecimal stake = divideByMargin(netWin, margin);

        BigDecimal payout = calculatePrematchPayout(stakeMinusMargin,
                stake,
                isMulti);

        if (PayoutHelper.hasBonus(bonusPercentage) && addBonusAmount) {
            return PayoutHelper.addCappedWinnings(stake,
                    payout,
                    multiplyStakeRounded(stakeMinusMargin, stake),
                    bonusPercentage,
                    betType,
                    isMulti);
        }
        return payout;
    }


    /**
     * Returns the part that divideByMargin strips off: stake 20 and margin 120 give 120 − 100 =
     * 20.
     */
    public final BigDecimal netOfCommission(BigDecimal stake, BigDecimal margin) {
        return margin.subtract(divideByMargin(stake, margin));
    }

    /**
     * Separators are forced to ',' and '.' whatever the default locale. No fraction digits are set
     * and the value goes through double, so trailing zeros are dropped: 1234.50 shows as
     * "1,234.5".
     */
    public final String formatLivePayout(BigDecimal totalOdds,
                                         BigDecimal stake,
                                         boolean isMulti) {

        final BigDecimal payoutAmount = calculateLivePayout(totalOdds,
                stake,
                isMulti).setScale(getDecimalPlaces(),
                RoundingMode.DOWN);

        DecimalFormat format =
                (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols decimalFormatSymbols = format.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormatSymbols.setDecimalSeparator('.');
        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(decimalFormatSymbols);

        return format.format(payoutAmount
                        .setScale(getDecimalPlaces(), RoundingMode.DOWN).doubleValue());
    }

    /**
     * Formats the BigDecimal directly with no fraction digits set, so trailing zeros are dropped
     * here too.
     */
    public final String formatPrematchPayout(BigDecimal totalOdds,
                                             BigDecimal stake,
                                             boolean isMulti) {

        final DecimalFormat format =
                (DecimalFormat) NumberFormat.getInstance(Locale.UK);

        final DecimalFormatSymbols decimalFormatSymbols = format.getDecimalFormatSymbols();

        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormatSymbols.setDecimalSeparator('.');
        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(decimalFormatSymbols);

        final BigDecimal payout = calculatePrematchPayout(totalOdds,
                stake,
                isMulti);

        return format.format(payout.setScale(getDecimalPlaces(), RoundingMode.DOWN));
    }

    /**
     * Minimum and maximum fraction digits both follow getDecimalPlaces, so 1234.5 at 2 places
     * shows as "1,234.50".
     */
    public final String formatPayoutUk(BigDecimal amount) {
        final DecimalFormat format =
                (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        final DecimalFormatSymbols decimalFormatSymbols = format.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormatSymbols.setDecimalSeparator('.');
        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(decimalFormatSymbols);
        format.setMaximumFractionDigits(getDecimalPlaces());
        format.setMinimumFractionDigits(getDecimalPlaces());

        return format.format(amount.setScale(getDecimalPlaces(),
                BigDecimal.ROUND_DOWN));
    }

    /**
     * Only the minimum fraction digits is set; the value is truncated to the region scale before
     * the double conversion, so no further digits appear.
     */
    public static String formatMoneyUk(BigDecimal amount) {

        DecimalFormat format =
                (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        DecimalFormatSymbols decimalFormatSymbols = format.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormatSymbols.setDecimalSeparator('.');
        //Group length
        format.setGroupingSize(3);
        //Decimal places
        format.setMinimumFractionDigits(getDecimalPlaces());
        format.setDecimalFormatSymbols(decimalFormatSymbols);

        return format.format(amount
                .setScale(getDecimalPlaces(), BigDecimal.ROUND_DOWN)
                .doubleValue());
    }

    /**
     * Same output rules as formatPayoutUk, with the default locale but the separators overridden.
     */
    public final String formatPayoutLocale(BigDecimal amount) {
        final DecimalFormat format =
                (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        final DecimalFormatSymbols decimalFormatSymbols = format.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormatSymbols.setDecimalSeparator('.');
        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(decimalFormatSymbols);
        format.setMaximumFractionDigits(getDecimalPlaces());
        format.setMinimumFractionDigits(getDecimalPlaces());

        return format.format(amount.setScale(getDecimalPlaces(),
                BigDecimal.ROUND_DOWN));
    }

    /**
     * Always truncates to 2 places regardless of region, but no minimum fraction digits is set, so
     * 12.509 becomes 12.50 and shows as "12.5".
     */
    public static String formatMoneyTwoDp(BigDecimal amount) {
        final DecimalFormat format =
                (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        final DecimalFormatSymbols decimalFormatSymbols = format.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormatSymbols.setDecimalSeparator('.');
        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(decimalFormatSymbols);

        return format.format(amount.setScale(2, BigDecimal.ROUND_DOWN));
    }
}
