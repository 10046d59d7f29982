/*
 * Singleton range check: a value passes unless StringUtils.forNumber maps it to 0.
 */
package app.config2;

import app.text.StringUtils;

public final class EnumVerifier implements Verifier {
    public static final EnumVerifier INSTANCE;

    static {
        EnumVerifier verifier = new EnumVerifier();
        INSTANCE = verifier;
    }

    @Override
    public final boolean isInRange(int value) {
        int number = StringUtils.forNumber(value);
        return number != 0;
    }
}
