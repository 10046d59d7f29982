/*
 * Opens an OkHttp WebSocket from a ConnectionConfig and moves the shared state holder to INIT on
 * construction and to CONNECTING once the socket is requested. After that, a SocketListener bound
 * to this wrapper reports the later states. The request carries the configured URL and headers,
 * and the client pings every 20 seconds. When pinning keys are given, each key accepted by
 * DrawableLoader.isValid is pinned to the request's host.
 */
package app.socket;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.config.ConnectionConfig;
import app.helpers.DrawableLoader;
import app.callbacks.Logger2;
import app.text.StringUtils;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public final class SocketWrapper
{
    /**
     * Shared with SocketListener, which casts it to SocketStateSetter for every state change, as
     * the constructor does, so the holder must implement that type.
     */
    public SocketStateHolderBase stateListener;

    public WebSocket socket;

    public SocketWrapper(SocketStateHolderBase holder)
    {
        this.stateListener = holder;
        ((SocketStateSetter) holder).setState(SocketState.INIT);
    }

    public final void connect(ConnectionConfig config)
    {
        Request.Builder requestBuilder = (new Request.Builder()).url((String) config.url);
        // headers must be a non-null HashMap of Strings; a null map throws NullPointerException at
        // entrySet, and a non-String key or value fails the casts.
        Map headers = (Map) ((HashMap) config.headers);

        for (Iterator iterator = headers.entrySet().iterator(); iterator.hasNext(); )
        {
            Map.Entry entry = (Map.Entry) iterator.next();
            requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }

        Request request = requestBuilder.build();
        StringBuilder logBuilder = StringUtils.newBuilder("Socket connecting.... ");
        String url = (String) config.url;
        String pinningInfo;
        // Only the log text depends on this check, and the keys are masked before they reach the
        // debug log.
        if ((List) config.pinningKeys != null)
        {
            StringBuilder keysBuilder = StringUtils.newBuilder("with Pinning Keys ");
            String maskedKeys = Logger2.instance.maskValue(TextUtils.join(",",
                    (Iterable) ((List) config.pinningKeys)));
            pinningInfo = keysBuilder.append(maskedKeys).toString();
        }
        else
        {
            pinningInfo = " with no Pinning Keys";
        }

        Logger2.instance.debug("SocketWrapperOK", logBuilder.append(url).append(pinningInfo).toString());
        SocketListener listener = new SocketListener(this);


        // OkHttp sends a ping at this interval and fails the socket when a pong is overdue, which
        // reaches SocketListener.onFailure and sets CLOSED.
        long pingIntervalMillis = 20000L;


        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .pingInterval(pingIntervalMillis, TimeUnit.MILLISECONDS);

        if ((List) config.pinningKeys != null)
        {
            CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
            Iterator keys = ((List) config.pinningKeys).iterator();

            while (keys.hasNext())
            {
                String key = (String) keys.next();
                Logger2.instance.debug("SocketWrapperOK", StringUtils.newBuilder("Pinning Key: ")
                        .append(Logger2.instance.maskValue(key)).toString());
                // Rejected keys are skipped without notice, so a list with no accepted key still
                // installs a pinner that holds no pins.
                if (DrawableLoader.isValid(key))
                {
                    String host = request.url().host();
                    pinnerBuilder.add(host, key);
                }
            }

            clientBuilder.certificatePinner(pinnerBuilder.build());
        }

        // newWebSocket returns at once and connects in the background; the listener receives
        // onOpen or onFailure later.
        this.socket = clientBuilder.build().newWebSocket(request, listener);
        ((SocketStateSetter) this.stateListener).setState(SocketState.CONNECTING);
    }
}
