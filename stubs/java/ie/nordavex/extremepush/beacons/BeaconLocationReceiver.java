// Stand-in for the push SDK's iBeacon scanner (the SDK is not served): timed BLE scans for the watched UUIDs, with enter/exit tracking.
package ie.nordavex.extremepush.beacons;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.beacon.BeaconKey;

import ie.nordavex.extremepush.util.AppBridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BeaconLocationReceiver {
    private static final int APPLE = 0x004C;

    /** Scan filters for the watched UUIDs. */
    public static ArrayList b = new ArrayList();
    public static ScanSettings c;
    public static ScanCallback d;
    public static BluetoothAdapter e;
    /** The delay before the next step; h after a refused scan, i between scans, j while scanning. */
    public static long g;
    public static long h = 60000L;
    public static long i = 4000L;
    public static long j = 2100L;
    public static Handler l;
    public static Context m;
    /** The watched UUIDs, upper case. */
    public static Set<String> n = new HashSet<>();
    /** When the last scan step ran. */
    public static long o;
    /** Each beacon seen, with when it was last seen. */
    public static Map<BeaconKey, Long> q = new ConcurrentHashMap<>();
    private static long exitDelay = 13000L;
    private static BeaconLocationReceiver instance;

    /** The beacons in range. */
    public Collection a = new ArrayList();
    private Runnable loop;

    public static BeaconLocationReceiver a() {
        if (instance == null) {
            instance = new BeaconLocationReceiver();
        }
        return instance;
    }

    /** Scan filters matching iBeacon adverts of the watched UUIDs. */
    public List b() {
        ArrayList<ScanFilter> filters = new ArrayList<>();
        for (String uuid : n) {
            byte[] uuidBytes = uuidBytes(uuid);
            if (uuidBytes == null) {
                continue;
            }
            byte[] data = new byte[18];
            byte[] mask = new byte[18];
            data[0] = 0x02;
            data[1] = 0x15;
            System.arraycopy(uuidBytes, 0, data, 2, 16);
            for (int k = 0; k < 18; k++) {
                mask[k] = (byte) 0xFF;
            }
            filters.add(new ScanFilter.Builder().setManufacturerData(APPLE, data, mask).build());
        }
        return filters;
    }

    /** Sets the scanner up for this context: adapter, timings from the push settings, filters. */
    public void c(Context context) {
        m = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) m.getSystemService(Context.BLUETOOTH_SERVICE);
        e = manager == null ? null : manager.getAdapter();
        if (l == null) {
            l = new Handler(Looper.getMainLooper());
        }
        android.content.SharedPreferences prefs = m.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
        j = (long) (prefs.getFloat("SHARED_BEACON_SCAN_TIME", 2.1f) * 1000);
        i = (long) (prefs.getFloat("SHARED_BEACON_SCAN_INTERVAL", 4.0f) * 1000);
        exitDelay = (long) (prefs.getFloat("SHARED_BEACON_EXIT_DELAY", 13.0f) * 1000);
        g = i;
        c = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        d = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                seen(result);
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult result : results) {
                    seen(result);
                }
            }
        };
        b = (ArrayList) b();
    }

    /** Reports beacons not seen for the exit delay as left. */
    public void d() {
        long now = System.currentTimeMillis();
        for (Iterator<Map.Entry<BeaconKey, Long>> it = q.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<BeaconKey, Long> entry = it.next();
            if (now - entry.getValue() > exitDelay) {
                it.remove();
                if (a.remove(entry.getKey())) {
                    report("beaconExit", entry.getKey(), now);
                }
            }
        }
    }

    /** Stops a running scan. */
    public void e() {
        if (e != null && d != null && e.isEnabled() && e.getBluetoothLeScanner() != null) {
            try {
                e.getBluetoothLeScanner().stopScan(d);
            } catch (SecurityException ex) {
                Log.d("BeaconLocationReceiver", String.valueOf(ex.getMessage()));
            }
        }
    }

    /** Starts the scan loop (app.beacon.BeaconScanTask) on the main thread. */
    public void f() {
        if (l == null) {
            l = new Handler(Looper.getMainLooper());
        }
        if (loop == null) {
            loop = (Runnable) AppBridge.create("app.beacon.BeaconScanTask", new Class<?>[]{BeaconLocationReceiver.class}, this);
        }
        if (loop != null) {
            l.removeCallbacks(loop);
            l.post(loop);
        }
    }

    /** The next step waits for the scan interval. */
    public void g() {
        g = i;
    }

    /** Scanning is possible: Bluetooth is on and the scan permission is granted. */
    public boolean h(Context context) {
        if (context == null || e == null || !e.isEnabled()) {
            return false;
        }
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? Manifest.permission.BLUETOOTH_SCAN : Manifest.permission.ACCESS_FINE_LOCATION;
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void seen(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        byte[] data = record == null ? null : record.getManufacturerSpecificData(APPLE);
        if (data == null || data.length < 22 || data[0] != 0x02 || data[1] != 0x15) {
            return;
        }
        StringBuilder hex = new StringBuilder();
        for (int k = 2; k < 18; k++) {
            hex.append(String.format(Locale.US, "%02X", data[k]));
            if (k == 5 || k == 7 || k == 9 || k == 11) {
                hex.append('-');
            }
        }
        int major = ((data[18] & 0xFF) << 8) | (data[19] & 0xFF);
        int minor = ((data[20] & 0xFF) << 8) | (data[21] & 0xFF);
        BeaconKey key = new BeaconKey(hex.toString(), major, minor);
        long now = System.currentTimeMillis();
        q.put(key, now);
        if (!a.contains(key)) {
            a.add(key);
            report("beaconHit", key, now);
        }
    }

    /** Hands an enter or exit to the app's push connection (network.ConnectionManager). */
    private static void report(String method, BeaconKey key, long when) {
        try {
            Class<?> type = Class.forName("network.ConnectionManager");
            Object manager = type.getMethod("getInstance").invoke(null);
            type.getMethod(method, Context.class, BeaconKey.class, long.class).invoke(manager, m, key, when);
        } catch (ReflectiveOperationException | RuntimeException ex) {
            Log.d("BeaconLocationReceiver", method + " not sent: " + ex);
        }
    }

    private static byte[] uuidBytes(String uuid) {
        String hex = uuid.replace("-", "");
        if (hex.length() != 32) {
            return null;
        }
        byte[] out = new byte[16];
        for (int k = 0; k < 16; k++) {
            out[k] = (byte) Integer.parseInt(hex.substring(2 * k, 2 * k + 2), 16);
        }
        return out;
    }
}
