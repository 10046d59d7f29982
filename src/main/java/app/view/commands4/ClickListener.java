package app.view.commands4;

/**
 * Takes a long value: the image-expiry store (PreferenceLongSetter) that the image loaders hand the
 * next expiry time to, or 0 to clear it.
 */
public interface ClickListener {
    void apply(long value);
}
