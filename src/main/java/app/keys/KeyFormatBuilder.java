/*
 * Builder started from the KeyFormat default instance.
 */
package app.keys;

public final class KeyFormatBuilder extends w5.Builder {

    public KeyFormatBuilder() {
        super(KeyFormat.getDefaultInstance());
    }
}
