/*
 * Inserts one placeholder dialog row for a brand, with fixed dialog and conversation ids and the
 * caller's last server sequence and start time.
 */
package app.messages;

import android.content.ContentValues;

import app.callbacks.Logger2;
import app.database.ChatDatabase;
import app.database.DbTable;

import java.util.Objects;

public final class WelcomeDialogTask implements Runnable {
    public final DialogStore store;
    public final String brandId;
    public final String dialogId;
    public final String conversationId;
    public final long lastServerSequence;
    public final long startTimestamp;

    public WelcomeDialogTask(DialogStore dialogStore, String str, long j, long j2) {
        this.store = dialogStore;
        this.brandId = str;
        // The ids are constants, so every task writes rows with the same dialog_id and
        // conversation_id whatever the brand.
        this.dialogId = "KEY_WELCOME_DIALOG_ID";
        this.conversationId = "WELCOME_CONVERSATION_ID";
        this.lastServerSequence = j;
        this.startTimestamp = j2;
    }

    @Override
    public final void run() {
        DbTable dbTable = this.store;
        String str = this.brandId;
        String str2 = this.dialogId;
        String str3 = this.conversationId;
        long j = this.lastServerSequence;
        long j2 = this.startTimestamp;
        Objects.requireNonNull(dbTable);
        ContentValues contentValues = new ContentValues();
        contentValues.put("brand_id", str);
        // The brand id doubles as the target id, so target_id lookups for the brand find this row.
        contentValues.put("target_id", str);
        contentValues.put("dialog_id", str2);
        contentValues.put("conversation_id", str3);
        // Fixed markers follow: state 1, ttr_type 1, an empty agent id, request_id -1 and
        // unread_msg_count -1.
        contentValues.put("state", Integer.valueOf(1));
        contentValues.put("ttr_type", Integer.valueOf(1));
        contentValues.put("assigned_agent_id", "");
        contentValues.put("request_id", -1);
        contentValues.put("last_server_sequence", j);
        contentValues.put("unread_msg_count", (Integer) (-1));
        contentValues.put("start_timestamp", j2);
        dbTable.database.insert(contentValues);
        Logger2.instance.debug("AmsDialogs", "created dummy dialog for first message- startTime = " + j2);
    }
}
