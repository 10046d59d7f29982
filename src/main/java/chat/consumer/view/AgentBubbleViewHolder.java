/*
 * Binds one agent chat bubble: the message text with link and emoji handling, the agent avatar,
 * and the text read by accessibility services. bindFromBundle takes the avatar URL from the
 * bundle. bindMessage(String, boolean) renders the text and records in hasLinks whether links were
 * found. updateAccessibility later reads hasLinks, agentName and the timestamp text to build the
 * spoken descriptions. When actionHandler is set it drives selection: handleClick toggles the
 * message and updateActions creates actions, both passing the timestamp cast to int. The
 * join-request and link-preview holders reuse this flow and override parts of it.
 */
package chat.consumer.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import contextual.ContextualBehavior;
import chat.bubble.ChatBubbleHolder;
import app.messages.ChatMessage;
import app.conversation3.ClickDispatcher;
import emoji.EmojiUtils;
import links.TouchAwareLinkMovementMethod;
import androidx.core.view.ViewCompat;
import app.text.StringUtils;
import styling.ResourceUtils;
import transforms.AvatarTransform;
import uilisteners.EnterMessageLongClickListener;
import app.dimens.BoolResources;
import uires.ColorIds;
import app.dimens.DimenIds;
import app.dimens.ImageResIds;
import app.dimens.StringResources;
import app.dimens.ViewIds;

public class AgentBubbleViewHolder extends ChatBubbleHolder {
   public String agentName;
   public ImageView avatarView;
   public ContextualBehavior actionHandler;
   /**
    * Set by bindMessage(String, boolean) from linkifyText's result and read by
    * updateAccessibility, so the accessibility text must be rebuilt after each bind to match the
    * current message.
    */
   public boolean hasLinks;

   public static final int VIEW_TYPE = 0;

   public AgentBubbleViewHolder(View view) {
      super(view);
      // The bundled default avatar is shown until setAvatar replaces it.
      this.avatarView = (ImageView)view.findViewById(ViewIds.lpui_agent_bubbleAvatar);
      this.avatarView.setImageResource(ImageResIds.lp_messaging_ui_ic_agent_avatar);
      // Click and long-click handling are wired only when the layout has a message text view.
      if (this.messageText != null) {
         this.setClickListener(new ClickDispatcher(this, 3));
         EnterMessageLongClickListener longClickListener = new EnterMessageLongClickListener(this, 2);
         this.messageText.setOnLongClickListener(longClickListener);
      }

   }

   /**
    * Returns the received label only when read receipts are off. It returns an empty string when
    * they are on, and also when no context is available.
    */
   public final String getReceivedDescription() {
      Context context = this.getContext();
      if (context == null) {
         return "";
      } else {
         String description = "";
         if (!this.readReceiptsEnabled()) {
            description = context.getResources().getString(StringResources.lp_accessibility_received);
         }

         return description;
      }
   }

   /**
    * Does nothing unless an action handler is set and reports actions. The timestamp, cast to int,
    * identifies this message to createActions, as it does to toggleSelection in handleClick.
    */
   public final void updateActions() {
      ContextualBehavior handler = this.actionHandler;
      if (handler != null && handler.hasActions()) {
         this.applySelection(handler.createActions((int) this.timestamp, this, null));
      }

   }

   @Override
   public void bindMessage() {
      this.updateAccessibility();
   }

   /** A tap on the bubble: in selection mode it toggles this message. */
   public final void handleClick() {
      if (this.actionHandler != null && this.actionHandler.isSelectionMode()) {
         this.applySelection(this.actionHandler.toggleSelection((int) this.timestamp, this, null));
      }
   }

   /**
    * Applies the agent bubble colours and stroke to the text and timestamp views. onDetach calls
    * it again, and subclasses that override it with an empty body skip all of it.
    */
   public void applyStyles() {
      ResourceUtils.setStroke(this.messageText, ColorIds.agent_bubble_stroke_color, DimenIds.agent_bubble_stroke_width);
      ResourceUtils.setBackgroundColor(this.messageText, ColorIds.agent_bubble_background_color);
      ResourceUtils.setTextColor(this.messageText, ColorIds.agent_bubble_message_text_color);
      ResourceUtils.setTextColor(this.timestampView, ColorIds.agent_bubble_timestamp_text_color);
      ResourceUtils.setLinkColor(this.messageText, ColorIds.agent_bubble_message_link_text_color);
   }

   @Override
   public void bindFromBundle(Bundle bundle, ChatMessage message) {
      super.bindFromBundle(bundle, message);
      // Without the EXTRA_AGENT_AVATAR entry the current avatar is kept. An empty string still
      // reaches setAvatar, which then shows the tinted default.
      String avatarUrl = bundle.getString("EXTRA_AGENT_AVATAR", null);
      if (avatarUrl != null) {
         this.setAvatar(avatarUrl);
      }

   }

   @Override
   public void updateAccessibility() {
      Context context = this.getContext();
      if (context != null) {
         String agentLabel = context.getResources().getString(StringResources.lp_accessibility_agent);
         String receivedText = this.getReceivedDescription();
         String linkLabel;
         String part;
         // With links, the message view gets its own description in the form <text>, <link label>,
         // <received> <timestamp>.
         if (this.hasLinks) {
            linkLabel = context.getResources().getString(StringResources.lp_accessibility_link);
            part = this.getText();
            StringBuilder description = StringUtils.builderOf(part, ", ");
            description.append(linkLabel);
            description.append(", ");
            description.append(receivedText);
            description.append(" ");
            description.append(this.timestampText);
            this.messageText.setContentDescription(description.toString());
         } else {
            // Without links the label is empty, so the holder text below keeps its separators
            // around an empty slot.
            linkLabel = "";
         }

         // The holder description reads as <agent label> <name>: <text>, <link label>, <received>
         // <timestamp>. A null or empty agentName leaves the name slot empty.
         StringBuilder builder = StringUtils.builderOf(agentLabel, " ");
         if (TextUtils.isEmpty(this.agentName)) {
            part = "";
         } else {
            part = this.agentName;
         }

         builder.append(part);
         builder.append(": ");
         builder.append(this.messageText.getText().toString());
         builder.append(", ");
         builder.append(linkLabel);
         builder.append(", ");
         builder.append(receivedText);
         builder.append(" ");
         builder.append(this.timestampText);
         this.setAccessibilityText(builder.toString());
      }

   }

   public void bindMessage(String message, boolean refresh) {
      // Turns off the view's automatic link detection, so links come only from linkifyText below.
      this.messageText.setAutoLinkMask(0);
      this.messageText.setLinksClickable(true);
      // A new movement method is built on each bind with the current actionHandler, so a handler
      // assigned later is picked up on the next bind.
      this.messageText.setMovementMethod(new TouchAwareLinkMovementMethod(this.actionHandler));
      this.setHtmlOrText(message);
      this.removeUrlSpans();
      int importance;
      // When links are found, clickable spans are exposed to accessibility and the text view is
      // marked important for accessibility (1). Otherwise it is marked not important (2), and the
      // holder's own description, which includes the text, stands for it.
      if (this.linkifyText(this.messageText)) {
         ViewCompat.enableAccessibleClickableSpanSupport(this.messageText);
         this.hasLinks = true;
         importance = 1;
      } else {
         this.hasLinks = false;
         importance = 2;
      }

      this.messageText.setImportantForAccessibility(importance);
      if (ResourceUtils.getBoolean(BoolResources.is_enable_enlarge_emojis)) {
         // Messages of one or two emojis get a larger text size
         int emojiCount = EmojiUtils.getEmojiCount(message);
         // One emoji picks xxxxlarge and two pick xxxlarge. Any other count, zero included, sets
         // the regular size, so an enlarged size from an earlier message does not stay.
         // getDimension gives pixels, which are truncated to int.
         int textSize = (int) (emojiCount != 1
               ? emojiCount != 2 ? this.messageText.getContext().getResources().getDimension(DimenIds.regular_text_size)
               : this.messageText.getContext().getResources().getDimension(DimenIds.xxxlarge_text_size)
               : this.messageText.getContext().getResources().getDimension(DimenIds.xxxxlarge_text_size));
         this.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      }

   }

   @Override
   public void onDetach() {
      // Styles are reapplied whenever the holder is detached.
      this.applyStyles();
   }

   public void setAgentName(String agentName) {
      this.agentName = agentName;
   }

   /**
    * An empty or null URL shows the default avatar tinted with agent_avatar_icon_color using
    * MULTIPLY. Any other URL first clears that tint and resets the default image, then runs the
    * request chain below against avatarView, so a tint from an earlier bind does not carry over.
    */
   public void setAvatar(String avatarUrl) {
      if (TextUtils.isEmpty(avatarUrl)) {
         this.avatarView.setImageResource(ImageResIds.lp_messaging_ui_ic_agent_avatar);
         ImageView avatar = this.avatarView;
         avatar.setColorFilter(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), ColorIds.agent_avatar_icon_color), PorterDuff.Mode.MULTIPLY);
      } else {
         this.avatarView.setColorFilter(null);
         this.avatarView.setImageResource(ImageResIds.lp_messaging_ui_ic_agent_avatar);
         this.avatarView.getContext();
         rl.h0_2 request = rl.b0_2.e().h(avatarUrl);
         request.h();
         request.k(new AvatarTransform());
         request.e(this.avatarView, null);
      }

   }
}
