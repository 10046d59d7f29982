/*
 * Two identical factories, each returning a new StringBuilder that holds start as its initial
 * text.
 */
package app.strings;

/** Starts a StringBuilder with a text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }
}
