/*
 * Runs one of two tasks on a link-preview holder. Type 0 hides its image. Any other type resolves
 * the image URL from the original and current URLs and loads it into the message image when it is
 * non-empty, with VisibilityCallback type 0 showing the image on success and hiding it on error.
 */
package chat.consumer.view;

import app.AppHolder;
import rl.b0_2;
import rl.h0_2;

public final class ImageRefreshRunnable implements Runnable {

    public final int taskType;
    public final AgentLinkPreviewViewHolder holder;

    public ImageRefreshRunnable(AgentLinkPreviewViewHolder holder, int taskType) {
        this.taskType = taskType;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                holder.hideImage();
                break;
            default:
                // The resolved value overwrites the holder's imageUrl, so later runs start from
                // it.
                holder.imageUrl = AppHolder.resolveImageUrl(holder.originalUrl, holder.imageUrl);
                // An empty resolved URL skips loading and leaves the image's visibility as it was.
                if (!holder.imageUrl.isEmpty()) {
                    holder.messageImage.getContext();
                    h0_2 imageRequest = b0_2.e().h(holder.imageUrl);
                    imageRequest.b.b(250, 250);
                    imageRequest.i();
                    imageRequest.a();
                    imageRequest.e(holder.messageImage, new VisibilityCallback(holder, 0));
                }
                break;
        }
    }
}
