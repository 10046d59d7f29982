package http;

/** A PUT request; its body is the JSON content set on it. */
public class HttpRequestImpl extends HttpRequest {
    public HttpRequestImpl(String url) {
        super(url, Method.PUT);
    }
}
