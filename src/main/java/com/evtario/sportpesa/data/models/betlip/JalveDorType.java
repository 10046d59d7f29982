/*
 * Models one row of the jalvedor list, where the item type decides which fields matter. Bet rows
 * carry selections, a stake and derived totals; bet spinner rows carry a queue of
 * BSpinPreMatchLiveQueue entries; multi bonus rows carry a JalveDorMultiBonus; success and
 * did-you-know rows carry only the type. The full constructor copies the selections and then,
 * switched on the jalvedor type, either combines the first odds of each match through
 * StakeCalculator.productCappedAt or counts system bets for jackpot types and fills possibleWin,
 * jpType and prize. Later changes to matches or stake are not re-totalled until a calculate method
 * is called again.
 */
package com.evtario.sportpesa.data.models.betlip;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;

import app.features.RegionFlags;
import app.ui.ValueUtils;

import payout.StakeCalculator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Odds/bet selection model class
public class JalveDorType {

    /**
     * new BigDecimal(double) keeps the binary value of the literal, so setScale(2, ROUND_UP) fixes
     * the cap at two decimals, rounding any extra digits away from zero.
     */
    public static final BigDecimal MAX_TOTAL_ODDS_PREMATCH = new BigDecimal(9_999_999_999.99)
            .setScale(2, BigDecimal.ROUND_UP);

    public static final BigDecimal MAX_TOTAL_ODDS_LIVE = new BigDecimal(99_999_999.99)
            .setScale(2, BigDecimal.ROUND_UP);

    // jalvedor item types
    public static final int ITEM_TYPE_BET = 1;
    public static final int ITEM_TYPE_SUCCESS = 2;
    public static final int ITEM_TYPE_BET_SPINNER = 3;
    public static final int ITEM_TYPE_DID_YOU_KNOW = 4;
    public static final int ITEM_TYPE_MULTI_BONUS = 5;

    // jalvedor types
    public static final int JALVEDOR_TYPE_PREMATCH = 1;
    public static final int JALVEDOR_TYPE_MEGA_JACKPOT = 2;
    public static final int JALVEDOR_TYPE_JACKPOT = 3;
    public static final int JALVEDOR_TYPE_LIVE = 4;
    public static final int JALVEDOR_TYPE_JENGA_BET = 5;
    public static final int JALVEDOR_TYPE_JP2020 = 6;
    /**
     * BET_SPINNER has no case in the constructor switch, so such rows never get totalOdds there;
     * toString still names it.
     */
    public static final int JALVEDOR_TYPE_BET_SPINNER = 7;

    // bonus belongs to
    public static final int BONUS_BELONGS_TYPE_PREMATCH = 1;
    public static final int BONUS_BELONGS_TYPE_LIVE = 2;

    private int jalveDorType; // jalvedor types
    private int titleRes; // jalvedor title resource
    private int itemType; // jalvedor item types
    /**
     * The raw stake as entered; getBetMoneySum returns it multiplied by totalOdds for jackpot
     * types and 0 when it is null or zero.
     */
    private BigDecimal betMoneySum;
    private BigDecimal betMoneySumRebet; // used for rebet
    /**
     * For prematch, live and jenga bet, the combined odds; for jackpot and jp2020, the system-bet
     * count from StakeCalculator.countSystemBets. It stays null until a calculate method runs.
     */
    private BigDecimal totalOdds;

    /**
     * Inside this class it is set only by the jackpot and jp2020 calculations, as totalOdds times
     * stake truncated to whole units and formatted by formatMoneyUk.
     */
    private String possibleWin;

    /**
     * For prematch, live and jenga bet the calculate methods cast each element to Match, LiveEvent
     * or PellaDexMarket, so a wrong element type fails with ClassCastException.
     */
    private List<Object> matches;

    private int spinnerQueueIndex;
    /**
     * Every constructor creates this list, so it is not null unless reassigned; the bet spinner
     * constructor seeds it with one entry.
     */
    public List<BSpinPreMatchLiveQueue> betSpinnerQueueList;

    // bet success message
    private String successMsg;

    // bet error: shown when not blank
    private String errMsg;

    // bet amount error: shown when not blank
    private String betAmountErrMsg;

    // accept odds changes prompt and 2 months passed info
    private AcceptOddsChanges aoc;

    // warning message: shown when not blank
    private String warnMsg;

    // jackpot types: 4/4, 5/5...
    private String jpType;

    // jackpot success prize
    private double prize;
    /**
     * obtainPrize multiplies it into the jackpot prize only when RegionFlags.isIom() is true.
     */
    private double rate;

    // rebet selections
    private Map<Long, Object> selectedOddsRebet;

    // jackpot 2020 prizes
    private List<JpPrize> prizes;

    private String shortBetId;

    // prematch/live multi bet bonus
    public JalveDorMultiBonus jalveDorMultiBonus;
    /**
     * Set only by the multi bet bonus constructor; the BONUS_BELONGS_TYPE constants name its
     * values.
     */
    public int bonusBelongsBetType;

    /**
     * @param matches the list of object matches
     * @param jalvedorType prematch, mega_jp, jp, live, jenga bet, jp2020
     * @param titleRes title of jalvedor
     * @param itemType  the jalvedor item type
     * @param betAmount user entered bet stake
     * @param jpType jackpot type
     * @param rate exchange rate applied to jackpot prizes
     * @param prizes available jp prizes
     * @param shortBetId bet spinner bet id, currently unused
     * */
    public JalveDorType(List<?> matches, int jalvedorType, int titleRes, int itemType,
                       BigDecimal betAmount, String jpType, double rate, List<JpPrize> prizes,
                       String shortBetId) {
        betSpinnerQueueList  = new ArrayList<>();
        // Copying the list means later changes to the caller's list do not reach this row; a null
        // list throws NullPointerException here.
        this.matches = new ArrayList<>(matches);
        this.jalveDorType = jalvedorType;
        this.titleRes = titleRes;
        this.itemType = itemType;
        this.betMoneySum = betAmount;
        this.jpType = jpType;
        this.rate = rate;
        this.prizes = prizes;

        // Totals are computed last because the jackpot paths read betMoneySum, prizes and rate
        // assigned above; a type with no case leaves totalOdds and possibleWin null.
        switch (jalveDorType) {
            case JALVEDOR_TYPE_PREMATCH:
                calculatePreMatchTotalOdds();
                break;
            case JALVEDOR_TYPE_MEGA_JACKPOT:
            case JALVEDOR_TYPE_JACKPOT:
                // calculateTotalCombinations multiplies by betMoneySum without a null check, so
                // these two types need a non-null stake.
                calculateTotalCombinations();
                break;
            case JALVEDOR_TYPE_LIVE:
                calculateLiveTotalOdds();
                break;
            case JALVEDOR_TYPE_JENGA_BET:
                calculateFentaLorTotalOdds();
                break;
            case JALVEDOR_TYPE_JP2020:
                calculateJp2020Combinations();
                break;
        }

    }

    /**
     * matches stays null for bet spinner rows, so matchSize() and the calculate methods suit only
     * rows built by the full constructor or given a list through setMatches.
     */
    public JalveDorType(int jalveDorType, int itemType, BSpinPreMatchLiveQueue q) {
        betSpinnerQueueList = new ArrayList<>();
        this.jalveDorType = jalveDorType;
        this.itemType = itemType;
        betSpinnerQueueList.add(q);
    }

    // success item constructor and Did U Know
    public JalveDorType(int itemType) {
        // jalveDorType stays 0 here, which matches no jalvedor constant.
        betSpinnerQueueList =  new ArrayList<>();
        this.itemType = itemType;
    }

    // multi bet bonus item
    public JalveDorType(int itemType,
                       JalveDorMultiBonus jalveDorMultiBonus,
                       int belongsType) {
        this.betSpinnerQueueList =  new ArrayList<>();
        this.itemType = itemType;
        this.jalveDorMultiBonus = jalveDorMultiBonus;
        this.bonusBelongsBetType = belongsType;
    }

    /**
     * True when some prize has getJpTitleInt equal to size; for example, 13 matches are valid only
     * if a prize has title 13. An empty prize list gives false.
     */
    private boolean isValidSuperJP(int size) {
        boolean valid = false;

        for (int i = 0; i < prizes.size(); i++) {

            if (prizes.get(i).getJpTitleInt() == size) {
                valid = true;
                break;
            }
        }

        return valid;
    }

    /**
     * It takes the first prize whose jackpot type equals jpType, so jpType must be set before this
     * call. The value is rounded HALF_UP to two decimals, so 1000.005 at rate 1 becomes 1000.01.
     * If no prize matches, prize keeps its earlier value.
     */
    private void obtainPrize() {

        if (ValueUtils.isNotEmpty(prizes)) {
            for (JpPrize prize : prizes) {
                if (prize.getJackpotType().equals(getJpType())) {
                    double p = prize.getPrize();

                    if (RegionFlags.isIom()) {
                        // apply exchange rate
                        p *= getRate();
                    }

                    setPrize(BigDecimal.valueOf(p)
                            .setScale(2, RoundingMode.HALF_UP).doubleValue());
                    break;
                }
            }
        }
    }

    /**
     * The casts below assume every element of matches is a PellaDexMarket; any other element
     * type throws ClassCastException.
     */
    public void calculateFentaLorTotalOdds() {
        List<BigDecimal> min = new ArrayList<>();

        // only the first selection of each market counts
        for (int i = 0; i < matches.size(); i++) {
            // The type check sits inside the loop, so a row of another type leaves min empty and
            // passes an empty list to productCappedAt.
            if (jalveDorType == JALVEDOR_TYPE_JENGA_BET) {
                PellaDexMarket marketObject = (PellaDexMarket) matches.get(i);
                // A market with a null selection list adds nothing instead of failing.
                if (marketObject.getSelections() == null) continue;

                for (PellaDexSelection outcome
                        : marketObject.getSelections()) {

                    min.add(new BigDecimal(outcome.getOdds()));
                    break;
                }
            }
        }

        // Passes null where the prematch and live totals pass a cap constant.
        totalOdds = StakeCalculator.productCappedAt(min, null);
    }

    /**
     * possibleWin, jpType and prize are filled only when the match count equals some prize title
     * and a stake exists. For example, a count of 3 at stake 49.90 gives 149.70, truncated to 149.
     */
    public void calculateJp2020Combinations() {
        this.totalOdds = StakeCalculator.countSystemBets((List) matches);

        if (isValidSuperJP(matches.size()) && betMoneySum != null) {
            setPossibleWin(StakeCalculator
                    .formatMoneyUk(totalOdds
                            .multiply(betMoneySum)
                            .setScale(0, BigDecimal.ROUND_DOWN)));

            // jpType is set before obtainPrize because that method looks prizes up by it; 13
            // matches give "13/13".
            setJpType(matches.size() + "/" + matches.size());
            obtainPrize();
        } else {
            // An invalid size or a missing stake gives an empty possibleWin, while jpType and
            // prize keep their earlier values.
            setPossibleWin("");
        }
    }

    /**
     * Live has odds capped at 99_999_999.99
     */
    public void calculateLiveTotalOdds() {
        List<BigDecimal> min = new ArrayList<>();

        // only the first selection of each event counts
        for (int i = 0; i < matches.size(); i++) {
            if (jalveDorType == JALVEDOR_TYPE_LIVE) {

                LiveEvent liveEvent = (LiveEvent) matches.get(i);
                // An event with no chosen selections is skipped, so it does not count toward the
                // total.
                if (liveEvent.getChosenOddsSelections() == null) continue;

                for (LiveSelection selection
                        : liveEvent.getChosenOddsSelections()) {

                    min.add(new BigDecimal(selection.getCurrOdds()));
                    break;
                }
            }
        }

        totalOdds = StakeCalculator.productCappedAt(min, MAX_TOTAL_ODDS_LIVE);
    }


    /**
     * PreMatch has odds capped at 9_999_999_999.99
     * */
    public void calculatePreMatchTotalOdds() {
        List<BigDecimal> min = new ArrayList<>();

        // only the first selection of each match counts
        for (int i = 0; i < matches.size(); i++) {
            if (jalveDorType == JALVEDOR_TYPE_PREMATCH) {
                Match prematch = (Match) matches.get(i);
                if (prematch.getChosenOddsSelections() == null) continue;

                for (Selection selection
                        : prematch.getChosenOddsSelections()) {

                    min.add(new BigDecimal(selection.getOdds()));
                    break;
                }
            }
        }

        // Uses the larger prematch cap; this method differs from the live and jenga totals only in
        // element type and cap.
        totalOdds = StakeCalculator.productCappedAt(min, MAX_TOTAL_ODDS_PREMATCH);
    }

    /**
     * Unlike the jp2020 path, this fills possibleWin for any number of matches, and it needs a
     * non-null betMoneySum because BigDecimal.multiply throws NullPointerException on null.
     */
    public void calculateTotalCombinations() {
        this.totalOdds = StakeCalculator.countSystemBets((List) matches);
        setPossibleWin(StakeCalculator.formatMoneyUk(totalOdds
                .multiply(betMoneySum)
                .setScale(0, BigDecimal.ROUND_DOWN)));
    }

    /**
     * For jackpot types it returns the full cost as count times unit stake rounded HALF_UP: 3 at
     * 49.90 gives 150, while possibleWin truncates the same 149.70 to 149. Other types return the
     * stake unchanged.
     */
    public BigDecimal getBetMoneySum() {

        if (betMoneySum == null || betMoneySum.compareTo(BigDecimal.ZERO) == 0) {
            // compareTo is used so that 0 and 0.00 both count as zero, which equals would not do.
            return new BigDecimal(0);
        } else if (getJalveDorType() == JALVEDOR_TYPE_MEGA_JACKPOT
                || getJalveDorType() == JALVEDOR_TYPE_JACKPOT
                || getJalveDorType() == JALVEDOR_TYPE_JP2020) {
            return totalOdds.multiply(betMoneySum).setScale(0, BigDecimal.ROUND_HALF_UP);
        }

        return betMoneySum;
    }

    public AcceptOddsChanges getAoc() {
        return aoc;
    }

    public String getBetAmountErrorMsg() {
        return ValueUtils.nonBlankOrEmpty(betAmountErrMsg);
    }

    public BigDecimal getBetMoneySumRebet() {
        return betMoneySumRebet;
    }

    public int getJalveDorType() {
        return jalveDorType;
    }

    public String getErrorMsg() {
        return ValueUtils.nonBlankOrEmpty(errMsg);
    }

    public int getItemType() {
        return itemType;
    }

    public String getJpType() {
        return jpType;
    }

    public List<Object> getMatches() {
        // Returns the stored list itself, so changes made through it reach this row without
        // updating the totals.
        return matches;
    }

    // TotalOdds x BetMoneySum
    public String getPossibleWin() {
        return possibleWin;
    }

    public double getPrize() {
        return prize;
    }

    public double getRate() {
        return rate;
    }

    public Map<Long, Object> getSelectedOddsRebet() {
        return selectedOddsRebet;
    }

    public String getShortBetId() {
        return shortBetId;
    }

    public int getSpinnerQueueIndex() {
        return spinnerQueueIndex;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public BigDecimal getTotalOdds() {
        return totalOdds;
    }

    public String getWarningMsg() {
        return ValueUtils.nonBlankOrEmpty(warnMsg);
    }

    public int matchSize() {
        return getMatches().size();
    }

    public void setAoc(AcceptOddsChanges aoc) {
        this.aoc = aoc;
    }

    public void setBetAmountErrorMsg(String msg) {
        betAmountErrMsg = msg;
    }

    public void setBetMoneySum(BigDecimal betMoneySum) {
        this.betMoneySum = betMoneySum;
    }

    public void setBetMoneySumRebet(BigDecimal betMoneySumRebet) {
        this.betMoneySumRebet = betMoneySumRebet;
    }

    public void setErrorMsg(String msg) {
        errMsg = msg;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setJpType(String jpType) {
        this.jpType = jpType;
    }

    public void setMatches(List<Object> matches) {
        // Stores the given list itself, unlike the constructor's copy, and does not recompute
        // totalOdds or possibleWin.
        this.matches = matches;
    }

    public void setPossibleWin(String possibleWin) {
        this.possibleWin = possibleWin;
    }

    public void setPrize(double prize) {
        this.prize = prize;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    /**
     * The raw Map type means keys and values are not checked at compile time against Map<Long,
     * Object>.
     */
    public void setSelectedOddsRebet(Map selectedOddsRebet) {
        this.selectedOddsRebet = selectedOddsRebet;
    }

    public void setSpinnerQueueIndex(int spinnerQueueIndex) {
        this.spinnerQueueIndex = spinnerQueueIndex;
    }

    public void setSuccessMsg(String success) {
        successMsg = success;
    }

    public void setWarningMsg(String warningMsg) {
        this.warnMsg = warningMsg;
    }

    /**
     * The show methods test the raw field, while the matching getters pass it through
     * nonBlankOrEmpty; a message is shown only when its text is not blank.
     */
    public boolean showBetAmountError() {
        return ValueUtils.isNotBlank(betAmountErrMsg);
    }

    public boolean showError() {
        return ValueUtils.isNotBlank(errMsg);
    }

    public boolean showWarning() {
        return ValueUtils.isNotBlank(warnMsg);
    }

    @Override
    public String toString() {
        // Returns " type=" with an empty name for item types that have no jalvedor type set.
        String typeName = "";
        // Only jalveDorType is printed; item type and amounts are left out.
        switch (jalveDorType) {
            case JALVEDOR_TYPE_BET_SPINNER:
                typeName = "BET_SPINNER";
                break;
            case JALVEDOR_TYPE_JP2020:
                typeName = "JP2020";
                break;
            case JALVEDOR_TYPE_JENGA_BET:
                typeName = "JENGA_BET";
                break;
            case JALVEDOR_TYPE_LIVE:
                typeName = "LIVE";
                break;
            case JALVEDOR_TYPE_JACKPOT:
                typeName = "JACKPOT";
                break;
            case JALVEDOR_TYPE_MEGA_JACKPOT:
                typeName = "MEGA_JACKPOT";
                break;
            case JALVEDOR_TYPE_PREMATCH:
                typeName = "PREMATCH";
                break;
        }

        return " type=" + typeName;
    }
}
