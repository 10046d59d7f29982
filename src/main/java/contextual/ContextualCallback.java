package contextual;

/**
 * The conversation screen, as the message selection reports to it: the selected text to copy, and
 * the link taps outside selection mode.
 */
public interface ContextualCallback {
    void copyToClipboard(String text);

    void onUrlClicked(String url, int position);
}
