/*
 * Single-method callback that hands over a result typed only as Object.
 */
package app.ui;

public interface ResultCallback {
    void onResult(Object callbackResult);
}
