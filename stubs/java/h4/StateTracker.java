// Stand-in for Firebase measurement's state tracker (R8-renamed in the app; measurement is not in the build): the measurement app it reports on.
package h4;

public final class StateTracker {
    public final AppManager app;

    public StateTracker(AppManager app) {
        this.app = app;
    }
}
