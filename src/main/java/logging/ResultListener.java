/*
 * Callback with one method for success and one for failure.
 */
package logging;

public interface ResultListener {
    void onReady();
    void onFailed();
}
