package app.linkpreview;

import app.callbacks.Logger2;

import java.util.Arrays;

/**
 * An implementation of {@link Thread.UncaughtExceptionHandler} that logs exceptions thrown
 * from SDK code and forwards every exception to the wrapped handler.
 */
public final class SdkUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Not assigned by this class; callers set it when installing the handler.
     */
    public static SdkUncaughtExceptionHandler instance;

    /**
     * Shared by every handler instance, so the five second window spans all threads.
     */
    public static long lastReportTime;

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public SdkUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        defaultHandler = handler;
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable error) {
        // Only throwables whose stack trace mentions the SDK package are logged here; all others
        // only reach the wrapped handler.
        if (Arrays.toString(error.getStackTrace()).contains("com.evdedex")) {
            try {
                // exceptions within five seconds of the last reported one are logged as a loop

                long currentTime = System.currentTimeMillis();

                // Example: an exception 3 seconds after the last reported one is logged as a loop
                // and leaves lastReportTime unchanged, so the window does not slide.
                if (currentTime - lastReportTime < 5000) {
                    final String message = "SDKUncaughtExceptionHandler: LOOP! " + t.getName();
                    Logger2.instance.error(message, 45, "Uncaught Exception!!", error);
                    // Only the second log line is skipped; the forwarding below still runs.
                } else {
                    lastReportTime = currentTime;

                    String message = "SDKUncaughtExceptionHandler: " + t.getName();
                    Logger2.instance.error(message, 46, "Uncaught Exception!!", error);
                }

            } catch (Exception ex) {
                String message = "SDKUncaughtExceptionHandler";
                Logger2.instance.error(message, 47, "Exception while " +
                        "processing " +
                        "Uncaught Exception!!", ex);
            }

        }

        // forward to default handler
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, error);
        }
    }
}
