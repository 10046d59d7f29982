/*
 * Runs in one of two modes chosen by the constructor used: the address form fetches bytes on a
 * thread of its own, while the component form asks the messaging server for a signed address
 * through RequestQueue. The component form derives the Swift domain and certificate pins from
 * brandId and leaves queryParams null. execute() is the entry point, and results and caught
 * exceptions reach listener through onSuccess or onError.
 */
package swift;

import android.net.Uri;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.callbacks.Logger2;
import app.connection.state.ConnectionParams;
import app.core.MainComponent;
import app.infra.Listener;
import http.HttpGetRequest;
import model.QueryParams;
import network.RequestQueue;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import upload.swift.SwiftUploadTask;
import url.payload.TempUrl;

/**
 * A shared file's download from the file server (Swift). The first form fetches the file's bytes:
 * GET https://{domain}{relativePath} with the signed query (temp_url_sig, temp_url_expires), the
 * host's certificate matching one of the pins; the listener gets the bytes. The second form asks
 * the messaging server (over HTTPS, with the consumer's token) for the signed download address of
 * the file; the listener gets it as a Uri on the brand's Swift host.
 */
public final class SwiftTask {
    public final String domain;
    public final String relativePath;
    public final QueryParams queryParams;
    public final List pinningKeys;
    public final Listener listener;
    public final MainComponent component;
    public final String brandId;
    public final String mimeType;
    /**
     * Serves as both the connect and the read timeout of the direct download, so a connect or a
     * read that stalls for 30 seconds fails it.
     */
    public final int timeoutMs = 30_000;

    public SwiftTask(String domain, String relativePath, QueryParams queryParams, List pinningKeys, Listener listener) {
        this.domain = domain;
        this.relativePath = relativePath;
        this.queryParams = queryParams;
        this.pinningKeys = pinningKeys;
        this.listener = listener;
        this.component = null;
        this.brandId = null;
        this.mimeType = null;
    }

    public SwiftTask(MainComponent component, String brandId, String mimeType, String fileName, Listener listener) {
        this.component = component;
        this.brandId = brandId;
        this.mimeType = mimeType;
        // The file name is kept in relativePath and later sent as the fileName query parameter.
        this.relativePath = fileName;
        this.listener = listener;
        this.domain = new ConnectionParams(brandId).swiftDomain;
        this.queryParams = null;
        // component is dereferenced here, so a task built this way always has a non-null
        // component, which is what execute() tests.
        this.pinningKeys = component.accounts.getCertificatePinningKeys(brandId);
    }

    public void execute() {
        if (component != null) {
            requestUrl();
        } else {
            download();
        }
    }

    private void download() {
        // Runs off the caller's thread, and the listener is called on this new thread.
        new Thread(() -> {
            try {
                OkHttpClient.Builder builder = SwiftUploadTask.pinned(new OkHttpClient.Builder()
                        .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                        .readTimeout(timeoutMs, TimeUnit.MILLISECONDS), domain, pinningKeys);
                Request request = new Request.Builder().url(SwiftUploadTask.url(domain, relativePath, queryParams)).get().build();
                try (Response response = builder.build().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status becomes an exception, so it takes the same onError path
                        // as network failures.
                        throw new IOException("Swift download answered " + response.code());
                    }
                    // A missing body is reported as an empty byte array rather than null.
                    listener.onSuccess(response.body() == null ? new byte[0] : response.body().bytes());
                }
            } catch (Exception e) {
                Logger2.instance.warning("SwiftTask", "download failed: " + e.getMessage());
                listener.onError(e);
            }
        }, "swift-download").start();
    }

    private void requestUrl() {
        String host = new ConnectionParams(brandId).asyncMessagingDomain;
        HttpUrl address = HttpUrl.get("https://" + host + "/api/account/" + brandId
                + "/messaging/consumer/generateURLForDownloadFile").newBuilder()
                .addQueryParameter("fileName", relativePath)
                .addQueryParameter("mimeType", mimeType)
                .build();
        HttpGetRequest request = new HttpGetRequest(address.toString());
        request.addHeader("Authorization", "Bearer " + component.accounts.getToken(brandId));
        request.pinningKeys = pinningKeys;
        request.callback = new Listener() {
            @Override
            public void onSuccess(Object result) {
                try {
                    // The reply is expected as a JSON string; a wrong type or bad JSON is caught
                    // below and reported through onError.
                    TempUrl tempUrl = new TempUrl(new JSONObject((String) result));
                    String path = tempUrl.relativePath == null ? "" : tempUrl.relativePath;
                    Uri uri = Uri.parse("https://" + domain + (path.startsWith("/") ? path : "/" + path)).buildUpon()
                            .appendQueryParameter("temp_url_sig", (String) tempUrl.queryParams.tempUrl)
                            .appendQueryParameter("temp_url_expires", (String) tempUrl.queryParams.expireTime)
                            .build();
                    listener.onSuccess(uri);
                } catch (Exception e) {
                    listener.onError(e);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onError(throwable);
            }
        };
        RequestQueue.send(request);
    }
}
