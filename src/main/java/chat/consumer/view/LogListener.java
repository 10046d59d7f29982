package chat.consumer.view;

/**
 * Told each message that app.logging.Logger2 writes, with its level (1 error, 2 warning, 4 debug).
 */
public interface LogListener {
    void onLog(int level, String message);
}
