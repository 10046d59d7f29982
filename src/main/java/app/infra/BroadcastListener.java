/*
 * Callback contract for receiving a broadcast intent together with its context.
 */
package app.infra;

import android.content.Context;
import android.content.Intent;

public interface BroadcastListener {
    void onReceive(Context context, Intent intent);
}
