package app.helpers;

import android.text.TextUtils;

import javax.crypto.spec.GCMParameterSpec;

import app.callbacks.Logger2;
import app.crypto.CipherWrapper;
import app.crypto.DbEncryptionService;
import app.infra.SdkInfra;
import app.linkpreview.FormatVersion;

/**
 * Two helpers of the messaging SDK in one class: the timings of the connection flow (start/end
 * marks in millis, logged under "AmsConnectionAnalytics"), and the text encryption of values the
 * SDK stores (FormatVersion.VERSION_1 = AES through DbEncryptionService, "[IV]::[data]" in
 * Base64; NONE = plain text).
 */
public final class DrawableLoader {
    private static final String TAG = "AmsConnectionAnalytics";

    public static long connectStartTime;
    public static long connectedTime;
    public static long csdsStartTime;
    public static long csdsEndTime;
    public static long lptagStartTime;
    public static long lptagEndTime;
    public static long configurationStartTime;
    public static long configurationEndTime;
    public static long siteSettingsStartTime;
    public static long siteSettingsEndTime;
    public static long collectConfigStartTime;
    public static long concurrentTasksStartTime;
    public static long dataBaseStartTime;
    public static long idpStartTime;
    public static long idpEndTime;
    public static long removeOlderImagesStartTime;
    public static long removeOlderImagesEndTime;
    public static long configCheckStartTime;
    public static long closeConnectionStartTime;

    private DrawableLoader() {
    }

    public static void markCsdsEnd() {
        csdsEndTime = System.currentTimeMillis();
        Logger2.instance.debug(TAG, "CsdsTask: task time = " + (csdsEndTime - csdsStartTime) + " millis");
    }

    public static void markLptagEnd() {
        lptagEndTime = System.currentTimeMillis();
        Logger2.instance.debug(TAG, "LptagTask: task time = " + (lptagEndTime - lptagStartTime) + " millis");
    }

    public static void markConfigurationEnd() {
        configurationEndTime = System.currentTimeMillis();
        Logger2.instance.debug(TAG, "ConfigurationTask: task time = " + (configurationEndTime - configurationStartTime) + " millis");
    }

    /** Logs the time the concurrent start-up tasks took together. */
    public static void notifyAllFinished() {
        Logger2.instance.debug(TAG, "Concurrent tasks: total time = " + (System.currentTimeMillis() - concurrentTasksStartTime) + " millis");
    }

    private static DbEncryptionService service() {
        return SdkInfra.instance.getStorage();
    }

    /** Encrypts plain text for storage; with NONE, or on failure, the text is returned as it is. */
    public static String encrypt(FormatVersion version, String plain) {
        if (version != FormatVersion.VERSION_1 || TextUtils.isEmpty(plain)) {
            return plain;
        }
        try {
            return service().encrypt2(plain);
        } catch (Exception e) {
            Logger2.instance.error("DBEncryptionHelper", 60, "Failed to encrypt text", e);
            return plain;
        }
    }

    /** Reverses encrypt; text that is not in the "[IV]::[data]" form is returned as it is. */
    public static String decrypt(FormatVersion version, String stored) {
        if (version != FormatVersion.VERSION_1 || TextUtils.isEmpty(stored)) {
            return stored;
        }
        int split = stored.indexOf("::");
        if (split < 0) {
            return stored;
        }
        try {
            byte[] iv = android.util.Base64.decode(stored.substring(0, split), android.util.Base64.DEFAULT);
            DbEncryptionService service = service();
            CipherWrapper cipher = service.createDecryptCipher(new GCMParameterSpec(128, iv));
            return service.decrypt(stored.substring(split + 2), cipher);
        } catch (Exception e) {
            Logger2.instance.error("DBEncryptionHelper", 61, "Failed to decrypt text", e);
            return null;
        }
    }

    public static String encodeMessage(FormatVersion version, String plain) {
        return encrypt(version, plain);
    }

    public static String encode(FormatVersion version, String plain) {
        return encrypt(version, plain);
    }

    public static String decode(FormatVersion version, String stored) {
        return decrypt(version, stored);
    }

    /** A stored value turned back into plain text (the welcome metadata is kept encrypted). */
    public static String convertFormat(FormatVersion version, String stored) {
        return decrypt(version, stored);
    }
}
