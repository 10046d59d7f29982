/*
 * Receives which button of a showYesNo dialog was pressed.
 */
package app.dialog3;

public interface YesNoCallback {
    void onYes();
    void onNo();
}
