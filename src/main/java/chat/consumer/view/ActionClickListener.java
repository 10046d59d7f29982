/*
 * Handles clicks on a link-preview holder, with the behavior fixed by the action type given at
 * construction. Type 0 toggles the row's selection while selection mode is on. Otherwise it passes
 * the original URL and the adapter position to the conversation fragment, and does nothing if
 * there is no URL. Every other type calls the holder's handleClick.
 */
package chat.consumer.view;

import android.view.View;

import app.conversation3.ConversationFragment;

public final class ActionClickListener implements View.OnClickListener {

    public final int actionType;
    public final AgentLinkPreviewViewHolder holder;

    public ActionClickListener(AgentLinkPreviewViewHolder holder, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                if (holder.actionHandler.isSelectionMode()) {
                    // The long timestamp is narrowed to int to serve as the selection key, and the
                    // toggle result is applied back to the same holder.
                    holder.applySelection(holder.actionHandler.toggleSelection((int) holder.timestamp, holder, null));
                } else if (holder.originalUrl != null) {
                    ((ConversationFragment) holder.actionHandler.callback).onUrlClicked(holder.originalUrl, holder.getAdapterPosition());
                }
                break;
            default:
                holder.handleClick();
                break;
        }
    }
}
