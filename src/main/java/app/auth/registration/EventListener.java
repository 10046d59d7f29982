package app.auth.registration;

import app.errors.ErrorView;

import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;

/**
 * Extends ErrorView, so implementers also receive the error and dialog callbacks that the
 * composite forwards.
 */
public interface EventListener extends ErrorView {

    void onAppStarted();

    void onAppStopped();

    void onAppResumed();

    void onViewSizeChanged(int width, int height);

    void onPersonalDetailsRegistered(PersonalDetailsRegIoM result);

    void onScreenLoaded();

    void onScreenHidden();

    void onNetworkLost();

    void onNetworkRestored();

    void onBackPressed();
}
