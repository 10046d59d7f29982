package app.helpers;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.spec.GCMParameterSpec;

import app.callbacks.Logger2;
import app.crypto.CipherWrapper;
import app.crypto.DbEncryptionService;
import app.infra.SdkInfra;
import app.linkpreview.FormatVersion;

/**
 * Helpers of the messaging SDK in one class: the timings of the connection flow (start/end
 * marks in millis, logged under "AmsConnectionAnalytics"), the text encryption of values the
 * SDK stores (FormatVersion.VERSION_1 = AES through DbEncryptionService, "[IV]::[data]" in
 * Base64; NONE = plain text), whether the messaging server supports several dialogs per
 * conversation (a conversation with a "stage"; kept in prefs LP_COMPATIBILITY, IS_SUPPORTING_DIALOGS)
 * the check of a certificate pin, the date header of a day's messages, and the markdown links
 * ("[label](address)") of a message.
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
    public static long collectConfigEndTime;
    public static long concurrentTasksStartTime;
    public static long dataBaseStartTime;
    public static long dataBaseEndTime;
    public static long idpStartTime;
    public static long idpEndTime;
    public static long removeOlderImagesStartTime;
    public static long removeOlderImagesEndTime;
    public static long configCheckStartTime;
    public static long closeConnectionStartTime;
    /** Null until read from the preferences or set from a conversation the server sent. */
    public static Boolean multiDialogSupported;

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

    public static boolean isMultiDialogSupported() {
        if (multiDialogSupported == null) {
            multiDialogSupported = SdkInfra.instance.context
                    .getSharedPreferences("LP_COMPATIBILITY", Context.MODE_PRIVATE)
                    .getBoolean("IS_SUPPORTING_DIALOGS", false);
        }
        return multiDialogSupported;
    }

    /** A conversation is closed through its "Stage" field when the server has dialogs. */
    public static boolean isStageEnabled() {
        return isMultiDialogSupported();
    }

    /** A dialog of its own can be closed (rather than the whole conversation resolved). */
    public static boolean isAvailable() {
        return isMultiDialogSupported();
    }

    /** A pin OkHttp's CertificatePinner accepts: "sha256/..." or "sha1/..." with a hash after it. */
    public static boolean isValid(String pin) {
        return pin != null && ((pin.startsWith("sha256/") && pin.length() > 7) || (pin.startsWith("sha1/") && pin.length() > 5));
    }

    private static final Pattern MARKDOWN_LINK = Pattern.compile("\\[([^\\]]+)\\]\\(([^)\\s]+)\\)");

    /** The date header of a day: "Today", "Yesterday", or the date in the device's format. */
    public static String formatDate(Context context, long timestamp) {
        return DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
    }

    /** Whether text holds a markdown link, [label](url). */
    public static boolean containsMarkdown(String text) {
        return text != null && MARKDOWN_LINK.matcher(text).find();
    }

    /** The addresses of the markdown links in the text, in their order. */
    public static ArrayList<String> parseHyperlinks(String text) {
        ArrayList<String> links = new ArrayList<>();
        if (text != null) {
            Matcher matcher = MARKDOWN_LINK.matcher(text);
            while (matcher.find()) {
                links.add(matcher.group(2));
            }
        }
        return links;
    }

    /**
     * The text with each markdown link replaced by its label, which links to the address (the
     * links list, in order) and is drawn in linkColor.
     */
    public static SpannableStringBuilder buildMarkdownText(String text, java.util.List links, int linkColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (text == null) {
            return builder;
        }
        Matcher matcher = MARKDOWN_LINK.matcher(text);
        int last = 0;
        int index = 0;
        while (matcher.find()) {
            builder.append(text, last, matcher.start());
            int start = builder.length();
            builder.append(matcher.group(1));
            String address = links != null && index < links.size() ? String.valueOf(links.get(index)) : matcher.group(2);
            builder.setSpan(new URLSpan(address), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(linkColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
            index++;
        }
        builder.append(text, last, text.length());
        return builder;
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
            return stored;
        }
    }

    public static String encodeMessage(FormatVersion version, String plain) {
        return encrypt(version, plain);
    }

    /**
     * The string in the first column of the cursor's first row, or defaultValue when the cursor
     * has no row or holds null there. The cursor is closed in every case.
     */
    public static String readString(android.database.Cursor cursor, String defaultValue) {
        try {
            String value = cursor.moveToFirst() ? cursor.getString(0) : null;
            return value != null ? value : defaultValue;
        } finally {
            cursor.close();
        }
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
