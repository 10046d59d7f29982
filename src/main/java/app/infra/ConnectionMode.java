/*
 * Three connection modes: open, close, or all.
 */
package app.infra;

public enum ConnectionMode {
    OPEN,
    CLOSE,
    ALL;

    ConnectionMode() {
    }
}
