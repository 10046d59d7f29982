/*
 * Events reported by DialogFactory dialogs: confirm button, image action and cancel.
 */
package app.dialog3;

public interface DialogCallback {
    void onConfirm();
    void onAction();
    void onCancel();
}
