/*
 * Runnable posted by UrlPreviewViewHolder.loadPreviewImage. Code 0 hides the preview image; any
 * other code starts loading the image from the holder's URLs.
 */
package chat.consumer.view;

import android.view.View;

import app.AppHolder;
import app.dimens.ImageResIds;
import rl.b0_2;
import rl.h0_2;
import tasks.CsdsTaskHost;

public final class PreviewTask implements Runnable {
    public final int action;
    public final UrlPreviewViewHolder holder;

    public PreviewTask(UrlPreviewViewHolder urlPreviewViewHolder, int action) {
        this.action = action;
        this.holder = urlPreviewViewHolder;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                this.holder.hidePreviewImage();
                return;
            default:
                UrlPreviewViewHolder urlPreviewViewHolder = this.holder;
                String str = urlPreviewViewHolder.urlToParse;
                // AppHolder.resolveUrl gets both the parsed link and the image URL. Its result is
                // stored back on the holder, so later reads of imageUrl see the resolved value.
                String str2 = AppHolder.resolveUrl(str, urlPreviewViewHolder.imageUrl);
                urlPreviewViewHolder.imageUrl = str2;
                // An empty result leaves the image view as it is.
                if (!str2.isEmpty()) {
                    View view = urlPreviewViewHolder.imageView;
                    view.getContext();
                    // The request chain receives the resolved URL, the broken-image icon resource,
                    // the pair 250 and 250, and finally the image view with a CsdsTaskHost for
                    // this holder using code 1.
                    h0_2 request = b0_2.e().h(str2);
                    request.c(ImageResIds.lp_messaging_ui_icon_image_broken);
                    request.b.b(250, 250);
                    request.i();
                    request.a();
                    request.e(urlPreviewViewHolder.imageView, new CsdsTaskHost(urlPreviewViewHolder, 1));
                    return;
                }
                return;
        }
    }
}
