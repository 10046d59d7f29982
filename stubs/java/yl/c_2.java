// Stand-in for the push SDK's location client holder (R8-renamed in the app; the push SDK is not served and Play services do not run on the host): its Play services client never connects.
package yl;

public final class c_2 {
    private static c_2 instance;

    /** the Play services client */
    public final Client b = new Client();

    /** Whether the holder was made. */
    public static boolean j() {
        return instance != null;
    }

    /** The holder, made on first use. */
    public static synchronized c_2 i() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** The Play services client of the push SDK. */
    public static final class Client {
        /** isConnected: Play services do not run on the host. */
        public boolean i() {
            return false;
        }
    }
}
