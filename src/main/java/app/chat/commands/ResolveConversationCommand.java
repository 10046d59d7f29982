/*
 * Ends an open conversation in one of two ways, chosen by createNew. The local way writes a
 * consumer close reason and an end time into the conversation store. The remote way sends a
 * resolve request over the socket with the mail address and the conversation's id. Both ways stop
 * early with a warning when no open conversation matches targetId.
 */
package app.chat.commands;

import java.util.ArrayList;

import app.callbacks.Logger2;
import app.database.Observable;
import app.infra.Listener;
import app.infra.Task;
import app.messages.Conversation;
import app.messages.ConversationData;
import app.messages.ConversationStore;
import app.model.CloseReason;
import app.request.ResolveConversationRequest;
import app.socket.SocketManager;
import app.motion.DelayedPost;
import app.tasks.ResolutionCallback;

public final class ResolveConversationCommand implements Task {
    public final ConversationStore conversations;
    /**
     * The constructor does not set this, so it stays null unless it is assigned before execute.
     * Only the remote path uses it.
     */
    public Listener callback;
    /**
     * False after construction, so the remote path is taken unless a caller sets this first.
     */
    public boolean createNew;
    public String userMailAddress;
    public String targetId;

    public ResolveConversationCommand(ConversationStore conversationManager, String targetId, String userMailAddress) {
        this.createNew = false;
        this.conversations = conversationManager;
        this.userMailAddress = userMailAddress;
        this.targetId = targetId;
    }

    @Override  // app.infra.Task
    public void execute() {
        if(!this.conversations.hasOpenConversation(this.targetId)) {
            Logger2.instance.warning("ResolveConversationCommand", "No open conversation found. aborting resolve conversation command");
            return;
        }
        Conversation conversation = this.conversations.getConversation(this.targetId);
        if(this.createNew) {
            ConversationData conversationData = new ConversationData(this.targetId, conversation, new ArrayList());
            conversationData.closeReason = CloseReason.CONSUMER;
            // The end time is the local clock in milliseconds at the moment execute runs.
            conversationData.endTimestamp = System.currentTimeMillis();
            // The pre-query and post-query callbacks share this list, which links what runs before
            // the update to what runs after it.
            ArrayList list = new ArrayList<>();
            Observable update = this.conversations.updateConversation(conversationData, false);
            update.preQueryCallback = new DelayedPost(conversationData, list, 19);
            update.postQueryCallback = new ResolutionCallback(this, list, conversationData, 4);
            update.execute();
            return;
        }
        ResolveConversationRequest resolveConversationRequest = new ResolveConversationRequest(this.userMailAddress, conversation.conversationId);
        resolveConversationRequest.companion = this.callback;
        SocketManager.getInstance().sendRequest(resolveConversationRequest);
    }
}
