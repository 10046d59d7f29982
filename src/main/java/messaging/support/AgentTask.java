package messaging.support;

import com.evdedex.messaging.model.AgentData;

import app.chat.api.ChatViewCallbacks;

/** Hands the agent to the host's callbacks on the main thread: kind 0 updated, 1 shown. */
public final class AgentTask implements Runnable {
    public final AppContainer container;
    public final AgentData agent;
    public final int kind;

    public AgentTask(AppContainer container, AgentData agent, int kind) {
        this.container = container;
        this.agent = agent;
        this.kind = kind;
    }

    @Override
    public void run() {
        ChatViewCallbacks view = (ChatViewCallbacks) container.target;
        if (kind == 0) {
            view.updateAgent(agent);
        } else {
            view.showAgentInfo(agent);
        }
    }
}
