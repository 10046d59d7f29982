package values;

/** A provider's default value (app.perf.CompatHelper.get for types it does not name): the int it was made with. */
public final class DefaultValue {
    public final int value;

    public DefaultValue(int value) {
        this.value = value;
    }
}
