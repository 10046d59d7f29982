/*
 * Fixes the name and log tag shared by initializing states.
 */
package infra.state;

public abstract class InitializingState extends InfraState {

    public InitializingState() {
        super("Initializing", "InfraStateMachine");
    }

    @Override
    public void onExit() {
    }
}
