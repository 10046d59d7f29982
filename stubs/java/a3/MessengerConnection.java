// Stand-in for Play services cloud messaging's connection to the bound service (R8-renamed in the app; Play services do not run on the host): its state, messenger and waiting requests.
package a3;

import android.util.SparseArray;

import com.google.android.gms.cloudmessaging.zzp;

import java.util.ArrayDeque;

import o3.MessengerStub;

public final class MessengerConnection {
    /** 0 idle, 1 connecting, 2 connected, 3 unbinding, 4 closed. */
    public int state;
    public MessengerStub messenger;
    public final MessengerClient owner;
    public final ArrayDeque<MessengerRequest> queue = new ArrayDeque<>();
    public final SparseArray<MessengerRequest> pendingRequests = new SparseArray<>();

    public MessengerConnection(MessengerClient owner) {
        this.owner = owner;
    }

    /** Closes the connection; every queued and waiting request fails with the reason. */
    public synchronized void close(int code, String reason) {
        state = 4;
        zzp error = new zzp(reason);
        while (!queue.isEmpty()) {
            queue.poll().fail(error);
        }
        for (int i = 0; i < pendingRequests.size(); i++) {
            pendingRequests.valueAt(i).fail(error);
        }
        pendingRequests.clear();
    }

    /** Lets a connected connection go once nothing is queued or waiting. */
    public synchronized void checkIdle() {
        if (state == 2 && queue.isEmpty() && pendingRequests.size() == 0) {
            state = 3;
        }
    }
}
