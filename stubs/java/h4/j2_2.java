// Stand-in for a Firebase measurement flag source (R8-renamed in the app; measurement is not in the build): the source that app.push2.PushManager reads.
package h4;

public final class j2_2 {
}
