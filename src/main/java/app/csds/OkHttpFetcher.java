package app.csds;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callbacks.Logger2;
import app.infra.Listener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import upload.swift.SwiftUploadTask;

/**
 * Asks the CSDS service (domain csdsDomain, from the csds_url resource) where the brand's services
 * are: GET https://{csdsDomain}/api/account/{brandId}/service/baseURI.json?version=1.0, whose
 * answer is {"baseURIs":[{"service": name, "account": brandId, "baseURI": domain}, ...]}. The
 * listener gets a HashMap from service name to domain, or the failure. With pinning keys, the
 * CSDS certificate must match one of them ("sha256/..." pins).
 */
public final class OkHttpFetcher {
    public final String csdsDomain;
    public final String brandId;
    public final List pinningKeys;
    public final Listener listener;

    public OkHttpFetcher(String csdsDomain, String brandId, List pinningKeys, Listener listener) {
        this.csdsDomain = csdsDomain;
        this.brandId = brandId;
        this.pinningKeys = pinningKeys;
        this.listener = listener;
    }

    public String url() {
        return "https://" + csdsDomain + "/api/account/" + brandId + "/service/baseURI.json?version=1.0";
    }

    private OkHttpClient client() {
        return SwiftUploadTask.pinned(new OkHttpClient.Builder(), csdsDomain, pinningKeys).build();
    }

    /** Reads the service domains of a CSDS answer. */
    public static HashMap<String, String> parseDomains(String body) throws org.json.JSONException {
        HashMap<String, String> domains = new HashMap<>();
        JSONArray uris = new JSONObject(body).optJSONArray("baseURIs");
        if (uris != null) {
            for (int i = 0; i < uris.length(); i++) {
                JSONObject uri = uris.getJSONObject(i);
                domains.put(uri.getString("service"), uri.getString("baseURI"));
            }
        }
        return domains;
    }

    /** Fetches on a background thread and reports to the listener there. */
    public void execute() {
        new Thread(() -> {
            Request request = new Request.Builder().url(url()).get().build();
            try (Response response = client().newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("CSDS answered " + response.code());
                }
                listener.onSuccess(parseDomains(response.body().string()));
            } catch (Exception e) {
                Logger2.instance.warning("CSDS", "CSDS request failed: " + e.getMessage());
                listener.onError(e);
            }
        }, "csds-" + brandId).start();
    }
}
