/*
 * Receives the result of a custom-markets request and stores the returned list in the presenter's
 * preferences. Kind 0, used by sendCustomMarkets, goes to setCMarkets, and any other kind
 * (sendLiveCustomMarkets passes 1) goes to setCLiveMarkets. Errors of any kind go to
 * presenter.handleError, and completion does nothing.
 */
package app.broadcast2;

import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.util.List;

import rx.Subscriber;

public final class PreferenceListSubscriber extends Subscriber {

    public final int kind;
    public final SelectedOddsPresenter presenter;

    public PreferenceListSubscriber(SelectedOddsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {
        SelectedOddsPresenter presenter = this.presenter;
        switch (this.kind) {
            case 0: presenter.handleError(e); break;
            default: presenter.handleError(e); break;
        }
    }

    @Override
    public void onNext(Object markets) {
        // Both branches are identical because the kind is only checked in storeList; an item that
        // is not a List throws ClassCastException.
        switch (kind) {
            case 0: storeList((List) markets); break;
            default: storeList((List) markets); break;
        }
    }

    public void storeList(List markets) {
        SelectedOddsPresenter presenter = this.presenter;
        // This cast requires prefs to be an AppPreferencesImpl.
        AppPreferencesImpl preferences = (AppPreferencesImpl) presenter.prefs;
        switch (this.kind) {
            case 0: preferences.setCMarkets(markets); break;
            default: preferences.setCLiveMarkets(markets); break;
        }
    }
}
