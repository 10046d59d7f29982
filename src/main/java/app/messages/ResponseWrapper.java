package app.messages;

import androidx.appcompat.widget.SharedSevenValueHolder;

import app.model.CloseReason;
import app.model.CsatStatus;
import app.model.DialogStatus;
import app.model.TtrType;

/**
 * A dialog of a conversation as the dialogs table and the server's conversation updates give it:
 * ids, state, TTR, sequences and timestamps. "TEMP_DIALOG" is the id of a dialog that the server
 * has not created yet.
 */
public class ResponseWrapper {
    public String dialogId;
    public String conversationId;
    public String brandId;
    public String targetId;
    public String dialogTargetId;
    public String assignedAgentId;
    public String remoteId;
    public String groupNameForPreview;
    public String sessionId;
    public DialogStatus state;
    public TtrType ttrType = TtrType.NORMAL;
    public CloseReason closeReason;
    public int channelType = 1;
    public int dialogType = 1;
    public SharedSevenValueHolder participantsDetails;
    public long requestId;
    public long startTimestamp;
    public long timestamp;
    public long closeTime;
    public long creationTs;
    public long endTimestamp;
    public CsatStatus csatStatus = CsatStatus.NO_VALUE;
    public int sequence = -1;
    public int startSequence = -1;
    public int lastSequence = -1;
    public int lastServerSequence = -1;
    public int unreadCount;
    /** The dialog's pending timed action; history is the same timer under the name the batch code uses. */
    public final DialogTimer timer = new DialogTimer();
    public final DialogTimer history = timer;
    /** The consumer's messages waiting for this dialog to open (list and messages are the same). */
    public final PendingMessages pendingMessages = new PendingMessages();
    public final PendingMessages messageBatch = pendingMessages;

    public ResponseWrapper() {
    }

    /** A dialog of the brand with the target, before the server gives it its ids. */
    public ResponseWrapper(String targetId, String brandId) {
        this.targetId = targetId;
        this.brandId = brandId;
    }

    /** A row of the dialogs table, as DialogStore.toContentValues wrote it (-1 for a missing enum). */
    public ResponseWrapper(android.database.Cursor cursor) {
        dialogId = cursor.getString(cursor.getColumnIndex("dialog_id"));
        conversationId = cursor.getString(cursor.getColumnIndex("conversation_id"));
        brandId = cursor.getString(cursor.getColumnIndex("brand_id"));
        targetId = cursor.getString(cursor.getColumnIndex("target_id"));
        dialogType = app.util.EnumText.parseDialogType(cursor.getString(cursor.getColumnIndex("dialog_type")));
        channelType = app.util.EnumText.parseChannelTypeOrDefault(cursor.getString(cursor.getColumnIndex("channel_type")));
        int stateIndex = cursor.getInt(cursor.getColumnIndex("state"));
        state = stateIndex >= 0 && stateIndex < DialogStatus.values().length ? DialogStatus.values()[stateIndex] : null;
        int ttrIndex = cursor.getInt(cursor.getColumnIndex("ttr_type"));
        ttrType = ttrIndex >= 0 && ttrIndex < TtrType.values().length ? TtrType.values()[ttrIndex] : TtrType.NORMAL;
        assignedAgentId = cursor.getString(cursor.getColumnIndex("assigned_agent_id"));
        requestId = cursor.getLong(cursor.getColumnIndex("request_id"));
        int closeIndex = cursor.getInt(cursor.getColumnIndex("close_reason"));
        closeReason = closeIndex >= 0 && closeIndex < CloseReason.values().length ? CloseReason.values()[closeIndex] : null;
        startTimestamp = cursor.getLong(cursor.getColumnIndex("start_timestamp"));
        endTimestamp = cursor.getLong(cursor.getColumnIndex("end_timestamp"));
        lastServerSequence = cursor.getInt(cursor.getColumnIndex("last_server_sequence"));
        csatStatus = CsatStatus.fromValue(cursor.getInt(cursor.getColumnIndex("csat_status")));
        unreadCount = cursor.getInt(cursor.getColumnIndex("unread_msg_count"));
    }

    public static final class PendingMessages {
        public final java.util.ArrayList list = new java.util.ArrayList();
        public final java.util.ArrayList messages = list;
    }

    public void setState(DialogStatus state) {
        this.state = state;
    }

    public CsatStatus getCsatStatus() {
        return csatStatus;
    }

    public void setCsatStatus(CsatStatus csatStatus) {
        this.csatStatus = csatStatus;
    }

    public void setLastServerSequence(int lastServerSequence) {
        this.lastServerSequence = lastServerSequence;
    }

    public void setTtrType(TtrType ttrType) {
        this.ttrType = ttrType;
    }

    /** Whether the dialog is open, i.e. its agent can answer now. */
    public boolean currentState() {
        return state == DialogStatus.OPEN;
    }

    public boolean isClosed() {
        return state == DialogStatus.CLOSE || state == DialogStatus.LOCKED;
    }

    /** Open or pending: the dialog can take messages. */
    public boolean isActive() {
        return state == DialogStatus.OPEN || state == DialogStatus.PENDING;
    }

    @Override
    public String toString() {
        return "{dialogId: " + dialogId + ", conversationId: " + conversationId + ", state: " + state + "}";
    }
}
