// Stand-in for Firebase Crashlytics' report encoder: a report as the text that would be sent.
package encoding;

import crashreports.SessionReport;

public final class ReportEncoder {
    public String encode(SessionReport report) {
        return "{\"sessionId\":\"" + report.sessionId + "\"}";
    }
}
