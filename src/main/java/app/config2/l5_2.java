package app.config2;

/**
 * A measurement flag group (R8-renamed) with the one long flag that app.push2.PushManager reads;
 * the flag holds its default until a value is set.
 */
public final class l5_2 {
    public static final LongFlag a = new LongFlag(0L);

    public static final class LongFlag {
        public volatile Long value;

        public LongFlag(Long defaultValue) {
            this.value = defaultValue;
        }

        /** get */
        public Object c() {
            return value;
        }
    }
}
