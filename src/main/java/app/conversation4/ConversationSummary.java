/*
 * Parses a conversation summary. It passes no explicit id, so the shared constructor takes convId
 * from the JSON, and it adds brandId.
 */
package app.conversation4;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConversationSummary extends ConversationData {
  public String brandId;

  public ConversationSummary(JSONObject options) throws JSONException, app.error.AppException {
    super(options, null);
    brandId = options.optString("brandId");
  }
}
