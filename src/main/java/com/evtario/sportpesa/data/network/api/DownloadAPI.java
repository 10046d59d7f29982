/*
 * Declares a Retrofit call that streams the raw body of a GET to a caller-supplied URL as an
 * Observable.
 */
package com.evtario.sportpesa.data.network.api;

import rx.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadAPI {

    @Streaming
    @GET
    Observable<ResponseBody> downloadApkFile(
            @Url String url
    );
}
