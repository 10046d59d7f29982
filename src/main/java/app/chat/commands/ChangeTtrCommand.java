/*
 * Task with two modes chosen by the constructor. The first builds a fixed sequence of conversation
 * steps and reports to a listener. The second sends the server, over the socket, a TTR type change
 * for an open conversation. The fields are reused with different types in each mode, so each cast
 * in execute is valid only for the kind that the constructor set.
 */
package app.chat.commands;

import java.io.Serializable;
import java.util.LinkedList;

import app.AppHolder;
import app.callbacks.Logger2;
import app.conversation.ConversationStep;
import app.conversation.HandlePendingMessagesTask;
import app.conversation.UpdateConversationFieldTask;
import app.core.MainComponent;
import app.infra.Listener;
import app.infra.Task;
import app.messages.ConversationStore;
import app.model.TtrType;
import app.socket.SocketManager;
import chat.subscription.ChangeTtrRequest;

// kind 0 runs the queued conversation steps, kind 1 sends a TTR type change for an open conversation
public final class ChangeTtrCommand implements Task {
    public final int kind;
    /**
     * Holds a MainComponent for kind 0 and a ConversationStore for kind 1.
     */
    public final Object client;
    /**
     * Holds the Listener for kind 0 and the conversation lookup key String for kind 1.
     */
    public Object conversationId;
    public String accountId;
    /**
     * Holds a LinkedList of steps for kind 0 and the requested TtrType for kind 1.
     */
    public Serializable steps;

    public ChangeTtrCommand(MainComponent mainComponent, String accountId, Listener listener) {
        super();
        this.kind = 0;
        LinkedList stepList = new LinkedList<>();
        this.steps = stepList;
        this.client = mainComponent;
        this.accountId = accountId;
        this.conversationId = listener;
        // Seven steps are queued in this fixed order: step 2, the field update, step 3, the
        // pending-message handler, then steps 0, 4 and 1.
        stepList.add(new ConversationStep(mainComponent, 2));
        ((LinkedList) this.steps).add(new UpdateConversationFieldTask(mainComponent));
        ((LinkedList) this.steps).add(new ConversationStep(mainComponent, 3));
        ((LinkedList) this.steps).add(new HandlePendingMessagesTask(mainComponent));
        ((LinkedList) this.steps).add(new ConversationStep(mainComponent, 0));
        ((LinkedList) this.steps).add(new ConversationStep(mainComponent, 4));
        ((LinkedList) this.steps).add(new ConversationStep(mainComponent, 1));
    }

    public ChangeTtrCommand(ConversationStore conversationManager, String conversationId, String accountId, TtrType ttrType) {
        this.kind = 1;
        this.client = conversationManager;
        this.conversationId = conversationId;
        this.accountId = accountId;
        this.steps = ttrType;
    }

    @Override  // app.infra.Task
    public void execute() {
        switch(this.kind) {
            case 0: {
                // Only an empty step list reports success, and it passes a null value.
                if(((LinkedList)this.steps).size() == 0) {
                    ((Listener)this.conversationId).onSuccess(null);
                    return;
                }
                // When steps remain, work continues on the main thread only if
                // NetworkAndKeyHelper.m() returns true. Otherwise the call does nothing.
                if(com.google.android.material.bottomappbar.NetworkAndKeyHelper.m()) {
                    AppHolder.runOnMainThread(new androidx.activity.TargetTask(this, 19));
                }
                return;
            }
            default: {
                // Every kind other than 0 lands here. If no open conversation exists for the key,
                // it logs a warning and sends nothing.
                if(!((ConversationStore)this.client).hasOpenConversation(((String)this.conversationId))) {
                    Logger2.instance.warning("ChangeConversationTTRCommand", "No open conversation found. aborting changing ttr type command");
                    return;
                }
                // The request carries the conversationId read from the stored conversation, not
                // the key used to find it.
                String openConversationId = ((ConversationStore)this.client).getConversation(((String)this.conversationId)).conversationId;
                ChangeTtrRequest changeTtrRequest = new ChangeTtrRequest(this.accountId, openConversationId, (TtrType)this.steps);
                SocketManager.getInstance().sendRequest(changeTtrRequest);
            }
        }
    }
}
