package app.callback;

/** A state of the SDK's state machines: told when it is entered and left. */
public interface InfraCallback {
    void onEnter();

    void onExit();
}
