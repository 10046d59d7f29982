package ordinals;

/**
 * The position of an enum constant for the switches over it; a null constant gives -1, which no
 * case matches.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(Enum value) {
        return value == null ? -1 : value.ordinal();
    }

    /** The same for an enum kept as a number (ordinal + 1, 0 for null, e.g. EnumText's content types). */
    public static int ordinal(int value) {
        return value - 1;
    }
}
