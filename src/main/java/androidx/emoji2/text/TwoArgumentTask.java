package androidx.emoji2.text;

import android.webkit.WebView;

import app.chat.api.ChatViewCallbacks;
import app.chat.ui.MessagesAsListLoader;
import app.messages.ChatMessage;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;
import messaging.support.AppContainer;

import android.view.inputmethod.InputMethodManager;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * One Runnable class serving many posting sites (R8 merged them): kind selects the body, target is
 * the object that posted it and first and second are its arguments. Kind 21: the verify-account
 * screen shows the keyboard for its focused input (first: the input method manager, second: the
 * input).
 */
public final class TwoArgumentTask implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public TwoArgumentTask(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                // A message was added to the chat list (target: the list, second: the message).
                ((MessagesAsListLoader) target).updateMessage((ChatMessage) second);
                return;
            case 3:
                // A message's file was stored (target: the list, first: the message row id, second: the path).
                ((MessagesAsListLoader) target).updateFilePath((Long) first, (String) second);
                return;
            case 4: {
                // The enter bar's link preview image (target: the preview callback, first: the
                // preview, second: its image view) is read off the main thread; DelayedPost kind 13
                // shows it.
                app.enter.PreviewLoadCallback callback = (app.enter.PreviewLoadCallback) target;
                String url = ((app.linkpreview.LinkPreview) first).imageUrl;
                android.graphics.Bitmap bitmap = null;
                try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                    bitmap = android.graphics.BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    app.callbacks.Logger2.instance.debug("AmsEnterMessage", "preview image not loaded: " + e);
                }
                callback.message.bitmap = bitmap;
                if (bitmap != null) {
                    ((android.view.View) second).post(new app.motion.DelayedPost(callback, second, 13));
                }
                return;
            }
            case 5:
                ((ChatViewCallbacks) ((AppContainer) target).target).onSdkWarning((SdkErrorCode) first, (String) second);
                return;
            case 6:
                ((ChatViewCallbacks) ((AppContainer) target).target).onSdkError((SdkErrorType) first, (String) second);
                return;
            case 7:
                // A file upload succeeded (target: its UploadFailureHandler, first: the request
                // number, second: the upload task).
                ((app.conversation5.UploadFailureHandler) target).onUploadSucceeded((upload.BaseUploadTask) second);
                return;
            case 12: {
                // The temporary dialog (target: the dialogs table, first: its values, second: the
                // dialog) is stored with the rest of its fields, over an earlier temporary one.
                android.content.ContentValues values = (android.content.ContentValues) first;
                values.putAll(app.messages.DialogStore.toContentValues((app.messages.ResponseWrapper) second));
                app.database.ChatDatabase dialogs = ((app.messages.DialogStore) target).database;
                if (dialogs.update(values, "dialog_id = ?", new String[]{((app.messages.ResponseWrapper) second).dialogId}) == 0) {
                    dialogs.insert(values);
                }
                return;
            }
            case 17: {
                // A brand's new consumer id (target: the users table, first: the id, second: the
                // brand) is stored as the brand's consumer row and broadcast to those waiting for it.
                app.messages.UserTable users = (app.messages.UserTable) target;
                app.messages.User consumer = new app.messages.User(null, null, 1);
                consumer.originatorId = (String) first;
                consumer.brandId = (String) second;
                app.database.ChatDatabase database = users.database;
                database.helper.getWritableDatabase().replace(database.tableName, null, users.toContentValues(consumer));
                android.os.Bundle extras = new android.os.Bundle();
                extras.putString("BRAND_ID_EXTRA", (String) second);
                styling.ResourceUtils.sendBroadcast("BROADCAST_CONSUMER_ID_ACTION", extras);
                return;
            }
            case 18:
                // A dialog of the notification was stored closed (target: the handler, first: the
                // conversation, second: the dialog): its last messages are read.
                ((app.conversation2.ExConversationChangeNotificationResponseHandler) target).queryUnreadMessages(
                        (app.messages.ResponseWrapper) second, ((app.messages.ConversationData) first).dataVersion);
                return;
            case 19:
                // The history of the window was not read: the notification's conversations are
                // applied alone (target: ListResultCallback, first: the failure, second: them).
                ((app.conversation2.ListResultCallback) target).owner.fetchConversations((java.util.List) second, null);
                return;
            case 20:
                // The history (first) is applied together with the notification's conversations.
                ((app.conversation2.ListResultCallback) target).owner.fetchConversations((java.util.List) second, (java.util.List) first);
                return;
            case 21:
                ((InputMethodManager) first).showSoftInput((SettingsEditText) second, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 23:
                // The stake of a slip type that showed an amount error changed (target: the row's
                // BetAmountWatcher, first: the new stake, second: the slip type): the watcher has
                // cleared the row's error views, so the type drops its message and a later bind
                // shows none.
                ((com.evtario.sportpesa.data.models.betlip.JalveDorType) second).setBetAmountErrorMsg("");
                return;
            case 24:
                // The slip's totals were recalculated (target: the slip dialog, first: the currency,
                // second: the total stake): after the list's layout pass the multi-bet bonus bar
                // follows the rows now visible.
                ((app.elrevia.JalveDorDialog) target).updateMultiBonusView();
                return;
            case 26:
                // The jackpot widget page (target: app.jackpot2.JackpotFragment) highlights the slip's
                // picks (first: the events' JSON items, second: the jackpot id), as the older
                // JP2020 widget screen told its page.
                ((app.jackpot2.JackpotFragment) target).binding.webView.evaluateJavascript("javascript:window.parent"
                        + ".dispatchEvent(new CustomEvent('message', {\"detail\": {\"action\": \"updateJackpot\", \"payload\": {"
                        + "\"selectedEvents\": {\"jackpotId\": \"" + second + "\", \"events\": [" + first + "]}}}}));", null);
                return;
            default:
                throw new IllegalStateException("TwoArgumentTask: kind " + kind + " has no body here");
        }
    }
}
