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
    /** Downloads, uploads and trims the chat's files (InitTask makes it). */
    public app.conversation5.FileSharingManager fileManager;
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
     * on the main thread to its target, the host's ChatViewCallbacks (the host registers none, so
     * HostChatCallbacks).
     */
    public final messaging.support.AppContainer callbacks = new messaging.support.AppContainer(new app.chat.api.HostChatCallbacks());
    /** The device clock's lead over the messaging server's. */
    public final ServerClock clock = new ServerClock();
    /** The host app's callbacks, null until it sets them; eventsProxy tells them (nothing when unset). */
    public app.sdk.HostCallbacks hostCallbacks;
    public final app.sdk.HostCallbacks eventsProxy = new app.sdk.HostCallbacks() {
        @Override
        public void onUserExpired() {
            if (hostCallbacks != null) {
                hostCallbacks.onUserExpired();
            }
        }

        @Override
        public void onError(app.sdk.SdkErrorType type, String message) {
            if (hostCallbacks != null) {
                hostCallbacks.onError(type, message);
            }
        }

        @Override
        public void onErrorCode(app.sdk.SdkErrorCode code, String message) {
            if (hostCallbacks != null) {
                hostCallbacks.onErrorCode(code, message);
            }
        }
    };
    public app.conversation.SharedState sharedState;
    public stores.TypingTable typingTable;
    public final app.messages.MessageQueries queries = new app.messages.MessageQueries();
    /** The host app's conversation events and the TTR notice timer. */
    public final ConversationEventNotifier eventNotifier = new ConversationEventNotifier(this);
    public final ConversationEventNotifier conversationSender = eventNotifier;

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
     * the stores), then the UI component, which reports the outcome to the config's callback. The
     * application's context and the brand are kept for the files the consumer shares.
     */
    public final void start(Context context, app.dimens.MessagingConfig config) {
        this.context = context.getApplicationContext();
        this.brandId = config.getId();
        startup.InitStep ui = new app.dimens.MessagingComponent(this, config);
        startup.InitStep messaging = new app.infra.InitTask(this, ui, context, config);
        new app.infra.InitTask(app.infra.SdkInfra.instance, context, config, messaging).initialize();
    }

    /** The chat reads its stores again (a dialog was closed on the consumer's request). */
    public final void refresh() {
        if (chatStore != null) {
            chatStore.scheduleVisibilityUpdate(true);
        }
    }

    /** The agent of the open dialog is known anew: the host's chat view updates it. */
    public final void onAgentDetailsChanged(app.messages.User agent, boolean agentAvailable) {
        app.callbacks.Logger2.instance.debug("MainComponent", "onAgentDetailsChanged: available=" + agentAvailable);
        callbacks.updateAgent(new com.evdedex.messaging.model.AgentData());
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
        String consumerId = userTable.getConsumerId(brandId);
        // Until the users table has it, the brand's consumer is the one its account signed in.
        return consumerId != null ? consumerId : accounts.getConsumerId(brandId);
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
     * Whether a conversation action (a TTR change) may go to the target: 0 yes, 1 the brand is not
     * connected, 2 the target has no open conversation (the codes CallbackRouter.showToastForType shows).
     */
    public final int validate(String targetId, String brandId) {
        if (!mainClientProperties.isConnected(resolveTargetId(brandId))) {
            return 1;
        }
        return conversationStore.hasOpenConversation(resolveTargetId(targetId)) ? 0 : 2;
    }

    /** 3 when the active dialog is not the conversation's main dialog (the action isn't available in it), else 0. */
    public final int validateConversation(ResponseWrapper dialog) {
        return dialog != null && dialog.dialogType != 1 ? 3 : 0;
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

    /**
     * Before the conversation screen connects to the brand: the screen's view params are kept, and
     * the brand gets its account (with the screen's auth params) and its connection when it has
     * none yet.
     */
    public final void prepareConnection(String brandId, com.evdedex.infra.auth.LPAuthenticationParams authParams,
                                        ConversationViewParams viewParams) {
        setConversationViewParams(viewParams);
        if (accounts != null && accounts.accounts instanceof java.util.Map) {
            app.messages.AccountEntry account = accounts.getAccount(brandId);
            if (account == null) {
                ((java.util.Map) accounts.accounts).put(brandId, new app.messages.AccountEntry(brandId, authParams));
            } else if (authParams != null) {
                account.lpAuthenticationParams = authParams;
                account.authParams = authParams;
            }
        }
        if (mainClientProperties != null && mainClientProperties.getConnection(brandId) == null) {
            app.messages.ActiveConnection listener = new app.messages.ActiveConnection(new app.messages.ConnectionHost(this, brandId));
            app.connection.state.ConnectionStateMachine stateMachine = new app.connection.state.ConnectionStateMachine(
                    this, app.infra.SdkInfra.instance.appBarConfig, app.infra.ConfigRegistry.getInstance(), brandId, listener);
            ((java.util.Map) mainClientProperties.appId).put(brandId, new BrandConnection(brandId, stateMachine));
        }
    }

    /**
     * The text (a string id) that tells why a consumer message failed, shown when its error icon
     * is clicked; -1 when the message did not fail. fileRowId is the message's file row, -1 for a
     * message without a file.
     */
    public final int computeStatusCode(String eventId, long rowId, long fileRowId, app.messages.MessageType type) {
        app.messages.ChatMessage message = chatStore == null ? null : chatStore.getMessageByRowId(rowId);
        if (message == null || message.messageState != app.messages.MessageState.ERROR) {
            return -1;
        }
        if (isDialogClosed(message.dialogId)) {
            return app.dimens.StringResources.lp_resend_failed_conversation_closed;
        }
        if (type == app.messages.MessageType.CONSUMER_MASKED || type == app.messages.MessageType.CONSUMER_URL_MASKED
                || type == app.messages.MessageType.CONSUMER_IMAGE_MASKED) {
            return app.dimens.StringResources.lp_resend_failed_masked_message;
        }
        if (fileRowId != -1L) {
            return app.dimens.StringResources.lp_failed_upload_toast_message;
        }
        if (type == app.messages.MessageType.CONSUMER_URL) {
            return app.dimens.StringResources.lp_failed_to_send_link;
        }
        return app.dimens.StringResources.lp_failed_to_send_message;
    }

    /**
     * Downloads a shared file of the brand's conversation from the file server (swiftPath) into its
     * file row (fileRowId, of the message messageRowId); a document is kept in the conversation's
     * folder, a photo or voice message in its own. The download waits in the file manager's queue
     * while the connection is down.
     */
    public final void downloadFile(upload.FileType fileType, String brandId, String targetId, String swiftPath,
                                   long messageRowId, long fileRowId, String folderName) {
        upload.PendingUploadTask info = new upload.PendingUploadTask();
        info.brandId = brandId;
        info.context = context;
        info.fileName = swiftPath;
        info.messageRowId = messageRowId;
        info.conversationRowId = fileRowId;
        info.payload = folderName;
        info.mimeType = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                android.webkit.MimeTypeMap.getFileExtensionFromUrl(swiftPath));
        app.conversation5.FileDownloadTask task = fileType.code == 2
                ? new messaging.filesharing.DocumentDownloadTask(info, fileType)
                : new app.conversation5.MediaDownloadTask(info, fileType);
        synchronized (fileManager) {
            fileManager.queuedDownloads.add(task);
        }
        fileManager.processNext();
    }

    /**
     * Sends a photo or document the consumer picked or took (fileUri) with its caption to the
     * brand's conversation: its message is stored and sent, and the file goes to the file server.
     * A file that cannot be read or is too large is not sent and a toast tells so.
     */
    public final void uploadFile(upload.FileType fileType, String brandId, String targetId, String fileUri, String caption,
                                 boolean fromCamera) {
        android.net.Uri uri = android.net.Uri.parse(fileUri);
        upload.BaseUploadTask task;
        try {
            if (fileType.code == 1) {
                upload.UploadFile file = new upload.UploadFile();
                file.fileUri = uri;
                file.prepare(fileType.code, context);
                file.brandId = brandId;
                file.fileName = uri.getLastPathSegment();
                task = new upload.ImageUploadTask(context, file, brandId, targetId, caption, null);
            } else {
                messaging.filesharing.SharedFileInfo file = new messaging.filesharing.SharedFileInfo();
                file.fileUri = uri;
                file.contactId = brandId;
                file.folderName = targetId;
                file.resolveFileInfo(fileType.code, context);
                file.fileName = uri.getLastPathSegment();
                // the document's command reads its caption from the message it is given
                file.uploadConfig = new app.messages.ChatMessage(null, caption, System.currentTimeMillis(), null, null,
                        app.messages.MessageType.CONSUMER_DOCUMENT, null, null);
                task = new messaging.filesharing.DocumentUploadTask(context, file, null, true);
            }
        } catch (Exception e) {
            app.callbacks.Logger2.instance.error("Messaging", "uploadFile: the file cannot be sent", e);
            app.conversation5.FileSharingManager.showToast(fileManager, app.dimens.StringResources.lp_failed_upload_toast_message);
            return;
        }
        synchronized (fileManager) {
            fileManager.activeUploads.add(task);
        }
        // The message and its file row are stored first (SendFileCallback 0), then the file goes to
        // the file server (SendFileCallback 1); once it is there, its message is sent with the
        // file's path, type and preview.
        upload.BaseUploadTask upload = task;
        app.chat.commands.SendFileCommand command = task.command;
        int requestId = ++app.conversation5.FileSharingManager.requestCounter;
        task.failureHandler = new app.conversation5.UploadFailureHandler(fileManager, brandId, requestId);
        fileManager.responseCallbacks.put(requestId, new app.conversation5.SendCallback() {
            @Override
            public void onSuccess() {
                command.setFileData(upload.url, upload.getTask().extension, command.caption);
                command.execute();
            }

            @Override
            public void onFailure(Throwable exception) {
                app.conversation5.FileSharingManager.showToast(fileManager, app.dimens.StringResources.lp_failed_upload_toast_message);
            }
        });
        command.eventId = app.linkpreview.UniqueIds.randomId();
        app.messages.ChatMessage message = command.createChatMessage(command.updateMessageWithCurrentDialog(), (app.data.MessageData) command.request);
        message.contentType = command.contentType;
        app.database.Observable stored = chatStore.addMessage(message, true);
        stored.callback = rowId -> {
            new app.chat.commands.SendFileCallback(command, 0).onResult(rowId);
            new app.chat.commands.SendFileCallback(command, 1).onResult(null);
        };
        stored.start();
    }
}
