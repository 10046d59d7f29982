/*
 * Adds showEmailError to ProfileView; ErrorCodeAction kind 0 replays it.
 */
package account.profile;

public interface DialogListener extends ProfileView {

    void showEmailError(int errorCode);
}
