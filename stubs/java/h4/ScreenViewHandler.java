// Stand-in for Firebase measurement's service client (R8-renamed in the app; measurement is not in the build): the link to the measurement service, which the host never binds.
package h4;

import android.content.ComponentName;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import n0.ComponentBase;

public final class ScreenViewHandler extends ComponentBase {
    /** The bound service; null while none is bound. */
    public ScreenService service;
    /** When the service was last used (elapsed wall time), 0 before. */
    public long lastUsed;
    /** The default event parameters handed to the service. */
    public Bundle defaults = new Bundle();

    public ScreenViewHandler(AppManager owner) {
        super(owner);
    }

    public void onServiceUsed() {
        lastUsed = System.currentTimeMillis();
    }

    public void disconnect() {
        service = null;
    }

    /** Binds again; no measurement service exists on this host, so the link stays down. */
    public void reconnect() {
        service = null;
    }

    public static void onServiceDisconnected(ScreenViewHandler client, ComponentName name) {
        client.service = null;
        ((AppManager) client.owner).logger().verbose.writeValue("Service disconnected", name);
    }

    /** Puts the app instance id into the reference: the stored one, as no service answers here. */
    public void fetchInstanceId(AtomicReference<String> result) {
        result.set(((AppManager) owner).preferences().instanceId.get());
    }

    public void applyDefaults(Bundle params) {
        defaults = params != null ? params : new Bundle();
    }
}
