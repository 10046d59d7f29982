package app.messages;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

import app.connection.state.ConnectionParams;
import app.helpers.DrawableLoader;
import app.linkpreview.FormatVersion;
import app.prefs.AppPreferences;
import com.evdedex.infra.auth.LPAuthenticationParams;
import preferences.ConsumerManager;

/**
 * One brand account of the messaging SDK: its authentication parameters, the consumer's auth
 * state and token (consumerManager), the service domains from CSDS (connectionParams) and the
 * connector id. A busy account is in the middle of a connection step.
 */
public class AccountEntry {
    public final String brandId;
    public final AppPreferences storage = AppPreferences.getInstance();
    public final ConnectionParams connectionParams;
    // The SDK's consumer manager holds the token the IDP task gets (LoadOrIdpTask); an account made
    // before the SDK has one keeps its own.
    public final ConsumerManager consumerManager = app.infra.SdkInfra.instance.consumerManager != null
            ? app.infra.SdkInfra.instance.consumerManager : new ConsumerManager();
    public final AtomicReference<AccountEntry> cache = new AtomicReference<>();
    public LPAuthenticationParams lpAuthenticationParams;
    public LPAuthenticationParams authParams;
    public String connectorId;
    public boolean authenticated;
    public boolean busy;

    public AccountEntry(String brandId, LPAuthenticationParams lpAuthenticationParams) {
        this.brandId = brandId;
        this.lpAuthenticationParams = lpAuthenticationParams;
        this.authParams = lpAuthenticationParams;
        this.connectionParams = new ConnectionParams(brandId);
        this.connectorId = DrawableLoader.decode(FormatVersion.VERSION_1,
                storage.getString("account_connector_id_enc", brandId, null));
    }

    /** The domain of a CSDS service ("asyncMessagingEnt", "idp", ...) for this brand. */
    public String getService(String service) {
        return connectionParams.getDomain(service);
    }

    /** The consumer's messaging token, null until the consumer is authenticated. */
    public String getToken() {
        return consumerManager.getToken();
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /** Takes the auth state of the consumer after an authentication. */
    public void refreshState() {
        authenticated = !TextUtils.isEmpty(getToken());
        cache.set(this);
    }

    /** Forgets the consumer's authentication (a new one is needed to connect). */
    public void clear() {
        authenticated = false;
        consumerManager.clear();
        cache.set(null);
    }
}
