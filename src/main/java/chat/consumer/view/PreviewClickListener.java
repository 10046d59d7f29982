/*
 * Handles taps on a URL preview row, with the action code choosing the handler.
 * UrlPreviewViewHolder's constructor wires code 0 to the preview container and code 1 to the row's
 * general click listener.
 */
package chat.consumer.view;

import android.view.View;

import app.conversation3.ConversationFragment;

public final class PreviewClickListener implements View.OnClickListener {
    public final int action;
    public final UrlPreviewViewHolder holder;

    public PreviewClickListener(UrlPreviewViewHolder urlPreviewViewHolder, int action) {
        this.action = action;
        this.holder = urlPreviewViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                UrlPreviewViewHolder urlPreviewViewHolder = this.holder;
                // In selection mode a tap toggles this row's selection instead of opening the
                // link; the holder's timestamp, cast to int, is passed as the key.
                if (urlPreviewViewHolder.linkDetector.isSelectionMode()) {
                    urlPreviewViewHolder.applySelection(urlPreviewViewHolder.linkDetector.toggleSelection((int) urlPreviewViewHolder.timestamp, urlPreviewViewHolder, null));
                    return;
                }
                String str = urlPreviewViewHolder.urlToParse;
                // urlToParse stays null until a JSON payload, a cached preview or a fetched
                // preview sets it, and a tap before then does nothing. Otherwise the detector's
                // callback, which must be a ConversationFragment, gets the URL and the row's
                // adapter position.
                if (str != null) {
                    ((ConversationFragment) urlPreviewViewHolder.linkDetector.callback).onUrlClicked(str, urlPreviewViewHolder.getAdapterPosition());
                    return;
                }
                return;
            default:
                // Any code other than 0 hands the tap to the holder's own item-click handling.
                this.holder.handleItemClick();
                return;
        }
    }
}
