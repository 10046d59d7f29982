/*
 * A request whose method is fixed to GET for the given url.
 */
package http;

/** A GET request. */
public class HttpGetRequest extends HttpRequest {
    public HttpGetRequest(String url) {
        super(url, Method.GET);
    }
}
