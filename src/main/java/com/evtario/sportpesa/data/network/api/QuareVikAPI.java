/*
 * Declares one Retrofit GET that fetches QuareVik events for a sport.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;

import java.util.List;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QuareVikAPI {

    /**
     * Retrofit expands the List into repeated keys, so ids 5 and 7 give bg=5&bg=7.
     */
    @GET("api/events")
    Observable<List<QuareVik>> getEvents(@Query("sportId") Long sportId,
                                                 @Query("bg") List<Long> ids);
}
