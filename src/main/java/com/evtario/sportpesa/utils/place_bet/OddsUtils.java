/*
 * Computes bet figures from BigDecimal odds and stakes and turns them into display strings.
 * Combined odds are the product of the picked odds, and possible winnings are odds times stake,
 * capped by pre-match or live payout limits read once from Preferences at construction. When any
 * of isSouthAfrica, isKenya and isIsleOfMan is true, amounts keep 2 decimals and combined odds 5;
 * otherwise amounts keep none and odds 4. Every amount is cut, not rounded, by setScale with
 * rounding mode 1 (ROUND_DOWN).
 */
package com.evtario.sportpesa.utils.place_bet;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class OddsUtils {

    /**
     * Pre-match payout caps; when null, calculatePossibleWinnings applies no cap.
     */
    private JalveDorRestrictions preMatchBR;
    /**
     * Live payout caps; when null, live winnings are not capped.
     */
    private LiveBetRestrictions liveBR;

    @Inject Preferences pref;

    public OddsUtils() {
        // Injection must run before the preference reads below, because pref is null until then.
        SportpesaApplication.b().inject(this);
        preMatchBR = pref.getJalveDorRestrictions();
        liveBR = pref.getLiveBetRestrictions();
    }

    /**
     * Calculate total odds.
     *
     * @param selectedOdds accumulated odds
     */
    public static BigDecimal calculateTotalOddsFormatted(List<BigDecimal> selectedOdds) {
        // Null and empty lists both give zero, and a single odd is returned unchanged apart from
        // the rescale.
        BigDecimal totalOdds = null;
        if (selectedOdds == null) {
            totalOdds = BigDecimal.ZERO;
        } else if (!selectedOdds.isEmpty()) {
            totalOdds = selectedOdds.get(0);
            for (int i = 1; i < selectedOdds.size(); i++) {
                // Multiply all the selected odds.
                totalOdds = totalOdds
                        .multiply(selectedOdds.get(i));
            }
        }

        if (totalOdds == null) {
            totalOdds = BigDecimal.ZERO;
        }
        // Rounding mode 5 is ROUND_HALF_DOWN, so an exact half is cut: 1.55 x 1.55 x 1.55 =
        // 3.723875 becomes 3.72387 at scale 5 but 3.7239 at scale 4.
        return totalOdds.setScale(SportPesaConfig.isSouthAfrica()
                || CommonConfig.isKenya() || CommonConfig.isIsleOfMan() ? 5 : 4, 5);
    }

    /**
     * Calculate possible winning amount
     *
     * @param totalOdds  accumulated odds
     * @param stakeValue stake value
     * @param isMulti    multi bet
     * @return possible win
     */
    public String calculatePossibleWinningsFormatted(BigDecimal totalOdds,
                                                     BigDecimal stakeValue, boolean isMulti) {
        BigDecimal winning = calculatePossibleWinnings(totalOdds, stakeValue, isMulti);
        // The UK pattern sets no minimum fraction digits, so trailing zeros vanish: 1050.50 prints
        // as "1,050.5" and 1050.00 as "1,050", unlike possibleWinFormatter, which keeps both
        // decimals.
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();

        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');

        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(symbols);

        return format.format(
                winning.setScale(SportPesaConfig.isSouthAfrica() ||
                        CommonConfig.isIsleOfMan() ||
                        CommonConfig.isKenya() ? 2 : 0, 1)
        );
    }

    /**
     * Formats an amount that is already computed, with no cap applied; the minimum and maximum
     * fraction digits match the scale, so 1050.5 prints as "1,050.50" with 2 decimals or as
     * "1,050" with none.
     */
    public String possibleWinFormatter(BigDecimal possibleWinning) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();

        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');

        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(symbols);
        format.setMaximumFractionDigits(SportPesaConfig.isSouthAfrica() ||
                CommonConfig.isIsleOfMan() ||
                CommonConfig.isKenya() ? 2 : 0);
        format.setMinimumFractionDigits(SportPesaConfig.isSouthAfrica() ||
                CommonConfig.isIsleOfMan() ||
                CommonConfig.isKenya() ? 2 : 0);
        return format.format(
                possibleWinning.setScale(SportPesaConfig.isSouthAfrica() ||
                        CommonConfig.isIsleOfMan() ||
                        CommonConfig.isKenya() ? 2 : 0, 1)
        );
    }

    /**
     * The amount is cut toward zero by rounding mode 1, e.g. 99.999 gives "99.99" with 2 decimals
     * and "99" with none. Only the separators, the grouping size and the fraction digits are
     * fixed, so other traits of the default locale's pattern still apply.
     */
    public String possibleWinFormatterRoundUp(BigDecimal possibleWinning) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());

        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();

        /*
         * This forces the format to use a ',' for the thousands grouping mark.
         */
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');

        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(symbols);
        format.setMaximumFractionDigits(SportPesaConfig.isSouthAfrica()
                || CommonConfig.isIsleOfMan() ||
                CommonConfig.isKenya() ? 2 : 0);
        format.setMinimumFractionDigits(SportPesaConfig.isSouthAfrica()
                || CommonConfig.isIsleOfMan() ||
                CommonConfig.isKenya()? 2 : 0);

        // The scale matches the fraction digits set above.
        return format.format(
                possibleWinning.setScale(SportPesaConfig.isSouthAfrica()
                        || CommonConfig.isIsleOfMan()
                        || CommonConfig.isKenya() ? 2 : 0, 1)
        );
    }

    public BigDecimal calculatePossibleWinnings(BigDecimal totalOdds,
                                                       BigDecimal stakeValue, boolean isMulti) {
        // e.g. odds 2.5 and stake 40 give 100.0; with a single cap of 80 the limit of 120 is not
        // below 100.0, so 100.0 stays.
        BigDecimal winning = totalOdds.multiply(stakeValue);

        if(preMatchBR != null){
            // The single branch is tested first and needs isMulti to be false, so multi bets fall
            // through to the multi cap; a capped result can exceed the cap by the stake.
            if(preMatchBR.getPosWinMaxSingle() != null &&
                    (preMatchBR.getPosWinMaxSingle().add(stakeValue).compareTo(winning) < 0) && !isMulti){
                // If over the cap plus the stake, the result is the cap plus the stake, e.g. a cap of 1000 and a
                // stake of 50 give 1050.
                winning = preMatchBR.getPosWinMaxSingle().add(stakeValue);
            } else if(preMatchBR.getPosWinMaxMulti() != null &&
                    (preMatchBR.getPosWinMaxMulti().add(stakeValue).compareTo(winning) < 0) && isMulti){
                winning = preMatchBR.getPosWinMaxMulti().add(stakeValue);
            }
        }

        return winning;
    }

    /**
     * Calculate possible winning amount
     *
     * @param totalOdds  accumulated odds
     * @param stakeValue stake value
     * @param isMulti    multi bet
     * @return possible win
     */
    public String calculateLivePossibleWinningsFormatted(BigDecimal
                                                                 totalOdds, BigDecimal stakeValue, boolean isMulti) {
        // e.g. odds 2.5 and stake 33.333 give 83.3325, which is cut to 83.33 with 2 decimals or to
        // 83 with none.
        BigDecimal winning = totalOdds.multiply(stakeValue);

        BigDecimal scaledWinning = winning.setScale(SportPesaConfig.isSouthAfrica() || CommonConfig.isKenya()
                || CommonConfig.isIsleOfMan() ? 2 : 0, 1);

        // The limits are compared with the unscaled amount.
        if(liveBR != null){
            if((new BigDecimal(liveBR.getSingleMaxPayout())).add(stakeValue).compareTo(winning) < 0 &&
                    !isMulti){
                // A capped result is the cap plus the stake, without the display scale; the final
                // setScale below brings it to the display precision.
                scaledWinning = (new BigDecimal(liveBR.getSingleMaxPayout())).add(stakeValue);
            } else if((new BigDecimal(liveBR.getMultiMaxPayout())).add(stakeValue).compareTo(winning) < 0 &&
                    isMulti){
                scaledWinning = (new BigDecimal(liveBR.getMultiMaxPayout())).add(stakeValue);
            }
        }

        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());

        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();

        /*
         * This forces the format to use a ',' for the thousands grouping mark.
         */
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');

        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(symbols);

        // Return string representation of winning amount.
        return format.format(
                scaledWinning.setScale(SportPesaConfig.isSouthAfrica() ||
                        CommonConfig.isIsleOfMan() ||
                        CommonConfig.isKenya() ? 2 : 0, 1).doubleValue()
        );
    }

    /**
     * Generate possible combination for multi bet.
     *
     * @param pickedPredictions selected prediction for match
     * @return possible combination
     */
    public static BigDecimal calculateCombinations(List<Object> pickedPredictions) {
        // A match with 2 or 3 picks contributes a factor equal to its pick count, and any other
        // match counts as 1. e.g. two matches with 2 picks and one with 3 give 2^2 x 3 = 12; with
        // no such matches, the result is 2^0 = 1.
        Integer numMatchesWith2Predictions = countMatchesWithNPredictions(2, pickedPredictions);
        Integer numMatchesWith3Predictions = countMatchesWithNPredictions(3, pickedPredictions);

        if (numMatchesWith3Predictions > 0) {
            double first = Math.pow(2, numMatchesWith2Predictions);
            double second = 0;
            if (numMatchesWith3Predictions.compareTo(0) > 0)
                second = Math.pow(3, numMatchesWith3Predictions);

            // BigDecimal.valueOf goes through the double's string form, so the result carries one
            // decimal, e.g. 12.0.
            return BigDecimal.valueOf(first * second);
        } else {
            return BigDecimal.valueOf(Math.pow(2, numMatchesWith2Predictions));
        }
    }

    /**
     * Number matches with n predictions
     *
     * @param numDesiredPredictions number of predition
     * @param pickedPredictions     picked predictions
     * @return number of predictions
     */
    public static int countMatchesWithNPredictions(int numDesiredPredictions,
                                                   List<Object> pickedPredictions) {
        // Each element must be a Match with a non-null selection collection; only exact counts are
        // counted, so a match with 3 picks does not count toward 2.
        Integer count = 0;
        for (Match match : (List<Match>) (Object) pickedPredictions) {
            if (match.getChosenOddsSelections().size() == numDesiredPredictions) {
                count++;
            }
        }

        return count;
    }

    /**
     * Calculate possible winnings for Jackpot
     *
     * @param totalAmount Jackpot-Value
     */
    public static String jpPossibleWinningsFormatted(BigDecimal totalAmount) {
        // Static and uncapped: the amount is cut to the region's scale and formatted as a double
        // with the UK pattern, so trailing zeros are dropped, e.g. 2500000.50 gives "2,500,000.5".
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();

        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');

        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(symbols);

        return format.format(
                totalAmount.setScale(SportPesaConfig.isSouthAfrica()
                        || CommonConfig.isIsleOfMan()
                        || CommonConfig.isKenya() ? 2 : 0, 1).doubleValue()
        );
    }
}
