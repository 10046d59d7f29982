/*
 * Shows system messages in the system bubble text color, using the displayed text as the row's
 * accessibility text.
 */
package chat.consumer.view;

import android.view.View;

import app.dimens.ColorResIds;
import chat.bubble.ChatBubbleHolder;
import styling.ResourceUtils;

/**
 * SystemMessageViewHolder renders system messages.
 */
public final class SystemMessageViewHolder extends ChatBubbleHolder {

    public SystemMessageViewHolder(final View itemView) {
        super(itemView);

        ResourceUtils.setTextColor(
                messageText, ColorResIds.system_bubble_text_color);
    }

    @Override
    public final void bindMessage() {
        setAccessibilityText(messageText.getText().toString());
    }
}
