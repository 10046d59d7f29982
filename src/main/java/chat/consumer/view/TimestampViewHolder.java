/*
 * Date header row. bindMessage formats the timestamp as a date and sets it as both the text and
 * the row's content description, and refresh simply rebinds. The refresh delay counts down to one
 * day after the timestamp, so the label can change once the day rolls over.
 */
package chat.consumer.view;

import android.view.View;

import java.util.concurrent.TimeUnit;

import accessibility.AccessibilityUtils;
import app.dimens.BoolResources;
import app.linkpreview.TimeUtils;
import chat.bubble.ChatBubbleHolder;
import styling.ResourceUtils;
import app.helpers.DrawableLoader;

/**
 * A view holder for "Date" events.
 */
public final class TimestampViewHolder extends ChatBubbleHolder {

    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);

    public TimestampViewHolder(final View view) {
        super(view);
    }

    @Override
    public final Long getRefreshDelayMs() {
        // Example: a timestamp of 10:00 yesterday with the time now 09:00 today gives 3,600,000
        // ms. Once more than a day has passed, the result is negative.
        return ONE_DAY_MILLIS + timestamp - System.currentTimeMillis();
    }

    @Override
    public final void setAccessibilityText(String text) {
        // The description is set on the whole row, and accessibility is refreshed after each
        // change.
        itemView.setContentDescription(text);
        AccessibilityUtils.refreshAccessibility(itemView);
    }

    @Override
    public final void bindMessage() {
        String date = DrawableLoader.formatDate(itemView.getContext(), timestamp);
        setHtmlOrText(date);
        setAccessibilityText(date);
    }

    @Override
    public final boolean shouldShowTimestamp() {
        boolean isTimeStampInNumericFormatOnly = ResourceUtils.getBoolean(BoolResources.message_status_numeric_timestamp_only);
        // Only timestamps from today or yesterday count. Together with enabled timestamps and the
        // numeric-only flag being off, this is the only combination that returns true.
        boolean isDateLabelEnabled = TimeUtils.isSameDay(timestamp) || TimeUtils.isYesterday(timestamp);
        return timestampsEnabled() && !isTimeStampInNumericFormatOnly && isDateLabelEnabled;
    }

    @Override
    public final void refresh() {
        bindMessage();
    }
}
