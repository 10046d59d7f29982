/*
 * Retrofit call that downloads from whatever URL it is given, streaming the body instead of
 * buffering it in memory.
 */
package com.evtario.sportpesa.commonmodule.data.network.api;

import rx.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadAPI {

    @Streaming
    @GET
    Observable<ResponseBody> downloadApkFile(@Url String fileUrl);
}
