// Stand-in for a Firebase Crashlytics task callback: told the exception a step ended with, or null on success.
package results;

public interface ResultCallback {
    void handleResult(Exception exception);
}
