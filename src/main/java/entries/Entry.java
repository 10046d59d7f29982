package entries;

import android.database.Cursor;

import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import app.changes.ChangeEvent;
import app.config2.DynamicHolder;
import app.config2.GservicesUris;
import app.conversation4.ConversationInfo;
import app.error.AppException;
import proto.AccessMarker;
import proto.ByteData;
import proto.CodedOutput;

/**
 * A pair of values whose meaning depends on the constructor: kind 12 looks up one Google services
 * setting (first is the DynamicHolder loader, second the key); the sized form builds a byte string
 * (first is the output, second its buffer); the JSON form (kind 28) is one change of a
 * conversation-change notification.
 */
public final class Entry extends ChangeEvent implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public Entry(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public Entry(int size, AccessMarker marker) {
        this.kind = 0;
        byte[] buffer = new byte[size];
        this.second = buffer;
        this.first = new CodedOutput(buffer);
    }

    /** Throws when the change has no conversation to apply to. */
    public Entry(JSONObject json, int kind) throws AppException {
        this.kind = kind;
        this.first = null;
        this.second = null;
        try {
            this.operation = json.getString("type");
            this.info = new ConversationInfo(json.getJSONObject("result"));
        } catch (JSONException e) {
            throw new AppException("Failed to parse change: " + e.getMessage());
        }
    }

    /** The byte string written so far; the output must have been filled exactly. */
    public ByteData build() {
        ((CodedOutput) first).checkNoSpaceLeft();
        return new ByteData((byte[]) second);
    }

    /** Kind 12: the setting's value, or null when it is not set. */
    @Override
    public Object call() {
        Cursor cursor = ((android.content.Context) ((DynamicHolder) first).primary).getContentResolver()
                .query(GservicesUris.CONTENT_URI, null, null, new String[]{(String) second}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(1) : null;
        } finally {
            cursor.close();
        }
    }
}
