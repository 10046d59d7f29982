/*
 * Click handler bound to one position of a segmented button group; a click asks the group to move
 * its selection from the current position to this one.
 */
package ui.segment;

import android.view.View;

import com.evtario.sportpesa.utils.views.segmented_btn.SegmentedBtnGroup;

public final class SegmentClickListener implements View.OnClickListener {

    public final SegmentedBtnGroup group;
    public final int position;

    public SegmentClickListener(final SegmentedBtnGroup group, final int position) {
        this.group = group;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both the group's click switch and its selection switch must be on; otherwise the click
        // is ignored.
        if (this.group.clickEnabled && this.group.selectionEnabled) {
            this.group.changeSelection(this.position, this.group.selectedPosition, true);
        }
    }
}
