package components;

import app.data.DataCallbacks;

import startup.InitStep;
import tasks.TaskStatus;

/**
 * The last step of the SDK start: a component that initializes itself and then tells the start
 * callback of settings() whether the start succeeded.
 */
public abstract class Logger extends InitStep {
    public TaskStatus status = TaskStatus.NOT_STARTED;

    public abstract void onInitialize();

    public abstract DataCallbacks settings();

    @Override
    public void initialize() {
        status = TaskStatus.RUNNING;
        DataCallbacks callbacks = settings();
        try {
            onInitialize();
        } catch (RuntimeException e) {
            status = TaskStatus.FAILED;
            if (callbacks != null) {
                callbacks.showNetworkError(e);
            }
            return;
        }
        status = TaskStatus.DONE;
        if (callbacks != null) {
            callbacks.openLiveChat();
        }
    }

    @Override
    public TaskStatus getStatus() {
        return status;
    }
}
