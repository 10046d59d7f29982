package params;

/**
 * What an SDK start step is given: the id it registers under (the brand) and the SDK version,
 * null when the version stored by an earlier start is to be used.
 */
public abstract class InitParams {
    public final Object id;
    public final Object sdkVersion;

    public InitParams(String id, String sdkVersion) {
        this.id = id;
        this.sdkVersion = sdkVersion;
    }

    public final String getId() {
        return (String) id;
    }

    public abstract String getName();
}
