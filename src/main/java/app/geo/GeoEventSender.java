package app.geo;

import android.content.Context;

import com.loopj.android.http.TextHttpResponseHandler;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.push.PushApi;
import app.util.MarketUtils;
import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;
import logging.Logger2;

/**
 * The push server's event channel for geo events (location and beacon hits and exits): used when
 * the server asks for it, or answers a single geo call with -14. Each event goes in a geoEvents
 * call.
 */
public final class GeoEventSender {

    public void send(Context context, JSONObject event) throws UnsupportedEncodingException, JSONException {
        if (context == null) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("appkey", context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("server_app_key", ""));
        body.put("id", context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("server_device_id", ""));
        body.put("events", new JSONArray().put(event));
        PushApi.prepareClient(context);
        PushApi.client.post(null, MarketUtils.getBaseUrl(context) + "/push/api/geoEvents", new StringEntity(body.toString()),
                "application/json", new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String response) {
                        Logger2.debug("GeoEventSender", "Geo event sent: " + event);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
                        Logger2.debug("GeoEventSender", "Geo event not sent: " + response);
                    }
                });
    }
}
