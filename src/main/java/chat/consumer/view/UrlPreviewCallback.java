/*
 * Receives a TextCrawler result for one AgentLinkPreviewViewHolder and decides whether it is good
 * enough to show. A result that did not fail and has a non-empty finalUrl is scored on its four
 * fields. A sufficient result fills the holder's card and is cached; an insufficient one is cached
 * with valid set to false, and the holder falls back to plain text. Once recycle sets cancelled,
 * results are ignored.
 */
package chat.consumer.view;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.linkpreview.LinkPreview;
import app.linkpreview.LinkPreviewCache;
import app.linkpreview.PreviewCallback;
import app.callbacks.Logger2;

public final class UrlPreviewCallback implements app.linkpreview.PreviewCallback {
   /**
    * The raw message text, passed to showFallback when no preview is shown.
    */
   public String url;

   public final AgentLinkPreviewViewHolder viewHolder;

   public boolean cancelled;

   public UrlPreviewCallback(AgentLinkPreviewViewHolder viewHolder) {
      this.viewHolder = viewHolder;
      this.cancelled = false;
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onPreviewResult(LinkPreview preview, boolean failed) {
      if (!this.cancelled) {
         if (!failed && !preview.finalUrl.equals("")) {
            // Each present field adds a point, each missing one takes a point away
            int sufficient = 1;
            int score;
            if (preview.siteName.isEmpty()) {
               score = -1;
            } else {
               score = 1;
            }

            int withDescription;
            if (preview.description.isEmpty()) {
               withDescription = score - 1;
            } else {
               withDescription = score + 1;
            }

            int withTitle;
            if (preview.title.isEmpty()) {
               withTitle = withDescription - 1;
            } else {
               withTitle = withDescription + 1;
            }

            if (preview.imageUrl.isEmpty()) {
               score = withTitle - 1;
            } else {
               score = withTitle + 1;
            }

            // The score is present fields minus missing ones, 2k-4 for k present, so it is
            // negative only when fewer than two are present. Site name and title alone give
            // 1-1+1-1 = 0 and pass; site name alone gives -2 and fails.
            if (score < 0) {
               sufficient = 0;
            }

            if (sufficient != 0) {
               AgentLinkPreviewViewHolder holder = this.viewHolder;
               if (holder.progressBar != null) {
                  holder.progressBar.setVisibility(View.GONE);
               }

               holder.imageUrl = preview.imageUrl;
               holder.titleView.setText(Html.fromHtml(preview.title));
               TextView textView = holder.titleView;
               int visibility;
               if (textView.getText().length() > 0) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               textView.setVisibility(visibility);
               holder.descriptionView.setText(Html.fromHtml(preview.description));
               textView = holder.descriptionView;
               if (textView.getText().length() > 0) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               textView.setVisibility(visibility);
               holder.siteNameView.setText(Html.fromHtml(preview.siteName));
               textView = holder.siteNameView;
               if (textView.getText().length() > 0) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               textView.setVisibility(visibility);
               holder.originalUrl = preview.originalUrl;
               // originalMessage takes the original URL here, whereas the JSON path reads it from
               // the stored message.
               holder.originalMessage = holder.originalUrl;
               if (holder.imageUrl.isEmpty()) {
                  holder.hideImage();
               } else {
                  holder.loadImage();
               }

               // Caching the accepted preview lets a later bind of the same link fill the card
               // from the cache without crawling.
               LinkPreviewCache.getInstance().addPreview(preview);
            } else {
               Logger2.instance.error("AmsAgentURLViewHolder", 272, "not null but insufficient to parse");
               // Marking it invalid before caching sends later binds of the same link straight to
               // showFallback.
               preview.valid = false;
               LinkPreviewCache.getInstance().addPreview(preview);
               this.viewHolder.showFallback(this.url);
            }

         } else {
            // A failed crawl or an empty finalUrl is not cached, so the next bind of this link
            // crawls again.
            Logger2.instance.error("AmsAgentURLViewHolder", 271, "Could not parse malformed JSON nor from history");
            this.viewHolder.showFallback(this.url);
         }
      }
   }
}
