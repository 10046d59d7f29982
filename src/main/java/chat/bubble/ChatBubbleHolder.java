package chat.bubble;

import android.view.View;

/**
 * Base for bubble holders. It adds nothing beyond the timestamp handling in ChatTimestampHolder.
 */
public abstract class ChatBubbleHolder extends ChatTimestampHolder
{
    public ChatBubbleHolder(final View view) {
        super(view);
    }
}
