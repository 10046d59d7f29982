/*
 * Click listener that hands every click to its row's onRowClicked. Both switch branches call the
 * same method, so the index value does not change what happens.
 */
package app.live2;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final int index;
    public final MarketRowHolder row;

    public ClickDelegate(final MarketRowHolder row, int index) {
        this.index = index;
        this.row = row;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                row.onRowClicked();
                return;
            default:
                row.onRowClicked();
                return;
        }
    }
}
