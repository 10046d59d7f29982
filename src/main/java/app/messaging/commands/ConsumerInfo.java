/*
 * Resolves per-brand consumer and connection details for the messaging commands. Each getter first
 * reads the brand's account data held by messagingController. When that gives nothing, it falls
 * back to a second source. That source is the shared ConsumerManager's auth data for auth type,
 * pinning keys and consumer id, and AppPreferences for the pusher domain. Nothing is cached, so
 * every call looks the value up again.
 */
package app.messaging.commands;

import com.evdedex.infra.auth.LPAuthenticationParams;

import app.account.AccountsController;
import auth.AuthData;
import checks.Preconditions2;
import app.infra.SdkInfra;
import app.messages.AccountEntry;

import app.appointment.AppointmentHelper;

import java.util.List;

import app.prefs.AppPreferences;
import preferences.ConsumerManager;

import app.core.MainComponent;

import auth.AuthenticationType;

public final class ConsumerInfo {

    public static final AppointmentHelper EMPTY = new AppointmentHelper(null, 3);
    public final String brandId;
    public final MainComponent messagingController;

    public ConsumerInfo(String str, MainComponent mainComponent) {
        Preconditions2.checkParameterIsNotNull(str, "brandId");
        Preconditions2.checkParameterIsNotNull(mainComponent, "messagingController");
        this.brandId = str;
        this.messagingController = mainComponent;
    }

    /**
     * Returns the enum name of the account's auth type, using ConsumerManager's auth data when the
     * account or its params are missing; null when neither source gives params or the params carry
     * no type.
     */
    public final String getAuthType() {
        ConsumerManager consumerManager = SdkInfra.instance.consumerManager;
        MainComponent mainComponent = this.messagingController;
        AccountsController accountsController = mainComponent.accounts;
        LPAuthenticationParams lPAuthenticationParams = null;
        AccountEntry account = accountsController != null ? accountsController.getAccount(this.brandId) : null;
        LPAuthenticationParams lPAuthenticationParams2 = account != null ? account.authParams : null;
        if (lPAuthenticationParams2 == null) {
            // Nulling the manager when it has no auth data makes the lookup below leave the params
            // null.
            if (!consumerManager.hasAuthData())
                consumerManager = null;
            if (consumerManager != null) {
                AuthData authData = consumerManager.getAuthData();
                lPAuthenticationParams = authData != null ? authData.authParams : null;
            }
            lPAuthenticationParams2 = lPAuthenticationParams;
        }
        if (lPAuthenticationParams2 != null) {
            AuthenticationType lPAuthenticationType = lPAuthenticationParams2.authType;
            if (lPAuthenticationType != null)
                return lPAuthenticationType.name();
        }
        return null;
    }

    public final List getTokenList() {
        MainComponent mainComponent = this.messagingController;
        // The auth data's keys are used only when the account's list is null or empty and auth
        // data exists; with no auth data the original null or empty list is returned as is.
        List<String> certificatePinningKeys = mainComponent.accounts.getCertificatePinningKeys(this.brandId);
        if (certificatePinningKeys == null || certificatePinningKeys.isEmpty()) {
            ConsumerManager consumerManager = SdkInfra.instance.consumerManager;
            if (consumerManager.hasAuthData()) {
                ConsumerManager consumerManager2 = SdkInfra.instance.consumerManager;
                AuthData authData = consumerManager2.getAuthData();
                LPAuthenticationParams lPAuthenticationParams = authData != null ? authData.authParams : null;
                if (lPAuthenticationParams != null) {
                    return lPAuthenticationParams.certificatePinningKeys;
                }
                return null;
            }
        }
        return certificatePinningKeys;
    }

    public final String getConsumerId() {
        String consumerId = this.messagingController.userTable.getConsumerId(this.brandId);
        // A null or empty id counts as missing; the auth data's id replaces it only when auth data
        // exists, otherwise the null or empty id comes back unchanged.
        if ((consumerId == null ? 0 : consumerId.length()) == 0) {
            ConsumerManager consumerManager = SdkInfra.instance.consumerManager;
            if (!consumerManager.hasAuthData()) {
                return consumerId;
            }
            ConsumerManager consumerManager2 = SdkInfra.instance.consumerManager;
            AuthData authData = consumerManager2.getAuthData();
            return authData != null ? authData.consumerId : null;
        }
        return consumerId;
    }

    public final String getPusherDomain() {
        String serviceUrl = this.messagingController.accounts.getServiceUrl(this.brandId, "pusher");
        // A null or empty service url is replaced by the value stored under "pusher" for this
        // brand, which is null when nothing was stored.
        if ((serviceUrl == null ? 0 : serviceUrl.length()) == 0) {
            AppPreferences appPreferences = AppPreferences.getInstance();
            return appPreferences.getString("pusher", this.brandId, null);
        }
        return serviceUrl;
    }
}
