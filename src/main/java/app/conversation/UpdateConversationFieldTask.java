/*
 * Replaces the old consumer with the new one among a conversation's participants over the socket.
 * execute skips the work for an account marked unauthenticated. It then reads the old consumer id,
 * the new consumer id and the cached latest open conversation id. With all three present, it sends
 * a ParticipantsUpdateRequest holding a REMOVE field and an ADD field, routed through
 * CallbackRouter(this, 5). Any missing piece ends in a warning, a connection error on the client
 * properties when they exist, and callback.onFinished.
 */
package app.conversation;

import app.account.ClientProperties;
import app.callbacks.Logger2;
import app.core.MainComponent;
import app.helpers.DrawableLoader;
import app.prefs.AppPreferences;
import app.linkpreview.FormatVersion;
import app.messages.AccountEntry;
import app.messages.ConversationField;
import app.messages.UserTable;
import app.socket.SocketManager;
import app.text.StringUtils;
import chat.subscription.ParticipantsUpdateRequest;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

public final class UpdateConversationFieldTask
        extends Event {
    public final String taskName = "UpdateConversationFieldTask";
    public final String consumerStepUpError = "Failed to update conversation field, response: Consumer step up failed.  User already has open conversation";
    public final String participantsChangeType = "ParticipantsChange";
    public final String addAction = "ADD";
    public final String removeAction = "REMOVE";
    public final String consumerRole = "CONSUMER";
    public final MainComponent controller;
    /**
     * Set only when all three ids are present, and read back before sending.
     */
    public String conversationId;


    /**
     * Returns "" for null or empty input, and otherwise removes every whitespace character, e.g. "
     * a b\n" becomes "ab".
     */
    public static final String removeWhitespace(UpdateConversationFieldTask task, String paramString) {
        String str = "";
        if (paramString != null && paramString.length() != 0) {
            Pattern pattern = Pattern.compile("\\s");
            str = pattern.matcher(paramString).replaceAll("");
        }
        return str;
    }

    public UpdateConversationFieldTask(MainComponent controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void execute() {
        AccountEntry account = controller.accounts.getAccount(target);
        // Only an account whose authenticated flag is false stops here. A missing account compares
        // null with FALSE and continues.
        if (Objects.equals(account != null ?
                Boolean.valueOf(account.authenticated) : null, Boolean.FALSE)) {
            callback.onFinished();
            return;
        }
        Logger2 logger = Logger2.instance;
        logger.info(taskName, "Step up is enabled. Send request to update conversation participants");

        ArrayList<ConversationField> conversationFieldList = new ArrayList<ConversationField>();
        try {
            UserTable userTable = controller.userTable;
            String oldConsumerId;
            if (userTable != null) {
                oldConsumerId = userTable.brand;
            } else {
                oldConsumerId = null;
            }
            String newConsumerId;
            if (userTable != null) {
                newConsumerId = userTable.getConsumerId(target);
            } else {
                newConsumerId = null;
            }
            String cachedConversationId;
            if (controller.conversationStore != null) {
                // Read only when a conversationStore exists. A missing preference defaults to ""
                // and is decoded with FormatVersion.VERSION_1.
                cachedConversationId = DrawableLoader.decode(FormatVersion.VERSION_1, AppPreferences.getInstance().getString("latest_open_conversation_id", this.target, ""));
            } else {
                cachedConversationId = null;
            }
            // Empty strings count as missing, so any absent id leaves the field list empty.
            if (oldConsumerId != null && oldConsumerId.length() != 0
                    && newConsumerId != null && newConsumerId.length() != 0
                    && cachedConversationId != null && cachedConversationId.length() != 0) {
                conversationId = cachedConversationId;
                // REMOVE comes before ADD in the list given to the request.
                conversationFieldList.add(new ConversationField(participantsChangeType, removeAction, oldConsumerId, consumerRole));
                conversationFieldList.add(new ConversationField(participantsChangeType, addAction, newConsumerId, consumerRole));
            } else {
                logger.warning(taskName, "Missing data to form ConversationField. oldConsumerId: " + oldConsumerId + ", newConsumerId: " + newConsumerId + ", cachedConversationId: " + cachedConversationId);
            }
        } catch (Exception localException) {
            Logger2.instance.warning(taskName, "Failed to get data to form ConversationField. " + localException);
        }
        String connectionUrl = controller.accounts.getConnectionUrl(target);

        // All three must hold: fields were built, the target has a non-empty connection URL, and
        // conversationId is non-empty.
        if (!conversationFieldList.isEmpty() && connectionUrl != null && connectionUrl.length() != 0) {
            String str = conversationId;
            if (str != null && str.length() != 0) {
                ParticipantsUpdateRequest socketUpdateConversationFieldRequest = new ParticipantsUpdateRequest(connectionUrl, str, conversationFieldList);
                socketUpdateConversationFieldRequest.callback = new CallbackRouter(this, 5);
                Logger2.instance.debug(taskName, "Updating conversation participants");
                SocketManager.getInstance().sendRequest(socketUpdateConversationFieldRequest);
                // Returns without calling the callback, so this method does not finish the task on
                // the send path.
                return;
            }
        }

        Logger2.instance.warning(taskName,
                StringUtils.builder("Cannot update conversation field. conversationFieldList size: ").append(conversationFieldList.size())
                .append(", socketUrl: ").append(connectionUrl).append(", conversationId: ").append(this.conversationId).toString());

        // Without clientProperties the error goes unreported, but the task still finishes.
        ClientProperties clientProperties = controller.mainClientProperties;
        if (clientProperties != null) {
            clientProperties.onConnectionError(target, new Exception("Failed to update conversation " + "field. Missing data."));
        }
        callback.onFinished();
    }
}
