/*
 * Handles the authentication result for the brand id held by the owning LoadOrIdpTask. On success
 * it stores the consumer id and signals completion, and on failure it forwards the reason and
 * exception to the task's callback. When the account changes, it first wipes the previous
 * consumer's data in memory, in preferences and in every database table. It then stores the new
 * consumer id and signals completion in the same way as on success.
 */
package app.conversation;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.auth.AuthCallback;
import auth.AuthData;
import app.callbacks.Logger2;
import messaging.support.AppContainer;
import app.core.MainComponent;
import app.db.DatabaseManager;
import app.db.tables.DbCommand;
import app.db.tables.TableCommand;
import app.messages.BrandCache;
import app.messages.Conversation;
import app.messages.ResponseWrapper;
import app.messages.UserTable;
import app.prefs.AppPreferences;
import app.result.FailureInfo;

import java.util.ArrayList;
import java.util.Collection;

public final class IdpTask implements AuthCallback {
    public final LoadOrIdpTask context;

    public IdpTask(LoadOrIdpTask context) {
        this.context = context;
    }

    @Override
    public void onAuthSuccess(AuthData authData) {
        Logger2 instance = Logger2.instance;
        // The auth data is passed through maskValue before it is logged.
        instance.debug("IdpTask", new StringBuilder().append("onAuthSuccess: Consumer: ").append(instance.maskValue(authData)).toString());
        this.context.messagingStorage.putConsumerId(this.context.target, authData.consumerId);
        this.context.notifyAuthCompleted();
    }

    @Override
    public void onAuthFailed(FailureInfo error) {
        Logger2.instance.debug("IdpTask", new StringBuilder().append("onAuthFailed: error: ").append(error.toString()).toString());
        this.context.callback.onFailed(error.failureReason, error.exception);
    }

    @Override
    public void onAccountChanged(AuthData authData, AuthData newAuthData) {
        String newConsumerId = newAuthData.consumerId;
        String previousConsumerId = authData.consumerId;
        MainComponent component = (MainComponent) AppContainer.getInstance().target;
        String brandId = this.context.target;
        // These clears act on the shared MainComponent taken from AppContainer, not on a component
        // held by this task.
        component.clearBrandData(brandId);
        component.conversationStore.requestQueue.items.clear();
        // Timers of every dialog and conversation are released while they are still reachable
        // through the store maps, before those maps are cleared.
        for (ResponseWrapper dialog : component.dialogStore.dialogsById.values()) {
            dialog.timer.release();
        }
        component.dialogStore.clear();
        for (Conversation conversation : component.conversationStore.conversationsById.values()) {
            conversation.timer.release();
        }
        component.conversationStore.clearConversations();
        component.userTable.consumerIds.clear();
        BrandCache.clear(brandId);
        AppPreferences.getInstance().remove("KEY_TYPED_TEXT", brandId);
        component.removeConsumer(brandId, previousConsumerId);
        component.dialogStore.getSessionCache().remove(brandId);
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        Logger2.instance.debug("DatabaseManager", "deleting db");
        // Each table is emptied with a null where clause, which deletes all rows; tableIndex 0 to
        // 4 map to fixed names, and any other index maps to users.
        for (DbCommand table : (ArrayList<DbCommand>) databaseManager.tables) {
            SQLiteDatabase writableDatabase = databaseManager.helper.getWritableDatabase();
            // table index to table name
            String tableName;
            switch (((TableCommand) table).tableIndex) {
                case 0:
                    tableName = "brandProfile";
                    break;
                case 1:
                    tableName = "conversations";
                    break;
                case 2:
                    tableName = "dialogs";
                    break;
                case 3:
                    tableName = "files";
                    break;
                case 4:
                    tableName = "messages";
                    break;
                default:
                    tableName = "users";
                    break;
            }
            writableDatabase.delete(tableName, null, new String[0]);
        }
        // Emptying sqlite_sequence resets SQLite's AUTOINCREMENT counters, so new rows start their
        // numbering afresh.
        databaseManager.helper.getWritableDatabase().delete("sqlite_sequence", null, new String[0]);
        databaseManager.helper.getWritableDatabase().delete("android_metadata", null, new String[0]);
        // Written only after the wipe, so the clearing of consumerIds above cannot remove it.
        component.userTable.putConsumerId(brandId, newConsumerId);
        UserTable messagingStorage = this.context.messagingStorage;
        String lastConsumerId = authData.consumerId;
        // The previous consumer id is kept in messagingStorage.brand only when it is non-empty.
        if (!TextUtils.isEmpty(lastConsumerId)) {
            messagingStorage.brand = lastConsumerId;
        }
        this.context.messagingStorage.putConsumerId(this.context.target, newAuthData.consumerId);
        this.context.notifyAuthCompleted();
    }
}
