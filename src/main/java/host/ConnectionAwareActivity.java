package host;

/**
 * An activity hosting the conversation that follows its connection state.
 */
public interface ConnectionAwareActivity {
    void onConnectionChanged(boolean connected);
}
