package app.config;

import java.util.HashMap;
import java.util.List;

/**
 * What SocketWrapper opens a socket with: the URL, the request headers and the certificate pins
 * (null for none).
 */
public final class ConnectionConfig {
    public final Object url;
    public final Object headers;
    public final Object pinningKeys;

    public ConnectionConfig(String url, HashMap headers, List pinningKeys) {
        this.url = url;
        this.headers = headers;
        this.pinningKeys = pinningKeys;
    }
}
