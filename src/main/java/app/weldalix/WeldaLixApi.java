package app.weldalix;

import com.evtario.sportpesa.data.network.api.WebAPI;

import kn.k_2;

public final class WeldaLixApi {
    public WebAPI api;

    public WeldaLixApi(WebAPI api) {
        this.api = api;
    }

    /**
     * Sends the locale as a prebuilt "locale=<value>" string; pageId and productId are passed
     * through unchanged.
     */
    public final k_2 loadWeldaLix(String locale, Long pageId, Long productId) {
        String local = "locale=" + locale;
        k_2 observable = api.getWeldaLix(local, pageId, productId);
        return observable.g(yn.a_2.a()).e(mn.a_2.a());
    }
}
