package sdk;

/** Checks on the settings the host app hands to the messaging SDK. */
public final class SdkUtils {
    private SdkUtils() {
    }

    /**
     * A certificate pin OkHttp accepts: "sha256/" or "sha1/" followed by the base64 hash of the
     * public key.
     */
    public static boolean isValidKey(String key) {
        if (key == null) {
            return false;
        }
        String hash;
        if (key.startsWith("sha256/")) {
            hash = key.substring(7);
        } else if (key.startsWith("sha1/")) {
            hash = key.substring(5);
        } else {
            return false;
        }
        return !hash.isEmpty() && hash.matches("[A-Za-z0-9+/]+=*");
    }
}
