// Stand-in for Play services cloud messaging's request holder (R8-renamed in the app; Play services do not run on the host): the request counter that app.push2.PushManager reads.
package a3;

public final class a_2 {
    public static int h;
}
