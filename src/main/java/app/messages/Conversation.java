/*
 * Models one conversation of a brand and target: its state, request id, timing, close reason, CSAT
 * status, unread count and the dialog ids it holds. It can be built from bare ids, from a
 * ConversationData object or from a database row. The last two chain to the two-argument
 * constructor, so its defaults are applied first and then overwritten.
 */
package app.messages;

import android.database.Cursor;

import app.callbacks.Logger2;
import app.config2.MessageQueue2;
import app.conversation4.DialogData;
import app.model.CloseReason;
import app.model.CloseReason2;
import app.model.CsatStatus;
import app.model.TtrType;
import app.text.StringUtils;

import java.util.ArrayList;

public final class Conversation {
    public String brandId;
    public String targetId;
    public DialogTimer history;

    /**
     * Field initializers run before this body, so endTimestamp starts at -1 and ttrType at NORMAL
     * unless a later constructor overwrites them.
     */
    public Conversation(String str, String str2) {
        csatStatus = CsatStatus.NO_VALUE;
        concurrentRequestsCounter = 0;
        closeReason = null;
        messageIds = new ArrayList();
        this.targetId = str;
        this.brandId = str2;
        this.history = new DialogTimer();
    }

    public Conversation(ConversationData conversationData) {
        // displayKey becomes the target id and key the brand id. messageIds gets each dialog's id
        // in list order and stays empty when dialogs is null. The unread count is reset to 0
        // rather than copied.
        this(conversationData.displayKey, conversationData.key);
        conversationId = conversationData.conversationId;
        if (conversationData.dialogs != null) {
            for (DialogData dialog : conversationData.dialogs) {
                messageIds.add(dialog.dialogId);
            }
        }
        requestId = conversationData.requestId;
        state = conversationData.state;
        ttrType = conversationData.ttrType;
        startTimestamp = conversationData.startTimestamp;
        unreadMsgCount = 0;
        closeReason = conversationData.closeReason;
        endTimestamp = conversationData.endTimestamp;
    }

    public Conversation(Cursor cursor) {
        this(
                cursor.getString(cursor.getColumnIndex("target_id")),
                cursor.getString(cursor.getColumnIndex("brand_id")));
        conversationId = cursor.getString(cursor.getColumnIndex("conversation_id"));
        int ordinal = cursor.getInt(cursor.getColumnIndex("state"));
        CloseReason2[] values = CloseReason2.values();
        CloseReason2 closeReason2 =
                CloseReason2.CLOSE;
        // A stored ordinal at or past the end of CloseReason2.values() falls back to CLOSE; for
        // example, ordinal 9 with three values gives CLOSE.
        state = values.length > ordinal ? values[ordinal] : closeReason2;
        requestId = cursor.getLong(cursor.getColumnIndex("request_id"));
        int ordinal2 =
                cursor.getInt(cursor.getColumnIndex("ttr_type"));
        // -1 marks no stored TTR type, so ttrType keeps its NORMAL default.
        if (ordinal2 != -1) {
            ttrType = TtrType.values()[ordinal2];
        }
        csatStatus = CsatStatus.fromValue(cursor.getInt(cursor.getColumnIndex("csat_status")));
        endTimestamp = cursor.getLong(cursor.getColumnIndex("end_timestamp"));
        int ordinal3 = cursor.getInt(cursor.getColumnIndex("close_reason"));
        // -1 marks no close reason, leaving closeReason null.
        if (ordinal3 != -1) {
            closeReason = CloseReason.values()[ordinal3];
        }
        unreadMsgCount = cursor.getInt(cursor.getColumnIndex("unread_msg_count"));
        startTimestamp = cursor.getLong(cursor.getColumnIndex("start_timestamp"));
        concurrentRequestsCounter =
                cursor.getInt(cursor.getColumnIndex("concurrent_requests_counter"));
    }

    public CloseReason2 state;
    public long startTimestamp;
    public final void setTtrType(TtrType ttrType) {
        Logger2.instance.debug("Conversation", "Setting conversation ttr type: " + ttrType);
        this.ttrType = ttrType;
    }
    public final boolean isOpen() {
        return this.state == CloseReason2.OPEN;
    }
    public String conversationId;
    public long requestId;

    public final CsatStatus getCsatStatus() {
        Logger2.instance.debug("Conversation", StringUtils.newBuilder("isShowedCSAT:")
                .append(csatStatus).toString());
        return this.csatStatus;
    }

    public CsatStatus csatStatus;

    public final void setCsatStatus(CsatStatus csatStatus2) {
        Logger2.instance.debug("Conversation", "setShowedCSAT:" + csatStatus2);
        this.csatStatus = csatStatus2;
    }

    public int unreadMsgCount;
    public long endTimestamp = -1;
    public int concurrentRequestsCounter;
    public CloseReason closeReason;

    /**
     * Dialog ids taken from ConversationData; the cursor constructor leaves this list empty.
     */
    public ArrayList messageIds;

    public TtrType ttrType = TtrType.NORMAL;
    /** The conversation's pending timed action; released when its consumer changes. */
    public final DialogTimer timer = new DialogTimer();

}
