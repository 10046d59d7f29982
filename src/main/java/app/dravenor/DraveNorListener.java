/*
 * Adds five display calls to LoadingView. DraveNorViewBroadcaster relays them to each attached
 * view.
 */
package app.dravenor;

import app.errors.LoadingView;

public interface DraveNorListener extends LoadingView {
    void setBusy(boolean busy);

    void hideLoading();

    void showMessage(String message);

    void showContent();

    void showError();
}
