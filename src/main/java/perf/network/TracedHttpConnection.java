/*
 * Wraps an HttpURLConnection, forwarding each call while recording request metrics: the URL at
 * construction, the start time and HTTP method on first use, then response code, content type,
 * length and error status. Methods that return a stream wrap it in TracedInputStream or
 * TracedOutputStream with the same metrics and timer, leaving completion to those streams, while
 * non-stream content and disconnect stop the metrics here. Most IOExceptions from the connection
 * record a completion time, mark an error through NetworkMetricsHelper and are rethrown.
 */
package perf.network;

import android.os.Build;

import app.perf.PerfLogger;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;

import metrics.NetworkRequestMetricBuilder;

public final class TracedHttpConnection
{
    public static final PerfLogger logger = PerfLogger.getInstance();
    public final HttpURLConnection connection;
    public final Timer timer;
    /**
     * -1 means the start time is not yet recorded; connect and recordRequest set it on their first
     * call only.
     */
    public long connectTime = -1L;
    public final NetworkRequestMetricBuilder metrics;
    /**
     * -1 until getResponseCode or getResponseMessage first runs, so the response-initiated time is
     * set once.
     */
    public long responseTime = -1L;

    public TracedHttpConnection(final HttpURLConnection connection, final Timer timer, final NetworkRequestMetricBuilder metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;
        // Recorded up front, so even a connect that fails carries the URL.
        metrics.setUrl(connection.getURL().toString());
    }

    public final void connect() throws IOException {
        if (this.connectTime == -1L) {
            this.timer.c();
            this.metrics.setRequestStartTimeMicros(this.connectTime = this.timer.b);
        }
        try {
            this.connection.connect();
        }
        catch (IOException ex) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.a());
            NetworkMetricsHelper.markError(this.metrics);
            throw ex;
        }
    }

    /**
     * The metrics are finished before the connection is closed.
     */
    public final void disconnect() {
        this.metrics.setTimeToResponseCompletedMicros(this.timer.a());
        this.metrics.stop();
        this.connection.disconnect();
    }

    @Override
    public final boolean equals(final Object o) {
        return this.connection.equals(o);
    }

    /**
     * The response code is read outside the try, so an IOException from it propagates without the
     * error being marked.
     */
    public final Object getContent() throws IOException {
        this.recordRequest();
        this.metrics.setResponseCode(this.connection.getResponseCode());
        Object content;
        try {
            content = this.connection.getContent();
        }
        catch (IOException ex) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.a());
            NetworkMetricsHelper.markError(this.metrics);
            throw ex;
        }
        // A stream result keeps the metrics open for TracedInputStream; any other result records
        // length and completion and stops the metrics here.
        if (content instanceof InputStream) {
            this.metrics.setResponseContentType(this.connection.getContentType());
            return new TracedInputStream((InputStream)content, this.metrics, this.timer);
        }
        this.metrics.setResponseContentType(this.connection.getContentType());
        this.metrics.setResponseContentLength(this.connection.getContentLength());
        this.metrics.setTimeToResponseCompletedMicros(this.timer.a());
        this.metrics.stop();
        return content;
    }

    public final Object getContentWithTypes(final Class[] array) throws IOException {
        this.recordRequest();
        this.metrics.setResponseCode(this.connection.getResponseCode());
        Object content;
        try {
            content = this.connection.getContent(array);
        }
        catch (IOException ex) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.a());
            NetworkMetricsHelper.markError(this.metrics);
            throw ex;
        }
        if (content instanceof InputStream) {
            this.metrics.setResponseContentType(this.connection.getContentType());
            return new TracedInputStream((InputStream)content, this.metrics, this.timer);
        }
        this.metrics.setResponseContentType(this.connection.getContentType());
        this.metrics.setResponseContentLength(this.connection.getContentLength());
        this.metrics.setTimeToResponseCompletedMicros(this.timer.a());
        this.metrics.stop();
        return content;
    }

    /**
     * getContentLengthLong exists from API 24; below that this returns 0 without asking the
     * connection.
     */
    public final long getContentLength() {
        this.recordRequest();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return this.connection.getContentLengthLong();
        }
        return 0L;
    }

    /**
     * A failure to read the response code is only logged, since this method throws no checked
     * exception; a null error stream is returned unwrapped.
     */
    public final InputStream getErrorStream() {
        this.recordRequest();
        try {
            this.metrics.setResponseCode(this.connection.getResponseCode());
        }
        catch (IOException ex) {
            TracedHttpConnection.logger.debug("IOException thrown trying to obtain the response code");
        }
        final InputStream errorStream = this.connection.getErrorStream();
        if (errorStream != null) {
            return new TracedInputStream(errorStream, this.metrics, this.timer);
        }
        return errorStream;
    }

    /**
     * Same API 24 limit as getContentLength: older releases get 0, not the default n.
     */
    public final long getHeaderFieldLong(final String s, final long n) {
        this.recordRequest();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return this.connection.getHeaderFieldLong(s, n);
        }
        return 0L;
    }

    /**
     * Response code and content type are recorded before the stream opens; a failure there
     * propagates without the error being marked.
     */
    public final InputStream getInputStream() throws IOException {
        this.recordRequest();
        this.metrics.setResponseCode(this.connection.getResponseCode());
        this.metrics.setResponseContentType(this.connection.getContentType());
        try {
            return new TracedInputStream(this.connection.getInputStream(), this.metrics, this.timer);
        }
        catch (IOException ex) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.a());
            NetworkMetricsHelper.markError(this.metrics);
            throw ex;
        }
    }

    public final OutputStream getOutputStream() throws IOException {
        try {
            return new TracedOutputStream(this.connection.getOutputStream(), this.metrics, this.timer);
        }
        catch (IOException ex) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.a());
            NetworkMetricsHelper.markError(this.metrics);
            throw ex;
        }
    }

    public final Permission getPermission() throws IOException {
        try {
            return this.connection.getPermission();
        }
        catch (IOException ex) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.a());
            NetworkMetricsHelper.markError(this.metrics);
            throw ex;
        }
    }

    public final String getRequestMethod() {
        return this.connection.getRequestMethod();
    }

    public final int getResponseCode() throws IOException {
        this.recordRequest();
        if (this.responseTime == -1L) {
            this.metrics.setTimeToResponseInitiatedMicros(this.responseTime = this.timer.a());
        }
        try {
            final int responseCode = this.connection.getResponseCode();
            this.metrics.setResponseCode(responseCode);
            return responseCode;
        }
        catch (IOException ex) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.a());
            NetworkMetricsHelper.markError(this.metrics);
            throw ex;
        }
    }

    public final String getResponseMessage() throws IOException {
        this.recordRequest();
        if (this.responseTime == -1L) {
            this.metrics.setTimeToResponseInitiatedMicros(this.responseTime = this.timer.a());
        }
        try {
            final String responseMessage = this.connection.getResponseMessage();
            this.metrics.setResponseCode(this.connection.getResponseCode());
            return responseMessage;
        }
        catch (IOException ex) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.a());
            NetworkMetricsHelper.markError(this.metrics);
            throw ex;
        }
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    public final boolean hasOutput() {
        return this.connection.getDoOutput();
    }

    /**
     * Chooses the method to record: the connection's own value when non-null, else "POST" when
     * output is enabled, else "GET".
     */
    public final void recordRequest() {
        if (this.connectTime == -1L) {
            this.timer.c();
            this.metrics.setRequestStartTimeMicros(this.connectTime = this.timer.b);
        }
        final String requestMethod = this.getRequestMethod();
        if (requestMethod != null) {
            this.metrics.setHttpMethod(requestMethod);
            return;
        }
        if (this.hasOutput()) {
            this.metrics.setHttpMethod("POST");
            return;
        }
        this.metrics.setHttpMethod("GET");
    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }

}
