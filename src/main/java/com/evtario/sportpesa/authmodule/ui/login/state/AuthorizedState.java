/*
 * Holds the authorized login state as four public mutable fields: a password, a fingerprint flag
 * set from the settings page, a market layout and a free-jackpot flag. Its getters return the
 * fields directly, and the Parcelable wrapper reads them through those getters when writing a
 * Parcel.
 */
package com.evtario.sportpesa.authmodule.ui.login.state;

public class AuthorizedState {

    public String password;
    public boolean enableFingerprintFromSettingsPage;
    public String marketLayout;
    public boolean freeJackpotEnabled;

    /**
     * Nothing is checked, so either string may be null; Parcel.writeString accepts null, so a null
     * still survives the write.
     */
    public AuthorizedState(String password, boolean enableFingerprintFromSettingsPage, String marketLayout, boolean freeJackpotEnabled) {
        this.password = password;
        this.enableFingerprintFromSettingsPage = enableFingerprintFromSettingsPage;
        this.marketLayout = marketLayout;
        this.freeJackpotEnabled = freeJackpotEnabled;
    }

    public String getMarketLayout() {
        return marketLayout;
    }

    public String getPassword() {
        return password;
    }

    public boolean isEnableFingerprintFromSettingsPage() {
        return enableFingerprintFromSettingsPage;
    }

    public boolean isFreeJackpotEnabled() {
        return freeJackpotEnabled;
    }
}
