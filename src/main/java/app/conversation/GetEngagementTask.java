/*
 * Transfer command that asks the client's dialogStore for an engagement for the inherited
 * remoteId, passing an empty list, true, the inherited encrypted flag and CallbackRouter(this, 6).
 * The constructor forwards its three strings, plus true, to AbstractTransferCommand.
 */
package app.conversation;

import app.chat.commands.AbstractTransferCommand;
import app.core.MainComponent;

import java.util.ArrayList;

public final class GetEngagementTask
        extends AbstractTransferCommand {
    public GetEngagementTask(MainComponent controller, String paramString1, String paramString2, String paramString3) {
        super(controller, paramString1, paramString2, paramString3, true);
    }

    @Override
    public final void execute() {
        CallbackRouter localCallback = new CallbackRouter(this, 6);
        ArrayList localList = new ArrayList<>();
        client.dialogStore.requestEngagement(remoteId, localList, true, encrypted, localCallback);
    }
}
