package app;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import app.prefs.AppPreferences;

import app.auth.di.AuthModule;
import com.evtario.sportpesa.di.modules.AppModule;
import app.di.FundsApiModule;
import app.inject.context.AppContextHolder;

import injection.ProviderModule;

import jalvedor.JalveDorErrorBinding;

/**
 * Holds the auth screens' provider graph (injection.ProviderModule: auth repository, preferences,
 * credentials store, analytics) under each name its readers use; init() builds it once. Also the
 * small helpers the messaging SDK shares (main-thread posting, URL and value helpers).
 */
public final class AppHolder {
    public static ProviderModule component;
    public static ProviderModule providers;
    public static ProviderModule providerModule;
    public static ProviderModule providerComponent;
    public static ProviderModule module;
    public static ProviderModule instance;
    public static ProviderModule appComponent;

    private AppHolder() {
    }

    /** Builds the auth graph from the application context and stores it under each of its names. */
    public static void init(Context context) {
        ProviderModule graph = new ProviderModule(new JalveDorErrorBinding(new FundsApiModule(), new AppContextHolder(context),
                new AppModule(), new AuthModule()));
        component = graph;
        providers = graph;
        providerModule = graph;
        providerComponent = graph;
        module = graph;
        instance = graph;
        appComponent = graph;
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The host app's version name, "" when the package cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** Logs (masked) the values of a row before a batch writes it (guess: the step is only logged). */
    public static void enqueue(ContentValues values) {
        app.callbacks.Logger2.instance.debug("DBUtilities", "values: " + app.callbacks.Logger2.instance.maskValue(values));
    }

    public static void runOnMainThread(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    public static float parseCoordinate(String value) {
        return Float.parseFloat(value);
    }

    /** For a preference default of a type the store cannot keep. */
    public static void throwUnsupported(Object defaultValue) {
        throw new IllegalArgumentException("Unsupported preference type: "
                + (defaultValue == null ? "null" : defaultValue.getClass().getName()));
    }

    /** Hands an error that no subscriber can take any more to RxJava's global handler. */
    public static void reportError(Throwable error) {
        rx.plugins.RxJavaHooks.onError(error);
    }

    /** A link preview's image address resolved against the page it came from. */
    public static String resolveImageUrl(String pageUrl, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        }
        try {
            return new URL(new URL(pageUrl), imageUrl).toString();
        } catch (MalformedURLException e) {
            return imageUrl;
        }
    }

    public static String resolveUrl(String pageUrl, String imageUrl) {
        return resolveImageUrl(pageUrl, imageUrl);
    }

    /** The bitmap as PNG, Base64-encoded. */
    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /** Writes each value into the editor under its key by its type; a null value removes the key. */
    public static void putAll(SharedPreferences.Editor editor, ContentValues values) {
        for (Map.Entry<String, Object> entry : values.valueSet()) {
            Object value = entry.getValue();
            if (value == null) {
                editor.remove(entry.getKey());
            } else if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            } else {
                editor.putString(entry.getKey(), value.toString());
            }
        }
    }

    /**
     * False when the server's minimum SDK version (dotted numbers) is newer than the version this
     * SDK stored at start; true when either is unknown.
     */
    public static boolean isSdkVersionSupported(String minVersion) {
        String current = AppPreferences.getInstance().getString("SDK_VERSION_PREFERENCE_KEY", "appLevelPreferences", "");
        if (TextUtils.isEmpty(minVersion) || TextUtils.isEmpty(current)) {
            return true;
        }
        String[] min = minVersion.split("\\.");
        String[] cur = current.split("\\.");
        for (int i = 0; i < Math.max(min.length, cur.length); i++) {
            int m = i < min.length ? number(min[i]) : 0;
            int c = i < cur.length ? number(cur[i]) : 0;
            if (c != m) {
                return c > m;
            }
        }
        return true;
    }

    private static int number(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** Set while the conversation screen must not be shown again when the app returns. */
    public static boolean shouldHideConversation;
    /** The conversation screen is in the background (paused). */
    public static boolean conversationInBackground;
    private static final java.util.concurrent.ExecutorService BACKGROUND = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** Runs the task on the shared background thread, in submission order. */
    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static void setConversationInBackground(boolean inBackground) {
        conversationInBackground = inBackground;
    }

    /** The EXIF orientation of the image at uri, ORIENTATION_NORMAL when it cannot be read. */
    public static int readOrientation(Context context, android.net.Uri uri) {
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? android.media.ExifInterface.ORIENTATION_NORMAL
                    : new android.media.ExifInterface(in).getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            return android.media.ExifInterface.ORIENTATION_NORMAL;
        }
    }

    /** The clockwise rotation in degrees that an EXIF orientation asks for. */
    public static int normalizeOrientation(int exifOrientation, boolean fromCamera) {
        switch (exifOrientation) {
            case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /** A new file for a camera photo of the brand's conversation, as the file provider shares it. */
    public static android.net.Uri createImageUri(Context context, String brandId) {
        java.io.File dir = new java.io.File(context.getFilesDir(), "images");
        dir.mkdirs();
        java.io.File file = new java.io.File(dir, brandId + "_" + System.currentTimeMillis() + ".jpg");
        return androidx.core.content.FileProvider.getUriForFile(context, "com.evdedex.infra.provider." + context.getPackageName(), file);
    }
}
