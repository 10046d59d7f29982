// Stand-in for one Firebase Crashlytics report encoder (R8-renamed in the app; Crashlytics is not in the build): the shared instance that app.push2.PushManager registers.
package m6;

public final class e_2 {
    public static final e_2 a = new e_2();
}
