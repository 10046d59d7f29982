package http;

import android.util.Pair;

import com.evdedex.infra.network.http.HttpException;

import java.util.ArrayList;
import java.util.List;

import app.infra.Listener;

/**
 * One HTTP call of the messaging SDK, sent by network.RequestQueue: the method, url, headers (pairs
 * of name and value), an optional JSON body and the certificate pins of the host. The outcome goes
 * to callback: the response text on a 2xx status, else an HttpException with the status.
 */
public class HttpRequest {
    /** The methods in the order the sender switches over them. */
    public enum Method { GET, HEAD, POST, PUT }

    public String url;
    public final Method method;
    public List headers = new ArrayList();
    public Object body;
    public Listener callback;
    public int timeout = 30000;
    public List pinningKeys;

    public HttpRequest(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public void addHeader(String name, String value) {
        headers.add(new Pair(name, value));
    }

    /** The request could not be sent or got no response. */
    public void fail(Exception exception) {
        if (callback != null) {
            callback.onError(exception);
        }
    }

    /** The server answered with this status and body. */
    public void onResponse(int statusCode, String responseBody) {
        if (callback == null) {
            return;
        }
        if (statusCode >= 200 && statusCode < 300) {
            callback.onSuccess(responseBody);
        } else {
            callback.onError(new HttpException(statusCode, responseBody));
        }
    }
}
