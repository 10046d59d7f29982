/*
 * Holds a join-request card with join and reject buttons, reusing the agent bubble's bind and
 * accessibility flow. The constructor looks up the card's own views. The agent name is kept in
 * agentName2 and the message in messageText2, so this class's updateAccessibility reads these
 * instead of the parent's fields. Agent bubble styling is switched off by empty applyStyles and
 * onDetach, and setCardHeight collapses or restores the card's row.
 */
package chat.consumer.view;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.messages.ChatMessage;
import app.text.StringUtils;
import transforms.AvatarTransform;
import uires.ColorIds;
import app.dimens.ImageResIds;
import app.dimens.StringResources;
import app.dimens.ViewIds;

public final class AgentJoinRequestViewHolder extends AgentBubbleViewHolder {
   public ImageView avatarView2;
   public String agentName2;
   public CardView cardView;
   public ImageView imageIcon;
   public ImageView joinButton;
   public CardView joinContainer;
   public TextView messageText2;
   public ImageView rejectButton;
   public CardView rejectContainer;
   /** The card's root view. */
   public final View rootView;
   public static final int DEFAULT_FLAG = 0;

   public AgentJoinRequestViewHolder(View view) {
      super(view);
      this.rootView = view;
      // The parent constructor already loaded the same avatar id into avatarView; this holder
      // works through avatarView2.
      this.avatarView2 = (ImageView)view.findViewById(ViewIds.lpui_agent_bubbleAvatar);
      this.avatarView2.setImageResource(ImageResIds.lp_messaging_ui_ic_agent_avatar);
      this.joinButton = (ImageView)view.findViewById(ViewIds.btn_join);
      this.rejectButton = (ImageView)view.findViewById(ViewIds.btn_reject);
      this.rejectContainer = (CardView)view.findViewById(ViewIds.btn_reject_container);
      this.joinContainer = (CardView)view.findViewById(ViewIds.btn_join_container);
      this.messageText2 = (TextView)view.findViewById(ViewIds.message_text);
      this.imageIcon = (ImageView)view.findViewById(ViewIds.image_icon);
      this.cardView = (CardView)view.findViewById(ViewIds.cardview);
   }

   /**
    * Empty, so the agent bubble colours and stroke are never applied to this card, neither
    * directly nor through onDetach.
    */
   @Override public final void applyStyles() {

   }

   @Override public final void onDetach() {

   }

   /**
    * Stored apart from the parent's agentName, which this class leaves unset.
    */
   @Override public final void setAgentName(String agentName) {
      this.agentName2 = agentName;
   }

   /**
    * false gives the row zero height so it takes no space. true sets 200dp converted with the
    * system display metrics, for example 400 px at density 2.0.
    */
   public final void setCardHeight(boolean visible) {
      ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
      if (!visible) {
         layoutParams.height = 0;
      } else {
         int height = Math.round(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200.0F, Resources.getSystem().getDisplayMetrics()));
         layoutParams.height = height;
      }

      // Setting the params back makes the view lay out again with the new height.
      this.itemView.setLayoutParams(layoutParams);
   }

   public final void setMessageText(String text) {
      this.messageText2.setText(text);
   }

   @Override
   public final void bindFromBundle(Bundle bundle, ChatMessage message) {
      // The parent call already reaches this class's setAvatar through dispatch. The second call
      // here comes paired with rebuilding the accessibility text, which happens only when the
      // bundle has an avatar URL.
      super.bindFromBundle(bundle, message);
      String avatarUrl = bundle.getString("EXTRA_AGENT_AVATAR", null);
      if (avatarUrl != null) {
         this.setAvatar(avatarUrl);
         this.updateAccessibility();
      }

   }

   @Override
   public final void updateAccessibility() {
      // Reads as <agent label> <name>: <card message>, <received> <timestamp>, with no link label.
      // It uses itemView's context with no null check, and an empty agentName2 leaves the name
      // slot empty.
      View root = this.itemView;
      String agentLabel = root.getContext().getString(StringResources.lp_accessibility_agent);
      String receivedText = this.getReceivedDescription();
      StringBuilder builder = StringUtils.builderOf(agentLabel, " ");
      String name;
      if (TextUtils.isEmpty(this.agentName2)) {
         name = "";
      } else {
         name = this.agentName2;
      }

      builder.append(name).append(": ").append(this.messageText2.getText()).append(", ");
      builder.append(receivedText);
      builder.append(" ");
      builder.append(this.timestampText);
      this.setAccessibilityText(builder.toString());
   }

   /**
    * Same rules as the parent's setAvatar, applied to avatarView2.
    */
   @Override
   public final void setAvatar(String avatarUrl) {
      if (TextUtils.isEmpty(avatarUrl)) {
         this.avatarView2.setImageResource(ImageResIds.lp_messaging_ui_ic_agent_avatar);
         ImageView avatar = this.avatarView2;
         avatar.setColorFilter(
            androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), ColorIds.agent_avatar_icon_color),
            PorterDuff.Mode.MULTIPLY);
      } else {
         this.avatarView2.setColorFilter(null);
         this.avatarView2.setImageResource(ImageResIds.lp_messaging_ui_ic_agent_avatar);
         this.avatarView2.getContext();
         rl.h0_2 request = rl.b0_2.e().h(avatarUrl);
         request.h();
         request.k(new AvatarTransform());
         request.e(this.avatarView2, null);
      }

   }
}
