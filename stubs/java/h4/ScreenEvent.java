// Stand-in for Firebase measurement's screen record (R8-renamed in the app; measurement is not in the build): the screen shown now.
package h4;

public final class ScreenEvent {
    public final long screenId;
    public final String screenName;
    public final String screenClass;

    public ScreenEvent(long screenId, String screenName, String screenClass) {
        this.screenId = screenId;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
