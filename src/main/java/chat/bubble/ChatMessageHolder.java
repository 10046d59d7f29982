/*
 * Base RecyclerView holder for chat message bubbles: it binds message text as HTML or plain text,
 * turns phone numbers, URLs and email addresses into links, and formats the message timestamp as
 * "now", minutes ago, or a clock time. It also acts as a Runnable that the chat session can
 * schedule: each run may report a timestamp update for its adapter position and then schedules
 * itself again while the message is recent enough. The timestamp field must be set through
 * setTimestamp, which calls the subclass's refresh, before formatting or scheduling gives
 * meaningful results.
 */
package chat.bubble;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SharedAccessibilityDelegate;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.chat.ui.ChatViewHelper;
import app.linkify.UrlTransformFilter;
import app.linkify.WordBoundaryMatchFilter;
import app.linkpreview.TimeUtils;
import app.dimens.BoolResources;
import app.dimens.DimenIds;
import app.resources2.IdIds;
import app.resources2.StringResources;

import app.messages.ChatMessage;

import styling.ResourceUtils;

import android.text.util.Linkify;

import app.live2.MarketUtils;


public abstract class ChatMessageHolder extends RecyclerView.ViewHolder implements Runnable
{
    public static UrlTransformFilter LINK_FILTER;
    /**
     * Interval, 15 seconds, after which run asks the session to run this holder again.
     */
    public static final long DELAY_MS;
    public static WordBoundaryMatchFilter PHONE_MATCH_FILTER;
    /**
     * Age limit, 21 minutes on either side of now, for shouldShowTimestamp; it is just past the
     * 20-minute point where formatTimestamp stops giving "minutes ago" text, so one refresh after
     * that switches the label to a clock time.
     */
    public static final long TIMESTAMP_REFRESH_MS;
    public static WordBoundaryMatchFilter URL_MATCH_FILTER;
    /**
     * Session that run reports to and reschedules through; while it is null, run returns at once.
     */
    public ChatViewHelper chatSession;
    // 1 = url, 2 = phone, 3 = email
    public int linkType;
    public TextView messageText;
    public long timestamp;
    public TextView timestampView;

    static {
        URL_MATCH_FILTER = new WordBoundaryMatchFilter(1);
        PHONE_MATCH_FILTER = new WordBoundaryMatchFilter(0);
        TIMESTAMP_REFRESH_MS = TimeUnit.MINUTES.toMillis(21L);
        DELAY_MS = TimeUnit.SECONDS.toMillis(15L);
        ChatMessageHolder.LINK_FILTER = new UrlTransformFilter();
    }

    /**
     * Either view may be missing from the layout; the timestamp view is set up only when found,
     * shown and sized when timestamps are enabled, and set to GONE otherwise.
     */
    public ChatMessageHolder(final View view) {
        super(view);
        this.messageText = (TextView)view.findViewById(IdIds.lpui_message_text);
        this.timestampView = (TextView)view.findViewById(IdIds.lpui_message_timestamp);
        if (this.timestampView != null) {
            if (this.timestampsEnabled()) {
                this.timestampView.setVisibility(View.VISIBLE);

                this.timestampView.setTextSize(ResourceUtils.getFloat(DimenIds.lp_timestamps_font_size, 2));
            }
            else {
                this.timestampView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unless numeric-only timestamps are configured, recent times get relative text: for example,
     * n 150000 ms in the past gives 150000 / 60000 = 2 in the minutes-ago string, and 30000 ms
     * gives the "now" string. From 20 minutes on, or always in numeric-only mode, the
     * lp_time_format pattern is used.
     */
    public final String formatTimestamp(final long n) {
        if (!ResourceUtils.getBoolean(BoolResources.message_status_numeric_timestamp_only)) {
            final long currentTimeMillis = System.currentTimeMillis();
            final android.content.Context context2 = this.itemView.getContext();

            // A timestamp in the future gives a negative difference, so it also shows as "now".
            if (currentTimeMillis - n < 60000L) {
                return context2.getString(StringResources.lp_message_time_now);
            }
            if (currentTimeMillis - n < 20L * 60000L) {
                return String.format(this.itemView.getContext().getString(StringResources.lp_message_time_min_ago), (currentTimeMillis - n) / 60000L);
            }
        }

        final String string = this.itemView.getContext().getString(StringResources.lp_time_format);
        return TimeUtils.getTimeFormat(string).format(new Date(n));
    }

    /**
     * Adds phone, then URL, then email links to the view's text, which must be Spannable or the
     * casts throw. Each category uses its configured regex when the string resource is non-empty
     * and the platform pattern otherwise. linkType ends as the last category that matched, so
     * email wins over URL and URL over phone. Returns true when any link was added.
     */
    public final boolean linkifyText(final TextView textView) {
        boolean addLinks = true;
        boolean linked = true;
        final String phoneRegex = textView.getContext().getString(StringResources.lp_bubble_phone_links_regex);
        final boolean noPhoneRegex = TextUtils.isEmpty(phoneRegex);
        final String urlRegex = textView.getContext().getString(StringResources.lp_bubble_url_links_regex);
        final boolean noUrlRegex = TextUtils.isEmpty(urlRegex);
        final String emailRegex = textView.getContext().getString(StringResources.lp_bubble_email_links_regex);
        final boolean noEmailRegex = TextUtils.isEmpty(emailRegex);

        // linked is left true only when phone links were added; leaving the block without a break
        // sets it false. The custom regex runs without a match filter, the platform pattern with
        // PHONE_MATCH_FILTER.
        phoneLinks: {
            Pattern pattern;
            if (!noPhoneRegex) {
                pattern = Pattern.compile(phoneRegex);
                if (Linkify.addLinks((Spannable)textView.getText(), pattern, "tel:", null, ChatMessageHolder.LINK_FILTER)) {
                    this.linkType = 2;

                    break phoneLinks;
                }
            }
            else {
                if (Linkify.addLinks((Spannable)textView.getText(), Patterns.PHONE, "tel:", ChatMessageHolder.PHONE_MATCH_FILTER, ChatMessageHolder.LINK_FILTER)) {
                    this.linkType = 2;

                    break phoneLinks;
                }
            }

            linked = false;
        }

        if (!noUrlRegex) {
            if (Linkify.addLinks((Spannable)textView.getText(), Pattern.compile(urlRegex), null, ChatMessageHolder.URL_MATCH_FILTER, ChatMessageHolder.LINK_FILTER)) {
                this.linkType = 1;

                linked = true;
            }
        }
        else if (Linkify.addLinks((Spannable)textView.getText(), Patterns.WEB_URL, "http://", new String[] { "https://" }, ChatMessageHolder.URL_MATCH_FILTER, ChatMessageHolder.LINK_FILTER)) {
            this.linkType = 1;

            linked = true;
        }

        if (!noEmailRegex) {
            final Pattern pattern;
            if (Linkify.addLinks((Spannable)textView.getText(), pattern = Pattern.compile(emailRegex), "mailto:", null, ChatMessageHolder.LINK_FILTER)) {
                this.linkType = 3;

                linked = true;
            }

        }
        else if (Linkify.addLinks((Spannable)textView.getText(), Patterns.EMAIL_ADDRESS, "mailto:", null, ChatMessageHolder.LINK_FILTER)) {
            this.linkType = 3;

            linked = true;
        }

        // Reached only when no category matched: Linkify's built-in web URL mask (1) and then
        // email mask (2) get a final try, and a match there still returns true.
        fallbackLinks: {
            if (!linked) {
                if (Linkify.addLinks((Spannable)textView.getText(), 1)) {
                    this.linkType = 1;

                    break fallbackLinks;
                }
                else if (Linkify.addLinks((Spannable)textView.getText(), 2)) {
                    this.linkType = 3;

                    break fallbackLinks;
                }
            }

            addLinks = linked;
        }

        return addLinks;
    }

    /**
     * Strips every URLSpan over the whole message text, such as those added by linkifyText; text
     * that is not Spannable is left as it is.
     */
    public final void removeUrlSpans() {
        final CharSequence text;

        if ((text = this.messageText.getText()) instanceof Spannable) {
            final Spannable spannable;

            final URLSpan[] spans;

            if ((spans = (spannable = (Spannable)text).getSpans(0, spannable.length(), URLSpan.class)) != null) {
                for (int n = 0; n < spans.length; ++n) {
                    spannable.removeSpan(spans[n]);
                }
            }
        }
    }

    /**
     * Only a non-empty EXTRA_MESSAGE_TEXT rebinds the holder; a missing or empty value leaves the
     * current text and binding unchanged.
     */
    public void bindFromBundle(final Bundle bundle, final ChatMessage presenter) {
        final String string = bundle.getString("EXTRA_MESSAGE_TEXT", null);
        if (!TextUtils.isEmpty(string)) {
            this.setHtmlOrText(string);
            this.bindMessage();
        }
    }

    public abstract void bindMessage();

    public final Context getContext() {
        return this.itemView.getContext();
    }

    public String getText() {
        return this.messageText.getText().toString();
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    @Override
    public final void run() {
        final ChatViewHelper session = this.chatSession;
        if (session == null) {
            return;
        }

        // Can be RecyclerView.NO_POSITION when the holder is not bound to an item.
        final int adapterPosition = this.getAdapterPosition();

        if (session.updateTimestamps) {
            session.trackEvent(adapterPosition, "payload.update_timestamp");
        }


        // Rescheduling continues only while shouldShowTimestamp holds, so the loop stops by itself
        // once the message is older than 21 minutes.
        if (this.shouldShowTimestamp()) {
            final long refreshDelayMs = this.getRefreshDelayMs();

            if (this.chatSession != null) {
                this.chatSession.scheduleTimestampUpdate(refreshDelayMs, this);
            }
        }
    }

    /**
     * A new delegate is installed on each call.
     */
    public void setAccessibilityText(final String contentDescription) {
        this.itemView.setContentDescription(contentDescription);
        this.itemView.setAccessibilityDelegate(new SharedAccessibilityDelegate(this, 3));
    }

    /**
     * The item is made clickable first so the click is forwarded to a view that accepts clicks.
     */
    public final void performItemClick(final View.OnClickListener onClickListener) {
        this.itemView.setClickable(true);
        onClickListener.onClick(this.itemView);
    }

    public final boolean performItemLongClick(final View.OnLongClickListener onLongClickListener) {
        this.itemView.setLongClickable(true);
        return onLongClickListener.onLongClick(this.itemView);
    }

    public final void setClickListener(final View.OnClickListener onClickListener) {
        this.messageText.setOnClickListener(onClickListener);
    }

    /**
     * MarketUtils.isHtml decides the rendering; flag 0 on API 24+ is the legacy HTML mode,
     * matching the single-argument call used on older releases.
     */
    public void setHtmlOrText(final String s) {

        if (MarketUtils.isHtml(s)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.messageText.setText(Html.fromHtml(s, 0));
            } else {
                this.messageText.setText(Html.fromHtml(s));
            }
        }
        else {
            this.messageText.setText(s);
        }
    }

    /**
     * Order matters: refresh reads the stored timestamp.
     */
    public final void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
        this.refresh();
    }

    /**
     * False in numeric-only mode, when timestamps are disabled, or when the message is 21 minutes
     * or more away from now.
     */
    public boolean shouldShowTimestamp() {
        return !ResourceUtils.getBoolean(BoolResources.message_status_numeric_timestamp_only) && this.timestampsEnabled() && Math.abs(System.currentTimeMillis() - this.timestamp) < ChatMessageHolder.TIMESTAMP_REFRESH_MS;
    }

    public final boolean readReceiptsEnabled() {
        return ResourceUtils.getBoolean(BoolResources.lp_enable_read_receipts);
    }

    public final boolean timestampsEnabled() {
        return ResourceUtils.getBoolean(BoolResources.lp_enable_timestamps);
    }

    /**
     * The result is unboxed in run, so an override must not return null.
     */
    public Long getRefreshDelayMs() {
        return ChatMessageHolder.DELAY_MS;
    }

    public abstract void refresh();
}
