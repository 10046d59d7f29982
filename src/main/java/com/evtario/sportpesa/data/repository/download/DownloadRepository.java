package com.evtario.sportpesa.data.repository.download;

import rx.Observable;

import okhttp3.ResponseBody;

/**
 * Fetches an update APK as a raw response body.
 */
public interface DownloadRepository {

    /**
     * Request fetching update apk file
     * @param downloadUrl
     * @return file body
     */
    Observable<ResponseBody> downloadApkFile(String downloadUrl);
}
