package core;

/**
 * What the SDK's infra state machine initializes: it runs init() when an init event reaches the
 * initializing state and then tells the init callback whether it succeeded.
 */
public interface InfraController {

    void init() throws Exception;

    InitCallback getInitCallback();

    /** Told how the SDK's initialization ended. */
    interface InitCallback {
        void onInitSucceed();

        void onInitFailed(Exception exception);
    }
}
