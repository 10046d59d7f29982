// Stand-in for one Firebase Crashlytics report encoder (R8-renamed in the app; Crashlytics is not in the build): the shared instance that app.push2.PushManager registers.
package m6;

public final class s_2 {
    public static final s_2 a = new s_2();
}
