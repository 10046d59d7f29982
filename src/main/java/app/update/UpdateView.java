/*
 * Declares the update-screen calls made by the presenter; the other calls the commands make, such
 * as showLoading and showGenericError, come through ErrorView.
 */
package app.update;

import app.errors.ErrorView;

public interface UpdateView extends ErrorView {
    void openMainActivity();

    void showOptionalUpdateDialog(boolean forceManualUpdate);

    void setDownloadProgressPercentage(int percentage);

    void installNewApk(String path);

    void openLoadingModal();

    void showUpdateInstructions(String url);

    void showForceUpdateDialog(boolean forceManualUpdate);
}
