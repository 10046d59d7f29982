// Stand-in for Play services cloud messaging's MessengerIpcClient (R8-renamed in the app; Play services do not run on the host): the executor its connections work on.
package a3;

import java.util.concurrent.ScheduledExecutorService;

public final class MessengerClient {
    public final ScheduledExecutorService executor;

    public MessengerClient(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
