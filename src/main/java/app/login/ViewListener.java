/*
 * Declares the login screen calls that ViewBroadcaster fans out and that the app.login commands
 * replay through casts in apply. It also extends ErrorView.
 */
package app.login;

import app.errors.ErrorView;

public interface ViewListener extends ErrorView {
    public abstract void showNewLabel();
    public abstract void showInfoDialog(String message, String caption);
    public abstract void showTermsAndConditionsDialog(String code, String second, String third);
    public abstract void showPhoneError(int messageIndex);
    public abstract void showDialogWithFields(String code, String second, String third, String contentOverride);
    public abstract void showOptionsDialog(String title, boolean hasBackground, String message, boolean isGravityTop);
    public abstract void applyStatusZero(int messageIndex);
    /**
     * The argument order matches ButtonStatesCommand's firstFlag, secondFlag and thirdFlag.
     */
    public abstract void setLoginButtonStates(boolean flag, boolean whenInvalid, boolean error);
}
