/*
 * Displays an agent message whose body is structured content encoded as JSON.
 * bindStructuredContent parses the message text and creates a TaskCallbacks controller wired to
 * the action and quick-reply listeners, with this holder as its button callbacks. If the layout is
 * empty it hides the whole row; otherwise it loads the content into the container and then builds
 * the accessibility text. Any exception during this replaces the content with a fixed failure
 * text. As ButtonCallbacks, the holder empties the container on attach, hides the timestamp and
 * avatar on refresh, and loads images with StructuredImageLoadCallback reporting the outcome.
 */
package chat.consumer.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.ActionListener;
import app.listeners.QuickReplyListener;
import app.callbacks.Logger2;
import app.callbacks.TaskCallbacks;
import app.dimens.ColorResIds;
import app.dimens.DimenIds;
import app.dimens.ImageResIds;
import resources.LayoutResIds;
import app.dimens.StringResources;
import app.dimens.ViewIds;
import app.messages.MessageItem;
import app.views.ButtonCallbacks;
import links.TouchAwareLinkMovementMethod;
import androidx.core.view.ViewCompat;
import rl.b0_2;
import rl.h0_2;
import messaging.ui.StructuredContentDescriber;
import styling.ResourceUtils;

import org.json.JSONObject;

public final class AgentStructuredContentViewHolder extends AgentBubbleViewHolder implements ButtonCallbacks {

    private static final String LOG_TAG = "AmsAgentStructuredContentViewHolder";

    /**
     * Receives the rendered structured-content views; its content description seeds the
     * accessibility text in bindMessage.
     */
    public ConstraintLayout contentContainer;
    /**
     * Frame around the content, hidden when the parsed layout is empty.
     */
    public ConstraintLayout contentFrame;
    /**
     * True when a quick-reply listener was supplied. In that case the accessibility text goes on
     * the rendered root view instead of the row.
     */
    public boolean hasCustomParams;
    /**
     * Controller for the currently bound message, replaced on every bindStructuredContent call.
     */
    public TaskCallbacks structuredContentController;
    /**
     * Brand whose authentication parameters are looked up when an image fails to load, for the
     * analytics event.
     */
    public String brandId;

    public AgentStructuredContentViewHolder(View itemView, String brandId) {
        super(itemView);
        this.contentContainer = itemView.findViewById(ViewIds.lpui_agent_structured_content_container);
        this.contentFrame = itemView.findViewById(ViewIds.lpui_structure_content_frame);
        this.brandId = brandId;
    }

    @Override
    public final void bindMessage() {
        Context context = itemView.getContext();
        String agentDescription = context.getString(StringResources.lp_accessibility_agent);
        // A non-empty name N becomes "N,"; a missing name contributes nothing.
        String agent = TextUtils.isEmpty(agentName) ? "": agentName + ",";
        CharSequence text = contentContainer.getContentDescription();
        // A null container description starts the builder empty.
        StringBuilder sb = new StringBuilder(text == null ? "" : text);

        // The description goes only on the container's first child, the message root. The row and
        // the container are then marked not important for accessibility, which leaves the root as
        // the element announced.
        if (hasCustomParams) {
            View messageView = contentContainer.getChildAt(0); // get root view of the message
            // With no rendered child, nothing is set and the row keeps its accessibility settings.
            if (messageView != null) {
                messageView.setContentDescription(sb.toString());
                ViewCompat.setImportantForAccessibility(
                        itemView,
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                ViewCompat.setImportantForAccessibility(
                        contentContainer,
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        } else {
            // Content description to bind while scanning two dimensionally.
            sb.insert(0, agent + " ");
            // Two inserts at index 0 put the later one first. For a description D and a name N the
            // result reads "<agent label> N, D, <received> <time>".
            sb.insert(0, agentDescription + " ");
            sb.append(", ").append(getReceivedDescription()).append(" ");
            String timeText = formatTimestamp(timestamp);
            // With timestamps disabled, the text ends in a trailing space instead of a time.
            sb.append(timestampsEnabled() ? timeText : "");
            setAccessibilityText(sb.toString());
        }
    }

    @Override
    public final void applyStyles() {

        // The stroke and background both use the agent bubble color and dimension resources,
        // applied to messageText.
        ResourceUtils.setBubbleStroke(
                messageText,
                ColorResIds.agent_bubble_stroke_color,
                DimenIds.agent_bubble_stroke_width);

        ResourceUtils.setBubbleBackgroundColor(
                messageText,
                ColorResIds.agent_bubble_background_color);
    }

    @Override
    public final void bindMessage(String message, boolean greyAvatarMessage) {
        messageText.setLinksClickable(true);
        // Link taps go through this holder's action handler.
        messageText.setMovementMethod(new TouchAwareLinkMovementMethod(actionHandler));

        setHtmlOrText(message);

        // When linkifyText returns true, the text stays reachable by accessibility. Otherwise it
        // is hidden from accessibility, leaving the container's description to speak for the row.
        if (linkifyText(messageText)) {
            messageText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else {
            messageText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    public final void bindStructuredContent(MessageItem messageItem, ActionListener listener, QuickReplyListener quickReplyListener) {
        // Left padding equals the avatar's width plus its left and right margins. For example, a
        // 40 px avatar with 8 px margins gives 56 px. The casts require the avatar's layout params
        // to be ConstraintLayout.LayoutParams.
        timestampView.setPadding(
                avatarView.getLayoutParams().width
                        + ((ConstraintLayout.LayoutParams) avatarView.getLayoutParams()).rightMargin
                        + ((ConstraintLayout.LayoutParams) avatarView.getLayoutParams()).leftMargin
                , 0, 0, 0); // apply padding equal to "Avatar image place" in order to display timeStamp under the message
        try {
            structuredContentController = new TaskCallbacks(itemView.getContext(), listener, quickReplyListener, this);
            // Registers StructuredContentLogger.INSTANCE with the logging listeners on every call.
            app.logging.Logger2.listeners.add(StructuredContentLogger.INSTANCE);
            // Malformed JSON text throws here and ends in the catch block below.
            JSONObject structuredContentMessage = new JSONObject(messageItem.message.text);
            // Set before bindMessage runs below, because bindMessage branches on it.
            hasCustomParams = quickReplyListener != null;
            // For an empty layout, the frame, the timestamp and the whole row are hidden, and no
            // accessibility text is built.
            if(structuredContentController.isEmptyLayout(structuredContentMessage)) {
                contentFrame.setVisibility(View.GONE);
                timestampView.setVisibility(View.GONE);
                itemView.setVisibility(View.GONE);
            } else {
                ((StructuredContentDescriber) this.structuredContentController.target).layout = contentContainer;
                this.structuredContentController.loadStructuredContent(structuredContentMessage);
                // Runs after loading so that it reads the container's content description as it
                // stands after rendering.
                bindMessage();
            }
        } catch (Exception e) {
            Logger2.instance.error(LOG_TAG, 350, "Failed to load Structure Content: " , e);
            // Inflated without attaching to the container so it gets the container's layout
            // params, then added explicitly below.
            TextView dynamicTextView = (TextView) LayoutInflater.from(contentContainer.getContext()).inflate(LayoutResIds.lpmessaging_ui_chat_bubble_sc_element_text_view, contentContainer, false);
            dynamicTextView.setText(StringResources.lp_structured_content_display_failed);
            contentContainer.setContentDescription(dynamicTextView.getContext().getString(StringResources.lp_structured_content_display_failed));
            contentContainer.addView(dynamicTextView);
            dynamicTextView.setBackground(itemView.getResources().getDrawable(ImageResIds.vertical_border_line));
        }
    }

    @Override
    public final void onAttach() {
        // Removes every view previously rendered into the container, including any failure text.
        contentContainer.removeAllViews();
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void onRefresh() {
        // INVISIBLE keeps the space of the timestamp and avatar in the layout while hiding them.
        timestampView.setVisibility(View.INVISIBLE);
        avatarView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void loadImage(ImageView imageView, String url) {
        imageView.getContext();
        h0_2 imageRequestBuilder = b0_2.e().h(url);
        imageRequestBuilder.c(ImageResIds.lp_messaging_ui_icon_image_broken);
        // StructuredImageLoadCallback receives the outcome, carrying this holder and the URL for
        // failure reporting.
        imageRequestBuilder.e(imageView, new StructuredImageLoadCallback(this, url));
    }
}
