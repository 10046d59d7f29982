package com.evtario.sportpesa.data.repository.global_search;

import com.evtario.sportpesa.data.models.SearchEvent;

import e.d_2;

import java.util.List;

/**
 * Search over free text, returning both suggestions and matching events.
 */
public interface GlobalSearchRepository {

    /**
     * Request getting list of suggestions which most match search query
     * @param text
     */
    d_2<List<String>> searchSuggestions(String text);

    /**
     * Request getting list of events
     * @param text
     * @return result
     */
    d_2<SearchEvent> searchEvents(String text);
}
