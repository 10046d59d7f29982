/*
 * Binds a consumer's own chat bubble: the message text with its detected links and optionally
 * enlarged emoji, the bubble colors, and a delivery state shown as icon, as text or not at all
 * depending on receiveIconMode. The constructor fixes that mode from configuration and loads the
 * state and accessibility string arrays into static fields that every instance shares.
 * showMessageState is the main entry point: it sets lastStatusText, updates the state and error
 * views, then calls updateAccessibility. updateAccessibility combines the sender, text, link
 * label, timestamp and getStatusDescription into one spoken description. bindFromBundle replays a
 * saved state through the same path.
 */
package chat.consumer.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import messaging.support.AppContainer;
import app.core.MainComponent;
import app.conversation3.ClickDispatcher;
import app.dimens.ArrayResources;
import app.dimens.BoolResources;
import app.dimens.ColorResIds;
import app.dimens.DimenIds;
import app.dimens.ImageResIds;
import app.dimens.IntegerResIds;
import app.dimens.StringResources;
import app.dimens.ViewIds;
import emoji.EmojiUtils;
import types.CalendarTypeUtils;
import contextual.ContextualBehavior;
import links.TouchAwareLinkMovementMethod;
import uilisteners.EnterMessageLongClickListener;
import app.messages.MessageState;
import app.messages.MessageType;
import app.messages.ChatMessage;
import styling.ResourceUtils;
import chat.bubble.ChatBubbleHolder;

public class ConsumerMessageViewHolder extends ChatBubbleHolder {

    /**
     * Both arrays are static and reassigned by every constructor call, so all holders read the
     * copy loaded last; getAccessibilityText and getStateText index into them.
     */
    public static String[] accessibilityTexts;
    public static String[] stateTexts;
    /** Caches the value of 'message_receive_icons'. */
    public static int receiveIconCount;
    /**
     * May be null; handleItemClick and refreshLinks skip their work when it is.
     */
    public ContextualBehavior linkDetector;
    public MessageType senderType;
    public TextView stateText;
    public ImageView stateIcon;
    public ImageView errorIcon;
    /** 1 = state icons, 2 = state text, 3 = no state shown. */
    public int receiveIconMode;
    public String lastStatusText;
    /**
     * Set by setMessageText from the linkify result and read by updateAccessibility to add the
     * link label.
     */
    public boolean hasLinks;

    public ConsumerMessageViewHolder(View itemView, MessageType senderType) {
        super(itemView);
        this.senderType = senderType;
        stateText = itemView.findViewById(ViewIds.lpui_message_state_text);
        stateIcon = itemView.findViewById(ViewIds.lpui_message_state_icon);
        errorIcon = itemView.findViewById(ViewIds.lpui_message_error);
        // Static and reread on every construction; a count of 0 selects text-only state below, and
        // the count also caps which icon getIcon returns.
        receiveIconCount = ResourceUtils.getInteger(IntegerResIds.message_receive_icons);
        if (isCompact()) {
            // 'compact' layouts should not show standard 'receive' state.
            receiveIconMode = 3;
        } else if (receiveIconCount == 0) {
            // no receive icons configured: the state is shown as text.
            receiveIconMode = 2;
        } else {
            receiveIconMode = 1;
        }
        Resources res = stateText.getContext().getApplicationContext().getResources();
        stateTexts = res.getStringArray(ArrayResources.message_receive_text);
        accessibilityTexts = res.getStringArray(ArrayResources.lp_message_status_accessibility_text);
        // The click and long-click handlers are attached only when the superclass found a message
        // text view; both use handler mode 4.
        if (messageText != null) {
            setClickListener(new ClickDispatcher(this, 4));
            messageText.setOnLongClickListener(new EnterMessageLongClickListener(this, 4));
        }
    }

    /**
     * Ordinals 1 to 4 map to indices 0 to 3, while ordinals 0 and 5 share index 4. An unknown
     * ordinal, or an array too short for the index, yields an empty string; for example, a
     * three-entry array makes ordinal 4 (index 3) return empty.
     */
    private static String getAccessibilityText(MessageState state) {
        try {
            switch (state.ordinal()) {
                case 0:
                    return accessibilityTexts[4];
                case 1:
                    return accessibilityTexts[0];
                case 2:
                    return accessibilityTexts[1];
                case 3:
                    return accessibilityTexts[2];
                case 4:
                    return accessibilityTexts[3];
                case 5:
                    return accessibilityTexts[4];
                default:
                    return "";
            }
        } catch (IndexOutOfBoundsException e) {
            return "";
        }
    }

    /**
     * Uses the same ordinal-to-index mapping as getAccessibilityText, but over stateTexts and with
     * no catch, so a short array throws instead of falling back.
     */
    public final String getStateText(MessageState state) {
        switch (state.ordinal()) {
            case 1:
                return stateTexts[0];
            case 2:
                return stateTexts[1];
            case 3:
                return stateTexts[2];
            case 4:
                return stateTexts[3];
            case 0:
            case 5:
                return stateTexts[4];
            default:
                return "";
        }
    }

    @Override
    public void bindFromBundle(Bundle savedInstanceState, ChatMessage message) {
        super.bindFromBundle(savedInstanceState, message);
        // -1 marks a bundle without a saved state, and then only the accessibility text is
        // refreshed; a value past the last MessageState throws ArrayIndexOutOfBoundsException.
        int st = savedInstanceState.getInt("EXTRA_MESSAGE_STATE", -1);
        if (st > -1) {
            MessageState state = MessageState.values()[st];
            showMessageState(state, MessageType.values()[senderType.ordinal()], message);
        }
        updateAccessibility();
    }

    /**
     * Updates the state views to display the passed in message state.
     *
     * @param state message state to set the message.
     * @param senderType sender of the message
     */
    public final void showMessageState(MessageState state, MessageType senderType, ChatMessage message) {
        // Queued and pending messages start with the state hidden, and a ViewHolderTask with mode
        // 0 is posted on stateText to run 2000 ms later.
        if (state == MessageState.QUEUED || state == MessageState.PENDING) {
            setStateVisibility(View.GONE);
            stateText.postDelayed(new ViewHolderTask(this, 0), 2000L);
        } else {
            setStateVisibility(View.VISIBLE);
        }
        // Stored before the updateAccessibility call at the end of this method, so the spoken
        // status matches the state just shown.
        lastStatusText = getAccessibilityText(state);
        // Case 0 shows the icon and the state text, case 1 only the text, and case 2 hides both;
        // the case is derived from receiveIconMode through CalendarTypeUtils.ordinalOf.
        switch (CalendarTypeUtils.ordinalOf(receiveIconMode)) {
            case 0:
                //set state icon
                stateIcon.setImageResource(getIcon(state, receiveIconCount));
                //set state text
                stateText.setText(getStateText(state));
                break;
            case 1:
                //set state text
                stateText.setText(getStateText(state));
                break;
            case 2:
                stateText.setVisibility(View.GONE);
                stateIcon.setVisibility(View.GONE);
                break;
        }
        // Only ERROR shows the error icon; its clicks go to a DialogClickListener built from this
        // message and sender, and a ViewHolderTask with mode 1 runs 50 ms later.
        if (state == MessageState.ERROR) {
            errorIcon.setVisibility(View.VISIBLE);
            errorIcon.setOnClickListener(new DialogClickListener(this, message, senderType, 0));
            errorIcon.postDelayed(new ViewHolderTask(this, 1), 50L);
        } else {
            errorIcon.setVisibility(View.GONE);
        }
        updateAccessibility();
    }

    /**
     * Applies the visibility only to the view the current mode uses; in case 2 the text is forced
     * to GONE whatever value is passed, and the icon is left untouched.
     */
    public final void setStateVisibility(int visibility) {
        switch (CalendarTypeUtils.ordinalOf(receiveIconMode)) {
            case 0:
                stateIcon.setVisibility(visibility);
                break;
            case 1:
                stateText.setVisibility(visibility);
                break;
            case 2:
                stateText.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void updateAccessibility() {
        // Without a context nothing is updated. The description reads "you: text, link, timestamp
        // state", and without links the link part is empty; for example, label "You", text "Hi",
        // timestamp 5 and state "Sent" give "You: Hi, , 5 Sent".
        Context context = getContext();
        if (context != null) {
            String you = context.getResources().getString(StringResources.lp_accessibility_you);
            String state = getStatusDescription();
            String resend = context.getResources().getString(StringResources.lp_accessibility_resend) + " " +
                    context.getResources().getString(StringResources.lp_accessibility_chat_message);
            String link = "";
            // Linked text is its own accessibility node (see setMessageText), so it gets a shorter
            // description of sender, link label and timestamp.
            if (hasLinks) {
                link = context.getResources().getString(StringResources.lp_accessibility_link);
                messageText.setContentDescription(
                        getSenderName() + ", " + link + ",  " + timestamp);
            }
            errorIcon.setContentDescription(resend);
            setAccessibilityText(you + ": " + messageText.getText().toString()
                    + ", " + link + ", " + timestamp + " " + state);
        }
    }

    public final String getStatusDescription() {
        // Compact holders never report a status; otherwise a null lastStatusText, which is the
        // value before any state has been shown, reads as empty.
        return isCompact() ? "" : lastStatusText != null ? lastStatusText : "";
    }

    /** Compact bubbles show no delivery state; the consumer bubbles are all full size. */
    public boolean isCompact() {
        return false;
    }

    /** The sender as read out: the consumer's own messages are "you". */
    public String getSenderName() {
        return getContext().getResources().getString(StringResources.lp_accessibility_you);
    }

    @Override
    public void bindMessage() {
        updateAccessibility();
    }

    /** A tap on the bubble: in selection mode it toggles this message. */
    public void handleItemClick() {
        // Outside selection mode a tap does nothing here; the timestamp, truncated to int, is the
        // key passed to toggleSelection.
        if (linkDetector != null && linkDetector.isSelectionMode()) {
            applySelection(linkDetector.toggleSelection((int) timestamp, this, null));
        }
    }

    @Override
    public final void onApplyStyle() {
        applyColors();
    }

    public void applyColors() {
        ResourceUtils.setStrokeStyle(messageText, ColorResIds.consumer_bubble_stroke_color, DimenIds.consumer_bubble_stroke_width);
        ResourceUtils.setBackgroundColor(messageText, ColorResIds.consumer_bubble_background_color);
        ResourceUtils.setTextColor(messageText, ColorResIds.consumer_bubble_message_text_color);
        ResourceUtils.setLinkTextColor(messageText, ColorResIds.consumer_bubble_message_link_text_color);
        ResourceUtils.setTextColor(timestampView, ColorResIds.consumer_bubble_timestamp_text_color);
        ResourceUtils.setTextColor(stateText, ColorResIds.consumer_bubble_state_text_color);
    }

    public int resolveStatusCode(ChatMessage m, MessageType senderType) {
        // Requires the AppContainer singleton to hold a MainComponent as its target, or the cast
        // fails; -1L is passed through unchanged.
        MainComponent component = (MainComponent) AppContainer.getInstance().target;
        return component.computeStatusCode(m.eventId, m.rowId, -1L, senderType);
    }

    public void setMessageText(String text, boolean isLinkableText) {
        messageText.setAutoLinkMask(0); // prevent Android to auto-link
        messageText.setLinksClickable(true);
        messageText.setMovementMethod(new TouchAwareLinkMovementMethod(linkDetector));
        // The text is set first and its own URL spans are stripped, so hasLinks reflects only what
        // linkifyText finds.
        setHtmlOrText(text);
        removeUrlSpans();
        if (linkifyText(messageText)) {
            ViewCompat.enableAccessibleClickableSpanSupport(messageText);
            hasLinks = true;
        } else {
            hasLinks = false;
        }
        // only text with links is read out as its own accessibility node
        messageText.setImportantForAccessibility(
                hasLinks ? View.IMPORTANT_FOR_ACCESSIBILITY_YES :
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        if (ResourceUtils.getBoolean(BoolResources.is_enable_enlarge_emojis)) {
            // One emoji gets the largest size, two get a smaller large size, and any other count,
            // including zero, gets the regular size; the pixel dimension is truncated to int
            // before being applied as px.
            int enlargeContext = EmojiUtils.getEmojiCount(text);
            float textSize;
            switch (enlargeContext) {
                case 1:
                    textSize = messageText.getContext().getResources().getDimension(DimenIds.xxxxlarge_text_size);
                    break;
                case 2:
                    textSize = messageText.getContext().getResources().getDimension(DimenIds.xxxlarge_text_size);
                    break;
                default:
                    textSize = messageText.getContext().getResources().getDimension(DimenIds.regular_text_size);
                    break;
            }
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) textSize);
        }
    }

    public final void refreshLinks() {
        // Rebuilds this message's link spans only while the detector exists and is enabled.
        if (linkDetector != null && linkDetector.isEnabled()) {
            applySelection(linkDetector.buildLinkSpans((int) timestamp, this, null));
        }
    }

    /**
     * Translate a message state to a resource id of the general message status icon.
     *
     * @param state message status state
     * @return a drawable id, or android.R.color.transparent when no icon is shown
     */
    private int getIcon(MessageState state, int iconCount) {
        // Picks the highest icon the configured count allows and falls back step by step: for a
        // state of ordinal 3, iconCount 2 gives the received icon and 1 the sent icon, while
        // iconCount 0 makes every state transparent.
        switch (state.ordinal()) {
            case 0:
            case 5:
                if (iconCount >= 1) {
                    return ImageResIds.lpmessaging_ui_ic_state_sending;
                } else {
                    return android.R.color.transparent;
                }
            case 1:
                if (iconCount >= 1) {
                    return ImageResIds.lpmessaging_ui_ic_msg_sent;
                } else {
                    return android.R.color.transparent;
                }
            case 2:
                if (iconCount >= 2) {
                    return ImageResIds.lpmessaging_ui_ic_msg_received;
                } else if (iconCount == 1) {
                    return ImageResIds.lpmessaging_ui_ic_msg_sent;
                } else {
                    return android.R.color.transparent;
                }
            case 3:
                if (iconCount >= 3) {
                    return ImageResIds.lpmessaging_ui_ic_msg_read;
                } else if (iconCount == 2) {
                    return ImageResIds.lpmessaging_ui_ic_msg_received;
                } else if (iconCount == 1) {
                    return ImageResIds.lpmessaging_ui_ic_msg_sent;
                } else {
                    return android.R.color.transparent;
                }
            default:
                return android.R.color.transparent;
        }
    }

}
