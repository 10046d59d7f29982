package com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.authmodule.utils.fingerprint_pattern.FingerPrintUtils;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.SDKUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;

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
import javax.inject.Inject;

public class FingerPrintPresenter extends BaseMvpPresenter<FingerPrintView> {
  /**
   * Keystore alias of the single AES key used for both enrolling and logging in. Changing it
   * orphans the key behind any stored encrypted password.
   */
  private static final String MY_APP_ALIAS = "MY_APP_ALIAS";
  private static final String KEY_GENERATOR_PROVIDER = "AndroidKeyStore";
  /**
   * Compared against the error code the platform passes to onAuthenticationError. Only this value
   * gets the dedicated too-many-attempts message.
   */
  private static final int TOO_MANY_ATTEMPTS_CODE = 7;

  /**
   * Filled by the injector in the constructor, so it is non-null from construction on.
   */
  @Inject CommonPreferences pref;

  private FingerprintManager fingerprintManager;
  private String pwd;
  private CancellationSignal signal;
  /**
   * Injection runs here, so pref is available before any other method is called.
   */
  public FingerPrintPresenter() {
    AuthDaggerWrapper.getAppGraph().inject(this);
  }

  /**
   * Sets the entered password by the user by which he will
   * login next time using fingerprint
   *
   * @param pwd - password from the input field
   */
  public void setFingerprintPwd(String pwd) {
    // A non-empty value switches the next successful scan to the enrolment branch instead of the
    // login branch.
    this.pwd = pwd;
  }

  /**
   * Starts fingerprint authentication if the fingerprint is available
   *
   * @param enabled - true for finger print available, false otherwise
   * @param manager - FingerPrintManager object
   * @param mode - Cipher.DECRYPT_MODE or Cipher.ENCRYPT_MODE
   */
  public void setFingerPrintAvailable(boolean enabled,
      FingerprintManager manager, int mode) {
    // When disabled, nothing happens and no view callback fires.
    if (enabled) {
      this.fingerprintManager = manager;
      authenticateWithFinger(mode);
    }
  }

  /**
   * Cancelling the signal stops any pending scan, so no further callbacks reach the view. Call
   * this when the screen goes away.
   */
  public void resetVariables() {
    fingerprintManager = null;
    if (signal != null) signal.cancel();
  }

  //region Finger auth logic

  /**
   * Authenticates using fingerprint.
   *
   * @param mode - Cipher.DECRYPT_MODE or Cipher.ENCRYPT_MODE
   *
   */
  private void authenticateWithFinger(final int mode) {
    // If the device OS is below M return.
    if (!SDKUtils.isAboveM()) {
      // Below M nothing is shown and the view receives no callback.
      return;
    }

    // Initialize Cipher
    final Cipher cipher = createCipher(mode);
    // A null cipher means key or cipher setup failed and was only logged. No scan starts and the
    // view is not told.
    if (cipher != null) {
      final FingerprintManager.CryptoObject cryptoObject =
          new FingerprintManager.CryptoObject(cipher);

      cryptoObject.getSignature();
      signal = new CancellationSignal();
      // Flags 0 and a null handler. By platform rules, the callbacks then arrive on the main
      // thread.
      fingerprintManager.authenticate(cryptoObject, signal, 0, new FingerprintManager
          .AuthenticationCallback() {
        @Override public void onAuthenticationError(int errorCode, CharSequence errString) {
          super.onAuthenticationError(errorCode, errString);
          // Any other error code shows the generic touch-sensor message.
          if (errorCode == TOO_MANY_ATTEMPTS_CODE) {
            getViewState().showTooManyAttemptsErr();
          } else {
            getViewState().showFingerPrintError(R.string.touch_fingerprint_sensor_on_your_device);
          }
        }

        @Override public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
          super.onAuthenticationHelp(helpCode, helpString);
          getViewState().showFingerPrintError(R.string.touch_fingerprint_sensor_on_your_device);
        }

        @Override public void onAuthenticationSucceeded(
            FingerprintManager.AuthenticationResult result) {
          super.onAuthenticationSucceeded(result);

          // Enter fingerprint dialog password if user
          // tries to assign fingerprint to his account
          if (PrimitiveTypeUtils.isStringOk(pwd)) {

            // Save the user's encrypted password
            String encryptedPwd = FingerPrintUtils.encryptPwd(cipher, pwd);
            // An empty result leaves the previously stored password untouched.
            if (PrimitiveTypeUtils.isStringOk(encryptedPwd)) {
              pref.setFingerprintPassword(encryptedPwd);
              // Save initialization vector
              pref.setFingerprintIV(FingerPrintUtils.encodeBytes(cipher.getIV()));
              getViewState().onFingerprintEnabled();
            } else {
              getViewState().showAuthError(R.string.fingerprint_errors);
            }
            // Else the user wants to login with fingerprint,
            // so get the stored username and password
          } else {
            // Both the stored user and the stored encrypted password must be present. Otherwise
            // all preferences are wiped through showAuthError.
            if (PrimitiveTypeUtils.isStringOk(pref.getFingerprintUser())
                && PrimitiveTypeUtils.isStringOk(pref.getFingerprintPassword())) {

              // The username is stored in plain form. Only the password goes through the cipher.
              String decryptedUsername = pref.getFingerprintUser();
              String decryptedPassword = FingerPrintUtils.decryptPwd(
                  cipher, pref.getFingerprintPassword());

              if (PrimitiveTypeUtils.isStringOk(decryptedUsername)&&
                  PrimitiveTypeUtils.isStringOk(decryptedPassword)) {
                // Credentials are handed to the view, which performs the actual sign-in.
                getViewState().signIn(decryptedUsername, decryptedPassword);
              } else {
                showAuthError();
              }
            } else {
              showAuthError();
            }
          }
        }

        @Override public void onAuthenticationFailed() {
          super.onAuthenticationFailed();
          getViewState().showFingerPrintError(R.string.touch_fingerprint_sensor_on_your_device);
        }
      }, null);
    }
  }

  /**
   * Clears all preferences and shows the fingerprint auth error
   */
  private void showAuthError() {
    pref.clearAllPreferences(true);
    getViewState().showAuthError(R.string.fingerprint_auth_errors);
  }

  /**
   * Creates a cipher object
   * @param mode - Cipher.DECRYPT_MODE or Cipher.ENCRYPT_MODE
   * @return - Cipher object to be used when authenticating or
   * encoding/decoding a password
   */
  private Cipher createCipher(int mode) {
    try {
      KeyStore keyStore = KeyStore.getInstance(KEY_GENERATOR_PROVIDER);
      KeyGenerator keyGenerator =
          KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_GENERATOR_PROVIDER);
      // The AndroidKeyStore must be loaded with a null parameter before keys can be read.
      keyStore.load(null);
      // A key is generated only while no IV is stored. Once an IV exists, the existing key is
      // reused, because a new key could not decrypt the saved password.
      if (getLastIv() == null) {
        keyGenerator.init(new
            KeyGenParameterSpec.Builder(MY_APP_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setUserAuthenticationRequired(true)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .build());
        keyGenerator.generateKey();
      }
      Cipher test = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
          + KeyProperties.BLOCK_MODE_CBC + "/"
          + KeyProperties.ENCRYPTION_PADDING_PKCS7);
      Key key = keyStore.getKey(MY_APP_ALIAS, null);

      // With no key under the alias, authentication is not started.
      if (key == null) return null;

      // In encrypt mode the keystore picks a fresh IV. It is saved together with the encrypted
      // password, because decryption needs the same IV that was used to encrypt.
      if (mode == Cipher.ENCRYPT_MODE) {
        test.init(mode, key);
      } else {
        // Decryption rebuilds the cipher with the IV saved by the last encrypt-mode
        // initialisation.
        test.init(mode, key, new IvParameterSpec(getLastIv()));
      }
      return test;
    } catch (NoSuchAlgorithmException e) {
      TLog.e("FingerPrintPresenter NoSuchAlgorithmException e="+e.getMessage());
    } catch (NoSuchPaddingException e) {
      TLog.e("FingerPrintPresenter NoSuchPaddingException e="+e.getMessage());
    } catch (InvalidAlgorithmParameterException e) {
      TLog.e("FingerPrintPresenter InvalidAlgorithmParameterException e="+e.getMessage());
    } catch (UnrecoverableKeyException e) {
      TLog.e("FingerPrintPresenter UnrecoverableKeyException e="+e.getMessage());
    } catch (KeyStoreException e) {
      TLog.e("FingerPrintPresenter KeyStoreException e="+e.getMessage());
    } catch (InvalidKeyException e) {
      TLog.e("FingerPrintPresenter InvalidKeyException e="+e.getMessage());
      if (mode == Cipher.DECRYPT_MODE) {
        showAuthError();
      } else {
        getViewState().showAuthError(R.string.fingerprint_errors);
      }
    } catch (CertificateException e) {
      TLog.e("FingerPrintPresenter CertificateException e="+e.getMessage());
    } catch (IOException e) {
      TLog.e("FingerPrintPresenter IOException e="+e.getMessage());
    } catch (NoSuchProviderException e) {
      TLog.e("FingerPrintPresenter NoSuchProviderException e="+e.getMessage());
    }
    return null;
  }

  /**
   * Returns the stored initialization vector saved when
   * creating the cipher in encrypt mode
   *
   * @return - bytes for the IV
   */
  private byte[] getLastIv() {
    String encodedIV = pref.getFingerprintIV();
    if (PrimitiveTypeUtils.isStringOk(encodedIV)) {
      return FingerPrintUtils.decodeBytes(encodedIV);
    } else {
      return null;
    }
  }

  /**
   * Sets the dialog enabling fingerprint to false
   */
  public void setFingerprintLaterDialog() {
    // Stores false for the fingerprint-later dialog flag.
    pref.setFingerprintLaterDialog(false);
  }
  //endregion
}
