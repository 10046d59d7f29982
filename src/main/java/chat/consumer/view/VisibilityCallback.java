package chat.consumer.view;

import android.view.View;

import chat.bubble.ChatTimestampHolder;
import rl.g_2;

/**
 * Image load listener that shows or hides the preview image of a link or url preview holder.
 */
public final class VisibilityCallback implements g_2 {

    /**
     * 0 targets AgentLinkPreviewViewHolder.messageImage; any other value targets
     * UrlPreviewViewHolder.imageView. The holder must match the type.
     */
    public final int type;
    public final ChatTimestampHolder holder;

    public VisibilityCallback(ChatTimestampHolder holder, int callbackType) {
        this.type = callbackType;
        this.holder = holder;
    }

    @Override
    public final void t() {
        switch (type) {
            case 0:
                ((AgentLinkPreviewViewHolder)holder).messageImage.setVisibility(View.VISIBLE);
                break;
            default:
                ((UrlPreviewViewHolder)holder).imageView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void d(Exception exception) {
        switch (type) {
            case 0:
                ((AgentLinkPreviewViewHolder)holder).messageImage.setVisibility(View.GONE);
                break;
            default:
                ((UrlPreviewViewHolder)holder).imageView.setVisibility(View.GONE);
                break;
        }
    }
}
