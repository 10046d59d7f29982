package chat.consumer.view;

import android.view.View;

import app.dimens.ColorResIds;
import app.dimens.ViewIds;
import chat.bubble.ChatBubbleHolder;
import styling.ResourceUtils;

/**
 * Shows a dialog separator line without message text.
 */
public final class DialogSeparatorViewHolder extends ChatBubbleHolder {

    public View separatorLine;

    public DialogSeparatorViewHolder(final View itemView) {
        super(itemView);
        separatorLine = itemView.findViewById(ViewIds.lpui_dialog_separator_line);
        // Only the line is shown. It takes the separator text color so it matches conversation
        // separators.
        messageText.setVisibility(View.GONE);

        ResourceUtils.setBackgroundColor(
                separatorLine,
                ColorResIds.conversation_separator_text_color);
    }

    @Override
    public final void bindMessage() {
        // Nothing to announce for a separator line.
    }
}
