package app.lptag;

/**
 * The LPTag reply: whether auto messages are on, and, when the server asks for the request to be
 * repeated, how many times and after what delay (ms).
 */
public final class LptagTaskResult {
    public boolean autoMessagesEnabled;
    public int maxRetries;
    public int retryTimeout;
}
