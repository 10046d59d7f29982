package http;

/** A POST request; its body is the JSON content set on it. */
public class EngagementHttpRequest extends HttpRequest {
    public EngagementHttpRequest(String url) {
        super(url, Method.POST);
    }
}
