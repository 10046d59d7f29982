/*
 * Handles navigation clicks for a DraveNorFragment3 by index. Index 0 calls onBackPressed on what
 * u6 returns, and every other index, including 1, opens the date range dialog.
 */
package app.gardavia;

import android.view.View;

public final class NavClickListener implements View.OnClickListener {

    public final DraveNorFragment3 owner;
    public final int index;

    public NavClickListener(DraveNorFragment3 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                androidx.fragment.app.t_2 fragment = this.owner;
                fragment.u6().onBackPressed();
                return;
            case 1:
                this.owner.showDateRangeDialog();
                return;
            default:
                this.owner.showDateRangeDialog();
        }
    }
}
