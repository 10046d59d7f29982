package types;

/**
 * Helpers for the SDK's int-coded enums, whose constants are 1..n: the list of codes, and the
 * code's 0-based position (what parcels and tables store).
 */
public final class CalendarTypeUtils {
    private CalendarTypeUtils() {
    }

    /** The codes 1..count. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    public static int[] ordinals(int count) {
        return values(count);
    }

    public static int[] typesFor(int count) {
        return values(count);
    }

    public static int[] getScreenStates(int count) {
        return values(count);
    }

    /** The 0-based position of a code; 0 (no value) throws. */
    public static int ordinal(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }

    public static int ordinalOf(int code) {
        return ordinal(code);
    }

    public static int getScreenStateIndex(int code) {
        return ordinal(code);
    }

    public static int toStoredValue(int code) {
        return ordinal(code);
    }

    public static boolean matches(int expected, int code) {
        return expected == code;
    }

    public static boolean areEqual(int first, int second) {
        return first == second;
    }
}
