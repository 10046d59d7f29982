package model;

import android.net.Uri;

import org.json.JSONObject;

/**
 * The signed query of a temporary file-server (Swift) URL: the signature and its expiry time, as
 * the server returns them in a generated URL's "queryParams" or as they stand in a URL generated
 * here.
 */
public final class QueryParams {
    public Object tempUrl;
    public Object expireTime;
    public final int kind;

    /** From the "queryParams" object of a generate-URL response. */
    public QueryParams(JSONObject json, int kind) {
        this.kind = kind;
        this.tempUrl = json.optString("temp_url_sig");
        this.expireTime = json.optString("temp_url_expires");
    }

    /** From a URL that already carries its signed query. */
    public QueryParams(Uri uri) {
        this.kind = 0;
        this.tempUrl = uri.getQueryParameter("temp_url_sig");
        this.expireTime = uri.getQueryParameter("temp_url_expires");
    }
}
