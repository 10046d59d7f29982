/*
 * Sends search text to the injected GlobalSearchAPI, with one API call per method. Each result is
 * returned after b(e.g.a_2.a()) and then a(a_2.a()).
 */
package com.evtario.sportpesa.data.repository.global_search;

import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;

import e.a.b.a_2;
import rx.Observable;

import java.util.List;

public class GlobalSearchRepositoryImpl implements GlobalSearchRepository {

    private GlobalSearchAPI api;

    public GlobalSearchRepositoryImpl(GlobalSearchAPI api) {
        this.api = api;
    }

    @Override
    public Observable<List<String>> searchSuggestions(String text) {
        return api.searchSuggestions(text)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<SearchEvent> searchEvents(String text) {
        return api.searchEvents(text)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }
}
