/*
 * Unread-messages indicator drawn as colored text on a colored bubble. After the superclass binds
 * from the bundle, an EXTRA_MESSAGE_TEXT value replaces the text, and the accessibility text is
 * rebuilt from whatever ends up displayed.
 */
package chat.consumer.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.dimens.ColorResIds;
import app.messages.ChatMessage;
import chat.bubble.ChatBubbleHolder;
import styling.ResourceUtils;

public final class UnreadIndicatorViewHolder extends ChatBubbleHolder {

    public UnreadIndicatorViewHolder(final View itemView) {
        super(itemView);

        ResourceUtils.setTextColor(
                messageText,
                ColorResIds.unread_indicator_bubble_text_color);

        ResourceUtils.setBubbleBackgroundColor(
                messageText,
                ColorResIds.unread_indicator_bubble_background_color);
    }

    @Override
    public final void bindFromBundle(Bundle bundle, ChatMessage state) {

        super.bindFromBundle(bundle, state);

        String unreadMessageIndicatorDate = bundle.getString("EXTRA_MESSAGE_TEXT", null);
        // A missing or empty extra keeps the text the superclass bound.
        if (!TextUtils.isEmpty(unreadMessageIndicatorDate)) {
            setHtmlOrText(unreadMessageIndicatorDate);
        }

        // Called after the text is settled, so the description matches the shown text.
        bindMessage();
    }

    @Override
    public final void bindMessage() {
        setAccessibilityText(messageText.getText().toString());
    }
}
