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
}
