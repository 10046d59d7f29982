/*
 * Signals task success, secondary task success or initialization, with kind2 choosing where apply
 * routes it: kinds 0 and 1 go to ConnectionState handlers, anything else to InfraState.visit.
 */
package app.event;

import app.callback.InfraCallback;
import app.state.StateAction;
import logging.Logger2;

public final class TaskSuccessEvent extends StateAction {

    // 0: secondary task success, 1: task success, 2: init
    public final int kind2;
    public Object result;

    public TaskSuccessEvent(Logger2 logger) {
        super("InitEvent");
        kind2 = 2;
        result = logger;
    }


    /**
     * The name is "TaskSuccessEvent" only when x is 1, and any other x gives
     * "SecondaryTaskSuccessEvent". Any x other than 0 or 1, such as 2, is then routed to
     * InfraState.visit instead.
     */
    public TaskSuccessEvent(String result, int x) {
        super(x != 1?"SecondaryTaskSuccessEvent":"TaskSuccessEvent");
        kind2 = 0 + x;
        this.result = result;
    }


    @Override
    public final void apply(InfraCallback callback) {
        switch(kind2){
            case 0:
                ((app.connection.state.ConnectionState)callback).onSecondaryTaskSuccess(this);
                break;
            case 1:
                ((app.connection.state.ConnectionState)callback).onTaskSuccessEvent(this);
                break;
            default:
                ((infra.state.InfraState)callback).visit(this);
                break;
        }
    }

    /**
     * Both branches cast result to String, so after the logger constructor a non-null logger makes
     * this throw ClassCastException.
     */
    public final String getResult() {
        switch (kind2) {
            case 0:
                String text = (String) result;
                return text;
            default:
                return (String) result;
        }
    }
}
