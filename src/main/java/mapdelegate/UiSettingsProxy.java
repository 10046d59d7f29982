/*
 * Wraps a remote IBinder in a proxy bound to the UI settings delegate interface descriptor.
 */
package mapdelegate;

import android.os.IBinder;

import binder.BinderProxy;

public final class UiSettingsProxy extends BinderProxy {
    public UiSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 5);
    }
}
