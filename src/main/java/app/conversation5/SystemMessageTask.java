/*
 * Writes a system message into the chat store after a preceding dialog timestamp update reports
 * back. onResult receives that update's boolean and builds a CONTROLLER_SYSTEM message from the
 * stored text, timestamp and ids. The new message gets a random id and is marked as already
 * received, and the timestamp ConfigRegistry holds for the dialog decides how addMessage treats
 * it.
 */
package app.conversation5;

import app.infra.ConfigRegistry;
import app.linkpreview.FormatVersion;
import app.linkpreview.UniqueIds;
import app.messages.ChatMessage;
import app.messages.MessageState;
import app.messages.MessageType;
import app.core.MainComponent;
import app.ui.ResultCallback;

public final class SystemMessageTask implements ResultCallback {
  public final String brandId;
  public final String text;
  public final long timestamp;
  public final String conversationId;
  public final String dialogId;
  public final MainComponent controller;

  @Override
  public final void onResult(Object arg) {
    String closureBrandId = brandId;
    String closureText = text;
    long closureTimestamp = timestamp;
    String closureConversationId = conversationId;
    String closureDialogId = dialogId;
    MainComponent closureController = controller;
    boolean deleted = (boolean) arg;
    // A true result means nothing is written at all.
    if (deleted == false) {
      // Write as system message into the DB.
      ChatMessage systemMessage =
          new ChatMessage(
              closureBrandId,
              closureText,
              closureTimestamp,
              closureConversationId,
              UniqueIds.randomId(),
              MessageType.CONTROLLER_SYSTEM,
              MessageState.RECEIVED,
              -7,
              "text/plain",
              FormatVersion.NONE);
      // The second argument to addMessage is true only when the stored timestamp for
      // this dialog is older than this message. A missing entry counts as -1, so any non-negative
      // timestamp passes.
      Long newerTs = (Long) ConfigRegistry.getInstance().callbacks.get(closureDialogId);
      long newerTsValue = -1;
      if (newerTs != null) {
        newerTsValue = newerTs;
      }
      // For example, a stored 1000 with a timestamp of 1500 passes true. A stored 2000 passes
      // false, but the message is still added.
      closureController
          .chatStore
          .addMessage(systemMessage, newerTsValue < closureTimestamp)
          .execute();
    }
  }

  public SystemMessageTask(
      String brandId,
      String text,
      long timestamp,
      String conversationId,
      String dialogId,
      MainComponent controller) {
    this.brandId = brandId;
    this.text = text;
    this.timestamp = timestamp;
    this.conversationId = conversationId;
    this.dialogId = dialogId;
    this.controller = controller;
  }
}
