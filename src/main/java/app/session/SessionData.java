/*
 * Holds a session's access token, user id and device id; the constructor always sets schemaVersion
 * to 2.
 */
package app.session;

public final class SessionData {
    public String accessToken;
    public int schemaVersion;
    public String userId;
    public String deviceId;

    public SessionData(String accessToken, String userId, String deviceId) {
        this.accessToken = accessToken;
        this.userId = userId;
        this.schemaVersion = 2;
        this.deviceId = deviceId;
    }
}
