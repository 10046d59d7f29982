// Stand-in for Play services' GoogleApiActivity (the app calls it by R8 names; Play services do not run on the host): starts a resolution intent for its result.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class GoogleApiActivity extends Activity {
    /** getIntent(context, resolution, failingClientId, notify) */
    public static Intent a(Context context, PendingIntent resolution, int clientId, boolean notify) {
        Intent intent = new Intent(context, GoogleApiActivity.class);
        intent.putExtra("pending_intent", resolution);
        intent.putExtra("failing_client_id", clientId);
        intent.putExtra("notify_manager", notify);
        return intent;
    }
}
