package tasks;

/**
 * The state of the SDK start: not started yet, running, finished, or failed.
 */
public enum TaskStatus {
    NOT_STARTED,
    RUNNING,
    DONE,
    FAILED
}
