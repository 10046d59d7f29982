/*
 * Renders a consumer's chat message that holds a link, with a preview card of title, description,
 * site name and image beside the text. setMessageText tries three sources in order: a JSON payload
 * with a message_with_url object, then the shared LinkPreviewCache keyed by the URL extracted from
 * the text, then a fresh TextCrawler fetch whose result arrives in PreviewCallback. recycle must
 * run before a row is reused: it cancels the pending callback and puts every preview view back
 * into its loading state. Whether the card shows at all follows the link_preview_enable_feature
 * boolean resource, read once in the constructor.
 */
package chat.consumer.view;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.Logger2;
import app.dimens.BoolResources;
import messaging.ui.ColorResources;
import app.dimens.DimenIds;
import app.dimens.ImageResIds;
import app.dimens.StringResources;
import app.dimens.ViewIds;
import uilisteners.EnterMessageLongClickListener;
import app.linkpreview.LinkPreview;
import app.linkpreview.LinkPreviewCache;
import app.linkpreview.TextCrawler;
import app.messages.MessageType;
import contextual.ContextualBehavior;
import styling.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class UrlPreviewViewHolder extends ConsumerMessageViewHolder {
    public static final int defaultMode = 0;
    public ImageView imageView;
    public ProgressBar progressBar;
    public TextView descriptionView;
    public TextView titleView;
    public TextView siteNameView;
    public LinearLayout previewContainer;
    /**
     * The link a preview tap opens.
     */
    public String urlToParse;
    public String imageUrl;
    /**
     * Set from original_message by parseUrlPreview, where it becomes the bubble text;
     * PreviewCallback overwrites it with the final URL.
     */
    public String originalMessage;
    /**
     * The constructor overwrites this default with the resource value and nothing else assigns it,
     * so the flag is fixed for the holder's lifetime.
     */
    public boolean previewEnabled = true;
    /**
     * Created with the holder so that recycle always has a callback to cancel, even before any
     * fetch; each new fetch replaces it.
     */
    public PreviewCallback previewCallback = new PreviewCallback(this);

    public UrlPreviewViewHolder(View view, MessageType messageType, ContextualBehavior linkDetector) {
        super(view, messageType);

        imageView = (ImageView) view.findViewById(ViewIds.lpui_message_image);
        progressBar = (ProgressBar) view.findViewById(ViewIds.lpui_message_progress_bar_general);
        descriptionView = (TextView) view.findViewById(ViewIds.lpui_message_description);
        titleView = (TextView) view.findViewById(ViewIds.lpui_title_message);
        siteNameView = (TextView) view.findViewById(ViewIds.lpui_message_site_name);
        previewContainer = (LinearLayout) view.findViewById(ViewIds.lpui_image_message_view);

        // Rows start in the loading state; the bar is hidden once any preview data or the fallback
        // is applied.
        progressBar.setVisibility(View.VISIBLE);

        this.linkDetector = linkDetector;

        // A tap on the card opens the link or toggles selection, while long clicks and taps on the
        // rest of the row go to separate listeners.
        previewContainer.setOnClickListener(new PreviewClickListener(this, 0));
        previewContainer.setOnLongClickListener(new EnterMessageLongClickListener(this, 3));
        setClickListener(new PreviewClickListener(this, 1));

        previewEnabled = ResourceUtils.getBoolean(BoolResources.link_preview_enable_feature);
    }

    @Override
    public final void recycle() {
        PreviewCallback previewCallback = this.previewCallback;
        if (previewCallback != null) {
            // Cancelling makes a fetch still running for the previous message ignore its result.
            previewCallback.cancelled = true;
        }

        ConstraintLayout.LayoutParams newLp = (ConstraintLayout.LayoutParams) messageText.getLayoutParams();
        // Resets the text to wrap its content, with the same 0.75 percent value that
        // updateLayoutParams sets.
        newLp.width = -2; // WRAP_CONTENT
        newLp.matchConstraintPercentWidth = 0.75f;
        messageText.setLayoutParams(newLp);
        messageText.requestLayout();

        messageText.setBackgroundResource(ImageResIds.lpmessaging_ui_consumer_url_bubble_button_background);
        imageView.setImageDrawable(null);
        imageView.setVisibility(View.GONE);

        progressBar.setVisibility(View.VISIBLE);
        // The card is made visible again even when the feature is off; setMessageText hides it
        // again in that case.
        previewContainer.setVisibility(View.VISIBLE);

        titleView.setText("");
        // Visibility is computed from the text just cleared, so all three text views end up
        // hidden.
        titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        descriptionView.setText("");
        descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        siteNameView.setText("");
        siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void updateAccessibility() {
        Context context = getContext();
        if (context != null) {
            // Spoken order: a "you" label, the message text, a link label, the timestamp and the
            // delivery status, each joined by a comma and a space.
            String str5 = context.getResources().getString(StringResources.lp_accessibility_you) + ": " + getText() + ", " + context.getResources().getString(StringResources.lp_accessibility_link) + ", " + timestampText + ", " + getStatusDescription();
            setAccessibilityText(str5);
            messageText.setContentDescription(getText() + ", " + context.getResources().getString(StringResources.lp_accessibility_link) + ", " + timestampText);
            // The error icon's description pairs the resend label with the link label.
            errorIcon.setContentDescription(context.getResources().getString(StringResources.lp_accessibility_resend) + " " + context.getResources().getString(StringResources.lp_accessibility_link));
        }
    }

    @Override
    public final void applyColors() {
        ResourceUtils.applyTextColor(descriptionView, ColorResources.consumer_bubble_link_preview_description_text_color);
        ResourceUtils.applyLinkTextColor(messageText, ColorResources.consumer_bubble_message_link_text_color);
        ResourceUtils.applyTextColor(titleView, ColorResources.consumer_bubble_link_preview_title_text_color);
        ResourceUtils.applyStroke(previewContainer, ColorResources.consumer_bubble_link_preview_background_stroke_color, DimenIds.consumer_bubble_link_preview_background_stroke_width);
        ResourceUtils.applyBackgroundColor(previewContainer, ColorResources.consumer_bubble_link_preview_background_color);
    }

    @Override
    public final void setMessageText(String str, boolean isAgentMessage) {
        // With the feature off, the card is hidden and the bubble gets the plain background before
        // any parsing. Each later path also checks previewEnabled, so the card stays hidden.
        if (!previewEnabled && !previewEnabled) {
            previewContainer.setVisibility(View.GONE);
            messageText.setBackgroundResource(ImageResIds.lpmessaging_ui_consumer_bubble_background);
            messageText.invalidate();
        }

        // A null or empty message hides the text and skips all preview work, leaving the views as
        // recycle left them.
        if (TextUtils.isEmpty(str)) {
            messageText.setVisibility(View.GONE);
            return;
        }

        try {
            // A payload that is not JSON, or that lacks any message_with_url key, throws
            // JSONException and moves on to the cache and fetch path.
            parseUrlPreview(str);
        } catch (JSONException jsonException) {
            // The raw text is shown first, so the bubble has content while a preview is looked up.
            super.setMessageText(str, true);

            LinkPreview cachedPreview = LinkPreviewCache.getInstance().getPreview(TextCrawler.extractUrl(str));
            if (cachedPreview == null) {
                TextCrawler textCrawler = new TextCrawler();
                PreviewCallback previewCallback = new PreviewCallback(this);
                this.previewCallback = previewCallback;
                previewCallback.url = str;
                // The result arrives in PreviewCallback.onPreviewResult; keeping the callback in
                // the field lets recycle cancel it.
                textCrawler.makePreview2(previewCallback, str);
            } else if (cachedPreview.valid) {
                // A valid entry that is still too thin changes none of the preview views here.
                if (hasSufficientPreviewData(cachedPreview)) {
                    // The title is applied even with the feature off; the other fields and the
                    // image only when it is on.
                    titleView.setText(Html.fromHtml(cachedPreview.title));
                    titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    if (previewEnabled) {
                        descriptionView.setText(Html.fromHtml(cachedPreview.description));
                        descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                        siteNameView.setText(Html.fromHtml(cachedPreview.siteName));
                        siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                        previewContainer.setVisibility(View.VISIBLE);

                        ProgressBar progressBar = this.progressBar;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }

                        urlToParse = cachedPreview.finalUrl;
                        imageUrl = cachedPreview.imageUrl;
                        if (!imageUrl.isEmpty()) {
                            loadPreviewImage();
                        } else {
                            hidePreviewImage();
                        }

                        updateLayoutParams();
                        previewContainer.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                showFallback(str);
            }
        } catch (Throwable th) {
            // Catches other throwables from parseUrlPreview only, not ones thrown inside the
            // JSONException handler above. This path skips the cache and always starts a fresh
            // fetch.
            super.setMessageText(str, true);

            TextCrawler textCrawler = new TextCrawler();
            PreviewCallback previewCallback = new PreviewCallback(this);
            this.previewCallback = previewCallback;
            previewCallback.url = str;
            textCrawler.makePreview2(previewCallback, str);
        }

        // Reached for every non-empty message, whichever path ran above.
        messageText.setVisibility(View.VISIBLE);
    }

    public final void updateLayoutParams() {
        // Width 0 is ConstraintLayout's MATCH_CONSTRAINT, so with the preview on the text spans
        // its constraints; with it off, the text wraps its content.
        int newWidth = previewEnabled ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;

        ConstraintLayout.LayoutParams newLp = (ConstraintLayout.LayoutParams) messageText.getLayoutParams();
        newLp.width = newWidth;
        newLp.matchConstraintPercentWidth = 0.75f;
        messageText.setLayoutParams(newLp);

        messageText.requestLayout();
    }

    public final void hidePreviewImage() {
        imageView.setVisibility(View.GONE);
        // Clearing the drawable also drops any image left from a previous message; the spinner
        // goes too, since nothing remains to load.
        imageView.setImageDrawable(null);

        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public final void showFallback(String str) {
        // Shows plain text in the normal bubble with no card. It is used for failed, empty, thin
        // or invalid-cached previews.
        super.setMessageText(str, true);
        progressBar.setVisibility(View.GONE);
        previewContainer.setVisibility(View.GONE);
        messageText.setBackgroundResource(ImageResIds.lpmessaging_ui_consumer_bubble_background);
        messageText.invalidate();
    }

    public final void parseUrlPreview(String str) throws JSONException {
        // Each key is read with getString, so a missing key throws before any view is touched.
        // Fields read before that key, such as imageUrl, keep their new values.
        JSONObject jSONMessageWithUrl = new JSONObject(str).getJSONObject("message_with_url");
        String title = jSONMessageWithUrl.getString("title");
        String description = jSONMessageWithUrl.getString("description");
        imageUrl = jSONMessageWithUrl.getString("image_url");
        originalMessage = jSONMessageWithUrl.getString("original_message");
        urlToParse = jSONMessageWithUrl.getString("original_url_to_parse");
        String siteName = jSONMessageWithUrl.getString("site_name_url_to_parse");

        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (!imageUrl.isEmpty()) {
            loadPreviewImage();
        } else {
            hidePreviewImage();
        }

        descriptionView.setText(Html.fromHtml(description));
        descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        titleView.setText(Html.fromHtml(title));
        titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        siteNameView.setText(Html.fromHtml(siteName));
        siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        if (previewEnabled) {
            previewContainer.setVisibility(View.VISIBLE);
        }

        updateLayoutParams();
        int containerVisibility = previewEnabled ? View.VISIBLE : View.GONE;
        previewContainer.setVisibility(containerVisibility);
        // The bubble shows original_message from the payload, not the raw JSON string.
        super.setMessageText(originalMessage, true);
    }

    public final void loadPreviewImage() {
        // Both branches post a PreviewTask instead of acting at once. Code 1 is posted on the
        // image view, so it runs once that view is attached.
        Handler handler = new Handler();
        if (imageUrl.isEmpty()) {
            handler.post(new PreviewTask(this, 0));
        } else {
            imageView.post(new PreviewTask(this, 1));
        }
    }

    public final boolean hasSufficientPreviewData(LinkPreview linkPreview) {
        Logger2.instance.debug("AmsConsumerURLViewHolder", "validateSufficientConditionsToDisplayPreview");
        // Each of the four fields adds 1 when non-empty and subtracts 1 when empty, so at least
        // two must be present. Example: title and image only gives -1 -1 +1 +1 = 0, which passes;
        // title alone gives -2 and fails. All four fields must be non-null.
        int sufficientConditionCounter = 0;
        sufficientConditionCounter += linkPreview.siteName.isEmpty() ? -1 : 1;
        sufficientConditionCounter += linkPreview.description.isEmpty() ? -1 : 1;
        sufficientConditionCounter += linkPreview.title.isEmpty() ? -1 : 1;
        sufficientConditionCounter += linkPreview.imageUrl.isEmpty() ? -1 : 1;
        return sufficientConditionCounter >= 0;
    }

}
