/*
 * Holds one section's list of picks together with its computed totals, stake and messages. The
 * constructor copies the list, stores the stake and jackpot data, and then runs the calculation
 * for its type, which fills totalOdds and, for jackpot types, possibleWin, jpType and prize.
 * Error, warning and bet-amount messages are set later, and each show method reports whether its
 * text passes isStringOk. getBetMoneySum turns the per-combination stake into a total for jackpot
 * types. setMatches swaps the list without re-running any calculation.
 */
package com.evtario.sportpesa.data.models.match;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One jalvedor section; the constructor picks the odds or combination calculation from jalveDorType,
 * and TYPE_DEFAULT and unknown types compute nothing.
 */
public class JalveDorType {

    /**
     * Values for itemType: a section still taking a bet, or one showing a success result.
     */
    public static final int ITEM_TYPE_BET = 1;
    public static final int ITEM_TYPE_SUCCESS = 2;

    /**
     * Values for jalveDorType; they also decide which element class matches must hold.
     */
    public static final int JALVEDOR_TYPE_PREMATCH = 1;
    public static final int JALVEDOR_TYPE_MEGA_JACKPOT = 2;
    public static final int JALVEDOR_TYPE_JACKPOT = 3;
    public static final int JALVEDOR_TYPE_LIVE = 4;
    public static final int JALVEDOR_TYPE_JENGA_BET = 5;
    public static final int JALVEDOR_TYPE_JP2020 = 6;
    public static final int TYPE_DEFAULT = -1;

    private List<Object> matches;
    /**
     * Set by the constructor's calculation; stays null for TYPE_DEFAULT and unknown types.
     */
    private BigDecimal totalOdds;
    private BigDecimal betMoneySum; // bet amount
    private String possibleWin;
    private int titleRes;
    private int jalveDorType;
    private int itemType;
    private String errMsg;
    private String warnMsg;
    private String betAmountErrMsg;
    private String successMsg;
    private int successMsgRes;
    private String jpType;
    private double prize;


    /**
     * May be null; obtainPrize searches it for an entry whose jackpot type equals jpType.
     */
    private final List<JpPrize> prizes;

    public JalveDorType(List<Object> matches, int jalveDorType, int titleRes,
                       int itemType, BigDecimal betMoneySum, String jpType, double prize
            , List<JpPrize> prizes) {
        // Copied so later changes to the caller's list leave this section unchanged; a null list
        // throws NullPointerException here.
        this.matches = new ArrayList<>(matches);
        this.jalveDorType = jalveDorType;
        this.titleRes = titleRes;
        this.itemType = itemType;
        this.betMoneySum = betMoneySum;
        this.jpType = jpType;
        this.prize = prize;

        this.prizes = prizes;

        // Each branch casts matches to a different element type (Match, LiveEvent,
        // PellaDexMarket), so the list contents must match jalveDorType.
        if (jalveDorType == JALVEDOR_TYPE_PREMATCH) calculatePreMatchTotalOdds();
        else if (jalveDorType == JALVEDOR_TYPE_MEGA_JACKPOT || jalveDorType == JALVEDOR_TYPE_JACKPOT)
            calculateTotalCombinations();
        else if (jalveDorType == JALVEDOR_TYPE_JP2020) calculateJp2020Combinations();
        else if (jalveDorType == JALVEDOR_TYPE_LIVE) calculateLiveTotalOdds();
        else if (jalveDorType == JALVEDOR_TYPE_JENGA_BET) calculateFentaLorTotalOdds();
    }

    public void calculatePreMatchTotalOdds() {
        List<BigDecimal> odds = new ArrayList<>();
        for (int i = 0; i < matches.size(); i++) {
            // If the section is of another type, nothing is added and the total is computed from
            // an empty list.
            if (jalveDorType == JalveDorType.JALVEDOR_TYPE_PREMATCH) {
                Match match = ((Match) matches.get(i));
                if (match.getChosenOddsSelections() != null) {
                    // only the first chosen selection counts
                    for (Selection selection : match.getChosenOddsSelections()) {
                        odds.add(new BigDecimal(selection.getOdds()));
                        break;
                    }
                }
            }
        }
        totalOdds = OddsUtils.calculateTotalOddsFormatted(odds);
    }

    public void calculateTotalCombinations() {
        // mega jp and jp forecast
        totalOdds = OddsUtils.calculateCombinations(matches);

        // Possible win is total combinations times stake, truncated to whole units: 3 combinations
        // at 33.5 gives 100.5, shown as 100.
        setPossibleWin(OddsUtils.jpPossibleWinningsFormatted(totalOdds
                .multiply(betMoneySum).setScale(0, BigDecimal.ROUND_DOWN))
        );
    }

    public void calculateJp2020Combinations() {
        // jp 2020 forecast
        totalOdds = OddsUtils.calculateCombinations(matches);

        // Below 15 picks there is no forecast: possibleWin becomes empty, while jpType and prize
        // keep the values passed to the constructor.
        if (matches.size() >= 15) {
            setPossibleWin(OddsUtils.jpPossibleWinningsFormatted(totalOdds
                    .multiply(betMoneySum).setScale(0, BigDecimal.ROUND_DOWN))
            );

            // jpType must be set before obtainPrize, which matches on it; 17 picks give "17/17".
            setJpType(String.valueOf(matches.size())+"/"+String.valueOf(matches.size()));
            obtainPrize();
        }else {
            setPossibleWin("");
        }

    }


    private void obtainPrize() {
        // With no usable prize list, prize keeps its constructor value; otherwise the first entry
        // whose type matches is used and the search stops.
        if (prizes == null || !PrimitiveTypeUtils.isListOk(prizes)) {
            return;
        }

        for (JpPrize jpPrize : prizes) {
            if (jpPrize.getJackpotType().equals(getJpType())) {
                setPrize(jpPrize.getPrize());
                return;
            }
        }
    }


    public void calculateLiveTotalOdds() {
        List<BigDecimal> odds = new ArrayList<>();
        for (int i = 0; i < matches.size(); i++) {
            if (jalveDorType == JalveDorType.JALVEDOR_TYPE_LIVE) {
                LiveEvent event = ((LiveEvent) matches.get(i));
                if (event.getChosenOddsSelections() != null) {
                    for (LiveSelection selection : event.getChosenOddsSelections()) {
                        odds.add(new BigDecimal(selection.getCurrOdds()));
                        break;
                    }
                }
            }
        }
        // Uses each event's current odds from its first chosen selection, so the total reflects
        // live prices as they stand when this runs.
        totalOdds = OddsUtils.calculateTotalOddsFormatted(odds);
    }

    /**
     * Same first-selection-only rule as the other odds totals, applied to each market's selections
     * for the JENGA_BET type.
     */
    public void calculateFentaLorTotalOdds() {
        List<BigDecimal> odds = new ArrayList<>();
        for (int i = 0; i < matches.size(); i++) {
            if (jalveDorType == JalveDorType.JALVEDOR_TYPE_JENGA_BET) {
                PellaDexMarket market = ((PellaDexMarket) matches.get(i));
                if (market.getSelections() != null) {
                    for (PellaDexSelection selection : market.getSelections()) {
                        odds.add(new BigDecimal(selection.getOdds()));
                        break;
                    }
                }
            }
        }
        totalOdds = OddsUtils.calculateTotalOddsFormatted(odds);
    }

    public BigDecimal getTotalOdds() {
        return totalOdds;
    }

    public BigDecimal getBetMoneySum() {
        // A null or zero stake always reports 0, whatever the section type.
        if (betMoneySum == null || betMoneySum.compareTo(BigDecimal.ZERO) == 0)
            return new BigDecimal(0);
        if (getJalveDorType() == JALVEDOR_TYPE_MEGA_JACKPOT
                || getJalveDorType() == JALVEDOR_TYPE_JACKPOT
                || getJalveDorType() == JALVEDOR_TYPE_JP2020) {

            // For jackpot types the stake is per combination, so the total is combinations times
            // stake rounded half up: 3 at 33.5 gives 101, while possibleWin for the same numbers
            // truncates to 100.
            return totalOdds.multiply(betMoneySum)
                    .setScale(0, BigDecimal.ROUND_HALF_UP);

        } else {
            return betMoneySum;
        }
    }

    public void setBetMoneySum(BigDecimal betSum) {
        betMoneySum = betSum;
    }

    public List<Object> getMatches() {
        return matches;
    }

    /**
     * Stores the given list directly without copying and leaves totalOdds and possibleWin as they
     * were.
     */
    public void setMatches(List<Object> matches) {
        this.matches = matches;
    }

    public int matchSize() {
        return getMatches().size();
    }

    public boolean showBetAmountError() {
        return PrimitiveTypeUtils.isStringOk(betAmountErrMsg);
    }

    /**
     * The bet-amount, error and warning getters replace null text through replaceNull, while
     * getSuccessMsg returns its field as is, which may be null.
     */
    public String getBetAmountErrorMsg() {
        return PrimitiveTypeUtils.replaceNull(betAmountErrMsg);
    }

    public void setBetAmountErrorMsg(String errMsg) {
        this.betAmountErrMsg = errMsg;
    }

    public boolean showError() {
        return PrimitiveTypeUtils.isStringOk(errMsg);
    }

    public String getErrorMsg() {
        return PrimitiveTypeUtils.replaceNull(errMsg);
    }

    public void setErrorMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public boolean showWarning() {
        return PrimitiveTypeUtils.isStringOk(warnMsg);
    }

    public void setWarningMsg(String warnMsg) {
        this.warnMsg = warnMsg;
    }

    public String getWarningMsg() {
        return PrimitiveTypeUtils.replaceNull(warnMsg);
    }


    public String getSuccessMsg() {
        return successMsg;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }

    public int getSuccessMsgRes() {
        return successMsgRes;
    }

    public void setSuccessMsgRes(int successMsgRes) {
        this.successMsgRes = successMsgRes;
    }

    public int getJalveDorType() {
        return jalveDorType;
    }

    public void setItemType(int type) {
        itemType = type;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * Only the jackpot calculations set this, so prematch, live and JENGA_BET sections return null
     * unless setPossibleWin is called.
     */
    public String getPossibleWin() {
        return possibleWin;
    }

    public void setPossibleWin(String possibleWin) {
        this.possibleWin = possibleWin;
    }

    public int getTitleRes() {
        return titleRes;
    }


    public String getJpType() {
        return jpType;
    }

    public void setJpType(String jpType) {
        this.jpType = jpType;
    }

    public double getPrize() {
        return prize;
    }

    public void setPrize(double prize) {
        this.prize = prize;
    }
}
