/*
 * Handles clicks on the parts of a GarroBexViewHolder row, with kind choosing the action. Kinds 0
 * and 1 open the bet dialog for the minute and kind 2 opens it for added time, passing wheels from
 * the holder's binding. Kind 3 and every other value toggle the row's pick between its first and
 * second selection in the adapter's predictions map, keyed by event id, then update the side
 * highlight and call updateState.
 */
package app.telvaro;

import android.view.View;
import android.widget.RelativeLayout;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;
import com.evtario.sportpesa.tz.R;

public final class SelectionClickListener implements View.OnClickListener {

    /**
     * Holder whose event, binding and adapter each click reads; the adapter's predictions map is
     * shared by every row.
     */
    public final GarroBexViewHolder owner;

    @Override public final void onClick(View v) {
        switch (kind) {
        // Kinds 0 and 1 make the same call: the minute label with the third wheel, the action
        // button and false. Kind 2 passes the second wheel and true instead.
        case 0:
            owner.showBetDialog(owner.adapter.context.getString(R.string.minute), (RelativeLayout) owner.binding.thirdWheel, (RelativeLayout) owner.binding.actionButton, false);
            break;
        case 1:
            owner.showBetDialog(owner.adapter.context.getString(R.string.minute), (RelativeLayout) owner.binding.thirdWheel, (RelativeLayout) owner.binding.actionButton, false);
            break;
        case 2:
            owner.showBetDialog(owner.adapter.context.getString(R.string.added_time), (RelativeLayout) owner.binding.thirdWheel, (RelativeLayout) owner.binding.secondWheel, true);
            break;
        case 3:
            // toggles the first selection, clearing a pick on the second one first
            var selected = owner.adapter.predictions.get(owner.event.getId()) != null && owner.adapter.predictions.get(owner.event.getId()).getPredictionType().equals(owner.event.getSelections().get(1).getType());
            if (selected) {
                owner.adapter.predictions.remove(owner.event.getId());
                owner.setSideHighlight(false, false);
            }
            // Checked again after any removal, so a second click on the same side clears its pick
            // and selected being true makes the highlight call below switch it off. For example,
            // with the second selection stored, a click removes it, unhighlights side false, finds
            // nothing here, stores the first and highlights side true.
            selected = owner.adapter.predictions.get(owner.event.getId()) != null && owner.adapter.predictions.get(owner.event.getId()).getPredictionType().equals(owner.event.getSelections().get(0).getType());
            if (selected) {
                owner.adapter.predictions.remove(owner.event.getId());
            } else {
                // The request carries the event id, the selection's type and the adapter's
                // eventId.
                owner.adapter.predictions.put(owner.event.getId(), new GarroBexEventRequest(owner.event.getId(), owner.event.getSelections().get(0).getType(), owner.adapter.eventId));
            }
            owner.setSideHighlight(true, !selected);
            owner.updateState(owner.event.getId());
            break;
        // Any kind other than 0 to 3 lands here; it mirrors kind 3 for the selection at index 1.
        default:
            // toggles the second selection, clearing a pick on the first one first
            var selected1 = owner.adapter.predictions.get(owner.event.getId()) != null && owner.adapter.predictions.get(owner.event.getId()).getPredictionType().equals(owner.event.getSelections().get(0).getType());
            if (selected1) {
                owner.adapter.predictions.remove(owner.event.getId());
                owner.setSideHighlight(true, false);
            }
            selected1 = owner.adapter.predictions.get(owner.event.getId()) != null && owner.adapter.predictions.get(owner.event.getId()).getPredictionType().equals(owner.event.getSelections().get(1).getType());
            if (selected1) {
                owner.adapter.predictions.remove(owner.event.getId());
            } else {
                owner.adapter.predictions.put(owner.event.getId(), new GarroBexEventRequest(owner.event.getId(), owner.event.getSelections().get(1).getType(), owner.adapter.eventId));
            }
            owner.setSideHighlight(false, !selected1);
            owner.updateState(owner.event.getId());
            break;
        }
    }


    /**
     * Fixed at construction; selects the branch in onClick.
     */
    public final int kind;

    public SelectionClickListener(GarroBexViewHolder owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }
}
