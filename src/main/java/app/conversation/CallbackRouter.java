/*
 * Routes callbacks from several unrelated parts of the app through one class. The integer kind,
 * set at construction, decides which branch each interface method takes and what type target is
 * cast to. For the connection-setup tasks (LPTag, connector, configuration, CSDS, site settings
 * and conversation fields), onSuccess passes string payloads to handleConfigResponse and onError
 * passes failures to handleError. The branches then report back to the task's callback through
 * onFinished, onError or onFailed. The same number means different targets in different methods:
 * onYes with kind 3 expects a RegistrationKEActivity, while onSuccess with kind 3 expects a
 * CsdsTask. A kind that does not match its target fails with ClassCastException at the first cast.
 */
package app.conversation;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;
import android.widget.Toast;

import app.AppHolder;
import app.chat.commands.AbstractTransferCommand;
import app.account.AccountsController;
import app.account.ClientProperties;
import app.account.edit.EditAccountFragment;
import app.account.edit.EditAccountFragment2;
import app.helpers.DrawableLoader;
import app.callbacks.Logger2;
import checks.Preconditions2;
import app.config.SdkConfigHolder;
import app.connection.state.ConnectionParams;
import app.context.ComponentState;
import app.dialog3.YesNoCallback;
import app.events4.AppComponent;
import app.favorites.FavoritesFragment;
import app.favorites.TeamFavoritesFragment;
import kotlin.jvm.functions.Function2;
import app.infra.ErrorListener;
import app.infra.Listener;
import app.infra.SdkInfra;
import app.lptag.LptagTaskResult;
import app.messages.AccountEntry;
import app.messages.ResponseWrapper;
import app.messaging.EventManagerConfig;
import app.dimens.StringResources;
import app.navigation.NavHost;
import app.permissions.PermissionUtils;
import app.dimens.DialogThemeRes;
import app.dimens.DimenIds;
import app.core.MainComponent;
import app.core.QueryErrorType;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;
import dortevan.ElroRoFragment;
import app.settings.ProfileSubscriber;
import app.settings.SettingsPresenter;
import app.settings.ToggleAction;
import com.evtario.sportpesa.ui.settings.SettingsFragment;
import app.state.StateListener;
import app.prefs.AppPreferences;
import app.text.StringUtils;
import app.views.ViewGroupIterator;
import deposit.DepositLimitFragment;
import favorites.ui.FavoriteListener;
import app.view.AppConfigPresenter;
import registration.view.CalrotroPromoPresenter;
import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackRouter implements Listener, Iterable, StateListener, YesNoCallback, FavoriteListener, ErrorListener {
    // Reflection cache for the hidden android.view.GhostView API.
    public static Class ghostViewClass;
    /**
     * Set once the lookup has been attempted, even when it failed, so loadGhostViewClass calls
     * Class.forName at most once while this flag stays true.
     */
    public static boolean ghostViewClassFetched;
    public static Method ghostViewMethod;
    public static boolean ghostViewMethodFetched;
    public static Method ghostViewOtherMethod;
    public static boolean ghostViewOtherMethodFetched;
    // Selects which of the merged callback behaviours this instance performs.
    public int kind;
    /**
     * The object every kind-specific branch works on. It is cast without an instanceof check, so
     * its runtime type must match what the branch for this kind expects in the method being
     * called.
     */
    public Object target;

    /**
     * The voice recording of the enter-message bar (the target) ended: the bar takes its file, as
     * it takes a null path when recording failed.
     */
    public void onRecordingStopped(String recordingFileLocation) {
        AmsEnterMessage.n((AmsEnterMessage) this.target, recordingFileLocation);
    }

    /**
     * Pairs a target with an explicit kind. The caller must pick the number that matches the
     * target's type for the interface methods it will invoke.
     */
    public CallbackRouter(Object holder, int mode) {
        this.kind = mode;
        this.target = holder;
    }

    /**
     * Copies the mode of the SdkConfigHolder singleton into kind when the object is built. A later
     * change to that mode does not reach an existing instance, because the int is copied.
     */
    public CallbackRouter(Object holder) {
        this.kind = SdkConfigHolder.getInstance().mode;
        this.target = holder;
    }

    /**
     * Looks up android.view.GhostView by name. If the class is missing, the failure is logged at
     * info level and ghostViewClass stays null. The flag is still set, so later calls return at
     * once without another attempt.
     */
    public static void loadGhostViewClass() {
        if (!ghostViewClassFetched) {
            try {
                CallbackRouter.ghostViewClass = Class.forName("android.view.GhostView");
            } catch (ClassNotFoundException e) {
                Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e);
            }
            ghostViewClassFetched = true;
        }
    }

    /**
     * Builds a title view for an alert dialog, styled through a ContextThemeWrapper with the
     * dialog window-title theme. The padding dimension is truncated to whole pixels by the int
     * cast and applied to the left, top and right sides only, with bottom set to 0. Example: a
     * 16.5 px dimension gives 16 px padding on three sides.
     */
    public static TextView createDialogTitle(Context context, int textRes) {
        TextView view = new TextView(new ContextThemeWrapper(context, DialogThemeRes.LpDialogWindowTitle), null, 0);
        int padding = (int) context.getResources().getDimension(DimenIds.lp_alert_dialog_padding);
        view.setPadding(padding, padding, padding, 0);
        view.setText(textRes);
        return view;
    }

    /**
     * The payload type depends on kind. Kind 0 takes an LPTag result and kind 3 a map of CSDS
     * domains. Kinds 1, 2, 4 and 5 take a string that handleConfigResponse parses, and any other
     * kind takes a response for a transfer command.
     */
    @Override
    public void onSuccess(Object value) {
        switch (this.kind) {
            case 0:
                LptagTaskResult result = (LptagTaskResult) value;
                // A null result means LPTag returned no AutoMessages data. That path, at the end
                // of this case, marks the LPTag end and finishes without writing any preference.
                if (result != null) {
                    LptagTaskHost host = (LptagTaskHost) this.target;
                    int retryCount = host.retryCount;
                    int maxRetries = result.maxRetries;
                    // A positive maxRetries asks for the request to be repeated. Example: with
                    // maxRetries 2 and retryCount 0, a retry is scheduled and the count becomes 1.
                    // The next reply with count 1 schedules another, and at count 2 the branch
                    // stops retrying and finishes. A maxRetries of 0 or less skips retrying
                    // altogether.
                    if (maxRetries > 0) {
                        if (retryCount < maxRetries) {
                            Logger2 logger = Logger2.instance;
                            StringBuilder message = StringUtils.builderOf("onSuccess: Need retry. MaxRetries = ");
                            message.append(result.maxRetries);
                            message.append(", current retry = ");
                            message.append(((LptagTaskHost) this.target).retryCount);
                            message.append(", RetryTimeout = ");
                            FlowCodes.appendAndLog(message, result.retryTimeout, logger, "LptagTask");
                            LptagTaskHost retryHost = (LptagTaskHost) this.target;
                            // The count is raised before the delayed task is posted. This caps the
                            // number of scheduled attempts at maxRetries, and result.retryTimeout
                            // is used as the delay.
                            retryHost.retryCount++;
                            retryHost.scheduler.postDelayed(new androidx.activity.TargetTask(this, 24), result.retryTimeout);
                            return;
                        }
                        // Once retries are exhausted, the callback is told the task finished
                        // rather than failed. The AutoMessages flag on the params and in
                        // preferences is left untouched.
                        Logger2.instance.debug("LptagTask", "Done all retries but still didn't get reply. AutoMessages is off. Return success");
                        ((LptagTaskHost) this.target).callback.onFinished();
                        return;
                    }
                    // With no retry requested, the reported AutoMessages flag is written to the
                    // cached connection params and to preferences keyed by the params' brand id,
                    // so each brand keeps its own value. If no params are cached for the brand,
                    // nothing is stored, but the task still marks the LPTag end and finishes.
                    LptagTaskHost paramsHost = host;
                    ConnectionParams params = paramsHost.accountsController.getConnectionParamsCache(paramsHost.target);
                    if (params != null) {
                        boolean enabled = result.autoMessagesEnabled;
                        params.autoMessagesEnabled = enabled;
                        AppPreferences.getInstance().putBoolean("auto_messages_enabled_key", params.brandId, enabled);
                    }
                    Logger2.instance.debug("LptagTask", StringUtils.builderOf("onSuccess: Got AutoMessages feature: ").append(result.autoMessagesEnabled).toString());
                    DrawableLoader.markLptagEnd();
                    ((LptagTaskHost) this.target).callback.onFinished();
                    return;
                }
                Logger2.instance.debug("LptagTask", "onSuccess: No AutoMessages feature received from LPTag");
                DrawableLoader.markLptagEnd();
                ((LptagTaskHost) this.target).callback.onFinished();
                return;
            case 1:
                handleConfigResponse((String) value);
                return;
            case 2:
                handleConfigResponse((String) value);
                return;
            case 3:
                // Each updateDomain call below compares one named entry of this map with the
                // domain currently held in the params.
                HashMap domains = (HashMap) value;
                CsdsTask csdsTask = (CsdsTask) this.target;
                AccountsController accountsController = csdsTask.accountsController;
                String brandId = csdsTask.target;
                AccountEntry account = accountsController.getAccount(brandId);
                boolean changed = false;
                // When there is no account, changed stays false, so the task finishes normally and
                // skips the logger and event-manager setup.
                if (account == null) {
                    Logger2.instance.error("AccountsController", 354, "setCSDSMap: getAccount returns null for brand with id: " + brandId);
                } else {
                    ConnectionParams connectionParams = account.connectionParams;
                    Objects.requireNonNull(connectionParams);
                    // Null domains are logged and treated as unchanged. The logger and
                    // event-manager steps below still run for the brand.
                    if (domains == null) {
                        Logger2.instance.error("ConnectionParamsCache", 16, "updateCsdsDomains: domains received are null");
                    } else {
                        // The single | operators evaluate every updateDomain call even after one
                        // returns true, so all ten entries are applied. With || the later domains
                        // would be skipped once the first change was found. The extra | false does
                        // not change the result.
                        boolean updated = connectionParams.updateDomain(domains, "asyncMessagingEnt", connectionParams.asyncMessagingDomain) | false | connectionParams.updateDomain(domains, "tokenizer", connectionParams.tokenizerDomain) | connectionParams.updateDomain(domains, "idp", connectionParams.idpDomain) | connectionParams.updateDomain(domains, "pusher", connectionParams.pusherDomain) | connectionParams.updateDomain(domains, "acCdnDomain", connectionParams.acCdnDomain) | connectionParams.updateDomain(domains, "leCdnDomain", connectionParams.leCdnDomain) | connectionParams.updateDomain(domains, "fenratec", connectionParams.fenratecDomain) | connectionParams.updateDomain(domains, "swift", connectionParams.swiftDomain) | connectionParams.updateDomain(domains, "msgHist", connectionParams.msgHistDomain) | connectionParams.updateDomain(domains, "eventManager", connectionParams.eventManagerDomain);
                        ComponentState componentState = AppComponent.instance;
                        // The monitoring params hear about new domains only while monitoring is active.
                        if (componentState.active) {
                            componentState.callbacks.updateCsdsDomains(domains);
                        }
                        changed = updated;
                    }
                    // The remote logger is reconfigured whether or not any domain changed, using
                    // the brand's current fenratec URL and pinned certificates.
                    String fenratecUrl = accountsController.getServiceUrl(brandId, "fenratec");
                    List<String> pinnedCertificates = accountsController.getCertificatePinningKeys(brandId);
                    SdkInfra instance = SdkInfra.instance;
                    instance.getLogger().configure(brandId, fenratecUrl, pinnedCertificates);
                    EventManagerConfig eventManager = instance.getDataStore();
                    String eventManagerUrl = accountsController.getServiceUrl(brandId, "eventManager");
                    // brandEmpty starts true and is cleared only when the event manager already
                    // holds a non-empty brand id.
                    boolean brandEmpty = true;
                    String currentDomain = eventManager.domain;
                    boolean domainEmpty = currentDomain == null || currentDomain.length() == 0;
                    // The event-manager domain is replaced when it is blank or differs from the
                    // brand's eventManager URL. The manager is re-initialised with its stored
                    // brand, token and configuration only when both token and brand id are
                    // non-empty. Otherwise it only records the new domain.
                    if (domainEmpty || !Preconditions2.areEqual(eventManager.domain, eventManagerUrl)) {
                        eventManager.domain = eventManagerUrl;
                        String token = eventManager.token;
                        boolean tokenEmpty = token == null || token.length() == 0;
                        if (!tokenEmpty) {
                            String eventBrandId = eventManager.brandId;
                            if (eventBrandId != null && eventBrandId.length() != 0) {
                                brandEmpty = false;
                            }
                            if (!brandEmpty) {
                                eventManager.initialize(eventManager.brandId, eventManager.token, eventManager.configuration);
                            }
                        }
                    }
                }
                // A changed domain turns this successful fetch into a CSDS error carrying the
                // message below instead of finishing. Both outcomes mark the CSDS end before
                // calling the callback.
                if (changed) {
                    Logger2.instance.debug("CsdsTask", "onSuccess: One of the CSDS values had changed. Return error");
                    DrawableLoader.markCsdsEnd();
                    ((CsdsTask) this.target).callback.onError(SdkErrorType.CSDS, SdkErrorCode.CSDS, new Exception("New CSDS values were set."));
                    return;
                }
                DrawableLoader.markCsdsEnd();
                ((CsdsTask) this.target).callback.onFinished();
                return;
            case 4:
                handleConfigResponse((String) value);
                return;
            case 5:
                handleConfigResponse((String) value);
                return;
            default:
                // Only the presence of the command's listener matters here. The response itself is
                // not read, and with no listener the call does nothing.
                ResponseWrapper responseWrapper = (ResponseWrapper) value;
                FetchListener delayedTask = ((AbstractTransferCommand) this.target).result;
                if (delayedTask != null) {
                    delayedTask.onLoadComplete();
                    return;
                }
                return;
        }
    }

    /**
     * Kind 0 wraps a ViewGroup target in a ViewGroupIterator, kind 1 delegates to an Iterable
     * target, and any other kind builds an iterator from a Function2 target through
     * Preconditions2.iteratorOf.
     */
    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) this.target;
                Preconditions2.checkNotNull(viewGroup, "<this>");
                return new ViewGroupIterator(viewGroup, 0);
            case 1:
                return ((Iterable) this.target).iterator();
            default:
                return Preconditions2.iteratorOf((Function2) this.target);
        }
    }

    /**
     * Returns true when the action must be blocked and false when it may go ahead. A disconnected
     * brand shows the no-network toast. A connected brand without an open conversation shows the
     * not-available toast. Only a connected brand with an open conversation returns false, without
     * a toast. The target must be a MainComponent.
     */
    public boolean checkAvailability(String brandId, Context context) {
        if (!((MainComponent) this.target).mainClientProperties.isConnected(brandId)) {
            Toast.makeText(context, StringResources.lp_no_network_toast_message, Toast.LENGTH_LONG).show();
            return true;
        } else if (((MainComponent) this.target).conversationStore.hasOpenConversation(brandId)) {
            return false;
        } else {
            Toast.makeText(context, StringResources.lp_no_action_not_available_toast_message, Toast.LENGTH_LONG).show();
            return true;
        }
    }

    /**
     * Kinds 0 to 4 and any kind above 5 go to handleError, where the same kind picks the task.
     * Only kind 5 is handled here. The cast to Exception means a Throwable that is not an
     * Exception, such as an Error, ends in ClassCastException.
     */
    @Override
    public void onError(Throwable error) {
        switch (this.kind) {
            case 0:
                handleError((Exception) error);
                return;
            case 1:
                handleError((Exception) error);
                return;
            case 2:
                handleError((Exception) error);
                return;
            case 3:
                handleError((Exception) error);
                return;
            case 4:
                handleError((Exception) error);
                return;
            case 5:
                Logger2.instance.error(((UpdateConversationFieldTask) this.target).taskName, 356, "Failed to update conversation field, response: " + error);
                UpdateConversationFieldTask conversationFieldsTask = (UpdateConversationFieldTask) this.target;
                AccountEntry account = conversationFieldsTask.controller.accounts.getAccount(conversationFieldsTask.target);
                // When the account exists, its busy flag is cleared before the outcome is decided.
                // A failed update therefore ends with setBusy(false) on both paths below.
                boolean matchesExpected = false;
                if (account != null) {
                    account.setBusy(false);
                }
                // A null error or an empty message skips the comparison. It then falls through to
                // onFailed with that same error, which may be null.
                String message = error == null ? null : error.getMessage();
                boolean messageEmpty = message == null || message.length() == 0;
                if (!messageEmpty) {
                    // The message and consumerStepUpError both pass through removeWhitespace
                    // before areEqual compares them. Differences that function removes cannot
                    // break the match.
                    String normalized = UpdateConversationFieldTask.removeWhitespace((UpdateConversationFieldTask) this.target, error == null ? null : error.getMessage());
                    UpdateConversationFieldTask expectedTask = (UpdateConversationFieldTask) this.target;
                    if (Preconditions2.areEqual(normalized, UpdateConversationFieldTask.removeWhitespace(expectedTask, expectedTask.consumerStepUpError))) {
                        matchesExpected = true;
                    }
                }
                // A match with the step-up error is reported to the client properties as a
                // connection error, when they exist, and then ends the task as finished rather
                // than failed. Any other error is reported as UPDATE_CONVERSATION_FIELD through
                // onFailed.
                if (matchesExpected) {
                    UpdateConversationFieldTask reportingTask = (UpdateConversationFieldTask) this.target;
                    ClientProperties clientProperties = reportingTask.controller.mainClientProperties;
                    if (clientProperties != null) {
                        clientProperties.onConnectionError(reportingTask.target, error);
                    }
                    ((UpdateConversationFieldTask) this.target).callback.onFinished();
                    return;
                }
                ((UpdateConversationFieldTask) this.target).callback.onFailed(QueryErrorType.UPDATE_CONVERSATION_FIELD, (Exception) error);
                return;
            default:
                handleError((Exception) error);
                return;
        }
    }

    /**
     * Only kinds 3 and 4 react, each by resuming its own registration activity. Every other kind
     * ignores the negative answer.
     */
    @Override
    public void onNo() {
        int currentKind = this.kind;
        if (currentKind == 3) {
            ((RegistrationKEActivity) this.target).resumeRegistration();
        } else if (currentKind == 4) {
            ((RegistrationTZActivity) this.target).resumeRegistration();
        }
    }

    /**
     * Positive answer of a confirmation dialog. Kinds 1, 2, 7 and 8, and any kind without its own
     * case, call onBackPressed on what the fragment's u6() returns. Kinds 3 and 4 log leaving
     * registration and finish the activity. Kind 5 starts a logout, and kind 6 requests storage
     * permissions.
     */
    @Override
    public void onYes() {
        String pageName;
        switch (this.kind) {
            case 1:
                ((EditAccountFragment) this.target).u6().onBackPressed();
                return;
            case 2:
                ((EditAccountFragment2) this.target).u6().onBackPressed();
                return;
            case 3:
                // The pager position is mapped to a page name for the analytics event, and
                // positions past 4 give an empty string. Example: position 2 logs leave_register
                // with from_page step2_password, then the activity finishes.
                int currentItem = ((RegistrationKEActivity) this.target).binding.viewPager.getCurrentItem();
                if (currentItem == 0) {
                    pageName = "initial_step";
                } else if (currentItem == 1) {
                    pageName = "step1_mobilenumber";
                } else if (currentItem == 2) {
                    pageName = "step2_password";
                } else if (currentItem == 3) {
                    pageName = "step3_acceptterms";
                } else {
                    pageName = currentItem == 4 ? "step4_verifyaccount" : "";
                }
                AppConfigPresenter kePresenter = ((RegistrationKEActivity) this.target).appConfigPresenter;
                // requireNonNull makes a missing presenter fail with NullPointerException here,
                // before the event is logged and before the activity is finished.
                Objects.requireNonNull(kePresenter);
                Bundle bundle = new Bundle();
                bundle.putString("from_page", pageName);
                kePresenter.preferences.logEvent("leave_register", bundle);
                ((RegistrationKEActivity) this.target).finish();
                return;
            case 4:
                // Same mapping as kind 3, but the TZ pages differ from position 3 on. Position 3
                // is step3_rafikinumber and position 4 is step4_acceptterms, with no
                // verify-account page.
                int tzItem = ((RegistrationTZActivity) this.target).binding.viewPager.getCurrentItem();
                if (tzItem == 0) {
                    pageName = "initial_step";
                } else if (tzItem == 1) {
                    pageName = "step1_mobilenumber";
                } else if (tzItem == 2) {
                    pageName = "step2_password";
                } else if (tzItem == 3) {
                    pageName = "step3_rafikinumber";
                } else {
                    pageName = tzItem == 4 ? "step4_acceptterms" : "";
                }
                CalrotroPromoPresenter tzPresenter = ((RegistrationTZActivity) this.target).calrotroPromoPresenter;
                // As with kind 3, a missing presenter stops the branch here, so the TZ activity
                // stays open.
                Objects.requireNonNull(tzPresenter);
                Bundle tzBundle = new Bundle();
                tzBundle.putString("from_page", pageName);
                tzPresenter.sessionStore.logEvent("leave_register", tzBundle);
                ((RegistrationTZActivity) this.target).finish();
                return;
            case 5:
                SettingsPresenter settingsPresenter = ((SettingsFragment) this.target).presenter;
                // The logout call is added to the presenter's subscriptions. The ToggleAction with
                // mode 2 runs on subscribe and the one with mode 3 on terminate, while
                // ProfileSubscriber with mode 1 receives the result. The API version, username and
                // token are read at the moment of the tap.
                settingsPresenter.subscriptions.add(settingsPresenter.dataManager.logout(ApiVersionDetector.getApiVersion(), settingsPresenter.preferences.getUsername(), settingsPresenter.preferences.getToken()).doOnSubscribe(new ToggleAction(settingsPresenter, 2)).doOnTerminate(new ToggleAction(settingsPresenter, 3)).subscribe(new ProfileSubscriber(settingsPresenter, 1)));
                return;
            case 6:
                PermissionUtils.requestStoragePermissions((SplashActivity) this.target);
                return;
            case 7:
            // Kind 7 shares the default branch, so kind 0 and any kind above 8 also expect an
            // ElroRoFragment target. Kind 8 still reaches its own case below, because Java matches
            // case labels regardless of their order.
            default:
                ((ElroRoFragment) this.target).u6().onBackPressed();
                return;
            case 8:
                ((DepositLimitFragment) this.target).u6().onBackPressed();
                return;
        }
    }

    /**
     * Forwards straight to the target, which must be a View. kind is not consulted.
     */
    @Override
    public void setVisibility(int visibility) {
        ((View) this.target).setVisibility(visibility);
    }

    /**
     * Maps a 1-based type to a long toast: 1 is no network, 2 is action not available, and 3 is
     * not available in this dialog type. A type of 0 returns at once, and any other value falls
     * through all three checks and shows nothing. Example: type 3 gives index 2 and the
     * dialog-type message.
     */
    public void showToastForType(Context context, int type) {
        if (type == 0) {
            return;
        }
        if (type != 0) {
            int index = type - 1;
            if (index == 0) {
                Toast.makeText(context, StringResources.lp_no_network_toast_message, Toast.LENGTH_LONG).show();
            } else if (index == 1) {
                Toast.makeText(context, StringResources.lp_no_action_not_available_toast_message, Toast.LENGTH_LONG).show();
            } else if (index == 2) {
                Toast.makeText(context, StringResources.lp_action_not_available_in_dialog_type_toast_message, Toast.LENGTH_LONG).show();
            }
            return;
        }
        throw null;
    }

    /**
     * With kind 1 and v() false, the long-press tooltip text is loaded. It is shown as a tooltip
     * on U through W only when the accessibility service is off, and it is passed to r() in either
     * case. When v() is true, nothing happens. Other kinds call AmsEnterMessage.p instead.
     */
    public void handleMicTooltip() {
        switch (this.kind) {
            case 1:
                if (!((AmsEnterMessage) this.target).v()) {
                    String tooltip = ((AmsEnterMessage) this.target).getResources().getString(StringResources.lp_mic_tooltip_long_press);
                    if (!((AccessibilityManager) ((AmsEnterMessage) this.target).getContext().getSystemService("accessibility")).isEnabled()) {
                        AmsEnterMessage amsEnterMessage = (AmsEnterMessage) this.target;
                        amsEnterMessage.W.showToolTip(amsEnterMessage.U, tooltip, false);
                    }
                    ((AmsEnterMessage) this.target).r(tooltip);
                    return;
                }
                return;
            default:
                AmsEnterMessage.p((AmsEnterMessage) this.target);
                return;
        }
    }

    /**
     * Acts only when c0 is 3. It moves c0 to 4 and passes the text to AmsEnterMessage.n, so
     * repeated calls do nothing until c0 is 3 again.
     */
    public void updateEnterState(String text) {
        AmsEnterMessage amsEnterMessage = (AmsEnterMessage) this.target;
        if (amsEnterMessage.c0 == 3) {
            amsEnterMessage.c0 = 4;
            AmsEnterMessage.n(amsEnterMessage, text);
        }
    }

    /**
     * Failure handler shared with onError. For kinds 0, 2, 3 and 4, an SSLPeerUnverifiedException
     * becomes an INVALID_CERTIFICATE error. Other exceptions are CSDS errors for kinds 0 and 3,
     * but only end the task with onFinished for kinds 2 and 4. Kind 1 delegates to
     * AmsConnectorTask.handleFailure, and any other kind notifies the transfer command's listener.
     */
    public void handleError(Exception exception) {
        SdkErrorCode certificateCode = SdkErrorCode.INVALID_CERTIFICATE;
        SdkErrorType certificateType = SdkErrorType.INVALID_CERTIFICATE;
        SdkErrorType csdsType = SdkErrorType.CSDS;
        SdkErrorCode csdsCode = SdkErrorCode.CSDS;
        switch (this.kind) {
            case 0:
                // Kind 0 marks the LPTag end before reporting either error, the same as its
                // success paths do.
                DrawableLoader.markLptagEnd();
                if (exception instanceof SSLPeerUnverifiedException) {
                    ((LptagTaskHost) this.target).callback.onError(certificateType, certificateCode, exception);
                } else {
                    ((LptagTaskHost) this.target).callback.onError(csdsType, csdsCode, exception);
                }
                return;
            case 1:
                AmsConnectorTask.handleFailure((AmsConnectorTask) this.target, exception);
                return;
            case 2:
                if (exception instanceof SSLPeerUnverifiedException) {
                    ((VariantTask) this.target).callback.onError(certificateType, certificateCode, exception);
                } else {
                    ((VariantTask) this.target).callback.onFinished();
                }
                return;
            case 3:
                if (exception instanceof SSLPeerUnverifiedException) {
                    ((CsdsTask) this.target).callback.onError(certificateType, certificateCode, exception);
                } else {
                    ((CsdsTask) this.target).callback.onError(csdsType, csdsCode, exception);
                }
                return;
            case 4:
                if (exception instanceof SSLPeerUnverifiedException) {
                    ((SiteSettingsFetcherTask) this.target).callback.onError(certificateType, certificateCode, exception);
                } else {
                    ((SiteSettingsFetcherTask) this.target).callback.onFinished();
                }
                return;
            default:
                // With no listener, the failure is neither logged nor reported.
                FetchListener delayedTask = ((AbstractTransferCommand) this.target).result;
                if (delayedTask != null) {
                    // The listener only hears that the fetch is over; the failure is logged.
                    Logger2.instance.warning("GetEngagementTask", "unexpected QueryMessages", exception);
                    delayedTask.onLoadComplete();
                }
                return;
        }
    }

    /**
     * Handles a successful string response by kind. Kind 1 is a connector list, kind 2 a
     * configuration with a minimum SDK version, kind 4 the site-settings array, and any other kind
     * a conversation-field update.
     */
    public void handleConfigResponse(String response) {
        SdkErrorType sdkErrorType = SdkErrorType.VERSION;
        SdkErrorCode sdkErrorCode = SdkErrorCode.INVALID_SDK_VERSION;
        switch (this.kind) {
            case 1:
                Logger2 logger = Logger2.instance;
                logger.info(((AmsConnectorTask) this.target).logTag, "Successfully got connector information: " + response);
                // An empty or null response skips parsing, but onFinished below still runs. A
                // parse failure goes to handleFailure and is then followed by onFinished as well.
                if (!(response == null || response.length() == 0)) {
                    try {
                        AmsConnectorTask.parseConnectors((AmsConnectorTask) this.target, new JSONArray(response));
                    } catch (Exception e) {
                        AmsConnectorTask.handleFailure((AmsConnectorTask) this.target, e);
                    }
                }
                ((AmsConnectorTask) this.target).callback.onFinished();
                return;
            case 2:
                try {
                    // An empty or null response skips the whole block and reaches the return below
                    // without calling the callback.
                    if (!TextUtils.isEmpty(response)) {
                        JSONObject config = new JSONObject(response);
                        VariantTask.savePhotoSharingConfiguration((VariantTask) this.target, config);
                        // getString throws JSONException when the key is missing. The catch below
                        // turns that into onFinished, so a configuration without a version ends
                        // the task as finished, not as an error.
                        String minVersion = config.getString("android_SDK_min_version");
                        Logger2.instance.debug("ConfigurationFetcherTask", "onSuccess: Checking SDK version against version from lp-cdn");
                        VariantTask variantTask = (VariantTask) this.target;
                        ConnectionParams params = ((AccountsController) variantTask.payload).getConnectionParamsCache(variantTask.target);
                        // The version is cached in preferences under the brand id and on the
                        // params only when params exist. The support check below runs either way.
                        if (!(params == null || minVersion == null)) {
                            AppPreferences.getInstance().putString("le_cdn_version_key", params.brandId, minVersion);
                            params.leCdnVersion = minVersion;
                        }
                        // An unsupported version reports VERSION with INVALID_SDK_VERSION and
                        // returns before markConfigurationEnd, so only a supported version records
                        // the configuration end.
                        if (!AppHolder.isSdkVersionSupported(minVersion)) {
                            ((VariantTask) this.target).callback.onError(sdkErrorType, sdkErrorCode, new Exception("Current SDK version is smaller than the one from the server (" + minVersion + "). SDK will not connect. Please upgrade SDK. "));
                            return;
                        }
                        Logger2.instance.debug("ConfigurationFetcherTask", "Build version is OK");
                        DrawableLoader.markConfigurationEnd();
                        ((VariantTask) this.target).callback.onFinished();
                        return;
                    }
                } catch (NullPointerException | JSONException e) {
                    ((VariantTask) this.target).callback.onFinished();
                }
                return;
            case 4:
                // As with kind 2, an empty or null response parses nothing and calls no callback.
                if (!TextUtils.isEmpty(response)) {
                    SiteSettingsFetcherTask siteSettingsFetcherTask = (SiteSettingsFetcherTask) this.target;
                    // Only minSdkVersion and photoSharingEnabled are reset before parsing. When
                    // their setting is absent, the audio, analytics, thumbnail-blur, event-manager
                    // and transcendent fields keep whatever values the task already held, and
                    // those are what get written to preferences.
                    siteSettingsFetcherTask.minSdkVersion = null;
                    boolean parsed = true;
                    // -1 is stored in preferences when the array carries no unmasked-minutes
                    // setting.
                    int unmaskedMinutes = -1;
                    try {
                        siteSettingsFetcherTask.photoSharingEnabled = true;
                        JSONArray settings = new JSONArray(response);
                        // Setting ids are matched case-insensitively, and an id matching none of
                        // the branches is skipped. A setting whose propertyValue or value is
                        // missing throws JSONException and abandons the loop.
                        for (int i = 0; i < settings.length(); i++) {
                            JSONObject setting = settings.getJSONObject(i);
                            String id = setting.getString("id");
                            if (id.equalsIgnoreCase("messaging.file.sharing.enabled")) {
                                JSONObject propertyValue = setting.getJSONObject("propertyValue");
                                // Only the string false, in any case, disables photo sharing. Any
                                // other value leaves it at the true set before the loop.
                                if (propertyValue.getString("value").equalsIgnoreCase("false")) {
                                    SiteSettingsFetcherTask photoTask = (SiteSettingsFetcherTask) this.target;
                                    photoTask.photoSharingEnabled = false;
                                    Logger2.instance.debug("SiteSettingsFetcherTask", "parseConfigurationData: photo sharing is disabled in SiteSettings");
                                }
                            } else if (id.equalsIgnoreCase("messaging.audio.sharing.enabled")) {
                                String audioValue = setting.getJSONObject("propertyValue").getString("value");
                                // A value other than true or false, in any case, leaves
                                // audioSharingEnabled at its previous value.
                                if (audioValue.equalsIgnoreCase("false")) {
                                    ((SiteSettingsFetcherTask) this.target).audioSharingEnabled = false;
                                } else if (audioValue.equalsIgnoreCase("true")) {
                                    ((SiteSettingsFetcherTask) this.target).audioSharingEnabled = true;
                                }
                                Logger2.instance.debug("SiteSettingsFetcherTask", "parseConfigurationData: audio sharing is enabled in SiteSettings = " + ((SiteSettingsFetcherTask) this.target).audioSharingEnabled);
                            } else if (id.equalsIgnoreCase("messaging.android.sdk.min.version")) {
                                SiteSettingsFetcherTask versionSettingTask = (SiteSettingsFetcherTask) this.target;
                                versionSettingTask.minSdkVersion = setting.getJSONObject("propertyValue").getString("value");
                                Logger2.instance.debug("SiteSettingsFetcherTask", "onSuccess: minSdkVersion from site-settings: " + versionSettingTask.minSdkVersion);
                            } else if (id.equalsIgnoreCase("messaging.android.sdk.analytics.enabled")) {
                                JSONObject propertyValue = setting.getJSONObject("propertyValue");
                                // Analytics can only be switched off here. A value other than
                                // false leaves the field as it was.
                                if (propertyValue.getString("value").equalsIgnoreCase("false")) {
                                    SiteSettingsFetcherTask analyticsTask = (SiteSettingsFetcherTask) this.target;
                                    analyticsTask.analyticsEnabled = false;
                                    Logger2.instance.debug("SiteSettingsFetcherTask", "parseConfigurationData: sdk analytics is disabled in SiteSettings");
                                }
                            } else if (id.equalsIgnoreCase("messaging.sdk.event.manager.domain")) {
                                ((SiteSettingsFetcherTask) this.target).eventManagerDomain = setting.getJSONObject("propertyValue").getString("value");
                            } else if (id.equalsIgnoreCase("le.site.cobrowse.controllerBotPreferredForSystemMessages")) {
                                ((SiteSettingsFetcherTask) this.target).transcendentMessagesEnabled = setting.getJSONObject("propertyValue").getString("value").equalsIgnoreCase("false");
                                // The transcendent flag is set to the inverse of the setting. It
                                // is true exactly when controllerBotPreferredForSystemMessages is
                                // false, and any other value, including true, sets it to false.
                                Logger2.instance.debug("SiteSettingsFetcherTask", "enableTranscendentMessages: " + ((SiteSettingsFetcherTask) this.target).transcendentMessagesEnabled);
                            } else if (id.equalsIgnoreCase("messaging.file.sharing.blurThumbnails")) {
                                JSONObject propertyValue = setting.getJSONObject("propertyValue");
                                if (propertyValue.getString("value").equalsIgnoreCase("true")) {
                                    ((SiteSettingsFetcherTask) this.target).thumbnailBlurEnabled = true;
                                    Logger2.instance.debug("SiteSettingsFetcherTask", "parseConfigurationData: File sharing thumbnail blur is enabled in SiteSettings");
                                }
                            } else if (id.equalsIgnoreCase("messaging.consumer.unmasked.conversation.after.closed.minutes")) {
                                // getInt throws JSONException for a value it cannot read as a
                                // number. That abandons the parse before any preference below is
                                // written.
                                unmaskedMinutes = setting.getJSONObject("propertyValue").getInt("value");
                            }
                        }
                        Logger2.instance.debug("SiteSettingsFetcherTask", "onSuccess: site settings enablePhotoSharing is: " + ((SiteSettingsFetcherTask) this.target).photoSharingEnabled);
                        // The preferences are written only after the whole array has been read. A
                        // JSONException in any entry leaves preferences and the tracker untouched,
                        // even though fields set by earlier entries stay changed on the task.
                        AppPreferences.getInstance().putBoolean("site_settings_photo_sharing_enabled_preference_key", "appLevelPreferences", ((SiteSettingsFetcherTask) this.target).photoSharingEnabled);
                        AppPreferences.getInstance().putBoolean("site_settings_voice_sharing_enabled_preference_key", "appLevelPreferences", ((SiteSettingsFetcherTask) this.target).audioSharingEnabled);
                        AppPreferences.getInstance().putBoolean("site_settings_sdk_analytics_enabled_preference_key", "appLevelPreferences", ((SiteSettingsFetcherTask) this.target).analyticsEnabled);
                        AppPreferences.getInstance().putBoolean("enable_transcendent_messages_preference_key", "appLevelPreferences", ((SiteSettingsFetcherTask) this.target).transcendentMessagesEnabled);
                        AppPreferences.getInstance().putString("site_settings_event_manager_domain_preference_key", "appLevelPreferences", ((SiteSettingsFetcherTask) this.target).eventManagerDomain);
                        AppPreferences.getInstance().putBoolean("site_settings_thumbnail_blur_enabled_preference_key", "appLevelPreferences", ((SiteSettingsFetcherTask) this.target).thumbnailBlurEnabled);
                        AppPreferences.getInstance().putInt("SITE_SETTING_DATA_MASKING_PREFERENCE_KEY", "appLevelPreferences", unmaskedMinutes);
                        // The tracker is switched on or off from the same analytics flag that was
                        // just stored in preferences.
                        SdkInfra.instance.getTracker().enabled = ((SiteSettingsFetcherTask) this.target).analyticsEnabled;
                    } catch (JSONException e) {
                        Logger2.instance.warning("SiteSettingsFetcherTask", "parseConfigurationData: error fetching photo sharing enabled from site settings. Use default (true)", e);
                        parsed = false;
                    }
                    // parsed only chooses which log line is written. The version check and the
                    // callback below still run after a parse failure.
                    if (parsed) {
                        Logger2.instance.debug("SiteSettingsFetcherTask", StringUtils.builderOf("onSuccess: Got photo sharing enable value from site settings: ").append(((SiteSettingsFetcherTask) this.target).photoSharingEnabled).toString());
                    } else {
                        Logger2.instance.warning("SiteSettingsFetcherTask", "onSuccess: Cannot get photo sharing enable value from site settings. Use default (true)");
                    }
                    // minSdkVersion is non-null only when this response named it, because it was
                    // reset before the loop. A version read before a later JSONException still
                    // counts here.
                    if (((SiteSettingsFetcherTask) this.target).minSdkVersion != null) {
                        Logger2.instance.debug("SiteSettingsFetcherTask", "onSuccess: Checking SDK version against version from site-settings");
                        SiteSettingsFetcherTask versionTask = (SiteSettingsFetcherTask) this.target;
                        ConnectionParams siteParams = versionTask.accountsController.getConnectionParamsCache(versionTask.target);
                        if (siteParams != null) {
                            String minSdkVersion = ((SiteSettingsFetcherTask) this.target).minSdkVersion;
                            if (minSdkVersion != null) {
                                // Stored per brand under ac_cdn_version_key, separate from the
                                // le_cdn_version_key that the configuration task writes.
                                AppPreferences.getInstance().putString("ac_cdn_version_key", siteParams.brandId, minSdkVersion);
                                siteParams.acCdnVersion = minSdkVersion;
                            }
                        } else {
                            StringUtils.appendAndLog(StringUtils.builderOf("onSuccess: did not get connection cache params for brand with id: "), ((SiteSettingsFetcherTask) this.target).target, Logger2.instance, "SiteSettingsFetcherTask");
                        }
                        // An unsupported version ends with VERSION and INVALID_SDK_VERSION and
                        // returns before the end time is recorded. A missing version skips the
                        // check and continues to finish.
                        if (!AppHolder.isSdkVersionSupported(((SiteSettingsFetcherTask) this.target).minSdkVersion)) {
                            String message = StringUtils.appendAndBuild(StringUtils.builderOf("Current SDK version is smaller than the one from the server ("), ((SiteSettingsFetcherTask) this.target).minSdkVersion, "). SDK will not connect. Please upgrade SDK. ");
                            ((SiteSettingsFetcherTask) this.target).callback.onError(sdkErrorType, sdkErrorCode, new Exception(message));
                            return;
                        }
                    } else {
                        Logger2.instance.warning("SiteSettingsFetcherTask", "onSuccess: did not get min SDK version from site-settings. Ignore and continue as usual");
                    }
                    // The duration is the end time minus siteSettingsStartTime, which must have
                    // been set when the task began. Example: a start of 1000 and an end of 1350
                    // logs 350 millis.
                    DrawableLoader.siteSettingsEndTime = System.currentTimeMillis();
                    Logger2 timingLogger = Logger2.instance;
                    StringBuilder timing = StringUtils.builderOf("SiteSettingsFetcherTask: task time = ");
                    timing.append(DrawableLoader.siteSettingsEndTime - DrawableLoader.siteSettingsStartTime);
                    timing.append(" millis");
                    timingLogger.debugFlow("AmsConnectionAnalytics", 2, timing.toString());
                    ((SiteSettingsFetcherTask) this.target).callback.onFinished();
                    return;
                }
                return;
            default:
                // The response text is only logged. This branch clears the account's busy flag
                // when the account exists and then finishes the callback, mirroring the cleanup in
                // the kind 5 error path.
                FlowCodes.concatAndLog("Successfully updated conversation fields: ", response, Logger2.instance, ((UpdateConversationFieldTask) this.target).taskName);
                UpdateConversationFieldTask conversationFieldsTask = (UpdateConversationFieldTask) this.target;
                AccountEntry account = conversationFieldsTask.controller.accounts.getAccount(conversationFieldsTask.target);
                if (account != null) {
                    account.setBusy(false);
                }
                ((UpdateConversationFieldTask) this.target).callback.onFinished();
                return;
        }
    }

    @Override
    public void onFavoriteRemoved(long id) {
    }

    /**
     * Opens the team favorites screen. The int id is widened to a long under the key id, teamId
     * goes under team_id and the name under team1. The bundle is handed to the new fragment
     * through t8 before navigation. The fragment's navHost must be a BaseNavActivity, or the cast
     * fails.
     */
    @Override
    public void onFavoriteSelected(long teamId, int id, String teamName) {
        NavHost navHost = ((FavoritesFragment) this.target).navHost;
        TeamFavoritesFragment teamFavoritesFragment = new TeamFavoritesFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", (long) id);
        bundle.putLong("team_id", teamId);
        bundle.putString("team1", teamName);
        teamFavoritesFragment.t8(bundle);
        ((BaseNavActivity) navHost).openFragment(teamFavoritesFragment);
    }

    @Override
    public void onViewAdded(ViewGroup viewGroup, View view) {
    }
}
