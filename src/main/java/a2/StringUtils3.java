package a2;

/** Small string-building helpers of the messaging code. */
public final class StringUtils3 {
    private StringUtils3() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /** Appends both parts to builder and returns the whole text. */
    public static String joinTo(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
