package chat.consumer.view;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.dimens.ViewIds;

/**
 * A view holder for "Agent is typing indicator" event.
 */
public final class TypingIndicatorViewHolder extends AgentBubbleViewHolder {

    public ImageView typingIndicator;

    public TypingIndicatorViewHolder(final View view) {
        super(view);

        this.typingIndicator = view.findViewById(ViewIds.lpui_agent_is_typing_animated_indicator);

        // The indicator, text and timestamp all start hidden.
        typingIndicator.setVisibility(View.GONE);

        messageText.setVisibility(View.GONE);
        timestampView.setVisibility(View.GONE);
    }

    @Override
    public final void bindMessage(String message, boolean greyAvatarMessage) {
        super.bindMessage(message, true);
        // The drawable must be an AnimationDrawable. It is stopped along with hiding on bind, so a
        // reused row does not keep animating, and it is shown and started on attach.
        typingIndicator.setVisibility(View.GONE);
        ((AnimationDrawable) typingIndicator.getDrawable()).stop();
    }

    @Override
    public final void onAttach() {
        typingIndicator.setVisibility(View.VISIBLE);
        ((AnimationDrawable) typingIndicator.getDrawable()).start();
    }
}
