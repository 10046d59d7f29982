/*
 * Task-based client for the location service API. getLastLocation packages a fixed remote call and
 * method key and runs it through the base class.
 */
package app.location;

import android.app.Activity;

import com.google.android.gms.location.FusedLocationProviderClient;

import api.call.Dialog2;
import clientbuilder.ClientBuilder;
import googleapi.ApiDescriptor;
import googleapi.ApiSettings;
import googleapi.ClientKey;
import googleapi.EmptyOptions;
import googleapi.ServiceApi;
import helpers.ListDiffHelper;
import tasks.ApiTask;

public final class FusedLocationClientImpl extends ServiceApi implements FusedLocationProviderClient {

    public FusedLocationClientImpl(Activity activity) {
        super(activity, (Activity)activity, FusedLocationClientImpl.API, EmptyOptions.INSTANCE, ApiSettings.DEFAULT);
    }

    public final ApiTask getLastLocation() {
        Dialog2 contextBuilder = new Dialog2();
        contextBuilder.remoteCall = ListDiffHelper.LAST_LOCATION_CALL;
        contextBuilder.methodKey = 2414;
        return this.runCall(0, contextBuilder.build());
    }
	
    public static final ClientKey CLIENT_KEY;
    public static final ApiDescriptor API;

    static {
        CLIENT_KEY = new ClientKey();
        API = new ApiDescriptor("LocationServices.API", new ClientBuilder(5), FusedLocationClientImpl.CLIENT_KEY);
    }
}
