/*
 * Wraps an Apache ResponseHandler: before delegating it records completion time, status code, and
 * the content length and type when NetworkMetricsHelper returns them, then stops the metrics.
 */
package perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import metrics.NetworkRequestMetricBuilder;

public final class TracedResponseHandler implements ResponseHandler
{
    public final ResponseHandler delegate;
    public final NetworkRequestMetricBuilder metrics;
    public final Timer timer;

    public TracedResponseHandler(final ResponseHandler delegate, final Timer timer, final NetworkRequestMetricBuilder metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public final Object handleResponse(final HttpResponse httpResponse) throws IOException {
        this.metrics.setTimeToResponseCompletedMicros(this.timer.a());
        this.metrics.setResponseCode(httpResponse.getStatusLine().getStatusCode());
        final Long contentLength = NetworkMetricsHelper.getContentLength(httpResponse);
        if (contentLength != null) {
            this.metrics.setResponseContentLength(contentLength);
        }
        final String contentType = NetworkMetricsHelper.getContentType(httpResponse);
        if (contentType != null) {
            this.metrics.setResponseContentType(contentType);
        }
        // Stopping before delegating keeps the delegate's own work and exceptions out of the
        // recorded request.
        this.metrics.stop();
        return this.delegate.handleResponse(httpResponse);
    }
}
