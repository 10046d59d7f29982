// Stand-in for Firebase measurement's start configuration (R8-renamed in the app; measurement is not in the build): the app id given and the start parameters.
package h4;

import com.google.android.gms.internal.measurement.zzy;

public final class ServiceConfig {
    public final String appIdParam;
    public final zzy initParams;

    public ServiceConfig(String appIdParam, zzy initParams) {
        this.appIdParam = appIdParam;
        this.initParams = initParams;
    }
}
