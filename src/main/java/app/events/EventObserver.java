package app.events;

import app.errors.ErrorView;

/**
 * Represents basic info we can show to user.
 */
public interface EventObserver extends ErrorView {

    /**
     * Called when the screen should resume its flow.
     */
    void notifyResume();

    /**
     * Called when the screen should cancel its flow.
     */
    void notifyCancel();
}
