package app.data;

/**
 * What the consumer sends: the text kept in the conversation (for a link, the JSON built from it),
 * the masked text that replaces it when the brand masks sensitive data, and in url the text that
 * is published (the consumer's original text).
 */
public class MessageData {
    public String text;
    public Object maskedText;
    public boolean masked;
    public String url;

    /** A stored message sent again: its text, unmasked (resend commands). */
    public MessageData(app.messages.ChatMessage message) {
        this(message.text, null, false);
    }

    public MessageData(String text, String maskedText, boolean masked) {
        this.text = text;
        this.maskedText = maskedText;
        this.masked = masked;
        this.url = text;
    }
}
