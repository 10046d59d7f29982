/*
 * Wraps DownloadAPI.downloadApkFile so callers receive the raw ResponseBody Observable after the
 * same b(...) and a(...) chain the other repositories use.
 */
package com.evtario.sportpesa.data.repository.download;

import com.evtario.sportpesa.data.network.api.DownloadAPI;

import e.a.b.a_2;
import rx.Observable;

import okhttp3.ResponseBody;

public class DownloadRepositoryImpl implements DownloadRepository {

    private DownloadAPI api;

    public DownloadRepositoryImpl(DownloadAPI api) {
        this.api = api;
    }

    @Override
    public Observable<ResponseBody> downloadApkFile(String downloadUrl) {
        // The URL is passed as given, with no check for null or empty.
        return api.downloadApkFile(downloadUrl)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }
}
