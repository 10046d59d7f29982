/*
 * One-method callback; AttachIconUpdater implements it to restore the attach icon.
 */
package app.enter;

public interface CloseListener {
    void onClose();
}
