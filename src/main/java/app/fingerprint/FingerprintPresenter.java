/*
 * Sets up an AndroidKeyStore AES/CBC cipher and starts a fingerprint scan bound to it, with
 * outcomes going to a FingerprintAuthCallback that uses the same credential store. The IV of the
 * last encryption is kept as hex under "last_iv" in that store; getLastIv turns it back into
 * bytes, and its presence decides both whether a key is generated and whether decryption can
 * start. Checked crypto exceptions and a missing key end with the auth-errors string sent to the
 * view.
 */
package app.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;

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

import app.fingerprint2.FingerprintUtils;
import app.res.StringIds2;
import com.evtario.sportpesa.commonmodule.data.preferences.EncryptedCredentialsStore;
import app.AppHolder;
import app.errors.ViewPresenter;
import app.ui.ValueUtils;
import app.util3.Logger2;

public final class FingerprintPresenter extends ViewPresenter {
  public EncryptedCredentialsStore preferences;
  public CancellationSignal cancellationSignal;
  public FingerprintManager fingerprintManager;
  /**
   * When non-blank at success time, the callback saves this value as the fingerprint password.
   */
  public String keyAlias;

  public FingerprintPresenter() {
    this.preferences = (EncryptedCredentialsStore)AppHolder.appComponent.eventHandlerProvider.get();
  }

  /**
   * Decodes two hex characters per byte, high digit first: a 6-character value fills a 3-byte
   * array at indexes i/2 = 0, 1, 2. A missing or blank value returns null; odd length or a non-hex
   * character throws IllegalArgumentException, which startAuthentication does not catch.
   */
  public final byte[] getLastIv() {
    String hex = this.preferences.preferences.getString("last_iv", "");
    if(ValueUtils.isNotBlank(hex)) {
      int length = hex.length();
      if(length % 2 != 0) {
        throw new IllegalArgumentException("hexBinary needs to be even-length: " + hex);
      }
      byte[] bytes = new byte[length / 2];
      for(int i = 0; i < length; i += 2) {
        int high = FingerprintUtils.hexValue(hex.charAt(i));
        int low = FingerprintUtils.hexValue(hex.charAt(i + 1));
        // hexValue returns -1 for a character that is not hex.
        if(high == -1 || low == -1) {
          throw new IllegalArgumentException("contains illegal character for hexBinary: " + hex);
        }
        bytes[i / 2] = (byte)(high * 16 + low);
      }
      return bytes;
    }
    return null;
  }

  /**
   * Does nothing unless enabled is true and Logger2.isEnabled() returns true; mode is passed
   * straight to Cipher.init.
   */
  public final void startAuthentication(boolean enabled, FingerprintManager manager, int mode) {
    if(enabled) {
      this.fingerprintManager = manager;
      if(Logger2.isEnabled()) {
        Cipher cipher = null;
        try {
          KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
          KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
          // The AndroidKeyStore must be loaded, here with a null parameter, before getKey can be
          // called.
          keyStore.load(null);
          // A key is generated only while no IV is saved; purposes 3 is encrypt plus decrypt, and
          // the key requires user authentication, so it is meant to be used through the
          // authenticated CryptoObject below.
          if(this.getLastIv() == null) {
            keyGenerator.init(new KeyGenParameterSpec.Builder("MY_APP_ALIAS", 3).setBlockModes("CBC").setUserAuthenticationRequired(true).setEncryptionPaddings("PKCS7Padding").build());
            keyGenerator.generateKey();
          }
          Cipher candidate = Cipher.getInstance("AES/CBC/PKCS7Padding");
          Key key = keyStore.getKey("MY_APP_ALIAS", null);
          if(key != null) {
            // Mode 1 is Cipher.ENCRYPT_MODE: the cipher picks a fresh IV, saved at once as hex so
            // a later decrypt can rebuild it.
            if(mode == 1) {
              candidate.init(mode, key);
              this.preferences.setLastIv(FingerprintUtils.toHex(candidate.getIV()));
            }
            else {
              // Decryption needs the saved IV; with none saved authentication is skipped.
              byte[] lastIv = this.getLastIv();
              if(lastIv == null) {
                // This return also skips the error report below, so the view receives nothing.
                return;
              }
              candidate.init(mode, key, new IvParameterSpec(lastIv));
            }
            // A null key leaves cipher null, which leads to the error report.
            cipher = candidate;
          }
        }
        catch(NoSuchAlgorithmException e) {
          // Every crypto failure is logged and leaves cipher null; the view is then told below.
          Logger2.log(("FingerPrintPresenter NoSuchAlgorithmException e=" + e.getMessage()));
        }
        catch(NoSuchPaddingException e) {
          Logger2.log(("FingerPrintPresenter NoSuchPaddingException e=" + e.getMessage()));
        }
        catch(InvalidAlgorithmParameterException e) {
          Logger2.log(("FingerPrintPresenter InvalidAlgorithmParameterException e=" + e.getMessage()));
        }
        catch(UnrecoverableKeyException e) {
          Logger2.log(("FingerPrintPresenter UnrecoverableKeyException e=" + e.getMessage()));
        }
        catch(KeyStoreException e) {
          Logger2.log(("FingerPrintPresenter KeyStoreException e=" + e.getMessage()));
        }
        catch(InvalidKeyException e) {
          Logger2.log(("FingerPrintPresenter InvalidKeyException e=" + e.getMessage()));
        }
        catch(CertificateException e) {
          Logger2.log(("FingerPrintPresenter CertificateException e=" + e.getMessage()));
        }
        catch(IOException e) {
          Logger2.log(("FingerPrintPresenter IOException e=" + e.getMessage()));
        }
        catch(NoSuchProviderException e) {
          Logger2.log(("FingerPrintPresenter NoSuchProviderException e=" + e.getMessage()));
        }
        if(cipher != null) {
          FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
          cryptoObject.getSignature();
          // A new CancellationSignal replaces any earlier one in the field each time a scan
          // starts.
          this.cancellationSignal = new CancellationSignal();
          // Flags 0 and a null handler; outcomes arrive at a new FingerprintAuthCallback holding
          // this presenter.
          this.fingerprintManager.authenticate(cryptoObject, this.cancellationSignal, 0, new FingerprintAuthCallback(this), null);
        }
        else {
          ((EventListener)this.view).onIndexSelected(StringIds2.fingerprint_auth_errors);
        }
      }
    }
  }
}
