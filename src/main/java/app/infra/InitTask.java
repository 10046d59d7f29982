/*
 * Runs one start-up step in either of two modes, picked by which constructor built it, and then
 * passes control to the next step. The SdkInfra constructor selects the infrastructure setup:
 * context, SDK version, logging, storage, event consumers and push preferences. The MainComponent
 * constructor selects the messaging setup, which fills the component's stores and managers, clears
 * encrypted data when the stored SDK version is older than 5.18.0, registers for connection
 * broadcasts and installs the socket's general response handler. The messaging setup relies on the
 * infrastructure step having already set SdkInfra.instance.context.
 */
package app.infra;

import android.content.ContentResolver;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.EmptyWelcomeMessageFactory;

import app.linkpreview.AudioPlaybackManager;
import callbacks.JsonCallback;
import checks.Preconditions2;
import kotlin.collections.CollectionsKt;
import app.dimens.MessagingConfig;
import app.account.AccountsController;
import app.account.ClientProperties;
import app.conversation5.FileSharingManager;
import companions.Companion;
import app.crypto.DbEncryptionKeyManager;
import app.crypto.DbEncryptionService;
import eventing.EventConsumer;
import app.messaging.EventManagerConfig;
import analytics.EventLogger;
import factory.MessageFactory;
import app.callbacks.Logger2;
import messaging.support.AppContainer;
import app.core.MainComponent;
import params.InitParams;
import app.prefs.AppPreferences;
import preferences.ConsumerManager;
import app.prefs.PrefsStore;
import app.prefs2.PreferenceStore;
import app.handlers.PreviewOwner;
import push.AppConstants;
import app.resources.BooleanResources;
import app.resources.IntegerResources;
import styling.ResourceUtils;
import app.conversation.SharedState;
import app.socket.SocketManager;
import startup.InitStep;
import app.messages.ChatStore;
import app.messages.DialogStore;
import app.messages.ConversationStore;
import app.messages.QuickRepliesManager;
import stores.TypingTable;
import app.messages.UserTable;
import app.messages.FileTable;
import tasks.TaskStatus;
import kotlin.text.StringsKt;
import app.text.StringUtils;
import kotlin.text.Regex;
import version.VersionParser;
import app.welcome.WelcomeMessageRepository;
import app.welcome.WelcomeMessageUriBuilder;

import java.util.List;
import java.util.Objects;

public final class InitTask extends InitStep {
    /**
     * Next step in the chain; initialize runs it last in both modes, and getStatus reports its
     * status.
     */
    public final InitStep delegate;
    /**
     * SdkInfra in mode 0 or MainComponent in mode 1; initialize casts it to match.
     */
    public final Object owner;
    public final Context context;
    /**
     * In mode 1 this holds the MessagingConfig passed in, and initialize casts it back to that
     * type.
     */
    public final InitParams params;
    // 0 initializes the infra layer, 1 the messaging layer
    public final int mode;

    /**
     * Builds the messaging-mode step (mode 1) for the given component; the config is stored as
     * InitParams.
     */
    public InitTask(MainComponent mainContainer, InitStep next, Context context, MessagingConfig initParams) {
        super();
        this.mode = 1;
        this.owner = mainContainer;
        this.delegate = next;
        this.context = context;
        this.params = initParams;
    }

    @Override
    public final void initialize() {
        // Any mode other than 0 runs the messaging branch.
        switch (mode) {
            case 0: {
                Logger2.instance.debug("Infra", "Initializing!");
                SdkInfra infra = (SdkInfra) this.owner;
                Context context = this.context;
                InitParams params = this.params;
                // Stores the application context and sets up ResourceUtils before anything below
                // reads resources.
                infra.setContext(context);
                String sdkVersion = params != null
                        ? (String) params.sdkVersion
                        : null;
                // A version passed in params wins and is saved; without one, the version saved by
                // an earlier start is used, so the very first start must supply one or this
                // throws.
                if (TextUtils.isEmpty(sdkVersion)) {
                    infra.sdkVersion = AppPreferences
                            .getInstance()
                            .getString(
                                    "SDK_VERSION",
                                    "",
                                    "");
                    if (TextUtils.isEmpty(infra.sdkVersion)) {
                        throw new IllegalStateException(
                                "must have a value for sdk-version!");
                    }
                } else {
                    infra.sdkVersion = sdkVersion;
                    AppPreferences.getInstance()
                            .putString(
                                    "SDK_VERSION",
                                    "",
                                    infra.sdkVersion);
                }
                // Logger and storage are kept if already set, while actionQueue and appBarConfig
                // are replaced on every run.
                if (infra.logger == null) {
                    infra.logger = new EventLogger();
                }
                infra.actionQueue = new JsonCallback(
                        24, null);
                if (infra.storage == null) {
                    infra.storage = new DbEncryptionService();
                }
                infra.appBarConfig = new com.google.android.material.bottomappbar.NetworkAndKeyHelper(
                        29);
                // Consumers are set up only when params exist; the event consumer wraps the lazily
                // created data store and is added to a ConsumerManager built with the params id.
                if (params != null) {
                    String id = params.getId();
                    infra.consumerManager = new ConsumerManager(
                            context, id);
                    EventManagerConfig dataStore = infra.getDataStore();
                    ConsumerManager consumerManager = infra.consumerManager;
                    Objects.requireNonNull(dataStore);
                    Preconditions2.checkParameterNotNull(consumerManager,
                            "consumerManager");
                    EventConsumer consumer = new EventConsumer(
                            dataStore);
                    consumerManager.addConsumer(consumer);
                }
                Preconditions2.checkParameterNotNull(
                        context,
                        "applicationContext");
                // Push preferences are opened once per process in private mode (0) and reused on
                // later runs.
                if (AppConstants.sharedPreferences == null) {
                    AppConstants.sharedPreferences = context
                            .getSharedPreferences("lp_push_message_shared_pref",
                                    0);
                }
                // Hands off to the next step only after the infra fields above are set.
                this.delegate.initialize();
                break;
            }
            default: {
                MainComponent ctx = (MainComponent) this.owner;
                Context context1 = this.context;
                MessagingConfig params = (MessagingConfig) this.params;
                Objects.requireNonNull(ctx);
                Logger2.instance.debug("Messaging", "Initializing...");
                boolean runCleanup = false;
                if (params != null) {
                    ctx.appName = params.name;
                }
                // Reads the SDK version stored under the app-level preferences, passing the
                // current version as the last argument; this value drives the 5.18.0 check below.
                String storedVersion = AppPreferences.getInstance()
                        .getString(
                                "SDK_VERSION_PREFERENCE_KEY",
                                "appLevelPreferences",
                                (String) params.sdkVersion);
                // clientProperties is built from the config's label and version and feeds the
                // primary AccountsController, while secondaryAccounts is built from the component
                // itself.
                ctx.clientProperties = new ClientProperties(params.label,
                        (String) params.sdkVersion);
                ctx.mainClientProperties = new ClientProperties(ctx);
                ClientProperties props = ctx.clientProperties;
                ctx.accounts = new AccountsController(props);
                ctx.chatStore = new ChatStore(ctx);
                ctx.conversationStore = new ConversationStore(ctx);
                ctx.dialogStore = new DialogStore(ctx);
                ctx.userTable = new UserTable();
                ctx.fileTable = new FileTable();
                ctx.typingTable = new TypingTable();
                ctx.secondaryAccounts = new AccountsController(ctx);
                // Feature flags and storage limits are read through ResourceUtils, which
                // SdkInfra.setContext initialises in the infra step.
                ctx.uploadPhotoUsingService = ResourceUtils.getBoolean(
                        BooleanResources.upload_photo_using_service);
                ctx.fileManager = new FileSharingManager(ctx,
                        context1);
                ctx.structuredContentEnabled = ResourceUtils.getBoolean(
                        BooleanResources.enable_structured_content);
                ctx.sharedState = new SharedState();
                ctx.maxStoredImages = ResourceUtils.getInteger(
                        IntegerResources.max_number_stored_images);
                ctx.maxStoredVoiceFiles = ResourceUtils.getInteger(
                        IntegerResources.max_number_stored_voice_files);
                ctx.maxStoredDocuments = ResourceUtils.getInteger(
                        IntegerResources.max_number_stored_documents);
                ctx.audioPlaybackManager = new AudioPlaybackManager();
                Companion defaults = WelcomeMessageRepository.DEFAULTS;
                // Uses the application context saved by the infra step; both PreferenceStore
                // instances read through its content resolver and share one URI builder, and
                // PrefsStore combines them for the welcome-message repository.
                Context applicationContext = SdkInfra.instance.context;
                Preconditions2.checkValueNotNull(applicationContext, "context");
                WelcomeMessageUriBuilder uriFactory = new WelcomeMessageUriBuilder(
                        applicationContext);
                ContentResolver resolver = applicationContext
                        .getContentResolver();
                Preconditions2.checkValueNotNull(resolver, "contentResolver");
                PreferenceStore store = new PreferenceStore(resolver,
                        uriFactory);
                ContentResolver resolver2 = applicationContext
                        .getContentResolver();
                Preconditions2.checkValueNotNull(resolver2, "contentResolver");
                PreferenceStore store2 = new PreferenceStore(resolver2,
                        uriFactory);
                PrefsStore prefsStore = new PrefsStore(store, store2);
                MessageFactory factory = new MessageFactory(
                        applicationContext, 1);
                EmptyWelcomeMessageFactory callback = new EmptyWelcomeMessageFactory(
                        ctx, 1);
                ctx.welcomeRepository = new WelcomeMessageRepository(
                        prefsStore, factory, callback);
                String name = params.name;
                // The cleanup check runs only with a non-empty name and stored version; the name
                // is also what the cleanup passes on.
                if (!TextUtils.isEmpty(name) && !TextUtils
                        .isEmpty(storedVersion)) {
                    Regex pattern = VersionParser.VERSION_PATTERN;
                    Preconditions2.checkParameterNotNull(storedVersion, "value");
                    String targetVersion = "5.18.0";
                    // compares the stored SDK version with 5.18.0 to decide on the encryption cleanup
                    check: {
                        // If isValid rejects the target but accepts the stored version, and the
                        // target matches VERSION_PATTERN, cleanup is chosen without comparing
                        // numbers.
                        if (!StringUtils.isValid(targetVersion)) {
                            Regex patternCheck = VersionParser.VERSION_PATTERN;
                            Objects.requireNonNull(patternCheck);
                            if (patternCheck.toPattern().matcher(targetVersion).matches()
                                    && StringUtils.isValid(storedVersion)) {
                                runCleanup = true;
                                break check;
                            }
                        }
                        // If isValid accepts the target but not the stored version, and the stored
                        // version matches VERSION_PATTERN, the check ends with no cleanup.
                        if (StringUtils.isValid(targetVersion)
                                && !StringUtils.isValid(storedVersion)) {
                            Regex patternCheck2 = VersionParser.VERSION_PATTERN;
                            Objects.requireNonNull(patternCheck2);
                            if (patternCheck2.toPattern().matcher(storedVersion).matches()) {
                                break check;
                            }
                        }
                        // Equal strings mean no cleanup; otherwise the parts are compared left to
                        // right, and the first differing position decides.
                        if (!targetVersion.equals(
                                storedVersion)) {
                            List targetParts = VersionParser.splitVersion(
                                    targetVersion);
                            List storedParts = VersionParser.splitVersion(
                                    storedVersion);
                            int size = Math.max(targetParts.size(),
                                    storedParts.size());
                            // A missing or non-numeric part counts as Integer.MAX_VALUE. If
                            // splitVersion gives 5,17,2 for the stored version against 5,18,0,
                            // position 1 has 18 > 17 and cleanup runs; stored parts 5,18 against
                            // 5,18,0 give 0 < MAX_VALUE at position 2, so a shorter stored version
                            // counts as newer and nothing is cleared.
                            for (int i = 0; i < size; i++) {
                                String targetStr = (String) CollectionsKt
                                        .getOrNull(targetParts, i);
                                int targetNum = Integer.MAX_VALUE;
                                if (targetStr != null) {
                                    Integer parsed = StringsKt.toIntOrNull(
                                            targetStr);
                                    if (parsed != null) {
                                        targetNum = parsed.intValue();
                                    }
                                }
                                String storedStr = (String) CollectionsKt
                                        .getOrNull(storedParts, i);
                                int storedNum = Integer.MAX_VALUE;
                                if (storedStr != null) {
                                    Integer parsed = StringsKt.toIntOrNull(
                                            storedStr);
                                    if (parsed != null) {
                                        storedNum = parsed.intValue();
                                    }
                                }
                                // Only a target part greater than the stored one sets runCleanup;
                                // a smaller one stops the loop, and equal parts move on to the
                                // next position.
                                if (targetNum > storedNum) {
                                    runCleanup = true;
                                    break;
                                } else if (targetNum < storedNum) {
                                    break;
                                }
                            }
                        }
                    }
                    // Cleanup deletes the database encryption key through the storage's key
                    // manager, then refreshes the consumer id and clears quick replies for the app
                    // name.
                    if (runCleanup) {
                        Logger2.instance.debug("Messaging",
                                "Encryption cleanup...");
                        DbEncryptionService service = SdkInfra.instance
                                .getStorage();
                        Objects.requireNonNull(service);
                        Logger2.instance
                                .debug("DBEncryptionService", "clear()");
                        DbEncryptionKeyManager keyManager = service.androidInterface;
                        // A missing key manager is reported through Preconditions2.fail; if that
                        // returns, throw null raises a NullPointerException, so nothing is
                        // deleted.
                        if (keyManager == null) {
                            Preconditions2.fail(
                                    "androidInterface");
                            throw null;
                        }
                        keyManager.deleteKey();
                        ctx.userTable.refreshConsumerId(name);
                        QuickRepliesManager.clearForConversation(
                                name, null);
                    }
                }
                // Registers for connection broadcasts only once per ClientProperties, because the
                // registration is stored in properties and checked here.
                if (ctx.mainClientProperties.properties == null) {
                    Logger2.instance.debug("ConnectionsController",
                            "Registering Connection Receiver");
                    // Listens for the two actions that ConnectivityReceiver sends when the
                    // connection state flips; ReceiverRegistration registers as soon as it is
                    // constructed.
                    JsonCallback callback2 = new JsonCallback(
                            23, null);
                    callback2.addAction(
                            "CONNECTION_CONNECTED");
                    callback2.addAction(
                            "CONNECTION_DISCONNECTED");
                    PreviewOwner owner = new PreviewOwner(
                            ctx.mainClientProperties, 23);
                    ctx.mainClientProperties.properties = new ReceiverRegistration(
                            callback2, owner);
                }
                // Installs a response handler bound to this component as the socket manager's
                // general handler, replacing any previous one.
                SocketManager socketManager = SocketManager.getInstance();
                controller.GeneralMessagingResponseHandler container = new controller.GeneralMessagingResponseHandler(
                        ctx);
                socketManager.responseRegistry.generalHandler = container;
                this.delegate.initialize();
                break;
            }
        }
    }

    @Override
    public final TaskStatus getStatus() {
        // Both modes report the next step's status; this step keeps no status of its own.
        switch (mode) {
            case 0:
                return this.delegate.getStatus();
            default:
                return this.delegate.getStatus();
        }
    }

    /**
     * Builds the infra-mode step (mode 0) for the SdkInfra singleton.
     */
    public InitTask(SdkInfra infra, Context context, InitParams initParams, InitStep next) {
        super();
        this.mode = 0;
        this.owner = infra;
        this.context = context;
        this.params = initParams;
        this.delegate = next;
    }
}
