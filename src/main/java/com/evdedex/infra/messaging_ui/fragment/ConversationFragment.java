/*
 * Shows one brand's conversation screen: it reads brand, authentication and view settings from the
 * fragment arguments, builds the message list, input bar and attachment menu, and forwards list,
 * file and feedback actions to the messaging controller. Each onResume creates or restarts a set
 * of local broadcast receivers and moves the controller to the foreground, and onPause stops them
 * and moves it to the background again. Runtime permission requests use request codes 1, 2 and 3.
 * After a grant, onRequestPermissionsResult goes on to the gallery, the file save or the camera.
 * Feedback, secured form and full image screens are child fragments added to one child container
 * on the back stack, and each change is reported to the host activity. The lifecycle order
 * matters: onCreate builds brandIdProvider, onViewCreated binds views, and onActivityCreated
 * builds viewController, which onResume uses without a null check.
 */
package com.evdedex.infra.messaging_ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evdedex.api.response.model.UserProfile;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.Csat;
import com.evdedex.api.response.types.DialogType;
import com.evdedex.api.sdk.PermissionType;
import com.evdedex.infra.Command;
import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.ForegroundManager;
import com.evdedex.infra.LPAuthenticationParams;
import com.evdedex.infra.LocalBroadcastReceiver;
import com.evdedex.infra.SdkInstance;
import com.evdedex.infra.badge.BadgeUtils;
import com.evdedex.infra.configuration.Configuration;
import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.infra.log.Logger;
import com.evdedex.infra.messaging_ui.MessagingResources;
import com.evdedex.infra.messaging_ui.MessagingUi;
import com.evdedex.infra.messaging_ui.dialog.NewUserDialog;
import com.evdedex.infra.messaging_ui.notification.NotificationController;
import com.evdedex.infra.messaging_ui.screens.CaptionPreviewActivity;
import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;
import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;
import com.evdedex.infra.messaging_ui.uicomponents.ScrollDownIndicator;
import com.evdedex.infra.messaging_ui.uicomponents.ScrollIndicator;
import com.evdedex.infra.messaging_ui.uicomponents.controllers.ConversationViewController;
import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;
import com.evdedex.infra.messaging_ui.utils.ConversationScreenUtils;
import com.evdedex.infra.messaging_ui.utils.LpFileProvider;
import com.evdedex.infra.messaging_ui.view.adapter.MessageListActionListener;
import com.evdedex.infra.messaging_ui.view.adapter.contextual.ActivityProvider;
import com.evdedex.infra.messaging_ui.view.adapter.contextual.ContextualBehavior;
import com.evdedex.infra.messaging_ui.view.adapter.contextual.ImageActionListener;
import com.evdedex.infra.messaging_ui.view.adapter.contextual.PopupContextualBehavior;
import com.evdedex.infra.messaging_ui.view.adapter.contextual.ToolbarContextualBehavior;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.infra.model.types.ChatState;
import com.evdedex.infra.preferences.Preferences;
import com.evdedex.infra.ui.view.uicomponents.BrandIdProvider;
import com.evdedex.infra.ui.view.uicomponents.ConnectionChangeListener;
import com.evdedex.infra.ui.view.uicomponents.EnterMessageListener;
import com.evdedex.infra.ui.view.utils.ViewUtils;
import com.evdedex.infra.utils.AccessibilityUtils;
import com.evdedex.infra.utils.FileUtils;
import com.evdedex.infra.utils.ImageUtils;
import com.evdedex.messaging.MessagingController;
import com.evdedex.messaging.MessagingFactory;
import com.evdedex.messaging.background.filesharing.FileSharingType;
import com.evdedex.messaging.commands.SubmitCsatCommand;
import com.evdedex.messaging.model.BrandConnectionData;
import com.evdedex.messaging.model.Dialog;
import com.evdedex.messaging.model.MessagingUserProfile;
import com.evdedex.messaging.model.QuickRepliesStore;
import com.evdedex.messaging.model.WelcomeMessageWriter;
import com.evdedex.messaging.network.handlers.AgentTypingEvents;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This fragment wraps and displays the messages list.
 * A typical bundle should contain the brand id, the authentication key and in some cases the read only flag.
 */
public class ConversationFragment extends Fragment implements MessageListActionListener, ImageActionListener, ConnectionStatusListener, ScreenVisibilityListener {
    /**
     * Used as the log tag and also as the tag under which NewUserDialog is shown.
     */
    public static final String TAG = ConversationFragment.class.getSimpleName();

    /**
     * Request code given to startActivityForResult by startGallery. onActivityResult uses it to
     * tell a gallery pick apart from a camera capture.
     */
    private static final int ACTION_PICK_IMAGE = 1545;
    /**
     * Request code given to startActivityForResult by startCamera. It sends the result to the
     * branch that reads the photo Uri back from preferences.
     */
    private static final int ACTION_CAPTURE_IMAGE = 1546;

    /**
     * Read from the arguments in onCreate and again in initConversationProvider. The default
     * provider returns it as both the brand id and the target id.
     */
    protected String brandId;
    protected LPAuthenticationParams authParams;
    protected ConversationViewParams viewParams;
    /**
     * Assigned in onActivityCreated. From then on it holds either the activity or a NoOp, so every
     * later call on it works without a null check.
     */
    protected ConversationFragmentHost fragmentHost;
    protected TextView emptyView;
    /**
     * Built at the end of startConversationUI. If onActivityCreated removes the fragment before
     * that step, it stays null, which is why onPause and onDestroy check it.
     */
    protected ConversationViewController viewController;
    /**
     * Like the other receivers, it is built once on the first onResume, restarted on later resumes
     * and stopped in onPause.
     */
    protected LocalBroadcastReceiver connectionReceiver;
    protected LocalBroadcastReceiver unauthenticatedReceiver;
    protected LocalBroadcastReceiver conversationUpdateReceiver;
    /**
     * Restored from saved state in onCreateView and overwritten by hideKeyboard. submitRating
     * sends the CSAT rating for this id.
     */
    protected String conversationId;
    protected ChatMessageListRecyclerView messageListView;
    protected ContextualBehavior contextualBehavior;
    protected BrandIdProvider brandIdProvider;
    protected FullImageFragment fullImageFragment;
    /**
     * Last socket-ready state seen. The connection receiver calls handleConnectionChange only when
     * a broadcast differs from it, and onResume reseeds it from the controller.
     */
    boolean connected;
    protected LocalBroadcastReceiver formUrlReceiver;
    protected LocalBroadcastReceiver dialogReceiver;
    private boolean sdkMode;
    protected RelativeLayout enterMsgContainer;
    protected AmsEnterMessage enterMessage;
    /**
     * Layout manager state of the message list. It is saved in onSaveInstanceState and restored in
     * startConversationUI, then given to messageListView.init so the scroll position comes back.
     */
    private Parcelable recyclerViewState;
    private ConnectionStatusController connectionStatus;
    protected LocalBroadcastReceiver messagingReceiver;
    private AttachmentMenu attachmentMenu;
    /**
     * Restored in onCreate and passed to the contextual behavior constructor. It is false on first
     * creation.
     */
    private boolean contextualFileState;
    /**
     * Null on first creation, or the saved selection list after recreation. Passed to the
     * contextual behavior constructor.
     */
    private ArrayList contextualState = null;
    /**
     * Requested with request code 1 by ensureStoragePermission, for both the gallery and file
     * saving.
     */
    private static String[] storagePermissions = new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };
    /**
     * Requested with request code 3 before audio recording. All three entries must be granted for
     * allGranted to succeed.
     */
    static String[] storageAndAudioPermissions = new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO };
    /**
     * Set in startConversationUI only when both typing-related configuration flags are true.
     * setAgentTyping ignores every update while it is false.
     */
    private boolean announceAgentTyping;
    /**
     * Set first from the arguments in onCreate, then from view params. onCreateView may replace it
     * with the saved value, and onViewCreated uses it to hide or show the input bar.
     */
    private boolean readOnly = false;


    static {
        // Runs once when the class loads, before any layout is inflated, so that AppCompat can
        // load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Create a new instance of {@link ConversationFragment} with all needed arguments
     *
     * @param brandId    Brand ID to connect to
     * @param authParams Authentication parameters
     * @param viewParams Conversation view parameters
     */
    public static ConversationFragment newInstance(String brandId, LPAuthenticationParams authParams, ConversationViewParams viewParams) {
        // The values go into the arguments bundle because the framework hands the same bundle to a
        // recreated fragment, and onCreate reads them back under these exact keys. viewParams must
        // be non-null here because its readOnly field is read directly.
        Bundle arguments = new Bundle();

        // save brand Id and other extras into arguments to survive fragment recreation (as much as possible)
        arguments.putString("brand_id", brandId);
        // LPAuthenticationParams and ConversationViewParams are stored as Parcelables, so both
        // types must be Parcelable.
        arguments.putParcelable("auth_key", authParams);
        arguments.putBoolean("read_only", viewParams.readOnly);
        arguments.putParcelable("view_params", viewParams);

        // mark as SDK mode launch
        arguments.putBoolean("SDKMode", true);

        // Setting the arguments before the fragment is attached is what lets onCreate read every
        // value with getArguments.
        ConversationFragment newFragment = new ConversationFragment();
        newFragment.setArguments(arguments);

        return newFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved instance state is read before the arguments, so the contextual selection is ready
        // when the behavior is built below.
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            contextualState = savedInstanceState.getParcelableArrayList("bundle_contextual_behavior_state");
            contextualFileState = savedInstanceState.getBoolean("bundle_contextual_behavior_state_file", false);
            Logger.debug(TAG, "onCreate() called with: savedInstanceState = []" + "conntextualData" + contextualState.size());
        }

        // read fragment arguments into fields
        brandId = getArguments().getString("brand_id");
        authParams = getArguments().getParcelable("auth_key");
        readOnly = getArguments().getBoolean("read_only");
        viewParams = getArguments().getParcelable("view_params");
        // When view params exist, their readOnly value overrides the separate read_only argument.
        // newInstance writes both from the same source.
        if (viewParams != null) {
          readOnly = viewParams.readOnly;
        }
        sdkMode = getArguments().getBoolean("SDKMode", false);

        // Builds brandIdProvider. onViewCreated hands it to the input bar, and the receivers and
        // startConversationUI depend on it, so it has to exist before the view is created.
        initConversationProvider();

        // Set contextual behavior
        if(Configuration.getBoolean(MessagingResources.bool.contextual_menu_on_toolbar)){
            contextualBehavior = new ToolbarContextualBehavior(this, contextualState, contextualFileState);
        } else {
            contextualBehavior = new PopupContextualBehavior(this, contextualState, contextualFileState);
        }
    }

    /**
     * Marks the screen visible for ConversationScreenUtils. It also gives the contextual behavior
     * a provider that returns the current activity on each call instead of a fixed reference.
     */
    @Override
    public void onStart() {
        super.onStart();
        /** Mark the conversation screen as visible */
        ConversationScreenUtils.setConversationScreenVisible(true);

        contextualBehavior.setActivityProvider(new ActivityProvider() {
            @Override
            public Activity provideActivity() {
                return getActivity();
            }
        });

    }

    /**
     * Removes the activity provider, so the contextual behavior cannot reach the activity while
     * the fragment is stopped. onStart sets it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        contextualBehavior.setActivityProvider(null);
    }

    /**
     * Inflates the layout without attaching it to the container, because the fragment manager
     * attaches the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView = " + brandId);

        View view = inflater.inflate(MessagingResources.layout.lpmessaging_ui_fragment_conversation, container, false);

        // restore all state fields from bundle
        if (savedInstanceState != null) {
            conversationId = savedInstanceState.getString("bundle_conversation_id");
            readOnly = savedInstanceState.getBoolean("read_only");
        }

        // the background color is set only when not launched in SDK mode
        if (!sdkMode) {
            view.setBackgroundColor(getResources().getColor(MessagingResources.color.conversation_background));

        }

        return view;
    }

    /**
     * Binds the view fields and sets up the input bar and attachment menu. The list is initialised
     * later in startConversationUI, because that step needs the controller to be ready.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enterMsgContainer = (RelativeLayout) view.findViewById(MessagingResources.id.lpui_list_enter_msg_container);
        attachmentMenu =  (AttachmentMenu) view.findViewById(MessagingResources.id.attachment_menu);
        messageListView = (ChatMessageListRecyclerView) view.findViewById(MessagingResources.id.lpui_recycler_view);
        emptyView = (TextView) view.findViewById(MessagingResources.id.lpui_recycler_view_empty_view);


        // The RecyclerView keeps this many off-screen item views from configuration so it does not
        // rebind them while scrolling.
        int cacheSize = Configuration.getInteger(MessagingResources.integer.recycler_view_cache_size);
        messageListView.setItemViewCacheSize(cacheSize);
        Logger.debug(TAG, "onViewCreated: Set RecyclerView cache size to " + cacheSize);

        ViewUtils.applyBackgroundColor(enterMsgContainer, MessagingResources.color.conversation_background);

        enterMessage = (AmsEnterMessage) view.findViewById(MessagingResources.id.lpui_enter);
        enterMessage.setBrandIdProvider(brandIdProvider);
        // Before recording on API 23 and above, this checks write storage and record audio
        // permissions. If either is missing, it reports an AUDIO permission request, asks for all
        // three permissions with code 3 and drops the recording action. Code 3 in
        // onRequestPermissionsResult only reports denials and starts nothing.
        enterMessage.setEnterMessageListener(new EnterMessageListener() {
            @Override
            public void onBeforeAudioRecording(Command recordAction) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Activity activity = getActivity();
                    boolean writePermission = PackageManager.PERMISSION_GRANTED ==
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    boolean audioPermission = PackageManager.PERMISSION_GRANTED ==
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
                    if (!writePermission || !audioPermission) {
                        MessagingFactory.getInstance().getController().eventsProxy.onPermissionRequested(PermissionType.AUDIO);
                        requestPermissions(storageAndAudioPermissions, 3);
                        return;
                    }
                }

                recordAction.execute();
            }
        });
        // A read-only conversation hides the input bar completely, so the attachment menu cannot
        // be opened either.
        enterMessage.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        enterMessage.setOverflowMenu(attachmentMenu);



        // Both menu actions hide the menu before they check permissions, so the menu is closed
        // even while a permission dialog is showing.
        attachmentMenu.setListener(new AttachmentMenu.Listener() {
            @Override
            public void onGalleryClicked() {
                attachmentMenu.hide();
                // Below API 23 permissions are granted at install, so the check is skipped.
                // Otherwise ensureStoragePermission returns false after it starts a request, and
                // the code 1 result opens the gallery once the permission is granted.
                if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ensureStoragePermission(getActivity())) {
                    startGallery();
                }
            }

            @Override
            public void onCameraClicked() {
                attachmentMenu.hide();
                // CAMERA is checked and requested only when the manifest declares it, because the
                // system cannot grant a permission the manifest lacks. Example: no CAMERA
                // declared, write granted; cameraPermission is true, so the camera starts at once.
                // If write is missing, only write is requested with code 2.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Activity activity = getActivity();
                    boolean writePermission;
                    boolean cameraPermission;
                    boolean cameraDeclared = isPermissionDeclared(activity, Manifest.permission.CAMERA);
                    writePermission = PackageManager.PERMISSION_GRANTED ==
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    cameraPermission = !cameraDeclared || PackageManager.PERMISSION_GRANTED ==
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
                    if (!writePermission || !cameraPermission) {
                        MessagingFactory.getInstance().getController().eventsProxy.onPermissionRequested(PermissionType.PHOTO);

                        requestPermissions(cameraDeclared ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                        return;
                    }
                }
                startCamera();
            }

        });

        // Only looked up here. onResume attaches this fragment as its listener and starts it
        // listening, and onPause stops it.
        connectionStatus = (ConnectionStatusController) view.findViewById(MessagingResources.id.lpmessaging_ui_connection_status_view);
    }

    /**
     * The host is assigned first, so child fragment calls made later find it. If MessagingUi is
     * not initialized, the fragment removes itself and returns before startConversationUI, so
     * viewController and the list are never set up.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger.debug(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        assignFragmentHostActivity();
        boolean isInitialized = MessagingUi.getInstance().isInitialized();
        Logger.debug(TAG, "onActivityCreated isInitialized = " + isInitialized);

        if (!isInitialized) {
            Logger.debug(TAG, "onActivityCreated removing fragment! ");
            getActivity().getSupportFragmentManager().beginTransaction().remove(ConversationFragment.this).commit();
            return;
        }

        startConversationUI(savedInstanceState);
    }

    /**
     * Every key here is read back on recreation: the id and readOnly in onCreateView, the list
     * state in startConversationUI and the contextual entries in onCreate. messageListView must
     * already be bound, so this runs only after the view exists.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("bundle_conversation_id", conversationId);
        outState.putBoolean("read_only", readOnly);
        outState.putParcelable("chat_messaging_list_recycler_view_state", messageListView.getLayoutManager().onSaveInstanceState());
        outState.putParcelableArrayList("bundle_contextual_behavior_state", contextualBehavior.getState());
        outState.putBoolean("bundle_contextual_behavior_state_file", contextualBehavior.getFileState());

        super.onSaveInstanceState(outState);
    }

    /**
     * Sends one connection state to the input bar, the list, the activity when it implements
     * ConnectionChangeListener, and an attached feedback fragment. Only a connected state also
     * marks the chat ACTIVE and refreshes conversations.
     */
    private void handleConnectionChange(boolean connected) {
        Logger.debug(TAG, "onConnectionChanged isConnected = " + connected);
        enterMessage.onConnectionChanged(connected);
        if (messageListView != null) {
            messageListView.onConnectionChanged(connected);
        }


        if (connected) {
            // brandId is passed both as the brand and as the target argument.
            MessagingFactory.getInstance().getController().changeChatState(brandId, brandId, ChatState.ACTIVE);
            String serverConversationId = "";
            // When there is no active dialog, the refresh is sent an empty conversation id instead
            // of null.
            Dialog latestServerConversation = MessagingFactory.getInstance().getController().dialogsController.getActiveDialog();
            if (latestServerConversation != null) {
                serverConversationId = latestServerConversation.conversationId;
            }
            MessagingFactory.getInstance().getController().conversationsController.refreshConversations(brandId, serverConversationId);
        }

        if (getActivity() instanceof ConnectionChangeListener) {
            ((ConnectionChangeListener) this.getActivity()).onConnectionChanged(connected);
        }

        FeedbackFragment feedbackFragment = getFeedbackFragment();
        if (feedbackFragment != null) {
            feedbackFragment.onConnectionChanged(connected);
        }
    }

    /***
     * Ensures the {@link Manifest.permission#WRITE_EXTERNAL_STORAGE} permission is granted
     * @param activity
     * @return {@code true} if the permission is already granted, {@code false} if runtime permission was requested
     */
    public final boolean ensureStoragePermission(Activity activity) {
        // Used by the gallery and by requestSaveFile. Both share request code 1, so
        // onRequestPermissionsResult tells them apart by the per-brand
        // pref_save_file_with_permissions flag that requestSaveFile sets.
        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        }
        MessagingFactory.getInstance().getController().eventsProxy.onPermissionRequested(PermissionType.PHOTO);
        int REQUEST_CODE_STORAGE_PERMISSIONS = 1;
        requestPermissions(storagePermissions, REQUEST_CODE_STORAGE_PERMISSIONS);

        return false;
    }

    /***
     * Checks if a specific permission was declared in the app manifest
     */
    static boolean isPermissionDeclared(Context context, String permName) {
        // Reads the manifest's requestedPermissions through PackageInfo with GET_PERMISSIONS. A
        // package with no permissions gives a null array, and a failed lookup gives
        // NameNotFoundException; both return false.
        String pkgName = context.getPackageName();
        try {
            int flags = android.content.pm.PackageManager.GET_PERMISSIONS;
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(pkgName, flags);
            String[] permissions = pkgInfo.requestedPermissions;
            if (permissions != null) {
                for (String permission : permissions) {
                    if (permission.equals(permName)) {
                        return true;
                    }

                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // doing nothing
        }
        return false;
    }

    /**
     * permType stays 0 when the request code is not 1, 2 or 3, and such results are only logged. A
     * grant for codes 1 and 2 continues the action that was waiting and returns at once, so denial
     * reporting runs only for refusals.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int permType = 0;
        boolean isGranted;
        switch (requestCode) {
            case 1: {
                Logger.debug(TAG, "permission result = " + (grantResults.length > 0 ? String.valueOf(grantResults[0]) : "none"));
                // The flag is read and cleared at once, so a later gallery request on code 1 does
                // not save the old file again. The stored path is read only when the flag was set.
                boolean saveFile = Preferences.getInstance().getBoolean("pref_save_file_with_permissions", brandId, false);
                Preferences.getInstance().setBoolean("pref_save_file_with_permissions", brandId, false);
                // If request is cancelled, the result arrays are empty.
                if (allGranted(grantResults)) {
                    // permission was granted
                    if (saveFile) {
                        String filePath = Preferences.getInstance().getString("pref_save_file_path", brandId, (String)null);
                        saveFileToDownloads(filePath);
                    } else {
                        // permission was granted, open gallery
                        startGallery();
                    }
                    return;
                } else {
                    permType = PermissionType.PHOTO;
                }
                break;
            }
            case 2: {
                // If request is cancelled, the result arrays are empty.
                if (allGranted(grantResults)) {
                    // permission was granted, open camera
                    startCamera();
                    return;
                } else {
                    permType = PermissionType.PHOTO;
                }
                break;
            }
            case 3:
                // permission is for Audio recording only
                isGranted = allGranted(grantResults);
                if (isGranted) {
                    return;
                }
                permType = PermissionType.AUDIO;
                break;

        }

        if(permType == 0){
            Logger.warn(TAG, "onRequestPermissionsResult: permissionType was not set");
            return;
        }

        // The rationale check always looks at WRITE_EXTERNAL_STORAGE, whatever was requested. A
        // true result is reported as a plain denial. Otherwise, a denied first result is reported
        // as permanent, and an empty (cancelled) result reports nothing.
        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (showRationale) {
            // user pressed 'deny'
            MessagingFactory.getInstance().getController().eventsProxy.onPermissionDenied(permType, false);
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // user pressed 'deny' with flag 'do not show this again'
            // or
            // user pressed to access the gallery anytime afterwards
            Logger.debug(TAG, "User pressed 'deny' with flag 'do not show this again' or just pressed to access the gallery anytime afterwards");

            MessagingFactory.getInstance().getController().eventsProxy.onPermissionDenied(permType, true);
        }
    }

    /**
     * Returns false for an empty array, which is what a cancelled request delivers, and true only
     * when every entry is granted. Example: {GRANTED, DENIED} returns false at the second entry,
     * and {GRANTED, GRANTED} returns true.
     */
    private static boolean allGranted(int[] grantResults) {
        boolean isAudioEnabled = false;
        if (grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        return isAudioEnabled;
    }

    private void startGallery() {
        // start gallery with picture only filter
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhotoIntent.setType("image/*");

        Logger.debug(TAG, "startGallery: starting gallery");
        MessagingFactory.getInstance().getController().moveToBackground(brandId, Configuration.getInteger(MessagingResources.integer.background_timeout_long_ms));

        startActivityForResult(pickPhotoIntent, ACTION_PICK_IMAGE);
    }

    /**
     * Starts the camera to capture a photo.
     * This method should only be called after {@link ConversationFragment#ensureStoragePermission(Activity)} return true
     */
    public final void startCamera() {
        // Runs only when some activity can handle ACTION_IMAGE_CAPTURE, so nothing happens on a
        // device without a camera app. The output Uri is stored per brand under pref_lp_photo
        // because onActivityResult reads it back from there, not from the result intent. If file
        // creation throws IOException, the camera is not started.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                Uri fullPhotoUri = ImageUtils.createImageFileForCamera(getContext(), brandId);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fullPhotoUri);

                Preferences.getInstance().setString("pref_lp_photo", brandId, fullPhotoUri.toString());

                Logger.debug(TAG, "startCamera: starting camera");
                MessagingFactory.getInstance().getController().moveToBackground(brandId, Configuration.getInteger(MessagingResources.integer.background_timeout_long_ms));

                // Below API 21 each package that can handle the capture gets explicit read and
                // write access to the output Uri. onActivityResult revokes it on the same API
                // levels.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        List<ResolveInfo> resInfoList = getContext().getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        for(ResolveInfo resolve : resInfoList){
                            String packageName = resolve.activityInfo.packageName;
                            getContext().grantUriPermission(packageName, fullPhotoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                }

                Logger.debug(TAG, "startCamera: imageUri = " + fullPhotoUri);
                startActivityForResult(takePictureIntent, ACTION_CAPTURE_IMAGE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only RESULT_OK for one of the two request codes is handled, so cancelled or unrelated
     * results do nothing. Both branches work out the image rotation from a file path and then open
     * the caption preview with the Uri. The fromCamera flag is true only for a capture.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String photoPath = null;
        int imageOrientation = -1;
        Logger.debug(TAG, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug(TAG, "onActivityResult: resultCode = " + resultCode);
        if (requestCode == ACTION_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }

            Activity activity = getActivity();
            // The file path is resolved only to read the rotation. The preview itself gets the
            // original content Uri.
            String imagePath = ImageUtils.getImagePath(activity, data.getData());
            imageOrientation = ImageUtils.getImageRotation(imagePath, false);
            startCaptionPreview(data.getData(), imageOrientation, false);

        } else if (requestCode == ACTION_CAPTURE_IMAGE && resultCode == Activity.RESULT_OK) {
            // If the stored Uri is missing, the method logs an error and returns without opening a
            // preview.
            photoPath = Preferences.getInstance().getString("pref_lp_photo", brandId, (String)null);

            if (photoPath == null) {
                Logger.error(TAG, "onActivityResult: image URI from preferences is null");
                return;
            }
            Uri imageUri = Uri.parse(photoPath);
            Activity activity = getActivity();
            String imagePath = ImageUtils.getImagePath(activity, imageUri);
            imageOrientation = ImageUtils.getImageRotation(imagePath, true);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                Context context = getContext();
                context.revokeUriPermission(imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startCaptionPreview(Uri.parse(photoPath), imageOrientation, true);
        }
    }

    /**
     * Everything the preview screen needs goes into the extras, including the target id from
     * brandIdProvider. It is started through the activity without a request code, so no result
     * comes back here. The controller is moved to the background with the short timeout first.
     */
    private void startCaptionPreview(Uri imageUri, int imageOrientation, boolean fromCamera) {
        Intent intent = new Intent(getContext(), CaptionPreviewActivity.class);
        intent.putExtra("BRAND_ID", brandId);
        intent.putExtra("TARGET_ID", brandIdProvider.getTargetId());
        intent.putExtra("IMAGE_URI", imageUri.toString());
        intent.putExtra("IMAGE_ORIENTATION", imageOrientation);
        intent.putExtra("IMAGE_FROM_CAMERA", fromCamera);
        intent.putExtra("AUTH_KEY", authParams);
        intent.putExtra("VIEW_PARAMS", viewParams);

        Logger.debug(TAG, "startUploadPhoto: starting CaptionPreviewActivity");
        MessagingFactory.getInstance().getController().moveToBackground(brandId, Configuration.getInteger(MessagingResources.integer.background_timeout_short_ms));

        getActivity().startActivity(intent);
    }

    /**
     * If ConversationScreenUtils asks for the screen to be hidden, the flag is reset and the
     * fragment removes itself before any receiver is built. That is why onPause checks
     * connectionReceiver for null before it stops them.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.debug(TAG, "onResume: ");
        ConversationScreenUtils.setConversationPaused(false);
        if (ConversationScreenUtils.shouldHideConversation()) {
            Logger.info(TAG, "Hiding the conversation screen");
            ConversationScreenUtils.resetHideConversation();
            getActivity().getSupportFragmentManager().beginTransaction().remove(ConversationFragment.this).commit();
            return;
        }

        // On socket-ready broadcasts for this brand, the value is compared with the cached
        // connected flag, so repeated identical states do not trigger handleConnectionChange
        // again. Broadcasts of the other action go straight to the input bar.
        if (connectionReceiver == null) {
            connectionReceiver = new LocalBroadcastReceiver.Builder().addAction("BROADCAST_KEY_SOCKET_READY_ACTION")
                    .addAction("BROADCAST_AMS_CONNECTION_UPDATE_ACTION").build(new LocalBroadcastReceiver.ReceiveListener() {
                        @Override
                        public void onReceive2(Context context, Intent intent) {
                            String receivedBrandId = intent.getStringExtra("BROADCAST_KEY_BRAND_ID");

                            if (intent.getAction().equals("BROADCAST_KEY_SOCKET_READY_ACTION") && brandId.equals(receivedBrandId)) {
                                boolean connected = intent.getBooleanExtra("BROADCAST_KEY_SOCKET_READY_EXTRA", false);
                                Logger.info(TAG, "Connection changed! new status: " + connected + " last status: " + ConversationFragment.this.connected);
                                if (ConversationFragment.this.connected != connected) {
                                    ConversationFragment.this.connected = connected;
                                    handleConnectionChange(connected);

                                }
                                return;

                            } else if (intent.getAction().equals("BROADCAST_AMS_CONNECTION_UPDATE_ACTION") && brandId.equals(receivedBrandId)) {
                                boolean isConnected = intent.getBooleanExtra("BROADCAST_AMS_CONNECTION_UPDATE_EXTRA", false);
                                enterMessage.onAmsConnectionUpdate(isConnected);
                            }
                        }
                    }
            );
        }
        connectionReceiver.start();

        if (conversationUpdateReceiver == null) {

            // Acts only on broadcasts whose target id matches brandIdProvider. A closed
            // conversation scrolls the list to it. A CSAT update decodes the state as an ordinal
            // index into ConversationState.values() and the show status through fromValue, then
            // passes both to handleDialogUpdate.
            conversationUpdateReceiver = new LocalBroadcastReceiver.Builder().addAction("BROADCAST_UPDATE_CSAT_CONVERSATION").addAction("BROADCAST_UPDATE_CONVERSATION_CLOSED").build(new LocalBroadcastReceiver.ReceiveListener() {
                public void onReceive2(Context context, Intent i) {

                    String targetId = i.getStringExtra("CONVERSATION_TARGET_ID");
                    Logger.debug(TAG, "Got update on brand " + targetId);
                    if (brandIdProvider.getTargetId().equals(targetId) && i.getAction() != null) {
                        if (i.getAction().equals("BROADCAST_UPDATE_CONVERSATION_CLOSED")) {
                            String conversationId = i.getStringExtra("CONVERSATION_ID");
                            String agentId = i.getStringExtra("CONVERSATION_ASSIGNED_AGENT");
                            scrollToItem(conversationId);
                        } else if (i.getAction().equals("BROADCAST_UPDATE_CSAT_CONVERSATION")) {
                            String conversationId = i.getStringExtra("CONVERSATION_ID");
                            ConversationState conversationState = ConversationState.values()[i.getIntExtra("CONVERSATION_STATE", -1)];
                            Csat.ShowStatus shown = Csat.ShowStatus.fromValue(i.getIntExtra("CONVERSATION_SHOWED_CSAT", Csat.ShowStatus.NO_VALUE.value));
                            String agentId = i.getStringExtra("CONVERSATION_ASSIGNED_AGENT");

                            handleDialogUpdate(conversationId, conversationState, shown, agentId);
                        }
                    }
                }
            });
        } else {
            conversationUpdateReceiver.start();
        }

        if (dialogReceiver == null) {

            // Same target filter as above. Only the dialog-closed action does anything here: it
            // scrolls the list to that dialog.
            dialogReceiver = new LocalBroadcastReceiver.Builder().addAction("BROADCAST_UPDATE_CSAT_DIALOG").addAction("BROADCAST_UPDATE_DIALOG_CLOSED").build(new LocalBroadcastReceiver.ReceiveListener() {
                public void onReceive2(Context context, Intent i) {

                    String targetId = i.getStringExtra("KEY_DIALOG_TARGET_ID");
                    Logger.debug(TAG, "Got update on brand " + targetId);
                    if (brandIdProvider.getTargetId().equals(targetId) && i.getAction() != null) {
                        if (i.getAction().equals("BROADCAST_UPDATE_DIALOG_CLOSED")) {
                            String dialogId = i.getStringExtra("DIALOG_ID");
                            String agentId = i.getStringExtra("KEY_DIALOG_ASSIGNED_AGENT");
                            scrollToMessage(dialogId);
                        }
                    }
                }
            });
        } else {
            dialogReceiver.start();
        }

        if (formUrlReceiver == null) {
            // A non-empty url opens a SecuredFormFragment in the child container unless one is
            // already added. A stale instance that is not added is removed first, and the pending
            // transactions run at once, so the new fragment is the only one under that tag. The
            // back stack entry lets back close the form.
            formUrlReceiver = new LocalBroadcastReceiver.Builder().addAction("BROADCAST_UPDATE_FORM_URL")
                    .build(new LocalBroadcastReceiver.ReceiveListener() {
                        @Override
                        public void onReceive2(Context context, Intent intent) {
                            Logger.debug(TAG, "Got PCI update onBroadcastReceived");
                            if (intent != null) {
                                // Show the form to the user. PCI
                                String formUrl = intent.getStringExtra("url");
                                String formInvitationId = intent.getStringExtra("invitation_id");
                                String formTitle = intent.getStringExtra("form_title");

                                if (!formUrl.isEmpty()) {
                                    // Show the widget
                                    SecuredFormFragment child = getSecuredFormFragment();

                                    if (child == null || !child.isAdded()) {
                                        if (child != null && !child.isAdded()) {
                                            FragmentManager fm = getChildFragmentManager();
                                            FragmentTransaction ft = fm.beginTransaction();
                                            ft.remove(child);
                                            ft.commit();
                                            getChildFragmentManager().executePendingTransactions();
                                        }

                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", formUrl);
                                        bundle.putString("invitation_id", formInvitationId);
                                        bundle.putString("form_title", formTitle);
                                        child = new SecuredFormFragment();
                                        child.setArguments(bundle);
                                        FragmentManager fm = getChildFragmentManager();
                                        FragmentTransaction ft = fm.beginTransaction();
                                        ft.setCustomAnimations(MessagingResources.anim.lpmessaging_ui_slide_in,
                                                MessagingResources.anim.lpmessaging_ui_slide_out,
                                                MessagingResources.anim.lpmessaging_ui_slide_in,
                                                MessagingResources.anim.lpmessaging_ui_slide_out);

                                        ft.add(MessagingResources.id.lpui_fragment_child_container, child, SecuredFormFragment.TAG);
                                        ft.addToBackStack(SecuredFormFragment.TAG);

                                        // Hides the input bar from accessibility services before
                                        // the form is committed, so their focus stays on the form.
                                        updateAccessibilityImportance();

                                        ft.commit();
                                    }

                                }
                            }
                        }
                    });
        } else {
            formUrlReceiver.start();
        }

        // Status updates reach this fragment through its ConnectionStatusListener methods until
        // onPause calls stopListening.
        connectionStatus.setListener(this);
        connectionStatus.startListening();


        if (messagingReceiver == null) {
            // Typing broadcasts pass through setAgentTyping, so they are ignored unless
            // announceAgentTyping was enabled in startConversationUI.
            messagingReceiver = new LocalBroadcastReceiver.Builder()
                    .addAction(AgentTypingEvents.getAction())
                    .build(new LocalBroadcastReceiver.ReceiveListener() {
                        @Override
                        public void onReceive2(Context context, Intent intent) {
                            boolean isTyping = intent.getBooleanExtra(AgentTypingEvents.getIsTypingExtraKey(), false);
                            String agentNickname = intent.getStringExtra(AgentTypingEvents.getNicknameExtraKey());
                            setAgentTyping(isTyping, agentNickname);
                        }
                    });
        } else {
            messagingReceiver.start();
        }


        if (unauthenticatedReceiver == null) {
            // Each broadcast shows a new NewUserDialog through the parent fragment manager,
            // replacing the previous reference held in the field.
            unauthenticatedReceiver = new LocalBroadcastReceiver.Builder().addAction("LP_ON_UNAUTHENTICATED_USER_EXPIRED_INTENT_ACTION").build(new LocalBroadcastReceiver.ReceiveListener() {
                NewUserDialog dialog = null;
                public void onReceive2(Context context, Intent intent) {
                    dialog = NewUserDialog.newInstance();
                    dialog.show(getFragmentManager(), TAG);
                }
            });
        } else {
            unauthenticatedReceiver.start();
        }

        // Registers both the brand and the target id. onPause unregisters each one separately.
        ForegroundManager.getInstance().register(brandId, brandIdProvider.getTargetId());

        // Moving to the foreground clears this brand's notifications and its launcher badge while
        // the screen is visible.
        MessagingFactory.getInstance().getController().moveToForeground(brandId, authParams, viewParams);
        FragmentActivity activity = getActivity();
        NotificationController.instance.clearMessages(activity, brandId);
        BadgeUtils.clearBadge(activity, brandId);
        // The cached flag is seeded from the controller so that later broadcasts are compared with
        // the current state. handleConnectionChange then runs on every resume, so all views are
        // synchronised even when nothing changed.
        boolean isConnected = MessagingFactory.getInstance().getController().connectionController.isSocketReady(brandId);
        connected = isConnected;
        handleConnectionChange(isConnected);

        boolean isEnabled = MessagingFactory.getInstance().getController().connectionController.isAmsUpdated(brandId);
        enterMessage.onAmsConnectionUpdate(isEnabled);


        boolean isDialogClosed = false;
        BrandConnectionData activeConversationData = MessagingFactory.getInstance().getController().connectionController.getConnectionData(brandId);
        if (activeConversationData != null && activeConversationData.isDialogClosed()) {
            isDialogClosed = true;
        }

        boolean isShowAll = MessagingFactory.getInstance().getController().accountsController.shouldClearHistory(brandId);
        // The non-short-circuit OR yields true when history is to be cleared or the active dialog
        // is closed. Example: disconnected, history kept, dialog closed; showDisconnected(true)
        // shows the conversation button.
        boolean showConversationButton = isShowAll | isDialogClosed;

        ConnectionStatusController connectionStatusView = connectionStatus;

        if (isConnected) {
            connectionStatusView.showConnected();
        } else {
            connectionStatusView.showDisconnected(showConversationButton);

        }

        // No null check here: viewController exists only if startConversationUI ran in
        // onActivityCreated.
        viewController.onResume(brandId);

        if (messageListView!= null) {
            messageListView.onResume();
        }

    }

    /**
     * View params are given to the controller first, because shouldShowWelcomeMessage and
     * conversationViewParams.welcomeMessage are read from it. When a welcome message is due, it is
     * written, the messages are refreshed and its quick replies are saved for the brand.
     */
    private void startConversationUI(final Bundle savedInstanceState) {
        MessagingFactory.getInstance().getController().setConversationViewParams(viewParams);
        // Prepare welcome data
        MessagingController messagingController = MessagingFactory.getInstance().getController();
        if (messagingController.shouldShowWelcomeMessage(brandId)) {
            LPWelcomeMessage welcomeMessage = messagingController.conversationViewParams.welcomeMessage;
            new WelcomeMessageWriter(MessagingFactory.getInstance().getController()).addWelcomeMessage(brandId, welcomeMessage);
            messagingController.messagesController.refresh();
            QuickRepliesStore.save(brandId, welcomeMessage.getQuickReplies(false));
        }

        // After recreation, the saved list position is restored. An existing feedback child is
        // announced to the host again so the host shows it as the open child.
        if (savedInstanceState != null) {
            recyclerViewState = savedInstanceState.getParcelable("chat_messaging_list_recycler_view_state");
            FeedbackFragment  child = getFeedbackFragment();
            if (child!= null) {
                fragmentHost.setChildFragment(true, child);
            }
        }

        // When the indicator is disabled, a NoOp is used instead, so the list always receives a
        // non-null indicator.
        ScrollIndicator scrollDownIndicator;
        if (Configuration.getBoolean(MessagingResources.bool.scroll_down_indicator_enabled)) {
            scrollDownIndicator = (ScrollDownIndicator) getView().findViewById(MessagingResources.id.lpui_scroll_down_indicator);
        } else {
            scrollDownIndicator = new ScrollIndicator.NoOp();
        }

        messageListView.init(MessagingFactory.getInstance().getController(), brandIdProvider.getBrandId(), emptyView, scrollDownIndicator, contextualBehavior, recyclerViewState, this);

        // Check if we should announce agent is typing message
        announceAgentTyping = Configuration.getBoolean(MessagingResources.bool.announce_agent_typing) && Configuration.getBoolean(MessagingResources.bool.show_agent_typing_in_message_bubble);

        // Built last. onResume and hideKeyboard both depend on it.
        viewController = new ConversationViewController(getActivity(), getResources(), getView(),brandIdProvider);


    }

    /**
     * Connection parameters are updated before connect, so the connection uses the current
     * authentication and view settings.
     */
    @Override
    public final void connectToBrand() {
        MessagingController messagingController = MessagingFactory.getInstance().getController();
        messagingController.updateConnectionParams(brandId, authParams, viewParams);
        Logger.debug(MessagingController.TAG, "Connecting to brand " + brandId);
        messagingController.connectionController.connect(brandId);
    }

    /**
     * Stops everything onResume started. If the account says history must be cleared, the
     * hidden-conversations preference and last update time are reset, all conversation data is
     * cleared and the controller goes to the background with a 0 timeout. Otherwise it uses the
     * short configured timeout.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger.debug(TAG, "onPause: ");

        ForegroundManager.getInstance().unregisterBrand(brandIdProvider.getBrandId());
        ForegroundManager.getInstance().unregisterTarget(brandIdProvider.getTargetId());

        // All receivers are created in the same onResume pass, so checking one of them covers all
        // of them.
        if (connectionReceiver != null) {
            connectionReceiver.stop();
            conversationUpdateReceiver.stop();
            dialogReceiver.stop();

            connectionStatus.stopListening();
            formUrlReceiver.stop();
            messagingReceiver.stop();
            unauthenticatedReceiver.stop();
        }
        if (viewController != null) {
            viewController.onPause();
        }

        if (MessagingFactory.getInstance().getController().accountsController.shouldClearHistory(brandId)) {
            Preferences.getInstance().removeValue("hide_closed_conversations", brandId);
            BrandConnectionData conversationData = MessagingFactory.getInstance().getController().connectionController.getConnectionData(brandId);
            if (conversationData != null) {
                conversationData.setLastUpdateTime(0L);
            }
            MessagingFactory.getInstance().getController().clearAllConversationData(brandId);
            MessagingFactory.getInstance().getController().moveToBackground(brandId, 0L);
        } else {
            MessagingFactory.getInstance().getController().moveToBackground(brandId, Configuration.getInteger(MessagingResources.integer.background_timeout_short_ms));
        }
        ConversationScreenUtils.setConversationPaused(true);

        if (enterMessage != null) {
            enterMessage.onPause();
        }

        if (messageListView != null) {
            // The typing indicator is turned off so it is not still showing when the user returns.
            messageListView.setAgentIsTyping(false, "");
            messageListView.onPause();
        }

    }

    /**
     * Scrolls the list to the given dialog id. The dialog-closed broadcast calls it.
     */
    protected final void scrollToMessage(String dialogId){
        messageListView.scrollToDialog(dialogId);
    }

    /**
     * Scrolls the list to the given conversation id. The conversation-closed broadcast calls it.
     */
    protected final void scrollToItem(final String sdkMessageId) {
        messageListView.scrollToConversation(sdkMessageId);
    }

    /**
     * CLOSE hides an attached secured form and the typing indicator. CSAT is offered only when the
     * show status is NOT_SHOWN and show_feedback is enabled; any other status hides the feedback
     * screen. OPEN also hides it, and any other state does nothing.
     */
    protected final void handleDialogUpdate(final String conversationId, ConversationState conversationState,
                                            Csat.ShowStatus conversationShowedCsat, final String agentId) {
        switch (conversationState) {
            case CLOSE:
                Logger.debug(TAG, "handle Dialog Update - conversation is closed. csatShowStatus = " + conversationShowedCsat);
                SecuredFormFragment securedFormFragment = getSecuredFormFragment();
                Logger.debug(TAG, "hideSecuredFormFragment, fragment = " + securedFormFragment);
                if (securedFormFragment != null && securedFormFragment.isAdded()) {
                    securedFormFragment.hide();
                }

                setAgentTyping(false, null);
                if (conversationShowedCsat == Csat.ShowStatus.NOT_SHOWN) {
                    Logger.info(TAG, "Dialog is closed.");
                    if (Configuration.getBoolean(MessagingResources.bool.show_feedback)) {
                        // the dialog was closed and the configuration allows
                        // showing the feedback fragment
                        final String brandId = this.brandId;
                        final MessagingController messaging = MessagingFactory.getInstance().getController();

                        // The conversation is marked CSAT-shown before the asynchronous queries
                        // start.
                        messaging.conversationsController.setCsatShown(brandId, conversationId);
                        messaging.dialogsController.queryDialogsByConversationId(conversationId)
                                .setCallback(new DataBaseCommand.QueryCallback() {
                                    @Override
                                    public void onResult(Object data) {
                                        // The flag becomes true when any dialog of the
                                        // conversation has type POST_SURVEY. In that case, or when
                                        // agentId is empty, only the keyboard is hidden and no
                                        // feedback screen appears.
                                        boolean preSurveyExists = false;
                                        for (Dialog convDisplayData : (ArrayList<Dialog>) data) {
                                            if (convDisplayData.dialogType == DialogType.POST_SURVEY) {
                                                preSurveyExists = true;
                                            }
                                        }

                                        if (!preSurveyExists && !TextUtils.isEmpty(agentId)) {
                                            // The profile result arrives through the UI callback.
                                            // If no profile is stored for the agent, nothing is
                                            // shown.
                                            messaging.usersController.queryUserProfile(agentId).setUiCallback(new DataBaseCommand.QueryCallback() {
                                                @Override
                                                public void onResult(Object data) {
                                                    UserProfile agentProfile = (MessagingUserProfile) data;
                                                    if (agentProfile != null) {
                                                        Logger.info(TAG, "Agent available, showing csat screen.");
                                                        hideKeyboard(conversationId);
                                                        showFeedbackFragment(agentProfile, conversationId);
                                                    }

                                                }
                                            }).execute();
                                        } else {
                                            // Post a runnable that hides the keyboard
                                            SdkInstance.instance.postOnMainThread(new Runnable() {
                                                // hideKeyboard touches views and the window, so it
                                                // is posted to the main thread from this database
                                                // callback.
                                                @Override
                                                public void run() {
                                                    hideKeyboard(conversationId);
                                                }
                                            });
                                        }
                                    }
                                })
                                .execute();
                    } else {
                        Logger.info(TAG, "show_feedback configuration is set to false");
                    }
                } else {
                    hideFeedbackFragment();
                }
                break;
            case OPEN:
                hideFeedbackFragment();
                break;
        }

    }

    /**
     * Both sub-controllers of viewController are cleared before the fragment is destroyed, then
     * the screen is marked not visible.
     */
    @Override
    public void onDestroy() {
        if (viewController != null) {
            viewController.secondaryController.clear();
            viewController.primaryController.clear();
        }

        Logger.debug(TAG, "onDestroy");
        super.onDestroy();

        /** Mark the conversation screen as not visible */
        ConversationScreenUtils.setConversationScreenVisible(false);
    }

    /**
     * An activity that does not implement ConversationFragmentHost gets a NoOp host, so the calls
     * on fragmentHost stay valid.
     */
    private void assignFragmentHostActivity() {
        Activity activity = getActivity();
        if (activity instanceof ConversationFragmentHost) {
            fragmentHost = (ConversationFragmentHost) activity;

        } else {
            fragmentHost = new ConversationFragmentHost.NoOp();
        }
    }

    /**
     * Besides hiding the keyboard, it records conversationId, which submitRating later uses. With
     * no focused view, the window's soft input mode is set to hidden. Otherwise the input method
     * manager hides the keyboard for the focused view's window token.
     */
    protected final void hideKeyboard(String conversationId) {
        this.conversationId = conversationId;

        viewController.primaryController.clear();

        Activity conversationActivity = getActivity();

        if (conversationActivity != null) {
            // Check if no view has focus:
            View currentFocusedView = conversationActivity.getCurrentFocus();
            if (currentFocusedView == null) {
                conversationActivity.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            } else {
                InputMethodManager inputManager = (InputMethodManager) conversationActivity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * The agent nickname becomes the feedback title, and the input bar is disabled until
     * hideFeedbackFragment enables it again. A stale, non-added instance is removed first and the
     * pending transactions run at once. The host is told about the new child before the
     * transaction is committed.
     */
    private void showFeedbackFragment(UserProfile agentProfile, String conversationId) {
        String nickname = agentProfile.nickname;
        String image = agentProfile.avatarUrl;

        String feedBackTitle = nickname;

        Logger.debug(TAG, "Showing FeedbackFragment - agentNickname = " + feedBackTitle);
        enterMessage.setInputEnabled(false);

        FeedbackFragment child = getFeedbackFragment();
        if (child == null || !child.isAdded()) {
            if (child != null && !child.isAdded()) {
                Logger.debug(TAG, "CSAT_FLOW: showFeedbackFragment, fragment exists but not added. removing it first");
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(child);
                ft.commit();
                getChildFragmentManager().executePendingTransactions();
            }

            MessagingFactory.getInstance().getController().eventsProxy.onCsatLaunched();
            FeedbackFragment feedbackFragment = FeedbackFragment.newInstance(feedBackTitle, image, conversationId);
            fragmentHost.setChildFragment(true, feedbackFragment);

            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(MessagingResources.anim.lpmessaging_ui_slide_in, MessagingResources.anim.lpmessaging_ui_slide_out, MessagingResources.anim.lpmessaging_ui_slide_in, MessagingResources.anim.lpmessaging_ui_slide_out);
            ft.add(MessagingResources.id.lpui_fragment_child_container, feedbackFragment, FeedbackFragment.TAG);
            ft.addToBackStack(FeedbackFragment.TAG);

            updateAccessibilityImportance();

            ft.commit();
        }
    }

    /**
     * Returns null when no feedback fragment is in the child fragment manager.
     */
    public final FeedbackFragment getFeedbackFragment() {
        return (FeedbackFragment) getChildFragmentManager().findFragmentByTag(FeedbackFragment.TAG);
    }

    /**
     * Returns null when no secured form is in the child fragment manager.
     */
    public final SecuredFormFragment getSecuredFormFragment() {
        return (SecuredFormFragment) getChildFragmentManager().findFragmentByTag(SecuredFormFragment.TAG);
    }

    /**
     * When accessibility is on, and on API 16 and above, the input bar and its children are hidden
     * from accessibility while a child screen is shown. closeChildFragment and slideOutFragment
     * set it back to important.
     */
    final void updateAccessibilityImportance() {
        if (AccessibilityUtils.isAccessibilityEnabled(getActivity())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                enterMsgContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }

    /**
     * The input is enabled again even when no feedback fragment exists.
     */
    private void hideFeedbackFragment() {
        enterMessage.setInputEnabled(true);

        FeedbackFragment feedBackFragment = getFeedbackFragment();
        Logger.debug(TAG, "CSAT_FLOW: hideFeedBackFragment, fragment = " + feedBackFragment);
        if (feedBackFragment != null) {
            feedBackFragment.hide();
        }
    }

    /**
     * Static, so it clears the controller's conversation data without needing a fragment instance.
     */
    public static void clearConversationData() {
        MessagingFactory.getInstance().getController().conversationsController.clear();
    }

    /**
     * The rating goes to the conversation stored in conversationId, which hideKeyboard set when
     * the feedback screen opened or which was restored from saved state.
     */
    @Override
    public final void submitRating(int rating, int maxRating) {

        MessagingController messagingInstance = MessagingFactory.getInstance().getController();

        SubmitCsatCommand submitCsatUseCase = new SubmitCsatCommand(messagingInstance.accountsController.getAccount(brandId), conversationId, rating, maxRating);
        submitCsatUseCase.execute();
    }

    /**
     * The host is notified only when the feedback fragment exists. The CSAT-submitted event fires
     * in every case.
     */
    @Override
    public final void onFeedbackDone(String agentNickname) {
        FeedbackFragment feedbackFragment = getFeedbackFragment();
        if (feedbackFragment != null) {
            fragmentHost.onChildFragmentDone(feedbackFragment);

        }

        MessagingFactory.getInstance().getController().eventsProxy.onCsatSubmitted(agentNickname);
    }

    /**
     * Drops typing updates unless announceAgentTyping is true.
     */
    private void setAgentTyping(boolean isTyping, String nickname) {
        if (announceAgentTyping) {
            messageListView.setAgentIsTyping(isTyping, nickname);
        }
    }

    /**
     * Passes the child title to the host and marks it as shown.
     */
    @Override
    public final void showChildFragmentTitle(String message) {
        this.fragmentHost.setChildTitle(true, message);
    }

    /**
     * Passes the child's open or closed state to the host.
     */
    @Override
    public final void onChildStateChanged(boolean open) {
        this.fragmentHost.onChildStateChanged(open);
    }

    /**
     * The host's child title is cleared, and the back stack is popped only while attached. With
     * accessibility on, focus moves to the last message; otherwise it moves to the input bar.
     */
    @Override
    public final void closeChildFragment() {
        this.fragmentHost.setChildTitle(false, (String) null);
        if (getActivity() != null) {
            getChildFragmentManager().popBackStack();
        }
        if (AccessibilityUtils.isAccessibilityEnabled(getActivity())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                enterMsgContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
            messageListView.requestFocus();
            messageListView.focusLastMessage();
        } else {
            enterMessage.requestFocus();
        }
    }

    /**
     * The host's child is cleared, the child back stack is popped and the CSAT-dismissed event
     * fires. The accessibility handling matches closeChildFragment, except that input focus is not
     * requested when accessibility is off.
     */
    @Override
    public final void slideOutFragment() {
        Logger.debug(TAG, "CSAT_FLOW: slideOutFragment, popping back stack");
        fragmentHost.setChildFragment(false, (ChildFragment) null);
        if (getActivity() != null) {
            getChildFragmentManager().popBackStack();
        }
        Logger.debug(TAG, "CSAT_FLOW: slideOutFragment, popping back stack completed. getFeedbackFragment() = " + getFeedbackFragment());

        MessagingFactory.getInstance().getController().eventsProxy.onCsatDismissed();

        if (AccessibilityUtils.isAccessibilityEnabled(getActivity())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                enterMsgContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
            messageListView.requestFocus();
            messageListView.focusLastMessage();
        }
    }

    /**
     * Uses the application context, so the copy does not depend on the fragment being attached.
     * The clip label is empty.
     */
    @Override
    public final void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) SdkInstance.instance.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * On API 23 and above without the permission, the path and a pending flag are stored per
     * brand. The code 1 permission result then saves that file. When the permission is already
     * held, the file is saved now and the flag is cleared.
     */
    @Override
    public final void requestSaveFile(String path) {
        if (TextUtils.isEmpty(path)) {
            Logger.debug(TAG, "invalid filepath = " + path + " cannot save file ");
            return;
        }

        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            Activity activity = getActivity();

            //make sure we have storage permissions
            if ( ensureStoragePermission(activity)){
                // we had permissions, save the file
                saveFileToDownloads(path);
                Preferences.getInstance().setBoolean("pref_save_file_with_permissions", brandId, false);
            } else {
                //we didn't have permissions, handle later
                Preferences.getInstance().setBoolean("pref_save_file_with_permissions", brandId, true);
                Preferences.getInstance().setString("pref_save_file_path", brandId, path);
            }
        } else {
            saveFileToDownloads(path);
        }
    }



    /**
     * The copy keeps the source file name in the public downloads folder. Example: report.pdf goes
     * to the external storage root, then Download, then report.pdf. Only a successful copy shows
     * the toast and asks the media scanner to index the new file. The log line is written either
     * way.
     */
    private void saveFileToDownloads(String path) {
        File src = new File(path);
        File dst = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + src.getName());
        boolean isFileSaved = FileUtils.copyFile(src, dst);
        if (isFileSaved) {
            String message = getResources().getString(MessagingResources.string.lp_file_saved_to_toast);
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

            // Let the media scanner know about the saved file
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(dst);
            mediaScanIntent.setData(contentUri);
            getActivity().sendBroadcast(mediaScanIntent);
        }
        Logger.debug(TAG, "Saving file from: srcPath = [" + src.getPath() + "] to dstPath [" + dst.getPath() + "] isFileSaved = " + isFileSaved);

    }

    /**
     * Opens the url with ACTION_VIEW in whichever app handles it.
     */
    @Override
    public final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        getActivity().startActivity(intent);
    }


    /**
     * The MIME type comes from the lower-cased extension. Example: Scan.PDF gives pdf, then
     * application/pdf. The file is exposed through a content Uri whose authority is the provider
     * prefix plus the package name. Every app that can handle the intent is granted read access
     * before the chooser opens.
     */
    @Override
    public final void performFileAction(String path, ImageActionListener.ImageAction action) {
        if (TextUtils.isEmpty(path)) {
            Logger.debug(TAG, "invalid filepath = " + path + " cannot perform action " + action.name());
            return;
        }

        File fileToOpen = new File(path);

        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        extension = extension.toLowerCase();
        String mime = singleton.getMimeTypeFromExtension(extension);

        String title = null;
        String authority = SdkInstance.getFileProviderPrefix() + getActivity().getApplicationInfo().packageName;
        Uri apkURI = LpFileProvider.getUriForFile(getActivity(), authority, fileToOpen);
        Intent intent = new Intent();
        switch (action) {
            case OPEN:
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(apkURI, mime);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                title = getResources().getString(MessagingResources.string.lp_file_open);
                break;

            case SHARE:
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, apkURI);
                intent.setDataAndType(apkURI, mime);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                title = getResources().getString(MessagingResources.string.lp_file_share);
                break;
        }

        PackageManager pm = getActivity().getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        if (apps != null && !apps.isEmpty()) {
            for(ResolveInfo resolve : apps){
                String packageName = resolve.activityInfo.packageName;
                getActivity().grantUriPermission(packageName, apkURI, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }

        Intent chooserIntent = Intent.createChooser(intent, title);
        getActivity().startActivity(chooserIntent);

    }

    /**
     * Handles a click on a file message: downloads the file when it has no local path,
     * otherwise shows the full image or opens the file
     * @param data File type data of the message
     * @param filePath Local path of the file
     * @param fileUri Uri of the file
     * @param localId Local ID of the file
     * @param sentTime Sent time of the file
     * @param text Text of the message
     */
    @Override
    public final void onFileMessageClicked(FileSharingType data, String filePath, String fileUri, long localId, long sentTime, String text) {

        // While a contextual selection is active, clicks on local files are ignored. Kinds other
        // than IMAGE and DOCUMENT do nothing. An image is shown in the child container on the back
        // stack, so back closes it.
        if (TextUtils.isEmpty(filePath)) {
            MessagingFactory.getInstance().getController().downloadFile(data, brandId, brandId, fileUri, localId, sentTime, text);
        } else if (!contextualBehavior.isSelectionActive()) {
            int kind = data.kind;
            if (kind == FileSharingType.Kind.IMAGE) {
                fullImageFragment = (FullImageFragment) getFragmentManager().findFragmentByTag(FullImageFragment.class.getSimpleName());

                if (fullImageFragment == null) {
                    fullImageFragment = FullImageFragment.newInstance(filePath);
                }
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.addToBackStack(FullImageFragment.TAG);

                ft.add(MessagingResources.id.lpui_fragment_child_container, fullImageFragment, FullImageFragment.TAG);
                ft.commit();
            } else if (kind == FileSharingType.Kind.DOCUMENT) {
                performFileAction(filePath, ImageActionListener.ImageAction.OPEN);
            }
        }
    }

    /**
     * Override if needed
     */
    protected void initConversationProvider() {
        // Re-reads brandId from the arguments so that a subclass calling this method gets the
        // field set. The provider returns the field on each call, so both ids track brandId. An
        // override may supply a different target id, and the receivers and ForegroundManager use
        // it.
        Logger.debug(TAG, "initConversationProvider");
        brandId = getArguments().getString("brand_id");
        brandIdProvider = new BrandIdProvider() {
            @Override
            public String getBrandId() {
                return brandId;
            }
            @Override
            public String getTargetId() {
                return brandId;
            }
        };
    }

}
