/*
 * Declares the preference contract the presenters depend on: session reads, stored configuration,
 * bet slip selections per product, saved stakes, market lists and filters. Selection maps are
 * typed Map<Long, Object> so that one signature serves every product, while the implementation
 * decides the value type when it reads them back. The default methods at the end only delegate to
 * abstract getters, so they agree with whatever the implementation stores.
 */
package com.evtario.sportpesa.data.preferences;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's preference store as the presenters see it: the app-specific getters and setters that
 * the implementation overrides, and the session getters of the common store it extends.
 */
public interface AppPreferences extends PreferencesStore {

    boolean isLoggedIn();

    String getUsername();

    String getToken();

    AppConfigResponse getCountryConfig();

    AppConfigResponse getAppConfig();

    String getLanguage();

    String getCurrency2();

    LoginResponse getUser();

    boolean isTermsAccepted();

    String[] getUserAvatar();

    String getTheme();

    String getCountryOfResidence();

    String getUserStatus();

    boolean isMultiCurrency();

    /**
     * Passing true asks for the wider logout clear, in which the implementation also drops the
     * stored bet history filter.
     */
    void clearSession(boolean isLogout);

    void setFavorites(List<Long> list);

    List<Long> getFavorites();

    void setFreeJp(String jp);

    String getFreeJp();

    void setFreeJpAlreadyShowed(boolean showed);

    boolean isFreeJpAlreadyShown();

    void setJp2020Summary(Jp2020Summary jsmry);

    Jp2020Summary getJp2020Summary();

    void setSelOddsJp2020(Map<Long, Object> odds);

    Map<Long, Object> getSelOddsJp2020();

    /**
     * Clears only the jackpot 2020 selections; clearSelOdds empties every product's selections,
     * these included.
     */
    void clearSelOddsJp2020();

    void setDefBetSum(BigDecimal defSum);

    BigDecimal getDefBetSum();

    void setPrematchAmount(BigDecimal prematchAmount);

    BigDecimal getPrematchAmount();

    void setLiveAmount(BigDecimal liveAmount);

    BigDecimal getLiveAmount();

    void setFentalorAmount(BigDecimal fentalorAmount);

    BigDecimal getFentalorAmount();

    List<Sport> getSport();

    JalveDorRestrictions getBetConfig();

    List<Markets> getCMarkets();

    void setCMarkets(List<Markets> cMarkets);

    List<Markets> getDefMrk();

    List<Markets> getAvMrk();

    void setOddsChange(boolean oddsChange);

    boolean isOddsChange();

    LiveBetRestrictions getLiveRestrict();

    void setAvLiveMrk(List avLiveMrk);

    void setDefLiveMrk(List defMrk);

    void setCLiveMarkets(List cLiveMarkets);

    void setBhFilter(DraveNorFilter bhFilter);

    DraveNorFilter getBhFilter();

    void setSelOddsPrem(Map<Long, Object> odds);

    Map<Long, Object> getSelOddsPrem();

    void setSelOddsLive(Map<Long, Object> odds);

    Map<Long, Object> getSelOddsLive();

    void setSelOddsJb(Map<Long, Object> odds);

    Map<Long, Object> getSelOddsJb();

    /**
     * In the implementation, saving mega jackpot selections removes the regular jackpot selections
     * and the reverse, so only one of the two sets is kept.
     */
    void setSelOddsMegaJkpt(Map<Long, Object> odds);

    void setSelOddsJackpot(Map<Long, Object> odds);

    Map<Long, Object> getSelOddsMegaJkpt();

    Map<Long, Object> getSelOddsJackpot();

    void setJpSummary(JackpotSummary js);

    JackpotSummary getJpSummary();

    void clearSelOdds();

    void clearSelOddsMegaJkpt();

    void clearSelOddsJackpot();

    void setMultipleLayoutSelected(boolean isSelected);

    boolean isMultipleLayoutSelected();

    /**
     * Takes a boxed Boolean that the implementation unboxes, so null is not accepted.
     */
    void setQuickPick(Boolean isQuickPick);

    boolean isShowJpRedDot();

    boolean isBetMode();

    HashMap<String, String> getGrSelections();

    void setGrSelections(HashMap<String, String> grSels);

    // The same values under the names the bet slip, settings and bet history screens use.

    // getCurrency, getAccountId, getSessionToken, getAuthToken and getSettings: PreferencesStore.

    default String getUserId() { return getUsername(); }

    /**
     * Delegates to the country config, not to getAppConfig.
     */
    default AppConfigResponse getConfig() { return getCountryConfig(); }

    /** The user's country: the login's country ISO code, else the stored country of residence. */
    default String getUserCountry() {
        LoginResponse user = getUser();
        // A null user and a user without an ISO code both fall through to the stored country of
        // residence.
        String country = user != null ? user.getCountryISO() : null;
        return country != null ? country : getCountryOfResidence();
    }

    /**
     * Auto-accepting odds changes is the same flag that setOddsChange writes.
     */
    default boolean isAutoAcceptOdds() { return isOddsChange(); }

    /**
     * Direct betting mirrors isBetMode, which the implementation reads from bet_mode with a
     * default of false.
     */
    default boolean isDirectBet() { return isBetMode(); }
}
