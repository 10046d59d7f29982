package network;

import app.payload.ContentPayload;

import http.HttpRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Turns the body of an SDK request into the body OkHttp sends (empty when it has none). */
public final class RequestBodies {
    private RequestBodies() {
    }

    public static RequestBody create(HttpRequest request) {
        Object body = request.body;
        if (body instanceof ContentPayload) {
            ContentPayload payload = (ContentPayload) body;
            return RequestBody.create(MediaType.parse(payload.getContentType()), String.valueOf(payload.get()));
        }
        return RequestBody.create(MediaType.parse("application/json"), body == null ? "" : body.toString());
    }
}
