package autoflow;

/**
 * Told when a child of an AutoFlowLayout was long-pressed.
 */
public interface LongPressListener {
    void onLongPress();
}
