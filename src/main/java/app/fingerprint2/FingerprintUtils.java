/*
 * Turns bytes into uppercase hex text, maps one hex digit to its value, and decides whether
 * fingerprint authentication can be used. Both availability checks run the same chain. First comes
 * the Logger2 API gate, then hardware present, then at least one enrolled fingerprint, then a
 * secure lock screen. The first failing step logs a reason and returns false, and a
 * SecurityException from the service calls also yields false. One variant fetches both system
 * services from the context; the other takes the fingerprint manager from the caller and fetches
 * only the keyguard.
 */
package app.fingerprint2;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import app.util3.Logger2;

public abstract class FingerprintUtils {

    /**
     * Indexed by a nibble value from 0 to 15, so index 10 gives 'A'; toHex relies on this order.
     */
    public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    /**
     * Each byte yields two characters, high nibble first: 0x3C gives (0x3C & 0xF0) >> 4 = 3 and
     * 0x3C & 0x0F = 12, so "3C". The masks keep each nibble of a negative byte such as -1 within
     * 0..15, giving "FF". An empty array gives an empty string.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder(2 * bytes.length);

        for (byte c : bytes) {
            stringBuilder.append(HEX_CHARS[(c & 0xF0) >> 4]).append(HEX_CHARS[(c & 0x0F)]);
        }
        return stringBuilder.toString();
    }

    /**
     * Accepts upper and lower case digits and returns -1 for any other char; for example 'b' gives
     * 98 - 87 = 11.
     */
    public static int hexValue(char c) {
        return c >= '0' && c <= '9' ? c - '0' :
                c >= 'A' && c <= 'F' ? c - ('A' - 10) :
                        c >= 'a' && c <= 'f' ? c - ('a' - 10) : -1;

    }

    public static boolean isFingerprintAvailable(Context context) {
        // When this gate is false the method skips every service lookup and falls through to the
        // final false.
        if (Logger2.isFingerprintApiAvailable()) {
            KeyguardManager keyguardManager =
                    (KeyguardManager) context.getSystemService(
                            context.KEYGUARD_SERVICE);
            FingerprintManager fingerprintManager =
                    (FingerprintManager) context.getSystemService(
                            context.FINGERPRINT_SERVICE);

            try {
                // A null manager means there is no fingerprint service, so it is rejected here
                // together with missing hardware.
                if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                    Logger2.log("FingerprintError: Fingerprint authentication not supported");
                    return false;
                } else if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                    Logger2.log("FingerprintError: No fingerprint configured.");
                    return false;
                } else if (keyguardManager != null && !keyguardManager.isKeyguardSecure()) {
                    Logger2.log("FingerprintError: Secure lock screen not enabled");
                    return false;
                }
            } catch (SecurityException e) {
                String errorMessage = "Exception while generating finger print available finger print. Exception=" + e.getMessage();
                Logger2.log(errorMessage);
                return false;
            }

            return true;
        }
        return false;
    }

    /**
     * Runs the same chain as isFingerprintAvailable, but a null manager from the caller is
     * rejected at the first step.
     */
    public static boolean isFingerprintAvailableWith(Context context, FingerprintManager fingerprintManager) {
        if (Logger2.isFingerprintApiAvailable()) {
            KeyguardManager keyguardManager =
                    (KeyguardManager) context.getSystemService(
                            Context.KEYGUARD_SERVICE);

            try {
                if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                    Logger2.log("FingerprintError: Fingerprint authentication not supported");
                    return false;
                } else if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                    Logger2.log("FingerprintError: No fingerprint configured.");
                    return false;
                } else if (keyguardManager != null && !keyguardManager.isKeyguardSecure()) {
                    Logger2.log("FingerprintError: Secure lock screen not enabled");
                    return false;
                }
            } catch (SecurityException e) {
                String errorMessage = "Exception while generating finger print available finger print. Exception=" + e.getMessage();
                Logger2.log(errorMessage);
                return false;
            }

            return true;
        }
        return false;
    }
}
