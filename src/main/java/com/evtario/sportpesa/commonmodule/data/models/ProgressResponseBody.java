/*
 * Wraps an OkHttp response body so that reading it reports download progress to an optional
 * listener. source() wraps the delegate's source once in a counting ForwardingSource and caches
 * the buffered result, so every read through this body updates the same running total; content
 * type and length are passed straight through.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final AttachmentDownloadListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, AttachmentDownloadListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            // Running total across reads; with a content length of 2000, reads of 500 bytes report
            // 25, 50, 75 and 100, and a share of 33.3 is truncated to 33 by the int cast.
            public long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);

                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                float progressValue = bytesRead != -1 ? 100f * ((float) totalBytesRead / responseBody.contentLength()) : 100f;

                if (listener != null) {
                    listener.onAttachmentDownloadUpdate((int) progressValue);
                }
                return bytesRead;
            }
        };
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }
}
