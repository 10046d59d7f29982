// Stand-in for one Firebase Crashlytics report encoder (R8-renamed in the app; Crashlytics is not in the build): the shared instance that app.push2.PushManager registers.
package m6;

public final class g_2 {
    public static final g_2 a = new g_2();
}
