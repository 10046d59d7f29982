package tasks;

import androidx.activity.TargetTask;

import app.conversation.Event;
import app.core.MainComponent;
import styling.ResourceUtils;

/**
 * Connection step: on the worker (androidx.activity.TargetTask kind 25) reads the brand's current
 * conversation again and closes the stored open conversations that the server no longer reports;
 * the step is finished once the conversation is read (app.handlers.PreviewOwner kind 21).
 */
public final class RefreshNotUpdatedConversationsTask extends Event {
    public final MainComponent repository;
    public final String conversationId;

    public RefreshNotUpdatedConversationsTask(MainComponent repository, String brandId) {
        this.repository = repository;
        this.conversationId = brandId;
    }

    @Override
    public void execute() {
        ResourceUtils.runOnWorker(new TargetTask(this, 25));
    }
}
