/*
 * Reads a brand's connector list over HTTPS and keeps the id of the brand's connector. execute()
 * builds a GET request from the brand's AC-CDN domain, adds the brand's certificate pinning keys
 * and puts it on the request queue. parseConnectors stores the first qualifying id on the account
 * entry and in preferences. handleFailure reports a CSDS error to the task's callback. target and
 * callback are inherited from Event and must be set before execute().
 */
package app.conversation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.account.AccountsController;
import app.callbacks.Logger2;
import app.helpers.DrawableLoader;
import app.linkpreview.FormatVersion;
import app.messages.AccountEntry;
import app.prefs.AppPreferences;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;
import http.HttpGetRequest;
import http.HttpRequest;
import network.RequestQueue;

/**
 * The connectors step of the connection flow: reads the brand's connectors from its AC-CDN domain
 * and keeps the id of the brand's connector on the account (CallbackRouter kind 1 takes the
 * answer).
 */
public final class AmsConnectorTask extends Event {
    public final String logTag = "ACCDNConnectorsTask";
    public final AccountsController accountsController;

    public AmsConnectorTask(AccountsController accountsController) {
        this.accountsController = accountsController;
    }

    @Override
    public void execute() {
        Logger2.instance.debug(logTag, "Running connectors task...");
        // target is the brand id; it picks the domain and also fills the account segment of the
        // path.
        String domain = accountsController.getServiceUrl(target, "acCdnDomain");
        HttpRequest request = new HttpGetRequest(String.format("https://%s/api/account/%s/configuration/le-connectors/all-connectors", domain, target));
        // The request is pinned to the keys registered for this brand.
        request.pinningKeys = accountsController.getCertificatePinningKeys(target);
        // Kind 1 is the connectors case of the router.
        request.callback = new CallbackRouter(this, 1);
        RequestQueue.enqueue(request);
    }

    /** Stores the id of the first connector that has one and a configuration. */
    public static void parseConnectors(AmsConnectorTask task, JSONArray connectors) throws JSONException {
        // If no entry has both "id" and "configuration", nothing is stored and nothing is logged.
        for (int i = 0; i < connectors.length(); i++) {
            JSONObject connector = connectors.getJSONObject(i);
            if (connector.has("id") && connector.has("configuration")) {
                String connectorId = connector.get("id").toString();
                // With no account for the brand, the id is only logged, not kept.
                AccountEntry account = task.accountsController.getAccount(task.target);
                if (account != null) {
                    account.connectorId = connectorId;
                    // The id is also written to preferences under the brand, encoded with
                    // FormatVersion.VERSION_1.
                    AppPreferences.getInstance().putString("account_connector_id_enc", task.target,
                            DrawableLoader.encode(FormatVersion.VERSION_1, connectorId));
                }
                Logger2.instance.info(task.logTag, "Found connector id: " + connectorId);
                // Returning here ignores later connectors, even ones that also qualify.
                return;
            }
        }
    }

    /** A failed lookup fails the connection step. */
    public static void handleFailure(AmsConnectorTask task, Exception exception) {
        Logger2.instance.warning(task.logTag, "Failed to get connector information: " + exception);
        // callback must be set, since the failure is only reported through it.
        task.callback.onError(SdkErrorType.CSDS, SdkErrorCode.CSDS, exception);
    }

    @Override
    public String getName() {
        return "AmsConnectorTask";
    }
}
