/*
 * Implements Preferences over the pref store and gson instance inherited from
 * CommonPreferencesProvider, keeping each setting under its own string key. Booleans are stored
 * directly, BigDecimal amounts as their toString() text, and objects, lists and selected-odds maps
 * as JSON that the getters parse back into concrete model types. Every write builds an editor
 * inside synchronized (pref) and ends with apply(), while reads take no lock. JSON getters return
 * null for an absent key, because Gson's fromJson gives null for null input, and five of the six
 * selected-odds getters answer a parse error by clearing every selection.
 */
package com.evtario.sportpesa.data.preferences;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreferencesProvider extends CommonPreferencesProvider implements Preferences {

    /**
     * The SEL_ODDS_ keys below are all removed together by clearAllSelectedOdds, and each one is
     * also removed alone by its own clear method.
     */
    public static final String KEY_FAVORITES = "favorites";
    public static final String SEL_ODDS_PREMATCH = "sel_odds_prem";
    public static final String SEL_ODDS_MEGA_JACKPOT = "sel_odds_mega_jkpt";
    public static final String SEL_ODDS_JACKPOT = "sel_odds_jackpot_jkpt";
    public static final String SEL_ODDS_LIVE = "sel_odds_live";
    public static final String SEL_ODDS_JP2020 = "sel_odds_jp2020";
    /**
     * Key for the FentaLor selections, read and written only by the FentaLor odds methods.
     */
    public static final String SEL_ODDS_JENGA_BET ="sel_odds_jb";
    private static final String PREMATCH_AMOUNT = "prematch_amount";
    private static final String LIVE_AMOUNT = "live_amount";
    private static final String FENTALOR_AMOUNT = "fentalorAmount";
    private static final String KEY_ACCEPT_ODDS_CHANGE = "odds_change";
    /**
     * Holds an int-typed default bet that getDefaultBetAmount moves into the string key below.
     */
    private static final String KEY_DEFAULT_BET_SUM = "def_bet_sum";
    /**
     * Holds the default bet as BigDecimal text, the form setDefaultBetAmount writes.
     */
    private static final String KEY_DEFAULT_BET_SUM_BD = "def_bet_sum_bd";
    private static final String KEY_LIVE_RESTRICTIONS = "live_restrict";
    private static final String KEY_DIRECT_BET_MODE = "bet_mode";
    private static final String KEY_JALVEDOR_RESTRICTIONS = "bet_config";
    private static final String KEY_JP_SUMMARY = "jp_summary";
    private static final String KEY_JP2020_SUMMARY = "jp2020_smry";
    private static final String KEY_FREE_JP = "free_jp";
    private static final String SHOW_JP_TOOLTIP = "show_jp_tooltip";
    private static final String SHOW_JP2020_HELP_DIAG = "show_jp2020_dialog";
    private static final String IS_QUICKPICK = "is_quickpick";
    private static final String MULTIPLE_LAYOUT_SELECTED = "multiple_layout_selected";
    private static final String FREE_JP_ALREADY_SHOWED = "free_jp_already_showed";
    private static final String KEY_SPORT = "sport";
    private static final String KEY_DEFAULT_MARKETS = "def_mrk";
    private static final String KEY_AVAILABLE_MARKETS = "av_mrk";
    private static final String KEY_CUSTOM_MARKETS = "c_markets";

    /**
     * Gson type for List<Sport>, built once per instance and used by getSportsList; the other list
     * and map getters build their TypeToken on every call. The anonymous subclass is what keeps
     * the generic argument at run time.
     */
    Type type = new TypeToken<List<Sport>>(){}.getType();

    public PreferencesProvider(Context context) {
        super(context);
    }

    @Override
    public void clearAllPreferences(boolean enumerate) {
        // Removes the common keys first, then this class's own. Summaries, restrictions, selected
        // odds, markets, sports, the layout flag and the JP2020 help flag are not in this list
        // and survive.
        super.clearAllPreferences(enumerate);

        // Locks on pref as every writer here does, so these removals are made in one editor and
        // are not interleaved with another synchronized edit.
        synchronized (pref) {
            pref.edit()
                    .remove(KEY_LIVE_RESTRICTIONS)
                    .remove(SHOW_JP_TOOLTIP)
                    .remove(PREMATCH_AMOUNT)
                    .remove(LIVE_AMOUNT)
                    .remove(FENTALOR_AMOUNT)
                    .remove(KEY_FAVORITES)
                    .remove(KEY_ACCEPT_ODDS_CHANGE)
                    .remove(KEY_DEFAULT_BET_SUM)
                    .remove(KEY_DEFAULT_BET_SUM_BD)
                    .remove(KEY_DIRECT_BET_MODE)
                    .remove(IS_QUICKPICK)
                    .remove(FREE_JP_ALREADY_SHOWED)
                    .remove(KEY_FREE_JP)
                    .apply();

        }
    }

    @Override
    public void setAcceptOddsChange(boolean accept) {
        synchronized (pref) {
            pref.edit().putBoolean(KEY_ACCEPT_ODDS_CHANGE, accept).apply();
        }
    }

    @Override
    public boolean isAcceptOddsChange() {
        // False until set, and false again after clearAllPreferences removes the key.
        return pref.getBoolean(KEY_ACCEPT_ODDS_CHANGE, false);
    }

    @Override
    public void setDefaultBetAmount(BigDecimal amount) {
        synchronized (pref) {
            // toString() may use exponent form, e.g. 1E+3, which new BigDecimal parses back to the
            // same value; a null amount throws NullPointerException here.
            pref.edit().putString(KEY_DEFAULT_BET_SUM_BD, amount.toString()).apply();
        }
    }

    @Override
    public BigDecimal getDefaultBetAmount() {
        // Reads the int-typed key first; it yields 0 when absent.
        int oldBet = pref.getInt(KEY_DEFAULT_BET_SUM, 0);

        // When isIntOk accepts the stored int, the int key is reset to 0 and the value is copied
        // into the string key through setDefaultBetAmount before that key is read below; the two
        // writes go through separate apply() calls.
        if (PrimitiveTypeUtils.isIntOk(oldBet)) {
            synchronized (pref) {
                pref.edit().putInt(KEY_DEFAULT_BET_SUM, 0).apply();
            }
            setDefaultBetAmount(new BigDecimal(oldBet));
        }

        // With nothing stored, the default "0" gives a zero amount; stored text that is not a
        // number makes the constructor throw NumberFormatException.
        return new BigDecimal(pref.getString(KEY_DEFAULT_BET_SUM_BD, "0"));
    }

    @Override
    public void enableDirectBetMode(boolean enable) {
        synchronized (pref) {
            pref.edit().putBoolean(KEY_DIRECT_BET_MODE, enable).apply();
        }
    }

    @Override
    public void setPreMatchAmount(BigDecimal amount) {
        synchronized (pref) {
            // Amounts keep their scale: 12.50 is stored as "12.50" and read back as 12.50, not
            // 12.5.
            pref.edit().putString(PREMATCH_AMOUNT, amount.toString()).apply();
        }
    }

    @Override
    public void setLiveAmount(BigDecimal amount) {
        synchronized (pref) {
            pref.edit().putString(LIVE_AMOUNT, amount.toString()).apply();
        }
    }

    @Override
    public void setFentalorAmount(BigDecimal amount) {
        synchronized (pref) {
            pref.edit().putString(FENTALOR_AMOUNT, amount.toString()).apply();
        }
    }

    @Override
    public BigDecimal getPreMatchAmount() {
        // Yields zero when no amount has been stored for this mode.
        return new BigDecimal(pref.getString(PREMATCH_AMOUNT, "0"));
    }

    @Override
    public BigDecimal getLiveAmount() {
        return new BigDecimal(pref.getString(LIVE_AMOUNT, "0"));
    }

    @Override
    public BigDecimal getFentalorAmount() {
        return new BigDecimal(pref.getString(FENTALOR_AMOUNT, "0"));
    }

    @Override
    public boolean isDirectModeEnabled() {
        return pref.getBoolean(KEY_DIRECT_BET_MODE, false);
    }

    @Override
    public void setJalveDorRestrictions(JalveDorRestrictions restrictions) {
        synchronized (pref) {
            // A null restrictions object is written as the JSON text "null", which Gson reads back
            // as null.
            pref.edit().putString(KEY_JALVEDOR_RESTRICTIONS, gson.toJson(restrictions)).apply();
        }
    }

    @Override
    public JalveDorRestrictions getJalveDorRestrictions() {
        // With the key absent the string is null, so Gson returns null rather than an empty
        // object.
        String jalvedorConfigStr = pref.getString(KEY_JALVEDOR_RESTRICTIONS, null);
        return gson.fromJson(jalvedorConfigStr, JalveDorRestrictions.class);
    }

    @Override
    public void setLiveBetRestrictions(LiveBetRestrictions liveData) {
        synchronized (pref) {
            pref.edit().putString(KEY_LIVE_RESTRICTIONS, gson.toJson(liveData)).apply();
        }
    }

    @Override
    public LiveBetRestrictions getLiveBetRestrictions() {
        String liveConfigStr = pref.getString(KEY_LIVE_RESTRICTIONS, null);
        return gson.fromJson(liveConfigStr, LiveBetRestrictions.class);
    }

    @Override
    public void setJackpotSummary(JackpotSummary summary) {
        synchronized (pref) {
            pref.edit().putString(KEY_JP_SUMMARY, gson.toJson(summary)).apply();
        }
    }

    @Override
    public JackpotSummary getJackpotSummary() {
        String summaryStr = pref.getString(KEY_JP_SUMMARY, null);
        return gson.fromJson(summaryStr, JackpotSummary.class);
    }

    @Override
    public void setFreeJp(String freeJp) {
        synchronized (pref) {
            pref.edit().putString(KEY_FREE_JP, freeJp).apply();
        }
    }

    @Override
    public String getFreeJp() {
        return pref.getString(KEY_FREE_JP, "");
    }

    @Override
    public void setJp2020Summary(Jp2020Summary summary) {
        synchronized (pref) {
            pref.edit().putString(KEY_JP2020_SUMMARY, gson.toJson(summary)).apply();
        }
    }

    @Override
    public Jp2020Summary getJp2020Summary() {
        String summaryStr = pref.getString(KEY_JP2020_SUMMARY, null);
        return gson.fromJson(summaryStr, Jp2020Summary.class);
    }

    @Override
    public void setSelectedOddsPreMatch(Map<Long, Object> map) {
        synchronized (pref) {
            // Gson writes the Long keys as JSON property names, e.g. key 7 becomes "7", and
            // serializes each value by its runtime class.
            pref.edit().putString(SEL_ODDS_PREMATCH, gson.toJson(map)).apply();
        }
    }

    @Override
    public Map<Long, Object> getSelectedOddsPreMatch() {
        // Values are parsed as Match and the keys turned back into Long, although the signature
        // says Object.
        try {
            Type type = new TypeToken<Map<Long, Match>>(){}.getType();
            // An absent key makes Gson return null, and that null is returned as is, not an empty
            // map.
            return gson.fromJson(pref.getString(SEL_ODDS_PREMATCH, null), type);
        } catch (Exception ignore) {}

        // Reached only after a parse failure: it wipes the selections of every bet type, not just
        // pre-match, and then returns an empty map.
        clearAllSelectedOdds();
        return new HashMap<>();
    }

    @Override
    public void clearPreMatchOdds() {
        synchronized (pref) {
            pref.edit().remove(SEL_ODDS_PREMATCH).apply();
        }
    }

    @Override
    public void clearAllSelectedOdds() {
        synchronized (pref) {
            // Covers all six selected-odds keys, including the FentaLor key SEL_ODDS_JENGA_BET.
            pref.edit()
                    .remove(SEL_ODDS_PREMATCH)
                    .remove(SEL_ODDS_MEGA_JACKPOT)
                    .remove(SEL_ODDS_JACKPOT)
                    .remove(SEL_ODDS_JP2020)
                    .remove(SEL_ODDS_LIVE)
                    .remove(SEL_ODDS_JENGA_BET)
                    .apply();
        }
    }

    @Override
    public void setSelectedOddsMegaJackpot(Map<Long, Object> map) {
        synchronized (pref) {
            pref.edit().putString(SEL_ODDS_MEGA_JACKPOT, gson.toJson(map)).apply();
        }
    }

    @Override
    public Map<Long, Object> getSelectedOddsMegaJackpot() {
        try {
            Type type = new TypeToken<Map<Long, Match>>(){}.getType();
            // Same handling as the pre-match getter: Match values, null when the key is absent,
            // and a failure clears every selection.
            return gson.fromJson(pref.getString(SEL_ODDS_MEGA_JACKPOT, null), type);
        } catch (Exception ignore) {}

        clearAllSelectedOdds();
        return new HashMap<>();
    }

    @Override
    public void clearMegaJackpotOdds() {
        synchronized (pref) {
            pref.edit().remove(SEL_ODDS_MEGA_JACKPOT).apply();
        }
    }

    @Override
    public void setSelectedOddsJackpot(Map<Long, Object> map) {
        synchronized (pref) {
            pref.edit().putString(SEL_ODDS_JACKPOT, gson.toJson(map)).apply();
        }
    }

    @Override
    public Map<Long, Object> getSelectedOddsJackpot() {
        try {
            Type type = new TypeToken<Map<Long, Match>>(){}.getType();
            // Match values again; the catch below clears all bet types, so a bad jackpot entry
            // also drops the live and pre-match selections.
            return gson.fromJson(pref.getString(SEL_ODDS_JACKPOT, null), type);
        } catch (Exception ignore) {}

        clearAllSelectedOdds();
        return new HashMap<>();
    }

    @Override
    public void clearJackpotOdds() {
        synchronized (pref) {
            pref.edit().remove(SEL_ODDS_JACKPOT).apply();
        }
    }

    @Override
    public void setSelectedOddsJp2020(Map<Long, Object> map) {
        synchronized (pref) {
            pref.edit().putString(SEL_ODDS_JP2020, gson.toJson(map)).apply();
        }
    }

    @Override
    public Map<Long, Object> getSelectedOddsJp2020() {
        // With no try here, a parse error reaches the caller and no selections are cleared; an
        // absent key still returns null.
        Type type = new TypeToken<Map<Long, Match>>(){}.getType();
        return gson.fromJson(pref.getString(SEL_ODDS_JP2020, null), type);
    }

    @Override
    public void clearJp2020Odds() {
        synchronized (pref) {
            pref.edit().remove(SEL_ODDS_JP2020).apply();
        }
    }

    @Override
    public void setIsQuickPick(Boolean quickPick) {
        synchronized (pref) {
            // The Boolean is unboxed for putBoolean, so passing null throws NullPointerException;
            // the same holds for the other Boolean setters.
            pref.edit().putBoolean(IS_QUICKPICK, quickPick).apply();
        }
    }

    @Override
    public boolean isQuickPick() {
        return pref.getBoolean(IS_QUICKPICK, false);
    }

    @Override
    public void setSelectedOddsLive(Map<Long, Object> map) {
        synchronized (pref) {
            pref.edit().putString(SEL_ODDS_LIVE, gson.toJson(map)).apply();
        }
    }

    @Override
    public Map<Long, Object> getSelectedOddsLive() {
        try {
            // Live selections are parsed as LiveEvent values, with the same null and failure
            // handling as the other guarded getters.
            Type type = new TypeToken<Map<Long, LiveEvent>>(){}.getType();
            return gson.fromJson(pref.getString(SEL_ODDS_LIVE, null), type);
        } catch (Exception ignore) {}

        clearAllSelectedOdds();
        return new HashMap<>();
    }

    @Override
    public void clearLiveOdds() {
        synchronized (pref) {
            pref.edit().remove(SEL_ODDS_LIVE).apply();
        }
    }

    @Override
    public void setSelectedOddsFentaLor(Map<Long, Object> map) {
        synchronized (pref) {
            // FentaLor selections share nothing with the other bet types except the clear-all
            // path.
            pref.edit().putString(SEL_ODDS_JENGA_BET, gson.toJson(map)).apply();
        }
    }

    @Override
    public Map<Long, Object> getSelectedOddsFentaLor() {
        try {
            // FentaLor selections are read as PellaDexMarket.
            Type type = new TypeToken<Map<Long, PellaDexMarket>>(){}.getType();
            // An absent key returns null; a parse failure falls through to clearing every
            // selection.
            return gson.fromJson(pref.getString(SEL_ODDS_JENGA_BET, null), type);
        } catch (Exception ignore) {}

        clearAllSelectedOdds();
        return new HashMap<>();
    }

    @Override
    public void clearFentaLorOdds() {
        synchronized (pref) {
            pref.edit().remove(SEL_ODDS_JENGA_BET).apply();
        }
    }

    @Override
    public void setShowTooltipJP(Boolean showTooltipJP) {
        synchronized (pref) {
            // clearAllPreferences removes this key, so the tooltip flag falls back to true
            // afterwards.
            pref.edit().putBoolean(SHOW_JP_TOOLTIP, showTooltipJP).apply();
        }
    }

    @Override
    public boolean isShowHelpDialogJP2020() {
        // True until false has been written.
        return pref.getBoolean(SHOW_JP2020_HELP_DIAG, true);
    }

    @Override
    public void setShowHelpDialogJP2020(Boolean showHelpDialogJP) {
        synchronized (pref) {
            pref.edit().putBoolean(SHOW_JP2020_HELP_DIAG, showHelpDialogJP).apply();
        }
    }

    @Override
    public boolean isShowTooltipJP() {
        // True until false has been written, including after a clear.
        return pref.getBoolean(SHOW_JP_TOOLTIP, true);
    }

    @Override
    public void setSportsList(List<Sport> sports) {
        synchronized (pref) {
            pref.edit().putString(KEY_SPORT, gson.toJson(sports)).apply();
        }
    }

    @Override
    public List<Sport> getSportsList() {
        // Uses the instance-level type field; returns null when no list has been stored.
        return gson.fromJson(pref.getString(KEY_SPORT, null), type);
    }

    @Override
    public boolean isMultipleLayoutSelected() {
        return pref.getBoolean(MULTIPLE_LAYOUT_SELECTED, false);
    }

    @Override
    public void setMultipleLayoutSelected(boolean selected) {
        synchronized (pref) {
            pref.edit().putBoolean(MULTIPLE_LAYOUT_SELECTED, selected).apply();
        }
    }

    @Override
    public boolean isFreeJpDialogAlreadyShowed() {
        return pref.getBoolean(FREE_JP_ALREADY_SHOWED, false);
    }

    @Override
    public void setFreeJpDialogAlreadyShowed(boolean showed) {
        synchronized (pref) {
            pref.edit().putBoolean(FREE_JP_ALREADY_SHOWED, showed).apply();
        }
    }

    @Override
    public void setFavorites(List<Integer> favorites) {
        synchronized (pref) {
            // Stored as a JSON array such as [3,5].
            pref.edit().putString(KEY_FAVORITES, gson.toJson(favorites)).apply();
        }
    }

    @Override
    public List<Integer> getFavorites() {
        // The TypeToken makes Gson build Integer elements rather than its default Double for
        // numbers; returns null when absent.
        Type type = new TypeToken<List<Integer>>(){}.getType();
        return gson.fromJson(pref.getString(KEY_FAVORITES, null), type);
    }

    @Override
    public void setDefaultMarkets(List<Markets> markets) {
        synchronized (pref) {
            // The default, available and custom market lists each use their own key in the same
            // JSON form.
            pref.edit().putString(KEY_DEFAULT_MARKETS, gson.toJson(markets)).apply();
        }
    }

    @Override
    public List<Markets> getDefaultMarkets() {
        // Returns null until a default list has been saved.
        Type type = new TypeToken<List<Markets>>(){}.getType();
        return gson.fromJson(pref.getString(KEY_DEFAULT_MARKETS, null), type);
    }

    @Override
    public void setAvailableMarkets(List<Markets> markets) {
        synchronized (pref) {
            pref.edit().putString(KEY_AVAILABLE_MARKETS, gson.toJson(markets)).apply();
        }
    }

    @Override
    public List<Markets> getAvailableMarkets() {
        Type type = new TypeToken<List<Markets>>(){}.getType();
        // Returns null until an available list has been saved.
        return gson.fromJson(pref.getString(KEY_AVAILABLE_MARKETS, null), type);
    }

    @Override
    public void setCustomMarkets(List<Markets> markets) {
        synchronized (pref) {
            pref.edit().putString(KEY_CUSTOM_MARKETS, gson.toJson(markets)).apply();
        }
    }

    @Override
    public List<Markets> getCustomMarkets() {
        Type type = new TypeToken<List<Markets>>(){}.getType();
        // Returns null until a custom list has been saved.
        return gson.fromJson(pref.getString(KEY_CUSTOM_MARKETS, null), type);
    }
}
