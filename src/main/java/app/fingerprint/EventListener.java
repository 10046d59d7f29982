/*
 * Adds seven callbacks to ErrorView; EventBroadcaster implements them and relays each one to its
 * listeners.
 */
package app.fingerprint;

import app.errors.ErrorView;

public interface EventListener extends ErrorView {
    void showMessageIndex(int index);
    void onFingerprintEnabled();
    void onCounterChanged(int tries);
    void onIndexSelected(int index);
    void onNotify(String title, String message);
    void showGenericError(int code);
    void onTooManyAttempts();
}
