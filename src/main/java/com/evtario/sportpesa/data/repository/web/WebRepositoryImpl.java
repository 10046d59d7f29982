/*
 * Answers the help lookup by passing it to the WebAPI given at construction.
 */
package com.evtario.sportpesa.data.repository.web;

import com.evtario.sportpesa.data.models.HelpResponse;
import com.evtario.sportpesa.data.network.api.WebAPI;

import rx.Observable;
import e.a.b.a_2;

@SuppressWarnings("unused")
public class WebRepositoryImpl implements WebRepository {
    private WebAPI api;

    public WebRepositoryImpl(WebAPI api) {
        this.api = api;
    }

    /**
     * The locale goes to WebAPI as a query-style string, so "en" is sent as "locale=en". Both ids
     * are passed on as given, nulls included.
     */
    @Override
    public Observable<HelpResponse> getWeldaLix(String locale, Long categoryId, Long countryId) {
        // subscribe on a background scheduler, deliver results on the Android main thread
        return api.getWeldaLix("locale=" + locale, categoryId, countryId)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }
}
