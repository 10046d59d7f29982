/*
 * Delivers one asynchronous result to whichever conversation step built the task. The constructor
 * that was used fixes mode and decides how the six Object fields are cast back in onResult, so a
 * field's meaning is only known for that mode. Mode 0 chains a dialog timestamp update into a
 * SystemMessageTask. Mode 1, taken by default, compares the locally built welcome message with the
 * server's reply. It may then store, replace or remove that message and log an analytics event.
 */
package app.conversation5;

import android.text.TextUtils;
import android.widget.TextView;

import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.model.PushMessage;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;

import analytics.AnalyticsEvent;
import analytics.ConversationAction;
import analytics.EventLogger;
import analytics.EventProperty;
import app.analytics.ConversationLogger;
import app.callbacks.Logger2;
import app.conversation.FlowCodes;
import app.conversation4.DialogData;
import app.infra.SdkInfra;
import app.linkpreview.LocaleInfo;
import app.messages.ChatMessage;
import app.messages.WelcomeMessageHandler;
import app.messages.ChatStore;
import app.messages.MessageType;
import app.messages.UpdateDialogTimestampTask;
import app.messages.User;
import app.dispatch.TaskDispatcher;
import messaging.support.AppContainer;
import app.core.MainComponent;
import dialogs.AlertDialogBuilder;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import segments.SegmentListener;
import app.database.Observable;
import app.ui.ResultCallback;

/**
 * One class serves several callbacks, chosen by mode. Mode 0 shows the agent-joined system
 * message, mode 2 switches the jackpot prizes dialog's currency, and every other mode takes the
 * welcome or campaign branch. Each constructor decides what the Object fields hold.
 */
public final class ConversationTask implements ResultCallback, SegmentListener {
  public final int mode;
  public final Object context;
  public final Object transactionId;
  public final Object target;
  public final Object payload;
  public final String brandId;
  public final Object flag;

  @Override
  public final void onResult(Object arg) {
    // Mode is fixed by the constructor, so each case's casts match what that constructor stored.
    // Adding a mode means adding both a constructor and a case.
    switch (mode) {
      case 0:
        {
          // In mode 0, brandId holds the format template, and target and payload hold the current
          // and next DialogData. Context holds the agent name, transactionId the conversation id,
          // and flag the caller's AtomicBoolean.
          String closureBrandId = brandId;
          DialogData closureCurrentDialogData = (DialogData) target;
          DialogData closureNextDialogData = (DialogData) payload;
          String closureAgentName = (String) context;
          String closureConversationId = (String) transactionId;
          AtomicBoolean closureOwnsConnection = (AtomicBoolean) flag;
          User agent = (User) arg;
          // A null arg means no User was resolved. Only a debug line is written, no system message
          // is stored, and the flag keeps its value.
          if (agent != null) {
            // The template held in brandId receives the agent's nickname as its single format
            // argument.
            String systemMessage = String.format(closureBrandId, agent.nickname);
            MainComponent controller = (MainComponent) AppContainer.getInstance().target;
            String dialogIdValue = closureCurrentDialogData.dialogId;
            // The next dialog's metadata update time serves both as the dialog timestamp written
            // below and as the system message's timestamp.
            long timestamp = closureNextDialogData.metaDataLastUpdateTs;
            ChatStore repository = controller.chatStore;
            // The dialog timestamp update comes first. SystemMessageTask runs as its callback and
            // receives that update's boolean result, so the message is only written after the
            // update reports back.
            Observable task =
                new Observable(new UpdateDialogTimestampTask(repository, timestamp, dialogIdValue));
            task.callback =
                new SystemMessageTask(
                    closureAgentName,
                    systemMessage,
                    timestamp,
                    dialogIdValue,
                    closureConversationId,
                    controller);
            task.execute();
            // The flag is set only on the agent-found path, after the update has been started.
            closureOwnsConnection.set(true);
          } else {
            Logger2.instance.debug(
                "CoBrowseManager",
                "CoBrowseLogic Agent NOT available, showing system message");
          }
          break;
        }
      // In mode 2, arg must be the Integer index of the selected segment. Only index 1 passes true
      // to bindPrizes, and every other index passes false.
      case 2:
        // Segment 1 of the prizes dialog's currency switch shows the amounts converted.
        ((AlertDialogBuilder) context)
            .bindPrizes(
                (TextView) transactionId,
                (TextView) target,
                (List) payload,
                brandId,
                (CurrencyExchangeRate) flag,
                ((Integer) arg) == 1);
        break;
      default:
        {
          // In mode 1, target is the WelcomeMessageHandler and context the local welcome text.
          // Payload is its MessageType, flag the outbound PushMessage (null allowed),
          // transactionId the dialog id, and arg the server's response text.
          WelcomeMessageHandler conversationController = (WelcomeMessageHandler) target;
          String closureBrandId = brandId;
          String closureWelcomeMessage = (String) context;
          MessageType closureMessageType = (MessageType) payload;
          PushMessage closureHandledPushMessage = (PushMessage) flag;
          String dialogId = (String) transactionId;
          String serverResponse = (String) arg;
          // The scheduler is started before any branch, so it starts even when the response leads
          // to no other change.
          conversationController.getScheduler().start();
          // On an empty or null response, the existing welcome message is removed in every case. A
          // new one is added back only if a push message is present and not expired.
          if (TextUtils.isEmpty(serverResponse)) {
            // The message is built before the expiry check, so it is discarded when the push
            // message is missing or expired.
            ChatMessage welcomeMessage =
                conversationController.createMessage(
                    closureBrandId,
                    System.currentTimeMillis(),
                    closureWelcomeMessage,
                    -5,
                    closureMessageType);
            conversationController.messagingController.chatStore.removeWelcomeMessage().execute();
            if (closureHandledPushMessage != null && !closureHandledPushMessage.isExpired()) {
              Logger2.instance.debug(
                  "ConversationUtils",
                  "displayOutboundCampaignMessage: Adding new outbound campaign welcome message.");
              conversationController
                  .messagingController
                  .chatStore
                  .addMessage(welcomeMessage, true)
                  .execute();
              SdkInfra instance = SdkInfra.instance;
              instance
                  .getDataStore()
                  .scheduleEvent(
                      closureBrandId,
                      dialogId,
                      true,
                      2,
                      null,
                      null,
                      instance.getDataStore());
            } else {
              Logger2.instance.debug(
                  "ConversationUtils",
                  "displayOutboundCampaignMessage: message expired, skipped");
            }
          } else {
            // A response equal to the welcome text changes nothing. For example, local "Hi" with
            // server "Hi" does nothing, while server "Hello" continues below.
            if (!closureWelcomeMessage.equals(serverResponse)) {
              ChatMessage campaignMessage =
                  conversationController.createMessage(
                      closureBrandId,
                      System.currentTimeMillis(),
                      closureWelcomeMessage,
                      -5,
                      closureMessageType);
              // Unlike the empty-response branch, the event is scheduled before the expiry check.
              // It is therefore scheduled even when the welcome message is then removed.
              SdkInfra instance = SdkInfra.instance;
              instance
                  .getDataStore()
                  .scheduleEvent(
                      closureBrandId,
                      dialogId,
                      true,
                      2,
                      null,
                      null,
                      instance.getDataStore());
              if (closureHandledPushMessage != null && !closureHandledPushMessage.isExpired()) {
                Logger2.instance.debug(
                    "ConversationUtils",
                    "displayOutboundCampaignMessage: Updating existing outbound campaign welcome message with new one.");
                ChatStore repository = conversationController.messagingController.chatStore;
                // Runs the update the log line announces: a TaskDispatcher of kind 11 over the
                // chat store, carrying the new campaign message.
                new Observable(new TaskDispatcher(repository, campaignMessage, 11)).execute();
                LPAuthenticationParams authParams =
                    conversationController.messagingController.accounts.getLPAuthenticationParams(closureBrandId);
                // The analytics event needs the brand's auth params. Without them the event is
                // skipped, and only the missing params are logged against the brand id.
                if (authParams != null) {
                  ConversationLogger conversationLogger = EventLogger.INSTANCE;
                  String language = LocaleInfo.getInstance().getLocaleTag();
                  // richContent is true only for AGENT_STRUCTURED_CONTENT messages.
                  boolean richContent = closureMessageType == MessageType.AGENT_STRUCTURED_CONTENT;
                  conversationLogger.eventSender.logUserEvent(
                      new AnalyticsEvent(
                          ConversationAction.SHOW_PROACTIVE_MESSAGE_IN_CONVERSATION,
                          new EventProperty("auth_type", authParams.authType),
                          new EventProperty("language", language),
                          new EventProperty("richContent", richContent),
                          new EventProperty("transaction_id", dialogId)));
                } else {
                  FlowCodes.logJoined(
                      "getLPAuthenticationParams: getLPAuthenticationParams returns null for brand with id: ",
                      closureBrandId,
                      Logger2.instance,
                      "ConversationUtils");
                }
              } else {
                // With no usable push message there is no campaign to show, so the existing
                // welcome message is dropped.
                Logger2.instance.debug(
                    "ConversationUtils",
                    "displayOutboundCampaignMessage: Removing existing outbound welcome message");
                conversationController.messagingController.chatStore.removeWelcomeMessage().execute();
              }
            }
          }
          break;
        }
    }
  }

  /** The prizes dialog, its names and amounts views, the prizes, the currency and the rate. */
  public ConversationTask(
      AlertDialogBuilder context,
      TextView transactionId,
      TextView target,
      List payload,
      String brandId,
      CurrencyExchangeRate flag) {
    // Each constructor declares its parameters in a different order. Callers must follow the order
    // of the one they use, because the fields are untyped and onResult casts them by mode.
    mode = 2;
    this.context = context;
    this.transactionId = transactionId;
    this.target = target;
    this.payload = payload;
    this.brandId = brandId;
    this.flag = flag;
  }

  /**
   * In this mode 0 constructor, brandId is the system message format template. Flag is the
   * caller's AtomicBoolean, set to true once an agent is found.
   */
  public ConversationTask(
      String brandId,
      DialogData target,
      DialogData payload,
      String context,
      String transactionId,
      AtomicBoolean flag) {
    mode = 0;
    this.brandId = brandId;
    this.target = target;
    this.payload = payload;
    this.context = context;
    this.transactionId = transactionId;
    this.flag = flag;
  }

  /**
   * Only this constructor produces mode 1, which onResult handles in its default branch.
   */
  public ConversationTask(
      WelcomeMessageHandler target,
      String brandId,
      String context,
      MessageType payload,
      PushMessage flag,
      String transactionId) {
    mode = 1;
    this.target = target;
    this.brandId = brandId;
    this.context = context;
    this.payload = payload;
    this.flag = flag;
    this.transactionId = transactionId;
  }
}
