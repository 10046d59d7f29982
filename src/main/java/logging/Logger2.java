/*
 * Static logger in which every call can write to three outputs. It appends a timestamped "tag -
 * message" line to a text file when file logging is allowed. It writes to logcat only when
 * debugEnabled is set. It sends a local broadcast when broadcastEnabled is set and the context is
 * still alive. contextRef must be set for file or broadcast output; without it, only logcat output
 * can occur.
 */
package logging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;

public abstract class Logger2 {

    public static boolean debugEnabled;

    /**
     * Added before logcat tags and broadcast messages.
     */
    public static String logPrefix = "[XPush]-";
    /**
     * A weak reference so the logger does not keep a context alive; while it is null, file and
     * broadcast output are skipped.
     */
    public static WeakReference contextRef;
    public static boolean broadcastEnabled;
    /**
     * Worked out once, when the class loads, from the external storage root.
     */
    public static final String logDirectory = Environment.getExternalStorageDirectory() + "/Documents/";

    public static void error(String tag, String message) {
        // File output is attempted whatever debugEnabled says; appendToFile decides for itself.
        appendToFile(tag + " - " + message);
        if (debugEnabled) {
            Log.e(logPrefix + tag, message);
        }

        if (contextRef != null) {
            Context context = (Context) contextRef.get();
            if (context != null && broadcastEnabled) {
                // The broadcast carries only the prefixed message, without the tag.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast((new Intent("ie.nordavex.extremepush.action_event_message")).putExtra("extras_message", logPrefix + message));
            }
        }
    }

    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        // The file gets only the message, while the broadcast below carries the full stack trace.
        appendToFile(tag + " - " + message);
        if (debugEnabled) {
            Log.e(logPrefix + tag, message, throwable);
        }

        if (contextRef != null) {
            Context context = (Context) contextRef.get();
            if (context != null && broadcastEnabled) {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast((new Intent("ie.nordavex.extremepush.action_event_message")).putExtra("extras_message", logPrefix + Log.getStackTraceString(throwable)));
            }
        }
    }

    public static void exception(String tag, Throwable throwable) {
        // Unlike the other methods, this writes the full stack trace to the file.
        appendToFile(new StringBuilder().append(tag).append(" - ").append(Log.getStackTraceString(throwable)).toString());
        if (debugEnabled) {
            Log.e(logPrefix + tag, "Exception: ", throwable);
        }

        if (contextRef != null) {
            Context context = (Context) contextRef.get();
            if (context != null && broadcastEnabled) {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast((new Intent("ie.nordavex.extremepush.action_event_message")).putExtra("extras_message", logPrefix + Log.getStackTraceString(throwable)));
            }
        }
    }

    public static void debug(String tag, String message) {
        appendToFile(tag + " - " + message);
        if (debugEnabled) {
            Log.d(logPrefix + tag, message);
        }

        if (contextRef != null) {
            Context context = (Context) contextRef.get();
            if (context != null && broadcastEnabled) {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast((new Intent("ie.nordavex.extremepush.action_event_message")).putExtra("extras_message", logPrefix + message));
            }
        }
    }

    /**
     * Returns true only when a line was actually written. That needs a context, storage that
     * StorageAccess reports as writable, and the "SHARED_FILE_LOGS_ENABLED" preference set to
     * true, which defaults to false.
     */
    public static boolean appendToFile(String text) {
        boolean status = false;

        try {

            if (contextRef != null) {
                Context context = (Context) contextRef.get();
                boolean forFile = storage.StorageAccess.canWrite(context);

                if (forFile) {
                    SharedPreferences prefs = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
                    boolean enableTextLog = prefs.getBoolean("SHARED_FILE_LOGS_ENABLED", false);

                    if (enableTextLog) {

                        File logFile;
                        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
                        cal.setTimeInMillis(System.currentTimeMillis());
                        // kk gives the hour on a 1–24 clock.
                        String date = DateFormat.format("dd-MM-yyyy kk:mm:ss", cal).toString();
                        logFile = new File(logDirectory);

                        // The mkdir result is ignored; if the directory cannot be made, the file
                        // calls below fail with an IOException and false is returned.
                        if (logFile.mkdir()) {
                        }


                        // Every entry goes to this one fixed file name, opened in append mode
                        // below.
                        logFile = new File(logDirectory + "XPushLogsTxt" + ".txt");
                        if (!logFile.exists()) {
                            logFile.createNewFile();
                        }

                        // true appends to the existing file
                        FileOutputStream writer = new FileOutputStream(logFile, true);
                        // Each line is the timestamp, a tab and the text, ended with the platform
                        // line separator.
                        String logText = date + "\t" + text;
                        try {
                            writer.write((logText + System.getProperty("line.separator")).getBytes());
                        } finally {
                            // Closed in finally so the stream is released even if the write
                            // throws.
                            writer.close();
                        }
                        status = true;
                    }
                }
            }

        } catch (FileNotFoundException e) {
            // I/O failures go straight to Log.d and not through Logger2, so a failing file write
            // does not call back into this method.
            Log.d("Logging", e.getMessage());
        } catch (IOException e) {
            Log.d("Logging", e.getMessage());
        }
        return status;
    }
}
