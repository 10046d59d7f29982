package upload.swift;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.callbacks.Logger2;
import app.infra.Listener;
import model.QueryParams;
import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one file's bytes to the file server (Swift): PUT https://{domain}{relativePath} with
 * the signed query of the generated URL (temp_url_sig, temp_url_expires). With pinning keys, the
 * server certificate must match one of them. The listener gets the response body, or the failure.
 */
public final class SwiftUploadTask {
    public final String domain;
    public final String relativePath;
    public final QueryParams queryParams;
    public final List pinningKeys;
    public final Listener listener;
    public final byte[] data;
    public final int timeoutMs;

    public SwiftUploadTask(String domain, String relativePath, QueryParams queryParams, List pinningKeys,
                           Listener listener, byte[] data, int timeoutMs) {
        this.domain = domain;
        this.relativePath = relativePath;
        this.queryParams = queryParams;
        this.pinningKeys = pinningKeys;
        this.listener = listener;
        this.data = data;
        this.timeoutMs = timeoutMs;
    }

    public HttpUrl url() {
        return url(domain, relativePath, queryParams);
    }

    /** https://{domain}{relativePath} with the signed query, if any (the download's address too). */
    public static HttpUrl url(String domain, String relativePath, QueryParams queryParams) {
        String path = relativePath == null ? "" : relativePath;
        HttpUrl.Builder url = HttpUrl.get("https://" + domain + (path.startsWith("/") ? path : "/" + path)).newBuilder();
        if (queryParams != null) {
            url.addQueryParameter("temp_url_sig", (String) queryParams.tempUrl);
            url.addQueryParameter("temp_url_expires", (String) queryParams.expireTime);
        }
        return url.build();
    }

    private OkHttpClient client() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        return pinned(builder, domain, pinningKeys).build();
    }

    /**
     * The builder with the domain's host pinned to the keys ("sha256/" added where a key lacks it),
     * where there are keys (also the download's and the CSDS request's client).
     */
    public static OkHttpClient.Builder pinned(OkHttpClient.Builder builder, String domain, List pinningKeys) {
        if (pinningKeys != null && !pinningKeys.isEmpty()) {
            String host = domain.contains(":") ? domain.substring(0, domain.indexOf(':')) : domain;
            CertificatePinner.Builder pins = new CertificatePinner.Builder();
            for (Object key : pinningKeys) {
                String pin = String.valueOf(key);
                pins.add(host, pin.startsWith("sha256/") ? pin : "sha256/" + pin);
            }
            builder.certificatePinner(pins.build());
        }
        return builder;
    }

    /** Uploads on a background thread and reports to the listener there. */
    public void execute() {
        new Thread(() -> {
            try {
                RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"),
                        data == null ? new byte[0] : data);
                Request request = new Request.Builder().url(url()).put(body).build();
                try (Response response = client().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("Swift upload answered " + response.code());
                    }
                    listener.onSuccess(response.body() == null ? "" : response.body().string());
                }
            } catch (Exception e) {
                Logger2.instance.warning("SwiftUploadTask", "upload failed: " + e.getMessage());
                listener.onError(e);
            }
        }, "swift-upload").start();
    }
}
