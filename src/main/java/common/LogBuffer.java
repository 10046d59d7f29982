package common;

/** A builder shared by main-thread code that builds keys and log lines, reset before each use. */
public final class LogBuffer {
    public static final StringBuilder builder = new StringBuilder();

    private LogBuffer() {
    }
}
