/*
 * Severity levels ordered from NONE to VERBOSE; Logger2 compares their declaration order to decide
 * what reaches logcat.
 */
package app.callbacks;

public enum LogLevel {
    NONE("NONE", 'N'),
    ERROR("ERROR", 'E'),
    WARNING("WARN", 'W'),
    INFO("INFO", 'I'),
    DEBUG("DEBUG", 'D'),
    VERBOSE("VERBOSE", 'V');

    public final char code;
    public final String label;

    LogLevel(String title, char value) {
        this.label = title;
        this.code = value;
    }
}
