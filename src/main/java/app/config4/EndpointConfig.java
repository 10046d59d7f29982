/*
 * Immutable connection settings for one endpoint: base URL, API key, client version and platform,
 * SSL policy, user agent, locale, region and timeout. The constructor sets every field once and
 * callers read them through public final fields.
 */
package app.config4;

import app.SslPolicy;

public final class EndpointConfig {
  public final String baseUrl;
  public final String appVersion;
  public final String userAgent;
  public final String locale;
  public final String region;
  public final int timeoutMs;
  public final SslPolicy sslPolicy;
  public final String apiKey;
  public final String platform;

  /**
   * The parameter order differs from the field order, so apiKey is the second argument and
   * timeoutMs the last. Nothing is validated or defaulted here.
   */
  public EndpointConfig(String baseUrl, String apiKey, String appVersion, String platform, SslPolicy sslPolicy, String userAgent, String locale, String region, int timeoutMs) {
    this.baseUrl = baseUrl;
    this.apiKey = apiKey;
    this.appVersion = appVersion;
    this.platform = platform;
    this.sslPolicy = sslPolicy;
    this.userAgent = userAgent;
    this.locale = locale;
    this.region = region;
    this.timeoutMs = timeoutMs;
  }
}
