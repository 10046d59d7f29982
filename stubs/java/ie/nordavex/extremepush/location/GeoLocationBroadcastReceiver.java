// Stand-in for the push SDK's location-update receiver (the SDK is not served): stores each location delivered to it.
package ie.nordavex.extremepush.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GeoLocationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GeoLocationService.handle(context, intent);
    }
}
