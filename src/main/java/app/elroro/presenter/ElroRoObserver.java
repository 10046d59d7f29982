/*
 * RxJava subscriber shared by two ElroRoPresenter requests, told apart by kind. Kind 0 takes a
 * SelfExclussion: a non-null one starts a logout call, answered by a new kind-1 observer, and then
 * goes to the view's showElroRo. Any other kind treats a non-null item as the logout result and
 * clears local session data.
 */
package app.elroro.presenter;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import rx.Subscriber;
import rx.Subscription;

public final class ElroRoObserver
    extends Subscriber {

    public final int kind;
    public final ElroRoPresenter presenter;

    public ElroRoObserver(ElroRoPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onCompleted() {}

    @Override
    public final void onError(Throwable e) {
        // Both branches call handleError, so every kind reports errors the same way.
        switch (this.kind) {
            default: {
                this.presenter.handleError(e);
                break;
            }
            case 0: {
                this.presenter.handleError(e);
            }
        }
    }

    @Override
    public final void onNext(Object object) {
        switch (this.kind) {
            default: {
                if (object == null) return;

                // A non-null logout result is logged as a "Logout" event and the session is
                // cleared through an AppPreferencesImpl cast. userPreferences must therefore be
                // that class, or this throws ClassCastException.
                this.presenter.navigator.logEvent("Logout");
                ((AppPreferencesImpl) this.presenter.userPreferences)
                    .clearSession(true);
                this.presenter.commonPreferences.clearCredentials();
                break;
            }
            case 0: {
                SelfExclussion exclussion = (SelfExclussion) object;
                // In kind 0 a null item skips this block, so nothing is logged out or shown.
                if (exclussion != null) {
                    // Once excluded, the user is logged out
                    ElroRoPresenter p = this.presenter;
                    // ExclusionToggleAction kind 2 shows loading on subscribe. Kind 3 hides it on
                    // terminate, which in RxJava runs on both completion and error.
                    Subscription s = p.apiService.logout(
                        "v3",
                        p.userPreferences.getUsername(),
                        p.userPreferences.getToken())
                            .doOnSubscribe(new ExclusionToggleAction(p, 2))
                            .doOnTerminate(new ExclusionToggleAction(p, 3))
                            .subscribe(new ElroRoObserver(p, 1));
                    // showElroRo below runs in this same onNext call right after subscribe
                    // returns, not from the kind-1 observer.
                    p.disposable.a(s);

                    ((ElroRoContract)this.presenter.view)
                        .showElroRo(exclussion);
                    break;
                }
            }
        }
    }
}
