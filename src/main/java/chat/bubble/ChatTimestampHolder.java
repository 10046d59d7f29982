/*
 * Implements refresh by formatting the stored timestamp into the timestamp view when one exists,
 * and into timestampText.
 */
package chat.bubble;

import android.view.View;

public abstract class ChatTimestampHolder extends ChatMessageHolder
{
    public String timestampText;

    public ChatTimestampHolder(final View view) {
        super(view);
    }

    @Override
    public void refresh() {
        final String formatTimestamp = this.formatTimestamp(this.timestamp);
        if (this.timestampView != null) {
            this.timestampView.setText(formatTimestamp);
        }

        final String refreshTimestampText = this.formatTimestamp(this.timestamp);
        this.timestampText = refreshTimestampText;

        // timestampText becomes empty when timestamps are disabled.
        if (!this.timestampsEnabled()) {
            this.timestampText = "";
        }
    }
}
