/*
 * Takes the result of a link-preview fetch and writes it into the owning UrlPreviewViewHolder. If
 * the fetch failed, gave an empty final URL or is judged too thin by the holder, the holder shows
 * the plain message instead. A thin result is also cached with valid set to false, so later binds
 * of the same link go straight to the fallback. Setting cancelled, as the holder's recycle does,
 * turns a late result into a no-op, so a reused row is not filled with another message's preview.
 */
package chat.consumer.view;

import android.text.Html;
import android.view.View;

import app.callbacks.Logger2;
import app.linkpreview.LinkPreview;
import app.linkpreview.LinkPreviewCache;

public final class PreviewCallback implements app.linkpreview.PreviewCallback {
    public final UrlPreviewViewHolder holder;
    /**
     * Holds the raw message text the holder stored before starting the fetch; it is what the
     * fallback displays.
     */
    public String url;
    public boolean cancelled;

    public PreviewCallback(UrlPreviewViewHolder urlPreviewViewHolder) {
        this.holder = urlPreviewViewHolder;
        cancelled = false;
    }

    @Override
    public final void onPreviewResult(LinkPreview linkPreview, boolean failed) {
        if (this.cancelled) {
            return;
        }
        // failed is tested first, so no field of a failed result is read.
        if (failed || linkPreview.finalUrl.equals("")) {
            Logger2.instance.error("AmsConsumerURLViewHolder", 273, "Could not parse malformed JSON nor from history");
            this.holder.showFallback(this.url);
            return;
        }
        if (!this.holder.hasSufficientPreviewData(linkPreview)) {
            Logger2.instance.error("AmsConsumerURLViewHolder", 274, "not null but insufficient to parse");
            // Marking it invalid makes UrlPreviewViewHolder.setMessageText take its fallback
            // branch when this link is found in the cache again.
            linkPreview.valid = false;
            LinkPreviewCache.getInstance().addPreview(linkPreview);
            this.holder.showFallback(this.url);
            return;
        }
        View progressBar = this.holder.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        this.holder.imageUrl = linkPreview.imageUrl;
        this.holder.titleView.setText(Html.fromHtml(linkPreview.title));
        // Each text view is hidden when its HTML-rendered text is empty and shown otherwise; the
        // same pattern follows for the description and site name.
        this.holder.titleView.setVisibility(this.holder.titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        this.holder.descriptionView.setText(Html.fromHtml(linkPreview.description));
        this.holder.descriptionView.setVisibility(this.holder.descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        this.holder.siteNameView.setText(Html.fromHtml(linkPreview.siteName));
        this.holder.siteNameView.setVisibility(this.holder.siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        this.holder.urlToParse = linkPreview.finalUrl;
        // originalMessage receives the final URL here, not the message text.
        this.holder.originalMessage = this.holder.urlToParse;
        if (this.holder.imageUrl.isEmpty()) {
            this.holder.hidePreviewImage();
        } else {
            this.holder.loadPreviewImage();
        }
        // Only results that passed both checks are cached as they came in, valid flag untouched.
        LinkPreviewCache.getInstance().addPreview(linkPreview);
        this.holder.updateLayoutParams();
        // The card is shown only when the feature flag is on; the steps above fill it either way.
        this.holder.previewContainer.setVisibility(this.holder.previewEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onCancel() {
    }
}
