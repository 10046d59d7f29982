/*
 * Renders a separator between conversations. The constructor gives the label text and the
 * separator line the same color resource, and bindMessage uses the shown label as the
 * accessibility text.
 */
package chat.consumer.view;

import android.view.View;

import app.dimens.ColorResIds;
import app.dimens.ViewIds;
import chat.bubble.ChatBubbleHolder;
import styling.ResourceUtils;

public final class ConversationSeparatorViewHolder extends ChatBubbleHolder {

    public View separatorLine;

    public ConversationSeparatorViewHolder(final View itemView) {
        super(itemView);
        separatorLine = itemView.findViewById(ViewIds.lpui_conversation_separator_line);

        ResourceUtils.setTextColor(
                messageText,
                ColorResIds.conversation_separator_text_color);

        // The line's background uses the text color resource, so the line and the label match.
        ResourceUtils.setBackgroundColor(
                separatorLine,
                ColorResIds.conversation_separator_text_color);
    }

    @Override
    public final void bindMessage() {
        setAccessibilityText(messageText.getText().toString());
    }
}
