package app.lifecycle;

/** Why a login step of the connection flow failed (LoginFailure is the SDK's set of reasons). */
public interface FailureCode {
}
