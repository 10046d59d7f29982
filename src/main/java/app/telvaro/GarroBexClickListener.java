/*
 * Applies a click in HalfTimePickerDialog, with clickType fixed at construction choosing the
 * action: 0 saves the picked value into the fragment's GarroBexAdapter and then calls owner.z8(),
 * 1 only calls owner.z8(), and 2 or any other value switches between the editor and the list view
 * and resets stakeAmount and the range.
 */
package app.telvaro;

import android.view.View;

public final class GarroBexClickListener implements View.OnClickListener {

    public final int clickType;
    public final HalfTimePickerDialog owner;

    public GarroBexClickListener(HalfTimePickerDialog owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        GarroBexAdapter data;
        switch (clickType) {
            case 0:
                // The cast only works when owner.callback is a GarroBexFragment; any other
                // callback throws ClassCastException here.
                data = ((GarroBexFragment) owner.callback).garroBexData;
                // stakeAmount goes in as the period argument, and only cases 2 and default set it,
                // to 1 or 2.
                if (owner.singleHalf) {
                    data.updateAddedTime(owner.matchId, owner.selectedValue);
                } else {
                    data.updatePeriodAndMinute(owner.matchId,
                            owner.stakeAmount, owner.selectedValue);
                }
                owner.z8();
                break;

            case 1:
                owner.z8();
                break;

            case 2:
                owner.binding.editor.setVisibility(View.VISIBLE);
                owner.binding.listView.setVisibility(View.INVISIBLE);
                owner.stakeAmount = 1L;
                // 1 to 45 starting at 1 here, against 46 to 90 starting at 46 in the default case,
                // so each half has its own span of minutes.
                owner.setRange(1, 45, 1);
                break;

            default:
                owner.binding.listView.setVisibility(View.VISIBLE);
                owner.binding.editor.setVisibility(View.INVISIBLE);
                owner.stakeAmount = 2L;
                owner.setRange(46, 90, 46);
                break;
        }
    }

}
