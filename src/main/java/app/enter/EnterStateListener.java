/*
 * Callback taking a single isEnabled flag through onEnterStateChanged.
 */
package app.enter;

public interface EnterStateListener {
    void onEnterStateChanged(boolean isEnabled);
}
