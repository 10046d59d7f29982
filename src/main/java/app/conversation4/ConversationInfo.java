/*
 * Wraps a conversation id and, when present, its full details. The outer convId is passed down so
 * that it overrides any id inside the details JSON.
 */
package app.conversation4;

import android.text.TextUtils;

import app.error.AppException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConversationInfo {

  public String convId;
  public ConversationDetails conversationDetails;

  /**
   * Throws when convId is missing or empty. A missing conversationDetails object leaves the
   * details null and raises no error.
   */
  public ConversationInfo(JSONObject options) throws JSONException, AppException {
    this.convId = options.optString("convId");
    if (TextUtils.isEmpty(convId)) {
      throw new AppException("no conversation id");
    }

    this.conversationDetails = null;
    JSONObject json = options.optJSONObject("conversationDetails");
    if (json != null) {
      this.conversationDetails = new ConversationDetails(json, this.convId);
    }
  }

  @Override
  public final String toString() {
    return "{ conversationId: " + convId + ", conversationDetails: " + conversationDetails + " }";
  }
}
