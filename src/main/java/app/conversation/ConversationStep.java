package app.conversation;

import app.core.MainComponent;
import app.infra.SdkInfra;
import tasks.RefreshNotUpdatedConversationsTask;

/**
 * A step of the sequence ChangeTtrCommand (kind 0) runs in order for a brand: each kind hands on to
 * one connection task with this step's brand and callback. Guess (nothing builds that sequence
 * yet): 2 authenticates the consumer again (IdpTask), 3 reloads the stored data (DataBaseTask),
 * 0 reads the brand's conversation again, 4 fetches the SDK configuration, 1 removes old images.
 */
public final class ConversationStep extends Event {
    public final MainComponent component;
    public final int kind;

    public ConversationStep(MainComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public void execute() {
        Event task;
        switch (kind) {
            case 0:
                task = new RefreshNotUpdatedConversationsTask(component, target);
                break;
            case 2:
                task = new LoadOrIdpTask(component.accounts, component.userTable, SdkInfra.instance.sdkVersion);
                break;
            case 3:
                task = new LoadOrIdpTask(component.userTable, component.conversationStore, component.dialogStore);
                break;
            case 4:
                task = new VariantTask(component.accounts, 1);
                break;
            default:
                task = new VariantTask(target, 3);
                break;
        }
        task.target = target;
        task.callback = callback;
        task.execute();
    }

    @Override
    public String getName() {
        return "ConversationStep" + kind;
    }
}
