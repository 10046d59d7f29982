package i7;

import app.core.MainComponent;

/** The participant profile asked for a dialog: whose it is, the dialog, and whether the chat is redrawn. */
public final class AgentProfileState {
    public final String agentId;
    public final String dialogId;
    public final MainComponent mainComponent;
    public final boolean updateUi;

    public AgentProfileState(String agentId, String dialogId, MainComponent mainComponent, boolean updateUi) {
        this.agentId = agentId;
        this.dialogId = dialogId;
        this.mainComponent = mainComponent;
        this.updateUi = updateUi;
    }
}
