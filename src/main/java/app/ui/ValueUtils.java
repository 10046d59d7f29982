package app.ui;

import java.math.BigDecimal;
import java.util.List;

public abstract class ValueUtils {

    public final static BigDecimal ZERO = new BigDecimal(0);

    public static boolean isPositive(Long input) {
        return input != null && input > 0;
    }

    /**
     * Checks if the given string contains a valid numeric values.
     *
     * @param value The string to be evaluated.
     * @return true if it's numeric, false otherwise.
     */
    public static boolean isNumeric(String value) {
        try {
            Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Checks if the given string is neither null nor blank
     *
     * @param text The string to be evaluated.
     * @return true if it's not blank, false otherwise.
     */
    public static boolean isNotBlank(String text) {
        // Whitespace-only strings count as blank.
        return text != null && text.trim().length() > 0;
    }

    /**
     * Returns the given string, or an empty one when it is null or blank.
     *
     * @param value The value to be evaluated.
     * @return The value, or "" if it is blank or null.
     */
    public static String nonBlankOrEmpty(String value) {
        return isNotBlank(value) ? value : "";
    }

    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    public static boolean isNotEmpty(List<?> value) {
        return value != null && !value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    public static long longOrZero(Long value) {
        return value != null ? value : 0;
    }

    public static int intOrZero(Integer value) {
        return value != null ? value : 0;
    }

    public static double doubleOrZero(Double value) {
        return value != null ? value : 0;
    }

    public static BigDecimal orZero(BigDecimal value) {
        // A new zero is made on each call rather than reusing ZERO.
        return value == null ? new BigDecimal(0) : value;
    }

    public static int lengthOf(String str) {
        return str == null ? 0 : str.length();
    }
}
