package app.data;

/**
 * What the consumer sends: the text (or the JSON built from it for a link), the masked text that
 * replaces it in the conversation when the brand masks sensitive data, and the link it holds.
 */
public class MessageData {
    public String text;
    public Object maskedText;
    public boolean masked;
    public String url;

    public MessageData(String text, String maskedText, boolean masked) {
        this.text = text;
        this.maskedText = maskedText;
        this.masked = masked;
    }
}
