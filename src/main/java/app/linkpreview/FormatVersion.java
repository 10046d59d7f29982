/*
 * Two format versions; fromOrdinal maps an int back to a constant and treats any out-of-range
 * value, negative or too large, as VERSION_1.
 */
package app.linkpreview;

public enum FormatVersion {
    NONE,
    VERSION_1;

    FormatVersion() {
    }

    public static FormatVersion fromOrdinal(int ordinal) {
        if (ordinal<0 || ordinal>= FormatVersion.VALUES.length) {
            return VERSION_1;
        }
        return FormatVersion.VALUES[ordinal];
    }

    public static final FormatVersion[] VALUES = FormatVersion.values();
}
