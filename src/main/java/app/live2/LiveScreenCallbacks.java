/*
 * Sends sport picker and scroll callbacks back to LiveFragment. Kind 0 is the picker listener,
 * kind 1 the adapter's oddsChangeListener, and kinds 2 and 3 the scroll callback.
 */
package app.live2;

import adapters.CountListener;
import app.velderio.fragments.ScrollCallback;

public final class LiveScreenCallbacks implements CountListener, ScrollCallback {
    public final int kind;
    public final LiveFragment screen;

    @Override
    public final void onScrolled(int i2, int i3) {
        // Shows the reset button only when i2 is positive and a non-zero odds filter is set.
        switch (this.kind) {
            case 2:
                LiveFragment liveFragment = this.screen;
                int i4 = LiveFragment.DEFAULT_SPORT_INDEX;
                liveFragment.updateResetButton(i2 > 0 && !liveFragment.selectedOdd.equals(Double.valueOf(0.0d)));
                return;
            default:
                LiveFragment liveFragment2 = this.screen;
                int i5 = LiveFragment.DEFAULT_SPORT_INDEX;
                liveFragment2.updateResetButton(i2 > 0 && !liveFragment2.selectedOdd.equals(Double.valueOf(0.0d)));
                return;
        }
    }

    @Override
    public final void onSportSelected(long j, int i2) {
        LiveFragment liveFragment = this.screen;
        // Reloads only when the tapped sport differs from the picker's current one, so tapping the
        // active sport just marks it selected again.
        if (liveFragment.sportsAdapter.selectedSportId != j) {
            liveFragment.loadSport(j, true);
        }
        liveFragment.sportsAdapter.setSelectedSportId(j);
    }

    public LiveScreenCallbacks(LiveFragment liveFragment, int i2) {
        this.kind = i2;
        this.screen = liveFragment;
    }
}
