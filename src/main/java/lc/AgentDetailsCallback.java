package lc;

import app.callbacks.Logger2;
import app.database.Observable;
import app.dispatch.TaskDispatcher;
import app.infra.Listener;
import i7.AgentProfileState;

/**
 * The profile of a dialog's participant arrived (onSuccess with the User): the dialog is read and
 * TaskDispatcher kind 15 tells the host when it is the dialog's agent, and redraws the chat.
 */
public final class AgentDetailsCallback implements Listener {
    public final AgentProfileState state;
    public final Listener next;

    public AgentDetailsCallback(AgentProfileState state, Listener next) {
        this.state = state;
        this.next = next;
    }

    @Override
    public void onSuccess(Object user) {
        Observable load = state.mainComponent.dialogStore.loadDialog(state.dialogId);
        load.callback = new TaskDispatcher(this, user, 15);
        load.execute();
        if (next != null) {
            next.onSuccess(user);
        }
    }

    @Override
    public void onError(Throwable th) {
        Logger2.instance.warning("AgentProfileRequest", "agent details of " + state.agentId + " not received", th);
        if (next != null) {
            next.onError(th);
        }
    }
}
