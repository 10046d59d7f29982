/*
 * Socket request whose body comes from a RequestBuilder created with 1 and this request's id,
 * logged under the name GeneralSocketRequest.
 */
package app.request;

import app.socket.Handler2;

import request.Request2;
import protocol.RequestBuilder;

/**
 * Socket request without a response handler.
 */
public final class GeneralRequest extends Request2 {
    @Override
    public final String getBody() {
        // requestId is inherited from Request2, and the body is rebuilt from it on every call.
        return new RequestBuilder(1).build(requestId);
    }

    public GeneralRequest(final String txt) {
        super(txt);
    }

    @Override
    public final String getName() {
        return "GeneralSocketRequest";
    }

    @Override
    public final Handler2 createHandler() {
        return null;
    }
}
