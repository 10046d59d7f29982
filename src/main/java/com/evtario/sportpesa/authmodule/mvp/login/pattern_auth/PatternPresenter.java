/*
 * Handles pattern login in two modes chosen by whether setUserPwd supplied a password. In setup
 * mode it encrypts that password and saves it with the entered pattern code. In verify mode it
 * compares the entered code with the saved one and, on a match, decrypts the password and asks the
 * view to sign in. The saved values live in the injected CommonPreferences. A per-instance counter
 * limits wrong codes before the saved password and code are cleared. Encryption is AES in CBC mode
 * with a key derived by PBKDF2 from fixed constants, so decrypt rebuilds the same key and IV that
 * encrypt used.
 */
package com.evtario.sportpesa.authmodule.mvp.login.pattern_auth;

import android.util.Base64;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.TLog;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import static com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils.isStringOk;

/**
 * Every view call goes through getViewState(), so Moxy can replay it to a view that attaches
 * later.
 */
public class PatternPresenter extends BaseMvpPresenter<PatternView> {

    /**
     * Set by the Dagger graph inside the constructor, so it is usable as soon as construction
     * returns.
     */
    @Inject
    CommonPreferences pref;

    /**
     * The transformation, key factory, passphrase, salt and IV are all constants, which is what
     * lets decrypt reverse encrypt; changing any of them stops passwords saved earlier from
     * decrypting to their original text.
     */
    private static final String CYPHER_INSTANCE = "AES/CBC/PKCS5Padding";
    private static final String SECRET_KEY_INSTANCE = "PBKDF2WithHmacSHA1";
    private static final String PLAIN_TEXT = "pattern_plain_txt";
    private static final String AES_SALT = "aes_salt";
    private static final String INITIALIZATION_VECTOR = "8119745113154120";
    /**
     * Key length in bits passed to PBEKeySpec, giving a 16-byte AES key; the iteration count also
     * feeds the derivation and must stay the same for saved data to stay readable.
     */
    private static final int KEY_SIZE = 128;
    private static final int PASS_ITERATIONS = 10;
    /**
     * With currentAttemptCount starting at 1, the third wrong code in one presenter instance
     * triggers the clearing branch.
     */
    private static final int TOTAL_ATTEMPTS = 3;

    /**
     * When isStringOk accepts this value, authenticateWithPattern saves a new pattern instead of
     * checking one.
     */
    private String pwd;
    /**
     * Number of the wrong attempt being judged; it only increases, and nothing in this class
     * resets it, not even a successful match.
     */
    private int currentAttemptCount = 1;

    public PatternPresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * Call before authenticateWithPattern to enable a pattern; the field is never cleared here, so
     * every later call on this instance also takes the setup branch.
     */
    public void setUserPwd(String pwd) {
        this.pwd = pwd;
    }

    /**
     * Setup example: pwd is set and encryption succeeds, so the encrypted text and the code are
     * saved and onPatternEnabled fires. Verify example: the saved code equals the input and the
     * password decrypts, so signIn receives the saved user and the plain password.
     */
    public void authenticateWithPattern(String patternPinCode) {
        if(isStringOk(pwd)) {
            // Encrypting before any write means a failed encryption leaves the previously saved
            // password and code as they were.
            String encryptedPwd = encrypt(pwd);
            if(isStringOk(encryptedPwd)) {
                pref.setPatternPassword(encryptedPwd);
                pref.setPatternPinCode(patternPinCode);
                getViewState().onPatternEnabled();
            } else {
                getViewState().showAuthError(R.string.pattern_errors);
            }
        } else {
            // Verification needs the user, the encrypted password and the code; if any is
            // rejected, showAuthError runs clearAllPreferences(true) and the method stops.
            if(!isStringOk(pref.getPatternUser()) ||
                    !isStringOk(pref.getPatternPassword()) ||
                    !isStringOk(pref.getPatternPinCode())) {
                showAuthError();
                return;
            }

            // The code is compared as plain text with String.equals, exactly as it was saved in
            // setup mode.
            if(pref.getPatternPinCode().equals(patternPinCode)) {
                String username = pref.getPatternUser();
                // This local shadows the pwd field, so the field stays unset and the next call
                // still verifies.
                String pwd = decrypt(pref.getPatternPassword());
                if(isStringOk(username) && isStringOk(pwd)) {
                    getViewState().signIn(username, pwd);
                } else {
                    showAuthError();
                }
            } else {
                // After the last allowed attempt the stored pattern is dropped and the user must log in again
                if(currentAttemptCount == TOTAL_ATTEMPTS) {
                    // Only the password and code are blanked; the saved pattern user is left in
                    // preferences.
                    pref.setPatternPassword("");
                    pref.setPatternPinCode("");
                    getViewState().showLoginPage();
                } else if(currentAttemptCount == TOTAL_ATTEMPTS - 1){
                    getViewState().showPatternError(R.string.one_more_pattern);
                } else {
                    getViewState().showPatternError(R.string.pattern_error);
                }

                // Incremented after the message is chosen, so the checks see the current attempt's
                // number; a wrong code reaching here at count 4 or more falls to the plain
                // pattern_error branch.
                currentAttemptCount ++;
            }
        }
    }

    /**
     * Preferences are cleared before the view is told, so the error appears with no pattern data
     * left saved.
     */
    private void showAuthError() {
        pref.clearAllPreferences(true);
        getViewState().showAuthError(R.string.pattern_auth_errors);
    }

    /**
     * Encrypts with the derived key and the constant IV and returns Base64 text; if one of the
     * caught crypto exceptions occurs, it is logged and the Base64 of an empty array is returned
     * instead of throwing.
     */
    private static String encrypt(String property) {
        SecretKeySpec skeySpec = new SecretKeySpec(getRaw(), "AES");
        byte[] encrypted = new byte[0];
        try {
            Cipher cipher = Cipher.getInstance(CYPHER_INSTANCE);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(INITIALIZATION_VECTOR.getBytes()));
            encrypted = cipher.doFinal(property.getBytes());
        } catch (NoSuchAlgorithmException e){
            TLog.e("PatternPrintPresenter NoSuchAlgorithmException e=" + e.getMessage());
        } catch (NoSuchPaddingException e){
            TLog.e("PatternPrintPresenter NoSuchPaddingException e=" + e.getMessage());
        } catch (BadPaddingException e){
            TLog.e("PatternPrintPresenter BadPaddingException e=" + e.getMessage());
        } catch (InvalidKeyException e){
            TLog.e("PatternPrintPresenter InvalidKeyException e=" + e.getMessage());
        } catch (IllegalBlockSizeException e){
            TLog.e("PatternPrintPresenter IllegalBlockSizeException e=" + e.getMessage());
        } catch (InvalidAlgorithmParameterException e){
            TLog.e("PatternPrintPresenter InvalidAlgorithmParameterException e=" + e.getMessage());
        }
        // Encodes with Base64.DEFAULT, the same flag decrypt uses, so the saved text decodes back
        // to the exact ciphertext bytes.
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /**
     * Reverses encrypt: it Base64-decodes the text, decrypts with the same key and IV, and reads
     * the result as UTF-8; a caught crypto exception is logged and a string built from an empty
     * array is returned.
     */
    private static String decrypt(String encrypted) {
        byte[] enc = Base64.decode(encrypted, Base64.DEFAULT);
        SecretKeySpec skeySpec = new SecretKeySpec(getRaw(), "AES");
        byte[] decrypted = new byte[0];
        try {
            Cipher cipher = Cipher.getInstance(CYPHER_INSTANCE);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(INITIALIZATION_VECTOR.getBytes()));
            decrypted = cipher.doFinal(enc);
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
            TLog.e("PatternPrintPresenter decrypt NoSuchAlgorithmException e=" + e.getMessage());
        } catch (NoSuchPaddingException e){
            TLog.e("PatternPrintPresenter decrypt NoSuchPaddingException e=" + e.getMessage());
        } catch (BadPaddingException e){
            TLog.e("PatternPrintPresenter decrypt BadPaddingException e=" + e.getMessage());
        } catch (InvalidKeyException e){
            TLog.e("PatternPrintPresenter decrypt InvalidKeyException e=" + e.getMessage());
        } catch (IllegalBlockSizeException e){
            TLog.e("PatternPrintPresenter decrypt IllegalBlockSizeException e=" + e.getMessage());
        }
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    // Derives the AES key bytes from a fixed passphrase and salt via PBKDF2
    private static byte[] getRaw() {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(SECRET_KEY_INSTANCE);
            char[] password = PLAIN_TEXT.toCharArray();
            byte[] salt = AES_SALT.getBytes();
            // PBEKeySpec takes the key length in bits, so KEY_SIZE 128 makes getEncoded return 16
            // bytes.
            KeySpec spec = new PBEKeySpec(password, salt, PASS_ITERATIONS, KEY_SIZE);
            SecretKey tmp = factory.generateSecret(spec);
            byte[] encoded = tmp.getEncoded();
            return encoded;
        } catch (InvalidKeySpecException e) {
            TLog.e("PatternPrintPresenter getRaw InvalidKeySpecException e=" + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            TLog.e("PatternPrintPresenter getRaw NoSuchAlgorithmException e=" + e.getMessage());
        }

        // Reached only when key derivation throws; callers then receive an empty array instead of
        // a key.
        return new byte[0];
    }

    /**
     * Saves false to the pattern-later-dialog preference; no other state in this presenter
     * changes.
     */
    public void setPatternLaterDialog(){
        pref.setPatternLaterDialog(false);
    }
}
