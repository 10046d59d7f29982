// Stand-in for Play services' error-resolving lifecycle callback (zap, named QuickRepliesManager by the renamer; Play services do not run on the host).
package api.call;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

import b3.ApiAvailability;

public abstract class QuickRepliesManager implements DialogInterface.OnCancelListener {
    public boolean started;
    /** mLifecycleFragment */
    public final LifecycleFragment b;
    public final ApiAvailability availability;

    protected QuickRepliesManager(LifecycleFragment fragment, ApiAvailability availability) {
        this.b = fragment;
        this.availability = availability;
    }

    /** getActivity */
    public Activity b() {
        return b.getHostActivity();
    }

    public abstract void onResolutionFailed(ConnectionResult result, int requestCode);

    @Override
    public void onCancel(DialogInterface dialog) {
        onResolutionFailed(new ConnectionResult(13, null, null), -1);
    }
}
