package app.core;

import android.content.Context;
import android.text.TextUtils;

import app.account.AccountsController;
import app.account.ClientProperties;
import app.linkpreview.AudioPlaybackManager;
import app.messages.BrandConnection;
import app.messages.ChatStore;
import app.messages.ConversationStore;
import app.messages.DialogStore;
import app.messages.FileTable;
import app.messages.FormsManager;
import app.messages.ResponseWrapper;
import app.messages.UserTable;
import app.prefs.AppPreferences;
import app.welcome.WelcomeMessageRepository;
import com.evdedex.infra.ConversationViewParams;

/**
 * The messaging SDK's state for the running app: the stores of the chat database (messages,
 * conversations, dialogs, users), the brand's accounts and connections, and the limits read from
 * resources. InitTask fills it when the SDK starts; getInstance() is the one instance.
 */
public class MainComponent {
    private static MainComponent instance;

    public Context context;
    public String appName;
    public String brandId;
    public ClientProperties clientProperties;
    public ClientProperties mainClientProperties;
    public AccountsController accounts;
    public AccountsController secondaryAccounts;
    public ChatStore chatStore;
    public ConversationStore conversationStore;
    public DialogStore dialogStore;
    public UserTable userTable;
    public FileTable fileTable;
    public final FormsManager formsManager = new FormsManager(0);
    public ConversationViewParams conversationViewParams = new ConversationViewParams();
    public String realTimeMaskedMessage;
    public String clientOnlyMaskedMessage;
    public Object maskingSettings;
    public boolean uploadPhotoUsingService;
    public boolean structuredContentEnabled;
    public int maxStoredImages;
    public int maxStoredVoiceFiles;
    public int maxStoredDocuments;
    public AudioPlaybackManager audioPlaybackManager;
    public WelcomeMessageRepository welcomeRepository;
    public AppContainer container;
    /**
     * The host app's chat events (permission asked or denied, screen closed, errors): each is handed
     * on the main thread to its target, the host's ChatViewCallbacks.
     */
    public final messaging.support.AppContainer callbacks = new messaging.support.AppContainer((Object) null);
    /** The device clock's lead over the messaging server's. */
    public final ServerClock clock = new ServerClock();
    public app.conversation.SharedState sharedState;
    public stores.TypingTable typingTable;
    public final app.messages.MessageQueries queries = new app.messages.MessageQueries();

    public static synchronized MainComponent getInstance() {
        if (instance == null) {
            instance = new MainComponent();
            // The SDK's shared holder hands this component to the code that reads it from there.
            messaging.support.AppContainer.getInstance().target = instance;
            // Server pushes on the socket are handled for this component.
            app.socket.SocketManager.getInstance().responseRegistry.generalHandler =
                    new controller.GeneralMessagingResponseHandler(instance);
        }
        return instance;
    }

    public static MainComponent get() {
        return getInstance();
    }

    /**
     * Starts the SDK for the config's brand: the infra step, then the messaging step (which builds
     * the stores), then the UI component, which reports the outcome to the config's callback.
     */
    public final void start(Context context, app.dimens.MessagingConfig config) {
        startup.InitStep ui = new app.dimens.MessagingComponent(this, config);
        startup.InitStep messaging = new app.infra.InitTask(this, ui, context, config);
        new app.infra.InitTask(app.infra.SdkInfra.instance, context, config, messaging).initialize();
    }

    /** True once InitTask has built the stores. */
    public final boolean isInitialized() {
        return chatStore != null;
    }

    /** True when the brand has an account (the SDK was started for it). */
    public final boolean isBrandInitialized(String brandId) {
        return accounts != null && accounts.getAccount(brandId) != null;
    }

    public final void setConversationViewParams(ConversationViewParams params) {
        this.conversationViewParams = params != null ? params : new ConversationViewParams();
    }

    /** Forgets what is kept in memory for the brand's conversations and dialogs. */
    public final void clearBrandData(String brandId) {
        if (conversationStore != null) {
            conversationStore.clearConversations();
        }
        if (dialogStore != null) {
            dialogStore.removeAllDialogsFromMaps(brandId);
        }
    }

    /** Forgets the consumer id kept for the brand (a new consumer logged in). */
    public final void removeConsumer(String brandId, String consumerId) {
        if (userTable != null && TextUtils.equals((String) userTable.consumerIds.get(brandId), consumerId)) {
            userTable.consumerIds.remove(brandId);
        }
    }

    /** The target (brand) of a dialog; an empty target means the current brand. */
    public final String resolveTargetId(String targetId) {
        return TextUtils.isEmpty(targetId) ? brandId : targetId;
    }

    /** The consumer id that consumer messages of the brand are sent under. */
    public final String resolveOwner(String brandId) {
        return userTable.getConsumerId(brandId);
    }

    public final boolean isDialogClosed(String dialogId) {
        ResponseWrapper dialog = dialogStore.getDialogById(dialogId);
        return dialog == null || dialog.isClosed();
    }

    public final boolean isClosed(String dialogId) {
        return isDialogClosed(dialogId);
    }

    /** The brand has a conversation and it is not open. */
    public final boolean hasClosedConversation(String brandId) {
        return conversationStore.getConversation(brandId) != null && !conversationStore.hasOpenConversation(brandId);
    }

    /**
     * Sends text as the consumer's message to the brand's conversation, with the metadata of the
     * structured-content action or picker that produced it. No masking settings are kept, so the
     * text goes unmasked.
     */
    public final void sendMessage(String brandId, String targetId, String text, callbacks.JsonCallback metadata) {
        new app.chat.commands.SendMessageCommand2(this, brandId, targetId, new app.data.MessageData(text, null, false), metadata).execute();
    }

    /** Pending background timeouts by brand, cancelled when the conversation comes back. */
    private final java.util.HashMap<String, Runnable> backgroundTimeouts = new java.util.HashMap<>();
    private final android.os.Handler lifecycleHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    /**
     * The conversation screen of the brand went to the background: its connection is told now,
     * and after delayMs without coming back it is let go (the background timeout).
     */
    public final void moveToBackground(String brandId, long delayMs) {
        BrandConnection connection = mainClientProperties != null ? mainClientProperties.getConnection(brandId) : null;
        if (connection == null) {
            return;
        }
        connection.stateMachine.enqueue(new app.event.LifecycleEvent(0));
        cancelBackgroundTimeout(brandId);
        Runnable timeout = () -> {
            backgroundTimeouts.remove(brandId);
            connection.stateMachine.enqueue(new app.event.LifecycleEvent(1));
        };
        backgroundTimeouts.put(brandId, timeout);
        lifecycleHandler.postDelayed(timeout, delayMs);
    }

    /** Drops the brand's pending background timeout, as its conversation is back in front. */
    public final void cancelBackgroundTimeout(String brandId) {
        Runnable pending = backgroundTimeouts.remove(brandId);
        if (pending != null) {
            lifecycleHandler.removeCallbacks(pending);
        }
    }

    /** Tells the brand whether the consumer is typing, in the open dialog; nothing without one. */
    public final void sendChatState(String brandId, String targetId, app.lifecycle.ActivityState state) {
        ResponseWrapper dialog = dialogStore != null ? dialogStore.getActiveOpenDialog() : null;
        if (dialog != null) {
            app.socket.SocketManager.getInstance().sendRequest(new chat.subscription.ChatStateMessage(this, brandId, targetId, dialog.dialogId, dialog.conversationId, state));
        }
    }

    /** Stores (or, with null, removes) the welcome-message metadata kept for key. */
    public final void storeMetadata(String value, String key) {
        if (value == null) {
            AppPreferences.getInstance().remove("KEY_WELCOME_MESSAGE_METADATA", key);
        } else {
            AppPreferences.getInstance().putString("KEY_WELCOME_MESSAGE_METADATA", key, value);
        }
    }

    /** Keeps the welcome message's metadata JSON for the brand, encrypted, until it is sent. */
    public final void saveWelcomeMetadata(String json, String brandId) {
        if (TextUtils.isEmpty(brandId)) {
            return;
        }
        storeMetadata(app.helpers.DrawableLoader.encrypt(app.linkpreview.FormatVersion.VERSION_1, json), brandId);
    }
}
