/*
 * Builder started from the KeysetInfo default instance.
 */
package app.keys;

public final class KeysetInfoBuilder extends w5.Builder {

    public KeysetInfoBuilder() {
        super(KeysetInfo.getDefaultInstance());
    }
}
