/*
 * View contract for the casino screen, extending ErrorView with login, widget URL, game launch,
 * init payload, virtuals, error and loading calls.
 */
package app.casino2;

import app.errors.ErrorView;

public interface CasinoView extends ErrorView {

    void showLoginDialog();

    void showWidgetUrl(String url);

    void showLaunchGame(String gameId, String detailParams);

    void showInitResponse(String data);

    void setVirtualsVisible(boolean visible);

    void showError(String message);

    void showLoading();

}
