/*
 * Builds a conversation from server JSON. It parses the timestamps and id, then resolves stage and
 * state so that the dialogs can fall back on them, then reads participants and the close reason,
 * and last builds one DialogData per dialogs entry. Subclasses add their own fields after this
 * constructor finishes. The order matters: the dialog loop calls currentStage(), which needs stage
 * and state already set.
 */
package app.conversation4;

import android.text.TextUtils;

import androidx.appcompat.widget.SharedSevenValueHolder;

import meta.DialogMeta;

import app.callbacks.Logger2;

import app.error.AppException;

import app.util.EnumText;

import app.model.CloseReason;
import app.model.CloseReason2;
import app.model.DialogStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConversationData {
  public long endTs;
  public long startTs;
  public String conversationId;
  public CloseReason closeReason;
  public DialogData[] dialogs;
  public CloseReason2 state;
  public CloseReason2 stage;
  public DialogMeta dialogMeta;
  public SharedSevenValueHolder participants;

  public ConversationData(JSONObject options, String conversationId) throws JSONException, AppException {
    // A missing timestamp becomes -1, and only an explicit 0 is rejected as bad.
    this.endTs = options.optLong("endTs", -1);
    this.startTs = options.optLong("startTs", -1);
    // An explicit id from the caller wins over the JSON convId.
    this.conversationId = conversationId != null ? conversationId : options.optString("convId");

    if (this.startTs == 0 || this.endTs == 0) {
      throw new AppException("Bad startTs/endTs " + startTs + " / " + endTs);
    }

    // Stage stays null when the key is absent, and subclasses read that null as a signal. When the
    // key is present, an empty or unmatched name falls back to CLOSE.
    if(options.has("stage")) {
      CloseReason2 parsedStage = CloseReason2.CLOSE;
      final String stage = options.optString("stage");
      if (!TextUtils.isEmpty(stage)) {
        CloseReason2[] values = CloseReason2.values();
        for (CloseReason2 value : values) {
          if (value.name().equals(stage)) {
            parsedStage = value;
          }
        }
      }
      this.stage = parsedStage;
      Logger2.instance.debug("ConversationHistoryDetails", "This JSON has stage field! JSON: " + options);
    } else {
      Logger2.instance.error("ConversationHistoryDetails", 107, "This JSON has NO stage field!");
    }

    // State needs an exact constant name, and an unknown one lets IllegalArgumentException escape
    // from valueOf. An empty state copies stage, or CLOSE when stage is null, so state is never
    // null after this block.
    final String state = options.optString("state");
    if (!TextUtils.isEmpty(state)) {
      this.state = CloseReason2.valueOf(state);
    } else {
      Logger2.instance.error("ConversationHistoryDetails", 108, "parseStage: JSON does not have 'state' value.");
      if (this.stage != null) {
        this.state = this.stage;
        Logger2.instance.debug("ConversationHistoryDetails", "parseStage: setting state to stage value (" + this.stage + ")");
      } else {
        Logger2.instance.warning("ConversationHistoryDetails", "parseStage: setting state CLOSE");
        this.state = CloseReason2.CLOSE;
      }
    }

    this.dialogMeta = new DialogMeta(options);

    // A failure on one entry, such as one that is not an object, is caught, logged and skipped, so
    // the other participants still load.
    final JSONArray participants = options.optJSONArray("participants");
    if (participants != null) {
      this.participants = new SharedSevenValueHolder();
      for (int i = 0; i < participants.length(); ++i) {
        try {
          JSONObject participantItem = (JSONObject) participants.get(i);
          String id = participantItem.optString("id");
          ParticipantRole role = ParticipantRole.fromValue(participantItem.optString("role"));
          if (role != null && id != null) {
            this.participants.a(new String[]{id}, role);
          }
        } catch (Exception e) {
          Logger2.instance.error("ConversationHistoryDetails", 106,"Failed to parse participants list.", e);
        }
      }
    }
    // The default is CONSUMER. A missing key, an empty string or the literal text "null" keeps
    // that default.
    this.closeReason = CloseReason.CONSUMER;
    String closedBy = options.optString("closeReason");
    if (closedBy != null && !TextUtils.isEmpty(closedBy) && !closedBy.equals("null")) {
      this.closeReason = CloseReason.valueOf(closedBy);
    }

    // A missing dialogs array gives a zero-length dialogs field, not null.
    JSONArray ds = options.optJSONArray("dialogs");
    if (ds == null) {
      ds = new JSONArray();
    }

    // The id is checked only after the other fields are parsed, so an empty id still throws even
    // when every other field is valid.
    if (TextUtils.isEmpty(this.conversationId)) throw new AppException("Empty conversation id");

    dialogs = new DialogData[ds.length()];

    for (int i = 0; i < ds.length(); ++i) {
      final JSONObject dialog = ds.getJSONObject(i);

      DialogData d;
      // Channel code 2 gets the CobrowseDialog subclass, which itself requires code 2. Any other
      // channel text gets a plain DialogData.
      if (2 == EnumText.parseChannelTypeOrDefault(dialog.optString("channelType"))) {
        d = new CobrowseDialog(dialog, this.conversationId);
      } else {
        d = new DialogData(dialog, this.conversationId);
      }

      if (d.closeReason == null) {
        d.closeReason = this.closeReason;
      }

      // A dialog whose state did not parse takes one derived from the conversation's current
      // stage, and isOpen is recomputed to match it.
      if (d.state == null) {
        d.state = DialogStatus.fromCloseReason(currentStage());
        d.isOpen = d.state == DialogStatus.OPEN;
      }

      dialogs[i] = d;
    }
  }

  /**
   * Prefers stage and falls back to state. For example, JSON with state "CLOSE" and no stage key
   * returns CLOSE. After construction both paths give a non-null value.
   */
  public final CloseReason2 currentStage() {
    return this.stage == null ? this.state : this.stage;
  }
}
