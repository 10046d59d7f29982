package com.evtario.sportpesa.data.repository.download;

import e.d_2;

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
    d_2<ResponseBody> downloadApkFile(String downloadUrl);
}
