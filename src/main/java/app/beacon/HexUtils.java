package app.beacon;

/**
 * Hex utilities
 */
public abstract class HexUtils {

    /**
     * Upper-case hexadecimal digits.
     */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
}
