/*
 * Builder for KeySizeInfo; KeySizeInfo's h returns one for ordinal 4.
 */
package app.keys;

public final class KeySizeInfoBuilder extends w5.Builder {

    public KeySizeInfoBuilder() {
        super(KeySizeInfo.getDefaultInstance());
    }
}
