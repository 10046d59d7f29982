package app.core;

import android.content.Context;
import android.text.TextUtils;

import app.account.AccountsController;
import app.account.ClientProperties;
import app.linkpreview.AudioPlaybackManager;
import app.messages.ChatStore;
import app.messages.ConversationStore;
import app.messages.DialogStore;
import app.messages.ResponseWrapper;
import app.messages.UserTable;
import app.prefs.AppPreferences;
import app.welcome.WelcomeMessageRepository;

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
    public boolean uploadPhotoUsingService;
    public boolean structuredContentEnabled;
    public int maxStoredImages;
    public int maxStoredVoiceFiles;
    public int maxStoredDocuments;
    public AudioPlaybackManager audioPlaybackManager;
    public WelcomeMessageRepository welcomeRepository;
    public Object container;

    public static synchronized MainComponent getInstance() {
        if (instance == null) {
            instance = new MainComponent();
        }
        return instance;
    }

    public static MainComponent get() {
        return getInstance();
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
        storeMetadata(app.crypto.DbEncryptionService.encryptText(json), brandId);
    }
}
