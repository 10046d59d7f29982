package enter;

/**
 * The conversation screen, as the enter-message view reports to it: the text to send.
 */
public interface EnterMessageListener {
    void onSendMessage(String text);
}
