/*
 * Renders agent messages written in Markdown. The two-argument bindMessage keeps the raw text,
 * parses its hyperlinks and builds styled text with the configured link color. It also installs a
 * touch-aware movement method so the links respond to taps. The no-argument bindMessage builds the
 * accessibility text from the link list kept by the last parse, so it is current only after a
 * message has been bound. Copying returns either the superclass's copy text or the raw Markdown,
 * depending on a boolean resource.
 */
package chat.consumer.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.dimens.BoolResources;
import app.dimens.ColorResIds;
import app.dimens.StringResIds;
import app.dimens.StringResources;
import androidx.core.content.ContextCompat;
import links.TouchAwareLinkMovementMethod;
import androidx.core.view.ViewCompat;
import styling.ResourceUtils;
import app.helpers.DrawableLoader;

public final class AgentMarkdownViewHolder extends AgentBubbleViewHolder {

    /**
     * Raw message as last bound. It stays empty until a non-null message arrives and is returned
     * for copying when the copy-text-only resource is false.
     */
    public String markdownSource = "";
    /**
     * Links found in the last bound message; its size selects the plural links phrase spoken by
     * accessibility.
     */
    public ArrayList hyperlinkList = new ArrayList<>();

    public AgentMarkdownViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final String getTextToCopy(){
        final boolean copyTextOnly = ResourceUtils.getBoolean(BoolResources.lp_markdown_hyperlink_copy_text_only);
        // A true resource uses the superclass's copy text; false returns the unmodified
        // markdownSource.
        return copyTextOnly ? super.getTextToCopy() : markdownSource;
    }

    @Override
    public final void bindMessage() {
        Context context = getContext();
        String agentDescription = context.getResources().getString(StringResources.lp_accessibility_agent);
        // The count is passed twice: once to choose the plural form and once as the format
        // argument. For example, 3 links picks the plural form and fills in 3.
        String accessibilityLinksString = getContext().getResources().getQuantityString(StringResIds.lp_accessibility_links,
                hyperlinkList.size(), hyperlinkList.size());
        String receivedDescription = getReceivedDescription();

        // Content description to bind while scanning two dimensionally.
        messageText.setContentDescription(
                messageText.getText() + ", " +
                        accessibilityLinksString + ", " + receivedDescription + " " +
                        timestampText);


        // Accessibility text to bind while scanning page below When links are present
        String name = TextUtils.isEmpty(agentName) ? "" : agentName;
        setAccessibilityText(agentDescription + " " + name + " : " + messageText.getText() + ", " +
                accessibilityLinksString + " " +
                receivedDescription + " " + timestampText);
    }

    @Override
    public final void bindMessage(String message, boolean greyAvatarMessage ) {
        // The grey-avatar flag is always forwarded as true, whatever the caller passed.
        super.bindMessage(message, true);
        // A null message leaves the previous source, link list and text as they were.
        if (message != null) {

            markdownSource = message;

            List links = DrawableLoader.parseHyperlinks(message);
            // The stored list is the same instance handed to buildMarkdownText below, so the
            // accessibility count matches the rendered links.
            hyperlinkList = (ArrayList) links;

            SpannableStringBuilder formattedText = DrawableLoader.buildMarkdownText(
                    message,
                    links,
                    ContextCompat.getColor(messageText.getContext(), ColorResIds.agent_bubble_message_markdown_hyperlink_text_color));

            // Link taps are routed through this holder's action handler.
            messageText.setMovementMethod(new TouchAwareLinkMovementMethod(actionHandler));
            messageText.setText(formattedText);
            // Lets accessibility services reach the clickable link spans in the formatted text.
            ViewCompat.enableAccessibleClickableSpanSupport(messageText);
        }
    }
}
