/*
 * Routes clicks from the controls of a DraveNorFilterDialog by an index fixed at construction, so
 * one class serves every control. Status entries read their checkbox state and report the matching
 * statusItems entry. Time-period entries set a radio and report a timePeriodItems entry. Some
 * indexes open the date picker or forward the click to the dialog, and any other index dismisses
 * the dialog.
 */
package app.gardavia;

import android.view.View;
import android.widget.ImageView;

import app.ui.dialog.BaseErrorDialogFragment;

import com.evtario.sportpesa.data.models.FilterItem;

public final class FilterClickListener implements View.OnClickListener {

    /**
     * Index map: 0 and 4–8 are status positions 0–5, 1–3 open the date picker, 9–12 are time
     * periods 0–3, 13–14 forward the click, and anything else dismisses.
     */
    public final int index;
    public final DraveNorFilterDialog owner;

    public FilterClickListener(DraveNorFilterDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                DraveNorFilterDialog owner = this.owner;
                // unchecked is read before any change, so the flag passed on is the state the box
                // had when it was tapped.
                boolean unchecked = owner.isUnchecked(owner.binding.imgStatus0);
                // A new FilterItem copies the key and name of the chosen list entry rather than
                // passing the entry itself.
                owner.onStatusItemToggled(new FilterItem(owner.statusItems.get(0).getKey(), owner.statusItems.get(0).getName()), 0, unchecked);
                return;
            case 1:
                owner = this.owner;
                owner.showDatePicker();
                return;
            case 2:
                owner = this.owner;
                owner.showDatePicker();
                return;
            case 3:
                owner = this.owner;
                owner.showDatePicker();
                return;
            case 4:
                owner = this.owner;
                // Example: index 4 maps to imgStatus1 and statusItems position 1, and each later
                // index adds one to both, up to index 8 with imgStatus5 and position 5.
                // statusItems therefore needs at least six entries.
                unchecked = owner.isUnchecked(owner.binding.imgStatus1);
                owner.setCheckbox(owner.binding.imgStatus1, unchecked);
                owner.onStatusItemToggled(new FilterItem(owner.statusItems.get(1).getKey(), owner.statusItems.get(1).getName()), 1, unchecked);
                return;
            case 5:
                owner = this.owner;
                unchecked = owner.isUnchecked(owner.binding.imgStatus2);
                owner.setCheckbox(owner.binding.imgStatus2, unchecked);
                owner.onStatusItemToggled(new FilterItem(owner.statusItems.get(2).getKey(), owner.statusItems.get(2).getName()), 2, unchecked);
                return;
            case 6:
                owner = this.owner;
                unchecked = owner.isUnchecked(owner.binding.imgStatus3);
                owner.setCheckbox(owner.binding.imgStatus3, unchecked);
                owner.onStatusItemToggled(new FilterItem(owner.statusItems.get(3).getKey(), owner.statusItems.get(3).getName()), 3, unchecked);
                return;
            case 7:
                owner = this.owner;
                unchecked = owner.isUnchecked(owner.binding.imgStatus4);
                owner.setCheckbox(owner.binding.imgStatus4, unchecked);
                owner.onStatusItemToggled(new FilterItem(owner.statusItems.get(4).getKey(), owner.statusItems.get(4).getName()), 4, unchecked);
                return;
            case 8:
                owner = this.owner;
                unchecked = owner.isUnchecked(owner.binding.imgStatus5);
                owner.setCheckbox(owner.binding.imgStatus5, unchecked);
                owner.onStatusItemToggled(new FilterItem(owner.statusItems.get(5).getKey(), owner.statusItems.get(5).getName()), 5, unchecked);
                return;
            case 9:
                owner = this.owner;
                // Each period entry calls setRadio with true. Index 9 maps to imgPeriod0 and
                // position 0, up to index 12 with position 3, so timePeriodItems needs at least
                // four entries.
                owner.setRadio(owner.binding.imgPeriod0, true);
                owner.onTimePeriodSelected(new FilterItem(owner.timePeriodItems.get(0).getKey(), owner.timePeriodItems.get(0).getName()), 0);
                return;
            case 10:
                owner = this.owner;
                owner.setRadio(owner.binding.imgPeriod1, true);
                owner.onTimePeriodSelected(new FilterItem(owner.timePeriodItems.get(1).getKey(), owner.timePeriodItems.get(1).getName()), 1);
                return;
            case 11:
                owner = this.owner;
                owner.setRadio(owner.binding.imgPeriod2, true);
                owner.onTimePeriodSelected(new FilterItem(owner.timePeriodItems.get(2).getKey(), owner.timePeriodItems.get(2).getName()), 2);
                return;
            case 12:
                owner = this.owner;
                owner.setRadio(owner.binding.imgPeriod3, true);
                owner.onTimePeriodSelected(new FilterItem(owner.timePeriodItems.get(3).getKey(), owner.timePeriodItems.get(3).getName()), 3);
                return;
            case 13:
                // Forwards the same view to the dialog's own onClick.
                this.owner.onClick(view);
                return;
            case 14:
                this.owner.onClick(view);
                return;
            default:
                // Any index outside 0–14, including a negative one, dismisses the dialog through
                // dismissIfShowing, which DraveNorFilterDialog has as a BaseErrorDialogFragment.
                BaseErrorDialogFragment dialog = this.owner;
                dialog.dismissIfShowing();
                return;
        }
    }
}
