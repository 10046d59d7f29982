/*
 * Binds a bubble sent on behalf of the brand and shows the brand logo as its avatar. Its colours
 * and stroke are applied once in the constructor rather than in an applyStyles method, and
 * bindMessage only rebuilds the accessibility text.
 */
package chat.consumer.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import contextual.ContextualBehavior;
import chat.bubble.ChatBubbleHolder;
import app.text.StringUtils;
import styling.ResourceUtils;
import uires.ColorIds;
import app.dimens.DimenIds;
import app.dimens.ImageResIds;
import app.dimens.StringResources;
import app.dimens.ViewIds;

public final class BrandBubbleViewHolder extends ChatBubbleHolder {
   public ContextualBehavior actionHandler;
   public ImageView avatarView;

   public BrandBubbleViewHolder(View view, ContextualBehavior actionHandler) {
      super(view);
      this.actionHandler = actionHandler;
      this.avatarView = (ImageView)view.findViewById(ViewIds.lpui_brand_bubbleAvatar);
      ResourceUtils.setStroke(this.messageText, ColorIds.brand_bubble_stroke_color, DimenIds.brand_bubble_stroke_width);
      ResourceUtils.setBackgroundColor(this.messageText, ColorIds.brand_bubble_background_color);
      ResourceUtils.setTextColor(this.messageText, ColorIds.brand_bubble_message_text_color);
      ResourceUtils.setTextColor(this.timestampView, ColorIds.brand_bubble_timestamp_text_color);
      ResourceUtils.setLinkColor(this.messageText, ColorIds.brand_bubble_message_link_text_color);
      this.avatarView.setImageResource(ImageResIds.lp_messaging_ui_brand_logo);
   }

   @Override
   public final void bindMessage() {
      this.updateAccessibility();
   }

   /**
    * Reads as <agent label>: <text>, <received> <timestamp>. Unlike the agent bubble, the received
    * label is always included, there is no name or link label, and nothing is set when no context
    * is available.
    */
   @Override
   public final void updateAccessibility() {
      Context context = this.getContext();
      if (context != null) {
         String agentLabel = context.getResources().getString(StringResources.lp_accessibility_agent);
         String receivedText = context.getResources().getString(StringResources.lp_accessibility_received);
         agentLabel = StringUtils.builderOf(agentLabel, ": ").append(this.messageText.getText().toString()).append(", ").append(receivedText).append(" ").append(this.timestampText).toString();
         this.setAccessibilityText(agentLabel);
      }

   }
}
