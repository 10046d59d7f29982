/*
 * Rewrites each request passing through the OkHttp chain so that its User-Agent header is the name
 * given at construction, then lets the chain carry on.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the given agent name as the User-Agent header of every request.
 */
public final class UserAgentInterceptor implements Interceptor {
    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any earlier User-Agent value instead of adding a second one.
        Request request = chain.request().newBuilder().header("User-Agent", userAgent).build();
        return chain.proceed(request);
    }
}
