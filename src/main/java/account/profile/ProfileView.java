/*
 * View contract for profile screens built on ErrorView, covering loading, profile display, save
 * outcome and message calls that take int message ids.
 */
package account.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import app.errors.ErrorView;

public interface ProfileView extends ErrorView {
    void closeWithoutSaving(boolean show);

    /**
     * Forwards to closeWithoutSaving, so implementers only have to supply that method.
     */
    default void closeWithoutSavingDialog(boolean show) {
        closeWithoutSaving(show);
    }

    void onSaveSuccess();

    void setEditable(boolean editable);

    void showEmailUnchanged();

    void showErrorMessage(int messageId);

    void showLoadError(int messageId);

    void showLoadingIndicator();

    void showMessage(int messageId);

    void showProfile(UserProfile userProfile, boolean hasName, String imageFile, String prefix);

    void showProfileLoaded(UserProfile userProfile, String initials);

    void showStringError(int messageId);

    void showWarning(int messageId);
}
