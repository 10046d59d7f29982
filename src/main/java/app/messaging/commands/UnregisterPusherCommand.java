/*
 * Unregisters this device from the pusher service for one brand. execute goes on only when the
 * brand is marked registered, a push type is stored and ConsumerInfo resolves a pusher domain. It
 * then syncs the app id and consumer id with AppPreferences and builds unregisterUrl. When a
 * consumer id is found, it calls sendUnregisterRequest, which hands the pinning keys and push type
 * to a background task.
 */
package app.messaging.commands;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.emoji2.text.TwoArgumentTask;

import java.util.List;

import app.callbacks.Logger2;
import app.callbacks.TaskCallbacks;
import app.infra.Task;
import app.conversation.BackgroundTask;

import push.AppConstants;

import app.prefs.AppPreferences;

import app.text.StringUtils;

import app.core.MainComponent;

public final class UnregisterPusherCommand implements Task {
    public String brandId;
    public TaskCallbacks callback;
    public ConsumerInfo consumerInfo;
    public String consumerId;
    public final MainComponent messagingController;
    public int attempts;
    public String pusherAppId;
    public String unregisterUrl;

    public UnregisterPusherCommand(MainComponent mainComponent, String str, String str2) {
        this.callback = new TaskCallbacks(this, 14);
        this.messagingController = mainComponent;
        this.brandId = str;
        // Starting empty makes execute load the stored app id whenever a consumer id was passed
        // in.
        this.pusherAppId = "";
        this.attempts = 0;
        this.consumerId = str2;
    }

    public final void sendUnregisterRequest() {
        // consumerInfo is assigned only in execute, so this method must run after execute.
        List tokenList = this.consumerInfo.getTokenList();
        SharedPreferences sharedPreferences = AppConstants.sharedPreferences;
        // Falls back to an empty string when the shared preferences are missing or hold no push
        // type.
        String pushType = "";
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("key_push_type", "");
            if (string != null) {
                pushType = string;
            }
        }
        new BackgroundTask(new TwoArgumentTask(this, pushType, tokenList, 8)).execute();
    }

    @Override
    public final void execute() {
        this.consumerInfo = new ConsumerInfo(this.brandId, this.messagingController);
        // Returns silently unless the brand is marked registered; the default false covers a brand
        // never registered.
        if (AppPreferences.getInstance().getBoolean("IS_PUSHER_REGISTERED_PREFERENCE_KEY", this.brandId, false)) {
            SharedPreferences sharedPreferences = AppConstants.sharedPreferences;
            String str = sharedPreferences != null ? sharedPreferences.getString("key_push_type", "") : null;
            if (str == null) {
                str = "";
            }
            // A missing push type, or no SharedPreferences at all, ends the command without
            // logging.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            Logger2 logger2 = Logger2.instance;
            StringBuilder sb = StringUtils.newBuilder("execute unregister for brandId ");
            logger2.info("UnregisterPusherCommand", sb.append(this.brandId).toString());
            String pusherDomain = this.consumerInfo.getPusherDomain();
            if (TextUtils.isEmpty(pusherDomain)) {
                logger2.warning("UnregisterPusherCommand", "pusherDomain does not exists. Quit unregister push");
                return;
            }
            // With no app id yet but a given consumer id, the stored app id is loaded and the
            // consumer id saved for unregistering; otherwise the current app id, when not empty,
            // is stored.
            if (TextUtils.isEmpty(this.pusherAppId) && !TextUtils.isEmpty(this.consumerId)) {
                this.pusherAppId = AppPreferences.getInstance().getString("APP_ID_PREFERENCE_KEY", this.brandId, "");
                AppPreferences.getInstance().putString("CONSUMER_UNREGISTER_PUSHER_PREFERENCE_KEY", this.brandId, this.consumerId);
            } else if (!TextUtils.isEmpty(this.pusherAppId)) {
                AppPreferences.getInstance().putString("APP_ID_PREFERENCE_KEY", this.brandId, this.pusherAppId);
            }
            this.messagingController.accounts.getAccount(this.brandId);
            // The URL is kept on the command rather than passed to sendUnregisterRequest.
            this.unregisterUrl = String.format("https://%s/api/account/%s/device/unregister?v=2.0", pusherDomain, this.brandId);
            // A consumer id given to the constructor wins; only an empty one is looked up through
            // ConsumerInfo, with its fallback to auth data.
            if (TextUtils.isEmpty(this.consumerId)) {
                this.consumerId = this.consumerInfo.getConsumerId();
            }
            if (TextUtils.isEmpty(this.consumerId)) {
                logger2.warning("UnregisterPusherCommand", "onResult: Cannot get consumerId. Quit unregister push");
            } else {
                sendUnregisterRequest();
            }
        }
    }
}
