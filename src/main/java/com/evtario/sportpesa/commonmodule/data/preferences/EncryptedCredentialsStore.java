package com.evtario.sportpesa.commonmodule.data.preferences;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.security.GeneralSecurityException;

import app.ui.ValueUtils;

import secureprefs.EncryptedPrefs;
import secureprefs.KeySpecBuilder;
import secureprefs.KeystoreKeyFactory;

import securekeys.KeyHandle;

import daead.DeterministicAeadRegistry;

import aead.AeadRegistry;

import keyset.AndroidKeysetStore;
import keyset.KeysetManagerBuilder;

import cipher.AuthenticatedCipher;
import cipher.DeterministicCipher;

import loader.DrawableLoader;

import net.ApiClientBuilder;

public final class EncryptedCredentialsStore {

    public final EncryptedPrefs preferences;

    public EncryptedCredentialsStore(Context context) throws IOException, GeneralSecurityException {
        KeySpecBuilder keySpec = new KeySpecBuilder(context);
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 23 and above, keyScheme may only be chosen while no KeyGenParameterSpec is set,
        // so this check runs before it is assigned.
        if (sdkInt >= 23 && keySpec.keyGenParameterSpec != null) {
            throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
        }
        keySpec.keyScheme = 1;
        // On API 23 and above, the alias comes from a key created through KeystoreKeyFactory.
        // Below that, it is read from a KeyHandle built on keySpec.keyAlias.
        String masterKeyAlias = (String) (sdkInt >= 23
                ? KeystoreKeyFactory.create(keySpec)
                : new KeyHandle(keySpec.keyAlias, null)).keyAlias;
        // Both registries are registered before any keyset is built or any primitive requested
        // below.
        DeterministicAeadRegistry.register();
        AeadRegistry.register();
        Context applicationContext = context.getApplicationContext();

        // Preference names are encrypted deterministically (AES-SIV) so they can still be looked up
        KeysetManagerBuilder keyKeysetBuilder = new KeysetManagerBuilder();
        keyKeysetBuilder.keyTemplate = DrawableLoader.templateFor("AES256_SIV");
        // The name keyset and the value keyset point at two different fixed entries, so they stay
        // separate.
        keyKeysetBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
        String keyUri = "android-keystore://" + masterKeyAlias;
        if (!keyUri.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        keyKeysetBuilder.masterKeyUri = keyUri;
        AndroidKeysetStore keyKeysetStore = keyKeysetBuilder.build();
        KeyHandle keyKeyset;
        // Each keyset handle is fetched while holding the lock on its own store.
        synchronized (keyKeysetStore) {
            keyKeyset = keyKeysetStore.keysetManager.getKeysetHandle();
        }

        // Preference values use AES-GCM
        KeysetManagerBuilder valueKeysetBuilder = new KeysetManagerBuilder();
        valueKeysetBuilder.keyTemplate = DrawableLoader.templateFor("AES256_GCM");
        valueKeysetBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
        String valueUri = "android-keystore://" + masterKeyAlias;
        if (!valueUri.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        valueKeysetBuilder.masterKeyUri = valueUri;
        AndroidKeysetStore valueKeysetStore = valueKeysetBuilder.build();
        KeyHandle valueKeyset;
        synchronized (valueKeysetStore) {
            valueKeyset = valueKeysetStore.keysetManager.getKeysetHandle();
        }

        DeterministicCipher keyCipher = (DeterministicCipher) keyKeyset.getPrimitive(DeterministicCipher.class);
        AuthenticatedCipher valueCipher = (AuthenticatedCipher) valueKeyset.getPrimitive(AuthenticatedCipher.class);
        // EncryptedPrefs takes the value cipher before the key cipher, and the file is opened
        // private to the app.
        this.preferences = new EncryptedPrefs(applicationContext.getSharedPreferences("encrypted_file", Context.MODE_PRIVATE),
                valueCipher, keyCipher);
        ApiClientBuilder gson = new ApiClientBuilder();
        gson.serializeNulls = true;
        gson.datePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        gson.build();

    }

    /**
     * Removes the passwords, both later flags, the pin code and the last IV, but not fp_username,
     * ptn_username or rem_password. Afterwards isFingerprintLater and isPatternLater are back to
     * their default of true, and hasFingerprintCredentials and hasPatternCredentials both return
     * false.
     */
    public final void clearCredentials() {
        synchronized (preferences) {
            preferences.edit()
                    .remove("fp_later")
                    .remove("fp_pass")
                    .remove("last_iv")
                    .remove("ptn_later")
                    .remove("ptn_pass")
                    .remove("ptn_pin_code")
                    .apply();
        }
    }

    public final String getFingerprintPassword() {
        return preferences.getString("fp_pass", "");
    }

    public final String getFingerprintUsername() {
        return preferences.getString("fp_username", "");
    }

    public final String getPatternPassword() {
        return preferences.getString("ptn_pass", "");
    }

    public final String getPatternPinCode() {
        return preferences.getString("ptn_pin_code", "");
    }

    public final String getPatternUsername() {
        return preferences.getString("ptn_username", "");
    }

    /**
     * Both username and password must be non-blank, so either one empty gives false.
     */
    public final boolean hasFingerprintCredentials() {
        return ValueUtils.isNotBlank(getFingerprintUsername())
                && ValueUtils.isNotBlank(getFingerprintPassword());
    }

    public final boolean hasPatternCredentials() {
        return ValueUtils.isNotBlank(getPatternUsername())
                && ValueUtils.isNotBlank(getPatternPassword());
    }

    /**
     * Defaults to true when never set, which includes after clearCredentials.
     */
    public final boolean isFingerprintLater() {
        return preferences.getBoolean("fp_later", true);
    }

    public final boolean isPatternLater() {
        return preferences.getBoolean("ptn_later", true);
    }

    public final void setLastIv(String iv) {
        synchronized (preferences) {
            preferences.edit().putString("last_iv", iv)
                    .apply();
        }
    }

    public final void setFingerprintLater(boolean later) {
        synchronized (preferences) {
            preferences.edit().putBoolean("fp_later", later).apply();
        }
    }

    /**
     * Example: with a pattern password stored, a non-blank value here removes ptn_pass, so
     * hasPatternCredentials turns false. A blank or null value is written without touching
     * ptn_pass. Both edits run under the same lock.
     */
    public final void setFingerprintPassword(String password) {
        synchronized (preferences) {
            if (ValueUtils.isNotBlank(password)) {
                preferences.edit().remove("ptn_pass").apply();
            }
            preferences.edit().putString("fp_pass", password).apply();
        }
    }

    public final void setPatternLater(boolean later) {
        synchronized (preferences) {
            preferences.edit().putBoolean("ptn_later", later).apply();
        }
    }

    /**
     * Mirrors setFingerprintPassword: a non-blank value removes fp_pass first.
     */
    public final void setPatternPassword(String password) {
        synchronized (preferences) {
            if (ValueUtils.isNotBlank(password)) {
                preferences.edit().remove("fp_pass").apply();
            }
            preferences.edit().putString("ptn_pass", password).apply();
        }
    }

    public final void setPatternPinCode(String pin) {
        synchronized (preferences) {
            preferences.edit().putString("ptn_pin_code", pin).apply();
        }
    }

    /**
     * clearCredentials leaves rem_password in place.
     */
    public final void setRememberedPassword(String password) {
        synchronized (preferences) {
            preferences.edit().putString("rem_password", password).apply();
        }
    }
}
