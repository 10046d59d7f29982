/*
 * Asks the pusher service to clear the unread badge count for one brand. execute runs only when
 * the static inProgress flag is clear and ConfigRegistry knows the brand. It builds the endpoint
 * from the brand's pusher service url, then either sends at once or hands off to a BackgroundTask.
 * sendRequest fetches the bearer token and stops when it is missing. Otherwise it queues a JSON
 * body with the consumer id on RequestQueue, and TaskCallbacks receives the response.
 */
package app.messaging.commands;

import com.google.android.material.bottomappbar.NetworkAndKeyHelper;
import com.google.android.material.textfield.OneArgumentTask;

import java.util.Arrays;

import app.account.AccountsController;
import app.appointment.AppointmentHelper;
import app.callbacks.Logger2;
import app.callbacks.TaskCallbacks;
import checks.Preconditions2;
import app.core.MainComponent;
import http.HttpRequest;
import http.HttpRequestImpl;
import app.infra.ConfigRegistry;
import app.infra.Listener;
import app.infra.Task;
import app.conversation.BackgroundTask;
import app.messages.UserTable;
import network.RequestQueue;
import app.payload.JsonContent;

import org.json.JSONObject;

public final class ClearBadgeCountCommand implements Task {
    public static final AppointmentHelper DEFAULT_KEY = new AppointmentHelper(null, 3);
    /**
     * Static, so shared by every instance: once set, later commands are ignored until it is reset,
     * and it is reset here only when the token is missing or building the body fails.
     */
    public static boolean inProgress;
    public final Listener callback;
    public final String brandId;
    public final MainComponent messagingController;

    public ClearBadgeCountCommand(MainComponent mainComponent, String str) {
        Preconditions2.checkParameterIsNotNull(mainComponent, "messagingController");
        Preconditions2.checkParameterIsNotNull(str, "brandId");
        this.messagingController = mainComponent;
        this.brandId = str;
        this.callback = null;
    }

    public final void sendRequest(String str) {
        AccountsController accountsController = this.messagingController.accounts;
        // A null accounts controller is treated like a missing token.
        String token = accountsController != null ? accountsController.getToken(this.brandId) : null;
        boolean z = token == null || token.length() == 0;
        if (z) {
            inProgress = false;
            Logger2.instance.error("ClearUnreadMessagesCountCommand", 361, "Authorization failed. Token is missing");
            Listener listener = this.callback;
            if (listener != null) {
                listener.onError(new Exception("Authorization failed. Token is missing"));
                return;
            }
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            UserTable userTable = this.messagingController.userTable;
            // With no user table the value is null, and org.json's put with a null value removes
            // the key, so the body is left empty.
            jSONObject.put("consumerId", userTable != null ? userTable.getConsumerId(this.brandId) : null);
        } catch (Exception e) {
            inProgress = false;
            Logger2.instance.error("ClearUnreadMessagesCountCommand", 362, "getBody: ", e);
        }
        HttpRequest httpRequestImpl = new HttpRequestImpl(str);
        httpRequestImpl.body = new JsonContent(jSONObject, 1);
        httpRequestImpl.addHeader("authorization", "bearer " + token);
        httpRequestImpl.callback = new TaskCallbacks(this, 11);
        Logger2.instance.info("ClearUnreadMessagesCountCommand", "Sending clear-badge-count to pusher");
        RequestQueue.add(httpRequestImpl);
    }

    @Override
    public final void execute() {
        // The flag is static and set first, so any other command, for any brand, that runs before
        // it is reset falls through to the log below.
        if (!inProgress && ConfigRegistry.getInstance().isKnown(this.brandId)) {
            inProgress = true;
            String serviceUrl = this.messagingController.accounts.getServiceUrl(this.brandId, "pusher");
            Preconditions2.checkExpressionValueIsNotNull(serviceUrl, "messagingController.mAcc…SHER_DOMAIN_KEY\n        )");
            // Arrays.copyOf to length 2 passes both values, so the service host fills the first %s
            // and brandId the second.
            String strFormat = String.format("https://%s/api/account/%s/device/clear-badge-count", Arrays.copyOf(new Object[]{serviceUrl, this.brandId}, 2));
            Preconditions2.checkNotNullExpressionValue(strFormat, "java.lang.String.format(format, *args)");
            // Sends directly when NetworkAndKeyHelper.m() is true, otherwise hands the same URL to a background
            // task.
            if (NetworkAndKeyHelper.m()) {
                sendRequest(strFormat);
                return;
            } else {
                new BackgroundTask(new OneArgumentTask(this, strFormat, 5, null)).execute();
                return;
            }
        }
        // Logged both when a clear is already in progress and when ConfigRegistry does not know
        // the brand.
        Logger2.instance.info("ClearUnreadMessagesCountCommand", "Unread count is already cleared. Ignore request.");
    }
}
