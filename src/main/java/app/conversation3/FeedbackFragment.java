/*
 * Runs a rating screen with five tappable stars, an optional yes/no question, optional agent name
 * and avatar, a submit button and an optional thank-you page. M7 restores the selection and screen
 * state from the saved bundle, and O7 builds the views from them. X7 writes them back, turning
 * screenState into an index through CalendarTypeUtils so that M7 can turn it back. Closing is
 * driven by starHandler message 3: showThankYouPage and slideOutFragment post it, U7 removes any
 * pending copy, and W7 posts it again when screenState is 0 or 2.
 */
package app.conversation3;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import accessibility.AccessibilityUtils;
import androidx.appcompat.app.SharedMessageHandler;
import androidx.fragment.app.t_2;
import compat.ColorResolver;
import app.enter.EnterStateListener;
import app.conversation.FlowCodes;
import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import app.infra.SdkInfra;
import app.callbacks.Logger2;
import app.dimens.ArrayResources;
import app.dimens.BoolResources;
import app.dimens.ColorResIds;
import app.dimens.ImageResIds;
import resources.LayoutResIds;
import app.dimens.StringResources;
import app.dimens.ViewIds;
import types.CalendarTypeUtils;
import app.text.StringUtils;
import transforms.AvatarTransform;
import styling.ResourceUtils;

public class FeedbackFragment extends t_2 implements FeedbackScreen, EnterStateListener {

   /**
    * First entry of the screen-state table. screenState starts here, and X7 leaves screen_state
    * out of the bundle while it still holds this value.
    */
   public static final int DEFAULT_STATE;

   public String agentAvatarUrl;
   public String agentName;
   public String conversationId;
   /**
    * Not null after M7: it is the parent fragment when that implements PaymentListener, otherwise
    * a NoOpPaymentListener.
    */
   public PaymentListener callback;
   /**
    * One label per star from lp_feedback_array. Entry n-1 describes a rating of n stars, so
    * updateStars needs at least five entries.
    */
   public String[] feedbackLabels;
   /**
    * Index i holds star i+1, the order updateStars relies on when it fills the first
    * numStarsSelected entries.
    */
   public ImageView[] starViews;
   public LinearLayout feedbackLayout;
   public LinearLayout thankYouLayout;
   public TextView rateText;
   public TextView questionText;
   public Button submitButton;
   public Button negativeButton;
   public Button positiveButton;
   /**
    * These three flags hold the values restored by M7 until O7 applies them to the buttons. X7
    * falls back to them when the buttons are null.
    */
   public boolean yesButtonSelected = false;
   public boolean noButtonSelected = false;
   public boolean submitButtonSelected = false;
   /**
    * Number of filled stars, from 0 to 5; 0 means no rating yet.
    */
   public int numStarsSelected;
   /**
    * Set to 2 while the thank-you page is shown and to 0 once closing has been requested. W7 posts
    * the slide-out message in either case.
    */
   public int screenState = DEFAULT_STATE;
   // message 3 slides the fragment out
   public SharedMessageHandler starHandler;

   static {
      DEFAULT_STATE = CalendarTypeUtils.getScreenStates(2)[0];
   }

   @Override
   public final void M7(Bundle savedInstanceState) {
      super.M7(savedInstanceState);
      Logger2 logger = Logger2.instance;
      // Created before any restore work so that U7, W7 and showThankYouPage always find a handler
      // to post to.
      this.starHandler = new SharedMessageHandler(this);
      if(getParentFragment() instanceof PaymentListener) {
         this.callback = (PaymentListener)getParentFragment();
      } else {
         this.callback = new NoOpPaymentListener();
      }

      logger.debug("FeedbackFragment", StringUtils.builderWith("CSAT_FLOW: onCreate ").append(this.hashCode()).toString());
      if(savedInstanceState != null) {
         // getInt returns 0 for a missing key, and X7 skips the key for DEFAULT_STATE, so a
         // missing key maps back to index 0, which is DEFAULT_STATE.
         this.screenState = CalendarTypeUtils.getScreenStates(2)[savedInstanceState.getInt("screen_state")];
         this.numStarsSelected = savedInstanceState.getInt("num_stars_selected", 0);
         this.yesButtonSelected = savedInstanceState.getBoolean("yes_button_selected", false);
         this.noButtonSelected = savedInstanceState.getBoolean("no_button_selected", false);
         this.submitButtonSelected = savedInstanceState.getBoolean("submit_button_selected", false);
         FlowCodes.appendAndLog(StringUtils.builderWith("CSAT_FLOW: restoreUIState, mScreenState = ").append(FlowCodes.stateName(this.screenState)).append(" mSelectedStarNumber = "), this.numStarsSelected, logger, "FeedbackFragment");
      } else {
         logger.debug("FeedbackFragment", StringUtils.builderWith("CSAT_FLOW: NO DATA to restore, mScreenState = ").append(FlowCodes.stateName(this.screenState)).toString());
      }

   }

   @Override
   public final Animation N7(boolean enter, int transit) {
      // A transit of 0 means no animation. Otherwise transit is used as the animation resource id,
      // and a missing resource also yields null instead of an exception.
      if(transit == 0) {
         return null;
      } else {
         Animation anim = null;

         try {
            anim = AnimationUtils.loadAnimation(this.u6(), transit);
            anim.setAnimationListener(new FocusAnimationListener(this, enter));
         } catch (Resources.NotFoundException e) {
            anim = null;
         }

         return anim;
      }
   }

   @Override
   public final View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View v = inflater.inflate(LayoutResIds.lpmessaging_ui_feedback_layout, container, false);
      View feedbackLayoutRootView = v.findViewById(ViewIds.lpui_feedbackLayoutRootView);
      ResourceUtils.applyBackgroundColor(feedbackLayoutRootView, ColorResIds.feedback_fragment_background_color);
      TextView yesNoLabel = (TextView)v.findViewById(ViewIds.lpui_yesno_title);
      ResourceUtils.applyTextColor(yesNoLabel, ColorResIds.feedback_fragment_title_yesno);
      v.setClickable(true);
      // Missing keys fall back to an empty string; for the avatar URL that selects the built-in
      // placeholder below.
      BaseBundle arguments = this.m;
      this.agentName = arguments.getString("AGENT_NAME_KEY", "");
      this.conversationId = arguments.getString("AGENT_CONVERSATION_ID_KEY", "");
      this.agentAvatarUrl = arguments.getString("AGENT_AVATAR_KEY", "");
      this.feedbackLayout = (LinearLayout)v.findViewById(ViewIds.lpui_feedback_layout);
      View yesNoContainer = (ViewGroup)this.feedbackLayout.findViewById(ViewIds.lpui_yesno_container);
      View yesNoTitle = this.feedbackLayout.findViewById(ViewIds.lpui_yesno_title);
      View avatarDetails = this.feedbackLayout.findViewById(ViewIds.lpui_feedback_avatar_view_details);
      View starsLayout = (LinearLayout)this.feedbackLayout.findViewById(ViewIds.lpui_stars_layout);
      this.starViews = new ImageView[5];
      this.starViews[0] = (ImageView)starsLayout.findViewById(ViewIds.lpui_star_1);
      this.starViews[1] = (ImageView)starsLayout.findViewById(ViewIds.lpui_star_2);
      this.starViews[2] = (ImageView)starsLayout.findViewById(ViewIds.lpui_star_3);
      this.starViews[3] = (ImageView)starsLayout.findViewById(ViewIds.lpui_star_4);
      this.starViews[4] = (ImageView)starsLayout.findViewById(ViewIds.lpui_star_5);
      this.feedbackLabels = this.y7().getStringArray(ArrayResources.lp_feedback_array);
      this.rateText = (TextView)this.feedbackLayout.findViewById(ViewIds.lpui_rate_text);
      this.questionText = (TextView)this.feedbackLayout.findViewById(ViewIds.lpui_feedback_question);
      ResourceUtils.applyTextColor(this.questionText, ColorResIds.feedback_fragment_title_question);
      ResourceUtils.applyTextColor(this.rateText, ColorResIds.feedback_fragment_rate_text);
      this.submitButton = (Button)v.findViewById(ViewIds.lpui_feedback_submit_button);
      this.thankYouLayout = (LinearLayout)v.findViewById(ViewIds.lpui_feedback_thank_you);
      this.positiveButton = (Button)v.findViewById(ViewIds.lpui_csat_positive_button);
      this.negativeButton = (Button)v.findViewById(ViewIds.lpui_csat_negative_button);
      // Applies the flags restored in M7. On a fresh start all three are false, so submit starts
      // disabled.
      this.positiveButton.setSelected(this.yesButtonSelected);
      this.negativeButton.setSelected(this.noButtonSelected);
      this.submitButton.setEnabled(this.submitButtonSelected);
      Logger2.instance.debug("FeedbackFragment", StringUtils.builderWith("CSAT_FLOW: restoreUIState ").append(this.numStarsSelected).toString());
      // Must come after the lookups of starViews, feedbackLabels and rateText, which updateStars
      // reads.
      this.updateStars();
      this.questionText.setText(this.D7(StringResources.lp_feedback_question).toString());
      AccessibilityUtils.setAsHeading(this.questionText);
      if(yesNoTitle != null) {
         AccessibilityUtils.setAsHeading(yesNoTitle);
      }

      // The yes/no listeners are attached only when the question is shown. The agent details block
      // below can still hide the container afterwards.
      if(ResourceUtils.getBoolean(BoolResources.show_yes_no_question)) {
         yesNoContainer.setVisibility(View.VISIBLE);
         this.negativeButton.setOnClickListener(new FeedbackClickListener(this, 1));
         this.positiveButton.setOnClickListener(new FeedbackClickListener(this, 2));
      } else {
         yesNoContainer.setVisibility(View.GONE);
      }

      if(ResourceUtils.getBoolean(BoolResources.show_agent_details_csat)) {
         avatarDetails.setVisibility(View.VISIBLE);
         // Agent details take precedence: with both flags on, the yes/no container is hidden
         // again.
         if(ResourceUtils.getBoolean(BoolResources.show_yes_no_question)) {
            yesNoContainer.setVisibility(View.GONE);
         }

         TextView avatarName = (TextView)avatarDetails.findViewById(ViewIds.lpui_feedback_avatar_view_details_name);
         avatarName.setText(this.agentName);
         ImageView avatarView = (ImageView)avatarDetails.findViewById(ViewIds.lpui_feedback_avatar_view_details_bubble_avatar);
         // With no URL, the placeholder icon is tinted with agent_avatar_icon_color. With a URL,
         // the tint is cleared first so the downloaded image keeps its own colours.
         if(TextUtils.isEmpty(this.agentAvatarUrl)) {
            avatarView.setImageResource(ImageResIds.lp_messaging_ui_ic_agent_avatar);
            avatarView.setColorFilter(ColorResolver.resolveColor(this.n8(), ColorResIds.agent_avatar_icon_color), PorterDuff.Mode.MULTIPLY);
         } else {
            avatarView.setColorFilter((ColorFilter)null);
            avatarView.setImageResource(ImageResIds.lp_messaging_ui_ic_agent_avatar);
            this.n8();
            Picasso imageRequestManager = Picasso.get();
            RequestCreator rmRequest = imageRequestManager.load(this.agentAvatarUrl);
            // fit() scales to the view's measured size, so Picasso waits for layout before
            // decoding; no completion callback is passed.
            rmRequest.fit();
            rmRequest.transform(new AvatarTransform());
            rmRequest.into(avatarView, (Callback)null);
         }
      } else {
         avatarDetails.setVisibility(View.GONE);
      }

      for(int i = 0; i < this.starViews.length; ++i) {
         ImageView image = this.starViews[i];
         // Tags carry the 1-based star number: index 0 gets 1 and index 4 gets 5.
         image.setTag(Integer.valueOf(i + 1));
         image.setOnClickListener(new ClickActionListener(this, image, 0));
      }

      this.submitButton.setOnClickListener(new FeedbackClickListener(this, 0));
      // When the view is recreated while the thank-you page was showing, it is shown again. That
      // also re-posts the slide-out that U7 removed.
      if(this.screenState == 2) {
         this.showThankYouPage();
      }

      return v;
   }

   @Override
   public final void U7() {
      this.J = true;
      Logger2 logger = Logger2.instance;
      logger.debug("FeedbackFragment", "onPause");
      logger.debug("FeedbackFragment", "CSAT_FLOW: onPause, removing message SLIDE_OUT_FRAGMENT");
      // Drops a pending slide-out so it cannot run while paused; W7 posts it again if screenState
      // still calls for closing.
      this.starHandler.removeMessages(3);
   }

   @Override
   public final void W7() {
      this.J = true;
      Logger2 logger = Logger2.instance;
      logger.debug("FeedbackFragment", "onResume");
      // State 2 (thank-you shown) or 0 (close requested) means a slide-out was due. It is posted
      // at once rather than after the original delay.
      if(this.screenState == 2 || this.screenState == 0) {
         logger.debug("FeedbackFragment", StringUtils.builderWith("CSAT_FLOW: onResume, calling closeFeedBackScreen, mScreenState = ").append(FlowCodes.stateName(this.screenState)).toString());
         logger.debug("FeedbackFragment", "CSAT_FLOW: closeFeedBackScreen, sendEmptyMessage SLIDE_OUT_FRAGMENT");
         this.starHandler.sendEmptyMessage(3);
      }

   }

   @Override
   public final void X7(Bundle state) {
      Logger2 logger = Logger2.instance;
      FlowCodes.appendAndLog(StringUtils.builderWith("CSAT_FLOW: onSaveInstanceState, mSelectedStarNumber = "), this.numStarsSelected, logger, "FeedbackFragment");
      state.putInt("num_stars_selected", this.numStarsSelected);
      // Reads the live view state when the views exist, else the restored flags, so a save that
      // runs before O7 still keeps the selection.
      state.putBoolean("yes_button_selected", this.positiveButton != null?this.positiveButton.isSelected():this.yesButtonSelected);
      state.putBoolean("no_button_selected", this.negativeButton != null?this.negativeButton.isSelected():this.noButtonSelected);
      state.putBoolean("submit_button_selected", this.submitButton != null?this.submitButton.isEnabled():this.submitButtonSelected);
      // Skipping DEFAULT_STATE relies on M7 reading a missing key as index 0.
      if(this.screenState != DEFAULT_STATE) {
         logger.debug("FeedbackFragment", StringUtils.builderWith("CSAT_FLOW: onSaveInstanceState, mScreenState = ").append(FlowCodes.stateName(this.screenState)).toString());
         state.putInt("screen_state", CalendarTypeUtils.getScreenStateIndex(this.screenState));
      }

   }

   @Override
   public final void onEnterStateChanged(boolean isEnabled) {
      if(this.submitButton != null) {
         // isEnabled is not consulted. Submit is enabled when either yes/no button is selected or
         // at least one star is, and disabled otherwise. The null check on submitButton stands for
         // all three buttons, which O7 assigns together.
         if(!this.positiveButton.isSelected() && !this.negativeButton.isSelected() && this.numStarsSelected <= 0) {
            this.submitButton.setEnabled(false);
         } else {
            this.submitButton.setEnabled(true);
         }

      }
   }

   public final void showThankYouPage() {
      // When the thank-you page is configured, it replaces the feedback layout and closing is
      // delayed. Otherwise closing is requested at once and screenState goes straight to 0.
      if(ResourceUtils.getBoolean(BoolResources.show_csat_thank_you)) {
         this.screenState = 2;
         this.feedbackLayout.setVisibility(View.GONE);
         this.thankYouLayout.setVisibility(View.VISIBLE);
         this.thankYouLayout.requestFocus();
         byte delay;
         if(ResourceUtils.isTablet(this.n8())) {
            delay = 90;
         } else {
            delay = 60;
         }

         // delay * 50 gives 90 * 50 = 4500 on tablets and 60 * 50 = 3000 otherwise, the delay
         // before message 3 is handled.
         this.starHandler.sendEmptyMessageDelayed(3, (long)(delay * 50));
      } else {
         Logger2.instance.debug("FeedbackFragment", "show thank you page configuration is false");
         this.screenState = 0;
         this.starHandler.sendEmptyMessage(3);
      }

   }

   public final void slideOutFragment() {
      Logger2 logger = Logger2.instance;
      logger.debug("FeedbackFragment", "slideOutFragment");
      if(this.starHandler != null) {
         logger.debug("FeedbackFragment", "CSAT_FLOW: slideOutFragment, mStarHandler is not null");
         // Avoids queuing a second slide-out when one is already pending, such as the delayed one
         // from showThankYouPage.
         if(!this.starHandler.hasMessages(3)) {
            this.starHandler.sendEmptyMessage(3);
         } else {
            logger.debug("FeedbackFragment", "CSAT_FLOW: slideOutFragment, there is an identical call in queue on delay");
         }
      } else {
         // Without a handler, the fragment is removed directly from the parent's child back stack.
         logger.debug("FeedbackFragment", "CSAT_FLOW: slideOutFragment, mStarHandler IS null, popBackStack");
         if(getParentFragment() != null) {
            getParentFragment().getChildFragmentManager().popBackStack();
         } else {
            logger.error("FeedbackFragment", 336, "slideOutFragment: Attempt to access null parent fragment");
         }
      }

      // Reached on every path, so W7 will post the slide-out again after a pause.
      this.screenState = 0;
   }

   public final void enableSubmitButton() {
      // An already enabled button is left as is; otherwise its enabled state takes the value
      // returned by NetworkAndKeyHelper.m().
      if(!this.submitButton.isEnabled()) {
         this.submitButton.setEnabled(com.google.android.material.bottomappbar.NetworkAndKeyHelper.m());
      }

   }

   /**
    * Redraws the stars from numStarsSelected, which must be 0 to 5. For 3, stars 1 to 3 show full,
    * star 3 gets the selected prefix and is announced, stars 4 and 5 show empty, and rateText
    * shows feedbackLabels[2]. For 0, every star is empty and rateText is cleared.
    */
   public final void updateStars() {
      int i;
      for(i = 0; i < this.numStarsSelected; ++i) {
         this.starViews[i].setImageResource(ImageResIds.lpmessaging_ui_star_full);
         if(i == this.numStarsSelected - 1) {
            // Only the last filled star is announced, so each redraw announces the current rating
            // once rather than every star.
            String contentDescription = SdkInfra.instance.context.getResources().getString(StringResources.lp_accessibility_selected) + " " + this.feedbackLabels[i];
            this.starViews[i].announceForAccessibility(contentDescription);
            this.starViews[i].setContentDescription(contentDescription);
         } else {
            this.starViews[i].setContentDescription(this.feedbackLabels[i]);
         }
      }

      for(i = this.numStarsSelected; i < this.starViews.length; ++i) {
         this.starViews[i].setImageResource(ImageResIds.lpmessaging_ui_star_empty);
         this.starViews[i].setContentDescription(this.feedbackLabels[i]);
      }

      if(this.numStarsSelected - 1 >= 0) {
         this.rateText.setText(this.feedbackLabels[this.numStarsSelected - 1]);
      } else {
         this.rateText.setText("");
      }

   }

}
