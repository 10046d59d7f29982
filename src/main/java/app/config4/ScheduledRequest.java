/*
 * Immutable record that pairs a request's settings and body with the callback to notify and a
 * timestamp. All four are fixed at construction.
 */
package app.config4;

import request.RequestBody;

public final class ScheduledRequest {
  public final long timestamp;
  public final RequestConfig config;
  public final RequestBody body;
  public final RequestCallback callback;

  public ScheduledRequest(long timestamp, RequestConfig config, RequestBody body, RequestCallback callback) {
    this.timestamp = timestamp;
    this.config = config;
    this.body = body;
    this.callback = callback;
  }
}
