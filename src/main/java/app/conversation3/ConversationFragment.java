/*
 * Drives a single brand's conversation screen. It looks up and wires the message list, the
 * enter-message bar and the connection-status view. While the screen is visible it registers
 * broadcast receivers and prepares the connection; when the screen leaves, it unregisters them,
 * saves the encrypted draft and scroll position, and moves the session toward the background.
 * Attachments, file saving, date picking and runtime permissions run through request codes: a
 * launcher sets isExternalActivityLaunched or isPermissionRequestPending, and K7 or V7 picks the
 * result up by the same code. Overlays are child fragments added by tag to one container and back
 * stack. M7 must run before a8, which uses the brandIdProvider it builds, and a8 before J7, which
 * uses the views a8 finds.
 */
package app.conversation3;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.appointment.AppointmentHelper;
import app.appointment.AppointmentHelperHolder;
import app.appointment.AppointmentSchedulerFragment;
import app.appointments.AppointmentLogger;
import app.appointments.AppointmentSchedulerHandler;
import auth.AuthenticationType;
import callbacks.JsonCallback;
import push.AppConstants;
import app.lifecycle.ActivityState;
import app.chat.ui.ChatListAttachListener;
import app.chat.ui.ChatViewHelper;
import app.chat.ui.CoBrowseHider;
import app.chat.ui.EmptyStateRunnable;
import app.chat.ui.MessagesAsListLoader;
import app.messaging.commands.UnregisterPusherCommand;
import common.Announcer;
import app.welcome.WelcomeMessageRepository;
import companions.Companion;
import app.connection.state.ConnectingState;
import app.connection.state.ConnectionState;
import contextual.ContextualBehavior;
import contextual.ContextualCallback;
import contextual.InlineContextualBehavior;
import contextual.ToolbarContextualBehavior;
import app.AppHolder;
import app.helpers.DrawableLoader;
import dialogs.SettingsClickListener;
import app.crypto.DbEncryptionKeyManager;
import app.crypto.DbEncryptionService;
import enter.BannerReceiverCallback;
import enter.EnterStateListener;
import app.util.EnumText;
import eventbus.EventDispatcher;
import events.ScrollEvent;
import app.conversation.FetchConversationManager;
import app.conversation.FlowCodes;
import host.ConnectionAwareActivity;
import app.infra.ConfigRegistry;
import stringids.CsdsResources;
import tasks.CsdsTaskHost;
import app.infra.ReceiverRegistration;
import app.infra.SdkInfra;
import app.event.LifecycleEvent;
import app.linkpreview.FormatVersion;
import app.linkpreview.LocaleInfo;
import app.callbacks.Logger2;
import messaging.support.ErrorTask;
import messaging.support.ViewActionTask;
import app.core.MainComponent;
import messaging.SessionHolder;
import app.resources.BooleanResources;
import app.dimens.AnimResIds;
import app.dimens.BoolResources;
import app.dimens.ColorResIds;
import app.dimens.DialogThemeRes;
import app.dimens.ImageResIds;
import app.dimens.IntegerResIds;
import resources.LayoutResIds;
import app.dimens.MultiWrapper;
import app.dimens.StringResources;
import app.dimens.ViewIds;
import ordinals.EnumOrdinals;
import app.permissions2.PermissionType;
import app.prefs.AppPreferences;
import preferences.AuthState;
import preferences.ConsumerManager;
import app.handlers.PreviewOwner;
import push.PushNotifications;
import scroll.EmptyScrollIndicatorListener;
import scroll.ScrollIndicatorListener;
import app.state.StateMachine;
import app.messages.AccountEntry;
import app.messages.ChatStore;
import app.messages.MessagesTableCall;
import app.messages.BrandConnection;
import app.messages.ConversationStore;
import messages.ConversationAction;
import app.messages.ResponseWrapper;
import app.messages.DialogStore;
import app.messages.MessageItem;
import app.messages.WelcomeMessageHandler;
import app.database.Observable;
import app.text.TextConsumer;
import upload.FileType;
import styling.ResourceUtils;
import welcome.WelcomeMessageHost;
import welcome.WelcomeReceiverCompanion;
import app.text.StringUtils;
import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.messaging_ui.fragment.ConnectionStatusController;
import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;
import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;
import com.evdedex.infra.messaging_ui.uicomponents.ScrollDownIndicator;
import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;
import com.evdedex.infra.messaging_ui.utils.ConversationInBackgroundService;
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;
import com.evdedex.lpdatepicker.CalendarInitInfo;
import com.evdedex.messaging.wm.WelcomeMessageBroadcastReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several callback interfaces so its views and child fragments can call back into it.
 * Many of those callbacks only forward a shown or hidden state to host, pop the back stack and
 * move accessibility focus back to the chat.
 */
public class ConversationFragment
  extends androidx.fragment.app.t_2
  implements PaymentListener, ContextualCallback, AppointmentCallback, FeedbackHost, TextConsumer, Announcer, WelcomeMessageHost
{
  /**
   * Starting value for the icon resource in showPermissionSettingsDialog; every handled request
   * code replaces it before use.
   */
  public static final int DEFAULT_INT_VALUE;
  public ConnectionStatusController connectionStatusController;
  public View liveRegionView;
  /**
   * Built in J7 from the activity, resources and brandIdProvider, and set to null in Q7. U7, W7,
   * P7 and setConversationId all check it for null first.
   */
  public EnterStateListener conversationHelper;
  /**
   * Receives panel, form, overlay, feedback and agent state. J7 uses the hosting activity when it
   * is a JalveDorView2 and an InboxResponseHandler otherwise, so host calls need no null check
   * once J7 has set it.
   */
  public JalveDorView2 host;
  public View loadingView;
  public String brandName;
  public RelativeLayout enterMessageContainer;
  public ChatMessageListRecyclerView chatMessageListView;
  public TextView emptyView;
  public AmsEnterMessage enterMessageView;
  public boolean showAgentTypingInBubble;
  public boolean announceAgentTyping;
  public boolean isConnected;
  /**
   * Comes from the read_only argument and is overridden by the view params; O7 restores it from
   * saved state, and a8 hides the enter-message view when it is true.
   */
  public boolean readOnly = false;
  public String brandId;
  public String conversationId;
  public ConversationViewParams viewParams;
  /**
   * Read from the SDKMode argument; when true, O7 leaves the root view's background alone.
   */
  public boolean isSdkMode;
  public LPAuthenticationParams authParams;
  /**
   * Selected item positions and a has-file flag restored in M7 and handed to the contextual
   * behavior, so a selection survives recreation; X7 writes both back.
   */
  public ArrayList contextualBehaviorState;
  public boolean contextualBehaviorStateFile;
  public AttachmentMenu attachmentMenu;
  public ContextualBehavior contextualBehavior;
  public Parcelable recyclerViewState;
  /**
   * Set just before every external activity or chooser is started, and cleared in W7 unless a
   * permission request is pending. While true, U7 keeps unauthenticated history and Z7 starts the
   * background service.
   */
  public boolean isExternalActivityLaunched;
  /**
   * Set right before each permission request and cleared at the top of V7. While true, U7 skips
   * moving the session to the background and W7 leaves isExternalActivityLaunched set.
   */
  public boolean isPermissionRequestPending;
  /**
   * Makes V7 and checkStoragePermission choose the document picker and the document-sharing
   * permission type over the gallery; V7 clears it once the result is consumed.
   */
  public boolean isDocumentSharingPending;
  /**
   * Cleared when the code 7 result arrives and in W7. Like isExternalActivityLaunched, it keeps U7
   * from clearing unauthenticated history and lets Z7 start the background service.
   */
  public boolean isDatePickerPending;
  /**
   * Hold the co-browse request while camera and microphone permissions are asked for, so V7 can
   * retry requestCameraOrAudioPermission with them. showCobrowseFragment resets both to null when
   * it adds the fragment.
   */
  public String pendingDialogId;
  public String pendingDialogUrl;
  /**
   * Created lazily in W7 and registered there on every resume. U7 unregisters it; P7 unregisters
   * it and drops it.
   */
  public WelcomeMessageBroadcastReceiver welcomeMessageReceiver;
  public boolean isAuthPending;
  public boolean isAuthPendingUi;

  /**
   * AppCompat's setCompatVectorFromResourcesEnabled lets vector drawables referenced from
   * resources load through the compat path. It is set once when the class is loaded, before this
   * fragment inflates any view.
   */
  static
  {
    DEFAULT_INT_VALUE = 0;
    androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  /**
   * Each registration is created on the first W7 with its intent actions and a DraveNorAdapter
   * holding this fragment and a distinct code. Later resumes re-register it, and U7 unregisters
   * it; unregisterReceivers skips any that are still null.
   */
  public ReceiverRegistration socketReceiver;
  public ReceiverRegistration csatReceiver;
  public ReceiverRegistration csatDialogReceiver;
  public ReceiverRegistration formUrlReceiver;
  public ReceiverRegistration cobrowseWebviewReceiver;
  public ReceiverRegistration cobrowseReceivedReceiver;
  public ReceiverRegistration agentChangedReceiver;
  public ReceiverRegistration agentTypingReceiver;
  public ReceiverRegistration unauthenticatedExpiredReceiver;
  public ReceiverRegistration fileUploadFailedReceiver;
  /**
   * Built in M7 around this fragment. Its fragment.brandId is the brand used for list setup, the
   * enter-message view, the draft keys and the foreground registry.
   */
  public MatchAdapter brandIdProvider;

  /**
   * Reports whether the app's manifest requests the camera permission, not whether it is granted.
   * A null permission list or a failed package lookup yields false, which
   * requestCameraOrAudioPermission treats as nothing to ask for.
   */
  public static boolean hasCameraPermission(Context context)
  {
    String packageName = context.getPackageName();
    try
    {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
      String[] requestedPermissions = packageInfo.requestedPermissions;
      if (requestedPermissions == null)
      {
        return false;
      }
      for (String requestedPermission : requestedPermissions)
      {
        if (requestedPermission.equals(Manifest.permission.CAMERA))
        {
          return true;
        }
      }
    }
    catch (PackageManager.NameNotFoundException e)
    {
    }
    return false;
  }

  /**
   * An empty array, which the platform delivers when a request is interrupted, counts as not
   * granted. Example: {PERMISSION_GRANTED, PERMISSION_DENIED} returns false at the second entry.
   */
  public final boolean allPermissionsGranted(int[] grantResults)
  {
    if (grantResults.length < 1)
    {
      return false;
    }
    for (int result : grantResults)
    {
      if (result != PackageManager.PERMISSION_GRANTED)
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Wipes what is stored locally for brandId so history is fetched from the server again: the
   * closed-conversation preference, the last update time and the brand data, then a background
   * cleanup task over the app's files directory. U7 calls it when leaving an unauthenticated
   * conversation, and M7 after an SDK version change.
   */
  public final void clearLocalHistory()
  {
    Logger2.instance.debug("ConversationFragment", "clearDBToReFetchHistoryFromTheServer");
    AppPreferences.getInstance().remove("hide_closed_conversations", brandId);
    SessionHolder.getInstance().messaging.mainClientProperties.clearLastUpdateTime(brandId);
    SessionHolder.getInstance().messaging.clearBrandData(brandId);
    File filesDir = u6().getApplicationContext().getFilesDir();
    AppHolder.runInBackground(new androidx.activity
            .ChatFilesCleanupTask(filesDir, 29));
  }

  /**
   * Callers pass whatever findFragmentByTag returned before adding a fresh fragment under the same
   * tag; null is ignored.
   */
  public final void removeExistingFragment(androidx.fragment.app.t_2 fragment)
  {
    if (fragment != null)
    {
      // Only a fragment that F7 reports false for is removed; executePendingTransactions() runs
      // them at once so a new fragment with the same tag can be added after.
      if (!fragment.F7())
      {
        FragmentManager fragmentManager = m7();
        androidx
                .fragment
                .app
                .FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
        m7().executePendingTransactions();
      }
    }
  }

  /**
   * Looks the scheduler up by its tag; the result is null when none has been added or it was
   * popped.
   */
  public final AppointmentSchedulerFragment getAppointmentSchedulerFragment()
  {
    FragmentManager fragmentManager = m7();
    Companion companion1 = AppointmentSchedulerFragment.companion;
    Companion companion2 = AppointmentSchedulerFragment.companion;
    return (AppointmentSchedulerFragment) fragmentManager.findFragmentByTag("AppointmentSchedulerFragment");
  }

  /**
   * The back stack is popped only when the scheduler exists, and that step also re-exposes the
   * enter bar to accessibility. Host is told the scheduler is hidden in both cases.
   */
  public final void hideAppointmentScheduler()
  {
    if (getAppointmentSchedulerFragment() != null)
    {
      m7().popBackStack();
      setAccessibilityImportance(true);
    }
    host.setAppointmentSchedulerShown(false);
  }

  /**
   * Finishes setup. It picks host and removes the fragment when the messaging layer is not ready.
   * Otherwise it pushes view params to the session and restores list and feedback state. It then
   * hands the list its brand, scroll listener and contextual behavior, reads the typing settings,
   * builds conversationHelper and fetches agent details.
   */
  @Override
  public final void J7(Bundle bundle)
  {
    Logger2 logger = Logger2.instance;
    logger.debug("ConversationFragment", "onActivityCreated");
    J = true;
    FragmentActivity activity = u6();
    // Any activity that is not a JalveDorView2 gets an InboxResponseHandler, so the many host
    // calls below need no null check.
    if (activity instanceof JalveDorView2)
    {
      host = (JalveDorView2) activity;
    }
    else
    {
      host = new InboxResponseHandler();
    }
    boolean isInitialized = MultiWrapper.getInstance().isReady();
    logger.debug("ConversationFragment", "onActivityCreated isInitialized = " + isInitialized);
    // Without a ready MultiWrapper nothing below can work, so the fragment removes itself through
    // the activity's fragment manager and returns. A failed removal is only logged.
    if (!isInitialized)
    {
      logger.debug("ConversationFragment", "onActivityCreated removing fragment! ");
      try
      {
        FragmentManager fragmentManager = u6().getSupportFragmentManager();
        androidx
                .fragment
                .app
                .FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(this);
        transaction.commit();
      }
      catch (Exception e)
      {
        Logger2.instance.error("ConversationFragment", 337,
                StringUtils.concat("onActivityCreated: Failed to remove attached fragment from activity: ",
                        u6() != null ?
                                u6().getClass().getName() : ""), e);
      }
      return;
    }
    String brand = brandId;
    AppPreferences.getInstance().remove("KEY_DID_CLEAR_HISTORY", brand);
    SessionHolder.getInstance().messaging.setConversationViewParams(viewParams);
    if (!TextUtils.isEmpty(AppPreferences.getInstance().getString("CONSUMER_UNREGISTER_PUSHER_PREFERENCE_KEY", brandId, "")))
    {
      MainComponent messagingSession2 = SessionHolder.getInstance().messaging;
      String brand2 = brandId;
      String unregisterKey = AppPreferences.getInstance().getString("CONSUMER_UNREGISTER_PUSHER_PREFERENCE_KEY", brandId, "");
      new UnregisterPusherCommand(messagingSession2, brand2, unregisterKey).execute();
    }
    // Only on recreation: the saved list position is kept in recyclerViewState, and a feedback
    // fragment still in the fragment manager is reported to host as shown.
    if (bundle != null)
    {
      recyclerViewState = bundle.getParcelable("chat_messaging_list_recycler_view_state");
      FeedbackFragment feedbackFragment = getFeedbackFragment2();
      if (feedbackFragment != null)
      {
        host.setFeedbackShown(true, feedbackFragment);
      }
    }
    ScrollIndicatorListener scrollListener;
    // With the indicator disabled, an EmptyScrollIndicatorListener stands in, so the list always
    // gets a listener.
    if (ResourceUtils.getBoolean(BoolResources.scroll_down_indicator_enabled))
    {
      ScrollDownIndicator indicator = e0_3.findViewById(ViewIds.lpui_scroll_down_indicator);
      scrollListener = indicator;
      indicator.setAnnouncer(this);
    }
    else
    {
      scrollListener = new EmptyScrollIndicatorListener();
    }
    ChatMessageListRecyclerView listView = this.chatMessageListView;
    MainComponent messagingSession3 = SessionHolder.getInstance().messaging;
    String brand3 = brandIdProvider.fragment.brandId;
    ContextualBehavior behavior = contextualBehavior;
    logger.debug("ChatMessageListRecyclerView", "isAttachedToWindow = " + listView.isAttachedToWindow());
    // The list is set up only once it is attached to a window. If it is not attached yet, a
    // ChatListAttachListener performs the same setup later with the values captured here.
    if (!listView.isAttachedToWindow())
    {
      listView.getViewTreeObserver().addOnWindowAttachListener(
              new ChatListAttachListener(listView, brand3, scrollListener, behavior, messagingSession3));
    }
    else
    {
      listView.A0(brand3, scrollListener, behavior);
    }
    this.chatMessageListView.setConversationViewCallback(this);
    brandName = B7(StringResources.brand_name);
    announceAgentTyping = ResourceUtils.getBoolean(BoolResources.announce_agent_typing);
    showAgentTypingInBubble = ResourceUtils.getBoolean(BoolResources.show_agent_typing_in_message_bubble);
    // Built only after the early return above, so a fragment that removed itself never creates it.
    // fetchConversation then fills in the agent or brand details.
    conversationHelper = new EnterStateListener(u6(), y7(), e0_3, brandIdProvider);
    fetchConversation();
  }

  /**
   * Hides the co-browse fragment only when it exists and F7 reports true for it; the fragment
   * stays in the manager.
   */
  public final void getCobrowseFragmentAndHide()
  {
    CobrowseFragment cobrowse = getCobrowseFragment();
    Logger2.instance.debug("ConversationFragment", "hideCobrowseFragment, fragment = " + cobrowse);
    if (cobrowse != null)
    {
      if (cobrowse.F7())
      {
        cobrowse.hide();
      }
    }
  }

  /**
   * Handles the results of the activities this fragment starts, matched by request code. Picked
   * images and documents go to showCaptionPreview, and a save-as target receives a copy of the
   * file. A picked date or range is formatted and sent as a message with JSON metadata. Results
   * other than OK are ignored, except the date picker's.
   */
  @Override
  public final void K7(int requestCode, int resultCode, Intent data)
  {
    Logger2 logger = Logger2.instance;
    logger.debug("ConversationFragment", "onActivityResult");
    super.K7(requestCode, resultCode, data);
    FlowCodes.logFlow(new StringBuilder("onActivityResult: resultCode = "), resultCode, logger, "ConversationFragment");
    // 1545 is the gallery, 1546 the camera, 1547 the document picker, 4
    // save-as, 7 the date picker.
    if (requestCode == 1545 && resultCode == Activity.RESULT_OK)
    {
      // A gallery result without a URI is logged and dropped.
      if (data == null || data.getData() == null)
      {
        logger.error("ConversationFragment", 236,
                "onActivityResult: image URI selected from Gallery is null");
        return;
      }
      int orientation = AppHolder.normalizeOrientation(AppHolder.readOrientation(u6(), data.getData()), false);
      showCaptionPreview(
                      data.getData(), orientation, false);
    }
    else if (requestCode == 1546 && resultCode == Activity.RESULT_OK)
    {
      // The photo is read back from the URI that startCamera stored, because the capture intent
      // writes to the EXTRA_OUTPUT location it was given.
      String imageUriString = AppPreferences.getInstance().getString("pref_lp_photo", brandId, null);
      if (imageUriString == null)
      {
        logger.error("ConversationFragment", 237,
                "onActivityResult: image URI from preferences is null");
        return;
      }
      Uri photoUri = Uri.parse(imageUriString);
      // The last argument tells normalizeOrientation that the image came from the camera; the same
      // true flag is passed on to the preview.
      int orientation = AppHolder.normalizeOrientation(
                      AppHolder.readOrientation(u6(), photoUri),
                      true);
      showCaptionPreview(Uri.parse(imageUriString), orientation, true);
    }
    else if (requestCode == 1547 && resultCode == Activity.RESULT_OK)
    {
      if (data != null && data.getData() != null)
      {
        // Files classified as documents get orientation 0 without reading it; other files are read
        // like gallery images.
        int orientation = !ResourceUtils.isDocument(ResourceUtils.getFileType(data.getData().toString(), u6()))
                ? AppHolder.normalizeOrientation(AppHolder.readOrientation(u6(), data.getData()), false) : 0;
        showCaptionPreview(data.getData(), orientation, false);
      }
    }
    else if (requestCode == 4 && resultCode == Activity.RESULT_OK && data != null)
    {
      Uri dstUri = data.getData();
      // The source path was stored by saveFile before the permission and create-document steps. An
      // empty or missing path skips the copy, the toast and the log entirely.
      String srcFilePath = AppPreferences.getInstance().getString("pref_save_file_path", brandId, null);
      if (!TextUtils.isEmpty(srcFilePath))
      {
        File srcFile = new File(srcFilePath);
        Context applicationContext = l8().getApplicationContext();
        boolean isFileSaved = false;
        ParcelFileDescriptor parcelFileDescriptor = null;
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try
        {
          fileInputStream = new FileInputStream(srcFile);
          if (dstUri != null)
          {
            parcelFileDescriptor = applicationContext.getContentResolver().openFileDescriptor(dstUri, "w");
          }
          fileOutputStream = new FileOutputStream(parcelFileDescriptor != null ? parcelFileDescriptor.getFileDescriptor() : null);
          // Copies in 5 KB chunks (5 * 1024 = 5120 bytes) until read returns no more bytes.
          // isFileSaved becomes true only when the loop finishes without an exception.
          byte[] buf = new byte[5 * 1024];
          int len;
          while ((len = fileInputStream.read(buf)) > 0)
          {
            fileOutputStream.write(buf, 0, len);
          }
          isFileSaved = true;
        }
        catch (Exception e)
        {
          Logger2.instance.error("FileUtils", 19, "Failed to copy file from privateDir to publicDir. ", e);
        }
        finally
        {
          // Closing happens whether or not the copy succeeded; a close failure is logged and
          // leaves isFileSaved as it was.
          try
          {
            if (fileInputStream != null)
            {
              fileInputStream.close();
            }
            if (fileOutputStream != null)
            {
              fileOutputStream.close();
            }
            if (parcelFileDescriptor != null)
            {
              parcelFileDescriptor.close();
            }
          }
          catch (IOException e)
          {
            Logger2.instance.error("FileUtils", 20, "Failed to close fileOutputStream/parcelFileDescriptor ", e);
          }
        }
        if (isFileSaved)
        {
          String saveFileToastMessage = y7().getString(StringResources.lp_file_saved_to_toast);
          Toast.makeText(u6(), saveFileToastMessage, Toast.LENGTH_LONG).show();
        }

        // The destination path is logged as null when dstUri is null.
        Logger2.instance
                .debug("ConversationFragment", StringUtils.newBuilder("Saving file from: srcPath = [").append(srcFile.getPath())
                        .append("] to dstPath [").append(dstUri != null ? dstUri.getPath() : null).append("] isFileSaved = ").append(isFileSaved)
                        .toString());
      }
    }
    else if (requestCode == 7)
    {
      // Cleared for any date picker result, a cancel included, before the result is inspected.
      isDatePickerPending = false;
      if (resultCode == Activity.RESULT_OK && data != null)
      {
        long startDate = data.getLongExtra("RESULT_START_DATE_IN_SECONDS", 0L);
        long endDate = data.getLongExtra("RESULT_END_DATE_IN_SECONDS", 0L);
        int pickerType = 0;
        String dateFormat = "";

        // Without CALENDAR_INIT_INFO, the picker type stays 0 and the date format stays empty.
        if (data.hasExtra("CALENDAR_INIT_INFO"))
        {
          CalendarInitInfo calendarInitInfo = (CalendarInitInfo) data.getParcelableExtra("CALENDAR_INIT_INFO");
          pickerType = calendarInitInfo.type;
          dateFormat = calendarInitInfo.dateFormat;
        }
        logger.info("ConversationFragment", "REQUEST_DATE_PICKER - RESULT_OK: StartDate = "
                + startDate + " - EndDate = " + endDate + " - pickerType = " + EnumText.pickerTypeName(pickerType) +
                " - dateFormat = " + dateFormat);

        Locale locale = LocaleInfo.getInstance().locale;
        logger.info("ConversationFragment", "locale = " + locale);
        JSONObject metadata = new JSONObject();
        try
        {
          metadata.put("type", "datePickerResponse");
          metadata.put("start", startDate);
          // Only type 1 adds an end date to the metadata. Example: type 1 with start 100 and end
          // 200 gives {type: datePickerResponse, start: 100, end: 200}; any other type carries
          // only type and start.
          if (pickerType == 1)
          {
            metadata.put("end", endDate);
          }
        }
        catch (JSONException e)
        {
          Toast.makeText(n8(), StringResources.lpmessaging_general_error_message, Toast.LENGTH_SHORT).show();
          Logger2.instance.error("ConversationFragment", 351, e.getMessage(), e);
        }
        Logger2.instance.info("ConversationFragment",
                StringUtils.newBuilder("REQUEST_DATE_PICKER - RESULT_OK: metadata = ").append(metadata.toString()).toString());

        String formatted;
        // Type 2 shows one date. Any other type, 0 included, shows both dates through the %1$s -
        // %2$s pattern: formatted dates A and B become "A - B".
        if (pickerType == 2)
        {
          formatted = ResourceUtils.formatDate(startDate, dateFormat, locale);
        }
        else
        {
          formatted = String
                  .format("%1$s - %2$s", ResourceUtils.formatDate(startDate, dateFormat, locale), ResourceUtils.formatDate(endDate, dateFormat, locale));
        }
        Logger2.instance.info("ConversationFragment", "REQUEST_DATE_PICKER - RESULT_OK: formatted message = " + formatted);

        MainComponent messagingSession = SessionHolder.getInstance().messaging;
        String brand = brandId;
        // The formatted text goes out as the message body, and the metadata object is wrapped in a
        // one-element JSONArray.
        messagingSession.sendMessage(brand, brand, formatted, new JsonCallback(new JSONArray().put(metadata), 22));
      }
      else if (resultCode == Activity.RESULT_CANCELED)
      {
        logger.info("ConversationFragment", "REQUEST_DATE_PICKER - RESULT_CANCELED: no date selected");
      }
    }
  }

  /**
   * Slides the feedback fragment out when it exists; the enter-message view is updated first in
   * either case.
   */
  public final void hideFeedbackFragment()
  {
    enterMessageView.u(true);
    FeedbackFragment feedbackFragment = getFeedbackFragment2();
    Logger2.instance.debug("ConversationFragment", "CSAT_FLOW: hideFeedBackFragment, fragment = " + feedbackFragment);
    if (feedbackFragment != null)
    {
      feedbackFragment.slideOutFragment();
    }
  }

  /**
   * Loads locale info from the new context. When a messaging session exists, it refreshes the
   * session's two masking system messages from this context's strings and resets maskingSettings
   * to null.
   */
  @Override
  public final void L7(Context context)
  {
    super.L7(context);
    LocaleInfo.getInstance().loadFromContext(context);
    if (SessionHolder.getInstance().messaging != null)
    {
      MainComponent messagingSession = SessionHolder.getInstance().messaging;
      messagingSession.realTimeMaskedMessage = context.getString(CsdsResources.lp_system_message_real_time_masked);
      messagingSession.clientOnlyMaskedMessage = context.getString(CsdsResources.lp_system_message_client_only_masked);
      messagingSession.maskingSettings = null;
    }
  }

  /**
   * Adds a new CobrowseFragment for the dialog and URL unless one exists for which F7 reports
   * true; a stale instance under the tag is removed first. The pending dialog id and URL are
   * cleared here because this is where a permission retry ends.
   */
  public final void showCobrowseFragment(String dialogId, String url)
  {
    androidx.fragment.app.t_2 fragment = getCobrowseFragment();
    if (fragment == null || !fragment.F7())
    {
      pendingDialogId = null;
      pendingDialogUrl = null;
      removeExistingFragment(fragment);
      Bundle bundle = new Bundle();
      bundle.putString("dialogId", dialogId);
      bundle.putString("url", url);
      androidx.fragment.app.t_2 cobrowseFragment = new CobrowseFragment();
      cobrowseFragment.t8(bundle);
      FragmentManager fragmentManager = m7();
      androidx.fragment.app
              .FragmentTransaction transaction = fragmentManager.beginTransaction();
      int slideIn = AnimResIds.lpmessaging_ui_slide_in;
      int slideOut = AnimResIds.lpmessaging_ui_slide_out;
      // The same slide pair is passed for enter, exit, pop-enter and pop-exit, so adding and
      // popping use the same two animations.
      transaction.setCustomAnimations(slideIn, slideOut, slideIn, slideOut);
      transaction.add(ViewIds.lpui_fragment_child_container, cobrowseFragment, "CobrowseFragment");
      transaction.addToBackStack("CobrowseFragment");
      // The enter bar is hidden from accessibility while the overlay covers it. The callbacks that
      // pop the back stack set it back to important.
      setAccessibilityImportance(false);
      transaction.commit();
    }
  }

  /**
   * Fans the connection flag out to the enter view, the list, the host activity when it is
   * connection-aware, and a shown feedback fragment. On connect it also reports the ACTIVE chat
   * state and runs a ConversationAction on the brand's conversation store in the background.
   */
  public final void onConnectionChanged(boolean isConnected)
  {
    Logger2.instance.debug("ConversationFragment", "onConnectionChanged isConnected = " + isConnected);
    enterMessageView.M(isConnected);
    ChatMessageListRecyclerView listView = this.chatMessageListView;
    if (listView != null)
    {
      listView.M(isConnected);
    }
    if (isConnected)
    {
      MainComponent messagingSession = SessionHolder.getInstance().messaging;
      String brand = brandId;
      messagingSession.sendChatState(brand, brand, ActivityState.ACTIVE);
      ConversationStore conversationsStore = SessionHolder.getInstance().messaging.conversationStore;
      String brand2 = brandId;
      ResourceUtils.runInBackground(new ConversationAction(conversationsStore, brand2, 0));
    }
    if (u6() instanceof ConnectionAwareActivity)
    {
      ((ConnectionAwareActivity) u6()).onConnectionChanged(isConnected);
    }
    FeedbackFragment feedbackFragment = getFeedbackFragment2();
    if (feedbackFragment != null)
    {
      feedbackFragment.onEnterStateChanged(isConnected);
    }
  }

  /**
   * Reads arguments and restored state and resets the welcome message unless restoring. It also
   * starts a messages-table call, handles an SDK version change, and builds brandIdProvider and
   * the contextual behavior that later steps depend on.
   */
  @Override
  public final void M7(Bundle bundle)
  {
    super.M7(bundle);
    boolean keepWelcomeSnackbar = false;
    if (bundle != null)
    {
      contextualBehaviorState = bundle.getIntegerArrayList("bundle_contextual_behavior_state");
      contextualBehaviorStateFile = bundle.getBoolean("bundle_contextual_behavior_state_file", false);
      keepWelcomeSnackbar = bundle.getBoolean("keep_welcome_message", false);
    }
    MainComponent messagingSession = SessionHolder.getInstance().messaging;
    // Clearing the welcome repository's preferences drops any welcome message set earlier. X7
    // always saves keep_welcome_message as true, so a recreated fragment keeps it.
    if (!keepWelcomeSnackbar)
    {
      if (messagingSession != null)
      {
        WelcomeMessageRepository welcomeRepo = messagingSession.welcomeRepository;
        if (welcomeRepo != null)
        {
          welcomeRepo.preferences.edit().clear().commit();
        }
      }
    }
    else
    {
      Logger2.instance.debug("ConversationFragment", "SDK keeps the previous set welcome message");
    }
    if (messagingSession != null)
    {
      ChatStore chatStore = messagingSession.chatStore;
      new Observable(new MessagesTableCall(chatStore, 0))
              .execute();
    }
    brandId = m.getString("brand_id");
    authParams = (LPAuthenticationParams) m.getParcelable("auth_key");
    readOnly = m.getBoolean("read_only");
    viewParams = (ConversationViewParams) m.getParcelable("view_params");
    // The view params win over the read_only argument when present.
    if (viewParams != null)
    {
      readOnly = viewParams.b;
    }
    isSdkMode = m.getBoolean("SDKMode");
    // Runs once per SDK version change, because the flag is reset to false at the end of this
    // block.
    if (AppPreferences.getInstance().getBoolean("SDK_VERSION_CHANGED_CLEAR_DATABASE_KEY", "appLevelPreferences", false))
    {
      Logger2 logger = Logger2.instance;
      logger.debug("ConversationFragment", "Doing tasks when upgrading sdk version");
      // The encryption reset switches the service back to the keystore and forgets the legacy key
      // and IV. It then deletes the stored key and removes the key, IV and reset-flag preferences.
      if (AppPreferences.getInstance().getBoolean("RESET_DB_ENCRYPTION_SERVICE_KEY", "appLevelPreferences", false))
      {
        logger.debug("ConversationFragment", "Need to reset DBEncryptionService");
        DbEncryptionService d = SdkInfra.instance.storage;
        logger.debug("DBEncryptionService", "resetDBEncryptionService");
        d.useKeystore = true;
        d.legacyKey = null;
        d.initVector = null;
        DbEncryptionKeyManager keyManager = d.androidInterface;
        // A null key manager ends the reset with an exception before any preference is removed.
        if (keyManager == null)
        {
          mm.a_2.K("androidInterface");
          throw null;
        }
        keyManager.deleteKey();
        AppPreferences.getInstance().remove("dbEncryptionKey", "appLevelPreferences");
        AppPreferences.getInstance().remove("initializationVector", "appLevelPreferences");
        AppPreferences.getInstance().remove("RESET_DB_ENCRYPTION_SERVICE_KEY", "appLevelPreferences");
      }
      // Local history is cleared after a version change even when encryption was not reset.
      clearLocalHistory();
      AppPreferences.getInstance().setBoolean("SDK_VERSION_CHANGED_CLEAR_DATABASE_KEY", "appLevelPreferences", false);
    }
    Logger2.instance.debug("ConversationFragment", "initConversationProvider");
    brandId = m.getString("brand_id");
    brandIdProvider = new MatchAdapter(this);
    contextualBehavior = new ToolbarContextualBehavior(contextualBehaviorState, contextualBehaviorStateFile);
    // The contextual_menu_on_toolbar resource picks toolbar or inline selection behavior. Both get
    // the restored selection state and call back into this fragment.
    if (ResourceUtils.getBoolean(BoolResources.contextual_menu_on_toolbar))
    {
      contextualBehavior = new ToolbarContextualBehavior(contextualBehaviorState, contextualBehaviorStateFile);
    }
    else
    {
      contextualBehavior = new InlineContextualBehavior(contextualBehaviorState, contextualBehaviorStateFile);
    }
    contextualBehavior.callback = this;
  }

  /**
   * Follows the same pattern as showCobrowseFragment for the appointment scheduler. Reuse is kept
   * only when an instance exists and F7 reports true, the info travels as LPAppointmentInitInfo,
   * and host is told the scheduler is shown.
   */
  public final void showAppointmentScheduler(LPAppointmentInfo appointmentInfo)
  {
    androidx.fragment.app.t_2 fragment = getAppointmentSchedulerFragment();
    if (fragment == null || !fragment.F7())
    {
      removeExistingFragment(fragment);
      Bundle bundle = new Bundle();
      bundle.putParcelable("LPAppointmentInitInfo", appointmentInfo);
      androidx.fragment.app.t_2 appointmentSchedulerFragment = new AppointmentSchedulerFragment();
      appointmentSchedulerFragment.t8(bundle);
      FragmentManager fragmentManager = m7();
      androidx.fragment.app
              .FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.setCustomAnimations(AnimResIds.lpmessaging_ui_slide_in,
              AnimResIds.lpmessaging_ui_slide_out, AnimResIds.lpmessaging_ui_slide_in,
              AnimResIds.lpmessaging_ui_slide_out);
      int childContainer = ViewIds.lpui_fragment_child_container;
      Companion companion1 = AppointmentSchedulerFragment.companion;
      Companion companion2 = AppointmentSchedulerFragment.companion;
      transaction
              .add(childContainer, appointmentSchedulerFragment, "AppointmentSchedulerFragment");
      transaction.addToBackStack("AppointmentSchedulerFragment");
      setAccessibilityImportance(false);
      transaction.commit();
      host.setAppointmentSchedulerShown(true);
    }
  }

  /**
   * Sends a closed broadcast, then posts a ViewActionTask to the main thread for the session
   * callbacks.
   */
  public final void notifyConversationClosed()
  {
    ConversationStore conversationsStore = SessionHolder.getInstance().messaging.conversationStore;
    ResourceUtils.sendBroadcast("BROADCAST_CONVERSATION_FRAGMENT_CLOSED");
    messaging.support.AppContainer sessionHolder = conversationsStore.mainComponent.callbacks;
    SdkInfra.instance.postToMain(new ViewActionTask(sessionHolder, 2));
  }

  /**
   * Turns the visible range into a ScrollEvent keyed by the brand's consumer id and the current
   * conversation id, and dispatches it on the event bus.
   */
  @Override
  public final void onPageChanged(int firstVisibleItemPosition, int lastVisibleItemPosition)
  {
    MainComponent messagingSession = SessionHolder.getInstance().messaging;
    String brand = brandId;
    String conversationId = this.conversationId;
    String consumerId = messagingSession.accounts.getConsumerId(brand);
    ScrollEvent event = new ScrollEvent(consumerId, conversationId, firstVisibleItemPosition, lastVisibleItemPosition);
    EventDispatcher.getInstance().dispatch(event);
  }

  /**
   * Inflates the conversation layout and restores conversationId and readOnly from saved state.
   * Outside SDK mode it also sets the root background.
   */
  @Override
  public final View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    StringUtils.appendAndDebug(StringUtils.newBuilder("onCreateView = "), brandId, Logger2.instance, "ConversationFragment");
    View rootView = inflater
            .inflate(LayoutResIds.lpmessaging_ui_fragment_conversation, container, false);
    if (savedInstanceState != null)
    {
      conversationId = savedInstanceState.getString("bundle_conversation_id");
      readOnly = savedInstanceState.getBoolean("read_only");
    }
    if (!isSdkMode)
    {
      Resources resources = y7();
      // BitmapFactory.decodeResource returns null when the resource is not a decodable bitmap, in
      // which case the conversation_background color is used instead of the drawable.
      if (BitmapFactory.decodeResource
              (
                      resources, ImageResIds.conversation_background) != null)
      {
        rootView.setBackground
                (y7().getDrawable(ImageResIds.conversation_background));
      }
      else
      {
        rootView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(n8(), ColorResIds.conversation_background));
      }
    }
    return rootView;
  }

  /**
   * Stores the new id, resets conversationHelper's banner when the helper exists, and lets
   * ResourceUtils update the activity.
   */
  public final void setConversationId(String conversationId)
  {
    this.conversationId = conversationId;
    if (conversationHelper != null)
    {
      conversationHelper.banner.reset();
    }
    ResourceUtils.updateActivity(u6());
  }


  /**
   * Final teardown. It cancels Picasso loads tagged picasso_lp, detaches the contextual callback,
   * stops the helper's timer and banner, unregisters and drops the welcome receiver, and marks the
   * consumer manager not authenticated.
   */
  @Override
  public final void P7()
  {
    com.squareup.picasso.Picasso.get().cancelTag("picasso_lp");
    if (contextualBehavior != null)
    {
      contextualBehavior.callback = null;
    }
    if (conversationHelper != null)
    {
      conversationHelper.timer.cancel();
      conversationHelper.banner.reset();
    }
    // Unregistering a receiver that is not registered throws, so failures are ignored; the field
    // is cleared only when unregistering succeeded.
    if (welcomeMessageReceiver != null)
    {
      try
      {
        l8().unregisterReceiver(welcomeMessageReceiver);
        welcomeMessageReceiver = null;
      }
      catch (Exception ignore)
      {}
    }
    Logger2 logger = Logger2.instance;
    logger.debug("ConversationFragment", "onDestroy");
    J = true;
    boolean appFlag = AppHolder.shouldHideConversation;
    if (SessionHolder.getInstance().messaging != null)
    {
      ConsumerManager consumerManager = SdkInfra.instance.consumerManager;
      if (consumerManager != null)
      {
        // The state is written under the consumer manager's lock, the same lock fetchConversation
        // holds when it reads the state.
        synchronized (consumerManager)
        {
          consumerManager.state = AuthState.NOT_AUTHENTICATED;
        }
      }
      else
      {
        logger.warning("Messaging", "onConversationDestroyed: Consumer manager is not initialized");
      }
    }
    else
    {
      logger.warning("ConversationFragment", "onDestroy: Messaging is not initialized");
    }
  }

  /**
   * Handles a file shown in the chat. An empty url starts a download through the session. With a
   * url and no selection mode, fileType.code picks the viewer.
   */
  public final void sendMessage(FileType fileType, String url, String fileId, long fileSize,
                          long duration, String fileName)
  {
    if (TextUtils.isEmpty(url))
    {
      MainComponent messagingSession = SessionHolder.getInstance().messaging;
      String brand = brandId;
      messagingSession.downloadFile(fileType, brand, brand, fileId, fileSize, duration, fileName);
    }
    else if (!contextualBehavior.isInSelectionMode())
    {
      // Code 1 opens the full-image overlay, code 2 opens the file through openFile, and other
      // codes do nothing. Example: code 2 gives kind 1, so openFile(url, 2) views the file with
      // ACTION_VIEW.
      int kind = fileType.code - 1;
      if (kind != 0)
      {
        if (kind == 1)
        {
          openFile(url, 2);
        }
      }
      else
      {
        // A FullImageFragment found by class name is reused; otherwise a new one gets the imageUri
        // argument. Either way it is added under FullImageFragment.TAG on the back stack.
        androidx.fragment.app.t_2 imageFragment = (FullImageFragment) m7()
                .findFragmentByTag(FullImageFragment.class.getSimpleName());
        if (imageFragment == null)
        {
          String tag = FullImageFragment.TAG;
          Bundle args = new Bundle();
          args.putString("imageUri", url);
          imageFragment = new FullImageFragment();
          imageFragment.t8(args);
        }
        setAccessibilityImportance(false);
        FragmentManager fragmentManager = m7();
        androidx.fragment.app.FragmentTransaction trans = fragmentManager.beginTransaction();

        String tag = FullImageFragment.TAG;
        trans.addToBackStack(tag);
        trans
                .add(ViewIds.lpui_fragment_child_container, imageFragment, tag);
        trans.commit();
      }
    }
  }

  /**
   * Drops the announcer and callback references this fragment handed to its views, so those views
   * no longer call into it.
   */
  @Override
  public final void Q7()
  {
    if (chatMessageListView != null)
    {
      chatMessageListView.setAnnouncer(null);
      chatMessageListView.setConversationViewCallback(null);
      conversationHelper = null;
    }
    if (enterMessageView != null)
    {
      enterMessageView.setAnnouncer(null);
    }
    if (connectionStatusController != null)
    {
      connectionStatusController.setAnnouncer(null);
    }
    if (e0_3 != null)
    {
      ScrollDownIndicator indicator = e0_3.findViewById(ViewIds.lpui_scroll_down_indicator);
      if (indicator != null)
      {
        indicator.setAnnouncer(null);
      }
    }
    J = true;
  }

  /**
   * Starts the system document picker for the listed file types; the result comes back as request
   * code 1547.
   */
  public final void openDocumentPicker()
  {
    String[] mimeTypes = {"pdf", "docx", "pptx", "xlsx", "jpg", "jpeg", "png", "gif"};
    List<String> mimeTypesList = new ArrayList<String>();
    for (String mimeType : mimeTypes)
    {
      mimeTypesList.add(MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType));
    }

    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    intent.setType("*/*");
    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypesList.toArray(new String[0]));
    intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
    isExternalActivityLaunched = true;
    startActivityForResult(intent, 1547);
  }

  /**
   * Shares the file (chooserType 1) or views it (chooserType 2) through a content URI from
   * FileProvider. Any other type builds an intent with no action and a null chooser title.
   */
  public final void openFile(String filePath, int chooserType)
  {
    if (TextUtils.isEmpty(filePath))
    {
      Logger2.instance.debug("ConversationFragment",
              StringUtils.concatToBuilder("invalid filepath = ", filePath, " cannot perform action ")
                      .append(EnumText.chooserTypeName(chooserType)).toString());
      return;
    }
    File file = new File(filePath);
    String extension = MimeTypeMap.getFileExtensionFromUrl(filePath).toLowerCase();
    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    FragmentActivity activity = u6();
    SdkInfra instance = SdkInfra.instance;
    // The authority is a fixed prefix plus the app's package name and must match a provider
    // declared in the manifest; otherwise getUriForFile throws.
    Uri data = FileProvider
            .getUriForFile(activity,
                    "com.evdedex.infra.provider" + "." + u6().getApplicationInfo().packageName,
                    file);
    Intent intent = new Intent();
    String title = null;
    // chooserType 1 shares the file, 2 opens it
    int choice = chooserType - 1;
    if (choice != 0)
    {
      if (choice == 1)
      {
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(data, mimeType);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        title = y7().getString(StringResources.lp_file_open);
      }
    }
    else
    {
      intent.setAction(Intent.ACTION_SEND);
      intent.putExtra(Intent.EXTRA_STREAM, data);
      intent.setDataAndType(data, mimeType);
      intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      title = y7()
              .getString(StringResources.lp_file_share);
    }
    List<ResolveInfo> resInfoList = u6().getPackageManager().queryIntentActivities(intent,
            PackageManager.MATCH_DEFAULT_ONLY);

    // Each activity able to handle the intent is granted read access to the URI explicitly, in
    // addition to the flag set on the intent.
    if (resInfoList != null && !resInfoList.isEmpty())
    {
      for (ResolveInfo resolveInfo : resInfoList)
      {
        String packageName = resolveInfo.activityInfo.packageName;
        u6().grantUriPermission(packageName, data, Intent.FLAG_GRANT_READ_URI_PERMISSION);
      }
    }
    isExternalActivityLaunched = true;
    u6().startActivity(Intent.createChooser(intent, title));
  }

  /** Puts text into the enter-message field, as the consumer's draft. */
  public final void updateWithText(String text)
  {
    if (enterMessageView != null && enterMessageView.b != null)
    {
      enterMessageView.b.setText(text);
    }
  }

  /** A link or link preview in a message was tapped (outside selection mode): opens it. */
  public final void onUrlClicked(String url, int position)
  {
    openLink(url, 1);
  }

  /**
   * Maps intentType to an intent: 1 views a web link, 2 dials with tel:, 3 mails with mailto:, 4
   * views the raw link; other values build nothing. The intent goes to y8 only when some activity
   * resolves it, and any exception is logged.
   */
  public final void openLink(String link, int intentType)
  {
    Intent intent = null;
    Uri data = null;
    try
    {
      switch (intentType - 1)
      {
        case 0:
          intent = new Intent(Intent.ACTION_VIEW);
          String schema = null;
          try
          {
            schema = Uri.parse(link).getScheme();
          }
          catch (Exception ignore)
          {
          }
          if (schema == null)
          {
            data = Uri.parse("http://" + link);
          }
          else
          {
            data = Uri.parse(link);
          }
          break;
        case 1:
          intent = new Intent(Intent.ACTION_DIAL);
          data = Uri.parse("tel:" + link);
          break;
        case 2:
          intent = new Intent(Intent.ACTION_SENDTO);
          data = Uri.parse("mailto:" + link);
          break;
        case 3:
          data = Uri.parse(link);
          intent = new Intent(Intent.ACTION_VIEW);
          break;
        default:
          break;
      }
      if ((intent != null) && (data != null))
      {
        intent.setData(data);
        if (intent.resolveActivity(u6().getPackageManager()) != null)
        {
          y8(intent);
        }
      }
    }
    catch (Exception e)
    {
      Logger2.instance.error("ConversationFragment", 240, "Failed to open a link.", e);
    }
  }

  /**
   * Stores the path for the request code 4 result, then either opens the create-document picker
   * now or sets pref_save_file_with_permissions. That flag makes V7 open the picker after a
   * storage grant.
   */
  public final void saveFile(String filePath)
  {
    if (TextUtils.isEmpty(filePath))
    {
      Logger2.instance.debug("ConversationFragment",
              "invalid filepath = " + filePath + " cannot save file ");
      return;
    }
    AppPreferences.getInstance().setString("pref_save_file_path", brandId, filePath);
    // Before Android 6 there are no runtime permissions, so the picker opens directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
    {
      if (checkStoragePermission
              (u6()))
      {
        createNewFile(filePath);
        AppPreferences.getInstance()
                .setBoolean("pref_save_file_with_permissions", brandId, false);
      }
      else
      {
        AppPreferences.getInstance().setBoolean("pref_save_file_with_permissions", brandId, true);
      }
    }
    else
    {
      createNewFile(filePath);
    }
  }

  /**
   * Runs when the screen leaves. It removes the brand from the foreground registry, unregisters
   * every receiver, moves the session toward the background, saves the encrypted draft and the
   * scroll position, and clears typing state. W7 restores the registry, receivers and draft.
   */
  @Override
  public final void U7()
  {
    J = true;
    Logger2 logger = Logger2.instance;
    logger.debug("ConversationFragment", "onPause: ");
    ConfigRegistry registry = ConfigRegistry.getInstance();
    String brandName = brandIdProvider.fragment.brandId;
    logger.info("ForegroundService", "unregister with brand " + brandName);
    // The not-in-foreground broadcast is sent only when the brand was in knownKeys, so a second
    // call without a resume in between sends nothing.
    if (!TextUtils.isEmpty(brandName) && registry.knownKeys.contains(brandName))
    {
      registry.knownKeys.remove(brandName);
      Bundle bundle = new Bundle();
      bundle.putString("brand_id", brandName);
      bundle.putBoolean("is_foreground", false);
      ResourceUtils.sendBroadcast("SCREEN_FOREGROUND_ACTION", bundle);
    }
    ConfigRegistry registry2 = ConfigRegistry.getInstance();
    String target = brandIdProvider.fragment.brandId;
    logger.info("ForegroundService", "unregister with target " + target);
    // The target is removed from pendingKeys whether or not it is there; only the knownKeys
    // removal above broadcasts.
    if (!TextUtils.isEmpty(target))
    {
      registry2.pendingKeys.remove(target);
    }
    // All ten receivers go through unregisterReceivers, which skips any that are still null.
    unregisterReceivers(socketReceiver, csatReceiver);
    unregisterReceivers(cobrowseWebviewReceiver, cobrowseReceivedReceiver);
    unregisterReceivers(csatDialogReceiver, formUrlReceiver);
    unregisterReceivers(agentTypingReceiver, agentChangedReceiver, unauthenticatedExpiredReceiver, fileUploadFailedReceiver);
    // The welcome receiver stays in its field so W7 registers the same instance again; an
    // unregister failure is ignored.
    if (welcomeMessageReceiver != null)
    {
      try
      {
        l8().unregisterReceiver(welcomeMessageReceiver);
      }
      catch (Exception ignore)
      {}
    }
    if (conversationHelper != null)
    {
      if (conversationHelper.offHoursReceiver != null)
      {
        conversationHelper.offHoursReceiver.unregister();
      }
      if (conversationHelper.ttrReceiver != null)
      {
        conversationHelper.ttrReceiver.unregister();
      }
    }
    // Detaches this fragment from the status controller, unregisters and drops the registration W7
    // put in its n field, and removes the p and q runnables from its queue.
    if (connectionStatusController != null)
    {
      connectionStatusController.o = null;
      if (connectionStatusController.n != null)
      {
        connectionStatusController.n.unregister();
        connectionStatusController.n = null;
        connectionStatusController.removeCallbacks(connectionStatusController.p);
        connectionStatusController.removeCallbacks(connectionStatusController.q);
      }
    }
    try
    {
      // Skipped while a permission request is pending, so the permission dialog does not push the
      // session to the background.
      if (!isPermissionRequestPending)
      {
        if (SessionHolder.getInstance().messaging.accounts.isInUnAuthMode(brandId))
        {
          // In unauthenticated mode history is cleared on leaving, unless an external activity or
          // the date picker is open, and the session goes to the background with no delay.
          // Authenticated sessions get the background_timeout_short_ms delay.
          if (!isExternalActivityLaunched && !isDatePickerPending)
          {
            clearLocalHistory();
          }
          SessionHolder.getInstance().messaging.moveToBackground(brandId, 0L);
        }
        else
        {
          SessionHolder.getInstance().messaging.moveToBackground(brandId,
                  ResourceUtils.getInteger(IntegerResIds.background_timeout_short_ms));
        }
      }
    }
    catch (Exception e)
    {
      Logger2.instance.error("ConversationFragment", 238, "Failed to clear database or to close socket.");
    }
    AppHolder.setConversationInBackground(true);
    if (enterMessageView != null)
    {
      // The draft is encrypted with the storage's current format version, and that version's
      // ordinal is stored beside it so W7 can decrypt with the matching version.
      String typedText = enterMessageView.getText();
      String mBrandId = ((MatchAdapter) enterMessageView.m).fragment.brandId;
      FormatVersion encryptVersion = SdkInfra.instance.storage.getEncryptionVersion();
      String toBeEncrypted = DrawableLoader.encrypt(encryptVersion, typedText);
      AppPreferences.getInstance().setString("KEY_TYPED_TEXT", mBrandId, toBeEncrypted);
      AppPreferences.getInstance()
              .setInt("KEY_TYPED_TEXT_ENCRYPT_VERSION", mBrandId, encryptVersion.ordinal());
      if (enterMessageView.v())
      {
        enterMessageView.w();
      }
    }
    if (chatMessageListView != null)
    {
      chatMessageListView.setAgentIsTyping(false, "");
      if (chatMessageListView.Q0 != null)
      {
        // Deactivates the helper and removes its scheduler's logger from the logging listeners
        // before the scroll position is worked out.
        ChatViewHelper viewHelper = chatMessageListView.Q0;
        viewHelper.isActive = false;
        AppointmentSchedulerHandler schedulerHandler = viewHelper.scheduler;
        Logger2.instance.info(schedulerHandler.logTag, "unSubscribeToAppointmentLogs");
        AppointmentHelper appointmentHelper = AppointmentHelperHolder.DEFAULT;
        AppointmentLogger appointmentLogger = schedulerHandler.logger;
        app.logging.Logger2 appointmentLogs = app.logging.Logger2.instance;
        app.logging.Logger2.listeners.remove(appointmentLogger);
        MessagesAsListLoader messagesAsListLoader = viewHelper.loader;
        messagesAsListLoader.postToView(new EmptyStateRunnable(messagesAsListLoader, 3));
        // cachedCount counts, from the top of the list, the items with a non-negative server
        // sequence, stopping once it passes first + 100. Example: 500 items, all with sequences,
        // and first visible 450 give cachedCount 500, so offsetFromFirstNeededItem is 50.
        int first = viewHelper.getFirstVisiblePosition();
        int cachedLimit = first + 100;
        int cachedCount = 0;
        for (MessageItem item : (ArrayList<MessageItem>) viewHelper.loader.items)
        {
          if (item.message.serverSequence >= 0)
          {
            cachedCount++;
          }
          if (cachedCount > cachedLimit)
          {
            break;
          }
        }
        int offsetFromFirstNeededItem = cachedCount - first;
        int index;
        // With fewer than 100 items, the first visible position is stored as it is. Otherwise an
        // offset under 100 stores 100 - offset, plus one when an unread marker exists: offset 50
        // gives 50, or 51. Larger offsets store -1 with offset 0; for example, first 30 in a
        // 500-item list counts to 131, giving offset 101.
        if (viewHelper.loader.getItemCount2() < 100)
        {
          index = viewHelper.getFirstVisiblePosition();
        }
        else if (offsetFromFirstNeededItem < 100)
        {
          index = 100 - offsetFromFirstNeededItem;
          if (viewHelper.loader.unreadIndex != -1)
          {
            index++;
          }
        }
        else
        {
          index = -1;
          offsetFromFirstNeededItem = 0;
        }
        // When the last item is visible, the offset is forced to 0 whichever branch ran above.
        boolean atBottom = viewHelper.getLastVisiblePosition() == viewHelper.loader.getItemCount2() - 1;
        if (atBottom)
        {
          offsetFromFirstNeededItem = 0;
        }
        AppPreferences.getInstance().setInt("scrolling_items_offser", viewHelper.brandId, offsetFromFirstNeededItem);
        AppPreferences.getInstance().setInt("last_scrolled_first_visible_item_position", viewHelper.brandId, index);
        // Passing null removes every pending callback and message from the helper's handler, so
        // none runs while the screen is away.
        viewHelper.handler.removeCallbacksAndMessages(null);
      }
    }
    // Also clears the typing indicator in the list or host, so none remains when the screen is
    // shown again.
    setAgentTyping(false, null);
  }

  /**
   * Opens the create-document picker with the file's name and the MIME type from its extension.
   * The chosen target comes back as request code 4, and K7 copies the file there; errors are only
   * logged.
   */
  public final void createNewFile(String srcFilePath)
  {
    try
    {
      File file = new File(srcFilePath);
      String fileName = file.getName();
      String extension = MimeTypeMap.getFileExtensionFromUrl(srcFilePath).toLowerCase();
      String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
      Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
      intent.addCategory(Intent.CATEGORY_OPENABLE);
      intent.setType(mimeType);
      intent.putExtra(Intent.EXTRA_TITLE, fileName);
      isExternalActivityLaunched = true;
      startActivityForResult(intent, 4);
    }
    catch (Exception e)
    {
      Logger2.instance.error("ConversationFragment", 239,
              "createNewFile: Failed to send request to create new file ", e);
    }
  }

  /**
   * Handles permission results by request code: 1 storage, 2 camera for a photo, 3 microphone, 5
   * camera and 6 microphone for co-browse. A full grant continues the action that asked. Anything
   * else reaches the denial handling at the end, which reports the permission type and manages the
   * settings-dialog flag.
   */
  @Override
  public final void V7(int requestCode, String[] permissions, int[] grantResults)
  {
    PermissionType permissionType = null;
    boolean showDialog = false;
    // Cleared first so U7 and W7 behave normally again whatever the outcome.
    isPermissionRequestPending = false;
    String permission = "";
    if (requestCode != 1)
    {
      if (requestCode != 2)
      {
        if (requestCode == 3)
        {
          showDialog = AppPreferences.getInstance()
                  .getBoolean("pref_record_permission_dialog_status", brandId, false);
          // A granted microphone request under code 3 needs no follow-up here.
          if (allPermissionsGranted(grantResults))
          {
            return;
          }
          permissionType = PermissionType.VOICE_RECORDING;
          permission = Manifest.permission.RECORD_AUDIO;
        }
        else if (requestCode == 5)
        {
          showDialog = AppPreferences.getInstance()
                  .getBoolean("pref_camera_permission_dialog_status", brandId, false);
          // On a grant, requestCameraOrAudioPermission runs again with the saved dialog id and URL
          // and moves on to the microphone or to the co-browse fragment.
          if (allPermissionsGranted(grantResults))
          {
            requestCameraOrAudioPermission(
                    pendingDialogId, pendingDialogUrl);
            return;
          }
          permissionType = PermissionType.PHOTO_SHARING;
          permission = Manifest.permission.CAMERA;
        }
        else if (requestCode == 6)
        {
          showDialog = AppPreferences.getInstance()
                  .getBoolean("pref_record_permission_dialog_status", brandId, false);
          if (allPermissionsGranted(grantResults))
          {
            requestCameraOrAudioPermission(
                    pendingDialogId, pendingDialogUrl);
            return;
          }
          permissionType = PermissionType.VOICE_RECORDING;
          permission = Manifest.permission.RECORD_AUDIO;
        }
      }
      else
      {
        showDialog = AppPreferences.getInstance()
                .getBoolean("pref_camera_permission_dialog_status", brandId, false);
        if (allPermissionsGranted(grantResults))
        {
          startCamera();
          return;
        }
        permissionType = PermissionType.PHOTO_SHARING;
        permission = Manifest.permission.CAMERA;
      }
    }
    else
    {
      Logger2.instance.debug("ConversationFragment",
              "permission result = " + (grantResults.length > 0 ? (Object) Integer.valueOf(grantResults[0]) : "empty"));
      showDialog = AppPreferences.getInstance()
              .getBoolean("pref_storage_permission_dialog_status", brandId, false);
      // A grant resumes the pending action in this order of priority: a file save waiting on
      // permission, then the document picker, otherwise the gallery.
      if (allPermissionsGranted(grantResults))
      {
        if (AppPreferences.getInstance()
                .getBoolean("pref_save_file_with_permissions", brandId, false))
        {
          AppPreferences.getInstance().setBoolean("pref_save_file_with_permissions", brandId, false);
          createNewFile(AppPreferences.getInstance()
                  .getString("pref_save_file_path", brandId, null));
        }
        else if (isDocumentSharingPending)
        {
          openDocumentPicker();
          isDocumentSharingPending = false;
        }
        else
        {
          startGallery();
        }
        return;
      }
      // On denial the pending save is dropped. The permission checked for a rationale depends on
      // the API level: READ_MEDIA_IMAGES from Android 13, WRITE_EXTERNAL_STORAGE before.
      AppPreferences.getInstance().setBoolean("pref_save_file_with_permissions", brandId, false);
      if (isDocumentSharingPending)
      {
        permissionType = PermissionType.DOCUMENT_SHARING;
        isDocumentSharingPending = false;
      }
      else
      {
        permissionType = PermissionType.PHOTO_SHARING;
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
      {
        permission = Manifest.permission.READ_MEDIA_IMAGES;
      }
      else
      {
        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
      }
    }
    // Request codes other than 1, 2, 3, 5 and 6 leave permissionType null and end here.
    if (permissionType == null)
    {
      Logger2.instance.warning("ConversationFragment", "onRequestPermissionsResult: permissionType was not set");
      return;
    }
    try
    {
      // A plain denial, with the rationale still offered, reports the type with false and clears a
      // set dialog flag. A denial with no rationale reports it with true: the first time sets the
      // flag, and a later time with the flag set opens the settings dialog. Example: storage
      // denied with don't-ask-again twice gives flag true, then showPermissionSettingsDialog(1).
      if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(l8(), permission))
      {
        Logger2.instance.debug("ConversationFragment", "User pressed deny button without checking 'Don't ask again' box");
        SessionHolder.getInstance().messaging.callbacks.onMessageStateChanged(permissionType, false);
        if (showDialog)
        {
          updatePermissionDialogStatus(requestCode, false);
        }
      }
      else if (grantResults[0] == PackageManager.PERMISSION_DENIED)
      {
        Logger2.instance.debug("ConversationFragment",
                "User pressed 'deny' with flag 'do not show this again' or just pressed to access the gallery anytime afterwards");
        SessionHolder.getInstance().messaging.callbacks.onMessageStateChanged(permissionType, true);
        String permissionName = permissions[0];
        if (!shouldShowRequestPermissionRationale(permissionName) && showDialog)
        {
          Logger2.instance.debug("ConversationFragment", "user also CHECKED never ask again");
          showPermissionSettingsDialog(requestCode);
        }
        else if (!showDialog)
        {
          updatePermissionDialogStatus(requestCode, true);
        }
      }
    }
    catch (Exception e)
    {
      Logger2.instance.error("ConversationFragment", 234, "onRequestPermissionsResult: Failed to validate permission states ", e);
    }
  }

  /**
   * Does nothing unless ResourceUtils reports accessibility as enabled. False uses
   * IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the enter-message container and
   * all its children from accessibility services while an overlay is on top.
   */
  public final void setAccessibilityImportance(boolean isImportant)
  {
    if (ResourceUtils.isAccessibilityEnabled(u6()))
    {
      if (isImportant)
      {
        enterMessageContainer
                .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      }
      else
      {
        enterMessageContainer
                .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
      }
    }
  }

  /**
   * Only a non-empty result re-exposes the enter bar to accessibility; host gets the result either
   * way.
   */
  @Override
  public final void onResult(boolean isEmpty, String searchValue)
  {
    if (!isEmpty)
    {
      setAccessibilityImportance(true);
    }
    host.onResult(isEmpty, searchValue);
  }

  /**
   * Runs when the screen comes back. It stops the background service and removes the fragment when
   * AppHolder asks to hide it. Otherwise it registers receivers, adds the brand to the foreground
   * registry, prepares the connection and clears notifications. It then syncs connection and auth
   * state into the views and restores the draft.
   */
  @Override
  public final void W7()
  {
    J = true;
    Logger2 logger = Logger2.instance;
    logger.debug("ConversationFragment", "onResume: ");
    MainComponent messagingSession = SessionHolder.getInstance().messaging;
    if (messagingSession == null)
    {
      logger.warning("ConversationFragment", "onResume: Messaging is not initialized");
      return;
    }
    AppHolder.setConversationInBackground(false);
    // Stops ConversationInBackgroundService when it appears among the running services; Z7 is what
    // starts it.
    try
    {
      ActivityManager manager = (ActivityManager) u6().getSystemService(Context.ACTIVITY_SERVICE);
      boolean serviceRunning = false;
      for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
      {
        if (ConversationInBackgroundService.class.getName().equals(service.service.getClassName()))
        {
          serviceRunning = true;
          break;
        }
      }
      if (serviceRunning)
      {
        u6().stopService(new Intent(u6().getBaseContext(), ConversationInBackgroundService.class));
      }
    }
    catch (Exception e)
    {
      Logger2.instance.error("ConversationFragment", 233, "Failed to stop ConversationInBackground service: ", e);
    }
    // While a permission request is pending, isExternalActivityLaunched stays set;
    // isDatePickerPending is cleared in every case.
    if (!isPermissionRequestPending)
    {
      isExternalActivityLaunched = false;
    }
    isDatePickerPending = false;
    boolean appFlag = AppHolder.shouldHideConversation;
    // The hide flag is one-shot: it is reset, the fragment removes itself, and none of the
    // registrations below happen.
    if (appFlag)
    {
      logger.info("ConversationFragment", "Hiding the conversation screen");
      AppHolder.shouldHideConversation = false;
      try
      {
        FragmentManager fragmentManager = u6().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.remove(this);
        trans.commit();
      }
      catch (Exception e)
      {
        Logger2.instance.error("ConversationFragment", 337,
                StringUtils.concat("onResume: Failed to remove attached fragment from activity: ", u6() != null ? u6().getClass().getName() : ""), e);
      }
      return;
    }
    else
    {
      MainComponent messagingSession2 = SessionHolder.getInstance().messaging;
      if (messagingSession2 == null)
      {
        Logger2.instance.warning("ConversationFragment", "refreshLoadingViewOption: Messaging is not initialized");
      }
      else
      {
        boolean isSocketConnected = false;
        if (messagingSession2.isInitialized())
        {
          isSocketConnected = messagingSession2.mainClientProperties.isConnected(brandId);
        }
        // With lp_hide_ui_until_auth set and the socket not connected, both auth-pending flags are
        // reset and the loading view is shown; otherwise the loading view is hidden.
        if (ResourceUtils.getBoolean(BoolResources.lp_hide_ui_until_auth) && !isSocketConnected)
        {
          isAuthPending = false;
          isAuthPendingUi = false;
          if (loadingView != null)
          {
            loadingView.setVisibility(View.VISIBLE);
          }
        }
        else
        {
          if (loadingView != null)
          {
            loadingView.setVisibility(View.GONE);
          }
        }
      }
    }
    if (welcomeMessageReceiver == null)
    {
      WelcomeReceiverCompanion receiverCompanion = WelcomeMessageBroadcastReceiver.helper;
      welcomeMessageReceiver = new WelcomeMessageBroadcastReceiver(this);
    }
    WelcomeMessageBroadcastReceiver receiver = welcomeMessageReceiver;
    Context context = l8();
    String brand = brandId;
    WelcomeReceiverCompanion receiverCompanion = WelcomeMessageBroadcastReceiver.helper;
    // The receiver listens for the brand-specific welcome.message.response action plus the shared
    // change action. It is registered on every resume and unregistered in U7.
    IntentFilter filter = new IntentFilter(StringUtils.concat("welcome.message.response", brand));
    filter.addAction("action.welcome.message.changed");
    context.registerReceiver(receiver, filter);
    // Unlike the registrations after it, this one has register() called right after creation as
    // well as on later resumes.
    if (socketReceiver == null)
    {
      JsonCallback filter2 = new JsonCallback(23, null);
      filter2.addAction("BROADCAST_KEY_SOCKET_READY_ACTION");
      filter2.addAction("BROADCAST_AMS_CONNECTION_UPDATE_ACTION");
      filter2.addAction("BROADCAST_KEY_AUTH_COMPLETED_ACTION");
      Logger2.instance.debug("ConversationFragment",
              StringUtils.newBuilder("registerConnectionReceiver - lp_hide_ui_until_auth:")
                      .append(ResourceUtils.getBoolean(BoolResources.lp_hide_ui_until_auth)).toString());
      // The socket-open action is added only when lp_hide_ui_until_auth is set.
      if (ResourceUtils.getBoolean(BoolResources.lp_hide_ui_until_auth))
      {
        filter2.addAction("BROADCAST_SOCKET_OPEN_ACTION");
      }
      DraveNorAdapter listener = new DraveNorAdapter(this, 8);
      socketReceiver = new ReceiverRegistration(filter2, listener);
    }
    socketReceiver.register();
    // From here on, each registration is built with its own DraveNorAdapter code on the first
    // resume and only re-registered on later ones.
    if (csatReceiver == null)
    {
      JsonCallback filter3 = new JsonCallback(23, null);
      filter3.addAction("BROADCAST_UPDATE_CSAT_CONVERSATION");
      filter3.addAction("BROADCAST_UPDATE_CONVERSATION_CLOSED");
      DraveNorAdapter listener = new DraveNorAdapter(this, 3);
      csatReceiver = new ReceiverRegistration(filter3, listener);
    }
    else
    {
      csatReceiver.register();
    }
    if (csatDialogReceiver == null)
    {
      JsonCallback filter5 = new JsonCallback(23, null);
      filter5.addAction("BROADCAST_UPDATE_CSAT_DIALOG");
      filter5.addAction("BROADCAST_UPDATE_DIALOG_CLOSED");
      DraveNorAdapter listener = new DraveNorAdapter(this, 0);
      csatDialogReceiver = new ReceiverRegistration(filter5, listener);
    }
    else
    {
      csatDialogReceiver.register();
    }
    if (formUrlReceiver == null)
    {
      JsonCallback filter6 = new JsonCallback(23, null);
      filter6.addAction("BROADCAST_UPDATE_FORM_URL");
      DraveNorAdapter listener = new DraveNorAdapter(this, 9);
      formUrlReceiver = new ReceiverRegistration(filter6, listener);
    }
    else
    {
      formUrlReceiver.register();
    }
    if (cobrowseWebviewReceiver == null)
    {
      JsonCallback filter7 = new JsonCallback(23, null);
      filter7.addAction("BROADCAST_COBROWSE_WEBVIEW");
      DraveNorAdapter listener = new DraveNorAdapter(this, 5);
      cobrowseWebviewReceiver = new ReceiverRegistration(filter7, listener);
    }
    else
    {
      cobrowseWebviewReceiver.register();
    }
    if (cobrowseReceivedReceiver == null)
    {
      JsonCallback filter8 = new JsonCallback(23, null);
      filter8.addAction("BROADCAST_COBROWSE_RECEIVED");
      DraveNorAdapter listener = new DraveNorAdapter(this, 2);
      cobrowseReceivedReceiver = new ReceiverRegistration(filter8, listener);
    }
    else
    {
      cobrowseReceivedReceiver.register();
    }
    // The status controller gets this fragment back, since U7 nulls it. Its registration is
    // re-registered, or built for the start-connecting, socket-ready, disconnected, server-error
    // and socket-open actions.
    connectionStatusController.o = this;
    if (connectionStatusController.n != null)
    {
      connectionStatusController.n.register();
    }
    else
    {
      JsonCallback filter9 = new JsonCallback(23, null);
      filter9.addAction("BROADCAST_START_CONNECTING");
      filter9.addAction("BROADCAST_KEY_SOCKET_READY_ACTION");
      filter9.addAction("CONNECTION_DISCONNECTED");
      filter9.addAction("BROADCAST_CONNECTING_TO_SERVER_ERROR");
      filter9.addAction("BROADCAST_SOCKET_OPEN_ACTION");
      PreviewOwner callback = new PreviewOwner(connectionStatusController, 8);
      connectionStatusController.n = new ReceiverRegistration(filter9, callback);
    }
    if (agentTypingReceiver == null)
    {
      JsonCallback filter10 = new JsonCallback(23, null);
      filter10.addAction("agent_typing");
      DraveNorAdapter listener = new DraveNorAdapter(this, 10);
      agentTypingReceiver = new ReceiverRegistration(filter10, listener);
    }
    else
    {
      agentTypingReceiver.register();
    }
    if (unauthenticatedExpiredReceiver == null)
    {
      JsonCallback filter11 = new JsonCallback(23, null);
      filter11.addAction("LP_ON_UNAUTHENTICATED_USER_EXPIRED_INTENT_ACTION");
      DraveNorAdapter listener = new DraveNorAdapter(this, 1);
      unauthenticatedExpiredReceiver = new ReceiverRegistration(filter11, listener);
    }
    else
    {
      unauthenticatedExpiredReceiver.register();
    }
    if (fileUploadFailedReceiver == null)
    {
      JsonCallback filter12 = new JsonCallback(23, null);
      filter12.addAction("BROADCAST_FILE_UPLOAD_FAILED");
      DraveNorAdapter listener = new DraveNorAdapter(this, 6);
      fileUploadFailedReceiver = new ReceiverRegistration(filter12, listener);
    }
    else
    {
      fileUploadFailedReceiver.register();
    }
    if (agentChangedReceiver == null)
    {
      JsonCallback filter13 = new JsonCallback(23, null);
      filter13.addAction("BROADCAST_AGENT_CHANGED");
      filter13.addAction("BROADCAST_KEY_AUTH_COMPLETED_ACTION");
      DraveNorAdapter listener = new DraveNorAdapter(this, 4);
      agentChangedReceiver = new ReceiverRegistration(filter13, listener);
    }
    else
    {
      agentChangedReceiver.register();
    }
    ConfigRegistry registry = ConfigRegistry.getInstance();
    String brandId = this.brandId;
    String brandName = brandIdProvider.fragment.brandId;
    logger.info("ForegroundService", "register with brand " + brandId);
    // The foreground broadcast and timestamp happen only when the target or the brand was newly
    // added to its set. Example: brand already in knownKeys and target already in pendingKeys
    // gives no broadcast.
    boolean doNotify = false;
    if (!TextUtils.isEmpty(brandName) && !registry.pendingKeys.contains(brandName)) {
      registry.pendingKeys.add(brandName);
      doNotify = true;
    }
    if (!TextUtils.isEmpty(brandId) && !registry.knownKeys.contains(brandId)) {
      registry.knownKeys.add(brandId);
      doNotify = true;
    }
    if (doNotify) {
      registry.callbacks.put(brandId, System.currentTimeMillis());
      Bundle bundle = new Bundle();
      bundle.putString("brand_id", brandId);
      bundle.putString("target_id", brandName);
      bundle.putBoolean("is_foreground", true);
      ResourceUtils.sendBroadcast("SCREEN_FOREGROUND_ACTION", bundle);
    }
    MainComponent messagingSession4 = SessionHolder.getInstance().messaging;
    String brand2 = this.brandId;
    LPAuthenticationParams authParams = this.authParams;
    ConversationViewParams params = this.viewParams;
    logger.debug("Messaging", "moveToForeground: brandId = " + brand2);
    // Prepares the brand's connection with the auth and view params, then queues LifecycleEvent(3)
    // on the connection's state machine when a connection exists.
    messagingSession4.prepareConnection(brand2, authParams, params);
    BrandConnection conversation = messagingSession4.mainClientProperties.getConnection(brand2);
    if (conversation != null)
    {
      logger.info("AmsConnection", 2, StringUtils.newBuilder("moveToForeground for brand ").append(conversation.brandId).toString());
      StateMachine stateMachine = conversation.stateMachine;
      stateMachine.enqueue(new LifecycleEvent(3));
    }
    if (messagingSession4.isBrandInitialized(brand2))
    {
      // Reads authParams.authType without a null check, so once the brand is initialized this call
      // depends on authParams having been passed in the fragment arguments.
      if (authParams.authType == AuthenticationType.AUTH)
      {
        MainComponent messagingSession5 = SessionHolder.getInstance().messaging;
        WelcomeMessageHandler welcomeHandler = new WelcomeMessageHandler(messagingSession5, 0);
        // The welcome message comes first from a campaign override, then from the stored message
        // when show_outbound_in_app_message is on; otherwise null removes it.
        if (AppConstants.hasCampaignOverride())
        {
          welcomeHandler.update(brand2, AppConstants.getOverrideMessage());
        }
        else if (ResourceUtils.getBoolean(BooleanResources.show_outbound_in_app_message))
        {
          welcomeHandler.update(brand2, AppConstants.getStoredMessage(brand2));
        }
        else
        {
          logger.debug("ConversationUtils", "updateOutboundCampaignMessage: Removing existing outbound welcome message");
          welcomeHandler.update(brand2, null);
        }
      }
    }
    // Clears this brand's pending notification messages and unread count, broadcasts an unread
    // count of 0, and cancels the notification posted with the brand as tag and the fixed id.
    PushNotifications instance = PushNotifications.instance;
    Context context1 = u6();
    String brand3 = this.brandId;
    logger.info(PushNotifications.TAG, "Clearing notification messages for brand " + brand3);
    instance.pendingMessages.remove(brand3);
    instance.unreadCounts.remove(brand3);
    Intent intent = new Intent("ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_ACTION");
    intent.putExtra("ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_EXTRA", 0);
    context1.sendBroadcast(intent);
    ((NotificationManager)context1.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(brand3, 1212322);
    boolean messagingInitialized = messagingSession.isInitialized();
    logger.info("ConversationFragment", "onResume: Is messaging initialized? " + messagingInitialized);
    // Connected and authenticated both require an initialized session; the enter view and the
    // status view are synced from these values.
    isConnected = messagingInitialized && messagingSession.mainClientProperties.isConnected(this.brandId);
    onConnectionChanged(isConnected);
    boolean isAuthenticated = messagingInitialized && messagingSession.accounts.getAccount(this.brandId) != null && messagingSession.accounts.getAccount(this.brandId).authenticated;
    enterMessageView.r = isAuthenticated;
    enterMessageView.m();
    boolean isConnecting = false;
    if (messagingInitialized) {
      BrandConnection conversation_1 = messagingSession.mainClientProperties.getConnection(this.brandId);
      if (conversation_1 != null) {
        ConnectionState connectionState = (ConnectionState) conversation_1.stateMachine.state;
        isConnecting = (connectionState instanceof ConnectingState);
      }
    }
    boolean isUnauthenticated = messagingInitialized && messagingSession.accounts.isInUnAuthMode(this.brandId);
    // The status view gets a disabled flag when the account is in unauthenticated mode or the
    // connection state is a ConnectingState; a connected brand takes the h() path instead.
    boolean isDisabled = isUnauthenticated | isConnecting;
    ConnectionStatusController statusController = this.connectionStatusController;
    if (isConnected) {
      statusController.h();
    } else {
      statusController.i(isDisabled);
    }
    if (conversationHelper != null)
    {
      String brand4 = this.brandId;
      // The ttr and off-hours receivers are built once and re-registered afterwards, each only
      // when the helper has that feature enabled; U7 unregisters them. The brand's conversation is
      // then refreshed.
      if (conversationHelper.ttrEnabled)
      {
        if (conversationHelper.ttrReceiver == null)
        {
          JsonCallback filter14 = new JsonCallback(23, null);
          filter14.addAction("BROADCAST_UPDATE_CONVERSATION_TTR");
          BannerReceiverCallback listener = new BannerReceiverCallback(conversationHelper, 0);
          conversationHelper.ttrReceiver = new ReceiverRegistration(filter14, listener);
        }
        else {
          conversationHelper.ttrReceiver.register();
        }
      }
      if (conversationHelper.offHoursEnabled)
      {
        if (conversationHelper.offHoursReceiver == null)
        {
          JsonCallback filter15 = new JsonCallback(23, null);
          filter15.addAction("BROADCAST_UPDATE_CONVERSATION_OFF_HOURS");
          BannerReceiverCallback listener = new BannerReceiverCallback(conversationHelper, 1);
          conversationHelper.offHoursReceiver = new ReceiverRegistration(filter15, listener);
        }
        else
        {
          conversationHelper.offHoursReceiver.register();
        }
      }
      SessionHolder.getInstance().messaging.conversationStore.refreshConversation(brand4);
    }
    // The draft U7 encrypted is restored only when its version key exists, decrypting with
    // FormatVersion.fromOrdinal of the stored ordinal. An empty result leaves the field as it is.
    MatchAdapter provider = (MatchAdapter) enterMessageView.m;
    String typedTextBrandId = provider.fragment.brandId;
    String typedText = AppPreferences.getInstance().getString("KEY_TYPED_TEXT", typedTextBrandId, "");
    if (AppPreferences.getInstance().contains("KEY_TYPED_TEXT_ENCRYPT_VERSION", typedTextBrandId))
    {
      String decryptedText = DrawableLoader
              .decrypt(FormatVersion
                      .fromOrdinal(AppPreferences.getInstance().getInt("KEY_TYPED_TEXT_ENCRYPT_VERSION", typedTextBrandId, 1)), typedText);
      if (!TextUtils.isEmpty(decryptedText) && enterMessageView.b != null)
      {
        enterMessageView.b.setText(decryptedText);
      }
    }
    // When the NetworkAndKeyHelper.m() check fails, which the log reports as no internet
    // connection, the list's B0 is called.
    if (chatMessageListView != null && !com.google.android.material.bottomappbar.NetworkAndKeyHelper.m())
    {
      logger.debug("ConversationFragment", "No internet connection. Adding message listener");
      chatMessageListView.B0();
    }
  }

  /**
   * Shows typing in the list bubble or through host, depending on
   * show_agent_typing_in_message_bubble. It announces only the start of typing, and only when
   * announce_agent_typing is set.
   */
  public final void setAgentTyping(boolean isTyping, String state)
  {
    if (showAgentTypingInBubble)
    {
      chatMessageListView.setAgentIsTyping(isTyping, state);
    }
    else
    {
      host.onAgentTyping(isTyping);
    }
    if (announceAgentTyping && isTyping)
    {
      // Without a brand name, the generic agent-is-typing string is announced; with one, the name
      // is formatted into lp_accessibility_is_typing.
      CharSequence announcement = TextUtils.isEmpty(brandName) ? B7(
              StringResources.lp_accessibility_agent_is_typing) : C7(
              StringResources.lp_accessibility_is_typing, new Object[]{brandName});
      announce(announcement);
    }
  }

  /**
   * Closes the form overlay: host is told it is hidden and the back stack is popped when attached.
   * Focus then moves to the list, after the enter bar is restored, when accessibility is on, and
   * to the enter-message view otherwise.
   */
  @Override
  public final void onCancelled()
  {
    host.setFormShown(false);
    if (u6() != null)
    {
      m7().popBackStack();
    }
    if (ResourceUtils.isAccessibilityEnabled(u6()))
    {
      setAccessibilityImportance(true);
      chatMessageListView.requestFocus();
      chatMessageListView.z0();
    }
    else
    {
      enterMessageView.requestFocus();
    }
  }

  /**
   * Saves the conversation id and readOnly. When the list, its layout manager and the contextual
   * behavior exist, it also saves the list position and the selection; M7, O7 and J7 read these
   * back.
   */
  @Override
  public final void X7(Bundle outState)
  {
    outState.putString("bundle_conversation_id", conversationId);
    outState.putBoolean("read_only", readOnly);
    // Always true here, so M7 keeps the welcome message when the fragment is recreated.
    outState.putBoolean("keep_welcome_message", true);
    if (chatMessageListView != null &&
            chatMessageListView.getLayoutManager() != null &&
            contextualBehavior != null)
    {
      outState.putParcelable("chat_messaging_list_recycler_view_state",
              chatMessageListView.getLayoutManager().onSaveInstanceState());
      outState
              .putIntegerArrayList("bundle_contextual_behavior_state", contextualBehavior.getSelectedItems());
      outState
              .putBoolean("bundle_contextual_behavior_state_file", contextualBehavior.hasSelectedFile());
    }
    else
    {
      Logger2.instance
              .error("ConversationFragment", 334, "onSaveInstanceState is called when ConversationFragment is not initialized");
    }
  }

  /**
   * Update permission dialog status by permission request code.
   */
  public final void updatePermissionDialogStatus(int requestCode, boolean status)
  {
    switch (requestCode)
    {
      case 1:
        AppPreferences.getInstance()
                .setBoolean("pref_storage_permission_dialog_status", brandId, status);
        break;
      case 2:
        AppPreferences.getInstance()
                .setBoolean("pref_camera_permission_dialog_status", brandId, status);
        break;
      case 3:
        AppPreferences.getInstance()
                .setBoolean("pref_record_permission_dialog_status", brandId, status);
        break;
      // Codes 5 and 6 from co-browse requests land here and change no preference.
      default:
        break;
    }
  }

  /**
   * Attaches a listener for contextual selection state. Z7 sets it back to null, so the listener
   * exists only between these two calls.
   */
  @Override
  public final void Y7()
  {
    J = true;
    boolean appFlag = AppHolder.shouldHideConversation;
    DraveNorAdapter callback = new DraveNorAdapter(this, 7);
    contextualBehavior.stateListener = callback;
  }

  /**
   * Asks for the camera, then the microphone, one request at a time. Each grant in V7 (codes 5 and
   * 6) calls this method again, and the co-browse fragment is shown only once both are granted.
   * Before Android 6 it is shown at once.
   */
  public final void requestCameraOrAudioPermission(String dialogId, String url)
  {
    // Kept so the request can be retried once the permission result arrives
    pendingDialogId = dialogId;
    pendingDialogUrl = url;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
    {
      FragmentActivity activity = u6();
      // A camera permission the app does not declare counts as granted
      boolean isCameraGranted = !hasCameraPermission(activity)
              || androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
      // A camera request ends this call's work, because the microphone check below runs only when
      // the camera is already granted.
      if (!isCameraGranted)
      {
        String[] permissions = {Manifest.permission.CAMERA};
        isPermissionRequestPending = true;
        k8(permissions, 5);

      }
      boolean isMicrophoneGranted = false;
      if (isCameraGranted)
      {
        isMicrophoneGranted = androidx.core.content.ContextCompat.checkSelfPermission(u6(), Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED;

        if (!isMicrophoneGranted)
        {
          String[] permissions = {Manifest.permission.RECORD_AUDIO};
          isPermissionRequestPending = true;
          k8(permissions, 6);
        }
      }
      if (isCameraGranted && isMicrophoneGranted)
      {
        showCobrowseFragment(dialogId, url);
      }
    }
    else
    {
      showCobrowseFragment(dialogId, url);
    }
  }

  /** The text consumer of the screen's views is its live region: the text is announced. */
  @Override
  public final void accept(CharSequence seq)
  {
    announce(seq);
  }

  /**
   * Speaks text to accessibility users through the live region view. In sequential mode it changes
   * the view's content description; otherwise it calls announceForAccessibility. Nothing happens
   * without the view.
   */
  @Override
  public final void announce(CharSequence text)
  {
    if (ResourceUtils.getBoolean(BoolResources.lp_announce_events_sequentially))
    {
      if (liveRegionView != null)
      {
        // Clearing first makes a repeat of the same text a real change of content description, so
        // it is announced again.
        if (TextUtils.equals(text, liveRegionView.getContentDescription()))
        {
          liveRegionView.setContentDescription("");
        }
        liveRegionView.setContentDescription(text);
      }
    }
    else
    {
      if (liveRegionView != null)
      {
        liveRegionView.announceForAccessibility(text);
      }
    }
  }

  /**
   * Detaches the chat store's listener and starts the background service for unauthenticated
   * sessions that left for an external activity or the date picker. It also drops the contextual
   * state listener set in Y7 and clears the shared dialog request states.
   */
  @Override
  public final void Z7()
  {
    J = true;
    Logger2.instance.debug("ConversationFragment", "onStop:");
    if (chatMessageListView != null)
    {
      if (chatMessageListView.Q0 != null)
      {
        ChatViewHelper viewHelper = chatMessageListView.Q0;
        ChatStore chatStore = viewHelper.loader.conversationRepo;
        // The chat store's listener is dropped while the screen is stopped.
        if (chatStore.listener != null)
        {
          chatStore.listener = null;
        }
      }
    }
    boolean isUnauthenticated = SessionHolder.getInstance().messaging.accounts.isInUnAuthMode(brandId);
    // Covers the same case in which U7 kept history; the service gets the brand id, and W7 stops
    // it on return.
    if ((isExternalActivityLaunched || isDatePickerPending) && isUnauthenticated)
    {
      try
      {
        Intent intent = new Intent(u6().getBaseContext(), ConversationInBackgroundService.class);
        intent.putExtra("bundle_brand_id", brandId);
        u6().startService(intent);
      }
      catch (Exception e)
      {
        Logger2.instance.error("ConversationFragment", 232, "Failed to start ConversationInBackgroundService: ", e);
      }
    }
    contextualBehavior.stateListener = null;
    java.util.Map requestStatus = FetchConversationManager.dialogStates;
    Logger2.instance.debug("FetchConversationManager", "clearDialogRequestStatusMap");
    // dialogStates is a static map shared through FetchConversationManager, so clearing it affects
    // every user of that map, not just this fragment.
    FetchConversationManager.dialogStates.clear();
  }

  /**
   * Builds a non-cancelable dialog for request codes 1, 2 and 3, with a title, a message and a
   * tinted icon; other codes return without a dialog. The positive button goes through
   * SettingsClickListener, and the negative one, having no listener, only dismisses.
   */
  public final void showPermissionSettingsDialog(int requestCode)
  {
    String permissionTitle = "";
    String permissionMessage = "";
    int permissionIcon = DEFAULT_INT_VALUE;
    String enablePermissionTitleTemplate = y7().getString(StringResources.lp_enable_permission_dialog_title);
    String goToSettingsTemplate = y7().getString(StringResources.lp_permission_dialog_go_to_settings_message);
    switch (requestCode)
    {
      case 1:
        String storage = y7().getString(StringResources.lp_storage_permission_dialog_title);
        // Both templates take the permission's title as their one argument; for storage it fills
        // the enable-permission title and the go-to-settings sentence appended to the message.
        permissionTitle = String.format(enablePermissionTitleTemplate, storage);
        permissionMessage = y7().getString(StringResources.lp_enable_storage_permission_dialog_message) + " " + String.format(goToSettingsTemplate, storage);
        permissionIcon = ImageResIds.lpmessaging_ui_ic_document;
        break;
      case 2:
        String camera = y7().getString(StringResources.lp_camera_permission_dialog_title);
        permissionTitle = String.format(enablePermissionTitleTemplate, camera);
        permissionMessage = y7().getString(StringResources.lp_enable_camera_permission_dialog_message) + " " + String.format(goToSettingsTemplate, camera);
        permissionIcon = ImageResIds.lpmessaging_ui_ic_camera;
        break;
      case 3:
        String microphone = y7().getString(StringResources.lp_microphone_permission_dialog_title);
        permissionTitle = String.format(enablePermissionTitleTemplate, microphone);
        permissionMessage = y7().getString(StringResources.lp_enable_microphone_permission_dialog_message) + " " + String.format(goToSettingsTemplate, microphone);
        permissionIcon = ImageResIds.lpinfra_ui_ic_mic;
        break;
      default:
        return;
    }
    try
    {
      ImageView imageView = new ImageView(u6());
      imageView.setImageResource(permissionIcon);
      // SRC_IN keeps the icon's shape and paints it in lp_blue.
      imageView.setColorFilter(androidx.core.content.ContextCompat.getColor(n8(), ColorResIds.lp_blue), PorterDuff.Mode.SRC_IN);
      TextView messageView = new TextView(u6());
      messageView.setText(permissionMessage);
      messageView.setTextColor(androidx.core.content.ContextCompat.getColor(n8(), ColorResIds.lp_alert_dialog_title_description_color));
      // Padding is in pixels: 50 on the left, top and right, none at the bottom.
      messageView.setPadding(50, 50, 50, 0);
      messageView.setGravity(Gravity.CENTER);
      new AlertDialog.Builder(
              n8(), DialogThemeRes.LpAlertDialogCustom)
              .setIcon(
                      imageView.getDrawable()).setTitle(permissionTitle)
              .setView(messageView)
              .setCancelable(false)
              .setPositiveButton(
                      y7().getString(StringResources.lp_permission_dialog_settings_button),
                      new SettingsClickListener(this, 1))
              .setNegativeButton(
                      y7().getString(StringResources.lp_permission_dialog_cancel_button), null)
              .show();
    }
    catch (Exception e)
    {
      Logger2.instance.error("ConversationFragment", 241, "Failed to display permission dialog.", e);
    }
  }


  /**
   * Looks up and wires the views: announcers, the list's item cache size, and the enter-message
   * brand provider, listener and overflow menu. It relies on brandIdProvider from M7, and J7
   * relies on the list and enter view found here.
   */
  @Override
  public final void a8(View view, Bundle savedInstanceState)
  {
    enterMessageContainer = view.findViewById(ViewIds.lpui_list_enter_msg_container);
    attachmentMenu = view.findViewById(ViewIds.attachment_menu);
    liveRegionView = view.findViewById(ViewIds.lpui_live_region_view);
    chatMessageListView = view.findViewById(ViewIds.lpui_recycler_view);
    chatMessageListView.setAnnouncer(this);
    emptyView = view.findViewById(ViewIds.lpui_recycler_view_empty_view);
    loadingView = view.findViewById(ViewIds.lpui_loading_view);
    int recyclerViewCacheSize = ResourceUtils
            .getInteger(IntegerResIds.recycler_view_cache_size);
    chatMessageListView.setItemViewCacheSize(recyclerViewCacheSize);
    FlowCodes.logFlow(new StringBuilder("onViewCreated: Set RecyclerView cache size to "), recyclerViewCacheSize, Logger2.instance, "ConversationFragment");
    enterMessageView = view.findViewById(ViewIds.lpui_enter);
    enterMessageView.setBrandIdProvider(brandIdProvider);
    enterMessageView.setAnnouncer(this);
    enterMessageView.setEnterMessageListener(new MatchAdapter(this));
    // A read-only conversation has no visible enter-message view.
    enterMessageView.setVisibility(readOnly ? View.GONE : View.VISIBLE);
    enterMessageView.setOverflowMenu(attachmentMenu);
    attachmentMenu.setListener(new JsonCallback(this, 25));
    connectionStatusController = view.findViewById(ViewIds.lpmessaging_ui_connection_status_view);
    connectionStatusController.setAnnouncer(this);
  }

  /**
   * Starts a camera capture only when some app can handle it, writing to a URI created for the
   * brand. The URI is stored in pref_lp_photo so K7 can read it for result code 1546.
   */
  public final void startCamera()
  {
    try
    {
      Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
      if (intent.resolveActivity(l8().getPackageManager()) != null)
      {
        Uri imageUri = AppHolder.createImageUri(n8(), brandId);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        AppPreferences.getInstance().setString("pref_lp_photo", brandId, imageUri.toString());
        Logger2.instance.debug("ConversationFragment", "startCamera: starting camera");
        Logger2.instance.debug("ConversationFragment", "startCamera: imageUri = " + imageUri);
        isExternalActivityLaunched = true;
        startActivityForResult(intent, 1546);
      }
      else
      {
        Logger2.instance.error("ConversationFragment", 344, "Failed to resolve Activity when starting camera");
      }
    }
    catch (Exception e)
    {
      Logger2.instance.error("ConversationFragment", 235, "IOException launching camera Intent", e);
    }
  }

  /**
   * Opens the preview for a picked or captured file whose type is known, passing brand, URI,
   * orientation and camera origin. As with the other overlays, an instance for which F7 reports
   * true is left alone.
   */
  public final void showCaptionPreview(Uri selectedImageUri, int imageOrientation, boolean fromCamera)
  {
    FileType fileType = ResourceUtils.getFileType(
            selectedImageUri.toString(), o7());
    if (fileType != FileType.UNKNOWN)
    {
      androidx.fragment.app.t_2 captionPreviewFragment = (LoginPresenter) m7()
              .findFragmentByTag("CaptionPreviewFragment");

      if (captionPreviewFragment == null || !captionPreviewFragment.F7())
      {
        removeExistingFragment(captionPreviewFragment);
        String mBrandId = brandId;
        String imageUri = selectedImageUri.toString();
        Bundle bundle = new Bundle();
        bundle.putString("BRAND_ID", mBrandId);
        bundle.putString("IMAGE_URI", imageUri);
        bundle.putInt("IMAGE_ORIENTATION", imageOrientation);
        bundle.putBoolean("IMAGE_FROM_CAMERA", fromCamera);
        androidx.fragment.app.t_2 newPreviewFragment = new LoginPresenter();
        newPreviewFragment.t8(bundle);
        FragmentManager fragmentManager = m7();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(ViewIds.lpui_fragment_child_container, newPreviewFragment,
                "CaptionPreviewFragment");
        transaction.addToBackStack("CaptionPreviewFragment");
        setAccessibilityImportance(false);
        transaction.commit();
      }
    }
    else
    {
      // Unknown file types only show a toast; no fragment is added.
      Toast.makeText(o7(), StringResources.lp_failed_file_type_not_supported,
              Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Picks an image from external media; K7 receives it as request code 1545.
   */
  public final void startGallery()
  {
    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    intent.setType("image/*");
    Logger2.instance.debug("ConversationFragment", "startGallery: starting gallery");
    isExternalActivityLaunched = true;
    startActivityForResult(intent, 1545);
  }

  /**
   * Consumes the dialog store's closed dialog id once: it hides co-browse and posts a
   * CoBrowseHider for that id to the list. It then clears the id, so a later call does nothing.
   */
  public final void handleConversationClosed(MainComponent messagingSession)
  {
    DialogStore dialogStore = messagingSession.dialogStore;
    String closedId = dialogStore.closedDialogId;
    if (closedId != null)
    {
      Logger2.instance.debug("ConversationFragment",
              "handleConversationClosed: hiding CoBrows fragment and removing from view");
      getCobrowseFragmentAndHide();
      ChatMessageListRecyclerView listView = this.chatMessageListView;
      listView.post(new CoBrowseHider(listView, closedId, 2));
      dialogStore.closedDialogId = null;
    }
  }

  /**
   * Dismisses a shown feedback fragment through host and posts an ErrorTask with the message and
   * type to the main thread.
   */
  @Override
  public final void onError(String message, int messageType)
  {
    FeedbackFragment feedbackFragment = getFeedbackFragment2();
    if (feedbackFragment != null)
    {
      host.dismissFeedback(feedbackFragment);
    }
    messaging.support.AppContainer sessionHolder = SessionHolder.getInstance().messaging.callbacks;
    SdkInfra.instance.postToMain(new ErrorTask(sessionHolder, message, messageType, 0));
  }

  /**
   * Null registrations are skipped, so receivers that W7 has not created yet cause no error.
   */
  public final void unregisterReceivers(ReceiverRegistration... registrations)
  {
    for (ReceiverRegistration registration : registrations)
    {
      if (registration != null)
      {
        registration.unregister();
      }
    }
  }

  /**
   * Keeps the brand name for the typing announcement and passes name and logo to host.
   * fetchConversation calls it with nulls when there is no authenticated active dialog.
   */
  public final void updateBrandInfo(String brandName, String brandLogoUrl)
  {
    this.brandName = brandName;
    host.setAgentDetails(brandName, brandLogoUrl);
  }

  /**
   * Closes the overlay the same way onCancelled closes the form: host hides it, the back stack is
   * popped when attached, and focus is restored.
   */
  @Override
  public final void onComplete()
  {
    host.setOverlayShown(false, null);
    if (u6() != null)
    {
      m7().popBackStack();
    }
    if (ResourceUtils.isAccessibilityEnabled(u6()))
    {
      setAccessibilityImportance(true);
      chatMessageListView.requestFocus();
      chatMessageListView.z0();
    }
    else
    {
      enterMessageView.requestFocus();
    }
  }

  /**
   * When the brand's consumer is authenticated with a token and a dialog is active, it loads the
   * assigned agent and lets CsdsTaskHost handle the result. Otherwise it clears brand and agent
   * details on host.
   */
  public final void fetchConversation()
  {
    MainComponent messagingSession = SessionHolder.getInstance().messaging;
    ResponseWrapper activeDialog = messagingSession.dialogStore.getActiveDialog();
    AccountEntry account = messagingSession.accounts.getAccount(brandId);
    boolean isAuthenticated = false;
    if (account != null)
    {
      ConsumerManager consumerManager = account.consumerManager;
      // State and token are read together under the consumer manager's lock, the same lock P7
      // takes to mark it not authenticated.
      synchronized (consumerManager)
      {
        isAuthenticated = consumerManager.state == AuthState.AUTHENTICATED && consumerManager.getToken() != null;
      }
    }
    if (activeDialog != null && isAuthenticated)
    {
      String agentId = activeDialog.assignedAgentId;
      Observable observable = messagingSession.userTable.loadUser(agentId);
      observable.callback = new CsdsTaskHost(this, agentId, 0);
      observable.execute();
      return;
    }
    updateBrandInfo(null, null);
    host.onAgentDetailsChanged(null);
  }

  /**
   * Check storage permission. Request permission if needed.
   *
   * @return whether the permission already exists.
   */
  public final boolean checkStoragePermission(Activity activity)
  {
    String[] permissions;
    String neededPermission;
    // From Android 13 only READ_MEDIA_IMAGES is needed. Before that, write and read external
    // storage are requested together, but only the write permission is checked.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
    {
      neededPermission = Manifest.permission.READ_MEDIA_IMAGES;
      permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
    }
    else
    {
      neededPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
      permissions = new String[]{
              Manifest.permission.WRITE_EXTERNAL_STORAGE,
              Manifest.permission.READ_EXTERNAL_STORAGE
      };
    }
    boolean isStoragePermissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(activity, neededPermission) ==
            PackageManager.PERMISSION_GRANTED;
    if (isStoragePermissionGranted)
    {
      return true;
    }
    PermissionType permissionType = PermissionType.PHOTO_SHARING;
    if (isDocumentSharingPending)
    {
      permissionType = PermissionType.DOCUMENT_SHARING;
    }
    // Before asking, the session callbacks learn which permission type is about to be requested;
    // V7 then receives the result under code 1.
    SessionHolder.getInstance().messaging.callbacks.onMessageReceived(permissionType);
    // Request permission
    isPermissionRequestPending = true;
    k8(permissions, 1);
    return false;
  }

  /**
   * Closes the feedback overlay: host is told it is hidden, the back stack is popped, and a
   * ViewActionTask is posted to the main thread. With accessibility on, focus returns to the list.
   */
  @Override
  public final void onBackPressed()
  {
    Logger2 logger = Logger2.instance;
    logger.debug("ConversationFragment", "CSAT_FLOW: slideOutFragment, popping back stack");
    host.setFeedbackShown(false, null);
    if (u6() != null)
    {
      m7().popBackStack();
    }
    logger.debug("ConversationFragment",
            StringUtils.newBuilder("CSAT_FLOW: slideOutFragment, popping back stack completed. getFeedbackFragment() = ")
                    .append(getFeedbackFragment2()).toString());
    messaging.support.AppContainer sessionHolder = SessionHolder.getInstance().messaging.callbacks;
    SdkInfra.instance.postToMain(new ViewActionTask(sessionHolder, 4));
    if (ResourceUtils.isAccessibilityEnabled(u6()))
    {
      setAccessibilityImportance(true);
      chatMessageListView.requestFocus();
      chatMessageListView.z0();
    }
  }


  /**
   * Copies url as plain text with an empty label to the system clipboard, using the context held
   * by SdkInfra.
   */
  public final void copyToClipboard(String url)
  {
    ClipboardManager clipboard = (ClipboardManager) SdkInfra.instance.context.getSystemService(Context.CLIPBOARD_SERVICE);

    ClipData clip = ClipData.newPlainText("", url);
    clipboard.setPrimaryClip(clip);
  }

  /**
   * Each of these three lookups returns the fragment under its tag, or null when none is in the
   * manager.
   */
  public final CobrowseFragment getCobrowseFragment()
  {
    return (CobrowseFragment) m7().findFragmentByTag("CobrowseFragment");
  }

  public final FeedbackFragment getFeedbackFragment2()
  {
    return (FeedbackFragment) m7().findFragmentByTag("FeedbackFragment");
  }

  public final SecuredFormFragment getSecuredFormFragment()
  {
    return (SecuredFormFragment) m7().findFragmentByTag("SecuredFormFragment");
  }

  /**
   * Reports to host that the form is shown.
   */
  @Override
  public final void onVisibilityChanged(boolean isPromoShown)
  {
    host.setFormShown(true);
  }

  @Override
  public final void onLoadingChanged(boolean isComplete)
  {
    host.onPanelStateChanged(isComplete);
  }

  @Override
  public final void onSubmitted(boolean isDataEmpty, String searchValue)
  {
    host.setOverlayShown(true, searchValue);
  }

}
