package binder;

import android.os.IBinder;

/**
 * Client side of a Play services maps binder interface (see BinderProxyBase).
 */
public class BinderProxy extends BinderProxyBase {

    public BinderProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
