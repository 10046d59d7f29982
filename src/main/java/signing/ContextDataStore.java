package signing;

import android.util.Base64;

import app.features.RegionFlags;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs the bet-share requests: the value of their x-encoded-hash header is the HMAC-SHA256 of
 * the request path (and, for a POST, the JSON body before it), keyed with the app name.
 */
public final class ContextDataStore {

    private ContextDataStore() {
    }

    public static String hash(String value) {
        try {
            String key = RegionFlags.appName == null ? "" : RegionFlags.appName;
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.isEmpty() ? new byte[1] : key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String toFullUrl(String bodyAndPath) {
        return hash(bodyAndPath);
    }
}
