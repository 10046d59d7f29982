/*
 * A request settings type with no fields, whose constructors keep none of their arguments.
 */
package app.config4;

public final class RequestConfig {

  public RequestConfig() {}

  public RequestConfig(String url, String method, String authToken, String cacheTag, boolean background) {}
}
