/*
 * One class serving as both the idle and the initialized state, picked by kind. Idle passes a
 * success event to the initializing handler; initialized reports success through the controller's
 * init callback.
 */
package infra.state;

import app.callbacks.Logger2;
import app.event.TaskSuccessEvent;

import core.InfraController;

public final class InfraTransitionState extends InfraState {

    public final int kind;

    public final InfraStateMachine machine;

    public InfraTransitionState(final InfraStateMachine machine, final String name, final String tag, final int kind) {
        super(name, tag);
        this.kind = kind;
        this.machine = machine;
    }

    @Override
    public void visit(final TaskSuccessEvent event) {
        // kind 0 is the idle state, any other kind is the initialized state
        switch (kind) {
            case 0:
                machine.transition(machine.initEventHandler, event);
                return;
            default:
                Logger2.instance.debug(tag, "Initialized! calling onInitSucceed callback");
                ((InfraController) event.result).getInitCallback().onInitSucceed();
                return;
        }
    }
}
