/*
 * Task with two modes chosen by the constructor. Mode 0, named DataBaseTask, hands database
 * loading to an asynchronous TargetTask. Any other mode, named IdpTask, authenticates the target
 * brand. The IDP path reuses a valid session in the shared SdkInfra consumerManager when it can
 * and finishes through notifyAuthCompleted. Otherwise it gathers account data and the IDP URL,
 * replaces any running AuthRequest with a new one under the consumerManager lock, and tells every
 * auth-state listener. Timing fields in DrawableLoader record when each mode starts and when IDP
 * ends.
 */
package app.conversation;

import android.os.Bundle;
import android.text.TextUtils;

import app.account.AccountsController;
import auth.AuthenticationType;
import app.callbacks.Logger2;
import styling.ResourceUtils;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;
import app.helpers.DrawableLoader;
import app.prefs.AppPreferences;
import app.infra.AuthCallback;
import preferences.AuthState;
import preferences.ConsumerManager;
import app.listeners.AuthStateListener;
import app.messages.AccountEntry;
import app.messages.DialogStore;
import app.messages.ConversationStore;
import app.messages.UserTable;
import app.infra.ConfigRegistry;
import app.infra.SdkInfra;
import app.requests.AuthRequest;
import auth.AuthData;
import app.text.StringUtils;
import com.evdedex.infra.auth.LPAuthenticationParams;

import java.util.List;
import java.util.Set;

public final class LoadOrIdpTask
        extends Event {
    public static final int DEFAULT_MODE;
    public final int mode;
    /**
     * Declared as Object because its meaning depends on mode: the first constructor stores a
     * ConversationStore and the IDP constructor an AccountsController. Only the IDP branch casts
     * it.
     */
    public Object accountsController;
    /**
     * Holds a DialogStore in mode 0 and a String in the IDP mode, where it is cast to String and
     * passed to AuthRequest.
     */
    public Object brandId;
    public final UserTable messagingStorage;

    @Override
    public final void execute() {

        switch (this.mode) {
            case 0:
                Logger2.instance.debug("DataBaseTask", "Running Database loading task...");
                DrawableLoader.dataBaseStartTime = System.currentTimeMillis();
                // This only schedules the work; the branch does not call the callback itself.
                ResourceUtils.runAsync(new androidx.activity.TargetTask(this, 22));
                break;
            default:
                AuthState authenticated = AuthState.AUTHENTICATED;

                Logger2.instance.debug("IdpTask", "Running IDP task...");
                DrawableLoader.idpStartTime = System.currentTimeMillis();

                LPAuthenticationParams authParams = ((AccountsController) accountsController).getLPAuthenticationParams(target);
                // A missing auth setup is reported as an IDP error with a NullPointerException
                // naming the target, and no request is made.
                if (authParams == null) {
                    Logger2.instance.error("IdpTask", 200,
                            StringUtils.builder("getLPAuthenticationParams: getLPAuthenticationParams returns null " + "for brand with id: ")
                            .append(target).toString());
                    RuntimeException missingParamsError = new NullPointerException(StringUtils.appendTo(StringUtils.builder("Auth of defined brand id: "), target, " is null"));

                    callback.onError(SdkErrorType.IDP, SdkErrorCode.IDP, missingParamsError);

                } else {
                    boolean bValidSession = false;
                    SdkInfra sdkInfra = SdkInfra.instance;
                    // No stored auth data means no valid session. With auth data, SIGN_UP counts
                    // as valid at once. Other types need the manager to be AUTHENTICATED with its
                    // authData field set, read under its lock.
                    if( sdkInfra.consumerManager.getAuthData() != null) {
                        if (authParams.authType != AuthenticationType.SIGN_UP) {
                            ConsumerManager consumerManager = sdkInfra.consumerManager;
                            synchronized (consumerManager) {
                                if ((consumerManager.state == authenticated) && (consumerManager.authData != null)) {
                                    bValidSession = true;
                                }
                            }
                        } else {
                            bValidSession = true;
                        }
                    }

                    if( bValidSession) {
                        ConsumerManager consumerManager = sdkInfra.consumerManager;
                        synchronized (consumerManager) {
                            // The state is set to AUTHENTICATED, and notifyAuthCompleted then
                            // finishes the task without any request.
                            consumerManager.state = authenticated;
                        }
                        notifyAuthCompleted();
                        Logger2.instance.debug("IdpTask", "Not sending Idp request -> mark IdpTask completed");
                    }
                    else {
                        List pinningKeys = ((AccountsController) accountsController).getCertificatePinningKeys(target);
                        AccountEntry account = ((AccountsController) accountsController).getAccount(target);
                        // Both ids stay null when the target has no account.
                        String connectionId = account == null ? null : account.connectorId;
                        String authConnectorId = account == null ? null : account.storage.getString("KEY_AUTH_CONNECTOR_ID", account.brandId, null);

                        boolean isAuthenticated = false;
                        if ((account != null) && (account.authenticated)) {
                            isAuthenticated = true;
                        }
                        if (isAuthenticated) {
                            AuthData authData = sdkInfra.consumerManager.getAuthData();
                            if( authData != null && authData.authParams.authType.equals(AuthenticationType.UN_AUTH)) {
                                // Unauthenticated flow: the consumer id comes from the current auth data
                                String token = authData.lpToken;
                                if (!TextUtils.isEmpty(token)) {
                                    messagingStorage.brand = token;
                                }
                            }
                        }
                        // For an unauthenticated account whose auth params have no hostAppJWT, the
                        // stored connector id is dropped, so the request gets null for it.
                        if (!isAuthenticated && account != null) {
                            LPAuthenticationParams accountParams = account.authParams;
                            if (accountParams != null && TextUtils.isEmpty(accountParams.hostAppJWT)) {
                                authConnectorId = null;
                            }
                        }
                        ConsumerManager consumerManager = sdkInfra.consumerManager;
                        String idpLink = ((AccountsController) accountsController).getServiceUrl(target, "idp");
                        // The IDP URL is tried in this order: the account's "idp" service URL,
                        // then the "idp" preference for the target, then the "asyncMessagingEnt"
                        // URL with its first "msg" turned into "idp", e.g. "msgapi" becomes
                        // "idpapi".
                        if (TextUtils.isEmpty(idpLink)) {
                            idpLink = AppPreferences.getInstance().getString("idp", this.target, null);
                        }
                        boolean isIdpLinkEmpty = TextUtils.isEmpty(idpLink);
                        if (isIdpLinkEmpty) {
                            idpLink = ((AccountsController) accountsController).getServiceUrl(target, "asyncMessagingEnt").replaceFirst("msg", "idp");
                        }
                        String brand = (String) brandId;
                        IdpTask idpCallback = new IdpTask(this);

                        synchronized (consumerManager) {
                            // Cancel a request that is still running before starting a new one
                            AuthRequest previousRequest = consumerManager.authRequest;
                            // The old request is only flagged as cancelled and detached. The new
                            // one is built and started while the lock is still held.
                            if (previousRequest != null) {
                                previousRequest.cancelled = true;
                                consumerManager.authRequest = null;
                            }
                            // Captured before the switch to AUTH_IN_PROGRESS, so listeners see the
                            // transition from it.
                            AuthState previousState = consumerManager.state;
                            consumerManager.state = AuthState.AUTH_IN_PROGRESS;
                            // The IdpTask wrapper is queued in authCallbacks before the request
                            // starts.
                            consumerManager.authCallbacks.add(idpCallback);
                            AuthCallback authCallback = new AuthCallback(consumerManager, authParams);
                            AuthRequest authRequest = new AuthRequest(consumerManager.context, consumerManager.config, idpLink, authParams, brand, pinningKeys, connectionId, authConnectorId, isAuthenticated, authCallback);
                            authRequest.execute();
                            // The request is stored only after execute returns, still inside the
                            // lock.
                            consumerManager.authRequest = authRequest;
                            // Each listener gets the previous state, the state read again at that
                            // moment, and authData twice.
                            for (AuthStateListener listener : (Set<AuthStateListener>) consumerManager.stateListeners) {
                                AuthState currentState = consumerManager.state;
                                AuthData authData = consumerManager.authData;
                                listener.onAuthStateChanged(previousState, currentState, authData, authData);
                            }
                        }
                    }

                }
        }
    }

    public LoadOrIdpTask(UserTable messagingStorage, ConversationStore accountsController, DialogStore dialogStore) {
        // DEFAULT_MODE is 0, so this constructor always builds the database task.
        mode = DEFAULT_MODE;
        this.messagingStorage = messagingStorage;
        this.accountsController = accountsController;
        brandId = dialogStore;
    }


    /**
     * Sends the auth-completed broadcast with the account's brand id, and refreshes the account
     * when ConfigRegistry does not know the target; with no account, both steps are skipped. It
     * then logs the IDP time, e.g. a start of 1,000 and an end of 1,250 log "task time = 250
     * millis", and always calls callback.onFinished.
     */
    public final void notifyAuthCompleted() {
        AccountEntry account = ((AccountsController) accountsController).getAccount(target);
        if (account != null) {
            Bundle bundle = new Bundle();
            bundle.putString("BROADCAST_KEY_BRAND_ID", account.brandId);
            ResourceUtils.sendBroadcast("BROADCAST_KEY_AUTH_COMPLETED_ACTION", bundle);
            if (!ConfigRegistry.getInstance().isKnown(target)) {
                account.refreshState();
            }
        }
        DrawableLoader.idpEndTime = System.currentTimeMillis();
        Logger2.instance.debugFlow("AmsConnectionAnalytics", 2,
                StringUtils.builder("IdpTask: task time = ").append(DrawableLoader.idpEndTime - DrawableLoader.idpStartTime).append(" millis").toString());

        callback.onFinished();
    }

    static {
        DEFAULT_MODE = 0;

    }

    @Override
    public final String getName() {
        // Mode 0 leaves the switch and returns "DataBaseTask"; every other mode returns "IdpTask".
        switch (mode) {
            default:
                return "IdpTask";
            case 0:
        }
        return "DataBaseTask";
    }

    /**
     * Builds the IDP task (mode 1), with brandId holding the SDK version that is passed to the
     * auth request; the brand is target.
     */
    public LoadOrIdpTask(AccountsController accountsController, UserTable button, String str) {
        mode = 1;
        brandId = str;
        this.accountsController = accountsController;
        messagingStorage = button;
    }

}
