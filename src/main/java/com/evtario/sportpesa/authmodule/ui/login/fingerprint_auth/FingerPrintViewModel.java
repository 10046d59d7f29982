/*
 * Handles fingerprint login. initCipher sets up an AES/CBC/PKCS7 key in the Android keystore,
 * prepares a cipher for encryption or decryption and starts fingerprint authentication with it.
 * tryAutoLogin decides what to emit once a credential is available. The IV chosen during
 * encryption is stored as hex under last_iv, and getLastIv decodes it again for decryption, so
 * both modes depend on that preference and on the shared key alias. Outcomes leave through
 * authSuccess, decryptedPassword and errorLiveData.
 */
package com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.preferences.AppConfigPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import events.ChatRedirectEvent;

import fingerprint.FingerprintAuthCallback;

import formatting.StringFormat;

import hex.HexUtils;

import injection.AppInjector;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

import com.evtario.sportpesa.commonmodule.utils.ImageLoader;

import app.resources3.StringIds;

import app.text.StringUtils;

public class FingerPrintViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> authSuccess = new MutableLiveData<>();
    public MutableLiveData<String> decryptedPassword = new MutableLiveData<>();
    public LifecycleAwareLiveData<ChatRedirectEvent> errorLiveData;

    public AppConfigPreferences authPreferences;
    /**
     * When it has text, tryAutoLogin stores it as the saved password instead of reading the stored
     * values.
     */
    public String savedCredential;
    public CancellationSignal cancellationSignal;    //Android component that allows apps to send a signal to cancel an ongoing operation.

    /**
     * Holds the manager from the last initCipher call that got past the isEncrypting check.
     */
    public FingerprintManager fingerprintManager;

    public final void tryAutoLogin() {
        // Three outcomes are possible. A pending savedCredential is saved, and q is called on
        // authSuccess with true. Otherwise, if a stored username and password are both present,
        // the stored password goes to decryptedPassword. Otherwise an AUTH event with the
        // fingerprint error string goes to errorLiveData.
        if (StringUtils.hasText(savedCredential)) {
            authPreferences.saveSavedPassword(savedCredential);
            authSuccess.q(true);
        } else if (StringUtils.hasText(authPreferences.getSavedUsername())
                && StringUtils.hasText(authPreferences.getSavedPassword())) {

            //get values from preferences
            String savedUsernameValue = authPreferences.getSavedUsername();
            String savedPasswordValue = authPreferences.getSavedPassword();
            if (StringUtils.hasText(savedUsernameValue) && StringUtils.hasText(savedPasswordValue)) {
                decryptedPassword.q(savedPasswordValue);
            } else {
                errorLiveData.q(new ChatRedirectEvent("AUTH", StringIds.fingerprint_auth_errors));
            }
        } else {
            errorLiveData.q(new ChatRedirectEvent("AUTH", StringIds.fingerprint_auth_errors));
        }
    }

    public final byte[] getLastIv() {
        // An empty or missing last_iv means no IV is stored yet, and the method returns null.
        // initCipher uses that null to decide whether to create a new key.
        String hexString = authPreferences.preferences.getString("last_iv", "");
        if (StringUtils.hasText(hexString)) {
            char[] hexDigits = HexUtils.HEX_DIGITS;
            int length = hexString.length();
            // Each byte takes two hex characters, so an odd length cannot be decoded and throws
            // IllegalArgumentException.
            if (length % 2 != 0) {
                throw new IllegalArgumentException(StringFormat.concat("hexBinary needs to be even-length: ", hexString));
            }
            byte[] bytes = new byte[length / 2];
            for (int index = 0; index < length; index += 2) {
                int high = HexUtils.hexDigitValue(hexString.charAt(index));
                int low = HexUtils.hexDigitValue(hexString.charAt(index + 1));
                // A -1 from hexDigitValue marks a character that is not a hex digit.
                if (high == -1 || low == -1) {
                    throw new IllegalArgumentException(StringFormat.concat("contains illegal character for hexBinary: ", hexString));
                }
                // Combines the pair as high*16+low. For example, digit values 10 and 3 give 163,
                // which the byte cast stores as -93.
                bytes[index / 2] = (byte) (high * 16 + low);
            }
            return bytes;
        } else {
            return null;
        }
    }

    public FingerPrintViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // The error stream is bound to the given lifecycle owner, unlike the plain MutableLiveData
        // fields.
        errorLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        authPreferences = AppInjector.component.appConfigPreferencesProvider.get();
    }

    public final void initCipher(boolean isEncrypting, FingerprintManager manager, int cipherMode) {
        Cipher cipher = null;
        KeyStore keyStore = null;
        KeyGenerator keyGenerator = null;
        Key mKey;
        String encodedLastIv;
        // With isEncrypting false nothing is set up or started, not even fingerprintManager.
        if (!isEncrypting) {
            return;
        }
        fingerprintManager = manager;
        // All keystore work and the authentication call are skipped unless
        // ImageLoader.isAtLeastMarshmallow() returns true.
        if (ImageLoader.isAtLeastMarshmallow()) {
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                // The AndroidKeyStore must be loaded, here with a null parameter, before keys can
                // be read from it.
                keyStore.load(null);
                // A new key under MY_APP_ALIAS is generated only when no IV is stored. Once an IV
                // exists, the existing key is reused, so data encrypted earlier can still be
                // decrypted. The key requires user authentication and supports CBC with PKCS7
                // padding.
                if (getLastIv() == null) {
                    keyGenerator.init(new KeyGenParameterSpec.Builder("MY_APP_ALIAS",
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(true)
                            .setEncryptionPaddings(
                                    KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build());
                    keyGenerator.generateKey();
                }
                Cipher aesCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7);
                // A null key leaves cipher null, which leads to the error path below.
                mKey = keyStore.getKey("MY_APP_ALIAS", null);
                if (mKey != null) {
                    // For encryption the cipher picks a fresh IV, which is stored as hex so a
                    // later decrypt can rebuild it. Decryption reuses the stored IV.
                    if (cipherMode == Cipher.ENCRYPT_MODE) {
                        aesCipher.init(cipherMode, mKey);
                        byte[] ivBytes = aesCipher.getIV();
                        encodedLastIv = HexUtils.encodeHex(ivBytes);
                        authPreferences.saveLastIv(encodedLastIv);
                    } else {
                        aesCipher.init(cipherMode, mKey, new IvParameterSpec(getLastIv()));
                    }
                    cipher = aesCipher;
                }
            } catch (NoSuchAlgorithmException e) {
                // Each listed failure is only logged. cipher stays null, and the check below
                // handles that.
                ImageLoader.logError("FingerPrintPresenter NoSuchAlgorithmException e=" + e.getMessage());
            } catch (NoSuchPaddingException e) {
                ImageLoader.logError("FingerPrintPresenter NoSuchPaddingException e=" + e.getMessage());
            } catch (InvalidAlgorithmParameterException e) {
                ImageLoader.logError("FingerPrintPresenter InvalidAlgorithmParameterException e=" + e.getMessage());
            } catch (UnrecoverableKeyException e) {
                ImageLoader.logError("FingerPrintPresenter UnrecoverableKeyException e=" + e.getMessage());
            } catch (KeyStoreException e) {
                ImageLoader.logError("FingerPrintPresenter KeyStoreException e=" + e.getMessage());
            } catch (InvalidKeyException e) {
                ImageLoader.logError("FingerPrintPresenter InvalidKeyException e=" + e.getMessage());
            } catch (CertificateException e) {
                ImageLoader.logError("FingerPrintPresenter CertificateException e=" + e.getMessage());
            } catch (IOException e) {
                ImageLoader.logError("FingerPrintPresenter IOException e=" + e.getMessage());
            } catch (NoSuchProviderException e) {
                ImageLoader.logError("FingerPrintPresenter NoSuchProviderException e=" + e.getMessage());
            }
            // Any setup failure sends one AUTH error with the fingerprint error string and returns
            // before authentication starts.
            if (cipher == null) {
                errorLiveData.q(new ChatRedirectEvent("AUTH", StringIds.fingerprint_auth_errors));
                return;
            }
            FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
            cryptoObject.getSignature();
            // A fresh CancellationSignal is stored on each call, so the current scan can be
            // cancelled through this field.
            cancellationSignal = new CancellationSignal();
            // Flags are 0 and the handler is null, so callbacks arrive on the main looper. Results
            // go to a FingerprintAuthCallback built with this view model.
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintAuthCallback(this, 1), null);
        }
    }
}
