package e0;

/**
 * BigTextStyle under its R8 name: d(text) is bigText.
 */
public final class c0_2 extends BigTextStyle {

    public c0_2 d(CharSequence text) {
        bigText(text);
        return this;
    }
}
