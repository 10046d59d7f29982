/*
 * One-method callback; implementers run their action when onAction() is called.
 */
package app.velderio.fragments;

public interface ActivityCallback {
    void onAction();
}
