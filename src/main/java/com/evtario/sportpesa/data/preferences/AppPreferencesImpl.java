/*
 * Persists the app's preferences in the shared preferences inherited from the common module's
 * AppPreferences class, which is named in full because the simple name refers to this package's
 * interface. Objects are written as JSON through the inherited gson and read back with type
 * tokens. Every write runs inside synchronized (prefs) and is committed with apply(). JSON getters
 * return null when their key is absent, while the selection getters clear all selections and
 * return an empty map when parsing throws. The methods at the end forward to these getters and
 * setters under the names other screens use.
 */
package com.evtario.sportpesa.data.preferences;

import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppPreferencesImpl extends com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences implements AppPreferences {

    /**
     * Type token for List<Sport>, built once and reused by getSport; the other JSON getters build
     * their token on each call.
     */
    public Type sportType = new TypeToken<List<Sport>>() {
    }.getType();

    /**
     * prefs and gson, used throughout, are inherited from the parent that this constructor
     * initialises with the context.
     */
    public AppPreferencesImpl(Context context) {
        super(context);
    }

    @Override
    public void clearSession(boolean isLogout) {
        // The parent's session keys are cleared before this class removes its own.
        super.clearSession(isLogout);

        // The two lists match except for bhfilter, so a key added to one must be added to the
        // other unless it should survive a non-logout clear. Selections, market lists, jackpot
        // summaries and gr_selections appear in neither list and so survive both kinds of clear.
        synchronized (prefs) {
            // On logout the bet history filter is cleared as well
            if (isLogout)
                prefs.edit()
                        .remove("live_restrict")
                        .remove("show_jp_tooltip")
                        .remove("prematch_amount")
                        .remove("live_amount")
                        .remove("fentalorAmount")
                        .remove("favorites")
                        .remove("odds_change")
                        .remove("def_bet_sum")
                        .remove("def_bet_sum_bd")
                        .remove("bet_mode")
                        .remove("is_quickpick")
                        .remove("free_jp_already_showed")
                        .remove("free_jp")
                        .remove("bhfilter")
                        .apply();
            else
                prefs.edit()
                        .remove("live_restrict")
                        .remove("show_jp_tooltip")
                        .remove("prematch_amount")
                        .remove("live_amount")
                        .remove("fentalorAmount")
                        .remove("favorites")
                        .remove("odds_change")
                        .remove("def_bet_sum")
                        .remove("def_bet_sum_bd")
                        .remove("bet_mode")
                        .remove("is_quickpick")
                        .remove("free_jp_already_showed")
                        .remove("free_jp")
                        .apply();
        }
    }

    ////////////////////////////////
    ////////// FAVORITES //////////
    //////////////////////////////

    @Override
    public void setFavorites(List<Long> list) {
        synchronized (prefs) {
            prefs.edit().putString("favorites", gson.toJson(list)).apply();
        }
    }

    @Override
    public List<Long> getFavorites() {
        // A generic type token is needed so the serializer rebuilds Long elements instead of
        // untyped maps; returns null when nothing is stored.
        Type favType = new TypeToken<List<Long>>() {
        }.getType();
        return gson.fromJson(prefs.getString("favorites", null), favType);
    }


    ///////////////////////////////////
    ////////// FREE JP //////////
    /////////////////////////////////

    @Override
    public void setFreeJp(String jp) {
        synchronized (prefs) {
            prefs.edit().putString("free_jp", jp).apply();
        }
    }

    @Override
    public String getFreeJp() {
        // Returns an empty string, not null, when nothing is stored.
        return prefs.getString("free_jp", "");
    }

    @Override
    public void setFreeJpAlreadyShowed(boolean showed) {
        synchronized (prefs) {
            prefs.edit().putBoolean("free_jp_already_showed", showed).apply();
        }
    }

    @Override
    public boolean isFreeJpAlreadyShown() {
        // Defaults to false until setFreeJpAlreadyShowed stores a value; clearSession removes the
        // key again.
        return prefs.getBoolean("free_jp_already_showed", false);
    }

    //////////////////////////////
    ////////// JP 2020//////////
    //////////////////////////////

    @Override
    public void setJp2020Summary(Jp2020Summary jsmry) {
        synchronized (prefs) {
            prefs.edit().putString("jp2020_smry", gson.toJson(jsmry)).apply();
        }
    }

    @Override
    public Jp2020Summary getJp2020Summary() {
        // Gson returns null for a null JSON string, so this is null when no summary is stored.
        return gson.fromJson(prefs.getString("jp2020_smry", null), Jp2020Summary.class);
    }

    @Override
    public void setSelOddsJp2020(Map<Long, Object> odds) {
        synchronized (prefs) {
            prefs.edit().putString("sel_odds_jp2020", gson.toJson(odds)).apply();
        }
    }

    @Override
    public Map<Long, Object> getSelOddsJp2020() {
        // Values are rebuilt as Match and keys as Long, with LinkedHashMap keeping the stored
        // order. Unlike the other selection getters, a parse failure here is not caught and
        // reaches the caller.
        Type seLOdds = new TypeToken<LinkedHashMap<Long, Match>>() {
        }.getType();
        return gson.fromJson(prefs.getString("sel_odds_jp2020", null), seLOdds);
    }

    @Override
    public void clearSelOddsJp2020() {
        synchronized (prefs) {
            prefs.edit().remove("sel_odds_jp2020").apply();
        }
    }

    //////////////////////////////////////////
    ////////// BET AMOUNT SAVE //////////
    ////////////////////////////////////////

    @Override
    public void setDefBetSum(BigDecimal defSum) {
        synchronized (prefs) {
            // BigDecimal.toString keeps the scale, so 50.00 is stored as "50.00" and read back
            // with the same scale.
            prefs.edit().putString("def_bet_sum_bd", defSum.toString()).apply();
        }
    }

    /**
     * Moves a positive value still stored under the deprecated integer key "def_bet_sum" to the
     * BigDecimal key before reading it.
     */
    @Override
    public BigDecimal getDefBetSum() {
        // getInt returns a primitive that is boxed here, and 0 means nothing is left under the old
        // key. Example: an old stored 100 passes the check, the old key is set to 0, and "100" is
        // written under def_bet_sum_bd.
        Integer oldDefBetSum = prefs.getInt("def_bet_sum", 0);
        if (oldDefBetSum != null && oldDefBetSum > 0) {
            /// Reset old instance of deprecated key
            synchronized (prefs) {
                // Setting the old key to 0 instead of removing it still makes the check above fail
                // on later reads, so the move happens once.
                prefs.edit().putInt("def_bet_sum", 0).apply();
            }
            // A getter that writes: the whole-number amount becomes a BigDecimal such as 100,
            // stored as "100".
            setDefBetSum(new BigDecimal(oldDefBetSum));
        }

        // apply() updates the in-memory values at once, so this read already sees a value moved a
        // moment ago; with nothing stored the default "0" gives zero.
        String defBetSum = prefs.getString("def_bet_sum_bd", "0");
        return new BigDecimal(defBetSum);
    }

    @Override
    public void setPrematchAmount(BigDecimal prematchAmount) {
        // Throws NullPointerException on a null amount, as do the live and Fentalor setters below.
        synchronized (prefs) {
            prefs.edit().putString("prematch_amount", prematchAmount.toString()).apply();
        }
    }

    @Override
    public BigDecimal getPrematchAmount() {
        // With nothing stored, the default "0" yields BigDecimal zero; text that is not a number
        // would make the constructor throw NumberFormatException.
        String amount = prefs.getString("prematch_amount", "0");
        return new BigDecimal(amount);
    }

    @Override
    public void setLiveAmount(BigDecimal liveAmount) {
        synchronized (prefs) {
            prefs.edit().putString("live_amount", liveAmount.toString()).apply();
        }
    }

    @Override
    public BigDecimal getLiveAmount() {
        String amount = prefs.getString("live_amount", "0");
        return new BigDecimal(amount);
    }

    @Override
    public void setFentalorAmount(BigDecimal fentalorAmount) {
        synchronized (prefs) {
            prefs.edit().putString("fentalorAmount", fentalorAmount.toString()).apply();
        }
    }

    @Override
    public BigDecimal getFentalorAmount() {
        String amount = prefs.getString("fentalorAmount", "0");
        return new BigDecimal(amount);
    }

    /////////////////////////////////
    ////////// CONFIG //////////
    /////////////////////////////////

    @Override
    public List<Sport> getSport() {
        // This class reads the sport key but never writes it; with nothing stored the result is
        // null.
        String json = prefs.getString("sport", null);
        return gson.fromJson(json, sportType);
    }

    @Override
    public JalveDorRestrictions getBetConfig() {
        // Null when bet_config is absent; this class has no setter for it.
        return gson.fromJson(prefs.getString("bet_config", null
        ), JalveDorRestrictions.class);
    }

    @Override
    public List<Markets> getCMarkets() {
        Type catType = new TypeToken<List<Markets>>() {
        }.getType();
        return gson.fromJson(prefs.getString("c_markets", null), catType);
    }

    @Override
    public void setCMarkets(List<Markets> cMarkets) {
        synchronized (prefs) {
            prefs.edit().putString("c_markets", gson.toJson(cMarkets)).apply();
        }
    }

    @Override
    public List<Markets> getDefMrk() {
        // def_mrk and av_mrk are read here but not written by this class, and clearSession does
        // not remove them.
        Type catType = new TypeToken<List<Markets>>() {
        }.getType();
        return gson.fromJson(prefs.getString("def_mrk", null), catType);
    }

    @Override
    public List<Markets> getAvMrk() {
        Type catType = new TypeToken<List<Markets>>() {
        }.getType();
        return gson.fromJson(prefs.getString("av_mrk", null), catType);
    }

    @Override
    public void setOddsChange(boolean oddsChange) {
        synchronized (prefs) {
            prefs.edit().putBoolean("odds_change", oddsChange).apply();
        }
    }

    @Override
    public boolean isOddsChange() {
        return prefs.getBoolean("odds_change", false);
    }

    @Override
    public LiveBetRestrictions getLiveRestrict() {
        // Read here and removed by clearSession, but never written by this class.
        return gson.fromJson(prefs.getString("live_restrict", null), LiveBetRestrictions.class);
    }

    @Override
    public void setAvLiveMrk(List avLiveMrk) {
        // The three live market lists take raw Lists and have no getters in this class, so their
        // stored JSON is only read elsewhere.
        synchronized (prefs) {
            prefs.edit().putString("av_live_mrk", gson.toJson(avLiveMrk)).apply();
        }
    }

    @Override
    public void setDefLiveMrk(List defMrk) {
        synchronized (prefs) {
            prefs.edit().putString("def_live_mrk", gson.toJson(defMrk)).apply();
        }
    }

    @Override
    public void setCLiveMarkets(List cLiveMarkets) {
        synchronized (prefs) {
            prefs.edit().putString("c_live_markets", gson.toJson(cLiveMarkets)).apply();
        }
    }

    @Override
    public void setBhFilter(DraveNorFilter bhFilter) {
        synchronized (prefs) {
            // Removed by clearSession only on logout; a plain session clear keeps the filter.
            prefs.edit().putString("bhfilter", gson.toJson(bhFilter)).apply();
        }
    }

    @Override
    public DraveNorFilter getBhFilter() {
        // Null when no filter is stored.
        return gson.fromJson(prefs.getString("bhfilter", null), DraveNorFilter.class);
    }

    @Override
    public void setSelOddsPrem(Map<Long, Object> odds) {
        synchronized (prefs) {
            prefs.edit().putString("sel_odds_prem", gson.toJson(odds)).apply();
        }
    }

    @Override
    public Map<Long, Object> getSelOddsPrem() {
        try {
            // Values are rebuilt as Match; a missing key returns null, not an empty map.
            Type seLOdds = new TypeToken<LinkedHashMap<Long, Match>>() {
            }.getType();
            return gson.fromJson(prefs.getString("sel_odds_prem", null), seLOdds);
        } catch (Exception e) {
            // Any parse failure wipes the selections of every product, not just pre-match, before
            // an empty, mutable map is returned.
            clearSelOdds();
            return new HashMap<>();
        }
    }

    @Override
    public void setSelOddsLive(Map<Long, Object> odds) {
        synchronized (prefs) {
            prefs.edit().putString("sel_odds_live", gson.toJson(odds)).apply();
        }
    }

    @Override
    public Map<Long, Object> getSelOddsLive() {
        try {
            // Live selections are rebuilt with LiveEvent values, unlike the Match values of the
            // pre-match and jackpot getters.
            Type seLOdds = new TypeToken<LinkedHashMap<Long, LiveEvent>>() {
            }.getType();
            return gson.fromJson(prefs.getString("sel_odds_live", null), seLOdds);
        } catch (Exception e) {
            clearSelOdds();
            return new HashMap<>();
        }
    }

    @Override
    public void setSelOddsJb(Map<Long, Object> odds) {
        synchronized (prefs) {
            prefs.edit().putString("sel_odds_jb", gson.toJson(odds)).apply();
        }
    }

    @Override
    public Map<Long, Object> getSelOddsJb() {
        try {
            // These selections are rebuilt with PellaDexMarket values.
            Type seLOdds = new TypeToken<LinkedHashMap<Long, PellaDexMarket>>() {
            }.getType();
            return gson.fromJson(prefs.getString("sel_odds_jb", null), seLOdds);
        } catch (Exception e) {
            clearSelOdds();
            return new HashMap<>();
        }
    }

    @Override
    public void setSelOddsMegaJkpt(Map<Long, Object> odds) {
        synchronized (prefs) {
            // Dropping the regular jackpot selections in the same edit keeps at most one of the
            // two jackpot keys when only these setters write them.
            prefs.edit().putString("sel_odds_mega_jkpt", gson.toJson(odds))
                    .remove("sel_odds_jackpot_jkpt")
                    .apply();
        }
    }

    @Override
    public void setSelOddsJackpot(Map<Long, Object> odds) {
        synchronized (prefs) {
            // The mirror of setSelOddsMegaJkpt: saving regular jackpot selections drops the mega
            // jackpot ones.
            prefs.edit().putString("sel_odds_jackpot_jkpt", gson.toJson(odds))
                    .remove("sel_odds_mega_jkpt")
                    .apply();
        }
    }

    @Override
    public Map<Long, Object> getSelOddsMegaJkpt() {
        try {
            // Values are rebuilt as Match; a parse failure clears every product's selections, as
            // in the other guarded getters.
            Type seLOdds = new TypeToken<LinkedHashMap<Long, Match>>() {
            }.getType();
            return gson.fromJson(prefs.getString("sel_odds_mega_jkpt", null), seLOdds);
        } catch (Exception e) {
            clearSelOdds();
            return new HashMap<>();
        }
    }

    @Override
    public Map<Long, Object> getSelOddsJackpot() {
        try {
            Type seLOdds = new TypeToken<LinkedHashMap<Long, Match>>() {
            }.getType();
            return gson.fromJson(prefs.getString("sel_odds_jackpot_jkpt", null), seLOdds);
        } catch (Exception e) {
            clearSelOdds();
            return new HashMap<>();
        }
    }

    @Override
    public void setJpSummary(JackpotSummary js) {
        synchronized (prefs) {
            prefs.edit().putString("jp_summary", gson.toJson(js)).apply();
        }
    }

    @Override
    public JackpotSummary getJpSummary() {
        // Null when no summary is stored; clearSession does not remove it.
        return gson.fromJson(prefs.getString("jp_summary", null), JackpotSummary.class);
    }

    @Override
    public void clearSelOdds() {
        synchronized (prefs) {
            // Removes all six selection keys in one edit, so every selections getter then returns
            // null. The guarded getters call this when parsing fails.
            prefs.edit().remove("sel_odds_prem").remove("sel_odds_mega_jkpt")
                    .remove("sel_odds_jackpot_jkpt").remove("sel_odds_jp2020").remove("sel_odds_live").remove("sel_odds_jb").apply();
        }
    }

    @Override
    public void clearSelOddsMegaJkpt() {
        synchronized (prefs) {
            prefs.edit().remove("sel_odds_mega_jkpt").apply();
        }
    }

    @Override
    public void clearSelOddsJackpot() {
        synchronized (prefs) {
            prefs.edit().remove("sel_odds_jackpot_jkpt").apply();
        }
    }

    @Override
    public void setMultipleLayoutSelected(boolean isSelected) {
        synchronized (prefs) {
            prefs.edit().putBoolean("multiple_layout_selected", isSelected).apply();
        }
    }

    @Override
    public boolean isMultipleLayoutSelected() {
        // Defaults to false until a layout choice is saved; the key survives clearSession.
        return prefs.getBoolean("multiple_layout_selected", false);
    }

    @Override
    public void setQuickPick(Boolean isQuickPick) {
        synchronized (prefs) {
            // The Boolean is unboxed for putBoolean, so null throws NullPointerException.
            prefs.edit().putBoolean("is_quickpick", isQuickPick).apply();
        }
    }

    @Override
    public boolean isShowJpRedDot() {
        // Defaults to true, so this reports true until the key is stored as false; this class
        // never writes it.
        return prefs.getBoolean("show_jp_red_dot", true);
    }

    @Override
    public boolean isBetMode() {
        // Not written by this class; clearSession removes it, which returns the flag to false.
        return prefs.getBoolean("bet_mode", false);
    }

    @Override
    public HashMap<String, String> getGrSelections() {
        Type grSels = new TypeToken<HashMap<String, String>>() {
        }.getType();
        // Null when nothing is stored; gr_selections is not removed by clearSession.
        return gson.fromJson(prefs.getString("gr_selections", null), grSels);
    }

    @Override
    public void setGrSelections(HashMap<String, String> grSels) {
        synchronized (prefs) {
            prefs.edit().putString("gr_selections", gson.toJson(grSels)).apply();
        }
    }

    //////////////////////////////////////////
    ////////// NAMES THE BET SLIP, JACKPOT AND BET HISTORY SCREENS USE //////////
    ////////////////////////////////////////

    public DraveNorFilter getDraveNorFilter() { return getBhFilter(); }

    public void setDraveNorFilter(DraveNorFilter filter) { setBhFilter(filter); }

    /**
     * These raw-Map aliases return whatever value type the underlying getter deserializes, so
     * callers that cast values must match it.
     */
    public Map getPreMatchSelections() { return getSelOddsPrem(); }

    public void setPreMatchSelections(Map odds) { setSelOddsPrem(odds); }

    public Map getLiveSelections() { return getSelOddsLive(); }

    public void setLiveSelections(Map odds) { setSelOddsLive(odds); }

    public Map getJengaSelections() { return getSelOddsJb(); }

    public void setJengaSelections(Map odds) { setSelOddsJb(odds); }

    public Map getJp2020Selections() { return getSelOddsJp2020(); }

    public void setJp2020Selections(Map odds) { setSelOddsJp2020(odds); }

    /**
     * Returns the jackpot 2020 selections, the same data as getJp2020Selections.
     */
    public Map getJpSelections() { return getSelOddsJp2020(); }

    public Map getJackpotSelections() { return getSelOddsJackpot(); }

    /**
     * Like setSelOddsJackpot, this also removes the stored mega jackpot selections.
     */
    public void setJackpotSelections(Map odds) { setSelOddsJackpot(odds); }

    public Map getMegaJackpotSelections() { return getSelOddsMegaJkpt(); }

    public void setMegaJackpotSelections(Map odds) { setSelOddsMegaJkpt(odds); }

    /** A jackpot slip changed by hand is no longer a quick pick. */
    public void setJackpotSubmitted(Boolean submitted) { setQuickPick(submitted); }

    /** Rebet from the bet history: the slip's selections are emptied, then refilled below. */
    public void resetRebetData() { clearSelOdds(); }

    /**
     * The HashMap's iteration order becomes the JSON order, which the LinkedHashMap returned on
     * read then keeps.
     */
    public void savePrematchSelections(HashMap odds) { setSelOddsPrem(odds); }

    public void saveLiveSelections(HashMap odds) { setSelOddsLive(odds); }

    public void saveFentalorSelections(HashMap odds) { setSelOddsJb(odds); }

    /**
     * Saving here removes any stored mega jackpot selections, and saveMegaJackpotSelections
     * removes these.
     */
    public void saveJackpotSelections(HashMap odds) { setSelOddsJackpot(odds); }

    public void saveMegaJackpotSelections(HashMap odds) { setSelOddsMegaJkpt(odds); }

    public void saveJackpot2020Selections(HashMap odds) { setSelOddsJp2020(odds); }

    /**
     * Each stake alias throws NullPointerException on a null stake, as its setter does.
     */
    public void savePrematchStake(BigDecimal stake) { setPrematchAmount(stake); }

    public void saveLiveStake(BigDecimal stake) { setLiveAmount(stake); }

    public void saveFentalorStake(BigDecimal stake) { setFentalorAmount(stake); }
}
