package styling;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import upload.FileType;

/**
 * The chat module's helpers around the application context that the SDK is given: its
 * configuration resources (bools, integers, dimens, colours), its local broadcasts, the main
 * thread and the single database thread, and the colouring of message bubbles.
 */
public final class ResourceUtils {

    /** Read and write storage, in that order. */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] permissions = STORAGE_PERMISSIONS;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService DATABASE = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DataBaseExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private ResourceUtils() {
    }

    private static volatile Context appContext;

    /** Takes the application context the SDK was given (SdkInfra.setContext). */
    public static void init(Context context) {
        appContext = context;
    }

    /** The application context the SDK was given, or null before that. */
    public static Context appContext() {
        return appContext;
    }

    private static Context context() {
        return appContext;
    }

    private static Resources resources() {
        return context().getResources();
    }

    // Configuration resources

    public static boolean getBoolean(int boolRes) {
        return resources().getBoolean(boolRes);
    }

    public static boolean isEnabled(int boolRes) {
        return getBoolean(boolRes);
    }

    public static boolean isFlagSet(int boolRes) {
        return getBoolean(boolRes);
    }

    public static int getInteger(int integerRes) {
        return resources().getInteger(integerRes);
    }

    public static String getString(int stringRes) {
        return context().getString(stringRes);
    }

    /** A dimension as the number written in its resource, in the unit given there. */
    public static float getFloat(int dimenRes, int unit) {
        TypedValue value = new TypedValue();
        resources().getValue(dimenRes, value, true);
        return value.type == TypedValue.TYPE_DIMENSION ? TypedValue.complexToFloat(value.data) : value.getFloat();
    }

    /** The resource ids of a class's static int fields, each with the field's name. */
    public static HashMap<Integer, String> collectValues(Class<?> holder) {
        HashMap<Integer, String> values = new HashMap<>();
        for (Field field : holder.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                try {
                    field.setAccessible(true);
                    values.put(field.getInt(null), field.getName());
                } catch (IllegalAccessException ignored) {
                    // a field that cannot be read is left out
                }
            }
        }
        return values;
    }

    /** A boolean configuration value, for the configuration report. */
    public static boolean formatConfig(int boolRes) {
        return getBoolean(boolRes);
    }

    /** An integer configuration value, for the configuration report. */
    public static int formatConfigName(int integerRes) {
        return getInteger(integerRes);
    }

    /** A dimension configuration value, for the configuration report. */
    public static float formatValue(int dimenRes, int unit) {
        return getFloat(dimenRes, unit);
    }

    // Threads

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postToMainThread(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postOnMainThread(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Runs the task on the database thread, one task after another. */
    public static void execute(Runnable runnable) {
        DATABASE.execute(runnable);
    }

    public static void submit(Runnable runnable) {
        DATABASE.execute(runnable);
    }

    public static void runOnWorker(Runnable runnable) {
        DATABASE.execute(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        DATABASE.execute(runnable);
    }

    public static void runAsync(Runnable runnable) {
        DATABASE.execute(runnable);
    }

    // Local broadcasts

    /**
     * Runs a provider lookup with disk reads allowed on this thread; a checked exception of the
     * lookup comes back as IllegalStateException.
     */
    public static Object compute(app.config2.ObjectSupplier supplier) {
        try {
            return supplier.get();
        } catch (SecurityException e) {
            // A provider call may fail under the caller's identity; it is tried once more under
            // the app's own.
            long token = android.os.Binder.clearCallingIdentity();
            try {
                return supplier.get();
            } finally {
                android.os.Binder.restoreCallingIdentity(token);
            }
        }
    }

    public static Object callSafely(java.util.concurrent.Callable callable) {
        android.os.StrictMode.ThreadPolicy policy = android.os.StrictMode.allowThreadDiskReads();
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            android.os.StrictMode.setThreadPolicy(policy);
        }
    }

    public static void sendBroadcast(String action, Bundle extras) {
        Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        LocalBroadcastManager.getInstance(context()).sendBroadcast(intent);
    }

    public static void sendBroadcast(String action) {
        sendBroadcast(action, null);
    }

    public static void broadcast(String action, Bundle extras) {
        sendBroadcast(action, extras);
    }

    public static void send(String action, Bundle extras) {
        sendBroadcast(action, extras);
    }

    /** A broadcast with no extras. */
    public static void logEvent(String action) {
        sendBroadcast(action, null);
    }

    // Colouring of message views

    public static void setTextColor(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void applyTextColor(TextView view, int colorRes) {
        setTextColor(view, colorRes);
    }

    public static void setLinkColor(TextView view, int colorRes) {
        view.setLinkTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void setLinkTextColor(TextView view, int colorRes) {
        setLinkColor(view, colorRes);
    }

    public static void applyLinkTextColor(TextView view, int colorRes) {
        setLinkColor(view, colorRes);
    }

    /** Fills the view's shape background with the colour, or sets a plain colour background. */
    public static void setBackgroundColor(View view, int colorRes) {
        int color = ContextCompat.getColor(view.getContext(), colorRes);
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    public static void applyBackgroundColor(View view, int colorRes) {
        setBackgroundColor(view, colorRes);
    }

    public static void setBubbleBackgroundColor(View view, int colorRes) {
        setBackgroundColor(view, colorRes);
    }

    /** Outlines the view's shape background with the colour and width. */
    public static void setStroke(View view, int colorRes, int widthDimenRes) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            int width = view.getResources().getDimensionPixelSize(widthDimenRes);
            ((GradientDrawable) background.mutate()).setStroke(width, ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void applyStroke(View view, int colorRes, int widthDimenRes) {
        setStroke(view, colorRes, widthDimenRes);
    }

    public static void setStrokeStyle(View view, int colorRes, int widthDimenRes) {
        setStroke(view, colorRes, widthDimenRes);
    }

    public static void setBubbleStroke(View view, int colorRes, int widthDimenRes) {
        setStroke(view, colorRes, widthDimenRes);
    }

    // Device and screen

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Redraws the activity's options menu, which shows the conversation's actions. */
    public static void updateActivity(Activity activity) {
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    // Files and content

    /** The authority of the app's welcome message provider. */
    public static String authorityOf(Context context) {
        return context.getPackageName() + ".welcomeMessageProvider";
    }

    public static String getAuthority(Context context) {
        return authorityOf(context);
    }

    /** The kind of file that a content or file uri names, from its mime type or extension. */
    public static FileType getFileType(String uri, Context context) {
        String extension = null;
        if (uri.startsWith("content:")) {
            String mimeType = context.getContentResolver().getType(android.net.Uri.parse(uri));
            if (mimeType != null) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            }
        }
        if (extension == null) {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri);
        }
        return extension == null ? FileType.UNKNOWN : FileType.fromExtension(extension.toLowerCase(Locale.ROOT));
    }

    /** Images can be previewed in the conversation. */
    public static boolean isPreviewable(FileType type) {
        return type != null && type.code == 1;
    }

    public static boolean isDocument(FileType type) {
        return type != null && type.code == 2;
    }

    /** Whether a failure (or its cause) is the server refusing an expired token (HTTP 401). */
    public static boolean isAuthExpired(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            String message = t.getMessage();
            if (message != null && message.contains("401")) {
                return true;
            }
            if (t.getCause() == t) {
                break;
            }
        }
        return false;
    }

    /** A time in seconds, written with the pattern in the locale. */
    public static String formatDate(long seconds, String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(new Date(seconds * 1000L));
    }

    /** A supplier that asks the given one once, on its first get, and hands out that value after. */
    public static app.config2.Supplier memoize(final app.config2.Supplier delegate) {
        return new app.config2.Supplier() {
            private volatile boolean loaded;
            private Object value;

            @Override
            public Object get() {
                if (!loaded) {
                    synchronized (this) {
                        if (!loaded) {
                            value = delegate.get();
                            loaded = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
