// Stand-in for the push SDK's core receiver (the SDK is not served): notification-cleared events and the SDK's run checks.
package ie.nordavex.extremepush.receivers;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import ie.nordavex.extremepush.api.model.Message;

public class CoreBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("ie.nordavex.extremepush.NOTIFICATION_CLEARED".equals(intent.getAction())) {
            Message message = intent.getParcelableExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message");
            Log.d("XPush", "notification cleared: " + (message == null ? null : message.id));
        }
    }

    /** Beacons can run: the device has Bluetooth LE and the app may scan. */
    public static boolean a(Context context) {
        if (context == null || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        }
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? Manifest.permission.BLUETOOTH_SCAN : Manifest.permission.BLUETOOTH;
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The SDK runs only in the app's main process. */
    public static boolean b(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
