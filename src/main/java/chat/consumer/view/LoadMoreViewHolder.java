/*
 * Row shown while older messages load. The constructor swaps the progress bar's indeterminate
 * drawable for lp_progress_bar_image when that resource can be loaded, and bindMessage uses the
 * row text as its accessibility text.
 */
package chat.consumer.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import app.callbacks.Logger2;
import app.dimens.ImageResIds;
import app.dimens.ViewIds;
import chat.bubble.ChatBubbleHolder;

public final class LoadMoreViewHolder extends ChatBubbleHolder {

    public static final String TAG = LoadMoreViewHolder.class.getSimpleName();

    public LoadMoreViewHolder(final View itemView) {
        super(itemView);
        ProgressBar progressBar = itemView.findViewById(ViewIds.progressBar);
        try {
            // A missing resource throws Resources.NotFoundException, which is caught below and
            // leaves the default drawable. The log and the swap therefore run only after a
            // successful lookup.
            Drawable progressBarImage = itemView.getResources().getDrawable(ImageResIds.lp_progress_bar_image);
            Logger2.instance.debug(TAG, "AmsLoadMoreViewHolder: lp_progress_bar_image provided by host app. Replacing...");
            progressBar.setIndeterminateDrawable(progressBarImage);
        } catch (Resources.NotFoundException e) {
        }
    }

    @Override
    public final void bindMessage() {
        setAccessibilityText(messageText.getText().toString());
    }
}
