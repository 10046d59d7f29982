/*
 * Initializing state: runs init on the event's controller and moves to initialized on success. On
 * any Exception it reports onInitFailed and returns to idle.
 */
package infra.state;

import app.callbacks.Logger2;
import app.event.TaskSuccessEvent;

import core.InfraController;

public final class InitEventHandler extends InitializingState {

    public final InfraStateMachine machine;

    public InitEventHandler(final InfraStateMachine machine) {
        super();
        this.machine = machine;
    }

    @Override
    public void visit(final TaskSuccessEvent event) {

        // Cast outside the try, so a result of the wrong type throws to the caller instead of
        // reaching onInitFailed.
        final InfraController controller = (InfraController) event.result;

        try {
            controller.init();
            Logger2.instance.debug(tag, "Init finished Successfully! :) ");
            machine.transition(machine.initializedState, event);
        } catch (Exception e) {
            Logger2.instance.error(tag, 13, "Exception while visiting InitEvent: " + event, e);
            controller.getInitCallback().onInitFailed(e);
            machine.changeState(machine.idleState);
        }
    }
}
