/*
 * Handler on the given looper that serves one of two targets, chosen by kind: kind 0 casts the
 * target to ApiClientImpl, and any other kind casts it to StateManager. For the client, message 1
 * reconnects under the client lock when shouldReconnect allows it, and message 2 resumes the
 * client. For the state manager, message 1 runs a queued ClickDispatcher under the manager's lock,
 * and message 2 rethrows a RuntimeException carried in obj on the handler's thread. Unknown ids
 * are logged and dropped.
 */
package api.call;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import handler.BaseHandler;

import java.util.Objects;
import java.util.concurrent.locks.Lock;

public final class ClientStateHandler extends BaseHandler {
    public final int kind;
    public final Object target;

    /**
     * The target must match the kind, or the first message fails with a ClassCastException.
     */
    public ClientStateHandler(Object target, Looper looper, int kind) {
        super(looper, 1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (this.kind) {
            case 0: {
                int what = msg.what;
                if (what == 1) {
                    ApiClientImpl client = (ApiClientImpl) this.target;
                    Lock lock = client.lock;
                    // The check and the reconnect share one locked region, so the client's state
                    // cannot change between them.
                    lock.lock();
                    try {
                        if (client.shouldReconnect()) {
                            client.reconnect();
                        }
                    } finally {
                        lock.unlock();
                    }
                    return;
                } else if (what != 2) {
                    Log.w("GoogleApiClientImpl", "Unknown message id: " + what);
                    return;
                } else {
                    ApiClientImpl.resume((ApiClientImpl) this.target);
                    return;
                }
            }
            default: {
                int what = msg.what;
                if (what == 1) {
                    ClickDispatcher gacsTask = (ClickDispatcher) msg.obj;
                    StateManager gacStateManager = (StateManager) this.target;
                    // A null task throws here before the lock is taken, so the lock is never left
                    // held.
                    Objects.requireNonNull(gacsTask);
                    gacStateManager.lock.lock();
                    try {
                        // The task only runs if the manager is still in the state it was queued for
                        if (gacStateManager.state == gacsTask.expectedState) {
                            gacsTask.run();
                        }
                        // The normal path and the catch path each unlock once, which acts as a
                        // finally block while still rethrowing any Throwable.
                        gacStateManager.lock.unlock();
                        return;
                    } catch (Throwable th) {
                        gacStateManager.lock.unlock();
                        throw th;
                    }
                } else if (what != 2) {
                    Log.w("GACStateManager", "Unknown message id: " + what);
                    return;
                } else {
                    // obj must hold a RuntimeException; the throw lets an error from elsewhere
                    // surface on this looper's thread.
                    throw ((RuntimeException) msg.obj);
                }
            }
        }
    }
}
