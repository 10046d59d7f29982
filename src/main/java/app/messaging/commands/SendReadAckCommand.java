/*
 * Sends a read acknowledgement for one conversation to the pusher service. execute drops the
 * request when the dialog's closed state disagrees with the current connection mode or when the
 * brand is unknown. Conversations already acknowledged are skipped. Otherwise the id is recorded,
 * the read-ack URL is built, and the request goes out through sendAck, directly or via
 * BackgroundTask. sendAck posts the consumer id and a one-element conversation list with a bearer
 * token.
 */
package app.messaging.commands;

import com.google.android.material.bottomappbar.NetworkAndKeyHelper;

import java.util.HashSet;

import app.callbacks.Logger2;
import app.callbacks.TaskCallbacks;
import app.infra.ConfigRegistry;
import app.infra.ConnectionMode;
import app.infra.Listener;
import app.infra.Task;
import app.conversation.BackgroundTask;
import app.payload.JsonContent;

import app.text.StringUtils;

import network.RequestQueue;
import http.HttpRequest;
import http.HttpRequestImpl;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.MainComponent;

import app.motion.DelayedPost;

public final class SendReadAckCommand implements Task {
    /**
     * Static and created lazily in execute, so it is shared by every instance; this class only
     * adds to it, so a conversation id is sent at most once per set.
     */
    public static HashSet acknowledgedConversations;
    public Listener callback;
    public String brandId;
    public String conversationId;
    public String dialogId;
    public final MainComponent messagingController;

    public SendReadAckCommand(MainComponent mainComponent, String str, String str2, String str3, Listener listener) {
        this.messagingController = mainComponent;
        this.brandId = str;
        this.dialogId = str2;
        this.conversationId = str3;
        this.callback = listener;
    }

    public final void sendAck(String str) {
        String token = this.messagingController.accounts.getToken(this.brandId);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("consumerId", this.messagingController.userTable.getConsumerId(this.brandId));
            JSONArray jSONArray = new JSONArray();
            // Putting at index 0 fills the first slot, so the array holds exactly this
            // conversation id.
            jSONArray.put(0, this.conversationId);
            jSONObject.put("conversationIds", jSONArray);
        } catch (Exception e) {
            Logger2.instance.error("SendReadAcknowledgementCommand", 227, "getBody: ", e);
        }
        HttpRequest httpRequestImpl = new HttpRequestImpl(str);
        httpRequestImpl.body = new JsonContent(jSONObject, 1);
        httpRequestImpl.addHeader("authorization", "bearer " + token);
        httpRequestImpl.callback = new TaskCallbacks(this, 13);
        StringBuilder sb = StringUtils.newBuilder("Sending read ack to pusher for: ");
        Logger2.instance.debug("SendReadAcknowledgementCommand", sb.append(this.conversationId).toString());
        RequestQueue.add(httpRequestImpl);
    }

    @Override
    public final void execute() {
        if (acknowledgedConversations == null) {
            acknowledgedConversations = new HashSet();
        }
        ConnectionMode currentConnectionMode = this.messagingController.conversationViewParams.i;
        boolean zIsDialogClosed = this.messagingController.isDialogClosed(this.dialogId);
        Logger2 logger2 = Logger2.instance;
        StringBuilder sb = StringUtils.newBuilder("isDialog ");
        sb.append(this.dialogId);
        sb.append(" Closed: ");
        sb.append(zIsDialogClosed);
        sb.append(" historyStateToDisplay: ");
        sb.append(currentConnectionMode);
        logger2.debug("SendReadAcknowledgementCommand", sb.toString());
        // Proceeds only when the brand is known and the state agrees: a closed dialog with mode
        // OPEN, or an open dialog with mode CLOSE, returns silently, while any other mode passes
        // for both states.
        if ((zIsDialogClosed && currentConnectionMode == ConnectionMode.OPEN) || ((!zIsDialogClosed && currentConnectionMode == ConnectionMode.CLOSE) || !ConfigRegistry.getInstance().isKnown(this.brandId))) {
            return;
        }
        if (acknowledgedConversations.contains(this.conversationId)) {
            StringBuilder sb2 = StringUtils.newBuilder("Already acknowledged conversation: ");
            StringUtils.appendAndLog(sb2, this.conversationId, logger2, "SendReadAcknowledgementCommand");
            // A repeat is reported as success at once, with no request sent.
            this.callback.onSuccess(this.conversationId);
            return;
        }
        // The id is recorded before the request is queued, so a second command for the same
        // conversation that arrives meanwhile is treated as already acknowledged.
        acknowledgedConversations.add(this.conversationId);
        String serviceUrl = this.messagingController.accounts.getServiceUrl(this.brandId, "pusher");
        String strFormat = String.format("https://%s/api/account/%s/device/read-ack", serviceUrl, this.brandId);
        // Sends directly when NetworkAndKeyHelper.m() is true, otherwise the same URL goes to a
        // background task.
        if (NetworkAndKeyHelper.m()) {
            sendAck(strFormat);
        } else {
            new BackgroundTask(new DelayedPost(this, strFormat, 21)).execute();
        }
    }
}
