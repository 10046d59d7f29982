package socket;

/** When the messaging socket was last asked to open (ms), for the connection timing log. */
public final class SocketOpener {
    public static volatile long openTime;

    private SocketOpener() {
    }
}
