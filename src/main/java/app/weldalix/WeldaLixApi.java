/*
 * Fetches WeldaLix data through WebAPI.getWeldaLix, subscribing on the io scheduler and delivering
 * results on the Android main thread.
 */
package app.weldalix;

import com.evtario.sportpesa.data.network.api.WebAPI;

import rx.Observable;

public final class WeldaLixApi {
    public WebAPI api;

    public WeldaLixApi(WebAPI api) {
        this.api = api;
    }

    public final Observable loadWeldaLix(String locale, Long pageId, Long productId) {
        // Example: locale "en" is sent as "locale=en", and a null locale becomes "locale=null".
        String local = "locale=" + locale;
        Observable observable = api.getWeldaLix(local, pageId, productId);
        return observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
