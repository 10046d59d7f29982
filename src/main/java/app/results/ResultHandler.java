package app.results;

import app.core.QueryErrorType;

/** Told when a chat file upload failed, with the request that failed. */
public interface ResultHandler {
    void onUploadFailed(QueryErrorType queryErrorType, Throwable throwable);
}
