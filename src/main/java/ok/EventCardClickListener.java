/*
 * Routes a click on an event card to the holder's listener with the holder's event. Kind 0 calls
 * onResponseError and every other kind calls onResponseLoaded. Both fields are read at click time,
 * so the event sent is the one bound last.
 */
package ok;

import android.view.View;

public final class EventCardClickListener implements View.OnClickListener {

    public final int kind;
    public final EventCardViewHolder owner;

    public EventCardClickListener(EventCardViewHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.listener.onResponseError(owner.event);
                break;
            default:
                owner.listener.onResponseLoaded(owner.event);
                break;
        }
    }

}
