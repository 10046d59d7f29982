/*
 * Holds the reply to a live bet placement and turns its error code into Android string resource
 * ids for display. Amounts such as stake, payout, excise tax and maximum winnings stay strings
 * from field to getter, while balance and multiplier are numeric. getError reads getCode and picks
 * a message and a detail resource. The competitor getters read names from the first selection
 * only, and selectionErrors lists per-selection problems with old and new odds.
 */
package com.evtario.sportpesa.data.models.place_bet;

import android.util.Pair;

import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.tz.R;

import java.util.List;

import app.ui.ValueUtils;

public class PlaceLiveBetResponse {
    public static final String MSG_TYPE_WARNING = "warning";

    private String shortBetId;
    /**
     * getTaxPercentage returns this Long as stored, without a ValueUtils conversion, unlike the
     * other numeric getters.
     */
    private Long taxPercentage;
    private Double balance;
    private Integer multiplier;
    private String oddsProduct;
    /**
     * These amount fields are kept as text, and their getters return text too, so any arithmetic
     * needs parsing by the caller.
     */
    private String exciseTax;
    private String maxWinnings;
    private String maxWinningsWithMBBValue;
    private String multiBetBonus;
    private String stakeValue;
    private String amountValue;
    private String payout;
    private String msgtype;
    private String msgplace;
    /**
     * getMsgText reads this field; PlaceBetResponse uses a field named msgtext instead.
     */
    private String message;
    private String code;

    /**
     * getSelectionErrors returns this list as stored.
     */
    private List<SelectionErrors> selectionErrors;
    private List<SelectionResponse> selections;

    /**
     * Only selection 0 is consulted, so for several selections this gives the first selection's
     * first competitor. It returns "" when either list fails ValueUtils.isNotEmpty.
     */
    public String getCompetitor1() {
        if (ValueUtils.isNotEmpty(selections)
                && ValueUtils.isNotEmpty(selections.get(0).getCompetitors()))
            return ValueUtils.nonBlankOrEmpty(selections.get(0).getCompetitors().get(0).getName());
        return "";
    }

    /**
     * The guard checks that the competitor list has at least two entries before reading index 1.
     */
    public String getCompetitor2() {
        if (ValueUtils.isNotEmpty(selections)
                && ValueUtils.isNotEmpty(selections.get(0).getCompetitors())
                && selections.get(0).getCompetitors().size() > 1)
            return ValueUtils.nonBlankOrEmpty(selections.get(0).getCompetitors().get(1).getName());
        return "";
    }

    /**
     * getError matches these with a case-sensitive String switch, unlike isWarning. The value of
     * ERROR_SELECTIONS_CHANGED ends in "CHANGES", not "CHANGED", and the reply must carry that
     * exact text.
     */
    public static final String BETS_ERR_INTERNAL_PROBLEM = "BETS_ERR_INTERNAL_PROBLEM";
    public static final String ERROR_WAYS_BETS = "BETS_ERR_WAYS_BETS";
    public static final String ERROR_MULTI_MAX_GAMES = "BETS_ERR_MULTI_MAX_GAMES";
    public static final String ERROR_WRONG_EVENT = "BETS_ERR_WRONG_EVENT";
    public static final String ERROR_WRONG_MARKET = "BETS_ERR_WRONG_MARKET";
    public static final String ERROR_SAME_BET_LIMIT = "BETS_ERR_SAME_BET_LIMIT";
    public static final String ERROR_MAX_STAKE = "BETS_ERR_MAX_STAKE";
    public static final String ERROR_MIN_STAKE = "BETS_ERR_MIN_STAKE";
    public static final String ERROR_WRONG_DATA = "BETS_ERR_WRONG_DATA";
    public static final String ERROR_SELECTIONS_CHANGED = "BETS_ERR_SELECTIONS_CHANGES";
    public static final String ERROR_EXTERNAL_ID = "BETS_ERR_EXTERNAL_ID";
    public static final String ERROR_EXTENDED_WAYS = "BETS_ERR_EXTENDED_WAYS";
    public static final String ERROR_MIN_WINNINGS = "BETS_ERR_MIN_WINNINGS";
    public static final String ERROR_PAYOUT_LIMIT = "BETS_ERR_PAYOUT_LIMIT";
    public static final String LEGACY_ERR_BALANCE = "LEGACY_ERR_BALANCE";
    public static final String LEGACY_ERR_USER = "LEGACY_ERR_USER";
    public static final String ERROR_DAY_PAYOUT_LIMIT = "BETS_ERR_DAY_PAYOUT_LIMIT";
    public static final String BETS_ERR_DAY_BET_PAYOUT_LIMIT = "BETS_ERR_DAY_BET_PAYOUT_LIMIT";

    /**
     * Returns a pair of message and detail string resource ids, where 0 means there is no such
     * text. For example, "BETS_ERR_MAX_STAKE" gives (bets_error_max_stake,
     * bets_error_message_update_remove_unavailable), and an unknown code "X" gives
     * (bets_error_not_processed, 0).
     */
    public Pair<Integer, Integer> getError() {
        // known codes without their own detail keep the generic update/remove detail
        int eMsg = 0, eDetail = R.string.bets_error_message_update_remove_unavailable;
        // A blank code skips the switch and lands in the else branch, which yields the same pair
        // as the default case.
        if (ValueUtils.isNotBlank(getCode())) {
            switch (getCode()) {
                case BETS_ERR_INTERNAL_PROBLEM:
                    eMsg = R.string.bets_error_not_processed;
                    eDetail = R.string.bets_error_internal_problem;
                    break;
                case ERROR_WAYS_BETS:
                    eMsg = R.string.bets_error_ways_bets;
                    break;
                case ERROR_MULTI_MAX_GAMES:
                    eMsg = R.string.bets_error_multi_max_games;
                    break;
                case ERROR_WRONG_EVENT:
                    eMsg = R.string.bets_error_wrong_event;
                    break;
                case ERROR_WRONG_MARKET:
                    eMsg = R.string.bets_error_wrong_market;
                    break;
                case ERROR_SAME_BET_LIMIT:
                    eMsg = R.string.bets_error_same_bet_limit;
                    break;
                case ERROR_MAX_STAKE:
                    eMsg = R.string.bets_error_max_stake;
                    break;
                case ERROR_MIN_STAKE:
                    eMsg = R.string.bets_error_min_stake;
                    break;
                case ERROR_WRONG_DATA:
                    eMsg = R.string.bets_error_wrong_data;
                    break;
                // This branch leaves eMsg at its initial 0, so the result is (0,
                // the_odds_have_changed), with no main message.
                case ERROR_SELECTIONS_CHANGED:
                    eDetail = R.string.the_odds_have_changed;
                    break;
                case ERROR_EXTERNAL_ID:
                    eMsg = R.string.bets_error_external_id;
                    break;
                case ERROR_EXTENDED_WAYS:
                    eMsg = R.string.bets_error_extended_ways;
                    break;
                case ERROR_MIN_WINNINGS:
                    eMsg = R.string.bets_error_not_processed;
                    eDetail = R.string.bets_error_message_min_winnings;
                    break;
                case ERROR_PAYOUT_LIMIT:
                    eMsg = R.string.bets_error_payout_limit;
                    break;
                case LEGACY_ERR_BALANCE:
                    eMsg = R.string.bets_error_not_processed;
                    eDetail = R.string.bets_error_legacy_balance;
                    break;
                case LEGACY_ERR_USER:
                    eMsg = R.string.bets_error_not_processed;
                    eDetail = R.string.bets_error_legacy_user;
                    break;
                case BETS_ERR_DAY_BET_PAYOUT_LIMIT:
                    eMsg = R.string.bets_error_not_processed;
                    eDetail = R.string.bets_error_bet_payout_limit;
                    break;
                case ERROR_DAY_PAYOUT_LIMIT:
                    eMsg = R.string.bets_error_day_payout_limit;
                    break;
                // The default case clears the generic detail, so unrecognised codes show only the
                // not-processed message.
                default:
                    eMsg = R.string.bets_error_not_processed;
                    eDetail = 0;
                    break;
            }
        } else {
            eMsg = R.string.bets_error_not_processed;
            eDetail = 0;
        }

        // This is android.util.Pair, so first is the message id and second is the detail id.
        return new Pair<>(eMsg, eDetail);
    }

    public String getAmountValue() {
        return ValueUtils.nonBlankOrEmpty(amountValue);
    }

    public double getBalance() {
        return ValueUtils.doubleOrZero(balance);
    }

    public String getCode() {
        return ValueUtils.nonBlankOrEmpty(code);
    }

    public String getExciseTax() {
        return ValueUtils.nonBlankOrEmpty(exciseTax);
    }

    public String getMaxWinnings() {
        return ValueUtils.nonBlankOrEmpty(maxWinnings);
    }

    public String getMaxWinningsWithMBBValue() {
        return ValueUtils.nonBlankOrEmpty(maxWinningsWithMBBValue);
    }

    public String getMsgPlace() {
        return ValueUtils.nonBlankOrEmpty(msgplace);
    }

    public String getMsgText() {
        return ValueUtils.nonBlankOrEmpty(message);
    }

    public String getMsgType() {
        return ValueUtils.nonBlankOrEmpty(msgtype);
    }

    public String getMultiBetBonus() {
        return ValueUtils.nonBlankOrEmpty(multiBetBonus);
    }

    public int getMultiplier() {
        return ValueUtils.intOrZero(multiplier);
    }

    public String getOddsProduct() {
        return ValueUtils.nonBlankOrEmpty(oddsProduct);
    }

    public String getPayout() {
        return ValueUtils.nonBlankOrEmpty(payout);
    }

    public List<SelectionErrors> getSelectionErrors() {
        return selectionErrors;
    }

    public String getShortBetId() {
        return ValueUtils.nonBlankOrEmpty(shortBetId);
    }

    public String getStakeValue() {
        return ValueUtils.nonBlankOrEmpty(stakeValue);
    }

    public Long getTaxPercentage() {
        return taxPercentage;
    }

    /**
     * This compares through getMsgType case-insensitively, so "Warning" also counts.
     */
    public boolean isWarning() {
        return getMsgType().equalsIgnoreCase(MSG_TYPE_WARNING);
    }
}
