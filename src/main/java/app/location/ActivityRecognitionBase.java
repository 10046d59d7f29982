/*
 * Abstract activity recognition client whose base is constructed with all-null arguments. Its
 * static API descriptor pairs a fresh client key with a client builder created with the argument
 * 4.
 */
package app.location;

import com.google.android.gms.location.ActivityRecognitionClient;

import clientbuilder.ClientBuilder;
import googleapi.ApiDescriptor;
import googleapi.ClientKey;
import googleapi.ServiceApi;

public abstract class ActivityRecognitionBase extends ServiceApi implements ActivityRecognitionClient {
    public static final ApiDescriptor API;

    protected ActivityRecognitionBase() {
        super(null, null, null, null);
    }

    static  {
        ClientKey clientKey = new ClientKey();
        API = new ApiDescriptor("ActivityRecognition.API", new ClientBuilder(4), clientKey);
    }
}
