/*
 * Keeps a registry of account entries keyed by brand id and answers lookups against it: tokens,
 * service hosts, authentication params, certificate pinning keys, connection params and the
 * consumer WebSocket URL. Every lookup goes through getAccount. When a brand has no entry, most
 * methods log an error and return null, false or an empty list rather than throw. Only the
 * ClientProperties constructor creates the map, and no method here adds or removes entries.
 */
package app.account;

import android.net.Uri;
import android.text.TextUtils;

import auth.AuthenticationType;
import app.callbacks.Logger2;
import app.connection.state.ConnectionParams;
import app.core.MainComponent;
import app.messages.AccountEntry;

import com.evdedex.infra.auth.LPAuthenticationParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AccountsController {

    // brand id -> AccountEntry
    public Object accounts;
    /**
     * Holds whatever the chosen constructor received, a ClientProperties or a MainComponent;
     * nothing shown here reads it.
     */
    public Object owner;

    /**
     * Creates an empty brand map, so every lookup returns its not-found result until entries are
     * put into the map.
     */
    public AccountsController(ClientProperties clientProperties) {
        this.accounts = new HashMap();
        this.owner = clientProperties;
    }

    /** The consumer id that the brand's account was authenticated as, null before that. */
    public final String getConsumerId(String brandId) {
        AccountEntry account = getAccount(brandId);
        auth.AuthData authData = account == null ? null : account.consumerManager.getAuthData();
        return authData == null ? null : authData.consumerId;
    }

    public final AccountEntry getAccount(String str) {
        return (AccountEntry) ((Map) this.accounts).get(str);
    }

    /**
     * Picks keys in priority order: the account's own LPAuthenticationParams, then the params held
     * in its cache, then a fresh empty ArrayList. An unknown brand instead gets the immutable
     * Collections.emptyList(), so callers must not add to the result.
     */
    public final List getCertificatePinningKeys(String str) {
        AccountEntry account = getAccount(str);
        if (account == null) {
            Logger2.instance.error("AccountsController", 354, "getCertificatePinningKeys: getAccount returns null for brand with id: " + str);
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        LPAuthenticationParams lPAuthenticationParams = account.lpAuthenticationParams;
        if (lPAuthenticationParams != null) {
            return lPAuthenticationParams.certificatePinningKeys;
        }
        // Reached only when the account carries no params of its own.
        if (account.cache.get() != null) {
            LPAuthenticationParams authParams = account.cache.get().authParams;
            if (authParams != null) {
                return authParams.certificatePinningKeys;
            }
        }
        return arrayList;
    }

    /**
     * Returns the account's stored connection params as they are, or null after logging when the
     * brand has no account.
     */
    public final ConnectionParams getConnectionParamsCache(String str) {
        AccountEntry account = getAccount(str);
        if (account != null) {
            return account.connectionParams;
        }
        Logger2.instance.error("AccountsController", 354, "getConnectionParamsCache: getAccount returns null for brand with id: " + str);
        return null;
    }

    public final String getConnectionUrl(String str) {
        AccountEntry account = getAccount(str);
        if (account == null) {
            Logger2.instance.error("AccountsController", 354, "getConnectionUrl: getAccount returns null for brand with id: " + str);
            return null;
        }
        String service = account.getService("asyncMessagingEnt");
        String token = account.getToken();
        if (TextUtils.isEmpty(service) || TextUtils.isEmpty(token)) {
            return null;
        }
        return Uri.parse(String.format("wss://%1$s/ws_api/account/%2$s/messaging/consumer", service, str)).buildUpon().appendQueryParameter("v", String.valueOf(3)).build().toString();
    }

    /**
     * Makes the same checks and builds the same path as getConnectionUrl, but leaves out the v
     * query parameter.
     */
    public final String getConnectionUrlForLogs(String str) {
        AccountEntry account = getAccount(str);
        if (account == null) {
            Logger2.instance.error("AccountsController", 354, "getConnectionUrlForLogs: getAccount returns null for brand with id: " + str);
            return null;
        }
        String service = account.getService("asyncMessagingEnt");
        String token = account.getToken();
        if (TextUtils.isEmpty(service) || TextUtils.isEmpty(token)) {
            return null;
        }
        return String.format("wss://%1$s/ws_api/account/%2$s/messaging/consumer", service, str);
    }

    public final LPAuthenticationParams getLPAuthenticationParams(String str) {
        AccountEntry account = getAccount(str);
        if (account != null) {
            return account.lpAuthenticationParams;
        }
        Logger2.instance.error("AccountsController", 354, "getLPAuthenticationParams: getAccount returns null for brand with id: " + str);
        return null;
    }

    /**
     * Looks up the host for the given service name in the brand's account; str2 is the service
     * key, for example asyncMessagingEnt as used above.
     */
    public final String getServiceUrl(String str, String str2) {
        AccountEntry account = getAccount(str);
        if (account == null) {
            Logger2.instance.error("AccountsController", 354, "getServiceUrl: getAccount returns null for brand with id: " + str);
            return null;
        }
        return account.getService(str2);
    }

    public final String getToken(String str) {
        AccountEntry account = getAccount(str);
        if (account == null) {
            Logger2.instance.error("AccountsController", 354, "getToken: getAccount returns null for brand with id: " + str);
            return null;
        }
        return account.getToken();
    }

    /**
     * Reads the flag straight from the account's connection params, so for an existing account
     * those params must be non-null.
     */
    public final boolean isAutoMessagesEnabled(String str) {
        AccountEntry account = getAccount(str);
        if (account == null) {
            Logger2.instance.error("AccountsController", 354, "isAutoMessagesEnabled: getAccount returns null for brand with id: " + str);
            return false;
        }
        return account.connectionParams.autoMessagesEnabled;
    }

    public final boolean isInUnAuthMode(String str) {
        AccountEntry account = getAccount(str);
        if (account == null) {
            Logger2.instance.error("AccountsController", 354, "isInUnAuthMode: getAccount returns null for brand with id: " + str);
            return false;
        }
        // An account without authentication params, like an unknown brand, counts
        // as authenticated.
        LPAuthenticationParams authParams = account.lpAuthenticationParams;
        return authParams != null && authParams.authType == AuthenticationType.UN_AUTH;
    }

    /**
     * Sets only the owner; accounts keeps its default null.
     */
    public AccountsController(MainComponent mainComponent) {
        this.owner = mainComponent;
    }
}
