/*
 * Runnable for a ConsumerMessageViewHolder. Code 0 passes 0 to setStateVisibility; any other code
 * sends the error icon the value 64 as both an accessibility event and an accessibility action.
 */
package chat.consumer.view;

import android.view.View;

public final class ViewHolderTask implements Runnable {
    public final int action;
    public final ConsumerMessageViewHolder holder;

    public ViewHolderTask(ConsumerMessageViewHolder consumerMessageViewHolder, int action) {
        this.action = action;
        this.holder = consumerMessageViewHolder;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                holder.setStateVisibility(0);
                return;
            default:
                View view = holder.errorIcon;
                // Nothing happens when the holder has no error icon.
                if (view != null) {
                    view.sendAccessibilityEvent(64);
                    int focusAction = 64;
                    view.performAccessibilityAction(focusAction, null);
                    break;
                }
        }
    }
}
