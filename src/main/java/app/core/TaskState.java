package app.core;

/** Where one of the concurrent connection tasks stands. */
public enum TaskState {
    CREATED,
    STARTED,
    SUCCESS,
    FAILURE
}
