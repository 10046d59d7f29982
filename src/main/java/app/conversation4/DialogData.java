/*
 * Represents one dialog inside a conversation. It is built either from dialog JSON, from an
 * already parsed response, or as a single fallback dialog when a conversation has none. The JSON
 * path resolves the channel, participants grouped by role, close reason, timestamps, type and
 * state. It then cross-fills convId and dialogId so that neither ends up empty when either is
 * known.
 */
package app.conversation4;

import android.text.TextUtils;

import androidx.appcompat.widget.SharedSevenValueHolder;

import app.callbacks.Logger2;

import app.messages.CallInfo;
import app.messages.ConversationData;
import app.messages.ResponseWrapper;

import app.util.EnumText;

import app.model.CloseReason;
import app.model.DialogStatus;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DialogData {

  // Computed in ctor
  public int channelType = 1;

  /**
   * Null when the state text does not parse, and ConversationData then fills it from the
   * conversation stage.
   */
  public DialogStatus state;

  public int dialogType;
  public String dialogId;
  public CloseReason closeReason;
  public long creationTs;
  public long metaDataLastUpdateTs;
  public long endTs;
  public boolean isOpen;
  public String convId;
  public CallInfo metaData;
  public SharedSevenValueHolder participantsDetails;
  public String[] participants;

  public DialogData(JSONObject dialog, String convId) {
    super();

    channelType = EnumText.parseChannelTypeOrDefault(dialog.optString("channelType"));

    JSONArray p = dialog.optJSONArray("participants");
    if (p == null) p = new JSONArray();

    // Positions are kept, so an empty id leaves a null slot at its index rather than shortening
    // the array.
    this.participants = new String[p.length()];
    for (int i = 0; i < p.length(); ++i) {
      final String participantId = p.optString(i);
      if (!TextUtils.isEmpty(participantId)) this.participants[i] = participantId;
    }

    // Groups ids by role. For example, entries with id a and role "agent", id b and role "AGENT",
    // and id c and role "consumer" give AGENT→[a,b] and CONSUMER→[c]. Entries with an empty id or
    // an unknown role are dropped. Roles are added in HashMap order, which is not the JSON order.
    JSONArray details = dialog.optJSONArray("participantsDetails");
    if (details != null && details.length() > 0) {
      participantsDetails = new SharedSevenValueHolder();
      Map<ParticipantRole, ArrayList<String>> rolesToIdsMap = new HashMap<>();
      for (int i = 0; i < details.length(); ++i) {
        JSONObject item = details.optJSONObject(i);
        if (item == null) continue;

        String id = item.optString("id");

        String itemRole = item.optString("role").toUpperCase();

        ParticipantRole role = null;

        if (!TextUtils.isEmpty(id)) {

          try {
            role = ParticipantRole.valueOf(itemRole);
          } catch (IllegalArgumentException e) {
            /* Trying with a name */
            for (ParticipantRole participantRole : ParticipantRole.values()) {
              if (participantRole.name().equalsIgnoreCase(itemRole)) {
                role = participantRole;
                break;
              }
            }
          }

          if (role != null) {
            ArrayList<String> ids = rolesToIdsMap.get(role);

            if (ids == null) {
              ids = new ArrayList<>();
              rolesToIdsMap.put(role, ids);
            }

            ids.add(id);
          }
        }
      }

      final Set<ParticipantRole> roles = rolesToIdsMap.keySet();
      for (ParticipantRole r : roles) {
        participantsDetails.a(rolesToIdsMap.get(r).toArray(new String[0]), r);
      }
    } else {
      // In this branch participantsDetails stays null.
      Logger2.instance.error("DialogData", 94, "The 'participantsDetails' is empty / missing, is the server's version too old?");
    }

    final JSONObject meta = dialog.optJSONObject("metaData");
    if (meta != null) this.metaData = new CallInfo(meta);
    this.dialogId = dialog.optString("dialogId");
    String closedBy = dialog.optString("closedBy");

    // The default is SYSTEM. An exact name is tried first, then a case-insensitive match, and an
    // unknown value keeps SYSTEM after logging.
    CloseReason reason = CloseReason.SYSTEM;
    if (!TextUtils.isEmpty(closedBy)) {
      try {
        reason = CloseReason.valueOf(closedBy);
      } catch (Exception e) {
        Logger2.instance.error("CloseReason", 88, "Failed to parse CloseReason from string: " + closedBy, e);
        for (CloseReason r : CloseReason.values()) {
          if (r.name().equalsIgnoreCase(closedBy)) {
            reason = r;
            break;
          }
        }
      }
    }
    this.closeReason = reason;
    // Each missing timestamp becomes -1.
    this.creationTs = dialog.optLong("creationTs", -1);
    this.metaDataLastUpdateTs = dialog.optLong("metaDataLastUpdateTs", -1);
    this.endTs = dialog.optLong("endTs", -1);
    dialog.optString("closedCause");
    this.dialogType = EnumText.parseDialogType(dialog.optString("dialogType"));
    this.channelType = EnumText.parseChannelTypeOrDefault(dialog.optString("channelType"));

    this.state = DialogStatus.fromString(dialog.optString("state"));
    this.isOpen = this.state == DialogStatus.OPEN;

    // The id is taken from the argument, then the JSON convId, then dialogId, and dialogId falls
    // back the other way. For example, with no convId anywhere and dialogId "d1", convId becomes
    // "d1".
    this.convId = TextUtils.isEmpty(convId) ? dialog.optString("convId") : convId;
    if (TextUtils.isEmpty(this.convId)) this.convId = this.dialogId;
    if (TextUtils.isEmpty(this.dialogId)) this.dialogId = this.convId;
  }

  /**
   * Copies an already parsed response. Both convState and its participantsDetails must be
   * non-null, since the null check fails fast with a NullPointerException and participantsDetails
   * is dereferenced straight away.
   */
  public DialogData(ResponseWrapper convState) {
    super();
    Objects.requireNonNull(convState);

    this.participantsDetails = convState.participantsDetails;
    this.participants = convState.participantsDetails.e();
    this.channelType = convState.channelType;

    this.dialogType = convState.dialogType;
    this.convId = convState.conversationId;
    this.dialogId = convState.dialogId;
    this.closeReason = convState.closeReason;
    this.endTs = convState.endTimestamp;
    this.creationTs = convState.creationTs;

    this.state = convState.state;
    this.isOpen = this.state == DialogStatus.OPEN;
  }

  /**
   * Returns the conversation's own array when it has at least one dialog. Otherwise it returns a
   * new one-element array that is not stored back into details. That dialog starts from an empty
   * JSON object, so dialogId falls back to the conversation id. It is then set to type 1 (MAIN)
   * and channel 1 (MESSAGING), with close reason and state taken from the conversation.
   */
  public static DialogData[] ensureDialogs(ConversationData details) {
    DialogData[] dialogs = details.dialogs;

    if (dialogs == null || dialogs.length == 0) {
      if (dialogs == null) {
        Logger2.instance.error("DialogData", 95, "Missing dialogs array! Creating a new one from the conversation's data.");
      } else {
        Logger2.instance.error("DialogData", 96, "Dialogs array is empty! Creating a new one from the conversation's data.");
      }

      dialogs = new DialogData[1];

      DialogData dialog = new DialogData(new JSONObject(), details.conversationId);
      dialog.participants = details.consumer.e();
      dialog.participantsDetails = details.consumer;
      dialog.dialogType = 1;
      dialog.channelType = 1;
      dialog.closeReason = details.closeReason;
      dialog.state = DialogStatus.fromCloseReason(details.state);
      dialog.isOpen = dialog.state == DialogStatus.OPEN;
      details.getPrimaryConsumerId();

      dialogs[0] = dialog;
    }

    return dialogs;
  }

  @Override
  public final String toString() {
    // Includes only the id and timestamps.
    return "{ dialogId: " + dialogId + ", creationTs: " + creationTs + ", endTs: " + endTs + " }";
  }
}
