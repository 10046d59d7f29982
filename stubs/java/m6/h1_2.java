// Stand-in for one Firebase Crashlytics report model type (R8-renamed in the app; Crashlytics is not in the build): a type that app.push2.PushManager registers an encoder for.
package m6;

public class h1_2 {
}
