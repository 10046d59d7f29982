package app.config;

/** The callback kind that CallbackRouter's one-argument constructor takes (0 unless set). */
public final class SdkConfigHolder {
    private static final SdkConfigHolder INSTANCE = new SdkConfigHolder();

    public int mode;

    public static SdkConfigHolder getInstance() {
        return INSTANCE;
    }
}
