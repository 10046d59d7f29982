// Stand-in for Play services cloud messaging's connection task (R8-renamed in the app; Play services do not run on the host): kind 1 sends the queued requests.
package a3;

import android.os.RemoteException;

public final class MessengerRunnable implements Runnable {
    private final MessengerConnection connection;
    private final int kind;

    public MessengerRunnable(MessengerConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        while (true) {
            MessengerRequest request;
            synchronized (connection) {
                if (connection.state != 2 || connection.queue.isEmpty()) {
                    connection.checkIdle();
                    return;
                }
                request = connection.queue.poll();
                connection.pendingRequests.put(request.requestId, request);
            }
            try {
                connection.messenger.send(request.toMessage());
            } catch (RemoteException e) {
                connection.close(2, e.getMessage());
                return;
            }
        }
    }
}
