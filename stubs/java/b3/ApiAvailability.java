// Stand-in for Play services' GoogleApiAvailability (Play services do not run on the host): no store can resolve an error here; dialogs show the error text.
package b3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.common.internal.zac;

import api.call.LifecycleFragment;
import api.call.User;

public class ApiAvailability {
    /** getErrorResolutionIntent: no Play Store on the host, so nothing resolves. */
    public Intent resolutionIntent(Context context, int errorCode, String tag) {
        return null;
    }

    public void showDialogFragment(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        dialog.show();
    }

    /** Tells the callback when a package (Play services) is installed or updated. */
    public BroadcastReceiver registerUpdateReceiver(Context context, User callback) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                callback.onUpdated();
                c.unregisterReceiver(this);
            }
        };
        context.registerReceiver(receiver, filter);
        return receiver;
    }

    public boolean showErrorDialog(Activity activity, LifecycleFragment fragment, int errorCode, DialogInterface.OnCancelListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(zac.c(activity, errorCode)).create();
        dialog.setOnCancelListener(listener);
        dialog.show();
        return true;
    }
}
