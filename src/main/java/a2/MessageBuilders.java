package a2;

/** Shared helper that starts a message builder with the given text. */
public final class MessageBuilders {
    public static StringBuilder q(String text) {
        return new StringBuilder(text);
    }
}
