package app.telvaro;

import android.view.View;

/**
 * One listener class for the minute-picker controls; clickType picks what a click does.
 */
public final class GarroBexClickListener implements View.OnClickListener {

    public final int clickType;
    public final GarroBexViewHolder owner;

    public GarroBexClickListener(GarroBexViewHolder owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        GarroBexAdapter data;
        switch (clickType) {
            // Confirm: saves the selected minute as added time or as period plus minute, depending
            // on mode, then runs z8.
            case 0:
                data = ((GarroBexFragment) owner.host).garroBexData;
                if (owner.addedTimeMode) {
                    data.updateAddedTime(owner.eventId, owner.minuteValue);
                } else {
                    data.updatePeriodAndMinute(owner.eventId,
                            owner.period, owner.minuteValue);
                }
                owner.z8();
                break;

            // Cancel: runs z8 without saving anything.
            case 1:
                owner.z8();
                break;

            case 2:
                owner.panelBinding.firstHalfIndicator.setVisibility(View.VISIBLE);
                owner.panelBinding.secondHalfIndicator.setVisibility(View.INVISIBLE);
                owner.period = 1L;
                // First half offers minutes 1 to 45, starting at 1.
                owner.setupMinutePicker(1, 45, 1);
                break;

            // Any other clickType selects the second half, minutes 46 to 90, starting at 46.
            default:
                owner.panelBinding.secondHalfIndicator.setVisibility(View.VISIBLE);
                owner.panelBinding.firstHalfIndicator.setVisibility(View.INVISIBLE);
                owner.period = 2L;
                owner.setupMinutePicker(46, 90, 46);
                break;
        }
    }

}
