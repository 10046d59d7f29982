// Stand-in for the user-tracking SDK's tracker (not served): keeps the user last identified.
package tracking;

public final class Tracker {

    private static Tracker tracker;

    public String userId;
    public String username;
    public String region;

    public static synchronized Tracker getInstance() {
        if (tracker == null) {
            tracker = new Tracker();
        }
        return tracker;
    }

    public void identifyUser(String userId, String username, String region) {
        this.userId = userId;
        this.username = username;
        this.region = region;
    }
}
