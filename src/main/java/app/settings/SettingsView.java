/*
 * Lists the settings-screen calls the presenter makes, on top of ErrorView's;
 * SettingsViewBroadcaster records each one as a command before forwarding it.
 */
package app.settings;

import app.errors.ErrorView;

public interface SettingsView extends ErrorView {
    void configureView(boolean showLanguage, boolean switchChecked);

    void isStatusItem(boolean visible, boolean switchChecked);

    void onLoggedOut();

    void openMainActivity();

    void showFingerprintEnableDialog();

    void showPatternEnableDialog();

    void updateState(boolean notificationState, boolean analyticsTrackingState, boolean touchIdState);
}
