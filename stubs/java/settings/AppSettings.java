// Stand-in for Firebase Crashlytics' fetched app settings: whether reports are collected.
package settings;

public final class AppSettings {
    public final boolean collectReports;

    public AppSettings(boolean collectReports) {
        this.collectReports = collectReports;
    }
}
