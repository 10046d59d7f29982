/*
 * Builder started from the KeyData default instance.
 */
package app.keys;

public final class KeyDataBuilder extends w5.Builder {

    public KeyDataBuilder() {
        super(KeyData.getDefaultInstance());
    }
}
