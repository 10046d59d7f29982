/*
 * Shows an agent message that carries a link as a bubble with a preview card of title,
 * description, site name and image. bindMessage first tries to read the message as stored preview
 * JSON. When that fails, it uses a LinkPreviewCache entry for the extracted URL, or crawls the
 * message with a TextCrawler whose UrlPreviewCallback fills the card when results arrive.
 * parseCallback holds the latest callback so recycle can cancel it, and showFallback drops the
 * card and shows a plain bubble when no usable preview exists. linkPreviewEnabled, read from a
 * resource flag, hides the card from the start when it is off.
 */
package chat.consumer.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import contextual.ContextualBehavior;
import app.linkpreview.LinkPreview;
import app.linkpreview.LinkPreviewCache;
import app.linkpreview.TextCrawler;
import app.text.StringUtils;
import styling.ResourceUtils;
import app.util.EnumText;
import uilisteners.EnterMessageLongClickListener;
import app.dimens.BoolResources;
import uires.ColorIds;
import app.dimens.DimenIds;
import app.dimens.ImageResIds;
import app.dimens.StringResources;
import app.dimens.ViewIds;

public final class AgentLinkPreviewViewHolder extends AgentBubbleViewHolder {
   public String imageUrl;
   public String originalMessage;
   public String originalUrl;
   /**
    * Read from link_preview_enable_feature at the end of the constructor, which overwrites the
    * true set earlier.
    */
   public boolean linkPreviewEnabled;
   /**
    * The callback of the latest crawl. recycle sets its cancelled flag so a late result is
    * ignored.
    */
   public UrlPreviewCallback parseCallback;
   public ImageView messageImage;
   public ProgressBar progressBar;
   public TextView descriptionView;
   public TextView titleView;
   public LinearLayout imageMessageView;
   public TextView siteNameView;

   public static final int DEFAULT_FLAG = 0;

   public AgentLinkPreviewViewHolder(View view, ContextualBehavior actionHandler) {
      super(view);
      this.linkPreviewEnabled = true;
      this.parseCallback = new UrlPreviewCallback(this);

      this.messageImage = (ImageView)view.findViewById(ViewIds.lpui_message_image);
      this.progressBar = (ProgressBar)view.findViewById(ViewIds.lpui_message_progress_bar_general);
      this.descriptionView = (TextView)view.findViewById(ViewIds.lpui_message_description);
      this.titleView = (TextView)view.findViewById(ViewIds.lpui_title_message);
      this.imageMessageView = (LinearLayout)view.findViewById(ViewIds.lpui_image_message_view);
      this.siteNameView = (TextView)view.findViewById(ViewIds.lpui_message_site_name);
      // The spinner shows until a preview is parsed, found or given up on.
      this.progressBar.setVisibility(View.VISIBLE);
      // Assigned after super(view), so the parent constructor ran with this field still unset.
      this.actionHandler = actionHandler;
      this.imageMessageView.setOnClickListener(new ActionClickListener(this, 0));
      this.imageMessageView.setOnLongClickListener(new EnterMessageLongClickListener(this, 1));
      this.setClickListener(new ActionClickListener(this, 1));
      this.linkPreviewEnabled = ResourceUtils.getBoolean(BoolResources.link_preview_enable_feature);
   }

   /**
    * Hides and clears the image and stops the spinner. progressBar is checked for null here, as in
    * the other preview paths.
    */
   public final void hideImage() {
      this.messageImage.setVisibility(View.GONE);
      this.messageImage.setImageDrawable(null);
      if (this.progressBar != null) {
         this.progressBar.setVisibility(View.GONE);
      }

   }

   /**
    * Expects imageUrl to be non-null. Posting defers the image work to the view's message queue,
    * with mode 0 for an empty URL and 1 otherwise.
    */
   public final void loadImage() {
      if (this.imageUrl.isEmpty()) {
         this.messageImage.post(new ImageRefreshRunnable(this, 0));
      } else {
         this.messageImage.post(new ImageRefreshRunnable(this, 1));
      }

   }

   /**
    * Expects a message_with_url object holding all six string keys. getString throws JSONException
    * when any key is missing, and bindMessage catches it to fall back. Fields assigned before the
    * missing key keep their new values.
    */
   public final void parseLinkPreview(String json) throws JSONException {
      JSONObject messageWithUrl = (new JSONObject(json)).getJSONObject("message_with_url");
      String title = messageWithUrl.getString("title");
      String description = messageWithUrl.getString("description");
      this.imageUrl = messageWithUrl.getString("image_url");
      this.originalUrl = messageWithUrl.getString("original_url_to_parse");
      this.originalMessage = messageWithUrl.getString("original_message");
      String siteName = messageWithUrl.getString("site_name_url_to_parse");
      if (this.progressBar != null) {
         this.progressBar.setVisibility(View.GONE);
      }

      if (!this.imageUrl.isEmpty()) {
         this.loadImage();
      } else {
         this.hideImage();
      }

      // A text view whose HTML renders to nothing is set to GONE, so empty fields take no
      // space.
      this.descriptionView.setText(Html.fromHtml(description));
      TextView textView = this.descriptionView;
      int visibility;
      if (textView.getText().length() > 0) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      textView.setVisibility(visibility);
      this.titleView.setText(Html.fromHtml(title));
      textView = this.titleView;
      if (textView.getText().length() > 0) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      textView.setVisibility(visibility);
      this.siteNameView.setText(Html.fromHtml(siteName));
      textView = this.siteNameView;
      if (textView.getText().length() > 0) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      textView.setVisibility(visibility);
      // Renders the stored original message, not the JSON, through the parent's text handling,
      // which also sets hasLinks and the text size.
      super.bindMessage(this.originalMessage, true);
   }

   /**
    * Used when a preview is invalid or insufficient. The text is bound, the card and spinner are
    * hidden, and the bubble takes the plain start background instead of the top-start one that
    * recycle sets.
    */
   public final void showFallback(String message) {
      super.bindMessage(message, true);
      this.progressBar.setVisibility(View.GONE);
      this.imageMessageView.setVisibility(View.GONE);
      View bubble = this.messageText;
      Resources resources = this.imageMessageView.getResources();
      int background = ImageResIds.lpinfra_ui_chat_bubble_start;
      bubble.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources, background, null));
   }

   @Override
   public final void applyStyles() {
      ResourceUtils.setTextColor(this.descriptionView, ColorIds.agent_bubble_link_preview_description_text_color);
      ResourceUtils.setTextColor(this.titleView, ColorIds.agent_bubble_link_preview_title_text_color);
      ResourceUtils.setStroke(this.imageMessageView, ColorIds.agent_bubble_link_preview_background_stroke_color, DimenIds.agent_bubble_link_preview_background_stroke_width);
      ResourceUtils.setBackgroundColor(this.imageMessageView, ColorIds.agent_bubble_link_preview_background_color);
   }

   /**
    * The link label is always included, unlike the parent, which adds it only when hasLinks is
    * set. Holder text reads <agent> <name>: <text>, <link>, <received> <timestamp>; the message
    * view gets the same without the agent prefix.
    */
   @Override
   public final void updateAccessibility() {
      Context context = this.getContext();
      if (context != null) {
         String agentLabel = context.getResources().getString(StringResources.lp_accessibility_agent);
         String receivedText = this.getReceivedDescription();
         String linkLabel = context.getResources().getString(StringResources.lp_accessibility_link);
         StringBuilder builder = StringUtils.builderOf(agentLabel, " ");
         builder.append(!TextUtils.isEmpty(this.agentName) ? this.agentName : "");
         builder.append(": ");
         builder.append(this.getText());
         builder.append(", ");
         EnumText.appendAll(builder, linkLabel, ", ", receivedText, " ");
         this.setAccessibilityText(builder.append(this.timestampText).toString());
         this.messageText.setContentDescription(this.getText() + ", " + linkLabel + ", " + receivedText + " " + this.timestampText);
      }

   }

   @Override
   public final void bindMessage(String message, boolean refresh) {
      // With previews off, the card is hidden up front. The parse and cache paths below still fill
      // its fields.
      boolean previewEnabled = this.linkPreviewEnabled;
      if (!previewEnabled) {
         this.progressBar.setVisibility(View.GONE);
         this.imageMessageView.setVisibility(View.GONE);
         View bubble = this.messageText;
         Resources resources = this.imageMessageView.getResources();
         int background = ImageResIds.lpinfra_ui_chat_bubble_start;
         bubble.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources, background, null));
      }

      // An empty or null message hides the text view and starts no preview work.
      if (!TextUtils.isEmpty(message)) {
         try {
            // Stored preview JSON fills the card directly, without a cache lookup or a crawl.
            this.parseLinkPreview(message);
         } catch (JSONException e) {
            // Not a stored preview: use the cached preview or crawl the link
            super.bindMessage(message, true);
            // The cache is keyed by the URL extracted from the message. A hit marked invalid goes
            // straight to showFallback, so a link already judged insufficient is not crawled
            // again.
            LinkPreview preview = LinkPreviewCache.getInstance().getPreview(TextCrawler.extractUrl(message));
            if (preview != null) {
               if (preview.valid) {
                  // The title is filled even when previews are off; the other fields, the card and
                  // the image are filled only when previews are on.
                  this.titleView.setText(Html.fromHtml(preview.title));
                  TextView titleText = this.titleView;
                  titleText.setVisibility(titleText.getText().length() > 0 ? View.VISIBLE : View.GONE);
                  if (this.linkPreviewEnabled) {
                     this.descriptionView.setText(Html.fromHtml(preview.description));
                     TextView descriptionText = this.descriptionView;
                     descriptionText.setVisibility(descriptionText.getText().length() > 0 ? View.VISIBLE : View.GONE);
                     this.siteNameView.setText(Html.fromHtml(preview.siteName));
                     TextView siteNameText = this.siteNameView;
                     siteNameText.setVisibility(siteNameText.getText().length() > 0 ? View.VISIBLE : View.GONE);
                     this.imageMessageView.setVisibility(View.VISIBLE);
                     View progress = this.progressBar;
                     if (progress != null) {
                        progress.setVisibility(View.GONE);
                     }

                     this.originalUrl = preview.originalUrl;
                     // imageUrl is assigned inside the condition, so loadImage sees the cached
                     // value.
                     if (!(this.imageUrl = preview.imageUrl).isEmpty()) {
                        this.loadImage();
                     } else {
                        this.hideImage();
                     }
                  }
               } else {
                  this.showFallback(message);
               }
            } else {
               // On a cache miss, a fresh callback replaces parseCallback before crawling, so
               // recycle cancels the newest request. url keeps the raw message for showFallback.
               TextCrawler crawler = new TextCrawler();
               UrlPreviewCallback callback = new UrlPreviewCallback(this);
               this.parseCallback = callback;
               callback.url = message;
               crawler.makePreview2(callback, message);
            }
         } catch (Throwable t) {
            // Any other failure while parsing binds the text and crawls as a cache miss does,
            // without consulting the cache.
            super.bindMessage(message, true);
            TextCrawler crawler = new TextCrawler();
            UrlPreviewCallback callback = new UrlPreviewCallback(this);
            this.parseCallback = callback;
            callback.url = message;
            crawler.makePreview2(callback, message);
         }

         this.messageText.setVisibility(View.VISIBLE);
      } else {
         this.messageText.setVisibility(View.GONE);
      }

   }

   @Override
   public final void recycle() {
      // Resets the holder for reuse. It cancels the pending crawl callback, clears the image and
      // shows the spinner. It sets the text to full width and wrapped height (-1, -2), restores
      // the top-start bubble background and shows the card again.
      UrlPreviewCallback callback = this.parseCallback;
      if (callback != null) {
         callback.cancelled = true;
      }

      this.messageImage.setImageDrawable(null);
      this.messageImage.setVisibility(View.GONE);
      this.progressBar.setVisibility(View.VISIBLE);
      this.messageText.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      View bubble = this.messageText;
      Resources resources = this.imageMessageView.getResources();
      int background = ImageResIds.lpinfra_ui_chat_url_bubble_top_start;
      bubble.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources, background, null));
      this.imageMessageView.setVisibility(View.VISIBLE);
      // Clearing each field to empty makes the visibility check that follows always pick GONE (8).
      this.titleView.setText("");
      TextView textView = this.titleView;
      int visibility;
      if (textView.getText().length() > 0) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      textView.setVisibility(visibility);
      this.descriptionView.setText("");
      textView = this.descriptionView;
      if (textView.getText().length() > 0) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      textView.setVisibility(visibility);
      this.siteNameView.setText("");
      textView = this.siteNameView;
      if (textView.getText().length() > 0) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      textView.setVisibility(visibility);
   }
}
