package messaging.support;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.session.SharedHolder;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.TargetTask;
import androidx.emoji2.text.TwoArgumentTask;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentHostCallback;

import app.analytics2.AnalyticsTracker;
import app.chat.api.ChatViewCallbacks;
import app.core.MainComponent;
import app.chat.ui.AddItemsTask;
import app.chat.ui.ClearMessagesTask;
import app.chat.ui.DbUpdateTask;
import app.chat.ui.FilterCallbacks;
import app.chat.ui.HistoryFetchCallback;
import app.chat.ui.LoadingIndicatorTask;
import app.chat.ui.LoadingState;
import app.chat.ui.MessageStateTask;
import app.chat.ui.MessagesAsListLoader;
import app.chat.ui.UiUpdateTask;
import app.conversation5.FileDownloadTask;
import app.conversation5.ServiceActionQueue;
import app.text.StringUtils;
import app.database.ChatDatabase;
import app.database.Observable;
import app.db.ViewStateListener;
import app.dialog3.YesNoCallback;
import app.permissions2.PermissionType;
import app.sdk.SdkErrorCode;
import app.sdk.SdkErrorType;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import app.infra.ConnectionMode;
import app.infra.SdkInfra;
import app.dimens.BoolResources;
import app.perf.CompatHelper;
import app.listeners.MessageListener;
import app.callbacks.Logger2;
import app.messages.ChatMessage;
import app.messages.ChatMessagesQuery;
import app.messages.ChatStore;
import app.messages.ChatStoreListener;
import app.connection.state.ConnectionState;
import app.messages.DialogLoader;
import app.messages.DialogStore;
import app.messages.MessageFile;
import app.messages.MessageItem;
import app.messages.ResponseWrapper;
import app.messaging.commands.ClearBadgeCountCommand;
import app.motion.DelayedPost;
import app.model.CloseReason;
import styling.ResourceUtils;
import app.ui.ActivityCallback;
import views.ViewUtils;
import app.welcome.WelcomeMessageTask;
import app.features.RegionFlags;
import core.graphics.FontMatcher;
import core.graphics.FontMatcherImpl;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import core.res.PositionTask;
import com.google.android.material.textfield.OneArgumentTask;
import com.evdedex.api.sdk.LPConversationData;
import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.messaging.background.BackgroundActionsService;
import com.evdedex.messaging.model.AgentData;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import url.payload.TempUrl;
import url.payload.TempUrlListener;

/**
 * Implements every listener interface on one class, so a single instance can be registered for any
 * of these roles, but it only works in the roles whose cast matches its target.
 */
public class AppContainer implements ChatViewCallbacks, MessageListener, ActivityCallback, YesNoCallback,
        Provider, ChatStoreListener, ViewStateListener, TempUrlListener, app.messages.MessagesListener {
    /**
     * Untyped and public: callers may replace it at any time, and every later method call casts
     * whatever it holds at that moment.
     */
    public Object target;

    /**
     * Shared singleton created lazily by getInstance; being public, it can also be assigned
     * directly, which is how its target can be set before use.
     */
    public static AppContainer instance;

    /**
     * Here target is the cache from native typeface id to FontFamilyFilesResourceEntry that createCachedTypeface
     * fills.
     */
    public AppContainer(){
        // A concurrent map lets createCachedTypeface store entries from several threads at once;
        // its keys are boxed native ids, so the map's ban on null keys is never hit.
        target = new ConcurrentHashMap<>();
    }

    public AppContainer(int type){
        // Any type other than 2 returns here and leaves target null, which is the case getInstance
        // uses with 0.
        if (type != 2) {
            return;
        }
        target = new CompatHelper(11);
    }

    public AppContainer(Object object)
    {
        // Wraps an existing object as target; the caller must then only call methods whose cast
        // fits that object.
        target  =  object;
    }

    /**
     * Matcher type 0 makes findBestMatch read the entries as FontInfo.
     */
    public FontInfo selectBestFontFile(FontInfo[] fonts, int style) {
        // Returns null when fonts is empty, because findBestMatch's loop then never runs.
        return (FontInfo) findBestMatch(fonts, style, new FontMatcherImpl(0));
    }

    public Typeface createCachedTypeface(
            Context context, FontFamilyFilesResourceEntry family, final Resources resources, final int style) {
        // Matcher type 1 makes findBestMatch read the family's entries as FontFileResourceEntry;
        // an empty entry array gives null and so no typeface.
        FontFileResourceEntry bestFont = (FontFileResourceEntry) findBestMatch(
                family.getEntries(), style, new FontMatcherImpl(1));
        if (bestFont == null) {
            return null;
        }

        // The chosen file's resource id and name are used together with the requested style to
        // build the typeface.
        final Typeface newFace = TypefaceCompat.createFromResourcesFontFile(context, resources, bestFont.getResourceId(), bestFont.getFileName(), style);
        final long nativeFontId = getTypefaceNativeId(newFace);
        // An id of 0 means either no typeface was made or its native id could not be read; such a
        // face is still returned but is not cached against the family.
        if (nativeFontId != 0L) {
            ((ConcurrentHashMap<Long, FontFamilyFilesResourceEntry>) target).put(nativeFontId, family);
        }
        return newFace;
    }

    /**
     * Reads the private native_instance field of Typeface by reflection; null faces, a missing
     * field or refused access all give 0, which callers treat as "no id".
     */
    public static long getTypefaceNativeId(Typeface newFace) {
        if (newFace == null) {
            return 0L;
        }
        try {
            final Field nativeFontIdField = Typeface.class.getDeclaredField("native_instance");
            // Needed because the field is not public; without it get would throw
            // IllegalAccessException and the method would return 0.
            nativeFontIdField.setAccessible(true);
            // Going through Number accepts the field whether it holds an int or a long.
            return ((Number) nativeFontIdField.get(newFace)).longValue();
        } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0L;
        } catch (IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0L;
        }
    }

    public Typeface createFromContentUri(Context context, FontInfo[] files, int style) {

        // No font files to choose from.
        if (files.length < 1) {
            return null;
        }
        FontInfo bestFont = selectBestFontFile(files, style);
        // Declared outside the try so the finally block can close the stream after
        // createFromStream has read it, or after openInputStream has thrown.
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(bestFont.getUri());
            // The stream is copied to a temporary file by createFromStream; an IOException from
            // opening the URI lands in the catch below and yields null.
            return createFromStream(context, is);
        } catch (IOException e) {
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(is);
        }
    }

    /**
     * Typeface.createFromFile needs a file path, so the stream is first copied into a temporary
     * file; a missing temp file, a failed copy or a RuntimeException while building the face all
     * return null.
     */
    public Typeface createFromStream(Context context, InputStream is) {
        final File tmpFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tmpFile, is)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            // The Typeface could not be created from the copied file.
            return null;
        } finally {
            // Runs on every path, including success, after the return value has been computed, so
            // no temporary copy is left behind.
            tmpFile.delete();
        }
    }

    public Typeface createFromResource(Context context,
                                          Resources resources, int id, String path, int style) {
        // Same temp-file steps as createFromStream, with the bytes copied from the resource id
        // instead of a stream.
        final File tmpFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tmpFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            // The Typeface could not be created from the copied file.
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    // Picks the entry closest to the requested weight and italic flag; the lowest score wins.
    public static Object findBestMatch(Object[] src, int style, FontMatcher fm)
    {
        // Bold maps to weight 700 and anything else to 400; for example style BOLD|ITALIC (3) asks
        // for weight 700 and italic true.
        int weight = ((style & Typeface.BOLD) == 0) ? 400 : 700;
        boolean italic = (style & Typeface.ITALIC) != 0;
        Object best = null;
        // Starting at the largest int, together with the null check below, makes the first entry
        // always taken as the initial best.
        int rank = Integer.MAX_VALUE;
        for(Object entry : src) {
            // fm must be a FontMatcherImpl. Type 0 reads entries as FontInfo and any other
            // type as FontFileResourceEntry, so the array must hold the matching class or the cast throws.
            FontMatcherImpl matcher = (FontMatcherImpl) fm;
            int entryWeight;
            switch (matcher.type) {
                case 0:
                    entryWeight = ((FontInfo) entry).getWeight();
                    break;
                default:
                    entryWeight = ((FontFileResourceEntry) entry).getWeight();
                    break;
            }
            // Doubling the weight gap keeps it even, so any real weight difference (at least 2
            // after doubling) outweighs the single point added for an italic mismatch.
            int weightScore = Math.abs(entryWeight - weight) * 2;
            boolean entryItalic;
            switch (matcher.type) {
                case 0:
                    entryItalic = ((FontInfo) entry).isItalic();
                    break;
                default:
                    entryItalic = ((FontFileResourceEntry) entry).isItalic();
                    break;
            }
            // Example for weight 700, not italic: a 700 italic entry scores 0 + 1 = 1, a 600
            // regular entry scores 200 + 0 = 200, so the italic 700 entry wins; on equal scores
            // the strict comparison keeps the earlier entry.
            int r = weightScore + (entryItalic == italic ? 0 : 1);
            if (best == null || rank > r) {
                best = entry;
                rank = r;
            }
        }

        // Null only when src is empty; a null src throws NullPointerException in the loop.
        return best;
    }

    /** Here target is the map of a chat's file transfers by key: the transfer of key succeeded. */
    public void markSucceeded(String key) {
        ((java.util.Map) target).put(key, Boolean.TRUE);
    }

    /** The transfer of key failed (target as for markSucceeded). */
    public void markFailed(String key) {
        ((java.util.Map) target).put(key, Boolean.FALSE);
    }

    public int getMessageCount(){
        // Target is a MessagesAsListLoader; the count comes from its view, not from the loader's
        // own item list.
        return ((MessagesAsListLoader)target).view.getMessageCount();
    }

    /**
     * Each call wraps the host in a new FragmentController, so nothing is kept between calls.
     */
    public void reloadView(){
        // The host's fragment manager notes that its state is no longer saved (public form of the
        // library's internal call).
        FragmentController.createController((FragmentHostCallback) target).noteStateNotSaved();
    }

    @Override
    public void onMessageUpdated(MessageItem messageItem) {
        // A null item is ignored rather than posted.
        if (messageItem == null) {
            return;
        }
        Logger2.instance.debug("MessagesAsListLoader", "onUpdateMessage");
        // The single item goes into a one-element list so it can be passed as DelayedPost's
        // payload with code 9 through the loader's postToView.
        final ArrayList<MessageItem> updatedMessage = new ArrayList<>();
        updatedMessage.add(messageItem);
        ((MessagesAsListLoader)target).postToView(new DelayedPost(this,updatedMessage,9));
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        // BooleanActionTask's code picks the action, as seen from its callers here: 0 for input, 1
        // for attachments and 2 for the menu.
        SdkInfra.instance.postToMain(new BooleanActionTask(this,enabled,0));
    }

    @Override
    public void clearMessages() {
        // ViewActionTask codes used by this class: 0 connection restored, 1 empty state, 2
        // refresh, 3 connection lost, 4 offline, 5 clear messages, 6 history cleared and 7 scroll
        // to bottom.
        SdkInfra.instance.postToMain(new ViewActionTask(this,5));
    }

    @Override
    public void showProgress() {
        ((ChatViewCallbacks)target).showProgress();
    }

    @Override
    public void setMenuVisible(boolean visible) {
        SdkInfra.instance.postToMain(new BooleanActionTask(this,visible,2));
    }

    /**
     * The query runs through an Observable. Its results go to FilterCallbacks, which carries
     * containsNewMessages.
     */
    public void loadMessagesInRange(long currentLastMessageTime, long newestMsgTime, boolean containsNewMessages){
        Logger2.instance.debug("MessagesAsListLoader", "loadCurrentOrNewMessages - containsNewMessages = " + containsNewMessages + " from: " + currentLastMessageTime + ", to : " + newestMsgTime);
        MessagesAsListLoader loader = (MessagesAsListLoader) target;
        // The store and brand id come from the loader, so target must be a MessagesAsListLoader.
        ChatStore store = loader.conversationRepo;
        String brandId = loader.brandId;
        // The newest time is passed before the current last time; callers using -1 for both, as
        // the clear and close handlers do, request the query without time limits set by the list.
        Observable task = new Observable(new ChatMessagesQuery(store, brandId, -1, newestMsgTime, currentLastMessageTime));
        // The callback is set before execute so it is in place when the query starts;
        // FilterCallbacks with code 0 receives this adapter and the flag.
        task.callback = new FilterCallbacks(this, containsNewMessages, 0);
        task.execute();
    }

    @Override
    public void onSdkError(SdkErrorType sdkErrorType, String agentId) {
        // Errors go straight to SdkInfra's mainHandler rather than through postToMain; code 6
        // marks an error here, while onSdkWarning uses 5.
        SdkInfra.instance.mainHandler.post(new TwoArgumentTask(this, sdkErrorType, agentId, 6));
    }

    @Override
    public void onNo() {
        String fromPage;
        // Target is a RegistrationZAActivity; its view pager's page index names the step the user
        // leaves from.
        switch (((RegistrationZAActivity) target).binding.viewPager.getCurrentItem()) {
            case 0:
                fromPage = "initial_step";
                break;
            case 1:
                fromPage = "step1_typeID";
                break;
            case 2:
                fromPage = "step2_IDnumber";
                break;
            case 3:
                fromPage = "step3_mobilenumber";
                break;
            case 4:
                fromPage = "step4_password";
                break;
            case 5:
                fromPage = "step5_acceptterms";
                break;
            case 6:
                fromPage = "step6_verifyaccount";
                break;
            case 7:
                fromPage = "step7_verifyID";
                break;
            // Any page index outside 0 to 7 is reported with an empty page name.
            default:
                fromPage = "";
                break;
        }
        // The field read here is typed as AnalyticsTracker and receives the leave event.
        AnalyticsTracker analytics = ((RegistrationZAActivity) target).authPresenter.registrationInteractor;
        Bundle bundle = new Bundle();
        bundle.putString("from_page", fromPage);
        // The event is logged before finish so the page name is read while the activity still
        // exists.
        analytics.logEvent("leave_register", bundle);
        ((RegistrationZAActivity) target).finish();
    }

    /**
     * Only calls showLoading(false) on the activity; unlike onNo it does not finish it.
     */
    @Override
    public void onYes() {
        ((RegistrationZAActivity)target).showLoading(false);
    }

    @Override
    public void onQueryMessagesResult(long currentLastMessageTime, long newestMsgTime) {
        Logger2.instance.debug("MessagesAsListLoader", "onQueryMessagesResult oldestMsgTime = " + currentLastMessageTime + " newestMsgTime = " + newestMsgTime);
        // Passes true for containsNewMessages, while onUpdateMessages passes false for the same
        // kind of range.
        handleQueryResults(currentLastMessageTime, newestMsgTime, true);
    }

    @Override
    public void onLoadHistory() {
        ((MessagesAsListLoader)target).postToView(new UiUpdateTask(this, 0));
    }

    @Override
    public void onLoadRequested() {
        ((MessagesAsListLoader)target).postToView(new UiUpdateTask(this, 1));
    }

    @Override
    public void onAddWelcomeMessage() {
        ((MessagesAsListLoader)target).addWelcomeMessage();
    }

    @Override
    public void onExConversationHandled(boolean emptyNotification) {
        // The singleton's target must already be a MainComponent, or this cast throws.
        MainComponent controller = (MainComponent) getInstance().target;
        if (emptyNotification) {
            Logger2 logger = Logger2.instance;
            logger.debug("MessagesAsListLoader_LOAD",
                    "onExConversationHandled - emptyNotification. removing loading new messages indicator ");
            MessagesAsListLoader loader = (MessagesAsListLoader) target;
            // When a welcome message may be shown and the list holds nothing or only system items,
            // an already shown welcome just drops the loading item; otherwise the welcome message
            // is refreshed.
            if (loader.canShowWelcomeMessage(controller) && (loader.items.isEmpty() || loader.hasOnlySystemItems())) {
                if (loader.isWelcomeMessageShown(controller)) {
                    loader.removeLoadingItem();
                } else {
                    loader.refreshWelcomeMessage();
                }
            } else if (controller.mainClientProperties.isConnected(loader.brandId) && !loader.oldItemsAdded
                    && !loader.historyFullyLoaded && loader.isNewConversation(controller)
                    && (loader.items.isEmpty() || loader.hasOnlySystemItems())) {
                loader.removeLoadingItem();
                loader.addWelcomeMessage();
                logger.debug("MessagesAsListLoader_LOAD", "onExConversationHandled. no data! add welcome msg");
            } else if (loader.getConversationState() == 2 && controller.hasClosedConversation(loader.brandId)
                    && !loader.isClosedMessageShown()) {
                loader.addClosedMessage();
            }
        } else {
            Logger2.instance.debug("MessagesAsListLoader_LOAD",
                    "onExConversationHandled - not emptyNotification. removing loading new messages indicator ");
        }
        // Runs on every path, so the loading state is hidden whether or not the notification was
        // empty.
        LoadingState.hide(((MessagesAsListLoader) target).loadingState);
    }

    @Override
    public void onMessageInserted(MessageItem message) {
        MessagesAsListLoader loader = (MessagesAsListLoader) target;
        // Unlike the other DelayedPost calls, this one passes the loader rather than this adapter,
        // with code 8.
        loader.postToView(new DelayedPost(loader, message, 8));
    }

    @Override
    public void onMessageStatus(final MessageItem messageItem) {
        ((MessagesAsListLoader)target).postToView(new OneArgumentTask(this,messageItem,4,null));
    }

    @Override
    public void onConversationCleared(String eventDialogId) {
        // Events for another brand id are ignored; a null id throws NullPointerException.
        if (eventDialogId.equals(((MessagesAsListLoader) target).brandId)) {
            boolean hideWelcomeMsg = ResourceUtils.getBoolean(BoolResources.lp_hide_welcome_message_on_clear_history);
            Logger2.instance.debug("MessagesAsListLoader", "removeAllClosedConversations -> hideWelcomeMsg = " + hideWelcomeMsg);
            MessagesAsListLoader loader = (MessagesAsListLoader) target;
            // The resource flag is inverted, so hiding the welcome message on clear makes
            // ClearMessagesTask get false.
            loader.postToView(new ClearMessagesTask(loader, !hideWelcomeMsg, 0));
            // After clearing, the list is reloaded from the store with -1 for both bounds and
            // without the new-messages flag.
            loadMessagesInRange(-1L, -1L, false);
        }
    }

    @Override
    public void onConversationClosed(String brandId) {
        if (brandId.equals(((MessagesAsListLoader) target).brandId)) {
            MessagesAsListLoader loader = (MessagesAsListLoader) target;
            // A closed conversation always clears without keeping a welcome message, then reloads
            // the same way as a cleared one.
            loader.postToView(new ClearMessagesTask(loader, false, 0));
            loadMessagesInRange(-1L, -1L, false);
        }
    }

    @Override
    public void onIntentReceived(Intent intent) {
        RegistrationZAFragment fragment = (RegistrationZAFragment) target;
        // The intent is launched and the code field focused only while both the SMS helper and
        // receiver are set on the fragment.
        if (fragment.smsRetrieverHelper != null && fragment.smsReceiver != null) {
            fragment.resultLauncher.launch(intent);
            ViewUtils.requestFocus(((RegistrationZAFragment) target).binding.etCode);
            ViewUtils.showKeyboard(((RegistrationZAFragment) target).binding.etCode);
        }
        RegistrationZAFragment current = (RegistrationZAFragment) target;
        // Both are cleared on every call, before registerSmsReceiver and startSmsRetriever run
        // again, so each received intent restarts SMS listening.
        current.smsRetrieverHelper = null;
        current.smsReceiver = null;
        current.registerSmsReceiver();
        current.startSmsRetriever();
    }

    /**
     * The singleton is built through the int constructor with 0, which leaves target null. Callers
     * that cast getInstance().target to MainComponent therefore need it assigned before they
     * run.
     */
    public static AppContainer getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that passed the first test from each creating one.
        if (instance == null) {
            synchronized (AppContainer.class) {
                if(instance == null) {
                    instance = new AppContainer(0);
                }
            }
        }
        return instance;
    }

    @Override
    public void showEmptyState() {
        SdkInfra.instance.postToMain(new ViewActionTask(this,1));
    }

    @Override
    public void refreshView() {
        SdkInfra.instance.postToMain(new ViewActionTask(this,2));
    }

    public IBinder getBinder() {
        // Target is a Messenger; its binder is what a bound client receives.
        return ((Messenger)target).getBinder();
    }

    public void sendMessage(int what, Bundle bundle) throws RemoteException {
        // obtain takes a Message from Android's shared pool instead of allocating; arg1 is always
        // 2 and the bundle travels as the message data.
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 2;
        message.setData(bundle);
        ((Messenger) target).send(message);
    }

    @Override
    public void showError(final String message) {
        // String errors go through DelayedPost with code 17, while onMessageReceived uses code 16
        // for a PermissionType.
        SdkInfra.instance.postToMain(new DelayedPost(this,message,17));
    }

    @Override
    public void showAgentInfo(final AgentData agentInfo) {
        // AgentTask code 1 shows agent details; updateAgent uses code 0 for the same data.
        SdkInfra.instance.postToMain(new AgentTask(this,agentInfo,1));
    }

    @Override
    public void onMessageReceived(PermissionType chatEvent){
        SdkInfra.instance.postToMain(new DelayedPost(this,chatEvent,16));
    }

    @Override
    public void onMessageStateChanged(PermissionType chatEvent, boolean state) {
        // Both the event and its new state are carried by MessageStateTask with code 2.
        SdkInfra.instance.postToMain(new MessageStateTask(this, chatEvent, state, 2));
    }

    @Override
    public void onConversationStarted(LPConversationData conversationData) {
        // Start uses the main handler directly with code 0, while the end goes through postToMain
        // with code 1.
        SdkInfra.instance.mainHandler.post(new ConversationDataTask(this, conversationData, 0));
    }

    @Override
    public void onConversationEnded(LPConversationData conversationData) {
        SdkInfra.instance.postToMain(new ConversationDataTask(this, conversationData, 1));
    }

    @Override
    public void onConversationClosed() {
        ((ChatViewCallbacks)target).onConversationClosed();
    }

    public void showAutoFilledFields(boolean isAutoFilledSuccessfully,String otp,String mobile){
        // Only a successful autofill fills and locks the fields and starts the delayed task;
        // hideLoading at the end runs in either case.
        if(isAutoFilledSuccessfully){
            ((SettingsEditText)((RegistrationZAFragment)target).binding.etPhone).setEditable(false);
            ((SettingsEditText)((RegistrationZAFragment)target).binding.etPhone).setText(mobile);
            // The ID or passport field is filled with the otp value and locked only when
            // RegionFlags.isZa() is true.
            if(RegionFlags.isZa()) {
                ((SettingsEditText)((RegistrationZAFragment)target).binding.etZaIdOrPassport).setEditable(false);
                ((SettingsEditText)((RegistrationZAFragment)target).binding.etZaIdOrPassport).setText(otp);
            }
            ((RegistrationZAFragment)target).onRetry();
            ((RegistrationZAFragment)target).handler = new Handler();
            ((RegistrationZAFragment)target).handler.postDelayed(new TargetTask(this,29),20000L);
        }
        ((RegistrationZAFragment)target).hideLoading();
    }

    public void onFail(String actionName) {
        // Target is a BackgroundActionsService; a null action queue makes this method do nothing
        // at all.
        ServiceActionQueue queue = ((BackgroundActionsService) target).b;
        if (queue != null) {
            // The service stops only when the queue has nothing pending, and the static helper is
            // then called with the action name after stopSelf.
            if (!queue.hasPendingActions()) {
                Logger2.instance.debug("BackgroundActionsService", "onFail: all service actions are done. Stop service");
                ((BackgroundActionsService) target).stopSelf();
                BackgroundActionsService.a((BackgroundActionsService) target, actionName);
            } else {
                Logger2.instance.debug("BackgroundActionsService",
                        "onFail: there are still pending service actions. Service still running...");
            }
        }
    }

    public void onSuccess(String actionName) {
        // Same steps as onFail, differing only in the log text, so success and failure both end
        // the service once no actions remain.
        ServiceActionQueue queue = ((BackgroundActionsService) target).b;
        if (queue != null) {
            if (!queue.hasPendingActions()) {
                Logger2.instance.debug("BackgroundActionsService", "onSuccess: all service actions are done. Stop service");
                ((BackgroundActionsService) target).stopSelf();
                BackgroundActionsService.a((BackgroundActionsService) target, actionName);
            } else {
                Logger2.instance.debug("BackgroundActionsService",
                        "onSuccess: there are still pending service actions. Service still running...");
            }
        }
    }

    @Override
    public void showOfflineState() {
        SdkInfra.instance.postToMain(new ViewActionTask(this,4));
    }

    @Override
    public void onConnectionLost() {
        SdkInfra.instance.postToMain(new ViewActionTask(this,3));
    }

    @Override
    public void onTypingEvent(CloseReason closeReason) {
        ((ChatViewCallbacks)target).onTypingEvent(closeReason);
    }

    @Override
    public void onConnectionRestored() {
        SdkInfra.instance.postToMain(new ViewActionTask(this,0));
    }

    @Override
    public void onInitMessages(ArrayList<MessageItem> messages) {
        Logger2 logger = Logger2.instance;
        // Logs the item count, or "null" when no list was given.
        StringUtils.appendAndLog(StringUtils.startBuilder("initMessages num of items:"),
                messages == null ? "null" : StringUtils.startBuilder("size = ").append(messages.size()).toString(),
                logger, "MessagesAsListLoader");
        ((MessagesAsListLoader)target).historyFullyLoaded = false;

        // In case we got connected to evdedex chat while we were not connected
        if (((MainComponent) getInstance().target).mainClientProperties.isConnected(((MessagesAsListLoader)target).brandId)){
            ((MessagesAsListLoader)target).onConnectionAvailable();
        }
        // Called for null and empty lists too; the badge step below only runs for a non-empty
        // list.
        MessagesAsListLoader.addMessages((MessagesAsListLoader) target, messages);
        if (messages != null && messages.size() > 0) {
            ChatStore rep = ((MessagesAsListLoader)target).conversationRepo;
            String brandId = ((MessagesAsListLoader)target).brandId;
            // The badge count is cleared only when that resource flag is on and at least one
            // message arrived.
            if (ResourceUtils.getBoolean(BoolResources.lp_pusher_clear_badge_count)) {
                new ClearBadgeCountCommand(rep.sdkContext, brandId).execute();
            }
        }
    }

    @Override
    public void onUpdateMessages(long currentFirstMessageTime, long newestMsgTime) {
        Logger2.instance.debug("MessagesAsListLoader", "onUpdateMessages oldestMsgTime = " + currentFirstMessageTime + " newestMsgTime = " + newestMsgTime);
        handleQueryResults(currentFirstMessageTime, newestMsgTime, false);
    }

    public void handleQueryResults(long oldestMsgTime, long newestMsgTime, boolean containsNewMessages) {
        // The list's current span runs from the loader's oldest message time to the newest time
        // read below from its last item, which is 0 when the list is empty.
        long currentOldestMsgTime = ((MessagesAsListLoader) target).getOldestMessageTime();
        MessagesAsListLoader loader = (MessagesAsListLoader) target;
        long currentNewestMsgTime;
        // Size and last item are read in one block synchronized on the loader, so they match one
        // list state as long as other writers also lock the loader.
        synchronized (loader) {
            int lastIndex = loader.items.size() - 1;
            int size = loader.items.size();
            currentNewestMsgTime = 0L;
            if (lastIndex >= 0 && lastIndex < size) {
                MessageItem lastItem = (MessageItem) loader.items.get(lastIndex);
                if (lastItem != null) {
                    currentNewestMsgTime = lastItem.message.timeStamp;
                }
            }
        }
        Logger2 logger = Logger2.instance;
        logger.debug("MessagesAsListLoader",
                "Got query results: currentOldestMsgTime = " + currentOldestMsgTime + " oldestMsgTime = " + oldestMsgTime + " newestMsgTime = " + newestMsgTime);
        // Example with a list spanning 1000 to 5000: a result 800 to 6000 starts earlier and
        // reloads 1000 to 6000 without the new-messages flag; a result 2000 to 3000 reloads 2000
        // to 3000 with the caller's flag; a result 200 to 900 ends before the list and counts as
        // history.
        if (newestMsgTime > currentOldestMsgTime) {
            if (oldestMsgTime < currentOldestMsgTime) {
                logger.debug("MessagesAsListLoader",
                        "Got query results that *starts before our range time* and ending after our newest message or within dataSet range.");
                // The reload starts from the list's own oldest time, not the result's, and the
                // flag is forced false.
                loadMessagesInRange(currentOldestMsgTime, newestMsgTime, false);
                ((MessagesAsListLoader) target).removeLoadingItem();
                LoadingState.hide(((MessagesAsListLoader) target).loadingState);
                // Resets isLoadingMore and lets the loader decide whether to fetch more history.
                checkLoadMoreAfterQuery();
            } else if (oldestMsgTime >= currentOldestMsgTime) {
                LoadingState.hide(((MessagesAsListLoader) target).loadingState);
                if (newestMsgTime > currentNewestMsgTime) {
                    logger.debug("MessagesAsListLoader",
                            "Got query results that are *new or starts in our range time* and ending after our newest message.");
                    loadMessagesInRange(oldestMsgTime, newestMsgTime, containsNewMessages);
                } else {
                    logger.debug("MessagesAsListLoader",
                            "Got query results that are *new or starts in our range time* and ending within dataSet range.");
                    loadMessagesInRange(oldestMsgTime, newestMsgTime, containsNewMessages);
                }
            }
        } else {
            // History-only results load nothing here; the loading item is dropped and load-more is
            // rechecked.
            logger.debug("MessagesAsListLoader", "Got query results that are from history");
            ((MessagesAsListLoader) target).removeLoadingItem();
            checkLoadMoreAfterQuery();
        }
    }

    public void checkLoadMoreAfterQuery() {
        Logger2.instance.debug("MessagesAsListLoader", "checkLoadMoreAfterQuery");
        Object loader = target;
        ((MessagesAsListLoader) loader).isLoadingMore = false;
        ((MessagesAsListLoader) loader).checkLoadMore(((MessagesAsListLoader) loader).view.getFirstVisiblePosition());
    }

    @Override
    public void onUpdateTimestamp(String brandId, long timestamp, ResponseWrapper activeConversation) {
        // The brand id, active conversation and timestamp are passed to DbUpdateTask with code 0
        // and run through the loader.
        DbUpdateTask task = new DbUpdateTask(this, brandId, activeConversation, timestamp, 0);
        ((MessagesAsListLoader)target).postToView(task);
    }

    @Override
    public void updateAgent(final AgentData agentInfo) {
        SdkInfra.instance.postToMain(new AgentTask(this,agentInfo,0));
    }

    @Override
    public void onHistoryCleared() {
        SdkInfra.instance.postToMain(new ViewActionTask(this,6));
    }

    @Override
    public void scrollToBottom() {
        SdkInfra.instance.postToMain(new ViewActionTask(this,7));
    }

    @Override
    public void setAttachmentsEnabled(boolean visible) {
        SdkInfra.instance.postToMain(new BooleanActionTask(this,visible,1));
    }

    @Override
    public void onSdkWarning(SdkErrorCode sdkWarningType, String agentId) {
        SdkInfra.instance.mainHandler.post(new TwoArgumentTask(this, sdkWarningType, agentId, 5));
    }

    @Override
    public void showToast(String msg) {
        ((ChatViewCallbacks)target).showToast(msg);
    }

    @Override
    public void dismissDialog() {
        ((DialogFragment) target).dismiss();
    }

    @Override
    public void showNotification(String message, int autoDismissDuration) {
        // ErrorTask code 0 carries the text and how long it stays before dismissing itself.
        SdkInfra.instance.postToMain(new ErrorTask(this,message,autoDismissDuration,0));
    }

    @Override
    public void onMessagesLoaded(Object messages) {
        // The messages argument must be an ArrayList; any other type throws ClassCastException.
        ArrayList list = (ArrayList) messages;
        LoadingState loadingState = ((MessagesAsListLoader) target).loadingState;
        // Posted first on every path, including the early return below.
        loadingState.loader.postToView(new LoadingIndicatorTask(loadingState, 0));
        if (list != null && !list.isEmpty()) {
            Logger2.instance.debug("MessagesAsListLoader",
                    StringUtils.startBuilder("loadMessages : ").append(list.size()).append(" messages to load!").toString());
            MessagesAsListLoader.addMessages((MessagesAsListLoader) target, list);
        } else if (!((MainComponent) getInstance().target).mainClientProperties.isConnected(((MessagesAsListLoader) target).brandId)) {
            Logger2.instance.debug("MessagesAsListLoader", "onScroll - no more messages to load, but we are not connected!!");
            ((MessagesAsListLoader) target).onNotConnected();
        } else {
            MainComponent controller = (MainComponent) getInstance().target;
            String brandId = ((MessagesAsListLoader) target).brandId;
            // A connection with a last update time of 0 means the first conversations notification
            // has not come yet, so the method returns without posting any history callback.
            if (controller.mainClientProperties.getConnection(brandId) != null) {
                if (controller.mainClientProperties.getLastUpdateTime(brandId) == 0L) {
                    Logger2.instance.debug("MessagesAsListLoader",
                            "onScroll - no more messages to load, connected but never got the first ExConversationsNotification. waiting...");
                    return;
                }
            }
            boolean hasActiveConversation = controller.conversationStore.hasActiveConversation(brandId);
            Logger2 logger = Logger2.instance;
            logger.debug("MessagesAsListLoader", "onScroll - no more messages to load!");
            DialogStore dialogStore = controller.dialogStore;
            ConversationViewParams viewParams = controller.conversationViewParams;
            // Only the latest closed dialog counts, and only while it is within the configured history age.
            boolean hasMoreConversations = false;
            // Outside ConnectionMode.OPEN, only the newest dialog of this brand with
            // last_server_sequence -1 is read; in OPEN mode there is never more history to fetch.
            if (viewParams.i != ConnectionMode.OPEN) {
                Cursor cursor = dialogStore.database
                        .rawQuery("select * from dialogs where target_id = ? and last_server_sequence = -1 order by start_timestamp DESC limit 1",
                                brandId);
                if (cursor != null) {
                    if (cursor.getCount() == 1 && cursor.moveToFirst()) {
                        ResponseWrapper dialog = dialogStore.readSingleDialog(cursor);
                        // The temporary dialog placeholder never counts as a conversation to
                        // fetch.
                        if (!dialog.dialogId.equals("TEMP_DIALOG")) {
                            hasMoreConversations = true;
                            if (viewParams.a()) {
                                // viewParams.k is multiplied by the milliseconds in a day; for
                                // example k = 30 gives 2592000000 ms, and a dialog older than that
                                // is dropped.
                                long maxAgeMillis = viewParams.k * 86400000L;
                                int maxDaysType = viewParams.j - 1;
                                // viewParams.j - 1 picks the check: 0 tests only the close time, 1
                                // tests both the start time and the close time, and any other
                                // value applies no age limit.
                                if (maxDaysType == 0) {
                                    if (dialog.closeTime < System.currentTimeMillis() - maxAgeMillis) {
                                        hasMoreConversations = false;
                                    }
                                } else if (maxDaysType == 1) {
                                    if (dialog.startTimestamp < System.currentTimeMillis() - maxAgeMillis) {
                                        hasMoreConversations = false;
                                    }
                                    if (dialog.closeTime < System.currentTimeMillis() - maxAgeMillis) {
                                        hasMoreConversations = false;
                                    }
                                }
                            }
                        }
                    } else {
                        cursor.close();
                    }
                }
            }
            if (hasMoreConversations) {
                logger.debug("MessagesAsListLoader_LOAD", "More conversation to fetch - showing loading history..");
                // The loading history indicator is shown before the previous dialog is read on the
                // current thread.
                LoadingState.show(((MessagesAsListLoader) target).loadingState);
                ResponseWrapper previousDialog;
                try {
                    DialogLoader dialogLoader = new DialogLoader(controller.dialogStore, ((MessagesAsListLoader) target).brandId, 4);
                    new Handler(Looper.getMainLooper());
                    previousDialog = (ResponseWrapper) dialogLoader.call();
                } catch (Throwable t) {
                    // Any failure while reading the previous dialog is logged and handled as if
                    // there were none.
                    Logger2.instance.warning("MessagesAsListLoader_LOAD", "Could not load previous dialog", t);
                    previousDialog = null;
                }
                // No previous dialog posts HistoryFetchCallback code 0 after the list update; a
                // previous dialog matching the active conversation posts code 1; any other dialog
                // posts nothing.
                if (previousDialog == null) {
                    MessagesAsListLoader.postAfterUpdate((MessagesAsListLoader) target,
                            new HistoryFetchCallback(this, hasActiveConversation, 0));
                } else {
                    ResponseWrapper activeDialog = controller.dialogStore.activeDialog;
                    if (activeDialog != null && TextUtils.equals(activeDialog.conversationId, previousDialog.conversationId)) {
                        ((MessagesAsListLoader) target).postToView(new HistoryFetchCallback(this, hasActiveConversation, 1));
                    }
                }
            } else {
                // With no more conversations, code 2 is posted after the list update.
                MessagesAsListLoader.postAfterUpdate((MessagesAsListLoader) target,
                        new HistoryFetchCallback(this, hasActiveConversation, 2));
            }
        }
    }

    @Override
    public void onOldMessagesLoaded(List messages) {
        // An empty list returns at once, so loading indicators stay as they were.
        if (messages.isEmpty()) {
            return;
        }
        MessagesAsListLoader loader = (MessagesAsListLoader) target;
        // The copy keeps the posted task apart from later changes to the caller's list.
        ArrayList copy = new ArrayList<>(messages);
        if (copy.isEmpty()) {
            Logger2.instance.debug("MessagesAsListLoader", "MessagesAsListLoader addOldMultiItem no messages.");
        } else {
            loader.hideLoadingHistory();
            loader.removeLoadingItem();
            // Setting oldItemsAdded stops onExConversationHandled from adding a welcome message in
            // its connected, new-conversation branch.
            loader.oldItemsAdded = true;
            loader.postToView(new AddItemsTask(loader, copy, 0));
        }
    }

    @Override
    public void onFileUpdated(MessageFile file) {
        MessagesAsListLoader loader = (MessagesAsListLoader) target;
        String filePath = file.localUrl;
        long eventId = file.relatedMessageRowId;
        // TwoArgumentTask code 3 gets the message row id and the file's local path.
        loader.postToView(new TwoArgumentTask(loader, eventId, filePath, 3));
    }

    @Override
    public Object get() {
        // Provider access returns the raw target, whatever type the constructor stored.
        return target;
    }

    @Override
    public void onMessageAdded(String floorId, MessageItem messageItem) {
        MessagesAsListLoader loader = (MessagesAsListLoader) target;
        ChatMessage message = messageItem.message;
        // Code 2 passes the floor id and the item's message, not the item itself.
        loader.postToView(new TwoArgumentTask(loader, floorId, message, 2));
    }

    /** As the message store's listener (target: the list's loader), the store's changes reach the list. */
    @Override
    public void onMessagesChanged(ArrayList<MessageItem> items) {
        // A full change of the store's items is handled as a fresh initial load.
        onInitMessages(items);
    }

    @Override
    public void onMessageAdded(MessageItem item) {
        onMessageInserted(item);
    }

    @Override
    public void onMessageUpdated(String dialogId, MessageItem item) {
        // Updates are routed to the two-argument onMessageAdded, so the dialog id is used as its
        // floor id.
        onMessageAdded(dialogId, item);
    }

    @Override
    public void onUserUpdated(app.messages.User user) {
        MessagesAsListLoader loader = (MessagesAsListLoader) target;
        // The loader's own method is posted, so adapter items are refreshed on every user change.
        loader.postToView(loader::updateAdapterItems);
    }

    @Override
    public void onTimeRange(long from, long to) {
        // Routed through onUpdateMessages, so these ranges are handled with containsNewMessages
        // false.
        onUpdateMessages(from, to);
    }

    @Override
    public void setIdle(boolean idle) {
        // idle true takes the empty-notification branch of onExConversationHandled.
        onExConversationHandled(idle);
    }

    @Override
    public void showError(int messageRes) {
        ((MessagesAsListLoader) target).postToView(() -> android.widget.Toast.makeText(SdkInfra.instance.context, messageRes,
                android.widget.Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onHistoryScroll(int firstVisibleItem) {
        ((MessagesAsListLoader)target).postToView(new PositionTask(this, firstVisibleItem, 1));
    }

    @Override
    public void onWelcomeMessage(MessageItem message, LPWelcomeMessage userDefinedMessage, SharedHolder statsEvent) {
        ((MessagesAsListLoader)target).postToView(new WelcomeMessageTask(this, message, statsEvent, userDefinedMessage, 1));
    }

    @Override
    public void hideProgress() {
        ((ChatViewCallbacks) target).hideProgress();
    }

    @Override
    public void onSessionExpired() {
        ((ChatViewCallbacks) target).onSessionExpired();
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onError(String msg) {
        // Target is a FileDownloadTask; a task already marked failed is not failed a second time.
        if(FileDownloadTask.isFailed((FileDownloadTask)target))return;
        ((FileDownloadTask)target).handleFailure(new Exception(StringUtils.joinMessage("failed to generate url.",msg)));
    }

    @Override
    public void onTempUrlReceived(TempUrl tempUrl) {
        Logger2 logger = Logger2.instance;
        // The log tag joins the task label with the current thread.
        String threadName = StringUtils.startBuilder("DownloadFileTask").append(Thread.currentThread()).toString();

        StringUtils.appendAndLog(StringUtils.startBuilder("URL ready!!"), tempUrl.relativePath, logger, threadName);
        ((FileDownloadTask)target).localPath = tempUrl.relativePath;

        // Update file path in DB
        ((MainComponent) getInstance().target).fileTable.updateFilePath(((FileDownloadTask)target).fileRowId, ((FileDownloadTask)target).localPath);

        // Do not post actual work in case task is failed
        if(FileDownloadTask.isFailed((FileDownloadTask)target))return;


        // The file path is stored in the database even when the task has failed, but the download
        // only starts, with the URL's query parameters, when the failure check above passes.
        FileDownloadTask.startDownload((FileDownloadTask)target,tempUrl.queryParams);
    }
}
