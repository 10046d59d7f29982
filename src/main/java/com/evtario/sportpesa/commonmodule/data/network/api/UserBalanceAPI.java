/*
 * Retrofit endpoint for a player's balance. It fills the version path segment of
 * player/{version}/balance, posts the username as "usr" and the token as form fields, and emits a
 * BalanceResponse.
 */
package com.evtario.sportpesa.commonmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserBalanceAPI {

    String MODULE_PLAYER = "player";

    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/balance")
    Observable<BalanceResponse> getBalance(
            @Path("version") String version,
            @Field("usr") String username,
            @Field("token") String token);
}
