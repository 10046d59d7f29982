// Stand-in for Firebase Crashlytics' shared defaults: the report encoder.
package defaults;

import encoding.ReportEncoder;

public final class Defaults {
    public static final ReportEncoder encoder = new ReportEncoder();

    private Defaults() {
    }
}
