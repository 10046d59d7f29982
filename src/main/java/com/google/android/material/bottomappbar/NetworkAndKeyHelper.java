package com.google.android.material.bottomappbar;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.infra.ConnectivityReceiver;
import styling.ResourceUtils;

/**
 * The chat module's watch on the network (made once, with its number, by the start task): m()
 * tells whether a network is connected; r() registers the {@link ConnectivityReceiver}, which
 * it keeps in h until it is unregistered.
 */
public final class NetworkAndKeyHelper {

    public final int kind;
    /** The registered connectivity receiver, or null. */
    public Object h;

    public NetworkAndKeyHelper(int kind) {
        this.kind = kind;
    }

    /** Kind 6: makes keys with the given key factory (an InternalKeyManager.KeyFactory), kept in h. */
    public NetworkAndKeyHelper(Object keyFactory, int kind) {
        this.kind = kind;
        this.h = keyFactory;
    }

    /** Kind 6: parses and checks the serialized key format, then creates a key from it. */
    public final proto.Message p(proto.ByteData serializedKeyFormat)
            throws java.security.GeneralSecurityException, com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        keymgmt.InternalKeyManager.KeyFactory factory = (keymgmt.InternalKeyManager.KeyFactory) h;
        proto.Message format = factory.parseKeyFormat(serializedKeyFormat);
        factory.validateKeyFormat(format);
        return factory.createKey(format);
    }

    /** Whether the device has a connected network. */
    @SuppressWarnings("deprecation")
    public static boolean m() {
        Context context = ResourceUtils.appContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** Starts listening for network changes, once. */
    public final void r() {
        if (h != null) {
            return;
        }
        ConnectivityReceiver receiver = new ConnectivityReceiver();
        receiver.connected = m();
        ResourceUtils.appContext().registerReceiver(receiver, receiver.filter);
        h = receiver;
    }
}
