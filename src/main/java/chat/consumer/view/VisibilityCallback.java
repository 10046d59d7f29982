package chat.consumer.view;

import android.view.View;

import chat.bubble.ChatTimestampHolder;
import com.squareup.picasso.Callback;

/**
 * Image load listener that shows or hides the preview image of a link or url preview holder.
 */
public final class VisibilityCallback implements Callback {

    /**
     * Type 0 targets an AgentLinkPreviewViewHolder's messageImage; every other value targets a
     * UrlPreviewViewHolder's imageView.
     */
    public final int type;
    public final ChatTimestampHolder holder;

    /**
     * The holder must be the subclass that matches the type, or the casts in both callbacks throw
     * ClassCastException.
     */
    public VisibilityCallback(ChatTimestampHolder holder, int callbackType) {
        this.type = callbackType;
        this.holder = holder;
    }

    @Override
    public final void onSuccess() {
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
    public final void onError(Exception exception) {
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
