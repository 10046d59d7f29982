package app.config2;

/**
 * Supplier of the measurement flag group that app.push2.PushManager reads (R8-renamed).
 */
public final class j5_2 {
    public static final j5_2 h = new j5_2();

    /** get: the flag group. */
    public Object a() {
        return new l5_2();
    }
}
