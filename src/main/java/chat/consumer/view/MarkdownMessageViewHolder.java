/*
 * Sets the text of controller messages. Markdown input becomes styled text with parsed hyperlinks
 * in the controller link color and the shared LinkMovementMethod. Plain input goes through the
 * superclass and gets a touch-aware movement method only when it contains hyperlinks.
 */
package chat.consumer.view;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import app.dimens.ColorResIds;
import chat.bubble.ChatBubbleHolder;
import androidx.core.content.ContextCompat;
import links.TouchAwareLinkMovementMethod;
import androidx.core.view.ViewCompat;
import styling.ResourceUtils;
import app.helpers.DrawableLoader;
import app.live2.MarketUtils;

/**
 * Controller messages that support Markdown.
 */
public final class MarkdownMessageViewHolder extends ChatBubbleHolder {

    public MarkdownMessageViewHolder(final View itemView) {
        super(itemView);

        ResourceUtils.setTextColor(
                messageText, ColorResIds.conversation_controller_message_text_color);
    }

    @Override
    public final void setHtmlOrText(final String html) {
        if (DrawableLoader.containsMarkdown(html)) {

            SpannableStringBuilder formattedText =
                    DrawableLoader.buildMarkdownText(
                            html,
                            DrawableLoader.parseHyperlinks(html),
                            ContextCompat.getColor(
                                    getContext(),
                                    ColorResIds.controller_message_markdown_hyperlink_text_color));

            messageText.setText(formattedText);
            // The platform's shared LinkMovementMethod makes the spans clickable without routing
            // taps through an action handler.
            messageText.setMovementMethod(LinkMovementMethod.getInstance());
            ViewCompat.enableAccessibleClickableSpanSupport(messageText);
        } else {
            super.setHtmlOrText(html);

            if (MarketUtils.containsHyperlinks(html)) {
                // Built with a null action handler. Plain text without hyperlinks keeps whatever
                // movement method it already had.
                messageText.setMovementMethod(new TouchAwareLinkMovementMethod(null));
            }
        }
    }

    @Override
    public final void bindMessage() {
        // Reads the text set by setHtmlOrText, so it reflects whichever branch ran.
        setAccessibilityText(messageText.getText().toString());
    }
}
