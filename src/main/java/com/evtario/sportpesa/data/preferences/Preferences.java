/*
 * Declares the app's settings contract on top of CommonPreferences: odds-change and direct-bet
 * flags, default and per-mode bet amounts, cached restriction and jackpot summaries, selected odds
 * per bet type, tooltip and dialog flags, sports, favourites and market lists. Values come as
 * setter/getter pairs, and selected-odds maps are keyed by Long with untyped values. The per-type
 * clear methods each remove one set of selections, while clearAllSelectedOdds removes them all.
 * PreferencesProvider implements it.
 */
package com.evtario.sportpesa.data.preferences;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface Preferences extends CommonPreferences {

    void setAcceptOddsChange(boolean accept);

    boolean isAcceptOddsChange();

    void setDefaultBetAmount(BigDecimal amount);

    /**
     * In PreferencesProvider this also moves an int-typed stored amount into the BigDecimal key
     * before reading, and yields zero when nothing is stored.
     */
    BigDecimal getDefaultBetAmount();

    void setPreMatchAmount(BigDecimal amount);

    void setLiveAmount(BigDecimal amount);

    void setFentalorAmount(BigDecimal amount);

    BigDecimal getPreMatchAmount();

    BigDecimal getLiveAmount();

    BigDecimal getFentalorAmount();

    void enableDirectBetMode(boolean enable);

    boolean isDirectModeEnabled();

    void setJalveDorRestrictions(JalveDorRestrictions restrictions);

    JalveDorRestrictions getJalveDorRestrictions();

    void setLiveBetRestrictions(LiveBetRestrictions restrictions);

    LiveBetRestrictions getLiveBetRestrictions();

    void setJackpotSummary(JackpotSummary summary);

    JackpotSummary getJackpotSummary();

    void setFreeJp(String freeJp);

    String getFreeJp();

    void setJp2020Summary(Jp2020Summary summary);

    Jp2020Summary getJp2020Summary();

    //------------------------------------------- Selected odds ------------------------------------
    void setSelectedOddsPreMatch(Map<Long, Object> map);

    /**
     * PreferencesProvider fills the Object values with Match here, with LiveEvent and
     * PellaDexMarket in the live and FentaLor getters, and returns null when nothing is stored.
     */
    Map<Long, Object> getSelectedOddsPreMatch();

    void clearPreMatchOdds();

    /**
     * Clears the selections of every bet type at once; each per-type clear method removes only its
     * own key.
     */
    void clearAllSelectedOdds();

    void setSelectedOddsMegaJackpot(Map<Long, Object> map);

    Map<Long, Object> getSelectedOddsMegaJackpot();

    void clearMegaJackpotOdds();

    void setSelectedOddsJackpot(Map<Long, Object> map);

    Map<Long, Object> getSelectedOddsJackpot();

    void clearJackpotOdds();

    void setSelectedOddsJp2020(Map<Long, Object> odds);

    /**
     * PreferencesProvider does not catch parse errors for this getter, unlike the other
     * selected-odds getters.
     */
    Map<Long, Object> getSelectedOddsJp2020();

    void clearJp2020Odds();

    void setIsQuickPick(Boolean quickPick);

    boolean isQuickPick();

    void setSelectedOddsLive(Map<Long, Object> map);

    Map<Long, Object> getSelectedOddsLive();

    void clearLiveOdds();

    void setSelectedOddsFentaLor(Map<Long, Object> map);

    Map<Long, Object> getSelectedOddsFentaLor();

    void clearFentaLorOdds();

    //------------------------------------------- Selected odds end --------------------------------

    //------------------------------------------- tooltip ------------------------------------------

    void setShowTooltipJP(Boolean showTooltipJP);

    /**
     * True until false has been stored.
     */
    boolean isShowHelpDialogJP2020();

    void setShowHelpDialogJP2020(Boolean showHelpDialogJP);

    /**
     * True until false has been stored.
     */
    boolean isShowTooltipJP();
    //------------------------------------------- tooltip end ---------------------------------------

    void setSportsList(List<Sport> sports);

    /**
     * Null until a list has been stored.
     */
    List<Sport> getSportsList();

    boolean isMultipleLayoutSelected();

    void setMultipleLayoutSelected(boolean enable);

    boolean isFreeJpDialogAlreadyShowed();

    void setFreeJpDialogAlreadyShowed(boolean showed);

    void setFavorites(List<Integer> favorites);

    List<Integer> getFavorites();

    void setDefaultMarkets(List<Markets> markets);

    List<Markets> getDefaultMarkets();

    void setAvailableMarkets(List<Markets> markets);

    List<Markets> getAvailableMarkets();

    void setCustomMarkets(List<Markets> markets);

    List<Markets> getCustomMarkets();
}
