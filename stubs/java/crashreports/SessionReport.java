// Stand-in for Firebase Crashlytics' session report: one run's report, identified by its session id.
package crashreports;

public final class SessionReport {
    public final String sessionId;

    public SessionReport(String sessionId) {
        this.sessionId = sessionId;
    }
}
