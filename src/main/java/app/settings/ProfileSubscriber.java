/*
 * Turns the results of SettingsPresenter's network calls into view updates: kind 0 expects a
 * ProfileResponse, any other kind a String logout reply. A profile has its status stored in
 * AppPreferences before the status row is refreshed. A non-null logout reply logs an analytics
 * event and calls onLoggedOut. Errors of both kinds go to handleError.
 */
package app.settings;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;

import app.ui.ValidationConfig;

import rx.Subscriber;

public final class ProfileSubscriber extends Subscriber {

    public final int kind;

    public final SettingsPresenter presenter;

    public ProfileSubscriber(SettingsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * Nothing to do here; getStatus hides the loading indicator through its doOnTerminate hook.
     */
    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
        if (this.kind != 0) {
            this.presenter.handleError(e);
        } else {
            this.presenter.handleError(e);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (this.kind != 0) {
            String logoutResp = (String) obj;
            if (logoutResp != null) {
                this.presenter.analytics.logEvent("Logout");
                ((SettingsView) this.presenter.viewState).onLoggedOut();
                return;
            }
            return;
        }
        ProfileResponse resp2 = (ProfileResponse) obj;
        if (resp2 != null && resp2.getProfile() != null) {
            ((AppPreferences) this.presenter.preferences).setUserStatus(resp2.getProfile().getStatus());
            // The row is visible when the stored id number passes ValidationConfig.isValid. The
            // switch is checked when the just-stored status equals verified ignoring case, so a
            // status of Verified also checks it.
            SettingsPresenter settingsPresenter = this.presenter;
            ((SettingsView) settingsPresenter.viewState).isStatusItem(ValidationConfig.isValid(((AppPreferences) settingsPresenter.preferences).getUser().getIdNumber()), ((AppPreferences) this.presenter.preferences).getUserStatus().equalsIgnoreCase("verified"));
        }
    }
}
