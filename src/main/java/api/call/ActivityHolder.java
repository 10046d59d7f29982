/*
 * Wraps one Activity reference and rejects a null Activity when it is constructed.
 */
package api.call;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        Preconditions.k(activity, "Activity must not be null");
        this.activity = activity;
    }
}
