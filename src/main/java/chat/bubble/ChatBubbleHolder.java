package chat.bubble;

import android.view.View;

/**
 * Base for bubble holders: the timestamp handling of ChatTimestampHolder plus the hooks that the
 * list calls on every bubble (style, accessibility, recycling) and the message selection display.
 */
public abstract class ChatBubbleHolder extends ChatTimestampHolder
{
    public ChatBubbleHolder(final View view) {
        super(view);
    }

    /** The text that copying this message takes. */
    public String getTextToCopy() {
        return this.getText();
    }

    /** Shows whether this message is selected (a Boolean from the list's LinkDetector). */
    public void applySelection(final Object selected) {
        this.itemView.setActivated(Boolean.TRUE.equals(selected));
    }

    /** A long press selected this message; the press is consumed. */
    public boolean handleLongPress(final Object selected) {
        this.applySelection(selected);
        return true;
    }

    /** Sets the item's spoken description from what is bound; each bubble type builds its own. */
    public void updateAccessibility() {
    }

    /** Applies the configured bubble colours. */
    public void onApplyStyle() {
    }

    /** Clears per-message state before the holder is reused. */
    public void recycle() {
    }
}
