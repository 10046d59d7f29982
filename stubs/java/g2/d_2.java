// Stand-in for a library marker interface that app.push2.PushManager implements (R8-renamed in the app; nothing calls it through this type).
package g2;

public interface d_2 {
}
