/*
 * Starts idle and owns its idle, initialized and initializing states, each built with this machine
 * so it can move the machine on.
 */
package infra.state;

import app.state.StateMachine;

public final class InfraStateMachine extends StateMachine {

    public final InfraTransitionState idleState = new InfraTransitionState(
            this,
            "IdleState",
            "InfraStateMachine_Idle",
            0
    );

    public final InfraTransitionState initializedState = new InfraTransitionState(
            this,
            "Initialized",
            "InfraStateMachine",
            1
    );

    public final InitEventHandler initEventHandler = new InitEventHandler(this);

    public InfraStateMachine() {
        super("InfraStateMachine");
        // Field initializers run before this body, so idleState is ready to assign here.
        state = idleState;
    }
}
