/*
 * An abstract result callback that holds authentication params, a failure callback and the next
 * task. Its static helper picks the connector id whose configuration names the same issuer as the
 * params, and subclasses must implement onError.
 */
package task.connector;

import app.auth.callback.FailureCallback;
import callback.ResultCallback;
import com.evdedex.infra.auth.LPAuthenticationParams;
import app.callbacks.Logger2;
import app.conversation.FlowCodes;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.text.StringUtils;

public abstract class ConnectorLookupTask implements ResultCallback {

        public LPAuthenticationParams authParams;
        public FailureCallback config;
        public ResultCallback nextTask;



        /**
         * Returns the id of the first connector whose configuration issuerDisplayName matches the
         * params' issuerDisplayName under StringUtils.equals with its flag set to true, or null if
         * none matches. For example, with the name X and the connectors [{id:7,
         * configuration:{issuerDisplayName:X}}], it returns "7". task.authParams must be non-null.
         */
        public static final String findValidConnectorId(ConnectorLookupTask task, JSONArray connectors) throws JSONException {
            String bId = task.authParams.issuerDisplayName;
            // A null or blank name becomes null, so the loop matches nothing and the method
            // returns null.
            if (bId == null || StringUtils.isBlank(bId)) {
                bId = null;
            }
            String cId = null;
            for (int i = 0, count = connectors.length(); i < count; i++) {
                JSONObject connector = connectors.getJSONObject(i);
                // Entries that lack id or configuration are skipped instead of failing the lookup,
                // but getJSONObject still throws JSONException if configuration is not an object.
                if (!connector.has("id") || !connector.has("configuration")) {
                    continue;
                }
                JSONObject configuration = connector.getJSONObject("configuration");
                if (bId != null && configuration.has("issuerDisplayName") &&
                        StringUtils.equals(bId, configuration.getString("issuerDisplayName"), true)) {
                    // toString turns a numeric id into its text form, so a match is always
                    // returned as a String.
                    cId = connector.get("id").toString();
                    Logger2.instance.info("ACCDNConnectorsTask", FlowCodes.concat("Found valid connector id of ",
                            bId, ": ", cId));
                    // The loop stops at the first match, so later connectors with the same issuer
                    // are ignored.
                    break;
                }
            }
            return cId;
        }

        public abstract void onError(Exception exception);

}
