/*
 * Declares two Retrofit search GETs, one returning events and one returning suggestion strings.
 * Both put the version in the path and send the typed text as the text query.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.SearchEvent;

import java.util.List;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GlobalSearchAPI {

    @GET("search/{version}/events/app/en")
    Observable<SearchEvent>
    searchEvents(@Path("version") String version,
                 @Query("text") String text);

    @GET("search/{version}/suggestions/app/en")
    Observable<List<String>>
    searchSuggestions(@Path("version") String version,
                      @Query("text") String text);

}
