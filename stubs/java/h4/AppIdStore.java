// Stand-in for Firebase measurement's id store (R8-renamed in the app; measurement is not in the build): the app's package, GMP app id and AdMob app id.
package h4;

import android.content.Context;

import n0.ComponentBase;

public final class AppIdStore extends ComponentBase {
    private final String appIdParam;
    private String appId;
    private String gmpAppId;
    public String admobAppId;

    public AppIdStore(AppManager owner, String appIdParam) {
        super(owner);
        this.appIdParam = appIdParam;
    }

    /** First step, before the ids are read: nothing to set up here (the owner marks it initialized). */
    @Override
    public void initialize() {
    }

    /** Reads the ids: the package name, and the google_app_id / admob_app_id strings. */
    @Override
    public void onInitialize() {
        Context context = ((AppManager) owner).context;
        appId = context.getPackageName();
        gmpAppId = appIdParam != null ? appIdParam : string(context, "google_app_id");
        admobAppId = string(context, "admob_app_id");
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public String appId() {
        checkInitialized();
        return appId;
    }

    public String gmpAppId() {
        checkInitialized();
        return gmpAppId;
    }
}
