package app.core;

/** Which chat server request failed, for the listeners that are told of a failed task. */
public enum QueryErrorType implements app.lifecycle.FailureCode {
    GET_CLOCK,
    SUBSCRIBE,
    GET_USER,
    QUERY_MESSAGES,
    UPDATE_CONVERSATION_FIELD
}
