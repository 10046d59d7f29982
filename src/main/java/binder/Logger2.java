package binder;

/**
 * Callback run by an API client when it may resume its work; see ClientWeakCallback.
 */
public abstract class Logger2 {

    public abstract void onCallback();
}
