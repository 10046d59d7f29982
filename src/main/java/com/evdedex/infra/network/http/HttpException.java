package com.evdedex.infra.network.http;

/**
 * An HTTP response with a status outside 2xx: h is the status code, the message is the response
 * body.
 */
public class HttpException extends Exception {
    public final Integer h;

    public HttpException(int statusCode, String body) {
        super(body);
        this.h = statusCode;
    }
}
