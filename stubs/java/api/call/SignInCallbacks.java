// Stand-in for Play services' sign-in coordinator callbacks (zacs, named SignInCallbacks by the renamer; Play services do not run on the host).
package api.call;

import com.google.android.gms.common.ConnectionResult;

public interface SignInCallbacks {
    void onSignInFailed(ConnectionResult result);
}
