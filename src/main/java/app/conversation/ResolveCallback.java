package app.conversation;

import app.callbacks.Logger2;
import app.infra.Listener;
import app.messages.ChatStore;
import app.messages.TaskDispatcher;
import app.messaging.commands.SendReadAckCommand;

/**
 * Told the brand's unread count by the pusher (GetUnreadCountCommand), then clears it for the
 * dialog by sending the read acknowledgement, whose result TaskDispatcher logs.
 */
public final class ResolveCallback implements Listener {
    public final ChatStore repository;
    /** The dialog id (TaskDispatcher logs it). */
    public final String list;
    public final String brandId;
    public final String conversationId;
    public final int kind;

    public ResolveCallback(ChatStore repository, String dialogId, String brandId, String conversationId, int kind) {
        this.repository = repository;
        this.list = dialogId;
        this.brandId = brandId;
        this.conversationId = conversationId;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        new SendReadAckCommand(repository.sdkContext, brandId, list, conversationId, new TaskDispatcher(this, kind)).execute();
    }

    @Override
    public void onError(Throwable th) {
        Logger2.instance.error("AmsMessages", 130, "sendReadAckToPusherIfRequired: Failed to get the unread count for dialogId: " + list, th);
    }
}
