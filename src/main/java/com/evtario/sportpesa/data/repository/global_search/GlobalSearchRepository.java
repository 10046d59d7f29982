package com.evtario.sportpesa.data.repository.global_search;

import com.evtario.sportpesa.data.models.SearchEvent;

import rx.Observable;

import java.util.List;

/**
 * Search over free text, returning both suggestions and matching events.
 */
public interface GlobalSearchRepository {

    /**
     * Request getting list of suggestions which most match search query
     * @param text
     */
    Observable<List<String>> searchSuggestions(String text);

    /**
     * Request getting list of events
     * @param text
     * @return result
     */
    Observable<SearchEvent> searchEvents(String text);
}
