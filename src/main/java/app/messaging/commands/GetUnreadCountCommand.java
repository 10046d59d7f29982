package app.messaging.commands;

import android.text.TextUtils;

import app.account.AccountsController;
import auth.AuthData;
import app.callbacks.Logger2;
import app.callbacks.TaskCallbacks;
import app.infra.Listener;
import app.infra.SdkInfra;
import app.infra.Task;
import app.requests.ConfigRequest;
import preferences.ConsumerManager;
import app.tasks.MainThreadTask;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.core.MainComponent;

import app.motion.DelayedPost;

public final class GetUnreadCountCommand implements Task {
    /**
     * Static cache shared by all instances; a non-null map means a request was already started, so
     * later calls sum the cached counts instead of asking again.
     */
    public static Map unreadCounts = null;
    public String brandId;
    public Listener callback;
    public ConsumerInfo consumerInfo;
    public final MainComponent messagingController;

    public GetUnreadCountCommand(MainComponent mainComponent, String str, Listener listener) {
        this.messagingController = mainComponent;
        this.brandId = str;
        this.callback = listener;
    }

    @Override
    public final void execute() {
        sendRequest();
    }

    public final void sendRequest() {
        if (unreadCounts == null) {
            // The map is created before any check, so an early failure below still leaves it set
            // and later calls report the sum of an empty map, 0.
            unreadCounts = new HashMap();
            if (this.consumerInfo == null) {
                this.consumerInfo = new ConsumerInfo(this.brandId, this.messagingController);
            }
            List tokenList = this.consumerInfo.getTokenList();
            String consumerId = this.consumerInfo.getConsumerId();
            if (TextUtils.isEmpty(consumerId)) {
                Logger2.instance.warning("GetUnreadMessagesCountCommand", "sendRequest: Failed to get consumerId. Quit get badge counter");
                notifyError(new Exception("Unable to make request. Error: Missing consumerId"));
                return;
            }
            String pusherDomain = this.consumerInfo.getPusherDomain();
            if (TextUtils.isEmpty(pusherDomain)) {
                Logger2.instance.error("GetUnreadMessagesCountCommand", 333, "sendRequest: pusherDomain does not exists. Failed to get badge counter");
                notifyError(new Exception("Unable to make request. Error: Missing domain"));
                return;
            }
            // The appId parameter is formatted from null, so the URL carries appId=null.
            String strFormat = String.format("https://%s/api/account/%s/device/unread-messages-count?appId=%s&lpId=%s&v=2.0", pusherDomain, this.brandId, null, consumerId);
            ConsumerInfo consumerInfo = this.consumerInfo;
            AccountsController accountsController = consumerInfo.messagingController.accounts;
            String token = accountsController.getToken(consumerInfo.brandId);
            // Falls back to the consumer manager's stored token when the account has none.
            if (token == null || token.length() == 0) {
                ConsumerManager consumerManager = SdkInfra.instance.consumerManager;
                if (consumerManager.hasAuthData()) {
                    ConsumerManager consumerManager2 = SdkInfra.instance.consumerManager;
                    AuthData authData = consumerManager2.getAuthData();
                    token = authData != null ? authData.lpToken : null;
                }
            }
            if (token != null) {
                new ConfigRequest(strFormat, token, tokenList, new TaskCallbacks(this, 12), 0).execute();
                return;
            }
            // Only a null token reaches here; an empty fallback token is still sent.
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to make request.");
            sb.append(" Error: ");
            sb.append("Authorization failed. Token is missing or is invalid");
            notifyError(new Exception(sb.toString()));
            return;
        }
        // Counts are already cached: report their sum
        Iterator it = unreadCounts.keySet().iterator();
        int iIntValue = 0;
        while (it.hasNext()) {
            iIntValue += ((Integer) unreadCounts.get((String) it.next())).intValue();
        }
        if (this.callback != null) {
            // Results go to the main thread and only when a callback exists; otherwise the sum is
            // discarded.
            SdkInfra.instance.postToMain(new MainThreadTask(this, iIntValue, 3));
        }
    }

    public final void notifyError(Exception exc) {
        if (this.callback != null) {
            SdkInfra.instance.postToMain(new DelayedPost(this, exc, 20));
        }
    }
}
