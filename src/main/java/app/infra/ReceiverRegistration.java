/*
 * Pairs an intent filter with a listener and keeps a receiver registered for it. The constructor
 * builds an LPBroadcastReceiver around this object and registers it at once. register and
 * unregister flip the registered flag, add the receiver to or remove it from a static set shared
 * by every registration, and register or unregister it with the receiver's broadcast manager.
 */
package app.infra;

import android.content.IntentFilter;


import java.util.HashSet;
import java.util.Objects;

import callbacks.JsonCallback;

public final class ReceiverRegistration {
    /**
     * Shared by all registrations and guarded by synchronizing on the set itself; it holds each
     * receiver while that receiver is registered.
     */
    public static final HashSet registry = new HashSet();
    public final IntentFilter filter;
    public final BroadcastListener listener;
    public final LPBroadcastReceiver receiver;
    public boolean registered;

    public ReceiverRegistration(JsonCallback callback, BroadcastListener listener) {
        this.filter = (IntentFilter) callback.filter;
        this.listener = listener;
        this.receiver = new LPBroadcastReceiver(this);
        this.register();
    }

    public final void register() {
        this.registered = true;
        LPBroadcastReceiver receiver = this.receiver;
        Objects.requireNonNull(receiver);
        HashSet hashSet = registry;
        synchronized (hashSet) {
            hashSet.add(receiver);
        }
        receiver.broadcastManager.registerReceiver(receiver, receiver.registration.filter);
    }

    public final void unregister() {
        this.registered = false;
        LPBroadcastReceiver receiver = this.receiver;
        Objects.requireNonNull(receiver);
        HashSet hashSet = registry;
        synchronized (hashSet) {
            hashSet.remove(receiver);
        }
        receiver.broadcastManager.unregisterReceiver(receiver);
    }
}
