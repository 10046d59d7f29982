/*
 * Geofencing client bound to the fused location API descriptor, with empty options and default
 * settings; it adds no methods.
 */
package app.location;

import android.content.Context;

import com.google.android.gms.location.GeofencingClient;

import googleapi.ApiSettings;
import googleapi.EmptyOptions;
import googleapi.ServiceApi;

public final class GeofencingApiClient extends ServiceApi implements GeofencingClient {
	
	public GeofencingApiClient(Context context) {
        super(context, FusedLocationClientImpl.API, EmptyOptions.INSTANCE, ApiSettings.DEFAULT);
    }
}
